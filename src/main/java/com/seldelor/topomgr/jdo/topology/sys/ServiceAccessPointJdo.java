/*
 * Maps a ServiceAccessPoint model object onto a persistent object managed through the JDO
 * PersistenceCapable contract, and merges incoming model objects into the store. The persistJdo
 * entry points compute guids with the naming utility and look for a queued or stored match through
 * findJdo. They then create a new object, or update, morph or replace the existing one, queuing
 * each change in a JdoUpdateMap that is applied to the store in a single call at the end.
 * updateJdoByObj copies attributes under an overwrite rule based on request priority and the
 * deleted flag, persisting the related bind address and provider along the way. Matching by keys
 * rests only on the bind address, while the remaining members are the per-field hooks and static
 * accessors through which a JDO state manager reads, writes and tracks the 27 managed fields.
 */
package com.seldelor.topomgr.jdo.topology.sys;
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
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.topology.relation.Provides;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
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
 * Implements the model interface, so instances can be handed out wherever a ServiceAccessPoint is
 * expected, and PersistenceCapable, so a JDO state manager can manage them. The model getters
 * return the persistent fields themselves; getBindAddress, for example, returns the BindAddressJdo
 * held in bindAddress_ rather than a separate model object.
 */
public class ServiceAccessPointJdo extends BaseJdo implements ServiceAccessPoint, PersistenceCapable {

    private static Logger log_ = LogFactory.getLogger(ServiceAccessPointJdo.class);

    /**
     * The model interface name, not this class's name; getClassName reports it, so callers see the
     * model type.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.ServiceAccessPoint";
    /**
     * Part of every guid lookup in getJdoByGuidInternal, which matches only rows whose version_
     * equals the context's version.
     */
    public long version_;
    /**
     * The only key field: the jdoCopyKeyFields methods move just this value to and from
     * ServiceAccessPointJdoKey. The constructor builds it from the guid and the context version.
     */
    public String pk_;
    /**
     * Soft-delete flag. Deleted rows stay in the store; persistJdo revives one by queuing
     * deleted=false, and a deleted row is always overwritable.
     */
    public boolean deleted_;
    /**
     * Set to the request's run id on creation and whenever persistJdo matches this object in a
     * later run, which is what getAllWithRunId selects on.
     */
    public long runId_;
    /**
     * Lower numbers take precedence. persistJdo overwrites a live object only when the request's
     * number is equal or lower, and lowers this value when the request's number is strictly lower.
     */
    public int priority_;
    /**
     * Holds a guid in string form; getCmdbSource parses it into a Guid on every read.
     */
    public String cmdbSource_;
    public String createdBy_;
    /**
     * Boxed, so null means the time was never set, as distinct from a time of 0.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    /**
     * Cache for the generated display name; it stays null until getDisplayName or setDisplayName
     * fills it.
     */
    public String displayName_;
    public String productName_;
    public String vendorName_;
    /**
     * Held as the JDO class. setProvider casts, so passing a model AppServer that is not an
     * AppServerJdo raises ClassCastException.
     */
    public AppServerJdo provider_;
    public String productVersion_;
    public String name_;
    /**
     * The only naming key: sameJdo, getJdoKeys and similarJdo all decide identity from this
     * reference. setBindAddress casts to BindAddressJdo, just as setProvider does.
     */
    public BindAddressJdo bindAddress_;
    public String managedSystemName_;
    public String contextIp_;
    public String objectType_;
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    public Integer bidiFlag_;
    public String description_;
    /**
     * Kept as a string. getGuid parses it on each call, and getJdoByGuidInternal binds
     * guid.toString() as a String parameter against this field.
     */
    public String guid_;
    /**
     * Boxed so that null marks unset; getAdminState throws rather than returning 0.
     */
    public Integer adminState_;
    public String sourceToken_;

    /**
     * Returns the model interface name, so objects of this class report the model type rather than
     * the JDO class.
     */
    @Override
    public String getClassName() {

        return OBJECT_CLASS_NAME;
    }

    /**
     * Constructor for a new persistent object. A null guid gets a freshly generated one. Any
     * exception is logged and swallowed, so the object can come out partly initialized.
     */
    public ServiceAccessPointJdo(Guid guid, TopologyActionContext ctx) {

        // If ctx or its request context is null, the exception is thrown after the guid is set, so
        // such an object has a guid but no pk, version or creator.
        try {
            if (guid == null) {

                // A null guid means a brand-new object with no guid from the naming utility, so a
                // unique id is generated and wrapped into a Guid here.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {

                setGuid(guid);
            }
            // The pk is built from the guid, so it must be set after the guid.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            // The object belongs to the context's version; getJdoByGuidInternal later filters on
            // this same value, so it is invisible to contexts of other versions.
            setVersion(ctx.getVersion());

            // Run id, priority and context ip come from the request, so a new object records which
            // run created it and at what priority. That priority later decides whether other
            // requests may overwrite it.
            setRunId(ctx.getRequestContext().getRunId());

            setPriority(ctx.getRequestContext().getPriority());

            setContextIp(ctx.getRequestContext().getContextIp());

            // Stated explicitly, so a new object starts live. persistJdo's overwrite rule treats a
            // deleted row as always overwritable.
            setDeleted(false);

            // createdBy is the session user only for a regular user. Otherwise, or with no
            // session, it is "system".
            if (ctx.getSessionContext() != null)
                if (ctx.getSessionContext().isRegularUser()) {
                    setCreatedBy(ctx.getSessionContext().getUserName());
                } else {
                    setCreatedBy("system");
                }
            else {
                setCreatedBy("system");
            }
            // At creation, the last modifier equals the creator.
            setLastModifiedBy(getCreatedBy());
            // Wall-clock milliseconds, which setLastModifiedTime boxes into lastModifiedTime_.
            setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Leaves every field null or zero. jdoNewInstance and the static registration use it, and the
     * state manager then fills the fields through jdoReplaceField.
     */
    public ServiceAccessPointJdo() {

    }

    public long getVersion() {

        return version_;
    }

    public void setVersion(long version) {

        this.version_ = version;
    }

    public String getPk() {

        return pk_;
    }

    public void setPk(String pk) {

        this.pk_ = pk;
    }

    public boolean getDeleted() {

        return deleted_;
    }

    public void setDeleted(boolean deleted) {

        this.deleted_ = deleted;
    }

    /**
     * Only flips the in-memory flag; unlike delete(Set), it records no guid anywhere.
     */
    public void delete() {

        deleted_ = true;
    }

    /**
     * If the guid is unset, getGuid throws after deleted_ has already been set, and the set is
     * left unchanged.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {

        deleted_ = true;
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }

    /**
     * Clears the soft-delete flag in memory; restoreJdo relies on this alone.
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
     * Unlike the other getters, this returns null when unset instead of throwing. A malformed
     * value is logged and rethrown as GuidFormatException.
     */
    public Guid getCmdbSource() throws GuidFormatException {

        Guid globalVarGuidAttrib;

        if (cmdbSource_ == null) {
            return null;
        }

        try {

            globalVarGuidAttrib = new Guid(cmdbSource_);
            return globalVarGuidAttrib;
        } catch (GuidFormatException ex) {

            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
                    new Object[]{cmdbSource_}));
            throw ex;
        }
    }

    /**
     * cmdbSource must not be null; it is stored as its string form.
     */
    public void setCmdbSource(Guid cmdbSource) {

        // Stored through toString, so getCmdbSource parses the same form back with the Guid
        // constructor.
        this.cmdbSource_ = cmdbSource.toString();
    }

    public String getCreatedBy() {

        return createdBy_;
    }

    /**
     * Requires lastModifiedTime_ to be set. The no-argument constructor leaves it null.
     */
    public long getLastModifiedTime() {

        return lastModifiedTime_.longValue();
    }

    public String getLastModifiedBy() {

        return lastModifiedBy_;
    }

    public void setCreatedBy(String createdBy) {

        this.createdBy_ = createdBy;
    }

    public void setLastModifiedTime(long lastModifiedTime) {

        // Boxed so that a time of 0 can be told apart from the null of an unset field.
        this.lastModifiedTime_ = new Long(lastModifiedTime);
    }

