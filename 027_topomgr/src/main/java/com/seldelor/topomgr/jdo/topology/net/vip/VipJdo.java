/*
 * Persistent record for one virtual IP entry in a versioned topology store. It implements the Vip
 * model interface over public fields that the persistence layer maps. Incoming model objects enter
 * through persistJdo, which computes candidate GUIDs and looks for an existing record, first among
 * pending updates and then in the store. It then either creates a new record or merges into the
 * found one through updateJdoByObj. Changes are staged in a shared JdoUpdateMap and written to the
 * store only when the top-level persistJdo calls updatePersistentStore. sameJdo and getJdoKeys
 * match records by VIP address and parent, while similarJdo and compareJdo support field-by-field
 * diffs between two records.
 */
package com.seldelor.topomgr.jdo.topology.net.vip;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.vip.Vip;
import com.seldelor.platform.model.topology.net.vip.VipFunction;
import com.seldelor.platform.model.topology.net.vip.VirtualService;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.Exposes;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
import com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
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
 * Each model attribute is a nullable field with a has/get/set trio. has reports whether the field
 * is non-null, and get throws AttributeNotSetException when it is null, so callers test has before
 * get. Reference setters cast the interface argument to the concrete Jdo type, so passing any
 * other implementation throws ClassCastException.
 */
public class VipJdo extends BaseJdo implements Vip {
    //
    // static attributes
    //
    private static Logger log_ = LogFactory.getLogger(VipJdo.class);

    /**
     * Model class name used as a prefix in the debug message of getJdoByGuidInternal; it is the
     * same string that getClassName returns.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.net.vip.Vip";

    //
    // object attributes
    //
    public long version_;
    /**
     * Primary key built by the constructor from the GUID and the context version. The morph path
     * in persistJdo overwrites it with the existing record's key.
     */
    public String pk_;
    /**
     * Soft-delete flag. persistJdo treats a deleted stored record as overwritable and stages
     * deleted=false to revive it.
     */
    public boolean deleted_;
    /**
     * Run identifier of the request that last touched the record. persistJdo stages a new value
     * when it differs from the current request's run id, and getAllWithRunId filters on it.
     */
    public long runId_;
    /**
     * Lower numbers win. persistJdo lets a request overwrite when its priority is less than or
     * equal to this value, and lowers the stored value only when the request's priority is
     * strictly smaller.
     */
    public int priority_;

    /**
     * GUID kept in string form; getCmdbSource parses it back into a Guid on every call.
     */
    public String cmdbSource_;

    /**
     * Session user name when the creator is a regular user, otherwise the literal "system", as set
     * in the constructor.
     */
    public String createdBy_;

    /**
     * Boxed so that copyJdo and compareJdo can tell an unset value from a set one;
     * setLastModifiedTime boxes and getLastModifiedTime unboxes.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;

    //
    // CDM attributes
    //

    public String displayName_;

    /**
     * Reference fields like this one are assigned directly only when updateJdoByObj runs with
     * updateNow; otherwise the new value travels as a staged JdoObjectUpdate.
     */
    public IpInterfaceJdo ipInterface_;
    /**
     * Part of the identity key used by sameJdo and similarJdo, and the only source for
     * generateDisplayName.
     */
    public IpAddressJdo vipAddress_;
    /**
     * Raw list whose elements are cast to VirtualServiceJdo by copyJdo and compareJdo. Null means
     * the attribute is unset, which is distinct from an empty list.
     */
    public List virtualServices_;

    public IpAddressJdo IMask_;
    /**
     * Parent record. getJdoKeys stores it under the key "parentVip", while staged updates and
     * findLatestValue refer to it by the attribute name "parent".
     */
    public VipFunctionJdo parentVip_;
    public IpAddressJdo vipNetmask_;
    public String managedSystemName_;
    /**
     * Initialised from the request context in the constructor, so every record created through
     * that constructor starts with a value unless the context returns null.
     */
    public String contextIp_;
    //
    // Management attributes
    //
    public String objectType_;
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    /**
     * Boxed so that null marks unset; setBidiFlag and getBidiFlag convert to and from int.
     */
    public Integer bidiFlag_;
    public String description_;
    /**
     * GUID in string form. getGuid parses it on each call and reports a malformed value as not
     * set.
     */
    public String guid_;
    /**
     * Boxed for the same unset-versus-zero distinction as bidiFlag_.
     */
    public Integer adminState_;
    public String sourceToken_;

    /**
     * Returns the model interface name rather than this class's name, matching OBJECT_CLASS_NAME.
     */
    public String getClassName() {
        return "com.seldelor.platform.model.topology.net.vip.Vip";
    }

    //
    // Constructor
    //
    public VipJdo(Guid guid, TopologyActionContext ctx) {
        // The whole initialisation is wrapped so that any exception, for example from a context
        // without a request context, is logged and swallowed; the object is then left with
        // whatever fields were set before the failure.
        super();
        try {
            // A null GUID means a brand-new record, so a fresh unique id is generated and wrapped
            // as a Guid.
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The GUID must be set first because constructPk reads it back through getGuid; the
            // key combines that GUID with the context version.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            // Run id, priority and contextIp all come from the current request context, so a
            // record is stamped with the request that created it.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);

            // The session user name is used only when a session exists and reports a regular user;
            // system or anonymous callers are recorded as "system".
            if (ctx.getSessionContext() != null
                    && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            
            // On creation the last modifier equals the creator, and the time is the current wall
            // clock in milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    //
    // Empty constructor
    //
    public VipJdo() {

    }

    //
    // Meta_Attribute - [version]
    //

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
        this.pk_ = pk;
    }

    public boolean getDeleted() {
        return deleted_;
    }

    public void setDeleted(boolean deleted) {
        deleted_ = deleted;
    }

    /**
     * Soft delete only; the record stays in the store with deleted_ set.
     */
    public void delete() {
        deleted_ = true;
    }

    /**
     * The flag is set before the GUID lookup, so if getGuid throws AttributeNotSetException the
     * record is still marked deleted but nothing is added to the set.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        deleted_ = true;
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }

    /**
     * Clears the soft-delete flag; restoreJdo uses this.
     */
    public void undelete() {
        deleted_ = false;
    }

    //
    // Meta_Attribute - [runId]
    //
    public long getRunId() {
        return runId_;
    }

    public void setRunId(long runId) {
        runId_ = runId;
    }

    //
    // Meta_Attribute - [priority]
    //
    public int getPriority() {
        return priority_;
    }

    public void setPriority(int priority) {
        priority_ = priority;
    }

    //
    // Meta_Attribute - [cmdbSource]
    //
    public Guid getCmdbSource() throws GuidFormatException {
        // An unset source returns null instead of throwing, unlike the attribute getters below.
        if (cmdbSource_ == null) {
            return null;
        }
        try {
            // A stored string that does not parse is logged with its value and the
            // GuidFormatException is rethrown to the caller.
            return new Guid(cmdbSource_);
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
                    new Object[] { cmdbSource_ }));
            throw ex;
        }
    }

    public void setCmdbSource(Guid cmdbSource) {
        // Stores the string form; the argument must be non-null or toString throws
        // NullPointerException.
        cmdbSource_ = cmdbSource.toString();
    }

    //
    // Meta_Attribute - [createdBy]
    //
    public String getCreatedBy() {
        return createdBy_;
    }

    //
    // Meta_Attribute - [lastModifiedTime]
    //
    public long getLastModifiedTime() {
        return lastModifiedTime_;
    }

    //
    // Meta_Attribute - [lastModifiedBy]
    //
    public String getLastModifiedBy() {
        return lastModifiedBy_;
    }

    public void setCreatedBy(String createdBy) {
        createdBy_ = createdBy;
    }

