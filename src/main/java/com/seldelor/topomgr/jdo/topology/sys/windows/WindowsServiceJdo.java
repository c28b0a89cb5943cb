/*
 * Persistent record for a Windows service in a versioned topology store. Each attribute is held as
 * a nullable field and exposed to the model interface through get, set and has methods. Incoming
 * model objects reach the store through persistJdo, which computes GUIDs, persists the parent
 * operating system first, and looks for a match among records already queued in a JdoUpdateMap and
 * then in the store. It then creates, updates in place, morphs or replaces a record, and applies
 * all queued changes in one call. Matching uses GUIDs first and then key sets built by getJdoKeys
 * and tested by sameJdo. The lower part implements the JDO PersistenceCapable contract, mapping 42
 * managed fields by index to a StateManager that loads, tracks and writes them.
 */
package com.seldelor.topomgr.jdo.topology.sys.windows;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.seldelor.platform.util.TwoDimensionalMap;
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
import com.seldelor.platform.model.topology.relation.InstalledOn;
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

public class WindowsServiceJdo extends BaseJdo implements com.seldelor.platform.model.topology.sys.windows.WindowsService, PersistenceCapable {

    private static Logger log_ = LogFactory.getLogger(WindowsServiceJdo.class);
    /**
     * Model interface name returned by getClassName. The key-mismatch messages logged by
     * sameJdoTest and getJdoKeys also use it as the class label, so logs name the model type
     * rather than this persistence class.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.windows.WindowsService";
    /**
     * Topology version this record belongs to. Every store query in this class filters on it,
     * either by equality in getJdoByGuidInternal or by inequality with 0 in versionedJdoExists, so
     * one GUID can have a separate record per version.
     */
    public long version_;
    /**
     * Object-id field. jdoNewInstance restores it from a given id, the key-copy methods move only
     * this value, and the morph path in persistJdo copies it from the record being replaced, so
     * the new object takes over that identity.
     */
    public String pk_;
    /**
     * Soft-delete flag. Records are flagged rather than removed. When persistJdo matches a flagged
     * record it queues a reset to false and forces overwrite on, so the revived record takes the
     * incoming values.
     */
    public boolean deleted_;
    /**
     * Run id of the request that created the record or last refreshed it in place. persistJdo
     * compares it with the current request's run id and queues an update only when the two differ.
     */
    public long runId_;
    /**
     * Request priority, where a smaller number wins. persistJdo overwrites set attributes when the
     * request number is less than or equal to this value, and stores the request number only when
     * it is strictly smaller.
     */
    public int priority_;
    /**
     * Held as the string form of a Guid. getCmdbSource parses it again on every call, and
     * setCmdbSource stores toString() of the given Guid.
     */
    public String cmdbSource_;
    public String createdBy_;
    /**
     * Boxed, so the no-argument constructor leaves it null. getAllAttributes reports it through
     * the JDO accessor and may therefore put a null value, while getLastModifiedTime unboxes it.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    /**
     * Filled lazily by getDisplayName from name while null. It is copied by copyJdo but left out
     * of compareJdo.
     */
    public String displayName_;
    /**
     * Attribute fields from here on are nullable. updateJdoByObj fills a null one even when
     * overwrite is off, copyJdo copies only non-null ones, and compareJdo records an unset side as
     * null.
     */
    public Boolean canBePaused_;
    public Integer processId_;
    public Boolean started_;
    public Boolean canBeStopped_;
    public String account_;
    public Boolean desktopInteract_;
    public String startMode_;
    public String pathName_;
    public Integer serviceSpecificCode_;
    public String errorControl_;
    public Integer exitCode_;
    public String operatingState_;
    public String serviceName_;
    public String serviceType_;
    public String softwareVersion_;
    public Long size_;
    public String path_;
    public Long date_;
    /**
     * Identity key. sameJdo matches on parent plus name, similarJdo on name alone, and
     * generateDisplayName builds the display name from it.
     */
    public String name_;
    public String manufacturer_;
    /**
     * Alternate identity key. sameJdo and similarJdo try it on its own after the name-based check
     * fails, so two records with different names can still match on this value.
     */
    public String managedSystemName_;
    public String contextIp_;
    /**
     * updateJdoByObj always replaces this with the incoming value, ignoring both overwrite and
     * whether it is already set.
     */
    public String objectType_;
    /**
     * Format stored on the record. updateJdoByObj prefers it over the request's format when it
     * picks the format used to transform incoming strings, so a record keeps its first format
     * unless overwrite replaces it.
     */
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    public Integer bidiFlag_;
    public String description_;
    /**
     * GUID in string form. Store queries compare it as a string parameter, while findJdo compares
     * queued records by parsing it into a Guid and calling equals.
     */
    public String guid_;
    public Integer adminState_;
    /**
     * Optional token from the data source. persistJdo maps the raw token to the GUID the object
     * resolved to in stknGuidMap, and updateJdoByObj stores a cleaned copy of it here.
     */
    public String sourceToken_;