    public void setLastModifiedBy(String lastModifiedBy) {

        this.lastModifiedBy_ = lastModifiedBy;
    }

    /**
     * The display name is generated on first use, and it is also written to the persistent row
     * when this object is attached to a persistence manager. Throws AttributeNotSetException when
     * no bind address is set.
     */
    public String getDisplayName() throws AttributeNotSetException {

        if (!hasDisplayName()) {
            displayName_ = generateDisplayName();
            if (((PersistenceCapable) this).jdoGetPersistenceManager() != null)
                updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(),
                        displayName_);
        }
        return displayName_;
    }

    public void setDisplayName(String displayName) {

        displayName_ = displayName;
    }

    public boolean hasDisplayName() {

        return displayName_ != null;
    }

    /**
     * The has/get pairs from here on share one contract: hasX reports whether the field is
     * non-null, and getX throws AttributeNotSetException instead of returning null, so callers
     * test hasX first or catch the exception.
     */
    public String getProductName() throws AttributeNotSetException {

        if (productName_ == null) {
            throw new AttributeNotSetException();
        }
        return productName_;
    }

    public void setProductName(String productName) {

        this.productName_ = productName;
    }

    public boolean hasProductName() {

        return productName_ != null;
    }

    public String getVendorName() throws AttributeNotSetException {

        if (vendorName_ == null) {
            throw new AttributeNotSetException();
        }
        return vendorName_;
    }

    public void setVendorName(String vendorName) {

        this.vendorName_ = vendorName;
    }

    public boolean hasVendorName() {

        return vendorName_ != null;
    }

    public AppServer getProvider() throws AttributeNotSetException {

        if (provider_ == null) {
            throw new AttributeNotSetException();
        }
        return provider_;
    }

    /**
     * The cast means the argument must really be an AppServerJdo, or null to clear the reference.
     */
    public void setProvider(AppServer provider) {

        this.provider_ = (AppServerJdo) provider;
    }

    public boolean hasProvider() {

        return provider_ != null;
    }

    public String getProductVersion() throws AttributeNotSetException {

        if (productVersion_ == null) {
            throw new AttributeNotSetException();
        }
        return productVersion_;
    }

    public void setProductVersion(String productVersion) {

        this.productVersion_ = productVersion;
    }

    public boolean hasProductVersion() {

        return productVersion_ != null;
    }

    public String getName() throws AttributeNotSetException {

        if (name_ == null) {
            throw new AttributeNotSetException();
        }
        return name_;
    }

    public void setName(String name) {

        this.name_ = name;
    }

    public boolean hasName() {

        return name_ != null;
    }

    public BindAddress getBindAddress() throws AttributeNotSetException {

        if (bindAddress_ == null) {
            throw new AttributeNotSetException();
        }
        return bindAddress_;
    }

    /**
     * The argument must be a BindAddressJdo, or null to clear it; a plain model BindAddress fails
     * the cast.
     */
    public void setBindAddress(BindAddress bindAddress) {

        this.bindAddress_ = (BindAddressJdo) bindAddress;
    }

    public boolean hasBindAddress() {

        return bindAddress_ != null;
    }

    public String getManagedSystemName() throws AttributeNotSetException {

        if (managedSystemName_ == null) {
            throw new AttributeNotSetException();
        }
        return managedSystemName_;
    }

    public void setManagedSystemName(String managedSystemName) {

        this.managedSystemName_ = managedSystemName;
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

        this.contextIp_ = contextIp;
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

        this.objectType_ = objectType;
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

        this.bidiFormat_ = bidiFormat;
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

    public void setCDMSource(String CDMSource) {

        this.CDMSource_ = CDMSource;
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

        this.label_ = label;
    }

    public boolean hasLabel() {

        return label_ != null;
    }

    /**
     * Throws rather than returning 0 when unset, so 0 remains a real flag value.
     */
    public int getBidiFlag() throws AttributeNotSetException {

        if (bidiFlag_ == null) {
            throw new AttributeNotSetException();
        }
        return bidiFlag_.intValue();
    }

    public void setBidiFlag(int bidiFlag) {

        this.bidiFlag_ = new Integer(bidiFlag);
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

        this.description_ = description;
    }

    public boolean hasDescription() {

        return description_ != null;
    }

    /**
     * The guid is parsed from its stored string on every call. A malformed value is reported as
     * AttributeNotSetException, not GuidFormatException.
     */
    public Guid getGuid() throws AttributeNotSetException {

        Guid globalVarGuidAttrib;

        if (guid_ == null) {
            throw new AttributeNotSetException();
        }

        try {

            globalVarGuidAttrib = new Guid(guid_);
            return globalVarGuidAttrib;
        } catch (GuidFormatException ex) {

            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
                    new Object[]{guid_}));
            throw new AttributeNotSetException();
        }
    }

    /**
     * guid must not be null. Its toString form is exactly what getJdoByGuidInternal binds when
     * querying by guid.
     */
    public void setGuid(Guid guid) {

        this.guid_ = guid.toString();
    }

    public boolean hasGuid() {

        return guid_ != null;
    }

    public int getAdminState() throws AttributeNotSetException {

        if (adminState_ == null) {
            throw new AttributeNotSetException();
        }
        // Unboxes the Integer, so a stored 0 is returned as a real value and only null counts as
        // unset.
        return adminState_.intValue();
    }

    public void setAdminState(int adminState) {

        this.adminState_ = new Integer(adminState);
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

        this.sourceToken_ = sourceToken;
    }

    public boolean hasSourceToken() {

        return sourceToken_ != null;
    }

    /**
     * Delegates to BaseJdo with this class and the context's version; excludeSubclass is passed
     * through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {

        PersistenceManager pm = ctx.getPersistenceManager();

        return getAll(ServiceAccessPointJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Adds the request's run id to the version filter, so the result is limited to objects stamped
     * with this run, as persistJdo does when it creates or matches them.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {

        PersistenceManager pm = ctx.getPersistenceManager();

        return getAllWithRunId(ServiceAccessPointJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
                excludeSubclass, pm);
    }

    /**
     * Delegates with this class and the context's version, so collection is limited to this class
     * at that version.
     */
    public static void gcJdo(TopologyActionContext ctx) {

        ServiceAccessPointJdo.gcJdo(ServiceAccessPointJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Only attributes that are set are included, except cmdbSource, createdBy and lastModifiedBy,
     * which are always put, possibly as null. displayName is read only when already set, so this
     * never triggers generation or a store write.
     */
    @Override
    public Map getAllAttributes() {

        // Keys are the model attribute names, for example productName, not the field names with
        // their trailing underscore.
        Map attributes = new HashMap(13);

        // deleted and version are primitives, so they are always present and never null.
        attributes.put("deleted", new Boolean(getDeleted()));
        attributes.put("version", new Long(getVersion()));
        try {
            attributes.put("cmdbSource", getCmdbSource());
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }
        try {
            if (hasProductName()) {
                attributes.put("productName", getProductName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasVendorName()) {
                attributes.put("vendorName", getVendorName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasProvider()) {
                attributes.put("provider", getProvider());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasProductVersion()) {
                attributes.put("productVersion", getProductVersion());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasName()) {
                attributes.put("name", getName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBindAddress()) {
                attributes.put("bindAddress", getBindAddress());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasManagedSystemName()) {
                attributes.put("managedSystemName", getManagedSystemName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasContextIp()) {
                attributes.put("contextIp", getContextIp());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        attributes.put("createdBy", getCreatedBy());
        try {
            if (hasObjectType()) {
                attributes.put("objectType", getObjectType());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFormat()) {
                attributes.put("bidiFormat", getBidiFormat());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCDMSource()) {
                attributes.put("CDMSource", getCDMSource());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLabel()) {
                attributes.put("label", getLabel());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFlag()) {
                // The int from getBidiFlag is boxed again for the map.
                attributes.put("bidiFlag", new Integer(getBidiFlag()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDescription()) {
                attributes.put("description", getDescription());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasGuid()) {
                attributes.put("guid", getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAdminState()) {
                attributes.put("adminState", new Integer(getAdminState()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Read through the static JDO accessor rather than getLastModifiedTime. A null value is
        // therefore put as null instead of failing on unboxing, and a field not yet loaded is
        // fetched through the state manager.
        attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        try {
            if (hasSourceToken()) {
                attributes.put("sourceToken", getSourceToken());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDisplayName()) {
                attributes.put("displayName", getDisplayName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Put without a guard, like createdBy, so the key is present even when the value is null.
        attributes.put("lastModifiedBy", getLastModifiedBy());

        return attributes;
    }

    /**
     * The display name is derived only from the bind address's display name and capped at 192, the
     * same limit used for the string attributes.
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException {

        String name = "";
        String str = "";

        // getBindAddress throws rather than returning null, so an unset bind address ends this
        // method with AttributeNotSetException, which getDisplayName passes on to its caller.
        if (getBindAddress() != null) {
            // The cast reaches BaseJdo's generateDisplayName on the related object. Appending ""
            // turns a null result into the text null. For example, an address that generates the
            // name X gives the display name X, capped at 192 characters.
            str = ((BaseJdo) getBindAddress()).generateDisplayName() + "";
        }

        name = name + str;

        return purifyString(name, 192);
    }

    /**
     * For callers that do not need the token map; the persist otherwise runs exactly as in the
     * three-argument form.
     */
    public static ServiceAccessPointJdo persistJdo(ServiceAccessPoint obj, TopologyActionContext ctx)
            throws AccessException, MissingKeyException {

        // The source-token map is created fresh here and is not returned.
        return ServiceAccessPointJdo.persistJdo(obj, new HashMap(), ctx);
    }

    /**
     * With aliasing on, guids are correlated before lookup, and the alias table is updated only
     * after the queued updates reach the store. Any failure in guid computation, merging or
     * correlation is logged and reported as a MissingKeyException, so nothing is persisted from
     * a null or partial guidMap.
     */
    public static ServiceAccessPointJdo persistJdo(ServiceAccessPoint obj, Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException {

        // The naming utility is fetched on each call rather than kept in a field.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // The resulting list is what getTopGuid and getMasterGuid read later. dependencyMap is
            // local and is dropped after this call.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            if (Props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap);
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        JdoUpdateMap updateMap = new JdoUpdateMap();
        // The store is written once, after the whole object graph has been queued.
        ServiceAccessPointJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        updatePersistentStore(updateMap, ctx);
        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing()) {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");

        return jdo;
    }

    /**
     * Recursive form shared by a whole object graph. processedObjs, updateMap and stknGuidMap are
     * passed down so that every related object is queued in the same batch, and this method itself
     * only queues changes without writing to the store.
     */
    public static ServiceAccessPointJdo persistJdo(ServiceAccessPoint obj, List guidMap,
            TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
            throws AccessException, MissingKeyException {

        BaseJdo existingJdo;
        ctx.getAuditLog();

        ctx.getPersistenceManager();

        // Throws MissingKeyException before anything is queued when obj yields no top guid.
        existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            // The new object is keyed by the top guid, the same guid findJdo uses to match queued
            // objects, so later lookups in this batch find it.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }

            // The constructor stamps version, pk, run id, priority, context ip and creator from
            // ctx.
            ServiceAccessPointJdo jdo = new ServiceAccessPointJdo(masterGuid, ctx);

            // objects without a source token are collected in a set under the empty key
            try {
                // A token seen again maps to the latest guid.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else if (stknGuidMap.containsKey("")) {
                    // The set is changed in place, so the remove and put that follow store the
                    // same set again. For example, {"" -> {g1}} with the new guid g2 becomes {""
                    // -> {g1, g2}}.
                    Set sourceTokenGuids = (Set) stknGuidMap.get("");
                    sourceTokenGuids.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", sourceTokenGuids);
                } else {
                    Set sourceTokenGuids = new HashSet();
                    sourceTokenGuids.add(masterGuid);
                    stknGuidMap.put("", sourceTokenGuids);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                        ex);
            }

            // Queued as new before its attributes are applied, so findJdo calls made while related
            // objects persist can already find it in updateMap by guid.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            // updateNow is false, so values are only queued. overwrite is true because a fresh
            // object has no stored values to protect.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);

        } else {

            // Registering the existing object with a no-op update puts it in updateMap, so later
            // findJdo calls in this batch find it among the queued objects.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            try {

                if (obj.hasSourceToken()) {
                    // Same bookkeeping as for a new object, but the token is mapped to the guid of
                    // the row that was found.
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else if (stknGuidMap.containsKey("")) {
                    Set sourceTokenGuids = (Set) stknGuidMap.get("");
                    sourceTokenGuids.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", sourceTokenGuids);
                } else {
                    Set sourceTokenGuids = new HashSet();
                    sourceTokenGuids.add(existingJdo.getGuid());
                    stknGuidMap.put("", sourceTokenGuids);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                        ex);
            }

            // Overwrite rule: a deleted row is always rewritten, and a live one only when the
            // request's priority number is equal to or lower than the stored one. For example,
            // stored 5 with request 3 gives overwrite true and lowers priority to 3. Stored 5 with
            // request 5 gives overwrite true and keeps priority at 5. Stored 5 with request 7
            // gives overwrite false, so only attributes still null on the stored object are
            // filled.
            boolean overwrite = existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority();
            // Queued before the class check, so the revive is in updateMap whichever branch runs
            // below.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // Strictly lower only: an equal priority needs no priority update, but it still
            // overwrites through the rule above.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // The new priority is queued as a Long-free Integer update; the overwrite decision
                // above was already made against the old stored priority.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx
                        .getRequestContext().getPriority())));
            }

            // Three cases by class. If the stored object is this class or a subclass, it is
            // updated in place. If it is a superclass, it is morphed into this class with the same
            // guid and pk. If the class is unrelated, the stored object is marked deleted and a
            // fresh one is built under the same guid.
            if (ServiceAccessPointJdo.class.isAssignableFrom(existingJdo.getClass())) {

                ((ServiceAccessPointJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                        stknGuidMap, false, overwrite);
                // Stamp the current run so that getAllWithRunId finds this object for the run.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx
                            .getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(ServiceAccessPointJdo.class)) {

                ServiceAccessPointJdo jdo;
                // Example: a stored object of a more general JDO class with the same guid lands
                // here, because that class is assignable from this one.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                try {
                    // The morph target keeps the stored guid and pk, so it takes the place of the
                    // existing row rather than adding a second one.
                    jdo = new ServiceAccessPointJdo(existingJdo.getGuid(), ctx);

                    jdo.setPk(existingJdo.getPk());

                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                            ex);
                    // Without the stored guid the morph target would have no identity, so the
                    // persist stops with MissingKeyException.
                    throw new MissingKeyException();
                }

                // Copy before morphing, so that attributes already stored survive. updateJdoByObj
                // then applies the incoming values over them, subject to overwrite.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);

                // The overwrite decision made against the stored superclass object carries over to
                // the morph target.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            } else {
                log_.debug("Want class ServiceAccessPointJdo, got " + existingJdo.getClass().getName());
                // The unrelated object is soft-deleted through a queued update and is not removed.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));

                try {
                    // The replacement takes the stored guid but gets a pk freshly built by the
                    // constructor, whereas the morph branch copies the stored pk.
                    ServiceAccessPointJdo jdo = new ServiceAccessPointJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                } catch (AttributeNotSetException ex) {
                    // A failure here is logged only; the method still goes on to the final lookup.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                            ex);
                }
            }

        }
        // Look the object up again after queuing. The result is whichever instance updateMap now
        // holds, for example the morph target rather than the stored superclass object. The result
        // may be null.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // Whatever findJdo returns, any object not of this class becomes null here. findJdo
        // matches queued objects by guid alone, whatever their class.
        ServiceAccessPointJdo objToReturn = (foundJdo instanceof ServiceAccessPointJdo) ? (ServiceAccessPointJdo) foundJdo : null;
        if (objToReturn == null || !(objToReturn instanceof ServiceAccessPointJdo)) {
            // The result of findJdoTest is unused. It is called for the mismatch it logs before
            // the error is reported.
            findJdoTest(obj, ctx, updateMap);
            // Logged when the batch holds no object of this class for obj after queuing; the
            // method then returns null.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                    new Object[]{"ServiceAccessPointJdo"}));
        }
        return objToReturn;
    }

    /**
     * Persists obj and returns its source-token map. Tokens map to guids, and the "" key holds the
     * set of guids with no token.
     */
    public static Map persistJdo2(ServiceAccessPoint obj, TopologyActionContext ctx)
            throws AccessException, MissingKeyException {

        Map stknGuidMap = new HashMap();
        // The returned JDO object is dropped; this form exists only to hand the token map back.
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;

    }

    /**
     * Returns null when obj carries no guid or it cannot be read.
     */
    public static BaseJdo getJdoByGuid(ServiceAccessPoint obj, TopologyActionContext ctx) {

        try {
            // The lookup then goes through alias resolution in getJdoByGuid(Guid, ...), not
            // straight to the store.
            if (obj.hasGuid() && obj.getGuid() != null) {
                Guid guid = obj.getGuid();
                return getJdoByGuid(guid, ctx);
            } else {
                return null;
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Returns null when guid computation fails, or when obj has a top guid but no master guid yet,
     * which means it is new. Throws only when obj has no top guid at all.
     */
    public static BaseJdo getJdo(ServiceAccessPoint obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // Same guid computation as persistJdo, but without alias correlation, and a failure
            // yields null instead of a MissingKeyException.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }

        try {
            // updateMap is not consulted here, so only stored rows of the context's version can be
            // returned, and any exception is logged and turned into null.
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

    }

    /**
     * Aliases are resolved to their master guid first. An unknown guid gives null rather than an
     * exception.
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {

        try {
            Guid master = GuidAliasing.findMaster(guid);
            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo not found : " + guid);
                return null;
            } else {
                return getJdoByGuidInternal(master, ctx);
            }
        } catch (Exception ex) {
            // Failures in alias lookup or in the query are logged and reported as null, so callers
            // cannot tell a failure apart from an unknown guid.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
    }

    /**
     * Queries only the store, never the batch, so objects queued but not yet written are not found
     * here; findJdo checks updateMap first for those.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {

        try {
            // The version is concatenated into the filter, while the guid is passed as a bound
            // parameter. Only rows of the context's version match. The field names guid_ and
            // version_ are referenced here by name.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List<String> paramList = new Vector<String>();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            // Example: with context version 7 the filter reads guid_ == param1 && version_ == 7,
            // and param1 is bound to the guid's string form.
            BaseJdo tmp = runQuerySingle(filter, paramDecl, paramList, ServiceAccessPointJdo.class,
                    ctx.getPersistenceManager());
            if (tmp != null) {
                log_.debug("com.seldelor.platform.model.topology.sys.ServiceAccessPoint found : "
                        + guid);
                return tmp;
            } else {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo not found - " + filter);
                return null;
            }

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }

    /**
     * Looks first among the objects already queued in this batch, so objects not yet stored are
     * found. Queued objects are matched on the top guid and the store is queried on the master
     * guid. Throws MissingKeyException when obj yields no top guid.
     */
    public static BaseJdo findJdo(ServiceAccessPoint obj, List guidMap, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException {

        // The top guid is required for any lookup at all, and it is the one compared against
        // queued objects below.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Linear scan over every queued object of any class, compared by guid only. A queued
        // object of another class that has the same guid is therefore returned too.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {

            BaseJdo j = (BaseJdo) iter.next();

            try {
                // An object whose getGuid throws AttributeNotSetException, because its guid is
                // unset or unparsable, is logged and skipped, and the scan goes on.
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                        ex);
            }
        }

        // No master guid means obj has not been stored yet, so the store is not queried.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }

        // The store is queried only at the context's version, through the same filter as
        // getJdoByGuidInternal.
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Matches on naming keys rather than guids. A MissingKeyException from the lookup is rethrown
     * carrying the model class name.
     */
    public static BaseJdo findJdo(ServiceAccessPoint obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException {

        boolean missingKey = false;
        try {
            BaseJdo jdo = ServiceAccessPointJdo.findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }
        if (missingKey) {
            throw new MissingKeyException("com.seldelor.platform.model.topology.sys.ServiceAccessPoint");
        }
        return null;

    }

    /**
     * Queued objects of this class are checked on their keys first, then the store is queried by
     * guid.
     */
    public static BaseJdo findSpecificJdo(ServiceAccessPoint obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException {

        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();

            // getJdoKeys resolves obj's bind address to its JDO object, looking in the batch and
            // then the store, so the keys hold JDO objects rather than model objects.
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {

                BaseJdo j = (BaseJdo) iter.next();

                // Only queued objects of this class or a subclass are compared, unlike the guid
                // scan in findJdo, which accepts any class.
                if (j instanceof ServiceAccessPointJdo) {
                    if (((ServiceAccessPointJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }

            // Falls back to the store by master guid. getJdo may throw MissingKeyException when
            // obj has no top guid, and the finally block still clears the keys.
            BaseJdo jdo = ServiceAccessPointJdo.getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }

            return null;
        } finally {
            // The key map holds references to JDO objects, so it is emptied once the lookup is
            // done, even on an exception.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    public static BaseJdo findJdoTest(ServiceAccessPoint obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException {

        // Same lookup as findJdo(obj, ctx, updateMap), but through the logging comparison, and a
        // MissingKeyException propagates without the class name.
        BaseJdo jdo = ServiceAccessPointJdo.findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;

    }

    /**
     * Diagnostic variant: sameJdoTest logs each mismatch it finds.
     */
    public static BaseJdo findSpecificJdoTest(ServiceAccessPoint obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException {

        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {

            BaseJdo j = (BaseJdo) iter.next();

            if (j instanceof ServiceAccessPoint) {
                if (((ServiceAccessPointJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }
        }

        // The store fallback is the same getJdo call used by findSpecificJdo.
        BaseJdo jdo = ServiceAccessPointJdo.getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return null;
    }

    /**
     * bindAddress is the only naming key. Without it, the objects never match. The stored side is
     * compared by its latest queued value, so pending updates in this batch count.
     */
    public boolean sameJdo(ServiceAccessPoint obj, Map objKeys, TopologyActionContext ctx,
            JdoUpdateMap updateMap) {

        boolean notSame = false;

        if (!notSame) {
            // A missing key on obj means no match, even when this object also has no bind address.
            if (objKeys.get("bindAddress") != null) {
                {
                    BaseJdo objVal = (BaseJdo) objKeys.get("bindAddress");
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "bindAddress", bindAddress_, updateMap);
                    // Example: obj's address resolves to the queued BindAddressJdo A, and an
                    // update pointing at A is queued for this object, so jdoCompare receives A on
                    // both sides even while bindAddress_ is still null.
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                    }
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Unlike sameJdo, an obj without a bind address counts as the same here. A failure to read the
     * address counts as not the same.
     */
    public boolean sameJdoTest(ServiceAccessPoint obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException {

        boolean notSame = false;

        if (!notSame) {
            try {
                if (obj.hasBindAddress()) {
                    {
                        // Resolves the address the same way getJdoKeys does, but here a
                        // MissingKeyException is not caught and propagates to the caller.
                        BaseJdo objVal = BindAddressJdo.findJdo(obj.getBindAddress(), ctx, updateMap);
                        BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "bindAddress", bindAddress_, updateMap);
                        if (!jdoCompare(objVal, jdoVal)) {
                            notSame = true;
                            // new Exception() is passed only so that the log entry carries a stack
                            // trace of the mismatch.
                            log_.error(TopomgrLocalizedMessages.getFormattedString(
                                    "Jdo.E.8", new Object[]{
                                        "com.seldelor.platform.model.topology.sys.ServiceAccessPoint", jdoVal, objVal}),
                                    new Exception());
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9", new Object[]{
                            "com.seldelor.platform.model.topology.sys.ServiceAccessPoint", "bindAddress"}),
                        new Exception());
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The bind address is resolved to its JDO object. The key is absent when obj has none or when
     * the lookup fails, and sameJdo then reports no match.
     */
    public static Map getJdoKeys(ServiceAccessPoint obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {

        Map keys = new HashMap(13);
        try {
            if (obj.hasBindAddress()) {
                // BindAddressJdo.findJdo may return null. The key is then present with a null
                // value, and sameJdo treats that the same as an absent key.
                keys.put("bindAddress", BindAddressJdo.findJdo(obj.getBindAddress(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[]{
                        "com.seldelor.platform.model.topology.sys.ServiceAccessPoint", "bindAddress"}),
                    new Exception());
        } catch (MissingKeyException mkex) {
            // A missing key on the bind address is logged, and keys is returned without the
            // bindAddress entry.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        return keys;
    }

    /**
     * Both objects must have bind addresses that are similar. A null argument, or a missing
     * address on either side, gives false.
     */
    public boolean similarJdo(ServiceAccessPointJdo obj) {

        if (obj == null) {
            return false;
        }

        boolean notSimilar = false;

        if (!notSimilar) {
            // Example: this object has address A and obj has none, so notSimilar becomes true and
            // the result is false without A being consulted.
            if (bindAddress_ != null && obj.bindAddress_ != null) {
                // Similarity of the addresses is whatever BindAddressJdo.similarJdo defines;
                // nothing else is compared here.
                if (!bindAddress_.similarJdo(obj.bindAddress_)) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Copies attributes from obj into this object. Each change is queued in updateMap, and it is
     * also written to the field at once when updateNow is true. An attribute is taken only when
     * obj has it and either this object's value is null or overwrite is true. Any failure other
     * than a per-attribute AttributeNotSetException ends up as a MissingKeyException.
     */
    public void updateJdoByObj(ServiceAccessPoint obj, List guidMap, TopologyActionContext ctx,
            Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException {

        // Guards against visiting the same object twice through relationships within one persist
        // batch.
        if (processedObjs.contains(obj)) {
            // An object already processed returns at once, so only the first visit in a batch
            // applies its attributes; a later visit with different overwrite has no effect.
            return;
        }
        // Scratch variable reused for each string attribute's purified and possibly transformed
        // value.
        String strVal;
        try {
            // Format precedence: this object's stored format first, then the request's, then a
            // fixed default.
            String bidiFormat = null;
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            } else {
                // The request's format is used only when this object has none stored yet, and it
                // may itself be null.
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }

            if (bidiFormat == null) {
                bidiFormat = "ILYNN";
            }
            // The request's flag is read before obj is stamped with 3 below. The per-attribute
            // checks use this local value, so the stamping does not turn the transforms off.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();

            // This mutates the caller's obj, so it carries the chosen format and flag 3 after the
            // call.
            obj.setBidiFormat(bidiFormat);

            // string values are only transformed when the request's bidi flag differs from 3
            obj.setBidiFlag(3);
            // Reused first for the bind address and then for the provider.
            BaseJdo jdo = null;
            try {
                if (obj.hasBindAddress()) {

                    // The related bind address is always persisted, even when overwrite is false
                    // and the reference itself is left unchanged.
                    jdo = (BindAddressJdo) persistOther(obj.getBindAddress(), guidMap, ctx, processedObjs, updateMap,
                            stknGuidMap);

                    if (bindAddress_ == null || overwrite) {
                        // Queued as an AccessedVia relationship, so the link is handled by
                        // JdoObjectUpdate rather than being set as a plain field.
                        updateMap.add(this, new JdoObjectUpdate(this, "bindAddress", jdo, false,
                                AccessedVia.class, false));

                        // With updateNow false, as persistJdo always passes, the field stays as it
                        // is until the queued update is applied; the same holds for every
                        // attribute below.
                        if (updateNow) {
                            this.bindAddress_ = (BindAddressJdo) jdo;
                        }

                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }

            // obj counts as processed only after its bind address has been persisted. The provider
            // and the scalar attributes come after this point.
            processedObjs.add(obj);
            try {
                // Fill-or-overwrite rule shared by the attributes below, except objectType.
                // Example: productName_ "A", obj "B" and overwrite false keep "A"; with overwrite
                // true "B" is queued.
                if (obj.hasProductName() && (productName_ == null || overwrite)) {
                    strVal = purifyString(obj.getProductName(), 192);

                    // A string is purified to at most 192 characters first, and only then
                    // BiDi-transformed when the request flag is not 3.
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "productName");
                        // obj.getBidiFormat() reads back the format set on obj above, so every
                        // string in this call is transformed with that one chosen format; the
                        // third argument is null.
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),
                                null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "productName", strVal));
                    if (updateNow) {
                        this.productName_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasVendorName() && (vendorName_ == null || overwrite)) {
                    strVal = purifyString(obj.getVendorName(), 192);

                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "vendorName");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),
                                null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "vendorName", strVal));
                    if (updateNow) {
                        this.vendorName_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasProvider()) {

                    // The provider is persisted whether or not this object's reference gets
                    // replaced.
                    jdo = (AppServerJdo) persistOther(obj.getProvider(), guidMap, ctx, processedObjs, updateMap,
                            stknGuidMap);

                    if (provider_ == null || overwrite) {
                        // Queued as a Provides relationship, with a final flag that differs from
                        // the one used for the bind address.
                        updateMap.add(this, new JdoObjectUpdate(this, "provider", jdo, false, Provides.class, true));

                        if (updateNow) {
                            // Provides is queued against this object, and the field is set at once
                            // only with updateNow.
                            this.provider_ = (AppServerJdo) jdo;
                        }

                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasProductVersion() && (productVersion_ == null || overwrite)) {
                    strVal = purifyString(obj.getProductVersion(), 192);

                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "productVersion");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),
                                null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "productVersion", strVal));
                    if (updateNow) {
                        this.productVersion_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasName() && (name_ == null || overwrite)) {
                    // name is capped and transformed like the other strings. Changing it leaves
                    // displayName_ alone, since that value is derived from the bind address.
                    strVal = purifyString(obj.getName(), 192);

                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "name");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),
                                null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
                    if (updateNow) {
                        this.name_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasManagedSystemName() && (managedSystemName_ == null || overwrite)) {
                    strVal = purifyString(obj.getManagedSystemName(), 192);

                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "managedSystemName");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),
                                null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                    if (updateNow) {
                        this.managedSystemName_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasContextIp() && (contextIp_ == null || overwrite)) {
                    // The constructor already set contextIp_ from the request. With overwrite
                    // false obj's value would not replace it, so persistJdo passes overwrite true
                    // for new objects.
                    strVal = purifyString(obj.getContextIp(), 192);

                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "contextIp");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),
                                null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                    if (updateNow) {
                        this.contextIp_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                // objectType is written whenever obj has it, without regard to overwrite or an
                // existing value. A failure here is ignored without logging.
                if (obj.hasObjectType()) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                    if (updateNow) {
                        // obj.getObjectType is read a second time for the field. The value is
                        // stored without purifying or transforming.
                        this.objectType_ = obj.getObjectType();
                    }
                }
            } catch (AttributeNotSetException ex) {
            }
            try {
                // obj's format was set above to the chosen format, so whenever this is written, it
                // records the format used for this update.
                if (obj.hasBidiFormat() && (bidiFormat_ == null || overwrite)) {
                    strVal = purifyString(obj.getBidiFormat(), 192);

                    // The format string itself goes through the transform, like any other string,
                    // when the request flag is not 3.
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "bidiFormat");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),
                                null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                    if (updateNow) {
                        this.bidiFormat_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasCDMSource() && (CDMSource_ == null || overwrite)) {
                    strVal = purifyString(obj.getCDMSource(), 192);

                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "CDMSource");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),
                                null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                    if (updateNow) {
                        this.CDMSource_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasLabel() && (label_ == null || overwrite)) {
                    strVal = purifyString(obj.getLabel(), 192);

                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "label");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),
                                null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                    if (updateNow) {
                        this.label_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                // obj was stamped with flag 3 above, so when this is written the stored bidiFlag_
                // becomes 3. That marks the stored strings as already transformed.
                if (obj.hasBidiFlag() && (bidiFlag_ == null || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag",
                            new Integer(obj.getBidiFlag())));
                    if (updateNow) {
                        this.bidiFlag_ = new Integer(obj.getBidiFlag());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasDescription() && (description_ == null || overwrite)) {
                    // The description goes through purifyBlob instead of the 192-character
                    // purifyString used for the other strings.
                    strVal = purifyBlob(obj.getDescription());

                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "description");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),
                                null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                    if (updateNow) {
                        this.description_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                // adminState is numeric, so it is neither purified nor transformed.
                if (obj.hasAdminState() && (adminState_ == null || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState",
                            new Integer(obj.getAdminState())));
                    if (updateNow) {
                        this.adminState_ = new Integer(obj.getAdminState());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasSourceToken() && (sourceToken_ == null || overwrite)) {
                    // sourceToken gets the same 192-character cap and transform as the other
                    // strings. persistJdo has already recorded the token read from obj in
                    // stknGuidMap before this method runs.
                    strVal = purifyString(obj.getSourceToken(), 192);

                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "sourceToken");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),
                                null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                    if (updateNow) {
                        this.sourceToken_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            // Reached only after every attribute has been attempted. The per-attribute catches
            // keep one unset attribute from stopping the rest.
            return;
        } catch (Exception ex) {
            // A MissingKeyException keeps its message. Any other exception becomes a new
            // MissingKeyException, and its original cause survives only in the log.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    /**
     * Only non-null fields are copied, so the target keeps its own value wherever this object has
     * null. version_, pk_, deleted_, runId_, priority_ and cmdbSource_ are not copied, so the
     * target keeps its own values for them.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // The target must be this class or a subclass; any other target is logged, and nothing is
        // copied.
        if (!(copyToJdo instanceof ServiceAccessPointJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        ServiceAccessPointJdo jdo = (ServiceAccessPointJdo) copyToJdo;
        try {
            if (bindAddress_ != null) {
                {
                    // Points at the morph target if the bind address is itself being morphed in
                    // this batch.
                    jdo.bindAddress_ = (BindAddressJdo) updateMap.checkForMorphTarget(bindAddress_);
                }
            }
            if (productName_ != null) {
                jdo.productName_ = productName_;
            }
            if (vendorName_ != null) {
                jdo.vendorName_ = vendorName_;
            }
            if (provider_ != null) {
                // provider_ is copied as the same reference, without the morph-target check used
                // for the bind address.
                jdo.provider_ = provider_;
            }
            if (productVersion_ != null) {
                jdo.productVersion_ = productVersion_;
            }
            if (name_ != null) {
                jdo.name_ = name_;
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
            // guid_ is copied as well, so the target takes on this object's identity when it has
            // none of its own.
            if (guid_ != null) {
                jdo.guid_ = guid_;
            }
            if (adminState_ != null) {
                jdo.adminState_ = adminState_;
            }
            // Boxed Long, so a null time is skipped like the null strings and the target's own
            // value is kept.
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
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * The removeJdoRefs and deleteJdoRefs bodies are empty for this class, so removing or deleting
     * it changes no related bind address or provider object.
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
     * Restoring only clears the deleted flag. Relationships are left as they are.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }

    @Override
    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep) {

        // A fresh map for each top-level comparison; nested comparisons below share it.
        return compareJdo(other, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * refMap records each compared pair so that reference cycles end. A pair seen before returns
     * empty results. An argument of another class gives empty results.
     */
    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {

        if (refMap.get(this, other) != null) {
            return new ObjectCompareResults(this, other);
        }

        ObjectCompareResults results = new ObjectCompareResults(this, other);
        // Registered before any nested comparison, so a reference cycle that leads back to this
        // pair stops at the check above.
        refMap.put(this, other, results);

        ServiceAccessPointJdo obj;
        try {
            obj = (ServiceAccessPointJdo) other;
        } catch (Exception ex) {
            // other of another class leaves the results with nothing added.
            return results;
        }

        // displayName_, contextIp_, objectType_, CDMSource_, cmdbSource_ and the bookkeeping
        // fields are not compared.
        if (productName_ != null || obj.productName_ != null) {
            // Each string field follows three cases: only the other side set, only this side set,
            // or both set and unequal. Equal values or two nulls add nothing. Example: "A" against
            // null records ("A", null).
            if (productName_ == null) {
                results.addNestedResults("productName", new PrimitiveCompareResults(null, obj.productName_));

            } else if (obj.productName_ == null) {
                results.addNestedResults("productName", new PrimitiveCompareResults(productName_, null));

            } else if (!productName_.equals(obj.productName_)) {

                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo - Diff = productName");
                    results.addNestedResults("productName", new PrimitiveCompareResults(productName_,
                            obj.productName_));
                }

            }
        }
        if (vendorName_ != null || obj.vendorName_ != null) {
            if (vendorName_ == null) {
                results.addNestedResults("vendorName", new PrimitiveCompareResults(null, obj.vendorName_));

            } else if (obj.vendorName_ == null) {
                results.addNestedResults("vendorName", new PrimitiveCompareResults(vendorName_, null));

            } else if (!vendorName_.equals(obj.vendorName_)) {

                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo - Diff = vendorName");
                    results.addNestedResults("vendorName", new PrimitiveCompareResults(vendorName_,
                            obj.vendorName_));
                }

            }
        }
        // References are handled apart from strings. A one-sided null is recorded as an object
        // result, and when both sides are set, the related object's own compareJdo runs.
        if (provider_ == null && obj.provider_ != null) {
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo - Diff = provider");
                results.addNestedResults("provider", new ObjectCompareResults(null, obj.provider_));
            }

        } else if (provider_ != null && obj.provider_ == null) {
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo - Diff = provider");
                results.addNestedResults("provider", new ObjectCompareResults(provider_, null));
            }

        } else if (provider_ != null || obj.provider_ != null) {
            {
                // includeDynamic and includeDeep are not read in this method; they are only handed
                // down to nested comparisons such as this one. The nested result is added only
                // when it is non-empty.
                ObjectCompareResults nestedResults = provider_.compareJdo(obj.provider_, includeDynamic, includeDeep,
                        refMap);
                if (!nestedResults.isEmpty()) {
                    results.addNestedResults("provider", nestedResults);
                }
            }

        }
        if (productVersion_ != null || obj.productVersion_ != null) {
            if (productVersion_ == null) {
                results.addNestedResults("productVersion", new PrimitiveCompareResults(null,
                        obj.productVersion_));

            } else if (obj.productVersion_ == null) {
                results.addNestedResults("productVersion", new PrimitiveCompareResults(productVersion_,
                        null));

            } else if (!productVersion_.equals(obj.productVersion_)) {

                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo - Diff = productVersion");
                    results.addNestedResults("productVersion", new PrimitiveCompareResults(productVersion_,
                            obj.productVersion_));
                }

            }
        }
        if (name_ != null || obj.name_ != null) {
            if (name_ == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(null, obj.name_));

            } else if (obj.name_ == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(name_, null));

            } else if (!name_.equals(obj.name_)) {

                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo - Diff = name");
                    results.addNestedResults("name", new PrimitiveCompareResults(name_, obj.name_));
                }

            }
        }
        if (bindAddress_ == null && obj.bindAddress_ != null) {
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo - Diff = bindAddress");
                results.addNestedResults("bindAddress", new ObjectCompareResults(null, obj.bindAddress_));
            }

        } else if (bindAddress_ != null && obj.bindAddress_ == null) {
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo - Diff = bindAddress");
                results.addNestedResults("bindAddress", new ObjectCompareResults(bindAddress_, null));
            }

        } else if (bindAddress_ != null || obj.bindAddress_ != null) {
            {
                // Same nested rule as the provider, sharing refMap, so the bind address is
                // compared field by field rather than by reference.
                ObjectCompareResults nestedResults = bindAddress_
                        .compareJdo(obj.bindAddress_, includeDynamic, includeDeep, refMap);
                if (!nestedResults.isEmpty()) {
                    results.addNestedResults("bindAddress", nestedResults);
                }
            }

        }
        if (managedSystemName_ != null || obj.managedSystemName_ != null) {
            if (managedSystemName_ == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null,
                        obj.managedSystemName_));

            } else if (obj.managedSystemName_ == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(
                        managedSystemName_, null));

            } else if (!managedSystemName_.equals(obj.managedSystemName_)) {

                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo - Diff = managedSystemName");
                    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(
                            managedSystemName_, obj.managedSystemName_));
                }

            }
        }
        if (createdBy_ != null || obj.createdBy_ != null) {
            if (createdBy_ == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));

            } else if (obj.createdBy_ == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));

            } else if (!createdBy_.equals(obj.createdBy_)) {

                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo - Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_,
                            obj.createdBy_));
                }

            }
        }
        if (bidiFormat_ != null || obj.bidiFormat_ != null) {
            if (bidiFormat_ == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));

            } else if (obj.bidiFormat_ == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));

            } else if (!bidiFormat_.equals(obj.bidiFormat_)) {

                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_,
                            obj.bidiFormat_));
                }

            }
        }
        if (label_ != null || obj.label_ != null) {
            if (label_ == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));

            } else if (obj.label_ == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(label_, null));

            } else if (!label_.equals(obj.label_)) {

                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo - Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
                }

            }
        }
        if (bidiFlag_ != null || obj.bidiFlag_ != null) {
            if (bidiFlag_ == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));

            } else if (obj.bidiFlag_ == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));

            } else if (!bidiFlag_.equals(obj.bidiFlag_)) {

                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_,
                            obj.bidiFlag_));
                }

            }
        }
        if (description_ != null || obj.description_ != null) {
            if (description_ == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));

            } else if (obj.description_ == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(description_, null));

            } else if (!description_.equals(obj.description_)) {

                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo - Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(description_,
                            obj.description_));
                }

            }
        }
        // Guids are compared as stored strings, not as parsed Guid objects.
        if (guid_ != null || obj.guid_ != null) {
            if (guid_ == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));

            } else if (obj.guid_ == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));

            } else if (!guid_.equals(obj.guid_)) {

                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo - Diff = guid");
                    results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
                }

            }
        }
        if (adminState_ != null || obj.adminState_ != null) {
            if (adminState_ == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null,
                        obj.adminState_));

            } else if (obj.adminState_ == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));

            } else if (!adminState_.equals(obj.adminState_)) {

                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo - Diff = adminState");
                    results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_,
                            obj.adminState_));
                }

            }
        }
        // lastModifiedTime is compared, so two objects that are otherwise equal but were stamped
        // at different times still show a difference.
        if (lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
            if (lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null,
                        obj.lastModifiedTime_));

            } else if (obj.lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(
                        lastModifiedTime_, null));

            } else if (!lastModifiedTime_.equals(obj.lastModifiedTime_)) {

                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo - Diff = lastModifiedTime");
                    results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(
                            lastModifiedTime_, obj.lastModifiedTime_));
                }

            }
        }
        if (sourceToken_ != null || obj.sourceToken_ != null) {
            if (sourceToken_ == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null,
                        obj.sourceToken_));

            } else if (obj.sourceToken_ == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));

            } else if (!sourceToken_.equals(obj.sourceToken_)) {

                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_,
                            obj.sourceToken_));
                }

            }
        }
        if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
            if (lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null,
                        obj.lastModifiedBy_));

            } else if (obj.lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_,
                        null));

            } else if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {

                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
                            lastModifiedBy_, obj.lastModifiedBy_));
                }

            }
        }

        return results;
    }

    /**
     * True when any row with this guid exists at a version other than 0.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {

        {
            // Example: rows for this guid at versions 0 and 4 give true; a row at version 0 only
            // gives false. The context's version plays no part here.
            String filter = "guid_ == guidParam && version_ != 0";
            String paramDecl = "java.lang.String guidParam";
            List<String> paramList = new Vector<String>();
            paramList.add(guid_);
            return runQuerySingle(filter, paramDecl, paramList, ServiceAccessPointJdo.class,
                    ctx.getPersistenceManager(), true) != null;
        }
    }

    /**
     * Loads classes by name for the field type table. A missing class becomes NoClassDefFoundError
     * while this class is being initialized.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Builds an instance attached to sm with pk_ taken from oid. The nonzero jdoFlags make the
     * static accessors consult sm rather than reading fields directly.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        ServiceAccessPointJdo result = new ServiceAccessPointJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        // oid must be a ServiceAccessPointJdoKey, or the cast in jdoCopyKeyFieldsFromObjectId
        // fails.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as the form above but with no key copied, so pk_ stays null until the state manager
     * supplies it.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        ServiceAccessPointJdo result = new ServiceAccessPointJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * This order fixes every field number: index 0 is CDMSource_, 18 is pk_ and 26 is version_. It
     * matches the switch cases and the offsets used by the accessors, and sorting by character
     * code puts the capitalized CDMSource_ first.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "bindAddress_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_", "objectType_", "pk_", "priority_", "productName_", "productVersion_", "provider_", "runId_", "sourceToken_", "vendorName_", "version_" };
    /**
     * Types line up by index with jdoFieldNames, and primitives use the TYPE constants; for
     * example, index 8 is deleted_ with Boolean.TYPE.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Integer.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.AppServerJdo"), Long.TYPE, class$("java.lang.String"), class$("java.lang.String"), Long.TYPE };
    /**
     * One flag byte per field, in the same index order as jdoFieldNames.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 24, 21, 21, 21, 26, 21, 21, 21, 21 };
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Never assigned, so it stays 0 and field numbers equal the indices into jdoFieldNames.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Runs when the class is initialized and hands JDOImplHelper the field metadata together
        // with a prototype instance built with the no-argument constructor.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ServiceAccessPointJdo());
    }

    /**
     * Must equal the length of each of the three field tables; all three hold 27 entries.
     */
    protected static int jdoGetManagedFieldCount() { return 27; }

    public void jdoReplaceField(int fieldNumber) {
        // Example: with the inherited count at 0, field number 19 gives index 19 and replaces
        // priority_ through replacingIntField.
        int i = fieldNumber - jdoInheritedFieldCount;
        // Numbers below the inherited count would belong to a superclass, so they are rejected
        // here.
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: bindAddress_ = (BindAddressJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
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
        case 16: name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 20: productName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 21: productVersion_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: provider_ = (AppServerJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 23: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 24: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 25: vendorName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 26: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // Field numbers are processed in the given order; an invalid number throws after the
        // earlier fields have already been replaced.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * The reverse of jdoReplaceField: it hands the current value of one field to the state
     * manager; for example, number 11 passes guid_.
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
        case 4: jdoStateManager.providedObjectField(this, fieldNumber, bindAddress_);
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
        case 16: jdoStateManager.providedStringField(this, fieldNumber, name_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 19: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 20: jdoStateManager.providedStringField(this, fieldNumber, productName_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, productVersion_);
        return;
        case 22: jdoStateManager.providedObjectField(this, fieldNumber, provider_);
        return;
        case 23: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 24: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 25: jdoStateManager.providedStringField(this, fieldNumber, vendorName_);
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
     * Copies one field by direct assignment, sharing references; for example, number 22 copies the
     * provider_ reference.
     */
    protected void jdoCopyField(ServiceAccessPointJdo objPC, int fieldNumber) {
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
        case 4: bindAddress_ = objPC.bindAddress_;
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
        case 16: name_ = objPC.name_;
        return;
        case 17: objectType_ = objPC.objectType_;
        return;
        case 18: pk_ = objPC.pk_;
        return;
        case 19: priority_ = objPC.priority_;
        return;
        case 20: productName_ = objPC.productName_;
        return;
        case 21: productVersion_ = objPC.productVersion_;
        return;
        case 22: provider_ = objPC.provider_;
        return;
        case 23: runId_ = objPC.runId_;
        return;
        case 24: sourceToken_ = objPC.sourceToken_;
        return;
        case 25: vendorName_ = objPC.vendorName_;
        return;
        case 26: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        ServiceAccessPointJdo other = (ServiceAccessPointJdo) obj;
        // Both objects must share the same state manager, and it must not be null; the checks run
        // in that order, before any field is copied.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * The status queries below all answer through the state manager. With none attached, the
     * object is transient, so they return null or false.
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
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    /**
     * Does nothing without a state manager, since there is no change tracking to inform.
     */
    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        // The flags decide whether the static accessors read fields directly or go through the
        // state manager.
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Both fields are transient, so neither the state manager nor the flags are serialized with
     * the object.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    /**
     * Synchronized so that replacements do not race. An existing manager decides the replacement
     * itself; a first assignment needs JDOPermission.SET_STATE_MANAGER when a security manager is
     * installed.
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

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        ServiceAccessPointJdoKey o = (ServiceAccessPointJdoKey) oid;
        // Field number 18 is pk_, the only key field, read from the supplier in string form.
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 18);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        ServiceAccessPointJdoKey o = (ServiceAccessPointJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        ServiceAccessPointJdoKey o = (ServiceAccessPointJdoKey) oid;
        // The consumer receives pk_ at the same field number 18 that jdoCopyKeyFieldsToObjectId
        // reads.
        fc.storeStringField(jdoInheritedFieldCount + 18, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        ServiceAccessPointJdoKey o = (ServiceAccessPointJdoKey) oid;
        pk_ = o.pk_;
    }

    /**
     * The key string is parsed by ServiceAccessPointJdoKey, whose constructor defines the accepted
     * form.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new ServiceAccessPointJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new ServiceAccessPointJdoKey();
    }

    public final static String jdoGetCDMSource_(ServiceAccessPointJdo objPC) {
        // Read path shared by the accessors below: flags of 0 or less, a missing state manager or
        // a loaded field return the field directly; otherwise the state manager supplies the value
        // and is given the current one as well.
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    public final static void jdoSetCDMSource_(ServiceAccessPointJdo objPC, String val) {
        // Write path shared by the setters below: with flags exactly 0 or no state manager the
        // field is assigned directly; otherwise the state manager receives the old and new values.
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

    public final static Integer jdoGetadminState_(ServiceAccessPointJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(ServiceAccessPointJdo objPC, Integer val) {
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

    public final static Integer jdoGetbidiFlag_(ServiceAccessPointJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(ServiceAccessPointJdo objPC, Integer val) {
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

    public final static String jdoGetbidiFormat_(ServiceAccessPointJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(ServiceAccessPointJdo objPC, String val) {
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

    public final static BindAddressJdo jdoGetbindAddress_(ServiceAccessPointJdo objPC) {
        // Unlike the scalar accessors, there is no jdoFlags shortcut: whenever a state manager is
        // attached and the field is not loaded, the reference is fetched through it.
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bindAddress_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.bindAddress_;
        return (BindAddressJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 4, objPC.bindAddress_);
    }

    public final static void jdoSetbindAddress_(ServiceAccessPointJdo objPC, BindAddressJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.bindAddress_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bindAddress_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 4, objPC.bindAddress_, val);
    }

    public final static String jdoGetcmdbSource_(ServiceAccessPointJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(ServiceAccessPointJdo objPC, String val) {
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

    public final static String jdoGetcontextIp_(ServiceAccessPointJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(ServiceAccessPointJdo objPC, String val) {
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

    public final static String jdoGetcreatedBy_(ServiceAccessPointJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(ServiceAccessPointJdo objPC, String val) {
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

    public final static boolean jdoGetdeleted_(ServiceAccessPointJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.deleted_;
        // Boolean fields use the boolean-specific state manager call, so no boxing takes place.
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 8, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(ServiceAccessPointJdo objPC, boolean val) {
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

    public final static String jdoGetdescription_(ServiceAccessPointJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.description_);
    }

    public final static void jdoSetdescription_(ServiceAccessPointJdo objPC, String val) {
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

    public final static String jdoGetdisplayName_(ServiceAccessPointJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(ServiceAccessPointJdo objPC, String val) {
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

    public final static String jdoGetguid_(ServiceAccessPointJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.guid_);
    }

    public final static void jdoSetguid_(ServiceAccessPointJdo objPC, String val) {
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

    public final static String jdoGetlabel_(ServiceAccessPointJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.label_);
    }

    public final static void jdoSetlabel_(ServiceAccessPointJdo objPC, String val) {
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

    public final static String jdoGetlastModifiedBy_(ServiceAccessPointJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(ServiceAccessPointJdo objPC, String val) {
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
     * getAllAttributes reads lastModifiedTime through this accessor, so an unloaded value is
     * fetched from the state manager rather than read as a stale null.
     */
    public final static Long jdoGetlastModifiedTime_(ServiceAccessPointJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(ServiceAccessPointJdo objPC, Long val) {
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

    public final static String jdoGetmanagedSystemName_(ServiceAccessPointJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(ServiceAccessPointJdo objPC, String val) {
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

    public final static String jdoGetname_(ServiceAccessPointJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.name_);
    }

    public final static void jdoSetname_(ServiceAccessPointJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.name_, val);
    }

    public final static String jdoGetobjectType_(ServiceAccessPointJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(ServiceAccessPointJdo objPC, String val) {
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

    public final static String jdoGetpk_(ServiceAccessPointJdo objPC) {
        // The key field goes through the same mediated read as the others.
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.pk_);
    }

    public final static void jdoSetpk_(ServiceAccessPointJdo objPC, String val) {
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

    public final static int jdoGetpriority_(ServiceAccessPointJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 19, objPC.priority_);
    }

    public final static void jdoSetpriority_(ServiceAccessPointJdo objPC, int val) {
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

    public final static String jdoGetproductName_(ServiceAccessPointJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.productName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.productName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.productName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.productName_);
    }

    public final static void jdoSetproductName_(ServiceAccessPointJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.productName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.productName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.productName_, val);
    }

    public final static String jdoGetproductVersion_(ServiceAccessPointJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.productVersion_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.productVersion_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.productVersion_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.productVersion_);
    }

    public final static void jdoSetproductVersion_(ServiceAccessPointJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.productVersion_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.productVersion_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.productVersion_, val);
    }

    public final static AppServerJdo jdoGetprovider_(ServiceAccessPointJdo objPC) {
        // Same missing flag shortcut as the bind address accessor: an unloaded provider is always
        // requested from an attached state manager.
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.provider_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.provider_;
        return (AppServerJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 22, objPC.provider_);
    }

    public final static void jdoSetprovider_(ServiceAccessPointJdo objPC, AppServerJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.provider_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.provider_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 22, objPC.provider_, val);
    }

    public final static long jdoGetrunId_(ServiceAccessPointJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 23, objPC.runId_);
    }

    public final static void jdoSetrunId_(ServiceAccessPointJdo objPC, long val) {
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

    public final static String jdoGetsourceToken_(ServiceAccessPointJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 24, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(ServiceAccessPointJdo objPC, String val) {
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

    public final static String jdoGetvendorName_(ServiceAccessPointJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.vendorName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.vendorName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.vendorName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 25, objPC.vendorName_);
    }

    public final static void jdoSetvendorName_(ServiceAccessPointJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.vendorName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.vendorName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 25, objPC.vendorName_, val);
    }

    /**
     * version_ is index 26, the highest number the switches accept.
     */
    public final static long jdoGetversion_(ServiceAccessPointJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 26, objPC.version_);
    }

    public final static void jdoSetversion_(ServiceAccessPointJdo objPC, long val) {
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
        // Writes all non-transient fields, so the state manager, the flags and attrPrios_ are left
        // out of the stream.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false: this class never reports itself as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Any object id that is not a String is converted with String.valueOf and then parsed like a
	 * key string; null becomes the text null.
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
        // compareJdo registers the pair in refMap by itself, and the put that follows stores the
        // same results object under that pair.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    public void setAttrPrios(String attrPrios) {
        // Kept only in memory; serialization and the state manager never see it.
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }

    /**
     * The form the newer subclasses call. This class keeps no attribute priorities, so
     * attrPriosFromDb is not consulted: the update is queued and overwrites stored values, as
     * persistJdo does.
     */
    public void updateJdoByObj(ServiceAccessPoint obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException {
        updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
}