    public void setLastModifiedTime(long lastModifiedTime) {
        // Boxes the primitive so the field can also hold null when unset.
        lastModifiedTime_ = new Long(lastModifiedTime);
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        lastModifiedBy_ = lastModifiedBy;
    }

    //
    // Attribute accessors
    //
    public String getDisplayName() throws AttributeNotSetException {
        // The display name is generated lazily on first read when none is set. Generation needs
        // vipAddress, so an unset address makes this getter throw AttributeNotSetException.
        if (!hasDisplayName()) {
            displayName_ = generateDisplayName();
            // The cast relies on the class being enhanced for JDO. jdoGetPersistenceManager
            // returns null for a transient instance, in which case only the in-memory field is set
            // and the stored name is not updated.
            if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
                updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(),
                        getGuid(), displayName_);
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

    /**
     * Throws when unset, as all attribute getters here do, so getAllAttributes and updateJdoByObj
     * guard each call with the matching has method.
     */
    public IpInterface getIpInterface() throws AttributeNotSetException {
        if (ipInterface_ == null) {
            throw new AttributeNotSetException();
        } else {
            return (IpInterface) ipInterface_;
        }
    }

    public void setIpInterface(IpInterface ipInterface) {
        // Cast to the concrete record type; the field is typed as IpInterfaceJdo so that the
        // persistence layer can map it.
        ipInterface_ = (IpInterfaceJdo) ipInterface;
    }

    public boolean hasIpInterface() {
        return ipInterface_ != null;
    }

    public IpAddress getVipAddress() throws AttributeNotSetException {
        if (vipAddress_ == null) {
            throw new AttributeNotSetException();
        } else {
            return (IpAddress) vipAddress_;
        }
    }

    public void setVipAddress(IpAddress vipAddress) {
        vipAddress_ = (IpAddressJdo) vipAddress;
    }

    public boolean hasVipAddress() {
        return vipAddress_ != null;
    }

    /**
     * Copies the list into a new array in iteration order. An empty list yields a zero-length
     * array, and an unset list throws.
     */
    public VirtualService[] getVirtualServices()
            throws AttributeNotSetException {
        if (virtualServices_ == null) {
            throw new AttributeNotSetException();
        }
        // Each element is cast to VirtualService, so the list must hold only objects of that type.
        VirtualService[] result = new VirtualService[virtualServices_.size()];
        Iterator iter = virtualServices_.iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (VirtualService) iter.next();
            i++;
        }
        return result;
    }

    public void setVirtualServices(VirtualService[] services) {
        // Replaces the whole list with a new Vector, so later changes to the passed array do not
        // reach this record. Null elements and duplicates are copied as they are, and a null array
        // throws NullPointerException.
        virtualServices_ = new Vector();
        for (int i = 0; i < services.length; i++) {
            virtualServices_.add(services[i]);
        }
    }

    public boolean hasVirtualServices() {
        return virtualServices_ != null;
    }