    /**
     * Returns the model interface name, not the name of this persistence class.
     */
    @Override
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Builds a record for the context's version. A null guid gets a newly generated one. The
     * primary key is derived from the GUID and version, so the same GUID in another version gets a
     * different key.
     */
    public WindowsServiceJdo(Guid guid, TopologyActionContext ctx) {
        super();
        try {
            // A missing GUID is replaced by one built from IdGenerator through constructGuid. A
            // given GUID is stored as is, and each constructor call in persistJdo passes a
            // non-null one, either the top GUID or an existing record's GUID.
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The GUID must be set first because the key is built from getGuid(). The same context
            // version is then stored in version_, so the key and the version field agree for a
            // newly built record.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());

            // Run id, priority and context IP all come from the request context. A record built
            // during a request therefore carries that request's values until persistJdo queues
            // changes to them.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);
            // createdBy is the session user only for a regular user session. Otherwise it is the
            // literal "system". lastModifiedBy starts equal to it.
            if((ctx.getSessionContext() != null) &&
               (ctx.getSessionContext().isRegularUser())) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            // Milliseconds from the system clock at construction. copyJdo can later overwrite this
            // with the timestamp of a record being morphed.
            setLastModifiedTime(System.currentTimeMillis());
        } catch(Exception ex) {
            // Any failure, including a null context, is logged and not rethrown. The caller still
            // gets an object, and fields after the failing step keep their defaults, for example a
            // null pk_ if getVersion failed.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * No-argument constructor. It sets no field, so guid_, pk_ and lastModifiedTime_ stay null
     * until set.
     */
    public WindowsServiceJdo() {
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
     * Changes only the in-memory flag. Nothing is queued in an update map and no GUID is
     * collected, unlike the overload that takes a removed-GUID set.
     */
    public void delete() {
        deleted_ = true;
    }

    /**
     * deleted_ is set before the GUID is read. If the GUID is unset, the object stays flagged
     * deleted but is not added to removedGuidSet.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        deleted_ = true;
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }

    public void undelete() {
        // Clears the flag set by either delete method and is what restoreJdo calls. The persistJdo
        // revival path instead queues a deleted update rather than calling this.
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
     * Unlike getGuid, a malformed stored value rethrows GuidFormatException. A null field returns
     * null and does not throw.
     */
    public com.seldelor.platform.model.Guid getCmdbSource() throws GuidFormatException {
        if(cmdbSource_ == null) {
            return null;
        }
        try {
            return new com.seldelor.platform.model.Guid(cmdbSource_);
        } catch(GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{cmdbSource_}));
            throw ex;
        }
    }

    /**
     * cmdbSource must not be null, because it is stored as its string form.
     */
    public void setCmdbSource(com.seldelor.platform.model.Guid cmdbSource) {
        cmdbSource_ = cmdbSource.toString();
    }

    public String getCreatedBy() {
        return createdBy_;
    }

    public long getLastModifiedTime() {
        // Unboxes lastModifiedTime_, so the timestamp must already be set, as the main constructor
        // and setLastModifiedTime do.
        return lastModifiedTime_;
    }

    public String getLastModifiedBy() {
        return lastModifiedBy_;
    }

    public void setCreatedBy(String createdBy) {
        createdBy_ = createdBy;
    }

    public void setLastModifiedTime(long time) {
        // Stored boxed so that the field can stay null on an object built without a context, and
        // getAllAttributes then reports a null timestamp.
        lastModifiedTime_ = new Long(time);
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        lastModifiedBy_ = lastModifiedBy;
    }

    /**
     * Lazily generates the display name from name and, when the object is attached to a
     * PersistenceManager, writes it through to the stored record. Throws AttributeNotSetException
     * when name is unset.
     */
    public String getDisplayName() throws AttributeNotSetException {
        if(!hasDisplayName()) {
            // generateDisplayName throws before this assignment when name is unset. A failed call
            // therefore leaves displayName_ null, and the next call tries again.
            displayName_ = generateDisplayName();
            if(((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
                updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), displayName_);
            }
        }
        return displayName_;
    }

    public void setDisplayName(String displayName) {
        // Any non-null value stops getDisplayName from regenerating the name, even if name changes
        // later. Passing null re-enables generation on the next read.
        displayName_ = displayName;
    }

    public boolean hasDisplayName() {
        return displayName_ != null;
    }

    /**
     * Boxed fields use null for "not set". Each getter throws AttributeNotSetException on null, so
     * check the matching has method first.
     */
    public boolean getCanBePaused() throws AttributeNotSetException {
        if(canBePaused_ == null) {
            throw new AttributeNotSetException();
        }
        return canBePaused_.booleanValue();
    }

    public void setCanBePaused(boolean canBePaused) {
        // Primitive setters like this one box the value, so they cannot return the attribute to
        // null. The String setters can clear their attribute by passing null.
        this.canBePaused_ = new Boolean(canBePaused);
    }

    public boolean hasCanBePaused() {
        return canBePaused_ != null;
    }

    public int getProcessId() throws AttributeNotSetException {
        if(processId_ == null) {
            throw new AttributeNotSetException();
        }
        return processId_.intValue();
    }

    public void setProcessId(int processId) {
        this.processId_ = new Integer(processId);
    }

    public boolean hasProcessId() {
        return processId_ != null;
    }

    public boolean getStarted() throws AttributeNotSetException {
        if(started_ == null) {
            throw new AttributeNotSetException();
        }
        return started_.booleanValue();
    }

    public void setStarted(boolean started) {
        this.started_ = new Boolean(started);
    }

    public boolean hasStarted() {
        return started_ != null;
    }

    public boolean getCanBeStopped() throws AttributeNotSetException {
        if(canBeStopped_ == null) {
            throw new AttributeNotSetException();
        }
        return canBeStopped_.booleanValue();
    }

    public void setCanBeStopped(boolean canBeStopped) {
        this.canBeStopped_ = new Boolean(canBeStopped);
    }

    public boolean hasCanBeStopped() {
        return canBeStopped_ != null;
    }

    public String getAccount() throws AttributeNotSetException {
        if(account_ == null) {
            throw new AttributeNotSetException();
        }
        return account_;
    }

    public void setAccount(String account) {
        this.account_ = account;
    }

    public boolean hasAccount() {
        return account_ != null;
    }

    public boolean getDesktopInteract() throws AttributeNotSetException {
        if(desktopInteract_ == null) {
            throw new AttributeNotSetException();
        }
        return desktopInteract_.booleanValue();
    }

    public void setDesktopInteract(boolean desktopInteract) {
        this.desktopInteract_ = new Boolean(desktopInteract);
    }

    public boolean hasDesktopInteract() {
        return desktopInteract_ != null;
    }

    public String getStartMode() throws AttributeNotSetException {
        if(startMode_ == null) {
            throw new AttributeNotSetException();
        }
        return startMode_;
    }

    public void setStartMode(String startMode) {
        this.startMode_ = startMode;
    }

    public boolean hasStartMode() {
        return startMode_ != null;
    }

    public String getPathName() throws AttributeNotSetException {
        if(pathName_ == null) {
            throw new AttributeNotSetException();
        }
        return pathName_;
    }

    public void setPathName(String pathName) {
        this.pathName_ = pathName;
    }

    public boolean hasPathName() {
        return pathName_ != null;
    }

    public int getServiceSpecificCode() throws AttributeNotSetException {
        if(serviceSpecificCode_ == null) {
            throw new AttributeNotSetException();
        }
        return serviceSpecificCode_.intValue();
    }

    public void setServiceSpecificCode(int serviceSpecificCode) {
        this.serviceSpecificCode_ = new Integer(serviceSpecificCode);
    }

    public boolean hasServiceSpecificCode() {
        return serviceSpecificCode_ != null;
    }

    public String getErrorControl() throws AttributeNotSetException {
        if(errorControl_ == null) {
            throw new AttributeNotSetException();
        }
        return errorControl_;
    }

    public void setErrorControl(String errorControl) {
        this.errorControl_ = errorControl;
    }

    public boolean hasErrorControl() {
        return errorControl_ != null;
    }

    public int getExitCode() throws AttributeNotSetException {
        if(exitCode_ == null) {
            throw new AttributeNotSetException();
        }
        return exitCode_.intValue();
    }

    public void setExitCode(int exitCode) {
        this.exitCode_ = new Integer(exitCode);
    }

    public boolean hasExitCode() {
        return exitCode_ != null;
    }

    public String getOperatingState() throws AttributeNotSetException {
        if(operatingState_ == null) {
            throw new AttributeNotSetException();
        }
        return operatingState_;
    }

    public void setOperatingState(String operatingState) {
        this.operatingState_ = operatingState;
    }

    public boolean hasOperatingState() {
        return operatingState_ != null;
    }

    public String getServiceName() throws AttributeNotSetException {
        if(serviceName_ == null) {
            throw new AttributeNotSetException();
        }
        return serviceName_;
    }

    public void setServiceName(String serviceName) {
        this.serviceName_ = serviceName;
    }

    public boolean hasServiceName() {
        return serviceName_ != null;
    }
    /**
     * Parent operating system record. getParent and setParent read and write it, updateJdoByObj
     * queues changes to it through a JdoParentUpdate, and the persistence layer manages it as
     * field 26.
     */
    public WindowsOperatingSystemJdo parentWindowsService_;

    /**
     * Returns the stored operating system record itself, typed as the model interface, so callers
     * receive a persistent object and not a copy.
     */
    public com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem getParent() throws AttributeNotSetException {
        if(parentWindowsService_ == null) {
            throw new AttributeNotSetException();
        }
        return (com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem)parentWindowsService_;
    }

    /**
     * Only WindowsOperatingSystemJdo instances are accepted, and any other implementation fails
     * the cast. Passing null clears the parent.
     */
    public void setParent(com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem parent) {
        parentWindowsService_ = (WindowsOperatingSystemJdo)parent;
    }

    public boolean hasParent() {
        return parentWindowsService_ != null;
    }

    public String getServiceType() throws AttributeNotSetException {
        if(serviceType_ == null) {
            throw new AttributeNotSetException();
        }
        return serviceType_;
    }

    public void setServiceType(String serviceType) {
        this.serviceType_ = serviceType;
    }

    public boolean hasServiceType() {
        return serviceType_ != null;
    }

    public String getSoftwareVersion() throws AttributeNotSetException {
        if(softwareVersion_ == null) {
            throw new AttributeNotSetException();
        }
        return softwareVersion_;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion_ = softwareVersion;
    }

    public boolean hasSoftwareVersion() {
        return softwareVersion_ != null;
    }

    public long getSize() throws AttributeNotSetException {
        if(size_ == null) {
            throw new AttributeNotSetException();
        }
        return size_.longValue();
    }

    public void setSize(long size) {
        this.size_ = new Long(size);
    }

    public boolean hasSize() {
        return size_ != null;
    }

    public String getPath() throws AttributeNotSetException {
        if(path_ == null) {
            throw new AttributeNotSetException();
        }
        return path_;
    }

    public void setPath(String path) {
        this.path_ = path;
    }

    public boolean hasPath() {
        return path_ != null;
    }

    public long getDate() throws AttributeNotSetException {
        if(date_ == null) {
            throw new AttributeNotSetException();
        }
        return date_.longValue();
    }

    public void setDate(long date) {
        this.date_ = new Long(date);
    }

    public boolean hasDate() {
        return date_ != null;
    }

    public String getName() throws AttributeNotSetException {
        if(name_ == null) {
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

    public String getManufacturer() throws AttributeNotSetException {
        if(manufacturer_ == null) {
            throw new AttributeNotSetException();
        }
        return manufacturer_;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer_ = manufacturer;
    }

    public boolean hasManufacturer() {
        return manufacturer_ != null;
    }

    public String getManagedSystemName() throws AttributeNotSetException {
        if(managedSystemName_ == null) {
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
        if(contextIp_ == null) {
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
        if(objectType_ == null) {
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
        if(bidiFormat_ == null) {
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
        if(CDMSource_ == null) {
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
        if(label_ == null) {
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

    public int getBidiFlag() throws AttributeNotSetException {
        if(bidiFlag_ == null) {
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
        if(description_ == null) {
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
     * A malformed stored GUID string is logged and reported as AttributeNotSetException, so
     * callers treat it as unset.
     */
    public com.seldelor.platform.model.Guid getGuid() throws AttributeNotSetException {
        if(guid_ == null) {
            throw new AttributeNotSetException();
        }
        try {
            return new com.seldelor.platform.model.Guid(guid_);
        } catch(GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{guid_}));
            throw new AttributeNotSetException();
        }
    }

    /**
     * guid must not be null, because it is stored as its string form. getGuid rebuilds a new Guid
     * on every call.
     */
    public void setGuid(com.seldelor.platform.model.Guid guid) {
        this.guid_ = guid.toString();
    }

    public boolean hasGuid() {
        return guid_ != null;
    }

    public int getAdminState() throws AttributeNotSetException {
        if(adminState_ == null) {
            throw new AttributeNotSetException();
        }
        return adminState_.intValue();
    }

    public void setAdminState(int adminState) {
        this.adminState_ = new Integer(adminState);
    }

    public boolean hasAdminState() {
        return adminState_ != null;
    }

    public String getSourceToken() throws AttributeNotSetException {
        if(sourceToken_ == null) {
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
     * Static helpers scoped to the context's version. The run-id variant also restricts to the
     * current request's run.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAll(WindowsServiceJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAllWithRunId(WindowsServiceJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
        BaseJdo.gcJdo(WindowsServiceJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Optional attributes are added only when set. deleted, version, cmdbSource, createdBy,
     * lastModifiedTime and lastModifiedBy are always put, and their values may be null.
     */
    public Map getAllAttributes() {
        Map attributes = new HashMap(13);
        attributes.put("deleted", new Boolean(getDeleted()));
        attributes.put("version", new Long(getVersion()));
        try {
        // getCmdbSource returns null for an unset source, so the key is still put with a null
        // value. Only a malformed stored value is logged and leaves the key out.
        attributes.put("cmdbSource", getCmdbSource());
        } catch(GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }
        try {
            // Each optional attribute is guarded by its has method, so its getter is not expected
            // to throw here. The catch only logs, and the remaining attributes are still
            // collected.
            if(hasCanBePaused()) {
            attributes.put("canBePaused", new Boolean(getCanBePaused()));
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasProcessId()) {
            attributes.put("processId", new Integer(getProcessId()));
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasStarted()) {
            attributes.put("started", new Boolean(getStarted()));
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasCanBeStopped()) {
            attributes.put("canBeStopped", new Boolean(getCanBeStopped()));
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasAccount()) {
            attributes.put("account", getAccount());
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasDesktopInteract()) {
            attributes.put("desktopInteract", new Boolean(getDesktopInteract()));
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasStartMode()) {
            attributes.put("startMode", getStartMode());
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasPathName()) {
            attributes.put("pathName", getPathName());
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasServiceSpecificCode()) {
            attributes.put("serviceSpecificCode", new Integer(getServiceSpecificCode()));
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasErrorControl()) {
            attributes.put("errorControl", getErrorControl());
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasExitCode()) {
            attributes.put("exitCode", new Integer(getExitCode()));
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasOperatingState()) {
            attributes.put("operatingState", getOperatingState());
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasServiceName()) {
            attributes.put("serviceName", getServiceName());
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasParent()) {
            // The parent goes in as the operating system record object itself, not as its GUID or
            // display name.
            attributes.put("parent", getParent());
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasServiceType()) {
            attributes.put("serviceType", getServiceType());
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasSoftwareVersion()) {
            attributes.put("softwareVersion", getSoftwareVersion());
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasSize()) {
            attributes.put("size", new Long(getSize()));
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasPath()) {
            attributes.put("path", getPath());
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasDate()) {
            attributes.put("date", new Long(getDate()));
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasName()) {
            attributes.put("name", getName());
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasManufacturer()) {
            attributes.put("manufacturer", getManufacturer());
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasManagedSystemName()) {
            attributes.put("managedSystemName", getManagedSystemName());
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasContextIp()) {
            attributes.put("contextIp", getContextIp());
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        attributes.put("createdBy", getCreatedBy());
        try {
            if(hasObjectType()) {
            attributes.put("objectType", getObjectType());
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasBidiFormat()) {
            attributes.put("bidiFormat", getBidiFormat());
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasCDMSource()) {
            attributes.put("CDMSource", getCDMSource());
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasLabel()) {
            attributes.put("label", getLabel());
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasBidiFlag()) {
            attributes.put("bidiFlag", new Integer(getBidiFlag()));
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasDescription()) {
            attributes.put("description", getDescription());
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasGuid()) {
            // Put as a parsed Guid. A malformed stored string makes getGuid throw
            // AttributeNotSetException, which is logged and leaves the guid key out of the map.
            attributes.put("guid", getGuid());
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasAdminState()) {
            attributes.put("adminState", new Integer(getAdminState()));
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Read through the JDO accessor rather than the field. A managed object whose timestamp is
        // not loaded gets it from its state manager, and an unset time is put as null.
        attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        try {
            if(hasSourceToken()) {
            attributes.put("sourceToken", getSourceToken());
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // displayName is included only if already present, so this never triggers generation or a
        // store write.
        try {
            if(hasDisplayName()) {
            attributes.put("displayName", getDisplayName());
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        attributes.put("lastModifiedBy", getLastModifiedBy());
        return attributes;
    }

    /**
     * The display name is just the cleaned name with the same 192 limit used elsewhere. getName()
     * throws when name is unset, and that exception propagates.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        String name = "";
        String str = "";
        // getName never returns null because it throws instead, so the concatenation never yields
        // the text "null". Example: name "Spooler" makes str and name both "Spooler" before
        // purifyString is applied with the limit 192.
        str = "" + getName();
        name = name + str;
        return purifyString(name, 192);
    }

// Application Specific Functions
    public static WindowsServiceJdo persistJdo(com.seldelor.platform.model.topology.sys.windows.WindowsService obj, TopologyActionContext ctx) throws GuidExistsException, AccessException,  MissingKeyException {
        // A throwaway map collects the source-token results, which this overload does not return.
        // persistJdo2 passes its own map in and returns it.
        return persistJdo(obj, new HashMap(), ctx);
    }

    public static WindowsServiceJdo persistJdo(com.seldelor.platform.model.topology.sys.windows.WindowsService obj, Map stknGuidMap, TopologyActionContext ctx) throws GuidExistsException, AccessException,  MissingKeyException {
        // The naming utility turns obj into a list of GUID results. getTopGuid and getMasterGuid
        // later read from that list, while dependencyMap is local to this call and only handed to
        // computeGuidResults.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        java.util.List guidMap = null;
        // GUIDs are computed for obj and its dependencies. Aliasing correlation runs only when
        // the topomgr aliasing property is on. Any failure in guid computation, merging or
        // correlation is logged and reported as a MissingKeyException, so nothing is persisted
        // from a null or partial guidMap.
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            if(Props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap);
            }
        } catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // One update map serves the whole persist. It is shared by the object, its parent and
        // every related record queued during the walk, so later lookups in the same request see
        // earlier ones.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        // Builds the whole update set first, then applies it in one call. The inner persistJdo
        // only queues changes in updateMap.
        WindowsServiceJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // The queued creates, attribute updates, relation adds and deletions are applied here in
        // one call, only after the whole object graph has been walked.
        updatePersistentStore(updateMap, ctx);
        log_.debug("Updating GUIDs");
        // The GUID alias update runs after the store has been updated and uses the same property
        // as the correlation step above.
        if(Props.getTopomgrGuidAliasing()) {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");
        // This is the record found in updateMap after queueing. It can be null when that final
        // lookup fails, which the inner persistJdo logs instead of throwing.
        return jdo;
    }

    /**
     * Queue-only persist. The parent is persisted into the same updateMap first, ahead of this
     * object's own lookup and update. Nothing is written to the store here.
     */
    public static WindowsServiceJdo persistJdo(com.seldelor.platform.model.topology.sys.windows.WindowsService obj, java.util.List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws GuidExistsException, AccessException, MissingKeyException {
        try {
        // When reading the parent throws AttributeNotSetException, the error is logged and this
        // object is still processed. updateJdoByObj then also fails to read the parent, so no
        // parent link is queued.
        if(obj.hasParent()) {
            persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // The lookup sees objects queued earlier in this request as well as stored ones.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if(existingJdo == null) {

            // A new record uses the top GUID of guidMap. With no top GUID the object cannot be
            // keyed, and this throws MissingKeyException.
            com.seldelor.platform.model.Guid masterGuid = getTopGuid(guidMap, obj);
            if(masterGuid != null) {
                // The constructor stamps version, run id, priority, context IP and creator from
                // ctx before any incoming attribute is applied.
                WindowsServiceJdo jdo = new WindowsServiceJdo(masterGuid, ctx);
                try {
                    // Records which GUID this object resolved to, keyed by source token. Objects
                    // without a source token are collected in a Set stored under the empty-string
                    // key. The map's values are therefore either a Guid or a Set of Guids.
                    if(obj.hasSourceToken()){
                        // A later object in the same persist with the same token replaces this
                        // entry, so the map keeps the last GUID seen per token.
                        stknGuidMap.put(obj.getSourceToken(), masterGuid);
                    }else{
                        // map this masterGuid to null sourceToken set, or create one
                        if(stknGuidMap.containsKey("")){
                            // The Set is mutated in place, so the remove and put that follow leave
                            // the same Set under the same key.
                            Set guidSet = (Set)stknGuidMap.get("");
                            guidSet.add(masterGuid);
                            stknGuidMap.remove("");
                            stknGuidMap.put("", guidSet);
                        }else{
                            // Example: tokenless services A and then B leave "" mapped to one Set
                            // holding both GUIDs, while a service with token "t1" adds "t1" mapped
                            // to its single Guid.
                            Set guidSet = new HashSet();
                            guidSet.add(masterGuid);
                            stknGuidMap.put("", guidSet);
                        }
                    }
                }catch(AttributeNotSetException ex){
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
                // The new object is registered in updateMap before updateJdoByObj runs, so GUID
                // lookups during the update already find it.
                updateMap.add(jdo, new JdoNewUpdate(jdo));
                log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
                // updateNow is false, so only updates are queued and no field changes here.
                // overwrite is true because a new record has no values of its own to protect.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
            } else {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }
        } else {
            boolean overwrite;
            // The existing record is registered with a no-op first. It is then part of
            // updateMap.getJdos(), so the final findJdo call finds it even when no attribute
            // changes.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            try {
                if(obj.hasSourceToken()){
                    // existingJdo.getGuid() can throw for an unreadable GUID. The throw is logged
                    // below, and the record is still updated, just without a stknGuidMap entry.
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }else{
                    // map this masterGuid to null sourceToken set, or create one
                    if(stknGuidMap.containsKey("")){
                        Set guidSet = (Set)stknGuidMap.get("");
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    }else{
                        Set guidSet = new HashSet();
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.put("", guidSet);
                    }
                }
            }catch(AttributeNotSetException ex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // Overwrite rule: a deleted existing record, or a request whose priority number is
            // less than or equal to the stored one, may replace attributes that are already set.
            // Otherwise updateJdoByObj only fills attributes that are still null. Example: stored
            // priority 5 and request priority 3 gives overwrite and the priority drops to 3.
            // Request 5 gives overwrite with no priority change. Request 7 gives no overwrite.
            if(existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority()) {
                overwrite = true;
            } else {
                overwrite = false;
            }
            if(existingJdo.getDeleted()) {
                // A flagged record that is matched again is revived in the same update set. The
                // overwrite decision above is already forced on for it, so its old values give way
                // to the new ones.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // Only a strictly smaller number is stored, so the stored priority can only go down.
            // Equal priority overwrites attributes but queues no priority update.
            if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // Three cases by class. If the stored object is this class or a subclass, it is
            // updated in place. If it is a superclass, it is morphed into a new WindowsServiceJdo.
            // If it is an unrelated class, it is marked deleted and a new object takes over its
            // GUID.
            if(WindowsServiceJdo.class.isAssignableFrom(existingJdo.getClass())) {
                ((WindowsServiceJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                // Update top object cached values here
                if(existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    // runId is refreshed only in the in-place branch and only when it differs from
                    // the current request's run.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if(existingJdo.getClass().isAssignableFrom(WindowsServiceJdo.class)) {
                // Morph Object
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                // The morph target keeps the existing GUID and primary key. It is built with the
                // current context version, priority, run id and creator, and it takes the
                // remaining attributes from copyJdo below.
                WindowsServiceJdo jdo;
                    try {
                        jdo = new WindowsServiceJdo(existingJdo.getGuid(), ctx);
                        // Copying the stored key makes the new object take over the existing row's
                        // identity instead of the key that the constructor derived from the GUID
                        // and context version.
                        jdo.setPk(existingJdo.getPk());
                    } catch(AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                        throw new MissingKeyException();
                    }
                // The copy runs before morphJdo and before the new data is applied. Values the new
                // object does not supply therefore survive the morph, and the incoming values then
                // override them where overwrite allows.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                // The morph target uses the overwrite decision computed from the old record's
                // deleted flag and priority, so a lower-priority request still cannot replace
                // values carried over by copyJdo.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            } else {
                log_.debug("Want class WindowsServiceJdo, got " + existingJdo.getClass().getName());
                // The old record is only flagged as deleted, not removed. The new object reuses
                // its GUID, so both share one GUID until the queued updates are applied.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
                try {
                    WindowsServiceJdo jdo = new WindowsServiceJdo(existingJdo.getGuid(), ctx);
                    // The new object's attributes start null, so every supplied attribute is
                    // queued whatever overwrite says. contextIp is the exception, because the
                    // constructor already set it from the request.
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                } catch(AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // The result is looked up again through updateMap. In the morph and replace branches, the
        // object returned is the one now queued under the GUID, not existingJdo.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // A match of another class gives null here. The diagnostic scan below then logs, field by
        // field, why no key set matched a WindowsServiceJdo.
        WindowsServiceJdo objToReturn = (foundJdo instanceof WindowsServiceJdo) ? (WindowsServiceJdo)foundJdo : null;
        if (objToReturn == null || !(objToReturn instanceof WindowsServiceJdo)) {
		    // Called only for its logging, and its return value is dropped. A MissingKeyException
		    // raised inside it still propagates to the caller of persistJdo.
		    findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"WindowsServiceJdo"}));
        }
        // Callers must check for null, because a failed final lookup is reported by the log
        // message above and not by an exception.
        return objToReturn;

    }

    /**
     * Returns the source-token-to-GUID map collected during the persist. Tokenless objects appear
     * as a Set of Guids under the empty-string key.
     */
    public static Map persistJdo2(com.seldelor.platform.model.topology.sys.windows.WindowsService obj, TopologyActionContext ctx) throws GuidExistsException, AccessException,  MissingKeyException {
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.sys.windows.WindowsService obj, TopologyActionContext ctx) {
        try {
            // An object without a GUID returns null rather than throwing.
            if(!obj.hasGuid() || obj.getGuid() == null) {
                return null;
            }
            // The object's GUID may be an alias. The Guid overload resolves it to its master
            // before querying, so a lookup by alias finds the record stored under the master.
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    public static BaseJdo getJdo(com.seldelor.platform.model.topology.sys.windows.WindowsService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        java.util.List guidMap = null;
        try {
            // A GUID computation failure returns null instead of throwing, so the caller cannot
            // tell it apart from "not found".
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // Three outcomes. A master GUID means a store lookup, and any failure returns null. A top
        // GUID without a master means a new object and returns null. Neither means the object
        // cannot be identified and throws MissingKeyException.
        com.seldelor.platform.model.Guid masterGuid = getMasterGuid(guidMap, obj);
        if(masterGuid != null) {
            try {
                // Only the store is queried here. Records queued in updateMap are not consulted by
                // this method, so an object created earlier in the same request is not found
                // through it.
                return getJdoByGuidInternal(masterGuid, ctx);
            } catch(Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                return null;
            }
        } else {
            com.seldelor.platform.model.Guid topGuid = getTopGuid(guidMap, obj);
            if(topGuid != null) {
                return null;
            } else {
                throw new MissingKeyException();
            }
        }
    }

    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.Guid guid, TopologyActionContext ctx) {
        try {
            // The given GUID may be an alias. Only its master is queried, and an unknown GUID
            // returns null. All exceptions are logged and also return null.
            com.seldelor.platform.model.Guid master = GuidAliasing.findMaster(guid);
            if(master != null) {
                return getJdoByGuidInternal(master, ctx);
            } else {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsServiceJdo not found : " + guid);
                return null;
            }
        } catch(Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
    }

    protected static BaseJdo getJdoByGuidInternal(com.seldelor.platform.model.Guid guid, TopologyActionContext ctx) {
        try {
            // Restricts the match to the context's version. The version is concatenated into the
            // filter text, while the GUID string is passed as the declared parameter param1.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            java.util.List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            // A null result and a failed query both come back as null, so a caller cannot tell a
            // query error from a simple miss except through the error log.
            BaseJdo result = BaseJdo.runQuerySingle(filter, paramDecl, paramList, WindowsServiceJdo.class, ctx.getPersistenceManager());
            if(result != null) {
                log_.debug("com.seldelor.platform.model.topology.sys.windows.WindowsService found : " + guid);
                return result;
            } else {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.sys.windows.WindowsServiceJdo not found - " + filter);
                return null;
            }
        } catch(Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }

    /**
     * GUID-based lookup. A top GUID is required, and without one this throws. Objects queued in
     * updateMap are matched on the top GUID. The store is queried on the master GUID, and null
     * comes back when guidMap has no master.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.sys.windows.WindowsService obj, java.util.List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        com.seldelor.platform.model.Guid guid = getTopGuid(guidMap, obj);
        if(guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // Check the updateMap first so JDOs persisted by this request are
        // found before falling back to the backend.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                // Queued records are compared by parsed Guid equality. A queued record whose GUID
                // cannot be read is logged and skipped, and the scan continues with the next one.
                if(j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // A null master GUID means the object is new. The caller then creates a record under the
        // top GUID.
        com.seldelor.platform.model.Guid masterGuid = getMasterGuid(guidMap, obj);
        if(masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    public static BaseJdo findJdo(com.seldelor.platform.model.topology.sys.windows.WindowsService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // A MissingKeyException from the specific lookup is replaced by one carrying the model
        // class name. A plain "not found" returns null.
        boolean missingKey = false;
        try {
            { BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if(jdo != null)
                { return jdo; }
             }
        } catch(MissingKeyException mkex) {
            missingKey = true;
        }
        { if(missingKey)
            throw new MissingKeyException("com.seldelor.platform.model.topology.sys.windows.WindowsService");
         return null; }
    }

    public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.sys.windows.WindowsService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // objKeys is built once and reused for every candidate in the loop. The finally block
        // clears it on every exit path, including a MissingKeyException from getJdo.
        Map objKeys = null;
        try {
        Set updatedJdos = updateMap.getJdos();
        // We construct a map of primary keys from the passed in object,
        // so we can use this same map to compare with every object.
        objKeys = getJdoKeys(obj, ctx, updateMap);

        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            // Only objects already queued in this request are scanned here. Subclass instances
            // qualify because of the instanceof test.
            if((j instanceof WindowsServiceJdo) &&
                ((WindowsServiceJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
            }
        }
        // If no queued object matches on keys, the lookup falls back to GUID resolution against
        // the store.
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if(jdo != null) {
            return jdo;
        }
        return null;
        } finally {
            if(objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.sys.windows.WindowsService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if(jdo != null) {
            return jdo;
        }
        return null;
    }

    /**
     * Same scan as findSpecificJdo, but through sameJdoTest, so mismatches are logged. Called
     * after a failed lookup in persistJdo for diagnostics. Its result is not used there.
     */
    public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.sys.windows.WindowsService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if((j instanceof com.seldelor.platform.model.topology.sys.windows.WindowsService) &&
                ((WindowsServiceJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
            }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if(jdo != null) {
            return jdo;
        }
        return null;
    }

    // Test the current WindowsServiceJdo and the parameter 'obj'
    // for equality using the primary keys in objKeys.  They are the
    // same if either the parent and name keys match, or the
    // managedSystemName key matches.
    public boolean sameJdo(com.seldelor.platform.model.topology.sys.windows.WindowsService obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Two alternative identities, tried in order. The first is parent plus name, and both must
        // be present in objKeys and match. The second is managedSystemName alone. A key missing
        // from objKeys fails its own set but not the other.
        boolean notSame = false;
            // Check if parent relation same
            if(!notSame) {
                    if(objKeys.get("parentWindowsService") != null) {
                        BaseJdo objVal = (BaseJdo)objKeys.get("parentWindowsService");
                        // The stored side is read through findLatestValue with the updateMap. A
                        // value queued earlier in this request can therefore count, not only the
                        // field as loaded.
                        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentWindowsService_, updateMap);
                        if(!jdoCompare(objVal, jdoVal)) {
                            notSame = true;
                        }
                    } else {
                        notSame = true;
                    }
            }
            // Check if name same
            if(!notSame) {
                    if(objKeys.get("name") != null) {
                        String objVal = (String)objKeys.get("name");
                        String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
                        if(!stringCompare(objVal, jdoVal)) {
                            notSame = true;
                        }
                    } else {
                        notSame = true;
                    }
            }
            if(!notSame) {
                return true;
            }
            // The flag is reset so the managedSystemName check is independent of the result of the
            // first key set.
            notSame = false;
            // Check if managedSystemName same
            if(!notSame) {
                    if(objKeys.get("managedSystemName") != null) {
                        String objVal = (String)objKeys.get("managedSystemName");
                        String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
                        if(!stringCompare(objVal, jdoVal)) {
                            notSame = true;
                        }
                    } else {
                        notSame = true;
                    }
            }
            if(!notSame) {
                return true;
            }
        // Example: objKeys with name "Spooler", no parent key and managedSystemName "host1" fails
        // the first set because the parent key is missing. It then returns true only if this
        // record's latest managedSystemName is also "host1".
        return false;
    }

    /**
     * Diagnostic variant of sameJdo. It reads keys straight from obj and logs each mismatch with a
     * stack trace. Unlike sameJdo, a key that obj does not have counts as a match, so an object
     * with neither parent nor name matches on the first key set.
     */
    public boolean sameJdoTest(com.seldelor.platform.model.topology.sys.windows.WindowsService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame = false;
            // Check if parent relation same
            if(!notSame) {
                try {
                    if(obj.hasParent()) {
                        // The parent is resolved again here rather than taken from objKeys. This
                        // lookup can throw MissingKeyException to the caller, which does not
                        // happen in sameJdo.
                        BaseJdo objVal = (BaseJdo)WindowsOperatingSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
                        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentWindowsService_, updateMap);
                        if(!jdoCompare(objVal, jdoVal)) {
                            notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                        }
                    }
                } catch(AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "parent"}), new Exception());
                    notSame = true;
                }
            }
            // Check if name same
            try {
                if(!notSame && obj.hasName()) {
                    // The same purifyString limit as in getJdoKeys and updateJdoByObj. Without it,
                    // the compared value could differ from the stored one for long inputs.
                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
                    if(!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                    }
                }
            } catch(AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "name"}), new Exception());
                    notSame = true;
            }
            if(!notSame) {
                return true;
            }
            notSame = false;
            // Check if managedSystemName same
            if(!notSame) {
                try {
                    if(obj.hasManagedSystemName()) {
                        String objVal = purifyString(obj.getManagedSystemName(), 192);
                        String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
                        if(!stringCompare(objVal, jdoVal)) {
                            notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                        }
                    }
                } catch(AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
                    notSame = true;
                }
            }
            if(!notSame) {
                return true;
            }
        return false;
    }

    // Create a map of primary keys from the passed in WindowsService.
    public static Map getJdoKeys(com.seldelor.platform.model.topology.sys.windows.WindowsService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Keys from the incoming object. parentWindowsService holds the parent's JDO, not the
        // parent model object. A key is left out when the attribute is unset or the parent lookup
        // fails, and sameJdo then treats that key set as not matching.
        Map keys = new HashMap(13);
            try {
                if(obj.hasParent()) {
                        // The stored value is whatever WindowsOperatingSystemJdo.findJdo returns
                        // and may be null. sameJdo treats a null key value the same as an absent
                        // key.
                        keys.put("parentWindowsService", WindowsOperatingSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "parent"}), new Exception());
            } catch(MissingKeyException mkex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
            }
            try {
                if(obj.hasName()) {
                        // Names are cleaned with the same limit used when they are stored, so the
                        // key compares equal to the stored value.
                        keys.put("name", purifyString(obj.getName(), 192));
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "name"}), new Exception());
            }
            try {
                if(obj.hasManagedSystemName()) {
                        keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
            }
        return keys;
    }

    /**
     * Looser match used between two JDOs. Either equal names or equal managedSystemNames suffice.
     * A null on either side never matches, and the parent is not considered.
     */
    public boolean similarJdo(WindowsServiceJdo obj) {
        if(obj == null) {
            return false;
        }
        boolean notSimilar = false;
            // Check if name matches
            if(!notSimilar) {
                // Example: "Spooler" against "Spooler" returns true at once. "Spooler" against
                // "spooler" falls through to managedSystemName, because equals is case-sensitive.
                if((name_ == null) || (obj.name_ == null) || !name_.equals(obj.name_)) {
                    notSimilar = true;
                }
            }
            if(!notSimilar) {
                return true;
            }
            notSimilar = false;
            // Check if managedSystemName matches
            if(!notSimilar) {
                if((managedSystemName_ == null) || (obj.managedSystemName_ == null) || !managedSystemName_.equals(obj.managedSystemName_)) {
                    notSimilar = true;
                }
            }
            if(!notSimilar) {
                return true;
            }
        return false;
    }


// Standard Functions
    public void updateJdoByObj(com.seldelor.platform.model.topology.sys.windows.WindowsService obj, java.util.List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException {
        // Guard against processing the same incoming object twice within one persist request, for
        // example when it is reached again through another object.
        if(processedObjs.contains(obj)) {
            return;
        }
        // Everything below sits in one outer try. Each attribute step catches its own
        // AttributeNotSetException, so one unreadable value does not stop the rest, while any
        // other exception ends the update and is rethrown below.
        try {
            String strVal;
        
            // Format precedence: the format already stored on this record, then the request's
            // format, then the fixed default below.
            String bidiFormat = null;
        
            if(hasBidiFormat()){
                bidiFormat = getBidiFormat();
            }else{
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }
                if(bidiFormat == null){
                    bidiFormat = "ILYNN";
                }
            // The BiDi transformation below depends only on the request's flag. The flag written
            // onto obj at the next lines does not affect it. Every string attribute is transformed
            // when this value differs from 3.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            // This writes onto the incoming object. Its bidiFormat is never null after this line,
            // so every later obj.hasBidiFormat() test here is true. Its bidiFlag is forced to 3,
            // which is the value later copied into bidiFlag_.
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);


            try {
                // Per-attribute rule used throughout: apply only when the incoming object has the
                // value and either the stored field is null or overwrite is set. The change is
                // always queued in updateMap. The field itself is written only when updateNow is
                // true, and every caller shown here passes false.
                if(obj.hasName() && (name_ == null || overwrite)) {
                    strVal = purifyString(obj.getName(), 192);
                    if(obj.hasBidiFormat() && (bidiFlag != 3)){
                        log_.debug("BiDi Transf of" + "name");
                        // The transformation runs after purifyString, so the cleaned and
                        // length-limited value is what gets transformed, not the raw incoming
                        // text.
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
                    if(updateNow) {
                        name_ = strVal;
                    }
                }

            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // Check for parent

            try {
                if(obj.hasParent()) {
                    // The parent is looked up through guidMap and updateMap. It is found because
                    // persistJdo persisted the parent into the same updateMap before reaching this
                    // point. If no parent is found, the parent step is skipped without error.
                    WindowsOperatingSystemJdo parentJdo = (WindowsOperatingSystemJdo)WindowsOperatingSystemJdo.findJdo((com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem) obj.getParent(), guidMap, ctx, updateMap);
                    if(parentJdo != null) {
                        // The parent link is queued whenever the parent is found, even without
                        // overwrite. The back-link into the parent's installedServices and the
                        // sibling registration happen only when the parent field is empty or
                        // overwrite is set.
                        updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
                        if(parentWindowsService_ == null || overwrite) {
                            if(updateNow) {
                                log_.debug("Updating Now parentWindowsService");
                                parentWindowsService_ = parentJdo;
                            }
                                    // Adds this service to the parent's installedServices array
                                    // through the InstalledOn relation. Each service already in
                                    // that array is then registered in updateMap with a no-op
                                    // update, so lookups that scan updateMap.getJdos() also see
                                    // them.
                                    updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "installedServices", this, InstalledOn.class, true));
                                    java.util.List installedServices = parentJdo.installedServices_;
                                    if(installedServices != null) {
                                        Iterator installedIter = installedServices.iterator();
                                        while(installedIter.hasNext()) {
                                            BaseJdo installedJdo = (BaseJdo)installedIter.next();
                                            updateMap.add(installedJdo, new JdoNoOpUpdate(installedJdo));
                                        }
                                    }
                        }
                    }
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if(obj.hasManagedSystemName() && (managedSystemName_ == null || overwrite)) {
                    strVal = purifyString(obj.getManagedSystemName(), 192);
                    if(obj.hasBidiFormat() && (bidiFlag != 3)){
                        log_.debug("BiDi Transf of" + "managedSystemName");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                    if(updateNow) {
                        managedSystemName_ = strVal;
                    }
                }

            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // The object is marked processed only after name, parent and managedSystemName have
            // been queued. A re-entrant call made during the parent lookup above would therefore
            // run these key steps again.
            processedObjs.add(obj);

            try {
                // Boolean and number attributes are boxed and queued as they are, without
                // purifyString or BiDi transformation. The transformation rule above applies only
                // to strings.
                if(obj.hasCanBePaused() && (canBePaused_ == null || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "canBePaused", new Boolean(obj.getCanBePaused())));
                    if(updateNow) {
                        canBePaused_ = new Boolean(obj.getCanBePaused());
                    }
                }

            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if(obj.hasProcessId() && (processId_ == null || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "processId", new Integer(obj.getProcessId())));
                    if(updateNow) {
                        processId_ = new Integer(obj.getProcessId());
                    }
                }

            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if(obj.hasStarted() && (started_ == null || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "started", new Boolean(obj.getStarted())));
                    if(updateNow) {
                        started_ = new Boolean(obj.getStarted());
                    }
                }

            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if(obj.hasCanBeStopped() && (canBeStopped_ == null || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "canBeStopped", new Boolean(obj.getCanBeStopped())));
                    if(updateNow) {
                        canBeStopped_ = new Boolean(obj.getCanBeStopped());
                    }
                }

            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if(obj.hasAccount() && (account_ == null || overwrite)) {
                    // Example: with overwrite false and account_ already holding a value, an
                    // incoming account is ignored. With account_ null, purifyString of the
                    // incoming account with 192 is queued, and possibly BiDi transformed.
                    strVal = purifyString(obj.getAccount(), 192);
                    if(obj.hasBidiFormat() && (bidiFlag != 3)){
                        log_.debug("BiDi Transf of" + "account");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "account", strVal));
                    if(updateNow) {
                        account_ = strVal;
                    }
                }

            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if(obj.hasDesktopInteract() && (desktopInteract_ == null || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "desktopInteract", new Boolean(obj.getDesktopInteract())));
                    if(updateNow) {
                        desktopInteract_ = new Boolean(obj.getDesktopInteract());
                    }
                }

            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if(obj.hasStartMode() && (startMode_ == null || overwrite)) {
                    strVal = purifyString(obj.getStartMode(), 192);
                    if(obj.hasBidiFormat() && (bidiFlag != 3)){
                        log_.debug("BiDi Transf of" + "startMode");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "startMode", strVal));
                    if(updateNow) {
                        startMode_ = strVal;
                    }
                }

            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if(obj.hasPathName() && (pathName_ == null || overwrite)) {
                    strVal = purifyString(obj.getPathName(), 192);
                    if(obj.hasBidiFormat() && (bidiFlag != 3)){
                        log_.debug("BiDi Transf of" + "pathName");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "pathName", strVal));
                    if(updateNow) {
                        pathName_ = strVal;
                    }
                }

            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if(obj.hasServiceSpecificCode() && (serviceSpecificCode_ == null || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "serviceSpecificCode", new Integer(obj.getServiceSpecificCode())));
                    if(updateNow) {
                        serviceSpecificCode_ = new Integer(obj.getServiceSpecificCode());
                    }
                }

            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if(obj.hasErrorControl() && (errorControl_ == null || overwrite)) {
                    strVal = purifyString(obj.getErrorControl(), 192);
                    if(obj.hasBidiFormat() && (bidiFlag != 3)){
                        log_.debug("BiDi Transf of" + "errorControl");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "errorControl", strVal));
                    if(updateNow) {
                        errorControl_ = strVal;
                    }
                }

            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                // Example for numbers: a stored exitCode of 0 is non-null, so an incoming 1 is
                // queued only when overwrite is set. A stored null takes the 1 either way.
                if(obj.hasExitCode() && (exitCode_ == null || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "exitCode", new Integer(obj.getExitCode())));
                    if(updateNow) {
                        exitCode_ = new Integer(obj.getExitCode());
                    }
                }

            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if(obj.hasOperatingState() && (operatingState_ == null || overwrite)) {
                    strVal = purifyString(obj.getOperatingState(), 192);
                    if(obj.hasBidiFormat() && (bidiFlag != 3)){
                        log_.debug("BiDi Transf of" + "operatingState");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "operatingState", strVal));
                    if(updateNow) {
                        operatingState_ = strVal;
                    }
                }

            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if(obj.hasServiceName() && (serviceName_ == null || overwrite)) {
                    strVal = purifyString(obj.getServiceName(), 192);
                    if(obj.hasBidiFormat() && (bidiFlag != 3)){
                        log_.debug("BiDi Transf of" + "serviceName");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "serviceName", strVal));
                    if(updateNow) {
                        serviceName_ = strVal;
                    }
                }

            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if(obj.hasServiceType() && (serviceType_ == null || overwrite)) {
                    strVal = purifyString(obj.getServiceType(), 192);
                    if(obj.hasBidiFormat() && (bidiFlag != 3)){
                        log_.debug("BiDi Transf of" + "serviceType");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "serviceType", strVal));
                    if(updateNow) {
                        serviceType_ = strVal;
                    }
                }

            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if(obj.hasSoftwareVersion() && (softwareVersion_ == null || overwrite)) {
                    strVal = purifyString(obj.getSoftwareVersion(), 192);
                    if(obj.hasBidiFormat() && (bidiFlag != 3)){
                        log_.debug("BiDi Transf of" + "softwareVersion");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "softwareVersion", strVal));
                    if(updateNow) {
                        softwareVersion_ = strVal;
                    }
                }

            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if(obj.hasSize() && (size_ == null || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "size", new Long(obj.getSize())));
                    if(updateNow) {
                        size_ = new Long(obj.getSize());
                    }
                }

            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if(obj.hasPath() && (path_ == null || overwrite)) {
                    strVal = purifyString(obj.getPath(), 192);
                    if(obj.hasBidiFormat() && (bidiFlag != 3)){
                        log_.debug("BiDi Transf of" + "path");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "path", strVal));
                    if(updateNow) {
                        path_ = strVal;
                    }
                }

            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if(obj.hasDate() && (date_ == null || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "date", new Long(obj.getDate())));
                    if(updateNow) {
                        date_ = new Long(obj.getDate());
                    }
                }

            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if(obj.hasManufacturer() && (manufacturer_ == null || overwrite)) {
                    strVal = purifyString(obj.getManufacturer(), 192);
                    if(obj.hasBidiFormat() && (bidiFlag != 3)){
                        log_.debug("BiDi Transf of" + "manufacturer");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "manufacturer", strVal));
                    if(updateNow) {
                        manufacturer_ = strVal;
                    }
                }

            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if(obj.hasContextIp() && (contextIp_ == null || overwrite)) {
                    strVal = purifyString(obj.getContextIp(), 192);
                    if(obj.hasBidiFormat() && (bidiFlag != 3)){
                        log_.debug("BiDi Transf of" + "contextIp");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                    if(updateNow) {
                        contextIp_ = strVal;
                    }
                }

            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                // objectType ignores the overwrite flag and the null check, so it always takes the
                // incoming value. A failure to read it is ignored without logging.
                if(obj.hasObjectType()) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                    if(updateNow) {
                        objectType_ = obj.getObjectType();
                    }
                }

            } catch(AttributeNotSetException ex) {
            }

            try {
                // The incoming value here is the format chosen at the top of this method, which
                // was written onto obj there. A stored format is therefore kept unless overwrite
                // is set.
                if(obj.hasBidiFormat() && (bidiFormat_ == null || overwrite)) {
                    strVal = purifyString(obj.getBidiFormat(), 192);
                    if(obj.hasBidiFormat() && (bidiFlag != 3)){
                        log_.debug("BiDi Transf of" + "bidiFormat");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                    if(updateNow) {
                        bidiFormat_ = strVal;
                    }
                }

            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if(obj.hasCDMSource() && (CDMSource_ == null || overwrite)) {
                    strVal = purifyString(obj.getCDMSource(), 192);
                    if(obj.hasBidiFormat() && (bidiFlag != 3)){
                        log_.debug("BiDi Transf of" + "CDMSource");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                    if(updateNow) {
                        CDMSource_ = strVal;
                    }
                }

            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if(obj.hasLabel() && (label_ == null || overwrite)) {
                    strVal = purifyString(obj.getLabel(), 192);
                    if(obj.hasBidiFormat() && (bidiFlag != 3)){
                        log_.debug("BiDi Transf of" + "label");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                    if(updateNow) {
                        label_ = strVal;
                    }
                }

            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if(obj.hasBidiFlag() && (bidiFlag_ == null || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                    if(updateNow) {
                        bidiFlag_ = new Integer(obj.getBidiFlag());
                    }
                }

            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if(obj.hasDescription() && (description_ == null || overwrite)) {
                    // description is cleaned with purifyBlob and has no length argument, unlike
                    // the other strings, which all go through purifyString with 192.
                    strVal = purifyBlob(obj.getDescription());
                    if(obj.hasBidiFormat() && (bidiFlag != 3)){
                        log_.debug("BiDi Transf of" + "description");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                    if(updateNow) {
                        description_ = strVal;
                    }
                }

            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if(obj.hasAdminState() && (adminState_ == null || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                    if(updateNow) {
                        adminState_ = new Integer(obj.getAdminState());
                    }
                }

            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                // The stored token is cleaned with purifyString, while the stknGuidMap key written
                // by persistJdo uses the raw token from obj, so the two can differ for long or
                // unclean input.
                if(obj.hasSourceToken() && (sourceToken_ == null || overwrite)) {
                    strVal = purifyString(obj.getSourceToken(), 192);
                    if(obj.hasBidiFormat() && (bidiFlag != 3)){
                        log_.debug("BiDi Transf of" + "sourceToken");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                    if(updateNow) {
                        sourceToken_ = strVal;
                    }
                }

            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

        } catch(Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // A MissingKeyException from a nested lookup keeps its own message. Any other
            // exception is wrapped in a new MissingKeyException with a fixed message, after the
            // original has been logged with its stack trace.
            if(ex instanceof MissingKeyException) { throw (MissingKeyException) ex; }
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /**
     * Copies every non-null attribute into the target, so the target keeps its own value wherever
     * this one is null. version_, pk_, deleted_, runId_, priority_ and cmdbSource_ are not copied,
     * so the target keeps its own.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // A target of any other class is logged and left unchanged. No exception reaches the
        // caller.
        if(!(copyToJdo instanceof WindowsServiceJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        WindowsServiceJdo jdo = (WindowsServiceJdo) copyToJdo;
        try {
            // Check if name is set
            if(name_ != null) {
                // Fields are assigned directly on the target and nothing is queued in updateMap,
                // so the copied values reach the store only through the target's own persistence.
                jdo.name_= name_;
            }
            // Check for parent
            if(parentWindowsService_ != null) {
                 // The parent reference is redirected through checkForMorphTarget. A parent that
                 // is itself being morphed in this request is therefore replaced by its new
                 // object.
                 jdo.parentWindowsService_ = (WindowsOperatingSystemJdo)updateMap.checkForMorphTarget(parentWindowsService_);
            }
            // Check if managedSystemName is set
            if(managedSystemName_ != null) {
                jdo.managedSystemName_= managedSystemName_;
            }
            // cmdbSource_ is copied here as well when set, in the same way as the attributes
            // around it.
            if(cmdbSource_ != null) {
                jdo.cmdbSource_= cmdbSource_;
            }
            // Check if canBePaused is set
            if(canBePaused_ != null) {
                jdo.canBePaused_= canBePaused_;
            }
            // Check if processId is set
            if(processId_ != null) {
                jdo.processId_= processId_;
            }
            // Check if started is set
            if(started_ != null) {
                jdo.started_= started_;
            }
            // Check if canBeStopped is set
            if(canBeStopped_ != null) {
                jdo.canBeStopped_= canBeStopped_;
            }
            // Check if account is set
            if(account_ != null) {
                jdo.account_= account_;
            }
            // Check if desktopInteract is set
            if(desktopInteract_ != null) {
                jdo.desktopInteract_= desktopInteract_;
            }
            // Check if startMode is set
            if(startMode_ != null) {
                jdo.startMode_= startMode_;
            }
            // Check if pathName is set
            if(pathName_ != null) {
                jdo.pathName_= pathName_;
            }
            // Check if serviceSpecificCode is set
            if(serviceSpecificCode_ != null) {
                jdo.serviceSpecificCode_= serviceSpecificCode_;
            }
            // Check if errorControl is set
            if(errorControl_ != null) {
                jdo.errorControl_= errorControl_;
            }
            // Check if exitCode is set
            if(exitCode_ != null) {
                jdo.exitCode_= exitCode_;
            }
            // Check if operatingState is set
            if(operatingState_ != null) {
                jdo.operatingState_= operatingState_;
            }
            // Check if serviceName is set
            if(serviceName_ != null) {
                jdo.serviceName_= serviceName_;
            }
            // Check if serviceType is set
            if(serviceType_ != null) {
                jdo.serviceType_= serviceType_;
            }
            // Check if softwareVersion is set
            if(softwareVersion_ != null) {
                jdo.softwareVersion_= softwareVersion_;
            }
            // Check if size is set
            if(size_ != null) {
                jdo.size_= size_;
            }
            // Check if path is set
            if(path_ != null) {
                jdo.path_= path_;
            }
            // Check if date is set
            if(date_ != null) {
                jdo.date_= date_;
            }
            // Check if manufacturer is set
            if(manufacturer_ != null) {
                jdo.manufacturer_= manufacturer_;
            }
            // Check if contextIp is set
            if(contextIp_ != null) {
                jdo.contextIp_= contextIp_;
            }
            // Check if createdBy is set
            if(createdBy_ != null) {
                // createdBy_ and lastModifiedBy_ come from the source when set. They replace the
                // values that the target's constructor stamped from the current request, so a
                // morphed record keeps its original creator.
                jdo.createdBy_= createdBy_;
            }
            // Check if objectType is set
            if(objectType_ != null) {
                jdo.objectType_= objectType_;
            }
            // Check if bidiFormat is set
            if(bidiFormat_ != null) {
                jdo.bidiFormat_= bidiFormat_;
            }
            // Check if CDMSource is set
            if(CDMSource_ != null) {
                jdo.CDMSource_= CDMSource_;
            }
            // Check if label is set
            if(label_ != null) {
                jdo.label_= label_;
            }
            // Check if bidiFlag is set
            if(bidiFlag_ != null) {
                jdo.bidiFlag_= bidiFlag_;
            }
            // Check if description is set
            if(description_ != null) {
                jdo.description_= description_;
            }
            // Check if guid is set
            if(guid_ != null) {
                // guid_ is copied too. In the morph path the target was already built with this
                // same GUID, so the value does not change there.
                jdo.guid_= guid_;
            }
            // Check if adminState is set
            if(adminState_ != null) {
                jdo.adminState_= adminState_;
            }
            // Check if lastModifiedTime is set
            if(lastModifiedTime_ != null) {
                jdo.lastModifiedTime_= lastModifiedTime_;
            }
            // Check if sourceToken is set
            if(sourceToken_ != null) {
                jdo.sourceToken_= sourceToken_;
            }
            // Check if displayName is set
            if(displayName_ != null) {
                jdo.displayName_= displayName_;
            }
            // Check if lastModifiedBy is set
            if(lastModifiedBy_ != null) {
                jdo.lastModifiedBy_= lastModifiedBy_;
            }
        } catch(Exception ex) {
            // Any exception stops the copy part-way and is only logged. Fields assigned before the
            // failure stay copied on the target.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * Each of these four reference-cleanup methods has an empty body here. Calling one changes
     * nothing and does not throw, whatever removedGuidSet holds.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    }

    public void deleteJdoRefs(TopologyActionContext ctx) {
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    }

    /**
     * Only clears the deleted flag. Attributes and relations are left as they are.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }

//=============================================================
//  Compare this object against another object passed in.
//=============================================================
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // A fresh map starts cycle tracking for a top-level comparison. Nested comparisons made in
        // the same run share the map passed to the four-argument form.
        return compareJdo(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
        // Cycle guard. A pair already being compared returns an empty result instead of recursing
        // again.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = new ObjectCompareResults(this, o);
        refMap.put(this, o, results);
        WindowsServiceJdo obj;
        try {
            // A non-WindowsServiceJdo argument returns a result with no differences.
            obj = (WindowsServiceJdo) o;
        }
        catch(Exception ex) {
            // The pair stays recorded in refMap with this empty result, so a later lookup of the
            // same pair also sees no differences.
            return results;
        }

        // Attribute rule: both null means no entry. One side null records null for that side.
        // Otherwise only unequal values are recorded. parent, contextIp, objectType, CDMSource,
        // displayName and the version, pk, deleted, runId, priority and cmdbSource fields are not
        // compared.
        if (canBePaused_ != null || obj.canBePaused_ != null) {
            // Example: true here and null on the other side records ("canBePaused", true, null).
            // true against false records both values, and null against null records nothing.
            if (canBePaused_ == null) {
                results.addNestedResults("canBePaused", new PrimitiveCompareResults(null, obj.canBePaused_));
            } else if (obj.canBePaused_ == null) {
                results.addNestedResults("canBePaused", new PrimitiveCompareResults(canBePaused_, null));
            } else if (!canBePaused_.equals(obj.canBePaused_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsServiceJdo - Diff = canBePaused");
                results.addNestedResults("canBePaused", new PrimitiveCompareResults(canBePaused_, obj.canBePaused_));
            }
        }

        if (processId_ != null || obj.processId_ != null) {
            if (processId_ == null) {
                results.addNestedResults("processId", new PrimitiveCompareResults(null, obj.processId_));
            } else if (obj.processId_ == null) {
                results.addNestedResults("processId", new PrimitiveCompareResults(processId_, null));
            } else if (!processId_.equals(obj.processId_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsServiceJdo - Diff = processId");
                results.addNestedResults("processId", new PrimitiveCompareResults(processId_, obj.processId_));
            }
        }

        if (started_ != null || obj.started_ != null) {
            if (started_ == null) {
                results.addNestedResults("started", new PrimitiveCompareResults(null, obj.started_));
            } else if (obj.started_ == null) {
                results.addNestedResults("started", new PrimitiveCompareResults(started_, null));
            } else if (!started_.equals(obj.started_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsServiceJdo - Diff = started");
                results.addNestedResults("started", new PrimitiveCompareResults(started_, obj.started_));
            }
        }

        if (canBeStopped_ != null || obj.canBeStopped_ != null) {
            if (canBeStopped_ == null) {
                results.addNestedResults("canBeStopped", new PrimitiveCompareResults(null, obj.canBeStopped_));
            } else if (obj.canBeStopped_ == null) {
                results.addNestedResults("canBeStopped", new PrimitiveCompareResults(canBeStopped_, null));
            } else if (!canBeStopped_.equals(obj.canBeStopped_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsServiceJdo - Diff = canBeStopped");
                results.addNestedResults("canBeStopped", new PrimitiveCompareResults(canBeStopped_, obj.canBeStopped_));
            }
        }

        if (account_ != null || obj.account_ != null) {
            if (account_ == null) {
                results.addNestedResults("account", new PrimitiveCompareResults(null, obj.account_));
            } else if (obj.account_ == null) {
                results.addNestedResults("account", new PrimitiveCompareResults(account_, null));
            } else if (!account_.equals(obj.account_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsServiceJdo - Diff = account");
                results.addNestedResults("account", new PrimitiveCompareResults(account_, obj.account_));
            }
        }

        if (desktopInteract_ != null || obj.desktopInteract_ != null) {
            if (desktopInteract_ == null) {
                results.addNestedResults("desktopInteract", new PrimitiveCompareResults(null, obj.desktopInteract_));
            } else if (obj.desktopInteract_ == null) {
                results.addNestedResults("desktopInteract", new PrimitiveCompareResults(desktopInteract_, null));
            } else if (!desktopInteract_.equals(obj.desktopInteract_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsServiceJdo - Diff = desktopInteract");
                results.addNestedResults("desktopInteract", new PrimitiveCompareResults(desktopInteract_, obj.desktopInteract_));
            }
        }

        if (startMode_ != null || obj.startMode_ != null) {
            if (startMode_ == null) {
                results.addNestedResults("startMode", new PrimitiveCompareResults(null, obj.startMode_));
            } else if (obj.startMode_ == null) {
                results.addNestedResults("startMode", new PrimitiveCompareResults(startMode_, null));
            } else if (!startMode_.equals(obj.startMode_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsServiceJdo - Diff = startMode");
                results.addNestedResults("startMode", new PrimitiveCompareResults(startMode_, obj.startMode_));
            }
        }

        if (pathName_ != null || obj.pathName_ != null) {
            if (pathName_ == null) {
                results.addNestedResults("pathName", new PrimitiveCompareResults(null, obj.pathName_));
            } else if (obj.pathName_ == null) {
                results.addNestedResults("pathName", new PrimitiveCompareResults(pathName_, null));
            } else if (!pathName_.equals(obj.pathName_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsServiceJdo - Diff = pathName");
                results.addNestedResults("pathName", new PrimitiveCompareResults(pathName_, obj.pathName_));
            }
        }

        if (serviceSpecificCode_ != null || obj.serviceSpecificCode_ != null) {
            if (serviceSpecificCode_ == null) {
                results.addNestedResults("serviceSpecificCode", new PrimitiveCompareResults(null, obj.serviceSpecificCode_));
            } else if (obj.serviceSpecificCode_ == null) {
                results.addNestedResults("serviceSpecificCode", new PrimitiveCompareResults(serviceSpecificCode_, null));
            } else if (!serviceSpecificCode_.equals(obj.serviceSpecificCode_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsServiceJdo - Diff = serviceSpecificCode");
                results.addNestedResults("serviceSpecificCode", new PrimitiveCompareResults(serviceSpecificCode_, obj.serviceSpecificCode_));
            }
        }

        if (errorControl_ != null || obj.errorControl_ != null) {
            if (errorControl_ == null) {
                results.addNestedResults("errorControl", new PrimitiveCompareResults(null, obj.errorControl_));
            } else if (obj.errorControl_ == null) {
                results.addNestedResults("errorControl", new PrimitiveCompareResults(errorControl_, null));
            } else if (!errorControl_.equals(obj.errorControl_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsServiceJdo - Diff = errorControl");
                results.addNestedResults("errorControl", new PrimitiveCompareResults(errorControl_, obj.errorControl_));
            }
        }

        if (exitCode_ != null || obj.exitCode_ != null) {
            if (exitCode_ == null) {
                results.addNestedResults("exitCode", new PrimitiveCompareResults(null, obj.exitCode_));
            } else if (obj.exitCode_ == null) {
                results.addNestedResults("exitCode", new PrimitiveCompareResults(exitCode_, null));
            } else if (!exitCode_.equals(obj.exitCode_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsServiceJdo - Diff = exitCode");
                results.addNestedResults("exitCode", new PrimitiveCompareResults(exitCode_, obj.exitCode_));
            }
        }

        if (operatingState_ != null || obj.operatingState_ != null) {
            if (operatingState_ == null) {
                results.addNestedResults("operatingState", new PrimitiveCompareResults(null, obj.operatingState_));
            } else if (obj.operatingState_ == null) {
                results.addNestedResults("operatingState", new PrimitiveCompareResults(operatingState_, null));
            } else if (!operatingState_.equals(obj.operatingState_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsServiceJdo - Diff = operatingState");
                results.addNestedResults("operatingState", new PrimitiveCompareResults(operatingState_, obj.operatingState_));
            }
        }

        if (serviceName_ != null || obj.serviceName_ != null) {
            if (serviceName_ == null) {
                results.addNestedResults("serviceName", new PrimitiveCompareResults(null, obj.serviceName_));
            } else if (obj.serviceName_ == null) {
                results.addNestedResults("serviceName", new PrimitiveCompareResults(serviceName_, null));
            } else if (!serviceName_.equals(obj.serviceName_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsServiceJdo - Diff = serviceName");
                results.addNestedResults("serviceName", new PrimitiveCompareResults(serviceName_, obj.serviceName_));
            }
        }

        if (serviceType_ != null || obj.serviceType_ != null) {
            if (serviceType_ == null) {
                results.addNestedResults("serviceType", new PrimitiveCompareResults(null, obj.serviceType_));
            } else if (obj.serviceType_ == null) {
                results.addNestedResults("serviceType", new PrimitiveCompareResults(serviceType_, null));
            } else if (!serviceType_.equals(obj.serviceType_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsServiceJdo - Diff = serviceType");
                results.addNestedResults("serviceType", new PrimitiveCompareResults(serviceType_, obj.serviceType_));
            }
        }

        if (softwareVersion_ != null || obj.softwareVersion_ != null) {
            if (softwareVersion_ == null) {
                results.addNestedResults("softwareVersion", new PrimitiveCompareResults(null, obj.softwareVersion_));
            } else if (obj.softwareVersion_ == null) {
                results.addNestedResults("softwareVersion", new PrimitiveCompareResults(softwareVersion_, null));
            } else if (!softwareVersion_.equals(obj.softwareVersion_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsServiceJdo - Diff = softwareVersion");
                results.addNestedResults("softwareVersion", new PrimitiveCompareResults(softwareVersion_, obj.softwareVersion_));
            }
        }

        if (size_ != null || obj.size_ != null) {
            if (size_ == null) {
                results.addNestedResults("size", new PrimitiveCompareResults(null, obj.size_));
            } else if (obj.size_ == null) {
                results.addNestedResults("size", new PrimitiveCompareResults(size_, null));
            } else if (!size_.equals(obj.size_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsServiceJdo - Diff = size");
                results.addNestedResults("size", new PrimitiveCompareResults(size_, obj.size_));
            }
        }

        if (path_ != null || obj.path_ != null) {
            if (path_ == null) {
                results.addNestedResults("path", new PrimitiveCompareResults(null, obj.path_));
            } else if (obj.path_ == null) {
                results.addNestedResults("path", new PrimitiveCompareResults(path_, null));
            } else if (!path_.equals(obj.path_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsServiceJdo - Diff = path");
                results.addNestedResults("path", new PrimitiveCompareResults(path_, obj.path_));
            }
        }

        if (date_ != null || obj.date_ != null) {
            if (date_ == null) {
                results.addNestedResults("date", new PrimitiveCompareResults(null, obj.date_));
            } else if (obj.date_ == null) {
                results.addNestedResults("date", new PrimitiveCompareResults(date_, null));
            } else if (!date_.equals(obj.date_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsServiceJdo - Diff = date");
                results.addNestedResults("date", new PrimitiveCompareResults(date_, obj.date_));
            }
        }

        if (name_ != null || obj.name_ != null) {
            if (name_ == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(null, obj.name_));
            } else if (obj.name_ == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(name_, null));
            } else if (!name_.equals(obj.name_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsServiceJdo - Diff = name");
                results.addNestedResults("name", new PrimitiveCompareResults(name_, obj.name_));
            }
        }

        if (manufacturer_ != null || obj.manufacturer_ != null) {
            if (manufacturer_ == null) {
                results.addNestedResults("manufacturer", new PrimitiveCompareResults(null, obj.manufacturer_));
            } else if (obj.manufacturer_ == null) {
                results.addNestedResults("manufacturer", new PrimitiveCompareResults(manufacturer_, null));
            } else if (!manufacturer_.equals(obj.manufacturer_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsServiceJdo - Diff = manufacturer");
                results.addNestedResults("manufacturer", new PrimitiveCompareResults(manufacturer_, obj.manufacturer_));
            }
        }

        if (managedSystemName_ != null || obj.managedSystemName_ != null) {
            if (managedSystemName_ == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
            } else if (obj.managedSystemName_ == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
            } else if (!managedSystemName_.equals(obj.managedSystemName_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsServiceJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
            }
        }

        if (createdBy_ != null || obj.createdBy_ != null) {
            if (createdBy_ == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
            } else if (obj.createdBy_ == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
            } else if (!createdBy_.equals(obj.createdBy_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsServiceJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
            }
        }

        if (bidiFormat_ != null || obj.bidiFormat_ != null) {
            if (bidiFormat_ == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
            } else if (obj.bidiFormat_ == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
            } else if (!bidiFormat_.equals(obj.bidiFormat_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsServiceJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
            }
        }

        if (label_ != null || obj.label_ != null) {
            if (label_ == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
            } else if (obj.label_ == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
            } else if (!label_.equals(obj.label_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsServiceJdo - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
            }
        }

        if (bidiFlag_ != null || obj.bidiFlag_ != null) {
            if (bidiFlag_ == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
            } else if (obj.bidiFlag_ == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
            } else if (!bidiFlag_.equals(obj.bidiFlag_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsServiceJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
            }
        }

        if (description_ != null || obj.description_ != null) {
            if (description_ == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
            } else if (obj.description_ == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
            } else if (!description_.equals(obj.description_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsServiceJdo - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_));
            }
        }

        // Compared as the stored strings, not as parsed Guid objects, so the comparison never
        // throws on a malformed value.
        if (guid_ != null || obj.guid_ != null) {
            if (guid_ == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
            } else if (obj.guid_ == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
            } else if (!guid_.equals(obj.guid_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsServiceJdo - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
            }
        }

        if (adminState_ != null || obj.adminState_ != null) {
            if (adminState_ == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
            } else if (obj.adminState_ == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
            } else if (!adminState_.equals(obj.adminState_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsServiceJdo - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_));
            }
        }

        // Timestamps are compared like any attribute, so two records that differ only in
        // lastModifiedTime still report a difference.
        if (lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
            if (lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
            } else if (obj.lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
            } else if (!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsServiceJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
            }
        }

        if (sourceToken_ != null || obj.sourceToken_ != null) {
            if (sourceToken_ == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
            } else if (obj.sourceToken_ == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
            } else if (!sourceToken_.equals(obj.sourceToken_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsServiceJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
            }
        }

        if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
            if (lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
            } else if (obj.lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
            } else if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsServiceJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
            }
        }

        return results;
    }

    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // True when a record with this GUID exists in any version other than 0. The GUID is passed
        // as the declared parameter guidParam, not concatenated into the filter.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new java.util.Vector();
        paramList.add(guid_);
        return (BaseJdo.runQuerySingle(filter, paramDecl, paramList, WindowsServiceJdo.class, ctx.getPersistenceManager(), true) != null) ? true : false;
    }


    /**
     * Turns a checked ClassNotFoundException into NoClassDefFoundError, so the static field
     * initializers below can call it without a try block. A missing class therefore fails class
     * initialization.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        WindowsServiceJdo result = new WindowsServiceJdo();
        result.jdoStateManager = sm;
        // A flag of 1 is above 0 and not 0. The accessors below therefore ask the state manager
        // whether a field is loaded before reading it and route writes through it.
        result.jdoFlags = 1;
        // Only the key field pk_ is taken from the object id. Every other field stays at its
        // default until the state manager replaces it.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same setup without an object id, so pk_ stays null until the state manager or a key copy
     * sets it.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        WindowsServiceJdo result = new WindowsServiceJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Field names in index order. Each name's position is the relative field number used by every
     * switch and accessor below, for example 23 for name_, 26 for parentWindowsService_ and 29 for
     * pk_.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "account_", "adminState_", "bidiFlag_", "bidiFormat_", "canBePaused_", "canBeStopped_", "cmdbSource_", "contextIp_", "createdBy_", "date_", "deleted_", "description_", "desktopInteract_", "displayName_", "errorControl_", "exitCode_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "manufacturer_", "name_", "objectType_", "operatingState_", "parentWindowsService_", "pathName_", "path_", "pk_", "priority_", "processId_", "runId_", "serviceName_", "serviceSpecificCode_", "serviceType_", "size_", "softwareVersion_", "sourceToken_", "startMode_", "started_", "version_" };
    /**
     * Types in the same order as the names. deleted_, priority_, runId_ and version_ use primitive
     * TYPE classes because those fields are primitives, and every other entry is a boxed or
     * reference class.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.Boolean"), class$("java.lang.Boolean"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.Boolean"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsOperatingSystemJdo"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Integer.TYPE, class$("java.lang.Integer"), Long.TYPE, class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Boolean"), Long.TYPE };
    /**
     * One flag byte per field, in the same order as the names. The entries for
     * parentWindowsService_ and pk_ differ from the rest.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 24, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21 };
    /**
     * Neither this nor jdoInheritedFieldCount is assigned in this class. The superclass passed to
     * registerClass is therefore null, and the inherited count is 0, so each absolute field number
     * equals its index in jdoFieldNames.
     */
    private static Class jdoPersistenceCapableSuperclass;
    private static int jdoInheritedFieldCount;
    static {
        // The arrays above are initialized first because they appear earlier in the class, so
        // registration sees them filled. The prototype instance comes from the no-argument
        // constructor, which sets no fields and needs no context.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsServiceJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WindowsServiceJdo());
    }

    /**
     * Matches the 42 entries of jdoFieldNames and the cases 0 to 41 in the switches below. Adding
     * a field means changing all of them together.
     */
    protected static int jdoGetManagedFieldCount() { return 42; }

    public void jdoReplaceField(int fieldNumber) {
        // Example: with no inherited fields, fieldNumber 23 gives i equal to 23, and name_ is
        // replaced from replacingStringField. A negative or too-large number throws
        // IllegalArgumentException.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: account_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 2: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 4: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: canBePaused_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 6: canBeStopped_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 7: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 8: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: date_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        // Primitive fields use the typed replacing methods directly. Boxed numbers and booleans
        // come through replacingObjectField and are cast back.
        case 11: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 12: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: desktopInteract_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 14: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: errorControl_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: exitCode_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 17: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 21: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: manufacturer_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 24: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 25: operatingState_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        // The parent arrives as an Object and is cast to WindowsOperatingSystemJdo. A value of any
        // other class fails with ClassCastException.
        case 26: parentWindowsService_ = (WindowsOperatingSystemJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 27: pathName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 28: path_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 29: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 30: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 31: processId_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 32: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 33: serviceName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 34: serviceSpecificCode_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 35: serviceType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 36: size_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 37: softwareVersion_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 38: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 39: startMode_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 40: started_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 41: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // Replaces fields one by one in array order. An invalid number throws part-way, after the
        // earlier fields in the array were already replaced.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    public void jdoProvideField(int fieldNumber) {
        // Hands the current value of one field to the state manager, using the same numbering and
        // the same bounds checks as jdoReplaceField.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedStringField(this, fieldNumber, account_);
        return;
        case 2: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 3: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 4: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 5: jdoStateManager.providedObjectField(this, fieldNumber, canBePaused_);
        return;
        case 6: jdoStateManager.providedObjectField(this, fieldNumber, canBeStopped_);
        return;
        case 7: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 8: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 10: jdoStateManager.providedObjectField(this, fieldNumber, date_);
        return;
        case 11: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 13: jdoStateManager.providedObjectField(this, fieldNumber, desktopInteract_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, errorControl_);
        return;
        case 16: jdoStateManager.providedObjectField(this, fieldNumber, exitCode_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 19: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 20: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 22: jdoStateManager.providedStringField(this, fieldNumber, manufacturer_);
        return;
        case 23: jdoStateManager.providedStringField(this, fieldNumber, name_);
        return;
        case 24: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 25: jdoStateManager.providedStringField(this, fieldNumber, operatingState_);
        return;
        case 26: jdoStateManager.providedObjectField(this, fieldNumber, parentWindowsService_);
        return;
        case 27: jdoStateManager.providedStringField(this, fieldNumber, pathName_);
        return;
        case 28: jdoStateManager.providedStringField(this, fieldNumber, path_);
        return;
        case 29: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 30: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 31: jdoStateManager.providedObjectField(this, fieldNumber, processId_);
        return;
        case 32: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 33: jdoStateManager.providedStringField(this, fieldNumber, serviceName_);
        return;
        case 34: jdoStateManager.providedObjectField(this, fieldNumber, serviceSpecificCode_);
        return;
        case 35: jdoStateManager.providedStringField(this, fieldNumber, serviceType_);
        return;
        case 36: jdoStateManager.providedObjectField(this, fieldNumber, size_);
        return;
        case 37: jdoStateManager.providedStringField(this, fieldNumber, softwareVersion_);
        return;
        case 38: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 39: jdoStateManager.providedStringField(this, fieldNumber, startMode_);
        return;
        case 40: jdoStateManager.providedObjectField(this, fieldNumber, started_);
        return;
        case 41: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        // Provides fields one by one in array order. An invalid number stops the loop with
        // IllegalArgumentException.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies by direct assignment with no state manager call. References such as
     * parentWindowsService_ and the boxed values are shared with objPC, not duplicated.
     */
    protected void jdoCopyField(WindowsServiceJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: account_ = objPC.account_;
        return;
        case 2: adminState_ = objPC.adminState_;
        return;
        case 3: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 4: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 5: canBePaused_ = objPC.canBePaused_;
        return;
        case 6: canBeStopped_ = objPC.canBeStopped_;
        return;
        case 7: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 8: contextIp_ = objPC.contextIp_;
        return;
        case 9: createdBy_ = objPC.createdBy_;
        return;
        case 10: date_ = objPC.date_;
        return;
        case 11: deleted_ = objPC.deleted_;
        return;
        case 12: description_ = objPC.description_;
        return;
        case 13: desktopInteract_ = objPC.desktopInteract_;
        return;
        case 14: displayName_ = objPC.displayName_;
        return;
        case 15: errorControl_ = objPC.errorControl_;
        return;
        case 16: exitCode_ = objPC.exitCode_;
        return;
        case 17: guid_ = objPC.guid_;
        return;
        case 18: label_ = objPC.label_;
        return;
        case 19: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 20: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 21: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 22: manufacturer_ = objPC.manufacturer_;
        return;
        case 23: name_ = objPC.name_;
        return;
        case 24: objectType_ = objPC.objectType_;
        return;
        case 25: operatingState_ = objPC.operatingState_;
        return;
        case 26: parentWindowsService_ = objPC.parentWindowsService_;
        return;
        case 27: pathName_ = objPC.pathName_;
        return;
        case 28: path_ = objPC.path_;
        return;
        case 29: pk_ = objPC.pk_;
        return;
        case 30: priority_ = objPC.priority_;
        return;
        case 31: processId_ = objPC.processId_;
        return;
        case 32: runId_ = objPC.runId_;
        return;
        case 33: serviceName_ = objPC.serviceName_;
        return;
        case 34: serviceSpecificCode_ = objPC.serviceSpecificCode_;
        return;
        case 35: serviceType_ = objPC.serviceType_;
        return;
        case 36: size_ = objPC.size_;
        return;
        case 37: softwareVersion_ = objPC.softwareVersion_;
        return;
        case 38: sourceToken_ = objPC.sourceToken_;
        return;
        case 39: startMode_ = objPC.startMode_;
        return;
        case 40: started_ = objPC.started_;
        return;
        case 41: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        WindowsServiceJdo other = (WindowsServiceJdo) obj;
        // The sameness check comes first. Two unmanaged instances both have a null state manager,
        // so they pass it and then fail the null check with IllegalStateException.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    public PersistenceManager jdoGetPersistenceManager() {
        // This and the status queries below return null or false when no state manager is
        // attached, as for an object built with new and never made persistent.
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
        // With no state manager the flags keep their current value. With one attached, they are
        // replaced by whatever replacingFlags returns.
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Both are transient, so default serialization in writeObject writes neither the state manager
     * nor the flags.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        // An attached state manager decides the replacement itself. Only the first attach checks
        // JDOPermission.SET_STATE_MANAGER, and only when a SecurityManager is installed.
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        // A key object of any other class fails this cast with ClassCastException.
        WindowsServiceJdoKey o = (WindowsServiceJdoKey) oid;
        // The supplier is asked for field 29, which is pk_. No other field goes into the object
        // id.
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 29);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        WindowsServiceJdoKey o = (WindowsServiceJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        WindowsServiceJdoKey o = (WindowsServiceJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 29, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        WindowsServiceJdoKey o = (WindowsServiceJdoKey) oid;
        pk_ = o.pk_;
    }

    /**
     * Builds an id from a key string. The no-argument overload below gives a key object with no
     * value set by this class.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new WindowsServiceJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new WindowsServiceJdoKey();
    }

    /**
     * Pattern for every managed-field getter below. With jdoFlags at 0 or below, or no state
     * manager, the field is read directly. Otherwise a loaded field is returned as is, and an
     * unloaded one is fetched through the state manager. Example: an instance from jdoNewInstance
     * has flags 1, so an unloaded CDMSource_ is fetched.
     */
    public final static String jdoGetCDMSource_(WindowsServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Pattern for every setter below. The value is assigned directly when jdoFlags is exactly 0 or
     * no state manager is attached. Otherwise the old and new values go to the state manager.
     * Getters test flags <= 0 while setters test == 0, so a negative flag reads directly but
     * writes through the state manager.
     */
    public final static void jdoSetCDMSource_(WindowsServiceJdo objPC, String val) {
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

    public final static String jdoGetaccount_(WindowsServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.account_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.account_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.account_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.account_);
    }

    public final static void jdoSetaccount_(WindowsServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.account_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.account_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.account_, val);
    }

    /**
     * Boxed Integer fields go through getObjectField and are cast back. The result may be null for
     * an unset attribute.
     */
    public final static Integer jdoGetadminState_(WindowsServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.adminState_);
    }

    public final static void jdoSetadminState_(WindowsServiceJdo objPC, Integer val) {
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

    public final static Integer jdoGetbidiFlag_(WindowsServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(WindowsServiceJdo objPC, Integer val) {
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

    public final static String jdoGetbidiFormat_(WindowsServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(WindowsServiceJdo objPC, String val) {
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

    public final static Boolean jdoGetcanBePaused_(WindowsServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.canBePaused_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.canBePaused_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.canBePaused_;
        return (Boolean) sm.getObjectField(objPC, jdoInheritedFieldCount + 5, objPC.canBePaused_);
    }

    public final static void jdoSetcanBePaused_(WindowsServiceJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.canBePaused_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.canBePaused_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 5, objPC.canBePaused_, val);
    }

    public final static Boolean jdoGetcanBeStopped_(WindowsServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.canBeStopped_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.canBeStopped_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.canBeStopped_;
        return (Boolean) sm.getObjectField(objPC, jdoInheritedFieldCount + 6, objPC.canBeStopped_);
    }

    public final static void jdoSetcanBeStopped_(WindowsServiceJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.canBeStopped_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.canBeStopped_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 6, objPC.canBeStopped_, val);
    }

    public final static String jdoGetcmdbSource_(WindowsServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(WindowsServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.cmdbSource_, val);
    }

    public final static String jdoGetcontextIp_(WindowsServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(WindowsServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.contextIp_, val);
    }

    public final static String jdoGetcreatedBy_(WindowsServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(WindowsServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.createdBy_, val);
    }

    public final static Long jdoGetdate_(WindowsServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.date_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.date_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.date_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 10, objPC.date_);
    }

    public final static void jdoSetdate_(WindowsServiceJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.date_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.date_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 10, objPC.date_, val);
    }

    /**
     * deleted_ is primitive, so the boolean methods are used and there is no unset state. An
     * unloaded value falls back to the state manager like the others.
     */
    public final static boolean jdoGetdeleted_(WindowsServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 11, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(WindowsServiceJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 11, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(WindowsServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.description_);
    }

    public final static void jdoSetdescription_(WindowsServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.description_, val);
    }

    public final static Boolean jdoGetdesktopInteract_(WindowsServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.desktopInteract_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.desktopInteract_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.desktopInteract_;
        return (Boolean) sm.getObjectField(objPC, jdoInheritedFieldCount + 13, objPC.desktopInteract_);
    }

    public final static void jdoSetdesktopInteract_(WindowsServiceJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.desktopInteract_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.desktopInteract_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 13, objPC.desktopInteract_, val);
    }

    public final static String jdoGetdisplayName_(WindowsServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(WindowsServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.displayName_, val);
    }

    public final static String jdoGeterrorControl_(WindowsServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.errorControl_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.errorControl_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.errorControl_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.errorControl_);
    }

    public final static void jdoSeterrorControl_(WindowsServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.errorControl_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.errorControl_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.errorControl_, val);
    }

    public final static Integer jdoGetexitCode_(WindowsServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.exitCode_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.exitCode_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.exitCode_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 16, objPC.exitCode_);
    }

    public final static void jdoSetexitCode_(WindowsServiceJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.exitCode_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.exitCode_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 16, objPC.exitCode_, val);
    }

    public final static String jdoGetguid_(WindowsServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.guid_);
    }

    public final static void jdoSetguid_(WindowsServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.guid_, val);
    }

    public final static String jdoGetlabel_(WindowsServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.label_);
    }

    public final static void jdoSetlabel_(WindowsServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(WindowsServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(WindowsServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.lastModifiedBy_, val);
    }

    /**
     * getAllAttributes reads the timestamp through this accessor rather than through the field or
     * getLastModifiedTime, so a null timestamp comes back as null.
     */
    public final static Long jdoGetlastModifiedTime_(WindowsServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 20, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(WindowsServiceJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 20, objPC.lastModifiedTime_, val);
    }

    public final static String jdoGetmanagedSystemName_(WindowsServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(WindowsServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.managedSystemName_, val);
    }

    public final static String jdoGetmanufacturer_(WindowsServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.manufacturer_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.manufacturer_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.manufacturer_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.manufacturer_);
    }

    public final static void jdoSetmanufacturer_(WindowsServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.manufacturer_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.manufacturer_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.manufacturer_, val);
    }

    public final static String jdoGetname_(WindowsServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 23, objPC.name_);
    }

    public final static void jdoSetname_(WindowsServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 23, objPC.name_, val);
    }

    public final static String jdoGetobjectType_(WindowsServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 24, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(WindowsServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 24, objPC.objectType_, val);
    }

    public final static String jdoGetoperatingState_(WindowsServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.operatingState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.operatingState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.operatingState_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 25, objPC.operatingState_);
    }

    public final static void jdoSetoperatingState_(WindowsServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.operatingState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.operatingState_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 25, objPC.operatingState_, val);
    }

    /**
     * Unlike the other getters, this one has no jdoFlags test. With a state manager attached it
     * always asks isLoaded, whatever the flags hold.
     */
    public final static WindowsOperatingSystemJdo jdoGetparentWindowsService_(WindowsServiceJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentWindowsService_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.parentWindowsService_;
        return (WindowsOperatingSystemJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 26, objPC.parentWindowsService_);
    }

    public final static void jdoSetparentWindowsService_(WindowsServiceJdo objPC, WindowsOperatingSystemJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentWindowsService_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentWindowsService_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 26, objPC.parentWindowsService_, val);
    }

    public final static String jdoGetpathName_(WindowsServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pathName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pathName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 27)) return objPC.pathName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 27, objPC.pathName_);
    }

    public final static void jdoSetpathName_(WindowsServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pathName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pathName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 27, objPC.pathName_, val);
    }

    public final static String jdoGetpath_(WindowsServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.path_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.path_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 28)) return objPC.path_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 28, objPC.path_);
    }

    public final static void jdoSetpath_(WindowsServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.path_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.path_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 28, objPC.path_, val);
    }

