package com.seldelor.topomgr.jdo.topology.sys.unix;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.unix.Unix;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.List;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of the Unix model type. Every attribute is stored as a nullable wrapper, and
 * null means the attribute has not been set.
 */
public class UnixJdo extends OperatingSystemJdo implements PersistenceCapable,
        Unix {

    /* Logger */
    private static Logger log_ = LogFactory.getLogger(UnixJdo.class);

    /**
     * Keep this value fixed so that serialized instances stay readable.
     */
    private static final long serialVersionUID = -9064875265219933919L;

    /**
     * Reported by getClassName, so callers see the model interface name rather than this JDO class
     * name.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.unix.Unix";

    /**
     * A null value means "not set". Getters throw AttributeNotSetException instead of returning a
     * default, and has* methods report whether a value is present.
     */
    public Integer kernelBitSize_;
    public Integer calloutTableSize_;
    public Integer maxGroupsPerUser_;
    public Integer maxLoginNameLen_;
    public Integer maxTimersPerProcess_;
    public Integer numPhysicalMemFreePages_;
    public Boolean supportMemProtection_;
    public String OSDistribution_;
    public Integer maxQueuedAsyncIORequests_;
    public Integer maxStdioStreamsPerProcess_;
    public Boolean supportMsgPassing_;
    public String libcVersion_;
    public Long virtualAddressCacheSize_;
    public Boolean supportRangeMemLocking_;
    public Integer systemMemPageSize_;
    public Integer maxProcesses_;
    public Integer maxProcessesPerUser_;
    /**
     * The only collection-valued attribute. It has no accessors in this class.
     */
    public List patchesInstalled_;
    public Integer maxOpenFilesPerProcess_;
    public Integer maxAsyncIOPriorityDecrease_;
    public Integer maxQueuedSignals_;
    public Integer maxOpenMsgQueueDescriptorsPerProcess_;
    public Boolean supportPOSIXThreads_;
    public Boolean processMemLocking_;
    public Integer clockTicksPerSecond_;
    public Integer maxUsers_;
    public Integer maxMsgPrioritiesSupported_;
    public Boolean supportFsync_;
    public Boolean supportAsyncIO_;
    public Integer numPhysicalMemPages_;
    public String libcName_;
    public Boolean supportProcessScheduling_;
    public String architecture_;
    public Boolean supportSharedMemObjects_;
    public Boolean supportRealtimeSignals_;
    public Integer maxPasswordLen_;
    public Integer maxProcessesPerUID_;
    public Integer maxPIDValue_;

    /* JDO enhancement metadata */
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Class references cached by the static initializer so each type is looked up by name only
     * once.
     */
    static Class class$Lcom$collation$topomgr$jdo$topology$sys$OperatingSystemJdo;
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$Ljava$util$List;
    static Class class$Ljava$lang$Boolean;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$topology$sys$unix$UnixJdo;

    /* Registers the managed fields of this class with the JDO runtime */
    static {
        // Must run before registration, because this class's field numbers start after the
        // superclass's managed fields. For example, if the superclass manages 40 fields,
        // OSDistribution_ is field 40 and virtualAddressCacheSize_ is field 77.
        jdoInheritedFieldCount = OperatingSystemJdo.jdoGetManagedFieldCount();
        // Each cached Class reference is looked up by name on first use and reused after that.
        jdoPersistenceCapableSuperclass = class$Lcom$collation$topomgr$jdo$topology$sys$OperatingSystemJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$sys$OperatingSystemJdo
                : (class$Lcom$collation$topomgr$jdo$topology$sys$OperatingSystemJdo = class$("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo"));
        // Names are kept in sorted, case-sensitive order, which is why OSDistribution_ comes first
        // and maxPIDValue_ sorts ahead of maxPasswordLen_. The JDO runtime numbers each field as
        // jdoInheritedFieldCount plus its index here, so a new field must go into its sorted slot
        // in this array and into the types and flags arrays at the same index.
        jdoFieldNames = new String[]{"OSDistribution_", "architecture_", "calloutTableSize_", "clockTicksPerSecond_",
                "kernelBitSize_", "libcName_", "libcVersion_", "maxAsyncIOPriorityDecrease_", "maxGroupsPerUser_",
                "maxLoginNameLen_", "maxMsgPrioritiesSupported_", "maxOpenFilesPerProcess_",
                "maxOpenMsgQueueDescriptorsPerProcess_", "maxPIDValue_", "maxPasswordLen_", "maxProcessesPerUID_",
                "maxProcessesPerUser_", "maxProcesses_", "maxQueuedAsyncIORequests_", "maxQueuedSignals_",
                "maxStdioStreamsPerProcess_", "maxTimersPerProcess_", "maxUsers_", "numPhysicalMemFreePages_",
                "numPhysicalMemPages_", "patchesInstalled_", "processMemLocking_", "supportAsyncIO_", "supportFsync_",
                "supportMemProtection_", "supportMsgPassing_", "supportPOSIXThreads_", "supportProcessScheduling_",
                "supportRangeMemLocking_", "supportRealtimeSignals_", "supportSharedMemObjects_", "systemMemPageSize_",
                "virtualAddressCacheSize_"};
        // Types run parallel to jdoFieldNames by index, so entry 0 is String for OSDistribution_
        // and the last two are Integer for systemMemPageSize_ and Long for
        // virtualAddressCacheSize_. A type at the wrong index would pair a field with another
        // field's type.
        jdoFieldTypes = new Class[]{class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long"))};
        // One flag per name, matched by index; all 38 entries are 21 except index 25, which is the
        // position of patchesInstalled_, the only List field.
        jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21,
                21, 21, 21, 21, 10, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21};
        // Registration comes last so the runtime receives fully populated arrays. The plain
        // constructor supplies the instance the runtime uses to create new objects of this class.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$sys$unix$UnixJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$sys$unix$UnixJdo
                : (class$Lcom$collation$topomgr$jdo$topology$sys$unix$UnixJdo = class$("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new UnixJdo());
    }

    /**
     * Returns the model type name, not UnixJdo.
     */
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /* Constructor */
    public UnixJdo(Guid guid, TopologyActionContext ctx) {
        // Any exception here, including a null ctx, is logged and not rethrown. The caller then
        // gets an object whose later attributes, such as version, run id or createdBy, may still
        // be unset.
        try {
            // A null guid means a new object, so a fresh unique id is generated; otherwise the
            // given identity is kept.
            if (guid == null) {
                guid = constructGuid(IdGenerator.generateUniqueId());
                this.setGuid(guid);
            } else {
                this.setGuid(guid);
            }
            // The primary key combines the guid with the context version, so the same guid stored
            // under a different version gets a different key.
            this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
            this.setVersion(ctx.getVersion());
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setDeleted(false);
            // Only a session that belongs to a regular user is recorded by name; a missing session
            // or any other kind of session is recorded as "system".
            if (ctx.getSessionContext() != null
                    && ctx.getSessionContext().isRegularUser()) {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                this.setCreatedBy("system");
            }
            // A new object starts with its last modifier equal to its creator, and its
            // modification time set to creation time.
            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());
            // Runs last, after every attribute has been assigned.
            setAttrPrioCache();
        } catch (Exception e) {
            e.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
        }
    }

    /* Plain Constructor */
    public UnixJdo() {
        // Used by the JDO runtime when it builds instances, so it sets no identity or audit fields
        // and only prepares the attribute priority cache.
        setAttrPrioCache();
    }


    /**
     * Reads go through the JDO accessor so the runtime can load the field first. An unset value
     * throws instead of returning 0, so call hasKernelBitSize first when absence is expected.
     */
    public int getKernelBitSize() throws AttributeNotSetException {
        if (this.jdoGetkernelBitSize_(this) == null)
            throw new AttributeNotSetException();
        return this.jdoGetkernelBitSize_(this).intValue();
    }

    /**
     * The int is boxed before it is stored, so numeric setters can never clear an attribute back
     * to unset.
     */
    public void setKernelBitSize(int kernelBitSize) {
        this.jdoSetkernelBitSize_(this, new Integer(kernelBitSize));
    }

    /**
     * The check to use before a getter, to avoid AttributeNotSetException.
     */
    public boolean hasKernelBitSize() {
        return this.jdoGetkernelBitSize_(this) != null;
    }

    public int getCalloutTableSize() throws AttributeNotSetException {
        if (this.jdoGetcalloutTableSize_(this) == null)
            throw new AttributeNotSetException();
        return this.jdoGetcalloutTableSize_(this).intValue();
    }

    public void setCalloutTableSize(int calloutTableSize) {
        this.jdoSetcalloutTableSize_(this, new Integer(calloutTableSize));
    }

    public boolean hasCalloutTableSize() {
        return this.jdoGetcalloutTableSize_(this) != null;
    }

    public int getMaxGroupsPerUser() throws AttributeNotSetException {
        if (this.jdoGetmaxGroupsPerUser_(this) == null)
            throw new AttributeNotSetException();
        return this.jdoGetmaxGroupsPerUser_(this).intValue();
    }

    public void setMaxGroupsPerUser(int maxGroupsPerUser) {
        this.jdoSetmaxGroupsPerUser_(this, new Integer(maxGroupsPerUser));
    }

    public boolean hasMaxGroupsPerUser() {
        return this.jdoGetmaxGroupsPerUser_(this) != null;
    }

    public int getMaxLoginNameLen() throws AttributeNotSetException {
        if (this.jdoGetmaxLoginNameLen_(this) == null)
            throw new AttributeNotSetException();
        return this.jdoGetmaxLoginNameLen_(this).intValue();
    }

    public void setMaxLoginNameLen(int maxLoginNameLen) {
        this.jdoSetmaxLoginNameLen_(this, new Integer(maxLoginNameLen));
    }

    public boolean hasMaxLoginNameLen() {
        return this.jdoGetmaxLoginNameLen_(this) != null;
    }

    public int getMaxTimersPerProcess() throws AttributeNotSetException {
        if (this.jdoGetmaxTimersPerProcess_(this) == null)
            throw new AttributeNotSetException();
        return this.jdoGetmaxTimersPerProcess_(this).intValue();
    }

    public void setMaxTimersPerProcess(int maxTimersPerProcess) {
        this.jdoSetmaxTimersPerProcess_(this, new Integer(maxTimersPerProcess));
    }

    public boolean hasMaxTimersPerProcess() {
        return this.jdoGetmaxTimersPerProcess_(this) != null;
    }

    public int getNumPhysicalMemFreePages() throws AttributeNotSetException {
        if (this.jdoGetnumPhysicalMemFreePages_(this) == null)
            throw new AttributeNotSetException();
        return this.jdoGetnumPhysicalMemFreePages_(this).intValue();
    }

    public void setNumPhysicalMemFreePages(int numPhysicalMemFreePages) {
        this.jdoSetnumPhysicalMemFreePages_(this, new Integer(
                numPhysicalMemFreePages));
    }

    public boolean hasNumPhysicalMemFreePages() {
        return this.jdoGetnumPhysicalMemFreePages_(this) != null;
    }

    /**
     * An unset flag throws rather than reading as false, so "unsupported" and "unknown" stay
     * distinct.
     */
    public boolean getSupportMemProtection() throws AttributeNotSetException {
        if (this.jdoGetsupportMemProtection_(this) == null)
            throw new AttributeNotSetException();
        return this.jdoGetsupportMemProtection_(this).booleanValue();
    }

    public void setSupportMemProtection(boolean supportMemProtection) {
        this.jdoSetsupportMemProtection_(this, new Boolean(supportMemProtection));
    }

    public boolean hasSupportMemProtection() {
        return this.jdoGetsupportMemProtection_(this) != null;
    }

    /**
     * String attributes are returned as stored; only null counts as unset, so an empty string is
     * returned normally.
     */
    public String getOSDistribution() throws AttributeNotSetException {
        if (this.jdoGetOSDistribution_(this) == null)
            throw new AttributeNotSetException();
        return this.jdoGetOSDistribution_(this);
    }

    /**
     * Unlike the numeric setters, passing null here makes the attribute unset again, so
     * hasOSDistribution then returns false.
     */
    public void setOSDistribution(String OSDistribution) {
        this.jdoSetOSDistribution_(this, OSDistribution);
    }

    public boolean hasOSDistribution() {
        return this.jdoGetOSDistribution_(this) != null;
    }

    public int getMaxQueuedAsyncIORequests() throws AttributeNotSetException {
        if (this.jdoGetmaxQueuedAsyncIORequests_(this) == null)
            throw new AttributeNotSetException();
        return this.jdoGetmaxQueuedAsyncIORequests_(this).intValue();
    }

    public void setMaxQueuedAsyncIORequests(int maxQueuedAsyncIORequests) {
        this.jdoSetmaxQueuedAsyncIORequests_(this, new Integer(
                maxQueuedAsyncIORequests));
    }

    public boolean hasMaxQueuedAsyncIORequests() {
        return this.jdoGetmaxQueuedAsyncIORequests_(this) != null;
    }

    public int getMaxStdioStreamsPerProcess() throws AttributeNotSetException {
        if (this.jdoGetmaxStdioStreamsPerProcess_(this) == null)
            throw new AttributeNotSetException();
        return this.jdoGetmaxStdioStreamsPerProcess_(this).intValue();
    }

    public void setMaxStdioStreamsPerProcess(int maxStdioStreamsPerProcess) {
        this.jdoSetmaxStdioStreamsPerProcess_(this, new Integer(
                maxStdioStreamsPerProcess));
    }

    public boolean hasMaxStdioStreamsPerProcess() {
        return this.jdoGetmaxStdioStreamsPerProcess_(this) != null;
    }

    public boolean getSupportMsgPassing() throws AttributeNotSetException {
        if (this.jdoGetsupportMsgPassing_(this) == null)
            throw new AttributeNotSetException();
        return this.jdoGetsupportMsgPassing_(this).booleanValue();
    }

    public void setSupportMsgPassing(boolean supportMsgPassing) {
        this.jdoSetsupportMsgPassing_(this, new Boolean(supportMsgPassing));
    }

    public boolean hasSupportMsgPassing() {
        return this.jdoGetsupportMsgPassing_(this) != null;
    }

    public String getLibcVersion() throws AttributeNotSetException {
        if (this.jdoGetlibcVersion_(this) == null)
            throw new AttributeNotSetException();
        return this.jdoGetlibcVersion_(this);
    }

    /**
     * Passing null makes libcVersion unset again.
     */
    public void setLibcVersion(String libcVersion) {
        this.jdoSetlibcVersion_(this, libcVersion);
    }

    public boolean hasLibcVersion() {
        return this.jdoGetlibcVersion_(this) != null;
    }

    /**
     * Stored as a Long, unlike the other numeric attributes, so values beyond the int range are
     * kept.
     */
    public long getVirtualAddressCacheSize() throws AttributeNotSetException {
        if (this.jdoGetvirtualAddressCacheSize_(this) == null)
            throw new AttributeNotSetException();
        return this.jdoGetvirtualAddressCacheSize_(this).longValue();
    }

    public void setVirtualAddressCacheSize(long virtualAddressCacheSize) {
        this.jdoSetvirtualAddressCacheSize_(this, new Long(
                virtualAddressCacheSize));
    }

    public boolean hasVirtualAddressCacheSize() {
        return this.jdoGetvirtualAddressCacheSize_(this) != null;
    }

    public boolean getSupportRangeMemLocking() throws AttributeNotSetException {
        if (this.jdoGetsupportRangeMemLocking_(this) == null)
            throw new AttributeNotSetException();
        return this.jdoGetsupportRangeMemLocking_(this).booleanValue();
    }

    public void setSupportRangeMemLocking(boolean supportRangeMemLocking) {
        this.jdoSetsupportRangeMemLocking_(this, new Boolean(
                supportRangeMemLocking));
    }

    public boolean hasSupportRangeMemLocking() {
        return this.jdoGetsupportRangeMemLocking_(this) != null;
    }

    public int getSystemMemPageSize() throws AttributeNotSetException {
        if (this.jdoGetsystemMemPageSize_(this) == null)
            throw new AttributeNotSetException();
        return this.jdoGetsystemMemPageSize_(this).intValue();
    }

    public void setSystemMemPageSize(int systemMemPageSize) {
        this.jdoSetsystemMemPageSize_(this, new Integer(systemMemPageSize));
    }

    public boolean hasSystemMemPageSize() {
        return this.jdoGetsystemMemPageSize_(this) != null;
    }

    public int getMaxProcesses() throws AttributeNotSetException {
        if (this.jdoGetmaxProcesses_(this) == null)
            throw new AttributeNotSetException();
        return this.jdoGetmaxProcesses_(this).intValue();
    }

    public void setMaxProcesses(int maxProcesses) {
        this.jdoSetmaxProcesses_(this, new Integer(maxProcesses));
    }

    public boolean hasMaxProcesses() {
        return this.jdoGetmaxProcesses_(this) != null;
    }

    public int getMaxProcessesPerUser() throws AttributeNotSetException {
        if (this.jdoGetmaxProcessesPerUser_(this) == null)
            throw new AttributeNotSetException();
        return this.jdoGetmaxProcessesPerUser_(this).intValue();
    }

    public void setMaxProcessesPerUser(int maxProcessesPerUser) {
        this.jdoSetmaxProcessesPerUser_(this, new Integer(maxProcessesPerUser));
    }

    public boolean hasMaxProcessesPerUser() {
        return this.jdoGetmaxProcessesPerUser_(this) != null;
    }

}
