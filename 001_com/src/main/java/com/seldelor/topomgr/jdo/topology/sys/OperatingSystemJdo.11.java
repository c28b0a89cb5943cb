package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier;
import javax.jdo.spi.StateManager;

/**
 * Persistent operating-system record. Each field below has a static jdoGet/jdoSet pair that
 * consults the state manager when one is attached. Fields are numbered in ASCII order of their
 * names, so CDMSource_ is 0 and charset_ is 18. A new or renamed field shifts every later number.
 */
public class OperatingSystemJdo extends BaseJdo implements PersistenceCapable, OperatingSystem {

    public String pk_;
    public String attrPrios_;
    public Integer OSConfidence_;
    public String OSMode_;
    public String OSName_;
    public String charset_;
    public String FQDN_;
    public FileSystemJdo bootFileSystem_;
    public Long bootTime_;
    public List DNSResolveEntries_;
    public String OSVersion_;
    public List ZReportFiles_;
    public Integer bidiFlag_;
    public String CDMSource_;
    public Integer adminState_;
    public String bidiFormat_;
    public String buildLevel_;
    public String assetTag_;
    public String assetID_;
    public String CICategory_;
    /**
     * Number of managed fields that come before this class's own fields. Every field number below
     * is offset by it. For example, with 10 inherited fields, FQDN_ (local 3) is absolute field
     * 13.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Null while the object is transient. Every jdo* method then falls back to plain field access
     * or a default answer.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Access mode set by the state manager. The getters bypass the manager when it is zero or
     * negative. The setters bypass it only when it is exactly zero, so a negative value allows
     * direct reads but still routes writes through the manager.
     */
    protected transient byte jdoFlags;