    /**
     * Creates the list on first use and rejects duplicates by equals through contains. Returns
     * true only when the element was actually appended.
     */
    public boolean addVirtualServices(VirtualService obj) {
        if (virtualServices_ == null) {
            virtualServices_ = new Vector();
        }
        if (virtualServices_.contains(obj) == false) {
            virtualServices_.add(obj);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Also creates an empty list when none exists, so removing from an unset list makes
     * hasVirtualServices return true afterwards. Only the first equal element is removed.
     */
    public boolean removeVirtualServices(VirtualService obj) {
        if (virtualServices_ == null) {
            virtualServices_ = new Vector();
        }
        if (virtualServices_.contains(obj) == true) {
            virtualServices_.remove(obj);
            return true;
        } else {
            return false;
        }
    }

    public IpAddress getIMask() throws AttributeNotSetException {
        if (IMask_ == null) {
            throw new AttributeNotSetException();
        } else {
            return (IpAddress) IMask_;
        }
    }

    public void setIMask(IpAddress iMask) {
        IMask_ = (IpAddressJdo) iMask;
    }

    public boolean hasIMask() {
        return IMask_ != null;
    }

    /**
     * The model calls this attribute parent, while the field that backs it is parentVip_.
     */
    public VipFunction getParent() throws AttributeNotSetException {
        if (parentVip_ == null) {
            throw new AttributeNotSetException();
        } else {
            return (VipFunction) parentVip_;
        }
    }

    public void setParent(VipFunction parent) {
        parentVip_ = (VipFunctionJdo) parent;
    }

    public boolean hasParent() {
        return parentVip_ != null;
    }

    public IpAddress getVipNetmask() throws AttributeNotSetException {
        if (vipNetmask_ == null) {
            throw new AttributeNotSetException();
        } else {
            return (IpAddress) vipNetmask_;
        }
    }

    public void setVipNetmask(IpAddress vipNetmask) {
        vipNetmask_ = (IpAddressJdo) vipNetmask;
    }

    public boolean hasVipNetmask() {
        return vipNetmask_ != null;
    }

    public String getManagedSystemName() throws AttributeNotSetException {
        if (managedSystemName_ == null) {
            throw new AttributeNotSetException();
        } else {
            return managedSystemName_;
        }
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
        } else {
            return contextIp_;
        }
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
        } else {
            return objectType_;
        }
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
        } else {
            return bidiFormat_;
        }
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
        } else {
            return CDMSource_;
        }
    }

    public void setCDMSource(String cdmSource) {
        CDMSource_ = cdmSource;
    }

    public boolean hasCDMSource() {
        return CDMSource_ != null;
    }

    public String getLabel() throws AttributeNotSetException {
        if (label_ == null) {
            throw new AttributeNotSetException();
        } else {
            return label_;
        }
    }

    public void setLabel(String label) {
        label_ = label;
    }

    public boolean hasLabel() {
        return label_ != null;
    }

    public int getBidiFlag() throws AttributeNotSetException {
        if (bidiFlag_ == null) {
            throw new AttributeNotSetException();
        } else {
            return bidiFlag_.intValue();
        }
    }

    public void setBidiFlag(int bidiFlag) {
        bidiFlag_ = new Integer(bidiFlag);
    }

    public boolean hasBidiFlag() {
        return bidiFlag_ != null;
    }

    public String getDescription() throws AttributeNotSetException {
        if (description_ == null) {
            throw new AttributeNotSetException();
        } else {
            return description_;
        }
    }

    public void setDescription(String description) {
        description_ = description;
    }

    public boolean hasDescription() {
        return description_ != null;
    }

    /**
     * Unlike getCmdbSource, a malformed stored GUID is logged and reported as
     * AttributeNotSetException, so callers see it the same way as a missing GUID.
     */
    public Guid getGuid() throws AttributeNotSetException {
        if (guid_ == null) {
            throw new AttributeNotSetException();
        } else {
            try {
                return new Guid(guid_);
            } catch (GuidFormatException ex) {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.2", new Object[] { guid_ }));
                throw new AttributeNotSetException();
            }
        }
    }

    public void setGuid(Guid guid) {
        // The argument must be non-null; the constructor always passes either the given GUID or a
        // freshly generated one.
        guid_ = guid.toString();
    }

    public boolean hasGuid() {
        return guid_ != null;
    }

    public int getAdminState() throws AttributeNotSetException {
        if (adminState_ == null) {
            throw new AttributeNotSetException();
        } else {
            return adminState_.intValue();
        }
    }

    public void setAdminState(int adminState) {
        adminState_ = new Integer(adminState);
    }

    public boolean hasAdminState() {
        return adminState_ != null;
    }

    public String getSourceToken() throws AttributeNotSetException {
        if (sourceToken_ == null) {
            throw new AttributeNotSetException();
        } else {
            return sourceToken_;
        }
    }

    public void setSourceToken(String sourceToken) {
        sourceToken_ = sourceToken;
    }

    public boolean hasSourceToken() {
        return sourceToken_ != null;
    }

    /**
     * Delegates to the BaseJdo query for this class at the context's version; excludeSubclass is
     * passed through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx,
            boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(VipJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Same as getAll but also restricted to the current request's run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
            boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(VipJdo.class, ctx.getVersion(), ctx
                .getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Runs the BaseJdo cleanup for this class at the context version.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(VipJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Builds a name-to-value map of the current state. Optional attributes appear only when their
     * has method is true, so an unset attribute is absent rather than mapped to null. Reference
     * attributes are returned as the Jdo objects themselves, and virtual services are returned as
     * an array. The capacity of 13 is only an initial size; the map grows past it.
     */
    public Map getAllAttributes() {
        Map attributes = new HashMap(13);

        // The flags and counters are always present, boxed into wrapper objects.
        attributes.put("deleted", new Boolean(getDeleted()));
        attributes.put("version", new Long(getVersion()));

        try {
            // cmdbSource is put even when unset, so this key can map to null; a malformed value is
            // logged and the key is skipped.
            attributes.put("cmdbSource", getCmdbSource());
        } catch (GuidFormatException ex) {
            // Log error and don't propagate this, ex can be tossed
            //
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }

        try {
            // The has check makes the catch below unreachable in practice; it only logs if the
            // getter disagrees with has.
            if (hasIpInterface()) {
                attributes.put("ipInterface", getIpInterface());
            }
        } catch (AttributeNotSetException ex) {
            // Log error and don't propagate this, ex can be tossed
            //
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasVipAddress()) {
                attributes.put("vipAddress", getVipAddress());
            }
        } catch (AttributeNotSetException ex) {
            // Log error and don't propagate this, ex can be tossed
            //
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasVirtualServices()) {
                attributes.put("virtualServices", getVirtualServices());
            }
        } catch (AttributeNotSetException ex) {
            // Log error and don't propagate this, ex can be tossed
            //
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasIMask()) {
                attributes.put("IMask", getIMask());
            }
        } catch (AttributeNotSetException ex) {
            // Log error and don't propagate this, ex can be tossed
            //
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasParent()) {
                attributes.put("parent", getParent());
            }
        } catch (AttributeNotSetException ex) {
            // Log error and don't propagate this, ex can be tossed
            //
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasVipNetmask()) {
                attributes.put("vipNetmask", getVipNetmask());
            }
        } catch (AttributeNotSetException ex) {
            // Log error and don't propagate this, ex can be tossed
            //
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasManagedSystemName()) {
                attributes.put("managedSystemName", getManagedSystemName());
            }
        } catch (AttributeNotSetException ex) {
            // Log error and don't propagate this, ex can be tossed
            //
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasContextIp()) {
                attributes.put("contextIp", getContextIp());
            }
        } catch (AttributeNotSetException ex) {
            // Log error and don't propagate this, ex can be tossed
            //
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // createdBy is put unconditionally and may be null.
        attributes.put("createdBy", getCreatedBy());
        try {
            if (hasObjectType()) {
                attributes.put("objectType", getObjectType());
            }
        } catch (AttributeNotSetException ex) {
            // Log error and don't propagate this, ex can be tossed
            //
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFormat()) {
                attributes.put("bidiFormat", getBidiFormat());
            }
        } catch (AttributeNotSetException ex) {
            // Log error and don't propagate this, ex can be tossed
            //
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCDMSource()) {
                attributes.put("CDMSource", getCDMSource());
            }
        } catch (AttributeNotSetException ex) {
            // Log error and don't propagate this, ex can be tossed
            //
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLabel()) {
                attributes.put("label", getLabel());
            }
        } catch (AttributeNotSetException ex) {
            // Log error and don't propagate this, ex can be tossed
            //
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFlag()) {
                // Primitive attributes are boxed again because getBidiFlag and getAdminState
                // return int.
                attributes.put("bidiFlag", new Integer(getBidiFlag()));
            }
        } catch (AttributeNotSetException ex) {
            // Log error and don't propagate this, ex can be tossed
            //
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDescription()) {
                attributes.put("description", getDescription());
            }
        } catch (AttributeNotSetException ex) {
            // Log error and don't propagate this, ex can be tossed
            //
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasGuid()) {
                attributes.put("guid", getGuid());
            }
        } catch (AttributeNotSetException ex) {
            // Log error and don't propagate this, ex can be tossed
            //
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAdminState()) {
                attributes.put("adminState", new Integer(getAdminState()));
            }
        } catch (AttributeNotSetException ex) {
            // Log error and don't propagate this, ex can be tossed
            //
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // lastModifiedTime is always included, rewrapped from the primitive the getter returns.
        attributes.put("lastModifiedTime", new Long(getLastModifiedTime()));
        try {
            if (hasSourceToken()) {
                attributes.put("sourceToken", getSourceToken());
            }
        } catch (AttributeNotSetException ex) {
            // Log error and don't propagate this, ex can be tossed
            //
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Included only when already set, so building this map never triggers display-name
            // generation or a store update.
            if (hasDisplayName()) {
                attributes.put("displayName", getDisplayName());
            }
        } catch (AttributeNotSetException ex) {
            // Log error and don't propagate this, ex can be tossed
            //
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        attributes.put("lastModifiedBy", getLastModifiedBy());

        return attributes;
    }

    //
    // Display name is derived from the VIP address
    //
    public String generateDisplayName() throws AttributeNotSetException {
        // The name is taken solely from the VIP address record's own generated display name. If no
        // address is set, getVipAddress throws and the exception propagates.
        String name = "";
        String addressName = "";

        if (getVipAddress() != null) {
            // The address is cast to BaseJdo to reach generateDisplayName, so it must be a
            // persisted record type, which setVipAddress already enforces.
            addressName += ((BaseJdo) getVipAddress()).generateDisplayName();
        }

        name += addressName;
        // Passed through purifyString with the same 192 limit that updateJdoByObj uses for string
        // attributes.
        return purifyString(name, 192);
    }

    public static VipJdo persistJdo(Vip obj, TopologyActionContext ctx)
            throws AccessException, MissingKeyException {
        // Convenience entry point that discards the source-token map built during persistence.
        return persistJdo(obj, new HashMap(), ctx);
    }

    /**
     * Top-level persist has four steps: compute GUIDs, stage all changes for this object graph,
     * flush them to the store, and then update GUID aliases.
     */
    public static VipJdo persistJdo(Vip obj, Map stknGuidMap,
            TopologyActionContext ctx) throws AccessException,
            MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // GUID computation errors are logged and swallowed, leaving guidMap null; the staging
            // step then receives null and findJdo reports the missing key.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // Alias correlation runs before staging, and updateGuids runs after the flush; both
            // are gated by the same property.
            if (Props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap);
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        // A fresh update map and processed-object set serve this whole call. Nested persistOther
        // calls share them, so each referenced object is staged once.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        VipJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap,
                stknGuidMap);

        // The flush comes only after the whole graph has been staged, so all references among new
        // records are resolved within one batch.
        updatePersistentStore(updateMap, ctx);
        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing()) {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");

        return jdo;
    }

    /**
     * Staging overload used for nested persists. It registers changes in updateMap and writes
     * nothing to the store itself.
     */
    public static VipJdo persistJdo(Vip obj, List guidMap,
            TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException,
            MissingKeyException {
        try {
            // The parent is persisted before this object, so that updateJdoByObj can later find
            // the parent record among the pending updates.
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs,
                        updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Looks up by top GUID among pending updates and then by master GUID in the store; null
        // means neither found a record.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            // Creating Object
            //
            Guid masterGuid = getTopGuid(guidMap, obj);

            // A null top GUID means no key could be computed for the object, so it cannot be
            // created.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }

            VipJdo jdo = new VipJdo(masterGuid, ctx);
            try {
                // Objects with a source token map that token to their GUID. Objects without one
                // are gathered into a single Set stored under the empty-string key; for example,
                // two tokenless Vips with GUIDs g1 and g2 leave that key mapped to {g1, g2}.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    if (stknGuidMap.containsKey("")) {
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
            // The new record is registered before merging, so findJdo calls made later in this
            // pass, which scan updateMap first, find it by GUID instead of querying the store.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID "
                    + masterGuid);
            // For a new record, updateNow is false and overwrite is true, so every attribute the
            // model object carries is staged as an update.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                    stknGuidMap, false, true);
        } else // Object exists in Db
        {
            // refresh
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // Source-token bookkeeping identical to the create branch, but recording the existing
            // record's GUID.
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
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

            // Check who has higher priority.
            boolean overwrite = ((existingJdo.getDeleted()) || (ctx
                    .getRequestContext().getPriority() <= existingJdo
                    .getPriority()));

            // A soft-deleted stored record is revived by staging deleted=false, and overwrite was
            // already forced true for it above.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                        "deleted", new Boolean(false)));
            }

            // Changing priority..
            //
            if (ctx.getRequestContext().getPriority() < existingJdo
                    .getPriority()) {
                // The stored priority is lowered only when the request's is strictly smaller. With
                // a stored 5, request 3 overwrites and stages priority 3; request 5 overwrites
                // without changing priority; request 7 does not overwrite.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                        "priority", new Integer(ctx.getRequestContext()
                                .getPriority())));
            }

            // The stored record is this class or a subclass, so it is merged in place and the run
            // id is refreshed afterwards if it differs.
            if (VipJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // Either this class or a subclass

                ((VipJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx,
                        processedObjs, updateMap, stknGuidMap, false, overwrite);
                if (existingJdo.getRunId() != ctx.getRequestContext()
                        .getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(
                            existingJdo, "runId", new Long(ctx
                                    .getRequestContext().getRunId())));
                }
            } else {
                // The stored record is of a superclass, so it is morphed: a new VipJdo with the
                // same GUID is built, receives the stored fields through copyJdo, replaces the old
                // record through morphJdo, and is then merged.
                if (existingJdo.getClass().isAssignableFrom(VipJdo.class)) {
                    // object exists with super class, morph
                    log_.debug("Need to morph - Object exists with super class "
                            + existingJdo.getClass());

                    VipJdo jdo;
                    try {
                        jdo = new VipJdo(existingJdo.getGuid(), ctx);
                        // The stored primary key replaces the one the constructor built from the
                        // current version, so the morph target keeps the same key.
                        jdo.setPk(existingJdo.getPk());
                    } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                                ex);
                        throw new MissingKeyException();
                    }
                    // copyJdo here is the stored record's own implementation, so it copies the
                    // fields that superclass knows about.
                    existingJdo.copyJdo(jdo, updateMap);
                    morphJdo(existingJdo, jdo, updateMap);

                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                            updateMap, stknGuidMap, false, overwrite);
                } else {
                    // The stored record's class is unrelated to this one, so the old record is
                    // staged as deleted and a new VipJdo with the same GUID is built and merged.
                    log_.debug("Want class VipJdo, got "
                            + existingJdo.getClass().getName());
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(
                            existingJdo, "deleted", new Boolean(true)));
                    try {
                        VipJdo jdo = new VipJdo(existingJdo.getGuid(), ctx);
                        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                                updateMap, stknGuidMap, false, overwrite);
                    } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                                ex);
                    }
                }
            }
        }

        // Object needs to be returned.
        //
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // The lookup is repeated after staging, so the caller gets the record that will be
        // written, such as a morph target, rather than the one first found. A result that is not a
        // VipJdo becomes null.
        VipJdo objToReturn = (foundJdo instanceof VipJdo) ? (VipJdo) foundJdo : null;
        if (objToReturn == null || !(objToReturn instanceof VipJdo)) {
            // The diagnostic lookup runs only for its logging of which key attributes failed to
            // match; its result is ignored and null is returned.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                    new Object[] { "VipJdo" }));
        }

        return objToReturn;
    }

    public static Map persistJdo2(Vip obj, TopologyActionContext ctx)
            throws AccessException, MissingKeyException {
        // Variant that returns the source-token-to-GUID map filled during persistence instead of
        // the record.
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

    /**
     * Returns null when the model object has no GUID; otherwise it resolves the GUID through
     * aliasing and queries the store.
     */
    public static BaseJdo getJdoByGuid(Vip obj, TopologyActionContext ctx) {
        try {
            if (!obj.hasGuid() || obj.getGuid() == null) {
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
     * Finds the stored record for a model object using only computed GUIDs and ignoring pending
     * updates. A null master GUID with a null top GUID means keys are missing and throws; a null
     * master with a top GUID means the object is not stored yet and returns null.
     */
    public static BaseJdo getJdo(Vip obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException {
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
        if (masterGuid == null) {
            // getTopGuid should only return null when there are missing guids
            //
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }

        try {
            // Query errors are logged and turned into null rather than propagated.
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
        try {
            // The given GUID may be an alias, so it is first resolved to its master; an unknown
            // GUID gives null without querying.
            Guid master = GuidAliasing.findMaster(guid);
            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo not found : " + guid);
                return null;
            }
            return getJdoByGuidInternal(master, ctx);
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }

    }

    /**
     * Runs a JDO query restricted to this class at the context version. The GUID is bound as a
     * String parameter, while the long version is concatenated as a literal; at version 4 the
     * filter reads "guid_ == param1 && version_ == 4".
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid,
            TopologyActionContext ctx) {
        try {

            String filter = "guid_ == param1 && version_ == "
                    + ctx.getVersion();

            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";

            BaseJdo result = runQuerySingle(filter, paramDecl, paramList,
                    VipJdo.class, ctx.getPersistenceManager());
            // A hit is returned as the generic BaseJdo, so callers cast it themselves. A miss and
            // any query exception both yield null.
            if (result != null) {
                log_.debug(OBJECT_CLASS_NAME + " found : " + guid);
                return result;
            }
            log_.debug("Unexpected error - "
                    + "com.seldelor.topomgr.jdo.topology.net.vip.VipJdo not found - " + filter);
            return null;
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }

    //
    // Looks up the object by GUID, first among the pending updates,
    // then in the store by master GUID.
    //
    public static BaseJdo findJdo(Vip obj, List guidMap,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // The top GUID is required; without it the object cannot be located, so
        // MissingKeyException is thrown after logging.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                    new Object[] { obj }));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // First see if object already created
        //
        Set updatedJdos = updateMap.getJdos();
        // Pending records are matched by GUID equality alone, so any staged record with that GUID
        // is returned whatever its class. Entries without a GUID are logged and skipped.
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj
                            + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        //
        // Search for master Guid.
        //
        //
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // A null master GUID means the object has not been stored, so there is nothing to query.
        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Key-based lookup used when no GUID map is at hand. A MissingKeyException from the search is
     * replaced by one carrying the model class name.
     */
    public static BaseJdo findJdo(Vip obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException {
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        if (missingKey) {
            throw new MissingKeyException(
                    "com.seldelor.platform.model.topology.net.vip.Vip");
        }
        return null;
    }

    /**
     * Resolves the identity keys once, scans pending VipJdo records with sameJdo, and falls back
     * to getJdo. The key map is cleared in finally whether or not a record was found.
     */
    public static BaseJdo findSpecificJdo(Vip obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                if ((j instanceof VipJdo)
                        && ((VipJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }

            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            } else {
                return null;
            }
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Diagnostic twin of findJdo that uses sameJdoTest, which logs each attribute that fails to
     * match.
     */
    public static BaseJdo findJdoTest(Vip obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }

    public static BaseJdo findSpecificJdoTest(Vip obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

        // Scans pending records like findSpecificJdo does, but through sameJdoTest, and falls back
        // to the same getJdo store lookup.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof Vip) {
                if (((VipJdo) j).sameJdoTest(obj, ctx, updateMap)) {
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

    //
    // Identity is given by the VIP address and the parent
    //
    public boolean sameJdo(Vip obj, Map objKeys, TopologyActionContext ctx,
            JdoUpdateMap updateMap) {
        // Both identity keys must be present in objKeys and match. A Vip whose address or parent
        // could not be resolved therefore never matches a pending record here.
        boolean notSame = false;

        if (!notSame) {
            if ((BaseJdo) objKeys.get("vipAddress") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("vipAddress");
                // The record side uses whatever findLatestValue returns for the named attribute,
                // given the current field and the pending updates, and not only the field itself.
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "vipAddress",
                        vipAddress_, updateMap);

                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            // The key map uses "parentVip" while the attribute name passed to findLatestValue is
            // "parent", the same name updateJdoByObj uses in its JdoParentUpdate.
            if ((BaseJdo) objKeys.get("parentVip") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("parentVip");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent",
                        parentVip_, updateMap);

                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (notSame) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Unlike sameJdo, an attribute the model object lacks is not counted as a mismatch; only
     * attributes it has are compared. Each mismatch is logged together with a new Exception so the
     * log carries a stack trace.
     */
    public boolean sameJdoTest(Vip obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame = false;

        if (!notSame) {
            try {
                if (obj.hasVipAddress()) {
                    // References are resolved through the referenced type's findJdo, which can
                    // throw MissingKeyException; that exception propagates to the caller.
                    BaseJdo objVal = IpAddressJdo.findJdo(obj.getVipAddress(),
                            ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this,
                            "vipAddress", vipAddress_, updateMap);

                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages
                                .getFormattedString(
                                        "Jdo.E.8",
                                        new Object[] {
                                                "com.seldelor.platform.model.topology.net.vip.Vip",
                                                jdoVal, objVal }),
                                new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9", new Object[] {
                                "com.seldelor.platform.model.topology.net.vip.Vip",
                                "vipAddress" }), new Exception());
                notSame = true;
            }
        }

        try {
            // The parent is compared only if the address check passed, so at most one mismatch is
            // logged per call.
            if (!notSame && obj.hasParent()) {
                BaseJdo objVal = VipFunctionJdo.findJdo(obj.getParent(), ctx,
                        updateMap);
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent",
                        parentVip_, updateMap);

                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages
                            .getFormattedString(
                                    "Jdo.E.8",
                                    new Object[] {
                                            "com.seldelor.platform.model.topology.net.vip.Vip",
                                            jdoVal, objVal }), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] {
                            "com.seldelor.platform.model.topology.net.vip.Vip",
                            "parent" }), new Exception());
            notSame = true;
        }

        if (notSame) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Resolves the model object's key references to their records. Any lookup failure is logged
     * and the key is left out, which makes sameJdo return false for every candidate.
     */
    public static Map getJdoKeys(Vip obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);

        try {
            if (obj.hasVipAddress()) {
                // findJdo may also return null; the key is then present with a null value, which
                // sameJdo treats the same as an absent key.
                keys.put("vipAddress", IpAddressJdo.findJdo(obj
                        .getVipAddress(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] {
                            "com.seldelor.platform.model.topology.net.vip.Vip",
                            "vipAddress" }), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            if (obj.hasParent()) {
                keys.put("parentVip", VipFunctionJdo.findJdo(obj.getParent(),
                        ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] {
                            "com.seldelor.platform.model.topology.net.vip.Vip",
                            "parent" }), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        return keys;
    }

    /**
     * Looser than sameJdo: only the VIP address is compared, through the address record's own
     * similarJdo. A null argument, or a missing address on either side, counts as not similar.
     */
    public boolean similarJdo(VipJdo obj) {
        if (obj == null) {
            return false;
        }

        boolean notSimilar = false;

        if (!notSimilar) {
            if ((this.vipAddress_ != null) && (obj.vipAddress_ != null)) {
                if (vipAddress_.similarJdo(obj.vipAddress_) == false) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        if (notSimilar) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Merges a model object into this record. Each attribute is staged only when the model has it
     * and this record's field is unset or overwrite is true. updateNow additionally assigns the
     * field at once. processedObjs stops re-entry for the same model object.
     */
    public void updateJdoByObj(Vip obj, List guidMap,
            TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow,
            boolean overwrite) throws MissingKeyException {
        if (processedObjs.contains(obj)) {
            return;
        }

        try {
            // The bidi format is taken from this record first, then from the request, then from a
            // fixed default.
            String bidiFormat = null;
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            } else {
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }

            if (bidiFormat == null) {
                bidiFormat = "ILYNN";
            }
            // The request's flag decides transformation: string attributes are transformed only
            // when the model has a format and this value differs from 3.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            // The chosen format and the flag value 3 are written onto the caller's model object,
            // so the object is changed by this call.
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);

            try {
                if (obj.hasParent()) {
                    // The parent was persisted earlier in persistJdo, so its record is normally
                    // found among the pending updates.
                    VipFunctionJdo parentJdo = (VipFunctionJdo) VipFunctionJdo
                            .findJdo(obj.getParent(), guidMap, ctx, updateMap);
                    if (parentJdo != null) {
                        // The parent update is staged whenever a parent record is found,
                        // regardless of overwrite; only the direct assignment under updateNow is
                        // limited to an unset field or overwrite.
                        updateMap.add(this, new JdoParentUpdate(this,
                                "parent", parentJdo, null, false));

                        if ((parentVip_ == null) || overwrite) {
                            if (updateNow) {
                                log_.debug("Updating Now parentVip");
                                parentVip_ = parentJdo;
                            }
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            BaseJdo bj;
            try {
                if (obj.hasVipAddress()) {
                    // persistOther stages the referenced address and returns its record, which is
                    // then linked with the relation class Exposes.
                    bj = (IpAddressJdo) persistOther(obj.getVipAddress(), guidMap, ctx,
                            processedObjs, updateMap, stknGuidMap);
                    if ((vipAddress_ == null) || overwrite) {
                        updateMap.add(this, new JdoObjectUpdate(this,
                                "vipAddress", bj, false, Exposes.class,
                                false));
                        if (updateNow) {
                            vipAddress_ = (IpAddressJdo) bj;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // The model object is marked processed only here, so re-entry through vipAddress is
            // still possible, while re-entry from the interface or the virtual services returns at
            // the top.
            processedObjs.add(obj);

            try {
                if (obj.hasIpInterface()) {
                    bj = (IpInterfaceJdo) persistOther(obj.getIpInterface(), guidMap, ctx,
                            processedObjs, updateMap, stknGuidMap);
                    if ((ipInterface_ == null) || overwrite) {
                        updateMap.add(this, new JdoObjectUpdate(this,
                                "ipInterface", bj, false, AccessedVia.class,
                                false));
                        if (updateNow) {
                            ipInterface_ = (IpInterfaceJdo) bj;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                // Builds a new list of records from the model's array. Null entries are skipped
                // with a warning, so [s1, null, s2] yields two records and one warning.
                if (obj.hasVirtualServices()) {
                    VirtualService[] array = obj.getVirtualServices();
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                log_
                                        .warning(TopomgrLocalizedMessages
                                                .getFormattedString(
                                                        "Jdo.W.15",
                                                        new Object[] { "com.seldelor.platform.model.topology.net.vip.VirtualService" }));
                                continue;
                            }
                            try {
                                // A service with no parent, or with a parent that cannot be read,
                                // gets this model object as its parent before it is persisted.
                                if (!array[i].hasParent()
                                        || (array[i].getParent() == null)) {
                                    array[i].setParent(obj);
                                }
                            } catch (AttributeNotSetException ex) {
                                log_.error(TopomgrLocalizedMessages
                                        .getString("Jdo.E.1"), ex);
                                array[i].setParent(obj);
                            }
                            bj = persistOther(array[i], guidMap, ctx,
                                    processedObjs, updateMap, stknGuidMap);
                            newSet.add((VirtualServiceJdo) bj);
                        }
                    }
                    // With overwrite, the whole list is replaced in one array update linked with
                    // Contains, not merged element by element.
                    if ((virtualServices_ == null) || overwrite) {
                        updateMap
                                .add(
                                        this,
                                        new JdoArrayUpdate(
                                                this,
                                                "virtualServices",
                                                (VirtualService[]) newSet
                                                        .toArray(new VirtualService[0]),
                                                true,
                                                Contains.class,
                                                false));
                        if (updateNow) {
                            log_.debug("Updating Now virtualServices");
                            virtualServices_ = newSet;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasIMask()) {
                    // IMask and vipNetmask follow the same pattern as vipAddress but are linked
                    // with the Uses relation.
                    bj = (IpAddressJdo) persistOther(obj.getIMask(), guidMap, ctx,
                            processedObjs, updateMap, stknGuidMap);
                    if ((IMask_ == null) || overwrite) {
                        updateMap.add(this, new JdoObjectUpdate(this, "IMask",
                                bj, false, Uses.class, false));
                        if (updateNow) {
                            IMask_ = (IpAddressJdo) bj;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasVipNetmask()) {
                    bj = (IpAddressJdo) persistOther(obj.getVipNetmask(), guidMap, ctx,
                            processedObjs, updateMap, stknGuidMap);
                    if ((vipNetmask_ == null) || overwrite) {
                        updateMap.add(this, new JdoObjectUpdate(this,
                                "vipNetmask", bj, false, Uses.class, false));
                        if (updateNow) {
                            vipNetmask_ = (IpAddressJdo) bj;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasManagedSystemName()) {
                    if ((managedSystemName_ == null) || overwrite) {
                        // String attributes go through purifyString with a limit of 192 before any
                        // bidi transformation, and the transformed value is what gets staged.
                        String strVal = purifyString(obj
                                .getManagedSystemName(), 192);
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofmanagedSystemName");
                            strVal = BiDiEngine.BiDiStringTransformation(
                                    strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "managedSystemName", strVal));
                        if (updateNow) {
                            managedSystemName_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasContextIp()) {
                    if ((contextIp_ == null) || overwrite) {
                        String strVal = purifyString(obj.getContextIp(), 192);
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofcontextIp");
                            strVal = BiDiEngine.BiDiStringTransformation(
                                    strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "contextIp", strVal));
                        if (updateNow) {
                            contextIp_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                // objectType is staged whenever the model has it, ignoring overwrite and the
                // current field, and a read failure is silently ignored.
                if (obj.hasObjectType()) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "objectType", obj.getObjectType()));
                    if (updateNow) {
                        objectType_ = obj.getObjectType();
                    }
                }
            } catch (AttributeNotSetException ex) {
                // Ignored, not propagated
            }

            try {
                // The model was given a bidi format at the top of this method, so this branch runs
                // whenever setBidiFormat makes hasBidiFormat true, and the format string itself
                // may be transformed.
                if (obj.hasBidiFormat()) {
                    if ((bidiFormat_ == null) || overwrite) {
                        String strVal = purifyString(obj.getBidiFormat(), 192);
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofbidiFormat");
                            strVal = BiDiEngine.BiDiStringTransformation(
                                    strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "bidiFormat", strVal));
                        if (updateNow) {
                            bidiFormat_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasCDMSource()) {
                    if ((CDMSource_ == null) || overwrite) {
                        String strVal = purifyString(obj.getCDMSource(), 192);
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofCDMSource");
                            strVal = BiDiEngine.BiDiStringTransformation(
                                    strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "CDMSource", strVal));
                        if (updateNow) {
                            CDMSource_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasLabel()) {
                    if ((label_ == null) || overwrite) {
                        String strVal = purifyString(obj.getLabel(), 192);
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf oflabel");
                            strVal = BiDiEngine.BiDiStringTransformation(
                                    strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "label", strVal));
                        if (updateNow) {
                            label_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasBidiFlag()) {
                    // The staged flag is read from the model object, which was set to 3 at the top
                    // of this method.
                    if ((bidiFlag_ == null) || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "bidiFlag", new Integer(obj.getBidiFlag())));
                        if (updateNow) {
                            bidiFlag_ = new Integer(obj.getBidiFlag());
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasDescription()) {
                    if ((description_ == null) || overwrite) {
                        // Description uses purifyBlob with no length argument, unlike the other
                        // strings, which are limited to 192.
                        String strVal = purifyBlob(obj.getDescription());
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofdescription");
                            strVal = BiDiEngine.BiDiStringTransformation(
                                    strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "description", strVal));
                        if (updateNow) {
                            description_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasAdminState()) {
                    if ((adminState_ == null) || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "adminState", new Integer(obj.getAdminState())));
                        if (updateNow) {
                            adminState_ = new Integer(obj.getAdminState());
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasSourceToken()) {
                    if ((sourceToken_ == null) || overwrite) {
                        String strVal = purifyString(obj.getSourceToken(), 192);
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofsourceToken");
                            strVal = BiDiEngine.BiDiStringTransformation(
                                    strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "sourceToken", strVal));
                        if (updateNow) {
                            sourceToken_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // A MissingKeyException is rethrown as it is; any other failure is logged and wrapped
            // in a new MissingKeyException.
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException) ex;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages
                        .getString("Jdo.E.3"));
        }
    }

    /**
     * Copies this record's non-null fields into another VipJdo during a morph; a null field leaves
     * the target's value untouched. Version, pk, deleted, runId, priority and cmdbSource are not
     * copied, so they keep the values the target got from its constructor or caller. A target of
     * another type is logged and ignored.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        if (!(copyToJdo instanceof VipJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        VipJdo jdo = (VipJdo) copyToJdo;
        try {

            if (parentVip_ != null) {
                // Parent and address go through checkForMorphTarget, so they point at a
                // replacement record if that record was also morphed in this update.
                jdo.parentVip_ = (VipFunctionJdo) updateMap
                        .checkForMorphTarget(parentVip_);
            }
            if (vipAddress_ != null) {
                jdo.vipAddress_ = (IpAddressJdo) updateMap
                        .checkForMorphTarget(vipAddress_);
            }
            if (ipInterface_ != null) {
                jdo.ipInterface_ = (IpInterfaceJdo) ipInterface_;
            }
            if (virtualServices_ != null) {
                // The target shares the same List instance, and each child gets a staged parent
                // update pointing at the target, so the children follow the new record.
                jdo.virtualServices_ = virtualServices_;

                if (jdo.virtualServices_ != null) {
                    Iterator iter = jdo.virtualServices_.iterator();
                    while (iter.hasNext()) {
                        VirtualServiceJdo child = (VirtualServiceJdo) iter
                                .next();
                        updateMap.add(child, new JdoParentUpdate(child,
                                "parent", jdo, null, false));
                    }
                }

            }
            if (IMask_ != null) {
                jdo.IMask_ = (IpAddressJdo) IMask_;
            }
            if (vipNetmask_ != null) {
                jdo.vipNetmask_ = (IpAddressJdo) vipNetmask_;
            }
            if (managedSystemName_ != null) {
                jdo.managedSystemName_ = managedSystemName_;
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
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * Only virtual services are removed with this record; other references are left in place.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {

        removeOthers(virtualServices_, ctx);

    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException {

        removeOthers(virtualServices_, ctx, removedGuidSet);

    }

    /**
     * Soft-deletes the virtual services owned by this record, as the removal methods above do.
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {

        deleteOthers(virtualServices_, ctx);

    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException {

        deleteOthers(virtualServices_, ctx, removedGuidSet);

    }

    /**
     * Clears the soft-delete flag only; references are not restored.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        // This returns a restored object to non deleted state

        undelete();
    }

    /**
     * Starts a comparison with an empty pair map. The map records each pair already compared, so
     * cyclic references end instead of recursing without limit.
     */
    public ObjectCompareResults compareJdo(BaseJdo other,
            boolean includeDynamic, boolean includeDeep) {
        TwoDimensionalMap refMap = new TwoDimensionalMap();
        return compareJdo(other, includeDynamic, includeDeep, refMap);
    }

    public ObjectCompareResults compareJdo(BaseJdo other,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair already visited yields a fresh, empty result instead of recursing again.
        if (refMap.get(this, other) != null) {
            return new ObjectCompareResults(this, other);
        }

        ObjectCompareResults results = new ObjectCompareResults(this, other);

        // The pair is registered before any nested comparison, so a cycle back to it hits the
        // check above.
        refMap.put(this, other, results);

        VipJdo obj;

        try {
            // If other is not a VipJdo, the cast fails and the result is returned with no nested
            // entries.
            obj = (VipJdo) other;
        } catch (Exception ex) {
            return results;
        }
        // It is possible the result is empty at this point.

        //
        // Child object comparison of "ipInterface"
        //
        if ((ipInterface_ == null) && (obj.ipInterface_ != null)) {
            // One side null gives a result with that side null. The third branch below runs only
            // when both are non-null, since the one-null cases are handled first; two nulls add
            // nothing.
            log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo" + " - Diff = " + "ipInterface");
            results.addNestedResults("ipInterface", new ObjectCompareResults(
                    null, obj.ipInterface_));
        } else if ((ipInterface_ != null) && (obj.ipInterface_ == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo" + " - Diff = " + "ipInterface");
            results.addNestedResults("ipInterface", new ObjectCompareResults(
                    (BaseJdo) ipInterface_, null));
        } else if ((ipInterface_ != null) || (obj.ipInterface_ != null)) {
            ObjectCompareResults nested = (ObjectCompareResults) ipInterface_
                    .compareJdo((BaseJdo) obj.ipInterface_, includeDynamic,
                            includeDeep, refMap);
            if (nested.isEmpty() == false) {
                results.addNestedResults("ipInterface", nested);
            }
        }

        //
        // Child object comparison of "vipAddress"
        //
        if ((vipAddress_ == null) && (obj.vipAddress_ != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo" + " - Diff = " + "vipAddress");
            results.addNestedResults("vipAddress", new ObjectCompareResults(
                    null, obj.vipAddress_));
        } else if ((vipAddress_ != null) && (obj.vipAddress_ == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo" + " - Diff = " + "vipAddress");
            results.addNestedResults("vipAddress", new ObjectCompareResults(
                    (BaseJdo) vipAddress_, null));
        } else if ((vipAddress_ != null) || (obj.vipAddress_ != null)) {
            ObjectCompareResults nested = (ObjectCompareResults) vipAddress_
                    .compareJdo((BaseJdo) obj.vipAddress_, includeDynamic,
                            includeDeep, refMap);
            if (nested.isEmpty() == false) {
                results.addNestedResults("vipAddress", nested);
            }
        }

        //
        // Child object comparison of "virtualServices"
        //
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        // Virtual services are matched by similarJdo, not by equality. For left {a, b} and right
        // {a2, c} with a similar to a2: a/a2 adds a nested diff only if they differ, b is recorded
        // left-only, and c right-only. Matching is not one-to-one, so two left entries may match
        // the same right one.
        Collection left = virtualServices_;
        Collection right = obj.virtualServices_;

        // Two null or empty lists add nothing.
        if ((left != null && left.size() != 0)
                || (right != null && right.size() != 0)) {

            if (left != null) {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext()) {
                    VirtualServiceJdo jdoLeft = (VirtualServiceJdo) leftIter
                            .next();
                    boolean matchFound = false;
                    if (right != null) {
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            VirtualServiceJdo jdoRight = (VirtualServiceJdo) rightIter
                                    .next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults nested = (ObjectCompareResults) jdoLeft
                                        .compareJdo((BaseJdo) jdoRight,
                                                includeDynamic, includeDeep,
                                                refMap);
                                if (nested.isEmpty() == false) {
                                    arrayCmp.addNestedResultsMatch(nested);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo" + " - Diff = "
                                + "virtualServices" + ", left missing");
                        arrayCmp
                                .addNestedResultsLeft(new ObjectCompareResults(
                                        jdoLeft, null));
                    }
                }
            }

            // The second pass only looks for right entries with no similar left entry; matched
            // pairs were already compared in the first pass.
            if (right != null) {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext()) {
                    VirtualServiceJdo jdoRight = (VirtualServiceJdo) rightIter
                            .next();
                    boolean matchFound = false;
                    if (left != null) {
                        Iterator leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                            VirtualServiceJdo jdoLeft = (VirtualServiceJdo) leftIter
                                    .next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo" + " - Diff = "
                                + "virtualServices" + ", right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(
                                null, jdoRight));
                    }
                }
            }
        }

        if (arrayCmp.isEmpty() == false) {
            results.addNestedResults("virtualServices", arrayCmp);
        }

        //
        // Child object comparison of "IMask"
        //
        if ((IMask_ == null) && (obj.IMask_ != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo" + " - Diff = " + "IMask");
            results.addNestedResults("IMask", new ObjectCompareResults(null,
                    obj.IMask_));
        } else if ((IMask_ != null) && (obj.IMask_ == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo" + " - Diff = " + "IMask");
            results.addNestedResults("IMask", new ObjectCompareResults(
                    (BaseJdo) IMask_, null));
        } else if ((IMask_ != null) || (obj.IMask_ != null)) {
            ObjectCompareResults nested = (ObjectCompareResults) IMask_
                    .compareJdo((BaseJdo) obj.IMask_, includeDynamic,
                            includeDeep, refMap);
            if (nested.isEmpty() == false) {
                results.addNestedResults("IMask", nested);
            }
        }

        //
        // Child object comparison of "vipNetmask"
        //
        if ((vipNetmask_ == null) && (obj.vipNetmask_ != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo" + " - Diff = " + "vipNetmask");
            results.addNestedResults("vipNetmask", new ObjectCompareResults(
                    null, obj.vipNetmask_));
        } else if ((vipNetmask_ != null) && (obj.vipNetmask_ == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo" + " - Diff = " + "vipNetmask");
            results.addNestedResults("vipNetmask", new ObjectCompareResults(
                    (BaseJdo) vipNetmask_, null));
        } else if ((vipNetmask_ != null) || (obj.vipNetmask_ != null)) {
            ObjectCompareResults nested = (ObjectCompareResults) vipNetmask_
                    .compareJdo((BaseJdo) obj.vipNetmask_, includeDynamic,
                            includeDeep, refMap);
            if (nested.isEmpty() == false) {
                results.addNestedResults("vipNetmask", nested);
            }
        }

        //
        // Primitive comparison of "managedSystemName"
        //
        if ((managedSystemName_ != null) || (obj.managedSystemName_ != null)) {
            // For each primitive, one side null gives a result with that side null, and two
            // non-null unequal values give a result with both; the debug line is written only in
            // the unequal case. parentVip, contextIp, objectType, CDMSource and displayName are
            // not compared, and includeDynamic and includeDeep are only passed on to nested
            // comparisons.
            if (managedSystemName_ == null) {
                results.addNestedResults("managedSystemName",
                        new PrimitiveCompareResults(null,
                                obj.managedSystemName_));
            } else if (obj.managedSystemName_ == null) {
                results.addNestedResults("managedSystemName",
                        new PrimitiveCompareResults(managedSystemName_, null));
            } else if (!managedSystemName_.equals(obj.managedSystemName_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo" + " - Diff = "
                        + "managedSystemName");
                results.addNestedResults("managedSystemName",
                        new PrimitiveCompareResults(managedSystemName_,
                                obj.managedSystemName_));
            }
        }

        //
        // Primitive comparison of "createdBy"
        //
        if ((createdBy_ != null) || (obj.createdBy_ != null)) {
            if (createdBy_ == null) {
                results.addNestedResults("createdBy",
                        new PrimitiveCompareResults(null, obj.createdBy_));
            } else if (obj.createdBy_ == null) {
                results.addNestedResults("createdBy",
                        new PrimitiveCompareResults(createdBy_, null));
            } else if (!createdBy_.equals(obj.createdBy_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo" + " - Diff = "
                        + "createdBy");
                results.addNestedResults("createdBy",
                        new PrimitiveCompareResults(createdBy_, obj.createdBy_));
            }
        }

        //
        // Primitive comparison of "bidiFormat"
        //
        if ((bidiFormat_ != null) || (obj.bidiFormat_ != null)) {
            if (bidiFormat_ == null) {
                results.addNestedResults("bidiFormat",
                        new PrimitiveCompareResults(null, obj.bidiFormat_));
            } else if (obj.bidiFormat_ == null) {
                results.addNestedResults("bidiFormat",
                        new PrimitiveCompareResults(bidiFormat_, null));
            } else if (!bidiFormat_.equals(obj.bidiFormat_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo" + " - Diff = "
                        + "bidiFormat");
                results.addNestedResults("bidiFormat",
                        new PrimitiveCompareResults(bidiFormat_,
                                obj.bidiFormat_));
            }
        }

        //
        // Primitive comparison of "label"
        //
        if ((label_ != null) || (obj.label_ != null)) {
            if (label_ == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(
                        null, obj.label_));
            } else if (obj.label_ == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(
                        label_, null));
            } else if (!label_.equals(obj.label_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo" + " - Diff = " + "label");
                results.addNestedResults("label", new PrimitiveCompareResults(
                        label_, obj.label_));
            }
        }

        //
        // Primitive comparison of "bidiFlag"
        //
        if ((bidiFlag_ != null) || (obj.bidiFlag_ != null)) {
            // Integer.equals compares the boxed values, so two separately boxed equal flags are
            // not a difference.
            if (bidiFlag_ == null) {
                results.addNestedResults("bidiFlag",
                        new PrimitiveCompareResults(null, obj.bidiFlag_));
            } else if (obj.bidiFlag_ == null) {
                results.addNestedResults("bidiFlag",
                        new PrimitiveCompareResults(bidiFlag_, null));
            } else if (!bidiFlag_.equals(obj.bidiFlag_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo" + " - Diff = " + "bidiFlag");
                results.addNestedResults("bidiFlag",
                        new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
            }
        }

        //
        // Primitive comparison of "description"
        //
        if ((description_ != null) || (obj.description_ != null)) {
            if (description_ == null) {
                results.addNestedResults("description",
                        new PrimitiveCompareResults(null, obj.description_));
            } else if (obj.description_ == null) {
                results.addNestedResults("description",
                        new PrimitiveCompareResults(description_, null));
            } else if (!description_.equals(obj.description_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo" + " - Diff = "
                        + "description");
                results.addNestedResults("description",
                        new PrimitiveCompareResults(description_,
                                obj.description_));
            }
        }

        //
        // Primitive comparison of "guid"
        //
        if ((guid_ != null) || (obj.guid_ != null)) {
            if (guid_ == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(
                        null, obj.guid_));
            } else if (obj.guid_ == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(
                        guid_, null));
            } else if (!guid_.equals(obj.guid_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo" + " - Diff = " + "guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(
                        guid_, obj.guid_));
            }
        }

        //
        // Primitive comparison of "adminState"
        //
        if ((adminState_ != null) || (obj.adminState_ != null)) {
            if (adminState_ == null) {
                results.addNestedResults("adminState",
                        new PrimitiveCompareResults(null, obj.adminState_));
            } else if (obj.adminState_ == null) {
                results.addNestedResults("adminState",
                        new PrimitiveCompareResults(adminState_, null));
            } else if (!adminState_.equals(obj.adminState_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo" + " - Diff = "
                        + "adminState");
                results.addNestedResults("adminState",
                        new PrimitiveCompareResults(adminState_,
                                obj.adminState_));
            }
        }

        //
        // Primitive comparison of "lastModifiedTime"
        //
        if ((lastModifiedTime_ != null) || (obj.lastModifiedTime_ != null)) {
            // Compared as boxed Long values, so records written at different milliseconds count as
            // differing here.
            if (lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime",
                        new PrimitiveCompareResults(null,
                                obj.lastModifiedTime_));
            } else if (obj.lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime",
                        new PrimitiveCompareResults(lastModifiedTime_, null));
            } else if (!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo" + " - Diff = "
                        + "lastModifiedTime");
                results.addNestedResults("lastModifiedTime",
                        new PrimitiveCompareResults(lastModifiedTime_,
                                obj.lastModifiedTime_));
            }
        }

        //
        // Primitive comparison of "sourceToken"
        //
        if ((sourceToken_ != null) || (obj.sourceToken_ != null)) {
            if (sourceToken_ == null) {
                results.addNestedResults("sourceToken",
                        new PrimitiveCompareResults(null, obj.sourceToken_));
            } else if (obj.sourceToken_ == null) {
                results.addNestedResults("sourceToken",
                        new PrimitiveCompareResults(sourceToken_, null));
            } else if (!sourceToken_.equals(obj.sourceToken_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo" + " - Diff = "
                        + "sourceToken");
                results.addNestedResults("sourceToken",
                        new PrimitiveCompareResults(sourceToken_,
                                obj.sourceToken_));
            }
        }

        //
        // Primitive comparison of "lastModifiedBy"
        //
        if ((lastModifiedBy_ != null) || (obj.lastModifiedBy_ != null)) {
            if (lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy",
                        new PrimitiveCompareResults(null, obj.lastModifiedBy_));
            } else if (obj.lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy",
                        new PrimitiveCompareResults(lastModifiedBy_, null));
            } else if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo" + " - Diff = "
                        + "lastModifiedBy");
                results.addNestedResults("lastModifiedBy",
                        new PrimitiveCompareResults(lastModifiedBy_,
                                obj.lastModifiedBy_));
            }
        }

        return results;
    }

    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Looks for any record of this class with the same GUID at a non-zero version, regardless
        // of the current context version. With records stored only at version 0, it returns false.
        String filter = "guid_ == guidParam && version_ != 0";

        String paramDecl = "java.lang.String guidParam";

        List paramList = new Vector();
        // The raw GUID string is bound as the parameter, so an unset GUID is passed as null.
        paramList.add(guid_);

        BaseJdo result = runQuerySingle(filter, paramDecl, paramList,
                VipJdo.class, ctx.getPersistenceManager(), true);

        return (result != null ? true : false);
    }

}
