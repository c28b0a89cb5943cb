/*
 * Maps a DNSResolveEntry model object onto a versioned JDO row, whose key pk_ is built from the
 * object's GUID and the context version, and merges incoming model data into the store. persistJdo
 * computes the object's GUIDs and persists its OperatingSystem parent first. It then looks for a
 * matching JDO among those already queued in a JdoUpdateMap or in the store, and either creates
 * one, updates it, morphs a superclass row into this class, or marks a foreign-class row deleted
 * and replaces it. Every change is queued as an update and written only by updatePersistentStore
 * once the whole graph is walked. Lookups match by GUID or by the natural keys serverIp and
 * parent. The lower half implements PersistenceCapable with 24 managed fields numbered 0 to 23 in
 * the same order in every array and switch.
 */
package com.seldelor.topomgr.jdo.topology.sys;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.seldelor.comparison.ObjectCompareResults;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;
import javax.jdo.spi.JDOPermission;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.sys.DNSResolveEntry;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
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
 * JDO persistence class for DNSResolveEntry. Optional attributes are stored as nullable fields,
 * and their getters throw AttributeNotSetException when a field is null. Changes are collected as
 * updates in a JdoUpdateMap instead of being written directly.
 */
public class DNSResolveEntryJdo extends BaseJdo
implements DNSResolveEntry, PersistenceCapable {
    
    /**
     * Logger shared by all instances. Many catch blocks below only log through it with a localized
     * message key and carry on, so failures often show up here rather than at the caller.
     */
    private static Logger log_ = LogFactory.getLogger(com.seldelor.topomgr.jdo.topology.sys.DNSResolveEntryJdo.class);
    /**
     * Name of the model interface, not of this JDO class. getClassName returns it, it appears in
     * log messages, and findJdo(obj, ctx, updateMap) uses it as the message of the
     * MissingKeyException it rethrows.
     */
    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.DNSResolveEntry";
    
    /**
     * Version this row belongs to, taken from ctx.getVersion() in the constructor. getAll,
     * getJdoByGuidInternal and gcJdo all select by the context version, so a row at another
     * version is invisible to those lookups.
     */
    public long version_;
    
    /**
     * Primary key string and the only field copied into and out of DNSResolveEntryJdoKey. The
     * constructor builds it from the GUID and the version. The morph path in persistJdo overwrites
     * it with the pk of the row being replaced.
     */
    public String pk_;
    
    /**
     * Logical deletion flag. persistJdo treats a deleted match as always overwritable and queues
     * an update that clears it, while delete, undelete and restoreJdo change it directly.
     */
    public boolean deleted_;
    
    /**
     * Id of the request run that last wrote the row. getAllWithRunId filters on it, and persistJdo
     * queues a runId update when an existing row of this class carries a different one.
     */
    public long runId_;
    
    /**
     * Priority of the request that wrote the row, where a smaller number wins. A request whose
     * priority is less than or equal to this value may overwrite fields. A strictly smaller one
     * also replaces this value.
     */
    public int priority_;
    
    /**
     * GUID kept in string form. getCmdbSource parses it back into a Guid on every call.
     */
    public String cmdbSource_;
    
    /**
     * Set once by the constructor to the session user name or "system". copyJdo and compareJdo
     * treat it like any other nullable string.
     */
    public String createdBy_;
    
    /**
     * Boxed so that an unset time can be null. getLastModifiedTime unboxes it, while the static
     * accessor jdoGetlastModifiedTime_ returns the Long as it is.
     */
    public Long lastModifiedTime_;
    
    public String lastModifiedBy_;
    
    /**
     * Cached display name. A null value means none has been generated yet, which is what makes
     * getDisplayName build one.
     */
    public String displayName_;
    
    /**
     * First natural key used by sameJdo and getJdoKeys, and the only input of generateDisplayName.
     */
    public String serverIp_;
    
    /**
     * The containing OperatingSystemJdo, and the second natural key. When it is set through
     * updateJdoByObj, an update adding this object to the parent's DNSResolveEntries list is
     * queued as well.
     */
    public OperatingSystemJdo parentDNSResolveEntry_;
    
    /**
     * Optional numeric attributes like this one are boxed so that null can mean unset. The
     * matching getter throws AttributeNotSetException, and the has method returns false in that
     * case.
     */
    public Integer searchOrder_;
    
    public String managedSystemName_;
    
    public String contextIp_;
    
    public String objectType_;
    
    public String bidiFormat_;
    
    public String CDMSource_;
    
    public String label_;
    
    public Integer bidiFlag_;
    
    public String description_;
    
    /**
     * GUID in string form. getGuid parses it and reports an unparsable value as unset. findJdo
     * compares queued JDOs by the parsed value, and getJdoByGuidInternal queries on this string.
     */
    public String guid_;
    
    public Integer adminState_;
    
    /**
     * Optional token from the data source. persistJdo maps it to the object's GUID in stknGuidMap.
     */
    public String sourceToken_;
    
    
    /**
     * Returns the model interface name, so callers see the same class name for this JDO as for the
     * model object it stores.
     */
    public String getClassName() {
		return OBJECT_CLASS_NAME;
	}
    
    /**
    * A constructor that accepts a guid parameter.
    */
    public DNSResolveEntryJdo(Guid guid, TopologyActionContext ctx) {
        // The BaseJdo constructor runs first. Every step below uses ctx, so ctx itself must not be
        // null or the first access throws inside the try.
        super();
        try {
            if (guid == null) {
                // A null guid gets a freshly generated unique id, so a caller can build a JDO
                // before any GUID is known.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else {
                setGuid(guid);
            }
            // constructPk reads the GUID through getGuid, so setGuid must run first. The version
            // comes straight from ctx, because version_ is not set until the next step.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            // runId, priority and contextIp come from the request context. If that context is
            // null, this call throws and the catch leaves an object with only guid, pk and version
            // set.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            
            // New objects start undeleted. The field already defaults to false, and this makes the
            // intent explicit.
            setDeleted(false);
            
            if ((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else {
                // Anything other than a regular user session, including no session at all, is
                // recorded as "system".
                setCreatedBy("system");
            }
            // lastModifiedBy starts equal to createdBy, and lastModifiedTime starts at the
            // wall-clock time of construction in milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        }
        catch (Exception e) {
            // Failures are logged, not thrown. The caller gets back an object that may be only
            // partly initialised and cannot tell this from the return value.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
        }
    }
    
    /**
    * A constructor for JDO.
    */
    public DNSResolveEntryJdo() {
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
     * Sets only the flag. Unlike delete(Set), no GUID is recorded anywhere.
     */
    public void delete() {
        deleted_ = true;
    }
    
    /**
     * The deleted flag is set before getGuid runs, so it stays set even if that call throws.
     * removedGuidSet must not be null.
     */
    public void delete(java.util.Set removedGuidSet) throws AttributeNotSetException {
        deleted_ = true;
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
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
     * Unlike the other getters, this returns null when the value is unset instead of throwing. A
     * stored value that is not a valid Guid is logged and rethrown.
     */
    public Guid getCmdbSource() throws com.seldelor.platform.model.GuidFormatException {
        if (cmdbSource_ == null) {
            return null;
        }
        try {
            // A new Guid is parsed on every call, and nothing is cached in the object.
            return new Guid(cmdbSource_);
        }
        catch (com.seldelor.platform.model.GuidFormatException e) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { cmdbSource_ }));
            throw e;
        }
    }
    
    /**
     * cmdbSource must not be null, because toString is called on it.
     */
    public void setCmdbSource(Guid cmdbSource) {
        cmdbSource_ = cmdbSource.toString();
    }
    
    public String getCreatedBy() {
        return createdBy_;
    }
    
    /**
     * This unboxes lastModifiedTime_, so it throws NullPointerException if the time was never set.
     * The JDO constructor leaves it unset. getAllAttributes calls this without checking.
     */
    public long getLastModifiedTime() {
        return lastModifiedTime_;
    }
    
    public String getLastModifiedBy() {
        return lastModifiedBy_;
    }
    
    public void setCreatedBy(String createdBy) {
        createdBy_ = createdBy;
    }
    
    /**
     * Stores a new boxed Long, so from here on getLastModifiedTime can unbox it without failing.
     */
    public void setLastModifiedTime(long lastModifiedTime) {
        lastModifiedTime_ = new Long(lastModifiedTime);
    }
    
    public void setLastModifiedBy(String lastModifiedBy) {
        lastModifiedBy_ = lastModifiedBy;
    }
    
    /**
     * The display name is generated on first access and cached. If this object is already
     * persistent, the generated name is also written back to the store under its GUID.
     */
    public String getDisplayName() throws AttributeNotSetException {
        if (!hasDisplayName()) {
            // If serverIp is unset, generateDisplayName throws before this assignment.
            // displayName_ then stays null and the AttributeNotSetException reaches the caller, so
            // the next call tries again.
            displayName_ = generateDisplayName();
            
            // jdoGetPersistenceManager returns null while no state manager is attached. A new,
            // unmanaged object therefore only caches the name in memory.
            if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
                // getGuid can throw here when guid_ is unset. displayName_ has already been
                // assigned by then, so the cached name survives the exception.
                updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), displayName_);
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
    
    public String getServerIp() throws AttributeNotSetException {
        if (serverIp_ == null) {
            throw new AttributeNotSetException();
        }
        return serverIp_;
    }
    
    public void setServerIp(String serverIp) {
        serverIp_ = serverIp;
    }
    
    public boolean hasServerIp() {
        return serverIp_ != null;
    }
    
    public com.seldelor.platform.model.topology.sys.OperatingSystem getParent() throws AttributeNotSetException {
        if (parentDNSResolveEntry_ == null) {
            throw new AttributeNotSetException();
        }
        // Returns the stored OperatingSystemJdo itself, typed as the model interface.
        return parentDNSResolveEntry_;
    }
    
    public void setParent(com.seldelor.platform.model.topology.sys.OperatingSystem parent) {
        // parent must be an OperatingSystemJdo. Any other OperatingSystem implementation throws
        // ClassCastException.
        parentDNSResolveEntry_ = (OperatingSystemJdo)parent;
    }
    
    public boolean hasParent() {
        return parentDNSResolveEntry_ != null;
    }
    
    public int getSearchOrder() throws AttributeNotSetException {
        if (searchOrder_ == null) {
            throw new AttributeNotSetException();
        }
        return searchOrder_.intValue();
    }
    
    public void setSearchOrder(int searchOrder) {
        searchOrder_ = new Integer(searchOrder);
    }
    
    public boolean hasSearchOrder() {
        return searchOrder_ != null;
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
    
    public void setCDMSource(String CDMSource) {
        CDMSource_ = CDMSource;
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
    
    public int getBidiFlag() throws AttributeNotSetException {
        if (bidiFlag_ == null) {
            throw new AttributeNotSetException();
        }
        return bidiFlag_.intValue();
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
     * A stored value that does not parse as a Guid is reported as AttributeNotSetException, the
     * same as an unset value.
     */
    public Guid getGuid() throws AttributeNotSetException {
        if (guid_ == null) {
            throw new AttributeNotSetException();
        }
        try {
            return new Guid(guid_);
        }
        catch (GuidFormatException e) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { guid_ }));
            throw new AttributeNotSetException();
        }
    }
    
    /**
     * guid must not be null, because toString is called on it.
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
    
    /**
     * Only objects at the context's version are returned. getAllWithRunId also limits the result
     * to the request's runId.
     */
    public static java.util.Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        // The persistence manager comes from the context. excludeSubclass is passed through
        // unchanged to BaseJdo.getAll.
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAll(DNSResolveEntryJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    
    public static java.util.Collection getAllWithRunId(final TopologyActionContext ctx, final boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // The runId is read from the request context, so the context must have one when this is
        // called.
        return BaseJdo.getAllWithRunId(DNSResolveEntryJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    
    public static void gcJdo(TopologyActionContext ctx) {
        BaseJdo.gcJdo(DNSResolveEntryJdo.class, ctx.getVersion(), ctx);
    }
    
    public java.util.Map getAllAttributes() {
        // The capacity of 13 is only a sizing hint. Up to 21 keys can be added. pk, runId and
        // priority are never put into this map.
        Map attributes = new HashMap(13);
        
        // deleted and version are primitives, so these two keys are present for every object. For
        // example, a freshly constructed JDO gives deleted=false and the context version.
        attributes.put("deleted", new Boolean(getDeleted()));
        attributes.put("version", new Long(getVersion()));
        try {
            // The cmdbSource key is always present, with a null value when the source is unset.
            // createdBy and lastModifiedBy are also added without a null check.
            attributes.put("cmdbSource", getCmdbSource());
        }
        catch (com.seldelor.platform.model.GuidFormatException e) {
            // A stored cmdbSource that does not parse makes getCmdbSource throw before the put.
            // The key is then missing from the map, not present with null.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), e);
        }
        try {
            // Each optional attribute is guarded by its has method. The getter therefore sees a
            // non-null field, and an unset attribute simply has no key.
            if (hasServerIp()) {
                attributes.put("serverIp", getServerIp());
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasParent()) {
                // The value stored under "parent" is the parent JDO object itself, not its GUID.
                attributes.put("parent", getParent());
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasSearchOrder()) {
                // Numeric attributes are boxed again into new Integer objects, so the map holds
                // Integers for searchOrder, bidiFlag and adminState.
                attributes.put("searchOrder", new Integer(getSearchOrder()));
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasManagedSystemName()) {
                attributes.put("managedSystemName", getManagedSystemName());
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasContextIp()) {
                attributes.put("contextIp", getContextIp());
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        // createdBy is put without a has check, so the key is present with a null value when the
        // field is unset.
        attributes.put("createdBy", getCreatedBy());
        try {
            if (hasObjectType()) {
                attributes.put("objectType", getObjectType());
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasBidiFormat()) {
                attributes.put("bidiFormat", getBidiFormat());
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasCDMSource()) {
                attributes.put("CDMSource", getCDMSource());
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasLabel()) {
                attributes.put("label", getLabel());
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasBidiFlag()) {
                attributes.put("bidiFlag", new Integer(getBidiFlag()));
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasDescription()) {
                attributes.put("description", getDescription());
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasGuid()) {
                // guid is stored as a parsed Guid object. A stored string that does not parse
                // makes getGuid throw, which is logged here and leaves the key out.
                attributes.put("guid", getGuid());
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasAdminState()) {
                attributes.put("adminState", new Integer(getAdminState()));
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        // The time is read through the static accessor, which returns the Long without unboxing.
        // An unset time is therefore stored as a null value here instead of throwing.
        attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        try {
            if (hasSourceToken()) {
                attributes.put("sourceToken", getSourceToken());
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasDisplayName()) {
                // Guarded by hasDisplayName, so getDisplayName only returns the cached name here.
                // It never generates a name or writes one back to the store from this method.
                attributes.put("displayName", getDisplayName());
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        // Like createdBy, lastModifiedBy goes in without a has check, so a null value is possible.
        attributes.put("lastModifiedBy", getLastModifiedBy());
        return attributes;
    }
    
    /**
     * The name comes from serverIp alone, passed through purifyString with a limit of 192. Throws
     * AttributeNotSetException when serverIp is unset.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        String name = "";
        String str = "";
        
        str = "" + getServerIp();
        name = name + str;
        
        // The 192 limit is the same one updateJdoByObj and getJdoKeys pass for serverIp.
        return purifyString(name, 192);
    }
    
    public static DNSResolveEntryJdo persistJdo(DNSResolveEntry obj, TopologyActionContext ctx) throws GuidExistsException, AccessException, com.ibm.cdb.topomgr.MissingKeyException {
        // A throwaway map is passed as stknGuidMap, so the token-to-GUID entries built during the
        // call are discarded. Use persistJdo2 to get them back.
        return persistJdo(obj, new HashMap(), ctx);
    }
    
    public static DNSResolveEntryJdo persistJdo(DNSResolveEntry obj, Map stknGuidMap, TopologyActionContext ctx) throws GuidExistsException, AccessException, com.ibm.cdb.topomgr.MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        
        try {
            // computeGuidResults derives the list of GUID results for obj from the naming rules.
            // Every later lookup in this call, for obj and for its parent, reads GUIDs from this
            // list.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // Correlation here and updateGuids further down both run only when GUID aliasing is
            // enabled in Props. Both checks read the same property.
            if (Props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap);
            }
        }
        catch (Throwable e) {
            // Throwable is caught, so even an Error raised while computing GUIDs reaches callers
            // as a MissingKeyException with the Jdo.E.4 text. The original cause appears only in
            // the log.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
            throw new com.ibm.cdb.topomgr.MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        
        // A single update map collects every change for this object and the objects it depends on,
        // so they are written together.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        // A fresh processedObjs set is created for each top-level call, so the repeat check in
        // updateJdoByObj only works within one call.
        DNSResolveEntryJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Nothing is written to the store until the whole object graph has been walked. GUID
        // aliases are then updated only after that write.
        updatePersistentStore(updateMap, ctx);
        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing()) {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");
        return jdo;
    }
    
    /**
     * Persists obj and the parent it depends on into updateMap, without writing to the store. It
     * either reuses the object found for obj's GUID or creates a new one. Throws
     * MissingKeyException when obj yields no top GUID.
     */
    public static DNSResolveEntryJdo persistJdo(DNSResolveEntry obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws GuidExistsException, AccessException, com.ibm.cdb.topomgr.MissingKeyException {
        // persist depended upon objects
        try {
            // An AttributeNotSetException from the parent lookup is logged, and persisting
            // continues without the parent.
            if (obj.hasParent()) {
                // The parent is persisted first so it is already in updateMap when updateJdoByObj
                // and the key lookups below resolve it with OperatingSystemJdo.findJdo.
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        // create new jdo object
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // findJdo checks JDOs already queued in updateMap by top GUID before it queries the store
        // by master GUID. It throws MissingKeyException when obj has no top GUID.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        
        if (existingJdo == null) {
            // get the GUID
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new com.ibm.cdb.topomgr.MissingKeyException();
            }
            
            // A new object takes obj's top GUID. Its version, runId, priority and contextIp come
            // from ctx through the constructor.
            DNSResolveEntryJdo jdo = new DNSResolveEntryJdo(masterGuid, ctx);
            // add stkn mapping
            try {
                if (obj.hasSourceToken()) {
                    // Map.put replaces any earlier GUID stored under the same token, so the last
                    // object with a given token wins.
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else {
                    // Objects without a source token all share the "" key, whose value is a Set of
                    // GUIDs. Every other key maps straight to a single Guid, so readers of
                    // stknGuidMap must check the value type.
                    if (stknGuidMap.containsKey("")) {
                        // The value under "" is cast to Set. If another writer had stored a single
                        // Guid under "", this cast would throw ClassCastException, which is not
                        // caught here.
                        Set s = (Set)stknGuidMap.get("");
                        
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
            catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            }
            // JdoNewUpdate is queued before updateJdoByObj adds the field updates for the same
            // object.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            // overwrite is true because nothing has been stored yet, so every attribute obj
            // carries is queued.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        }
        else {
            // The no-op update puts the found JDO into the batch even when nothing about it
            // changes. Later findJdo calls in the same batch then find it in updateMap without
            // querying the store.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // add stkn mapping for noop as well
            try {
                if (obj.hasSourceToken()) {
                    // The token maps to the found row's GUID, not to obj's top GUID.
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set)stknGuidMap.get("");
                        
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
            catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            }
            // update attributes as needed
            boolean overwrite = (existingJdo.getDeleted() || (ctx.getRequestContext().getPriority() <= existingJdo.getPriority()));
            
            // if found object is deleted, undelete
            if (existingJdo.getDeleted()) {
                // Undeletion is queued as an update rather than written to the field, so it takes
                // effect together with the rest of the batch.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            
            // if current priority is higher that jdo, set priority to current
            // priority
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // The priority only ever moves to a smaller number through this path.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // check class
            if (DNSResolveEntryJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // if so, call update jdo by obj, just like new
                ((DNSResolveEntryJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                // runId is refreshed only in this branch. Morphed and replaced objects get the
                // request's runId from the constructor instead.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    // The runId update is queued only when the value differs, so rerunning the
                    // same request adds no extra update.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else
                // see if found object is super class of this
                if (existingJdo.getClass().isAssignableFrom(DNSResolveEntryJdo.class)) {
                    // This branch covers a found row whose class is a superclass of this one. The
                    // row is replaced by an instance of this class that keeps the same GUID.
                    log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                    // yes: morph from lower class to current class and call
                    // update by obj
                    DNSResolveEntryJdo jdo;
                    
                    try {
                        // The found row's GUID is reused. If it cannot be read, persisting stops
                        // with MissingKeyException, because a morph without the GUID would break
                        // the link to the stored row.
                        jdo = new DNSResolveEntryJdo(existingJdo.getGuid(), ctx);
                        // The constructor builds a pk from the current version. Overwriting it
                        // with the old pk makes the morphed object replace the stored row instead
                        // of adding a new one.
                        jdo.setPk(existingJdo.getPk());
                    }
                    catch (AttributeNotSetException e) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                        throw new com.ibm.cdb.topomgr.MissingKeyException();
                    }
                    // copyJdo runs on existingJdo, using the superclass implementation, and fills
                    // the new object with the old values. morphJdo then records the swap in
                    // updateMap, and only after that does updateJdoByObj apply obj with the
                    // computed overwrite flag.
                    existingJdo.copyJdo(jdo, updateMap);
                    morphJdo(existingJdo, jdo, updateMap);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                }
                else {
                    log_.debug("Want class DNSResolveEntryJdo, got " + existingJdo.getClass().getName());
                    // no: mark found object deleted, create new object of
                    // this class, similar to persist
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
                    try {
                        DNSResolveEntryJdo jdo = new DNSResolveEntryJdo(existingJdo.getGuid(), ctx);
                        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                    }
                    catch (AttributeNotSetException e) {
                        // If the found row has no readable GUID, the replacement is skipped after
                        // logging, while the deleted update queued above stays in place.
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                    }
                }
        }
        // The lookup is repeated so the caller gets the instance that updateMap now tracks. After
        // a morph this is the new object, not existingJdo.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // A match of any other class gives null, so callers of this method must check for null.
        DNSResolveEntryJdo objToReturn = (foundJdo instanceof DNSResolveEntryJdo) ? (DNSResolveEntryJdo)foundJdo : null;
        if ((objToReturn == null) || !(objToReturn instanceof DNSResolveEntryJdo)) {
            // findJdoTest is called only for its error logging, which shows which natural key
            // failed to match. Its result is ignored, and this method still returns null.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "DNSResolveEntryJdo" }));
        }
        
        return objToReturn;
    }
    
    /**
     * Returns the source-token-to-GUID map filled during persistence instead of the persisted
     * object.
     */
    public static Map persistJdo2(DNSResolveEntry obj, TopologyActionContext ctx) throws GuidExistsException, AccessException,  com.ibm.cdb.topomgr.MissingKeyException {
        // A fresh map is passed in and returned after persistJdo fills it. It holds token-to-Guid
        // entries and, under "", a Set of GUIDs.
        Map stknGuidMap = new HashMap();
        
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }
    
    public static BaseJdo getJdoByGuid(DNSResolveEntry obj, TopologyActionContext ctx) {
        try {
            // The has check runs first. The null check also covers model implementations that
            // report a GUID but return null for it.
            if (obj.hasGuid() && (obj.getGuid() != null)) {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
            else {
                return null;
            }
        }
        catch (AttributeNotSetException e) {
            // An AttributeNotSetException is logged and turned into null, so a missing GUID looks
            // the same as no match.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            return null;
        }
    }
    
    public static BaseJdo getJdo(DNSResolveEntry obj, TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        
        try {
            // The same GUID computation as in persistJdo, but without alias correlation.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        }
        catch (Throwable e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        
        // With no master GUID, a top GUID means the object is simply not stored yet, so this
        // returns null. Having neither GUID throws MissingKeyException.
        if (masterGuid == null) {
            Guid guid = getTopGuid(guidMap, obj);
            if (guid == null) {
                throw new com.ibm.cdb.topomgr.MissingKeyException();
            }
            else {
                return null;
            }
        }
        else {
            try {
                // The master GUID goes straight to the store query without alias resolution,
                // unlike getJdoByGuid(Guid, ctx).
                return getJdoByGuidInternal(masterGuid, ctx);
            }
            catch (Throwable e) {
                // Any failure of the query is logged and returned as null, so callers cannot tell
                // it apart from a miss.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
                return null;
            }
        }
    }
     
    
    
    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.Guid guid, TopologyActionContext ctx) {
        try {
            // Aliases are resolved to their master GUID before the query. An unknown GUID returns
            // null, and any exception is logged and also returns null.
            Guid master = com.ibm.cdb.topomgr.util.GuidAliasing.findMaster(guid);
            
            if (master == null) {
                log_.debug(DNSResolveEntryJdo.class.getName() + " not found : " + guid);
                return null;
            }
            // The query runs with the master GUID, so an alias passed in still finds the master
            // row at the context version.
            return getJdoByGuidInternal(master, ctx);
        }
        catch (Exception e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), e);
            return null;
        }
    }
    
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
        try {
            // The version is placed straight into the filter text, while the GUID is bound as a
            // parameter. Only a row at the context's version can match.
            String filter = ("guid_ == param1" + " && version_ == " + ctx.getVersion());
            List paramList = new Vector();
            
            // The GUID is bound in its string form, matching how guid_ stores it.
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            // runQuerySingle is expected to return at most one row. A null result is logged at
            // debug level and returned as null.
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, DNSResolveEntryJdo.class, ctx.getPersistenceManager());
            
            if (result != null) {
                log_.debug(OBJECT_CLASS_NAME + " found : " + guid);
                return result;
            }
            else {
                log_.debug("Unexpected error - " + DNSResolveEntryJdo.class.getName() + " not found - " + filter);
                return null;
            }
        }
        catch (Exception e) {
            // Query exceptions are logged and turned into null, the same result as no match.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), e);
            return null;
        }
    }
    
    /**
     * Looks for obj first among JDOs already queued in updateMap, using its top GUID. This way
     * objects created earlier in the same batch are found before they exist in the store. After
     * that it queries the store by master GUID. A null top GUID throws MissingKeyException, while
     * a null master GUID returns null.
     */
    public static BaseJdo findJdo(DNSResolveEntry obj, List guidMap, TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
        Guid guid = getTopGuid(guidMap, obj);
        
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new com.ibm.cdb.topomgr.MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        
        // check object maps first
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        
        while (iter.hasNext()) {
            // Every queued JDO is checked, whatever its class. A row of another class with the
            // same GUID is returned, and persistJdo then decides whether to update, morph or
            // replace it.
            BaseJdo j = (BaseJdo)iter.next();
            
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException e) {
                // A queued JDO without a readable GUID is logged and skipped, and the scan goes on
                // with the next one.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            }
        }
        // if not found, query store
        Guid masterGuid = getMasterGuid(guidMap, obj);
        
        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }
    
    /**
     * A MissingKeyException from the lookup is rethrown with this class name attached. A plain
     * miss returns null.
     */
    public static BaseJdo findJdo(DNSResolveEntry obj, TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
        boolean missingKey = false;
        
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            
            if (jdo != null) {
                return jdo;
            }
        }
        catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
            // The flag lets the rethrow happen outside the try. The original exception is dropped,
            // and the new one carries only OBJECT_CLASS_NAME.
            missingKey = true;
        }
        if (missingKey) {
            throw new com.ibm.cdb.topomgr.MissingKeyException(OBJECT_CLASS_NAME);
        }
        else {
            return null;
        }
    }
    
    /**
     * Matches obj by its natural keys, serverIp and parent, among JDOs queued in updateMap, then
     * falls back to a GUID lookup in the store. The key map is cleared in finally so it is not
     * kept after the call.
     */
    public static BaseJdo findSpecificJdo(DNSResolveEntry obj, TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
        Map objKeys = null;
        
        try {
            // check object maps first
            Set updatedJdos = updateMap.getJdos();
            
            // find the natural keys for the object
            objKeys = getJdoKeys(obj, ctx, updateMap);
            
            Iterator iter = updatedJdos.iterator();
            
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                
                // Only instances of this class or its subclasses are candidates here, unlike the
                // GUID scan in findJdo.
                if ((j instanceof com.seldelor.topomgr.jdo.topology.sys.DNSResolveEntryJdo) && ((DNSResolveEntryJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }
            // if not found, query store
            
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            
            if (jdo != null) {
                return jdo;
            }
            return null;
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }
    
    public static BaseJdo findJdoTest(DNSResolveEntry obj, TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
        // Runs the same search as findJdo, but through sameJdoTest, which logs every key mismatch
        // it meets.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        
        if (jdo != null) {
            return jdo;
        }
        else { 
            return null;
        }
    }
    
    public static BaseJdo findSpecificJdoTest(DNSResolveEntry obj, TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
        // Find the object map
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            
            // Unlike findSpecificJdo, this check tests the model interface, and the candidate is
            // then cast to this class.
            if ((j instanceof com.seldelor.platform.model.topology.sys.DNSResolveEntry) && ((DNSResolveEntryJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                return j;
            }
        }
        
        // if not found, query store
        
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        
        if (jdo != null) {
            return jdo;
        }
        return null;
    }
    
    /**
     * Both natural keys must be present in objKeys. If either is missing, the result is "not
     * same". The stored side is read through findLatestValue with updateMap rather than from the
     * field alone.
     */
    public boolean sameJdo(DNSResolveEntry obj, Map objKeys, TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {
        boolean notSame = false;
        
        // Compare object natural keys with natural keys on the candidate jdo
        // serverIp, parent
        
        // Compare the serverIp attribute
        if (!notSame) {
            // Example: if obj has serverIp "a" but no parent, objKeys has no parent key. No
            // candidate then matches, even one whose serverIp is also "a".
            if (objKeys.get("serverIp") != null) {
                String objVal = (String)objKeys.get("serverIp");
                // findLatestValue is given both the field and updateMap, so the comparison
                // reflects what this candidate holds within the current batch.
                String jdoVal = (String)findLatestValue(this, "serverIp", serverIp_, updateMap);
                
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }
        
        // Compare the parent attribute
        if (!notSame) {
            // The key name must match the one getJdoKeys writes, while "parent" is the attribute
            // name used for updates on the JDO.
            if (objKeys.get("parentDNSResolveEntry") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("parentDNSResolveEntry");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentDNSResolveEntry_, updateMap);
                
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }
        
        // Return the inverse
        if (!notSame) {
            return true;
        }
        else {
            return false;
        }
    }
    
    /**
     * Diagnostic version of sameJdo. A key that obj does not have is not counted as a mismatch.
     * Each mismatch is logged with a new Exception so the stack trace shows where it happened.
     */
    public boolean sameJdoTest(DNSResolveEntry obj, TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
        boolean notSame = false;
        
        // Compare object natural keys with natural keys on the candidate jdo
        // serverIp, parent
        
        // Compare the serverIp attribute
        if (!notSame) {
            try {
                if (obj.hasServerIp()) {
                    // serverIp gets the same purifyString limit of 192 as in getJdoKeys, so this
                    // check compares the same values that sameJdo compares.
                    String objVal = purifyString(obj.getServerIp(), 192);
                    String jdoVal = (String)findLatestValue(this, "serverIp", serverIp_, updateMap);
                    
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "serverIp" }), new Exception());
                notSame = true;
            }
        }
        
        // Compare the parent attribute
        try {
            // The parent is compared only when serverIp matched and obj has a parent. Unlike
            // sameJdo, an obj without a parent can still match here.
            if (!notSame && obj.hasParent()) {
                // The parent is resolved without guidMap through the key-based lookup. A
                // MissingKeyException raised there propagates, because this method declares it.
                BaseJdo objVal = OperatingSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentDNSResolveEntry_, updateMap);
                
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                }
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "parent" }), new Exception());
            notSame = true;
        }
        
        // Return the inverse
        if (!notSame) {
            return true;
        }
        else {
            return false;
        }
    }
    
    /**
     * The serverIp key gets the same purifyString limit of 192 that updateJdoByObj uses, so the
     * compared values match what is stored. Keys that fail to resolve are only logged and left
     * out, which later makes sameJdo return false.
     */
    public static Map getJdoKeys(DNSResolveEntry obj, TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        
        try {
            if (obj.hasServerIp()) {
                // The key holds the purified value, so it matches what updateJdoByObj stores for
                // serverIp.
                keys.put("serverIp", purifyString(obj.getServerIp(), 192));
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "serverIp" }), new Exception());
        }
        try {
            if (obj.hasParent()) {
                // The value can be null when the parent is not found. HashMap keeps the null, and
                // sameJdo treats it like a missing key.
                keys.put("parentDNSResolveEntry", OperatingSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "parent" }), new Exception());
        }
        catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
            // When the parent's keys are missing, the parent entry is left out entirely, and
            // sameJdo then reports no match for any candidate.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        
        return keys;
    }
    
    public boolean similarJdo(DNSResolveEntryJdo obj) {
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;
        
        // Compare relevant other attributes on candidate jdo that are not natural
        // keys
        // serverIp == serverIp
        
        // Compare the serverIp attribute
        if (!notSimilar) {
            // Both serverIp values must be non-null and equal. Two nulls are not treated as
            // similar.
            if ((serverIp_ != null) && (obj.serverIp_ != null)) {
                // String equals is exact, so values that differ only in case or surrounding spaces
                // count as not similar.
                if (!serverIp_.equals(obj.serverIp_)) {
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
     * Queues updates that copy obj's attributes onto this JDO. Each field is written only if it is
     * still null here or overwrite is true. With updateNow false, the fields change only when
     * updateMap is applied. Every caller in this class passes false.
     */
    public void updateJdoByObj(DNSResolveEntry obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws com.ibm.cdb.topomgr.MissingKeyException {
        // Example: a second call with the same obj and the same processedObjs set returns here and
        // queues nothing. Membership depends on obj's equals and hashCode.
        if (processedObjs.contains(obj)) {
            return;
        }
        try {
            // Set bidiflag and bidiformat first
            String bidiFormat = null;
            
            // Example: if this JDO stores format X and the request carries Y, X is used. The
            // request's format is used only when this JDO has none.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
            else {
                // The stored format takes precedence over the request's. The constant below is
                // used only when neither is set.
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }
            // This fallback applies only when neither this JDO nor the request supplies a format.
            if (bidiFormat == null) {
                bidiFormat = "ILYNN";
            }
            // The request's flag, not the stored or incoming one, decides below whether each
            // string gets the BiDi transformation. It runs only when obj has a format and this
            // flag is not 3.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            
            // This writes the chosen format and a fixed flag of 3 back into the caller's model
            // object, so obj is changed by this call. The bidiFormat and bidiFlag updates further
            // down then read these values.
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);
            
            // Update the field : parent
            try {
                if (obj.hasParent()) {
                    // The parent is looked up through guidMap. persistJdo has already queued it
                    // through persistOther, so the lookup normally finds it in updateMap.
                    OperatingSystemJdo parentJdo = (OperatingSystemJdo)OperatingSystemJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
                    
                    // When the parent cannot be found, no parent update is queued and the method
                    // carries on with the other fields without error.
                    if (parentJdo != null) {
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate(this, "parent", parentJdo, null, false));
                        // The parent link is queued whenever the parent is found. The field itself
                        // and the parent's "DNSResolveEntries" array entry are only changed when
                        // no parent is set yet or overwrite is true.
                        if ((parentDNSResolveEntry_ == null) || overwrite) {
                            if (updateNow) {
                                log_.debug("Updating Now parentDNSResolveEntry");
                                parentDNSResolveEntry_ = parentJdo;
                            }
                            // The Contains relation is recorded on the parent's side, so the
                            // parent's entry list gains this object.
                            updateMap.add(parentJdo, new com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate(parentJdo, "DNSResolveEntries", this, Contains.class, false));
                            List xl = parentJdo.DNSResolveEntries_;
                            
                            // A parent whose list is still null has no existing entries to mark.
                            if (xl != null) {
                                Iterator xlIter = xl.iterator();
                                
                                while (xlIter.hasNext()) {
                                    BaseJdo xlJdo = (BaseJdo)xlIter.next();
                                    
                                    // Every entry already in the parent's list gets a no-op
                                    // update, so the whole list is tracked in the same update
                                    // batch as this change.
                                    updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
                                }
                            }
                        }
                    }
                }
            }
            catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }
            // Update the field : serverIp
            try {
                if (obj.hasServerIp()) {
                    // Example: with serverIp "a" stored, obj carrying "b" and overwrite false, the
                    // stored "a" is kept and nothing is queued for this field.
                    if ((serverIp_ == null) || overwrite) {
                        // Need to do primitive update
                        String strVal = purifyString(obj.getServerIp(), 192);
                        
                        // Transform after purifyString, so the length limit applies to the raw
                        // value and not to the transformed one.
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf of" + "serverIp");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        // The queued value is the purified and possibly transformed string. With
                        // updateNow false, the field keeps its old value until the batch is
                        // applied.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "serverIp", strVal));
                        if (updateNow) {
                            serverIp_ = strVal;
                        }
                    }
                }
            }
            catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }
            // add object to processed
            processedObjs.add(obj);
            
            // Update the field : searchOrder
            try {
                if (obj.hasSearchOrder()) {
                    if ((searchOrder_ == null) || overwrite) {
                        // Need to do primitive update
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "searchOrder", new Integer(obj.getSearchOrder())));
                        if (updateNow) {
                            searchOrder_ = new Integer(obj.getSearchOrder());
                        }
                    }
                }
            }
            catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }
            // Update the field : managedSystemName
            try {
                if (obj.hasManagedSystemName()) {
                    if ((managedSystemName_ == null) || overwrite) {
                        // Need to do primitive update
                        String strVal = purifyString(obj.getManagedSystemName(), 192);
                        
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf of" + "managedSystemName");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                        if (updateNow) {
                            managedSystemName_ = strVal;
                        }
                    }
                }
            }
            catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }
            // Update the field : contextIp
            try {
                if (obj.hasContextIp()) {
                    if ((contextIp_ == null) || overwrite) {
                        // Need to do primitive update
                        String strVal = purifyString(obj.getContextIp(), 192);
                        
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf of" + "contextIp");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                        if (updateNow) {
                            contextIp_ = strVal;
                        }
                    }
                }
            }
            catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }
            // Update the field : objectType
            try {
                if (obj.hasObjectType()) {
                    // Unlike the other fields, objectType is written even when overwrite is false.
                    // A failure here is dropped without logging.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                    if (updateNow) {
                        objectType_ = obj.getObjectType();
                    }
                }
            }
            catch (AttributeNotSetException e) {
            }
            // Update the field : bidiFormat
            try {
                if (obj.hasBidiFormat()) {
                    if ((bidiFormat_ == null) || overwrite) {
                        // Need to do primitive update
                        String strVal = purifyString(obj.getBidiFormat(), 192);
                        
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf of" + "bidiFormat");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                        if (updateNow) {
                            bidiFormat_ = strVal;
                        }
                    }
                }
            }
            catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }
            // Update the field : CDMSource
            try {
                if (obj.hasCDMSource()) {
                    if ((CDMSource_ == null) || overwrite) {
                        // Need to do primitive update
                        String strVal = purifyString(obj.getCDMSource(), 192);
                        
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf of" + "CDMSource");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                        if (updateNow) {
                            CDMSource_ = strVal;
                        }
                    }
                }
            }
            catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }
            // Update the field : label
            try {
                if (obj.hasLabel()) {
                    if ((label_ == null) || overwrite) {
                        // Need to do primitive update
                        String strVal = purifyString(obj.getLabel(), 192);
                        
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf of" + "label");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                        if (updateNow) {
                            label_ = strVal;
                        }
                    }
                }
            }
            catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }
            // Update the field : bidiFlag
            try {
                if (obj.hasBidiFlag()) {
                    if ((bidiFlag_ == null) || overwrite) {
                        // Need to do primitive update
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                        if (updateNow) {
                            bidiFlag_ = new Integer(obj.getBidiFlag());
                        }
                    }
                }
            }
            catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }
            // Update the field : description
            try {
                if (obj.hasDescription()) {
                    if ((description_ == null) || overwrite) {
                        // Need to do primitive update
                        String strVal = purifyBlob(obj.getDescription());
                        
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf of" + "description");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                        if (updateNow) {
                            description_ = strVal;
                        }
                    }
                }
            }
            catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }
            // Update the field : adminState
            try {
                if (obj.hasAdminState()) {
                    if ((adminState_ == null) || overwrite) {
                        // Need to do primitive update
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                        if (updateNow) {
                            adminState_ = new Integer(obj.getAdminState());
                        }
                    }
                }
            }
            catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }
            // Update the field : sourceToken
            try {
                if (obj.hasSourceToken()) {
                    if ((sourceToken_ == null) || overwrite) {
                        // Need to do primitive update
                        String strVal = purifyString(obj.getSourceToken(), 192);
                        
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf of" + "sourceToken");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                        if (updateNow) {
                            sourceToken_ = strVal;
                        }
                    }
                }
            }
            catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }
        }
        catch (Exception e) {
            // Updates queued before the failure stay in updateMap. Nothing queued by this call is
            // removed here.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), e);
            // Every other failure is rethrown as MissingKeyException, so callers only ever see
            // that one checked type.
            if (e instanceof com.ibm.cdb.topomgr.MissingKeyException) {
                throw (com.ibm.cdb.topomgr.MissingKeyException)e;
            }
            else {
                throw new com.ibm.cdb.topomgr.MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }
    
    /**
     * Copies only non-null fields onto copyToJdo, so the target keeps its own values wherever this
     * object has none. pk, version, deleted, runId, priority and cmdbSource are not copied. Any
     * other target type is logged and left unchanged.
     */
    public void copyJdo(BaseJdo copyToJdo, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {
        if (!(copyToJdo instanceof DNSResolveEntryJdo)) {
            // A target of another class is logged and left untouched, and no exception reaches the
            // caller.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        DNSResolveEntryJdo jdo = (DNSResolveEntryJdo)copyToJdo;
        
        try {
            if (parentDNSResolveEntry_ != null) {
                // The parent is passed through checkForMorphTarget so the copy points to the
                // parent's replacement if that parent was morphed in the same batch.
                jdo.parentDNSResolveEntry_ = (OperatingSystemJdo)updateMap.checkForMorphTarget(parentDNSResolveEntry_);
            }
            if (serverIp_ != null) {
                // References are copied, not cloned. Strings and boxed numbers cannot change, so
                // the two objects can safely share them.
                jdo.serverIp_ = serverIp_;
            }
            if (searchOrder_ != null) {
                jdo.searchOrder_ = searchOrder_;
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
            // Copying guid_ makes the target carry this object's GUID when this object has one.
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
        }
        catch (Exception e) {
            // An exception part way through leaves the fields copied so far in place on the
            // target, and the rest are not copied.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
        }
    }
    
    /**
     * This method and the three overloads below are no-ops in this class. Callers can invoke them
     * for any BaseJdo without checking the type first.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
    }
    
    public void removeJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet) throws AttributeNotSetException {
    }
    
    public void deleteJdoRefs(TopologyActionContext ctx) {
    }
    
    public void deleteJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet) throws AttributeNotSetException {
    }
    
    /**
     * Only clears the deleted flag. No other field is restored.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }
    
    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level comparison starts with an empty pair map, so cycle tracking does not
        // carry over between calls.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // refMap records pairs already being compared. A repeated pair returns empty results,
        // which stops endless recursion on cyclic references.
        if (refMap.get(this, o) != null) {
            // This returns a new, empty result object for the repeated pair, not the results
            // stored earlier in refMap.
            return new com.seldelor.comparison.ObjectCompareResults(this, o);
        }
        com.seldelor.comparison.ObjectCompareResults results = new com.seldelor.comparison.ObjectCompareResults(this, o);
        
        // The pair is recorded before any field is compared, so a nested comparison that reaches
        // the same pair stops at the check above.
        refMap.put(this, o, results);
        DNSResolveEntryJdo obj;
        
        try {
            // If o is not a DNSResolveEntryJdo, the cast fails and the results come back with no
            // nested differences.
            obj = (DNSResolveEntryJdo)o;
        }
        catch (Exception e) {
            // A target of another type gives results with no nested entries, the same outcome as
            // two equal objects.
            return results;
        }
        
        
        // A field is reported only when exactly one side is null or both values differ. Two nulls
        // count as equal. parent, contextIp, objectType, CDMSource and displayName are not
        // compared.
        if ((serverIp_ != null) || (obj.serverIp_ != null)) {
            // Example: serverIp_ "a" here and null on obj add a nested result of ("a", null) under
            // "serverIp".
            if (serverIp_ == null) {
                results.addNestedResults("serverIp", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.serverIp_));
            }
            else
                if (obj.serverIp_ == null) {
                    results.addNestedResults("serverIp", new com.seldelor.comparison.PrimitiveCompareResults(serverIp_, null));
                }
                else
                    if (!serverIp_.equals(obj.serverIp_)) {
                        log_.debug(DNSResolveEntryJdo.class.getName() + " - Diff = " + "serverIp");
                        results.addNestedResults("serverIp", new com.seldelor.comparison.PrimitiveCompareResults(serverIp_, obj.serverIp_));
                    }
        }
        
        
        
        
        
        // Integer equals compares values, so two separately boxed equal numbers count as the same.
        if ((searchOrder_ != null) || (obj.searchOrder_ != null)) {
            if (searchOrder_ == null) {
                results.addNestedResults("searchOrder", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.searchOrder_));
            }
            else
                if (obj.searchOrder_ == null) {
                    results.addNestedResults("searchOrder", new com.seldelor.comparison.PrimitiveCompareResults(searchOrder_, null));
                }
                else
                    if (!searchOrder_.equals(obj.searchOrder_)) {
                        log_.debug(DNSResolveEntryJdo.class.getName() + " - Diff = " + "searchOrder");
                        results.addNestedResults("searchOrder", new com.seldelor.comparison.PrimitiveCompareResults(searchOrder_, obj.searchOrder_));
                    }
        }
        
        
        
        
        
        if ((managedSystemName_ != null) || (obj.managedSystemName_ != null)) {
            if (managedSystemName_ == null) {
                results.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.managedSystemName_));
            }
            else
                if (obj.managedSystemName_ == null) {
                    results.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(managedSystemName_, null));
                }
                else
                    if (!managedSystemName_.equals(obj.managedSystemName_)) {
                        log_.debug(DNSResolveEntryJdo.class.getName() + " - Diff = " + "managedSystemName");
                        results.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
                    }
        }
        
        
        
        
        
        if ((createdBy_ != null) || (obj.createdBy_ != null)) {
            if (createdBy_ == null) {
                results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.createdBy_));
            }
            else
                if (obj.createdBy_ == null) {
                    results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(createdBy_, null));
                }
                else
                    if (!createdBy_.equals(obj.createdBy_)) {
                        log_.debug(DNSResolveEntryJdo.class.getName() + " - Diff = " + "createdBy");
                        results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(createdBy_, obj.createdBy_));
                    }
        }
        
        
        
        
        
        if ((bidiFormat_ != null) || (obj.bidiFormat_ != null)) {
            if (bidiFormat_ == null) {
                results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.bidiFormat_));
            }
            else
                if (obj.bidiFormat_ == null) {
                    results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(bidiFormat_, null));
                }
                else
                    if (!bidiFormat_.equals(obj.bidiFormat_)) {
                        log_.debug(DNSResolveEntryJdo.class.getName() + " - Diff = " + "bidiFormat");
                        results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
                    }
        }
        
        
        
        
        
        if ((label_ != null) || (obj.label_ != null)) {
            if (label_ == null) {
                results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.label_));
            }
            else
                if (obj.label_ == null) {
                    results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(label_, null));
                }
                else
                    if (!label_.equals(obj.label_)) {
                        log_.debug(DNSResolveEntryJdo.class.getName() + " - Diff = " + "label");
                        results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(label_, obj.label_));
                    }
        }
        
        
        
        
        
        if ((bidiFlag_ != null) || (obj.bidiFlag_ != null)) {
            if (bidiFlag_ == null) {
                results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.bidiFlag_));
            }
            else
                if (obj.bidiFlag_ == null) {
                    results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(bidiFlag_, null));
                }
                else
                    if (!bidiFlag_.equals(obj.bidiFlag_)) {
                        log_.debug(DNSResolveEntryJdo.class.getName() + " - Diff = " + "bidiFlag");
                        results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
                    }
        }
        
        
        
        
        
        if ((description_ != null) || (obj.description_ != null)) {
            if (description_ == null) {
                results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.description_));
            }
            else
                if (obj.description_ == null) {
                    results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(description_, null));
                }
                else
                    if (!description_.equals(obj.description_)) {
                        log_.debug(DNSResolveEntryJdo.class.getName() + " - Diff = " + "description");
                        results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(description_, obj.description_));
                    }
        }
        
        
        
        
        
        // GUIDs are compared as stored strings, not as parsed Guid objects.
        if ((guid_ != null) || (obj.guid_ != null)) {
            if (guid_ == null) {
                results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.guid_));
            }
            else
                if (obj.guid_ == null) {
                    results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(guid_, null));
                }
                else
                    if (!guid_.equals(obj.guid_)) {
                        log_.debug(DNSResolveEntryJdo.class.getName() + " - Diff = " + "guid");
                        results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(guid_, obj.guid_));
                    }
        }
        
        
        
        
        
        if ((adminState_ != null) || (obj.adminState_ != null)) {
            if (adminState_ == null) {
                results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.adminState_));
            }
            else
                if (obj.adminState_ == null) {
                    results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(adminState_, null));
                }
                else
                    if (!adminState_.equals(obj.adminState_)) {
                        log_.debug(DNSResolveEntryJdo.class.getName() + " - Diff = " + "adminState");
                        results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(adminState_, obj.adminState_));
                    }
        }
        
        
        
        
        
        // lastModifiedTime is compared too, so two rows written at different times differ here
        // even when every other value is equal.
        if ((lastModifiedTime_ != null) || (obj.lastModifiedTime_ != null)) {
            if (lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.lastModifiedTime_));
            }
            else
                if (obj.lastModifiedTime_ == null) {
                    results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(lastModifiedTime_, null));
                }
                else
                    if (!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
                        log_.debug(DNSResolveEntryJdo.class.getName() + " - Diff = " + "lastModifiedTime");
                        results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
                    }
        }
        
        
        
        
        
        if ((sourceToken_ != null) || (obj.sourceToken_ != null)) {
            if (sourceToken_ == null) {
                results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.sourceToken_));
            }
            else
                if (obj.sourceToken_ == null) {
                    results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(sourceToken_, null));
                }
                else
                    if (!sourceToken_.equals(obj.sourceToken_)) {
                        log_.debug(DNSResolveEntryJdo.class.getName() + " - Diff = " + "sourceToken");
                        results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
                    }
        }
        
        
        
        
        
        if ((lastModifiedBy_ != null) || (obj.lastModifiedBy_ != null)) {
            if (lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.lastModifiedBy_));
            }
            else
                if (obj.lastModifiedBy_ == null) {
                    results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(lastModifiedBy_, null));
                }
                else
                    if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
                        log_.debug(DNSResolveEntryJdo.class.getName() + " - Diff = " + "lastModifiedBy");
                        results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
                    }
        }
        
        
        
        
        // Only fields that differ produce nested entries, so an empty result means no difference
        // in the compared fields.
        return results;
    }
    
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Counts any row with this GUID except rows at version 0, whatever the current context
        // version is.
        String filter = "guid_ == guidParam && version_ != 0";
        
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        
        // The raw guid_ string is bound, so a null GUID is passed to the query as a null
        // parameter.
        paramList.add(guid_);
        // The result is reduced to a boolean, so the caller learns only whether such a row exists.
        return runQuerySingle(filter, paramDecl, paramList, DNSResolveEntryJdo.class, ctx.getPersistenceManager(), true) != null;
    }
    

    static Class class$(String className) {
        try {
            // Resolves a class by its fully qualified name for the static field tables below.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // The checked ClassNotFoundException is turned into an Error, so the static
            // initialisers can call this without a try block. A missing class then fails class
            // initialisation.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        // The no-arg constructor touches no context or GUID, so the state manager can create
        // instances freely.
        DNSResolveEntryJdo result = new DNSResolveEntryJdo();
        // The state manager is assigned directly, not through jdoReplaceStateManager.
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        // Only pk_ is taken from the id object, which must be a DNSResolveEntryJdoKey or the cast
        // in that method throws ClassCastException.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        DNSResolveEntryJdo result = new DNSResolveEntryJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Field names in alphabetical order, with the upper-case CDMSource_ first. Each index here
     * names the same field in jdoFieldTypes, jdoFieldFlags and every switch below. For example,
     * pk_ is 17 and serverIp_ is 21.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "objectType_", "parentDNSResolveEntry_", "pk_", "priority_", "runId_", "searchOrder_", "serverIp_", "sourceToken_", "version_" };
    /**
     * Types in the same order. deleted_, priority_, runId_ and version_ use primitive TYPE
     * entries, while the optional numbers are boxed Integer and Long.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), Long.TYPE };
    /**
     * One flag byte per field, in the same order as the names.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 21, 21, 21 };
    /**
     * Neither field is assigned in this class, so they keep their defaults. With
     * jdoInheritedFieldCount at 0, every absolute field number below equals the local index.
     */
    private static Class jdoPersistenceCapableSuperclass;
    private static int jdoInheritedFieldCount;
    static {
        // Registration runs when the class is initialised and hands JDOImplHelper the field tables
        // plus a prototype built by the no-arg constructor.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.sys.DNSResolveEntryJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new DNSResolveEntryJdo());
    }

    /**
     * 24 must match the length of each field array and the number of switch cases.
     */
    protected static int jdoGetManagedFieldCount() { return 24; }

    public void jdoReplaceField(int fieldNumber) {
        // Example: fieldNumber 21 gives i = 21, so serverIp_ is replaced with the value the state
        // manager supplies.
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
        case 15: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: parentDNSResolveEntry_ = (OperatingSystemJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 17: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 19: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 20: searchOrder_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 21: serverIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        // Numbers above 23, like negative offsets, are rejected with IllegalArgumentException.
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // An invalid number stops the loop with an exception, and fields replaced before it keep
        // their new values.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    public void jdoProvideField(int fieldNumber) {
        // This is the reverse of jdoReplaceField: each case hands the current field value to the
        // state manager under the same number.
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
        case 15: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 16: jdoStateManager.providedObjectField(this, fieldNumber, parentDNSResolveEntry_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 18: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 19: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 20: jdoStateManager.providedObjectField(this, fieldNumber, searchOrder_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, serverIp_);
        return;
        case 22: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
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
     * Copies one field directly from another instance, using the same numbering as the switches
     * above.
     */
    protected void jdoCopyField(DNSResolveEntryJdo objPC, int fieldNumber) {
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
        case 15: objectType_ = objPC.objectType_;
        return;
        case 16: parentDNSResolveEntry_ = objPC.parentDNSResolveEntry_;
        return;
        case 17: pk_ = objPC.pk_;
        return;
        case 18: priority_ = objPC.priority_;
        return;
        case 19: runId_ = objPC.runId_;
        return;
        case 20: searchOrder_ = objPC.searchOrder_;
        return;
        case 21: serverIp_ = objPC.serverIp_;
        return;
        case 22: sourceToken_ = objPC.sourceToken_;
        return;
        case 23: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        DNSResolveEntryJdo other = (DNSResolveEntryJdo) obj;
        // Both objects must be managed by the same state manager. When both have none, this check
        // passes and the next one throws IllegalStateException.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        // Fields are copied in the order given, and an invalid number stops the copy part way
        // through.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    public PersistenceManager jdoGetPersistenceManager() {
        // A null result means no state manager is attached. getDisplayName relies on this to skip
        // the write-back for new objects.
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
        // This and the following status queries all answer false when no state manager is
        // attached.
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
        // With no state manager there is nothing to load, so serialising a transient object writes
        // its fields as they are.
        jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        // With no state manager, marking a field dirty has no effect.
        jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        // The flags are refreshed from the state manager, and the field accessors below read them
        // to decide whether to go through it.
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        // An attached state manager decides whether to replace itself. The permission check below
        // applies only when none is attached yet.
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        DNSResolveEntryJdoKey o = (DNSResolveEntryJdoKey) oid;
        // 17 is the index of pk_, the only key field.
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 17);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        DNSResolveEntryJdoKey o = (DNSResolveEntryJdoKey) oid;
        // The key object gets the current pk_ value directly, without going through the state
        // manager.
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        DNSResolveEntryJdoKey o = (DNSResolveEntryJdoKey) oid;
        // The reverse direction: the key's pk_ is handed to the consumer under field number 17.
        fc.storeStringField(jdoInheritedFieldCount + 17, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        DNSResolveEntryJdoKey o = (DNSResolveEntryJdoKey) oid;
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        // Builds an id object from its string form. The overload below builds an empty one.
        return new DNSResolveEntryJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new DNSResolveEntryJdoKey();
    }

    public final static String jdoGetCDMSource_(DNSResolveEntryJdo objPC) {
        // Reads go straight to the field when jdoFlags is not positive, when no state manager is
        // attached, or when the field is already loaded. Otherwise the state manager supplies the
        // value. Every jdoGet accessor below follows this pattern with its own field number.
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    public final static void jdoSetCDMSource_(DNSResolveEntryJdo objPC, String val) {
        // Writes go straight to the field when jdoFlags is 0 or no state manager is attached.
        // Otherwise the state manager receives the old and new values and performs the write.
        // Every jdoSet accessor below follows this pattern.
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

    public final static Integer jdoGetadminState_(DNSResolveEntryJdo objPC) {
        // Field number 1, adminState_. The boxed value is fetched as an object field and cast back
        // to Integer.
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(DNSResolveEntryJdo objPC, Integer val) {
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

    public final static Integer jdoGetbidiFlag_(DNSResolveEntryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(DNSResolveEntryJdo objPC, Integer val) {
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

    public final static String jdoGetbidiFormat_(DNSResolveEntryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(DNSResolveEntryJdo objPC, String val) {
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

    public final static String jdoGetcmdbSource_(DNSResolveEntryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(DNSResolveEntryJdo objPC, String val) {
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

    public final static String jdoGetcontextIp_(DNSResolveEntryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(DNSResolveEntryJdo objPC, String val) {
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

    public final static String jdoGetcreatedBy_(DNSResolveEntryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(DNSResolveEntryJdo objPC, String val) {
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

    public final static boolean jdoGetdeleted_(DNSResolveEntryJdo objPC) {
        // Field number 7, deleted_. A primitive, so it goes through the boolean form of the state
        // manager calls.
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(DNSResolveEntryJdo objPC, boolean val) {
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

    public final static String jdoGetdescription_(DNSResolveEntryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_);
    }

    public final static void jdoSetdescription_(DNSResolveEntryJdo objPC, String val) {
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

    public final static String jdoGetdisplayName_(DNSResolveEntryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(DNSResolveEntryJdo objPC, String val) {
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

    public final static String jdoGetguid_(DNSResolveEntryJdo objPC) {
        // Field number 10, guid_. It is read as a plain string, without the parsing getGuid
        // applies.
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.guid_);
    }

    public final static void jdoSetguid_(DNSResolveEntryJdo objPC, String val) {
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

    public final static String jdoGetlabel_(DNSResolveEntryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.label_);
    }

    public final static void jdoSetlabel_(DNSResolveEntryJdo objPC, String val) {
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

    public final static String jdoGetlastModifiedBy_(DNSResolveEntryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(DNSResolveEntryJdo objPC, String val) {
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

    public final static Long jdoGetlastModifiedTime_(DNSResolveEntryJdo objPC) {
        // Field number 13, lastModifiedTime_. The Long may be null, and getAllAttributes reads the
        // time through this accessor.
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(DNSResolveEntryJdo objPC, Long val) {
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

    public final static String jdoGetmanagedSystemName_(DNSResolveEntryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(DNSResolveEntryJdo objPC, String val) {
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

    public final static String jdoGetobjectType_(DNSResolveEntryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(DNSResolveEntryJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.objectType_, val);
    }

    public final static OperatingSystemJdo jdoGetparentDNSResolveEntry_(DNSResolveEntryJdo objPC) {
        // Field number 16, the parent. This getter has no jdoFlags shortcut, so it asks the state
        // manager whenever one is attached and reports the field as not loaded.
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentDNSResolveEntry_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.parentDNSResolveEntry_;
        return (OperatingSystemJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 16, objPC.parentDNSResolveEntry_);
    }

    public final static void jdoSetparentDNSResolveEntry_(DNSResolveEntryJdo objPC, OperatingSystemJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentDNSResolveEntry_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentDNSResolveEntry_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 16, objPC.parentDNSResolveEntry_, val);
    }

    public final static String jdoGetpk_(DNSResolveEntryJdo objPC) {
        // Field number 17, pk_, the same number the key-copy methods use.
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.pk_);
    }

    public final static void jdoSetpk_(DNSResolveEntryJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.pk_, val);
    }

    public final static int jdoGetpriority_(DNSResolveEntryJdo objPC) {
        // Field number 18, priority_, read and written through the int form of the state manager
        // calls.
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 18, objPC.priority_);
    }

    public final static void jdoSetpriority_(DNSResolveEntryJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 18, objPC.priority_, val);
    }

    public final static long jdoGetrunId_(DNSResolveEntryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 19, objPC.runId_);
    }

    public final static void jdoSetrunId_(DNSResolveEntryJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 19, objPC.runId_, val);
    }

    public final static Integer jdoGetsearchOrder_(DNSResolveEntryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.searchOrder_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.searchOrder_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.searchOrder_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 20, objPC.searchOrder_);
    }

    public final static void jdoSetsearchOrder_(DNSResolveEntryJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.searchOrder_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.searchOrder_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 20, objPC.searchOrder_, val);
    }

    public final static String jdoGetserverIp_(DNSResolveEntryJdo objPC) {
        // Field number 21, serverIp_, the natural key that sameJdo compares.
        if (objPC.jdoFlags <= 0) return objPC.serverIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.serverIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.serverIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.serverIp_);
    }

    public final static void jdoSetserverIp_(DNSResolveEntryJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.serverIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.serverIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.serverIp_, val);
    }

    public final static String jdoGetsourceToken_(DNSResolveEntryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(DNSResolveEntryJdo objPC, String val) {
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

    public final static long jdoGetversion_(DNSResolveEntryJdo objPC) {
        // Field number 23, version_, the last managed field.
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 23, objPC.version_);
    }

    public final static void jdoSetversion_(DNSResolveEntryJdo objPC, long val) {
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

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // Default serialization writes the non-transient fields. jdoStateManager, jdoFlags and
        // attrPrios_ are transient and are not written.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Objects of this class are never reported as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-String id goes through String.valueOf, so a null argument becomes the text "null"
	 * rather than a null key.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        // A fresh pair map is created for each top-level merge comparison.
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        // A pair already in refMap gives a new, empty result, the same cycle rule that compareJdo
        // applies.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        // compareJdo has already stored this same results object under the pair, so this put
        // stores it again unchanged.
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    public void setAttrPrios(String attrPrios) {
        // Kept only in memory. Serialization and persistence both skip this field, and neither
        // copyJdo nor compareJdo reads it.
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }
}