    /**
     * Null for a transient instance, which has no identity yet.
     */
    public Object jdoGetObjectId() {
        if(jdoStateManager == null)
            return null;
        else
            return jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
        if(jdoStateManager == null)
            return null;
        else
            return jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted() {
        if(jdoStateManager == null)
            return false;
        else
            return jdoStateManager.isDeleted(this);
    }

    public boolean jdoIsDirty() {
        if(jdoStateManager == null)
            return false;
        else
            return jdoStateManager.isDirty(this);
    }

    public boolean jdoIsNew() {
        if(jdoStateManager == null)
            return false;
        else
            return jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent() {
        if(jdoStateManager == null)
            return false;
        else
            return jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional() {
        if(jdoStateManager == null)
            return false;
        else
            return jdoStateManager.isTransactional(this);
    }

    /**
     * Does nothing without a state manager, since there is nothing to load before serializing.
     */
    public void jdoPreSerialize() {
        if(jdoStateManager == null)
        {
        } else
        {
            jdoStateManager.preSerialize(this);
            return;
        }
    }

    /**
     * Without a state manager the call is silently ignored, because a transient object has no
     * dirty tracking.
     */
    public void jdoMakeDirty(String s) {
        if(jdoStateManager == null)
        {
        } else
        {
            jdoStateManager.makeDirty(this, s);
            return;
        }
    }

    /**
     * Without a state manager the flags keep their current value, which is zero unless set
     * earlier. Zero gives direct read and write access.
     */
    public void jdoReplaceFlags() {
        if(jdoStateManager == null)
        {
        } else
        {
            jdoFlags = jdoStateManager.replacingFlags(this);
            return;
        }
    }

    /**
     * Synchronized so that two threads cannot both see a null manager and attach different ones.
     */
    public synchronized void jdoReplaceStateManager(StateManager stateManager)
        throws SecurityException {
        // Once attached, the current manager decides what replaces it. It may return itself and so
        // refuse the change.
        if(jdoStateManager != null)
            jdoStateManager = jdoStateManager.replacingStateManager(this, stateManager);
        else
        {
            // The first attachment needs JDOPermission.SET_STATE_MANAGER whenever a security
            // manager is installed. A denied check throws SecurityException and leaves the field
            // null.
            SecurityManager securityManager = System.getSecurityManager();
            if(securityManager != null)
                securityManager.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = stateManager;
        }
    }

    /**
     * The key field is read at absolute number 52 + jdoInheritedFieldCount. This overload and the
     * consumer overload below must keep using the same number. If oid is not an
     * OperatingSystemJdoKey, the cast throws ClassCastException.
     */
    public void jdoCopyKeyFieldsToObjectId(ObjectIdFieldSupplier supplier, Object oid) {
        OperatingSystemJdoKey pc = (OperatingSystemJdoKey)oid;
        pc.pk_ = supplier.fetchStringField(52 + jdoInheritedFieldCount);
    }

    /**
     * Copies the key without going through the state manager.
     */
    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        OperatingSystemJdoKey key = (OperatingSystemJdoKey)oid;
        key.pk_ = pk_;
    }

    /**
     * Hands pk_ from the key to the consumer under the same field number used by the supplier
     * overload.
     */
    public void jdoCopyKeyFieldsFromObjectId(ObjectIdFieldConsumer consumer, Object oid) {
        OperatingSystemJdoKey key = (OperatingSystemJdoKey)oid;
        consumer.storeStringField(52 + jdoInheritedFieldCount, key.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        OperatingSystemJdoKey key = (OperatingSystemJdoKey)oid;
        pk_ = key.pk_;
    }

    /**
     * Builds the key from its string form. The format depends on the OperatingSystemJdoKey(String)
     * constructor.
     */
    public Object jdoNewObjectIdInstance(String s) {
        return new OperatingSystemJdoKey(s);
    }

    public Object jdoNewObjectIdInstance() {
        return new OperatingSystemJdoKey();
    }

    public static final String jdoGetCDMSource_(OperatingSystemJdo pc) {
        // The current value is passed along so the manager can use it when the field is already
        // present. The same pattern repeats for each scalar getter below, with only the field
        // number changing.
        if(pc.jdoFlags <= 0 || pc.jdoStateManager == null || pc.jdoStateManager.isLoaded(pc, jdoInheritedFieldCount + 0))
            return pc.CDMSource_;
        else
            return pc.jdoStateManager.getStringField(pc, jdoInheritedFieldCount + 0, pc.CDMSource_);
    }

    public static final void jdoSetCDMSource_(OperatingSystemJdo pc, String s) {
        // The manager receives both the old and the new value, so it can record the change and
        // mark the field dirty. Writes bypass it only when the flags are exactly zero.
        if(pc.jdoFlags == 0 || pc.jdoStateManager == null)
            pc.CDMSource_ = s;
        else
            pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount + 0, pc.CDMSource_, s);
    }

    public static final String jdoGetCICategory_(OperatingSystemJdo pc) {
        if(pc.jdoFlags <= 0 || pc.jdoStateManager == null || pc.jdoStateManager.isLoaded(pc, jdoInheritedFieldCount + 1))
            return pc.CICategory_;
        else
            return pc.jdoStateManager.getStringField(pc, jdoInheritedFieldCount + 1, pc.CICategory_);
    }

    public static final void jdoSetCICategory_(OperatingSystemJdo pc, String s) {
        if(pc.jdoFlags == 0 || pc.jdoStateManager == null)
            pc.CICategory_ = s;
        else
            pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount + 1, pc.CICategory_, s);
    }

    /**
     * List-valued fields ignore jdoFlags. With a manager attached, reads always go through it
     * unless the field is already loaded, so the list can be fetched on demand.
     */
    public static final List jdoGetDNSResolveEntries_(OperatingSystemJdo pc) {
        if(pc.jdoStateManager == null || pc.jdoStateManager.isLoaded(pc, jdoInheritedFieldCount + 2))
            return pc.DNSResolveEntries_;
        else
            return (List)pc.jdoStateManager.getObjectField(pc, jdoInheritedFieldCount + 2, pc.DNSResolveEntries_);
    }

    /**
     * Also ignores jdoFlags, so any replacement of the list is reported to the manager whenever
     * one is attached.
     */
    public static final void jdoSetDNSResolveEntries_(OperatingSystemJdo pc, List list) {
        if(pc.jdoStateManager == null)
            pc.DNSResolveEntries_ = list;
        else
            pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 2, pc.DNSResolveEntries_, list);
    }