    /**
     * pk_ has the same accessors as any other field, even though it is the only key field copied
     * into object ids.
     */
    public final static String jdoGetpk_(WindowsServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 29)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 29, objPC.pk_);
    }

    public final static void jdoSetpk_(WindowsServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 29, objPC.pk_, val);
    }

    public final static int jdoGetpriority_(WindowsServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 30)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 30, objPC.priority_);
    }

    public final static void jdoSetpriority_(WindowsServiceJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 30, objPC.priority_, val);
    }

    public final static Integer jdoGetprocessId_(WindowsServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.processId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.processId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 31)) return objPC.processId_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 31, objPC.processId_);
    }

    public final static void jdoSetprocessId_(WindowsServiceJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.processId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.processId_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 31, objPC.processId_, val);
    }

    public final static long jdoGetrunId_(WindowsServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 32)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 32, objPC.runId_);
    }

    public final static void jdoSetrunId_(WindowsServiceJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 32, objPC.runId_, val);
    }

    public final static String jdoGetserviceName_(WindowsServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.serviceName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.serviceName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 33)) return objPC.serviceName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 33, objPC.serviceName_);
    }

    public final static void jdoSetserviceName_(WindowsServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.serviceName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.serviceName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 33, objPC.serviceName_, val);
    }

    public final static Integer jdoGetserviceSpecificCode_(WindowsServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.serviceSpecificCode_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.serviceSpecificCode_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 34)) return objPC.serviceSpecificCode_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 34, objPC.serviceSpecificCode_);
    }

    public final static void jdoSetserviceSpecificCode_(WindowsServiceJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.serviceSpecificCode_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.serviceSpecificCode_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 34, objPC.serviceSpecificCode_, val);
    }

    public final static String jdoGetserviceType_(WindowsServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.serviceType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.serviceType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 35)) return objPC.serviceType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 35, objPC.serviceType_);
    }

    public final static void jdoSetserviceType_(WindowsServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.serviceType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.serviceType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 35, objPC.serviceType_, val);
    }

    public final static Long jdoGetsize_(WindowsServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.size_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.size_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 36)) return objPC.size_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 36, objPC.size_);
    }

    public final static void jdoSetsize_(WindowsServiceJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.size_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.size_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 36, objPC.size_, val);
    }

    public final static String jdoGetsoftwareVersion_(WindowsServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.softwareVersion_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.softwareVersion_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 37)) return objPC.softwareVersion_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 37, objPC.softwareVersion_);
    }

    public final static void jdoSetsoftwareVersion_(WindowsServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.softwareVersion_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.softwareVersion_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 37, objPC.softwareVersion_, val);
    }

    public final static String jdoGetsourceToken_(WindowsServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 38)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 38, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(WindowsServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 38, objPC.sourceToken_, val);
    }

    public final static String jdoGetstartMode_(WindowsServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.startMode_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.startMode_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 39)) return objPC.startMode_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 39, objPC.startMode_);
    }

    public final static void jdoSetstartMode_(WindowsServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.startMode_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.startMode_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 39, objPC.startMode_, val);
    }

    public final static Boolean jdoGetstarted_(WindowsServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.started_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.started_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 40)) return objPC.started_;
        return (Boolean) sm.getObjectField(objPC, jdoInheritedFieldCount + 40, objPC.started_);
    }

    public final static void jdoSetstarted_(WindowsServiceJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.started_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.started_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 40, objPC.started_, val);
    }

    /**
     * version_ is the last managed field, number 41. When it is not loaded, it is read through
     * getLongField.
     */
    public final static long jdoGetversion_(WindowsServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 41)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 41, objPC.version_);
    }

    public final static void jdoSetversion_(WindowsServiceJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 41, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // Default serialization then writes every non-transient field, including the
        // parentWindowsService_ reference and the boxed attribute values.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false. This class never reports itself as detached, whatever its state manager holds.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Non-String keys are converted with String.valueOf. Example: a Long 7 becomes "7", and a null
	 * argument becomes the text "null".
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
        // compareJdo has already stored these same results under this pair, so this put replaces
        // the entry with the same object.
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    public void setAttrPrios(String attrPrios) {
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }
}