    public static final String jdoGetFQDN_(OperatingSystemJdo pc) {
        if(pc.jdoFlags <= 0 || pc.jdoStateManager == null || pc.jdoStateManager.isLoaded(pc, jdoInheritedFieldCount + 3))
            return pc.FQDN_;
        else
            return pc.jdoStateManager.getStringField(pc, jdoInheritedFieldCount + 3, pc.FQDN_);
    }

    public static final void jdoSetFQDN_(OperatingSystemJdo pc, String s) {
        if(pc.jdoFlags == 0 || pc.jdoStateManager == null)
            pc.FQDN_ = s;
        else
            pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount + 3, pc.FQDN_, s);
    }

    public static final Integer jdoGetOSConfidence_(OperatingSystemJdo pc) {
        if(pc.jdoFlags <= 0 || pc.jdoStateManager == null || pc.jdoStateManager.isLoaded(pc, jdoInheritedFieldCount + 4))
            return pc.OSConfidence_;
        else
            return (Integer)pc.jdoStateManager.getObjectField(pc, jdoInheritedFieldCount + 4, pc.OSConfidence_);
    }

    public static final void jdoSetOSConfidence_(OperatingSystemJdo pc, Integer value) {
        if(pc.jdoFlags == 0 || pc.jdoStateManager == null)
            pc.OSConfidence_ = value;
        else
            pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 4, pc.OSConfidence_, value);
    }

    public static final String jdoGetOSMode_(OperatingSystemJdo pc) {
        if(pc.jdoFlags <= 0 || pc.jdoStateManager == null || pc.jdoStateManager.isLoaded(pc, jdoInheritedFieldCount + 5))
            return pc.OSMode_;
        else
            return pc.jdoStateManager.getStringField(pc, jdoInheritedFieldCount + 5, pc.OSMode_);
    }

    public static final void jdoSetOSMode_(OperatingSystemJdo pc, String s) {
        if(pc.jdoFlags == 0 || pc.jdoStateManager == null)
            pc.OSMode_ = s;
        else
            pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount + 5, pc.OSMode_, s);
    }

    public static final String jdoGetOSName_(OperatingSystemJdo pc) {
        if(pc.jdoFlags <= 0 || pc.jdoStateManager == null || pc.jdoStateManager.isLoaded(pc, jdoInheritedFieldCount + 6))
            return pc.OSName_;
        else
            return pc.jdoStateManager.getStringField(pc, jdoInheritedFieldCount + 6, pc.OSName_);
    }

    public static final void jdoSetOSName_(OperatingSystemJdo pc, String s) {
        if(pc.jdoFlags == 0 || pc.jdoStateManager == null)
            pc.OSName_ = s;
        else
            pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount + 6, pc.OSName_, s);
    }

    public static final String jdoGetOSVersion_(OperatingSystemJdo pc) {
        if(pc.jdoFlags <= 0 || pc.jdoStateManager == null || pc.jdoStateManager.isLoaded(pc, jdoInheritedFieldCount + 7))
            return pc.OSVersion_;
        else
            return pc.jdoStateManager.getStringField(pc, jdoInheritedFieldCount + 7, pc.OSVersion_);
    }

    public static final void jdoSetOSVersion_(OperatingSystemJdo pc, String s) {
        if(pc.jdoFlags == 0 || pc.jdoStateManager == null)
            pc.OSVersion_ = s;
        else
            pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount + 7, pc.OSVersion_, s);
    }

    public static final List jdoGetZReportFiles_(OperatingSystemJdo pc) {
        if(pc.jdoStateManager == null || pc.jdoStateManager.isLoaded(pc, jdoInheritedFieldCount + 8))
            return pc.ZReportFiles_;
        else
            return (List)pc.jdoStateManager.getObjectField(pc, jdoInheritedFieldCount + 8, pc.ZReportFiles_);
    }

    public static final void jdoSetZReportFiles_(OperatingSystemJdo pc, List list) {
        if(pc.jdoStateManager == null)
            pc.ZReportFiles_ = list;
        else
            pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 8, pc.ZReportFiles_, list);
    }

    public static final Integer jdoGetadminState_(OperatingSystemJdo pc) {
        if(pc.jdoFlags <= 0 || pc.jdoStateManager == null || pc.jdoStateManager.isLoaded(pc, jdoInheritedFieldCount + 9))
            return pc.adminState_;
        else
            return (Integer)pc.jdoStateManager.getObjectField(pc, jdoInheritedFieldCount + 9, pc.adminState_);
    }

    public static final void jdoSetadminState_(OperatingSystemJdo pc, Integer value) {
        if(pc.jdoFlags == 0 || pc.jdoStateManager == null)
            pc.adminState_ = value;
        else
            pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 9, pc.adminState_, value);
    }

    public static final String jdoGetassetID_(OperatingSystemJdo pc) {
        if(pc.jdoFlags <= 0 || pc.jdoStateManager == null || pc.jdoStateManager.isLoaded(pc, jdoInheritedFieldCount + 10))
            return pc.assetID_;
        else
            return pc.jdoStateManager.getStringField(pc, jdoInheritedFieldCount + 10, pc.assetID_);
    }

    public static final void jdoSetassetID_(OperatingSystemJdo pc, String s) {
        if(pc.jdoFlags == 0 || pc.jdoStateManager == null)
            pc.assetID_ = s;
        else
            pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount + 10, pc.assetID_, s);
    }

    public static final String jdoGetassetTag_(OperatingSystemJdo pc) {
        if(pc.jdoFlags <= 0 || pc.jdoStateManager == null || pc.jdoStateManager.isLoaded(pc, jdoInheritedFieldCount + 11))
            return pc.assetTag_;
        else
            return pc.jdoStateManager.getStringField(pc, jdoInheritedFieldCount + 11, pc.assetTag_);
    }

    public static final void jdoSetassetTag_(OperatingSystemJdo pc, String s) {
        if(pc.jdoFlags == 0 || pc.jdoStateManager == null)
            pc.assetTag_ = s;
        else
            pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount + 11, pc.assetTag_, s);
    }

    public static final String jdoGetattrPrios_(OperatingSystemJdo pc) {
        if(pc.jdoFlags <= 0 || pc.jdoStateManager == null || pc.jdoStateManager.isLoaded(pc, jdoInheritedFieldCount + 12))
            return pc.attrPrios_;
        else
            return pc.jdoStateManager.getStringField(pc, jdoInheritedFieldCount + 12, pc.attrPrios_);
    }

    public static final void jdoSetattrPrios_(OperatingSystemJdo pc, String s) {
        if(pc.jdoFlags == 0 || pc.jdoStateManager == null)
            pc.attrPrios_ = s;
        else
            pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount + 12, pc.attrPrios_, s);
    }

    public static final Integer jdoGetbidiFlag_(OperatingSystemJdo pc) {
        if(pc.jdoFlags <= 0 || pc.jdoStateManager == null || pc.jdoStateManager.isLoaded(pc, jdoInheritedFieldCount + 13))
            return pc.bidiFlag_;
        else
            return (Integer)pc.jdoStateManager.getObjectField(pc, jdoInheritedFieldCount + 13, pc.bidiFlag_);
    }

    public static final void jdoSetbidiFlag_(OperatingSystemJdo pc, Integer value) {
        if(pc.jdoFlags == 0 || pc.jdoStateManager == null)
            pc.bidiFlag_ = value;
        else
            pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 13, pc.bidiFlag_, value);
    }

    public static final String jdoGetbidiFormat_(OperatingSystemJdo pc) {
        if(pc.jdoFlags <= 0 || pc.jdoStateManager == null || pc.jdoStateManager.isLoaded(pc, jdoInheritedFieldCount + 14))
            return pc.bidiFormat_;
        else
            return pc.jdoStateManager.getStringField(pc, jdoInheritedFieldCount + 14, pc.bidiFormat_);
    }

    public static final void jdoSetbidiFormat_(OperatingSystemJdo pc, String s) {
        if(pc.jdoFlags == 0 || pc.jdoStateManager == null)
            pc.bidiFormat_ = s;
        else
            pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount + 14, pc.bidiFormat_, s);
    }

    /**
     * The reference to the boot file system follows the same rule as the list fields: it is
     * mediated by the manager regardless of jdoFlags.
     */
    public static final FileSystemJdo jdoGetbootFileSystem_(OperatingSystemJdo pc) {
        if(pc.jdoStateManager == null || pc.jdoStateManager.isLoaded(pc, jdoInheritedFieldCount + 15))
            return pc.bootFileSystem_;
        else
            return (FileSystemJdo)pc.jdoStateManager.getObjectField(pc, jdoInheritedFieldCount + 15, pc.bootFileSystem_);
    }

    /**
     * Replacing the reference goes through the manager whenever one is attached, even when the
     * flags would allow direct writes for scalar fields.
     */
    public static final void jdoSetbootFileSystem_(OperatingSystemJdo pc, FileSystemJdo value) {
        if(pc.jdoStateManager == null)
            pc.bootFileSystem_ = value;
        else
            pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 15, pc.bootFileSystem_, value);
    }

    /**
     * Boxed Long, so an unset boot time is null rather than zero.
     */
    public static final Long jdoGetbootTime_(OperatingSystemJdo pc) {
        if(pc.jdoFlags <= 0 || pc.jdoStateManager == null || pc.jdoStateManager.isLoaded(pc, jdoInheritedFieldCount + 16))
            return pc.bootTime_;
        else
            return (Long)pc.jdoStateManager.getObjectField(pc, jdoInheritedFieldCount + 16, pc.bootTime_);
    }

    public static final void jdoSetbootTime_(OperatingSystemJdo pc, Long value) {
        if(pc.jdoFlags == 0 || pc.jdoStateManager == null)
            pc.bootTime_ = value;
        else
            pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 16, pc.bootTime_, value);
    }

    public static final String jdoGetbuildLevel_(OperatingSystemJdo pc) {
        if(pc.jdoFlags <= 0 || pc.jdoStateManager == null || pc.jdoStateManager.isLoaded(pc, jdoInheritedFieldCount + 17))
            return pc.buildLevel_;
        else
            return pc.jdoStateManager.getStringField(pc, jdoInheritedFieldCount + 17, pc.buildLevel_);
    }

    public static final void jdoSetbuildLevel_(OperatingSystemJdo pc, String s) {
        if(pc.jdoFlags == 0 || pc.jdoStateManager == null)
            pc.buildLevel_ = s;
        else
            pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount + 17, pc.buildLevel_, s);
    }

    public static final String jdoGetcharset_(OperatingSystemJdo pc) {
        if(pc.jdoFlags <= 0 || pc.jdoStateManager == null || pc.jdoStateManager.isLoaded(pc, jdoInheritedFieldCount + 18))
            return pc.charset_;
        else
            return pc.jdoStateManager.getStringField(pc, jdoInheritedFieldCount + 18, pc.charset_);
    }

    public static final void jdoSetcharset_(OperatingSystemJdo pc, String s) {
        if(pc.jdoFlags == 0 || pc.jdoStateManager == null)
            pc.charset_ = s;
        else
            pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount + 18, pc.charset_, s);
    }
}
