/*
 * Maps the Unix operating-system model onto a JDO-persistent object with 38 attributes of its own
 * beyond those inherited from OperatingSystemJdo. The persistJdo overloads compute guids, may
 * merge several master records into the most durable one, look up an existing record through
 * pending updates, naming-rule keys or master guid, and then call updateJdoByObj. That method
 * queues one update per set attribute into a shared JdoUpdateMap instead of writing fields.
 * Outside the JDO callbacks, attribute reads and writes go through static jdoGet/jdoSet accessors
 * that consult the state manager, using field numbers taken from the sorted jdoFieldNames table.
 */
package com.seldelor.topomgr.jdo.topology.sys.unix;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.unix.Unix;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.List;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import com.seldelor.platform.model.topology.sys.SoftwarePatch;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;
import javax.jdo.PersistenceManager;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.rmi.AccessException;
import java.util.HashMap;
import java.util.Map;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import kodo.runtime.KodoPersistenceManager;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo;
import javax.jdo.spi.StateManager;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Implements both the Unix model interface and PersistenceCapable, so one instance serves readers
 * through getX/hasX and is also the managed record that the JDO runtime loads and stores.
 */
public class UnixJdo extends OperatingSystemJdo implements PersistenceCapable,
        Unix {

    /* Logger */
    private static Logger log_ = LogFactory.getLogger(UnixJdo.class);

    /**
     * Pins the serialization identity used by the default field serialization in writeObject and
     * readObject.
     */
    private static final long serialVersionUID = -9064875265219933919L;

    /**
     * Fully qualified name of the model interface. getClassName returns it, and updateJdoByObj
     * passes it to the BiDi normalization of each string attribute.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.unix.Unix";

    /**
     * Relative managed field 4. A null value means unset, and getKernelBitSize turns that into
     * AttributeNotSetException.
     */
    public Integer kernelBitSize_;
    /**
     * Relative managed field 2, an Integer. It stays null until a setter, copyJdo or a queued
     * update gives it a value.
     */
    public Integer calloutTableSize_;
    /**
     * Relative managed field 8. It is compared in compareJdo and compareJdoForMerge under the key
     * maxGroupsPerUser.
     */
    public Integer maxGroupsPerUser_;
    /**
     * Relative managed field 9. getAllAttributes publishes it as maxLoginNameLen only when it is
     * non-null.
     */
    public Integer maxLoginNameLen_;
    /**
     * Relative managed field 21. Its accessors use the form jdoInheritedFieldCount + 21 for the
     * absolute field number.
     */
    public Integer maxTimersPerProcess_;
    /**
     * Relative managed field 23, an Integer. Null means the attribute was never set.
     */
    public Integer numPhysicalMemFreePages_;
    /**
     * Relative managed field 29, a Boolean rather than a primitive, so it can also be unset, which
     * is distinct from false.
     */
    public Boolean supportMemProtection_;
    /**
     * Relative managed field 0, the first entry because an uppercase letter sorts before every
     * lowercase one. When the value comes through updateJdoByObj it is stored purified and
     * possibly BiDi-normalized.
     */
    public String OSDistribution_;
    /**
     * Relative managed field 18, an Integer that is boxed by setMaxQueuedAsyncIORequests.
     */
    public Integer maxQueuedAsyncIORequests_;
    /**
     * Relative managed field 20. It is read through jdoGetmaxStdioStreamsPerProcess_.
     */
    public Integer maxStdioStreamsPerProcess_;
    /**
     * Relative managed field 30, a Boolean that may be null to mean unset.
     */
    public Boolean supportMsgPassing_;
    /**
     * Relative managed field 6, a String that is purified and optionally BiDi-normalized when it
     * is written by updateJdoByObj.
     */
    public String libcVersion_;
    /**
     * Relative managed field 37, the last index and the only Long among the managed fields, so its
     * getter unboxes with longValue.
     */
    public Long virtualAddressCacheSize_;
    /**
     * Relative managed field 33, a Boolean.
     */
    public Boolean supportRangeMemLocking_;
    /**
     * Relative managed field 36, an Integer that sorts after all the Boolean fields.
     */
    public Integer systemMemPageSize_;
    /**
     * Relative managed field 17. It follows maxProcessesPerUser_ in the sorted table because the
     * letter P sorts before the underscore.
     */
    public Integer maxProcesses_;
    public Integer maxProcessesPerUser_;
    /**
     * Relative managed field 25, the only collection. It holds SoftwarePatch entries, and unlike
     * the other fields its accessors ignore jdoFlags. updateJdoByObj replaces it as a whole
     * through an array update.
     */
    public List patchesInstalled_;
    /**
     * Relative managed field 11, an Integer.
     */
    public Integer maxOpenFilesPerProcess_;
    /**
     * Relative managed field 7, the first of the max-prefixed Integer fields in sorted order.
     */
    public Integer maxAsyncIOPriorityDecrease_;
    /**
     * Relative managed field 19, an Integer.
     */
    public Integer maxQueuedSignals_;
    /**
     * Relative managed field 12, which has the longest name of the managed fields. Its name string
     * must match the jdoFieldNames entry exactly.
     */
    public Integer maxOpenMsgQueueDescriptorsPerProcess_;
    /**
     * Relative managed field 31, a Boolean.
     */
    public Boolean supportPOSIXThreads_;
    /**
     * Relative managed field 26, the first Boolean in sorted order.
     */
    public Boolean processMemLocking_;
    /**
     * Relative managed field 3, an Integer.
     */
    public Integer clockTicksPerSecond_;
    /**
     * Relative managed field 22, an Integer.
     */
    public Integer maxUsers_;
    /**
     * Relative managed field 10, an Integer.
     */
    public Integer maxMsgPrioritiesSupported_;
    /**
     * Relative managed field 28, a Boolean.
     */
    public Boolean supportFsync_;
    /**
     * Relative managed field 27, a Boolean.
     */
    public Boolean supportAsyncIO_;
    /**
     * Relative managed field 24. It is the last Integer before the patch list in the sorted table.
     */
    public Integer numPhysicalMemPages_;
    /**
     * Relative managed field 5, a String that is processed like the other string attributes on
     * update.
     */
    public String libcName_;
    /**
     * Relative managed field 32, a Boolean.
     */
    public Boolean supportProcessScheduling_;
    /**
     * Relative managed field 1. Its lowercased attrs_ key is identical to its name.
     */
    public String architecture_;
    /**
     * Relative managed field 35, a Boolean.
     */
    public Boolean supportSharedMemObjects_;
    /**
     * Relative managed field 34, a Boolean.
     */
    public Boolean supportRealtimeSignals_;
    public Integer maxPasswordLen_;
    /**
     * Relative managed field 15, an Integer.
     */
    public Integer maxProcessesPerUID_;
    /**
     * Relative managed field 13, an Integer.
     */
    public Integer maxPIDValue_;

    /* JDO enhancement metadata */
    private static int jdoInheritedFieldCount;
    /**
     * Managed field names in sorted order, where each name's position is its relative field
     * number. Those positions must agree with the switch cases in jdoReplaceField, jdoProvideField
     * and jdoCopyField, and with the constants in every jdoGet/jdoSet accessor.
     */
    private static String[] jdoFieldNames;
    /**
     * Declared type of each managed field, kept parallel to jdoFieldNames and handed to
     * JDOImplHelper with it.
     */
    private static Class[] jdoFieldTypes;
    /**
     * Per-field flag bytes registered alongside the names, one per entry and in the same order.
     * The entry at position 25 for patchesInstalled_ differs from all the others.
     */
    private static byte[] jdoFieldFlags;
    /**
     * The OperatingSystemJdo class, registered so the runtime knows which class owns the inherited
     * managed fields.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Cache for the Class that class$ loads by name. Each ternary in the static initializer calls
     * class$ only while its cache field is still null.
     */
    static Class class$Lcom$collation$topomgr$jdo$topology$sys$OperatingSystemJdo;
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$Ljava$util$List;
    static Class class$Ljava$lang$Boolean;
    static Class class$Ljava$lang$Long;
    /**
     * Holds UnixJdo's own Class once loaded; it is passed to JDOImplHelper.registerClass.
     */
    static Class class$Lcom$collation$topomgr$jdo$topology$sys$unix$UnixJdo;

    /* Registers the managed fields of this class with the JDO runtime */
    static {
        // Read first because every absolute field number in this class is this count plus a
        // relative index. For example, with 40 inherited fields, kernelBitSize_ is absolute field
        // 44.
        jdoInheritedFieldCount = OperatingSystemJdo.jdoGetManagedFieldCount();
        // Resolved by name through class$. A class that cannot be found surfaces as
        // NoClassDefFoundError while this class is being initialized.
        jdoPersistenceCapableSuperclass = class$Lcom$collation$topomgr$jdo$topology$sys$OperatingSystemJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$sys$OperatingSystemJdo
                : (class$Lcom$collation$topomgr$jdo$topology$sys$OperatingSystemJdo = class$("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo"));
        // Order is by character code: OSDistribution_ precedes architecture_, maxPIDValue_
        // precedes maxPasswordLen_, and maxProcessesPerUID_ and maxProcessesPerUser_ precede
        // maxProcesses_. Inserting a name shifts every later index, so every switch and accessor
        // constant must shift with it.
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
        // Types follow the names position by position: two Strings, three Integers, two Strings,
        // eighteen Integers, the List, ten Booleans, one Integer and the Long, 38 entries in
        // total.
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
        jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21,
                21, 21, 21, 21, 10, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21};
        // Registers the names, types, flags, superclass and a prototype instance. Under the JDO
        // contract the runtime can create new instances from that prototype through
        // jdoNewInstance, and the prototype comes from the plain constructor.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$sys$unix$UnixJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$sys$unix$UnixJdo
                : (class$Lcom$collation$topomgr$jdo$topology$sys$unix$UnixJdo = class$("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new UnixJdo());
    }

    /**
     * Reports the model interface name, not this JDO class name. updateJdoByObj passes the result
     * along with each BiDi-normalized string attribute.
     */
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /* Constructor */
    public UnixJdo(Guid guid, TopologyActionContext ctx) {
        // Builds a new record for the current request, taking version, run id and priority from
        // ctx, which must therefore carry a request context. Any exception is logged and
        // swallowed, so the object is still returned with the remaining fields left unset.
        try {
            // A null guid is replaced by one built from a newly generated unique id. persistJdo's
            // calls shown here always pass a guid.
            if (guid == null) {
                guid = constructGuid(IdGenerator.generateUniqueId());
                this.setGuid(guid);
            } else {
                this.setGuid(guid);
            }
            // The primary key combines the guid with the context version, so the same guid at
            // another version gives a different key. getGuid is read back so that both branches
            // feed in the same value.
            this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
            this.setVersion(ctx.getVersion());
            // The run id and the priority are copied from the request, so persistJdo can later
            // compare them with incoming requests.
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setDeleted(false);
            // Only a session that reports a regular user is credited by name. With no session, or
            // any other kind of session, the record is created by system.
            if (ctx.getSessionContext() != null
                    && ctx.getSessionContext().isRegularUser()) {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                this.setCreatedBy("system");
            }
            // The creator is also the first modifier, and the timestamp is wall-clock milliseconds
            // at construction.
            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());
            // Runs after the audit fields are filled in; the plain constructor makes the same
            // call.
            setAttrPrioCache();
        } catch (Exception e) {
            // Prints the stack trace to standard error and also logs it. The constructor still
            // completes normally.
            e.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
        }
    }

    /* Plain Constructor */
    public UnixJdo() {
        // The no-argument form used for the registration prototype and by jdoNewInstance. It sets
        // no guid, key or audit fields.
        setAttrPrioCache();
    }


    /**
     * Calls jdoGetkernelBitSize_ twice, once for the null test and once for the value, so an
     * unloaded managed instance may consult its state manager twice. Null raises
     * AttributeNotSetException instead of a NullPointerException from unboxing.
     */
    public int getKernelBitSize() throws AttributeNotSetException {
        if (this.jdoGetkernelBitSize_(this) == null)
            throw new AttributeNotSetException();
        return this.jdoGetkernelBitSize_(this).intValue();
    }

    /**
     * Boxes the int into a new Integer and writes it through the accessor, so a managed instance
     * hands the old and new values to its state manager. An int cannot express unset, so this
     * setter never clears the attribute.
     */
    public void setKernelBitSize(int kernelBitSize) {
        this.jdoSetkernelBitSize_(this, new Integer(kernelBitSize));
    }

    /**
     * False exactly when getKernelBitSize would throw. getAllAttributes uses this check to leave
     * unset values out of its map.
     */
    public boolean hasKernelBitSize() {
        return this.jdoGetkernelBitSize_(this) != null;
    }

    /**
     * Null becomes AttributeNotSetException; otherwise the Integer is unboxed with intValue.
     */
    public int getCalloutTableSize() throws AttributeNotSetException {
        if (this.jdoGetcalloutTableSize_(this) == null)
            throw new AttributeNotSetException();
        return this.jdoGetcalloutTableSize_(this).intValue();
    }

    /**
     * updateJdoByObj does not call this setter. It queues a JdoPrimitiveUpdate named
     * calloutTableSize instead.
     */
    public void setCalloutTableSize(int calloutTableSize) {
        this.jdoSetcalloutTableSize_(this, new Integer(calloutTableSize));
    }

    /**
     * A null test on the field value as seen through the accessor, which may load it first.
     */
    public boolean hasCalloutTableSize() {
        return this.jdoGetcalloutTableSize_(this) != null;
    }

    /**
     * Same pattern as the other int getters: the accessor is read twice and null raises
     * AttributeNotSetException.
     */
    public int getMaxGroupsPerUser() throws AttributeNotSetException {
        if (this.jdoGetmaxGroupsPerUser_(this) == null)
            throw new AttributeNotSetException();
        return this.jdoGetmaxGroupsPerUser_(this).intValue();
    }

    /**
     * Each call allocates a new Integer wrapper before the write.
     */
    public void setMaxGroupsPerUser(int maxGroupsPerUser) {
        this.jdoSetmaxGroupsPerUser_(this, new Integer(maxGroupsPerUser));
    }

    /**
     * True once any value, including 0 or a negative number, has been stored.
     */
    public boolean hasMaxGroupsPerUser() {
        return this.jdoGetmaxGroupsPerUser_(this) != null;
    }

    /**
     * Throws instead of returning a default, so callers that treat absence as normal should call
     * hasMaxLoginNameLen first.
     */
    public int getMaxLoginNameLen() throws AttributeNotSetException {
        if (this.jdoGetmaxLoginNameLen_(this) == null)
            throw new AttributeNotSetException();
        return this.jdoGetmaxLoginNameLen_(this).intValue();
    }

    /**
     * Stores through jdoSetmaxLoginNameLen_. Without a state manager this is a plain field
     * assignment.
     */
    public void setMaxLoginNameLen(int maxLoginNameLen) {
        this.jdoSetmaxLoginNameLen_(this, new Integer(maxLoginNameLen));
    }

    /**
     * Unset and zero are different states: only null makes this false.
     */
    public boolean hasMaxLoginNameLen() {
        return this.jdoGetmaxLoginNameLen_(this) != null;
    }

    /**
     * Reads relative field 21 and unboxes it. An unloaded field may be fetched by the state
     * manager.
     */
    public int getMaxTimersPerProcess() throws AttributeNotSetException {
        if (this.jdoGetmaxTimersPerProcess_(this) == null)
            throw new AttributeNotSetException();
        return this.jdoGetmaxTimersPerProcess_(this).intValue();
    }

    /**
     * There is no range check, so any int, including negatives, is stored as given.
     */
    public void setMaxTimersPerProcess(int maxTimersPerProcess) {
        this.jdoSetmaxTimersPerProcess_(this, new Integer(maxTimersPerProcess));
    }

    /**
     * Used by getAllAttributes to decide whether maxTimersPerProcess gets a map entry.
     */
    public boolean hasMaxTimersPerProcess() {
        return this.jdoGetmaxTimersPerProcess_(this) != null;
    }

    /**
     * A stored null raises AttributeNotSetException; otherwise the Integer is returned as an int.
     */
    public int getNumPhysicalMemFreePages() throws AttributeNotSetException {
        if (this.jdoGetnumPhysicalMemFreePages_(this) == null)
            throw new AttributeNotSetException();
        return this.jdoGetnumPhysicalMemFreePages_(this).intValue();
    }

    /**
     * Boxes the count and routes it through the accessor so that a managed instance can record the
     * change.
     */
    public void setNumPhysicalMemFreePages(int numPhysicalMemFreePages) {
        this.jdoSetnumPhysicalMemFreePages_(this, new Integer(
                numPhysicalMemFreePages));
    }

    /**
     * Reports whether relative field 23 currently holds a value.
     */
    public boolean hasNumPhysicalMemFreePages() {
        return this.jdoGetnumPhysicalMemFreePages_(this) != null;
    }

    /**
     * Returns the primitive boolean. An unset value throws rather than reading as false, so false
     * here always means the value was stored as false.
     */
    public boolean getSupportMemProtection() throws AttributeNotSetException {
        if (this.jdoGetsupportMemProtection_(this) == null)
            throw new AttributeNotSetException();
        return this.jdoGetsupportMemProtection_(this).booleanValue();
    }

    /**
     * Wraps the boolean in a new Boolean. Once called, the attribute can no longer be returned to
     * unset through this interface.
     */
    public void setSupportMemProtection(boolean supportMemProtection) {
        this.jdoSetsupportMemProtection_(this, new Boolean(supportMemProtection));
    }

    /**
     * Distinguishes unset from false, which the primitive getter alone cannot do.
     */
    public boolean hasSupportMemProtection() {
        return this.jdoGetsupportMemProtection_(this) != null;
    }

    /**
     * Returns the stored String as is. Values written through updateJdoByObj were already purified
     * and possibly BiDi-normalized.
     */
    public String getOSDistribution() throws AttributeNotSetException {
        if (this.jdoGetOSDistribution_(this) == null)
            throw new AttributeNotSetException();
        return this.jdoGetOSDistribution_(this);
    }

    /**
     * Passes the String unchanged, so no purification or BiDi handling happens on this path.
     * Passing null stores null, which hasOSDistribution reports as unset.
     */
    public void setOSDistribution(String OSDistribution) {
        this.jdoSetOSDistribution_(this, OSDistribution);
    }

    /**
     * An empty String still counts as set; only null counts as unset.
     */
    public boolean hasOSDistribution() {
        return this.jdoGetOSDistribution_(this) != null;
    }

    /**
     * Null test, then unboxing of relative field 18.
     */
    public int getMaxQueuedAsyncIORequests() throws AttributeNotSetException {
        if (this.jdoGetmaxQueuedAsyncIORequests_(this) == null)
            throw new AttributeNotSetException();
        return this.jdoGetmaxQueuedAsyncIORequests_(this).intValue();
    }

    /**
     * Boxes the value and writes it through jdoSetmaxQueuedAsyncIORequests_.
     */
    public void setMaxQueuedAsyncIORequests(int maxQueuedAsyncIORequests) {
        this.jdoSetmaxQueuedAsyncIORequests_(this, new Integer(
                maxQueuedAsyncIORequests));
    }

    /**
     * True when relative field 18 holds any Integer.
     */
    public boolean hasMaxQueuedAsyncIORequests() {
        return this.jdoGetmaxQueuedAsyncIORequests_(this) != null;
    }

    /**
     * Throws AttributeNotSetException for null and unboxes otherwise.
     */
    public int getMaxStdioStreamsPerProcess() throws AttributeNotSetException {
        if (this.jdoGetmaxStdioStreamsPerProcess_(this) == null)
            throw new AttributeNotSetException();
        return this.jdoGetmaxStdioStreamsPerProcess_(this).intValue();
    }

    /**
     * updateJdoByObj bypasses this setter and queues a named update instead.
     */
    public void setMaxStdioStreamsPerProcess(int maxStdioStreamsPerProcess) {
        this.jdoSetmaxStdioStreamsPerProcess_(this, new Integer(
                maxStdioStreamsPerProcess));
    }

    /**
     * Null test through the managed accessor.
     */
    public boolean hasMaxStdioStreamsPerProcess() {
        return this.jdoGetmaxStdioStreamsPerProcess_(this) != null;
    }

    /**
     * Throws when unset and unboxes the Boolean otherwise, so unset is never reported as false.
     */
    public boolean getSupportMsgPassing() throws AttributeNotSetException {
        if (this.jdoGetsupportMsgPassing_(this) == null)
            throw new AttributeNotSetException();
        return this.jdoGetsupportMsgPassing_(this).booleanValue();
    }

    /**
     * Stores a new Boolean through jdoSetsupportMsgPassing_.
     */
    public void setSupportMsgPassing(boolean supportMsgPassing) {
        this.jdoSetsupportMsgPassing_(this, new Boolean(supportMsgPassing));
    }

    /**
     * True once the field holds true or false.
     */
    public boolean hasSupportMsgPassing() {
        return this.jdoGetsupportMsgPassing_(this) != null;
    }

    /**
     * Returns the stored text, which comes from updateJdoByObj already purified and possibly
     * BiDi-normalized.
     */
    public String getLibcVersion() throws AttributeNotSetException {
        if (this.jdoGetlibcVersion_(this) == null)
            throw new AttributeNotSetException();
        return this.jdoGetlibcVersion_(this);
    }

    /**
     * Stores the String without any processing. Null makes hasLibcVersion return false.
     */
    public void setLibcVersion(String libcVersion) {
        this.jdoSetlibcVersion_(this, libcVersion);
    }

    /**
     * Only null counts as unset.
     */
    public boolean hasLibcVersion() {
        return this.jdoGetlibcVersion_(this) != null;
    }

    /**
     * Unboxes the only Long attribute with longValue, and throws AttributeNotSetException when it
     * is unset.
     */
    public long getVirtualAddressCacheSize() throws AttributeNotSetException {
        if (this.jdoGetvirtualAddressCacheSize_(this) == null)
            throw new AttributeNotSetException();
        return this.jdoGetvirtualAddressCacheSize_(this).longValue();
    }

    /**
     * Boxes into a new Long before writing it through the managed accessor.
     */
    public void setVirtualAddressCacheSize(long virtualAddressCacheSize) {
        this.jdoSetvirtualAddressCacheSize_(this, new Long(
                virtualAddressCacheSize));
    }

    /**
     * Null test on relative field 37.
     */
    public boolean hasVirtualAddressCacheSize() {
        return this.jdoGetvirtualAddressCacheSize_(this) != null;
    }

    /**
     * Throws for null and unboxes the Boolean otherwise.
     */
    public boolean getSupportRangeMemLocking() throws AttributeNotSetException {
        if (this.jdoGetsupportRangeMemLocking_(this) == null)
            throw new AttributeNotSetException();
        return this.jdoGetsupportRangeMemLocking_(this).booleanValue();
    }

    /**
     * Wraps the boolean and writes it through jdoSetsupportRangeMemLocking_.
     */
    public void setSupportRangeMemLocking(boolean supportRangeMemLocking) {
        this.jdoSetsupportRangeMemLocking_(this, new Boolean(
                supportRangeMemLocking));
    }

    /**
     * Lets callers tell unset apart from false.
     */
    public boolean hasSupportRangeMemLocking() {
        return this.jdoGetsupportRangeMemLocking_(this) != null;
    }

    /**
     * Reads relative field 36 twice, once for the null test and once for unboxing.
     */
    public int getSystemMemPageSize() throws AttributeNotSetException {
        if (this.jdoGetsystemMemPageSize_(this) == null)
            throw new AttributeNotSetException();
        return this.jdoGetsystemMemPageSize_(this).intValue();
    }

    /**
     * Boxes the page size. Nothing is validated, so zero and negative values are accepted.
     */
    public void setSystemMemPageSize(int systemMemPageSize) {
        this.jdoSetsystemMemPageSize_(this, new Integer(systemMemPageSize));
    }

    /**
     * True when relative field 36 holds a value.
     */
    public boolean hasSystemMemPageSize() {
        return this.jdoGetsystemMemPageSize_(this) != null;
    }

    /**
     * Null raises AttributeNotSetException; a value is returned as an int.
     */
    public int getMaxProcesses() throws AttributeNotSetException {
        if (this.jdoGetmaxProcesses_(this) == null)
            throw new AttributeNotSetException();
        return this.jdoGetmaxProcesses_(this).intValue();
    }

    /**
     * Stored through jdoSetmaxProcesses_, which targets relative field 17, not 16.
     */
    public void setMaxProcesses(int maxProcesses) {
        this.jdoSetmaxProcesses_(this, new Integer(maxProcesses));
    }

    /**
     * Null test on maxProcesses_.
     */
    public boolean hasMaxProcesses() {
        return this.jdoGetmaxProcesses_(this) != null;
    }

    /**
     * Reads relative field 16 and unboxes it.
     */
    public int getMaxProcessesPerUser() throws AttributeNotSetException {
        if (this.jdoGetmaxProcessesPerUser_(this) == null)
            throw new AttributeNotSetException();
        return this.jdoGetmaxProcessesPerUser_(this).intValue();
    }

    /**
     * Boxes the value and writes it through the managed accessor.
     */
    public void setMaxProcessesPerUser(int maxProcessesPerUser) {
        this.jdoSetmaxProcessesPerUser_(this, new Integer(maxProcessesPerUser));
    }

    /**
     * True when a value is present.
     */
    public boolean hasMaxProcessesPerUser() {
        return this.jdoGetmaxProcessesPerUser_(this) != null;
    }

/**
 * Copies the list into a new array sized from the list, in list order, so changing the array does
 * not change the stored list. Each element must be a SoftwarePatch or the cast fails. An empty
 * list gives an empty array, and a null list raises AttributeNotSetException.
 */
public com.seldelor.platform.model.topology.sys.SoftwarePatch[] getPatchesInstalled() throws com.seldelor.platform.model.AttributeNotSetException {
	if (jdoGetpatchesInstalled_(this) == null) {
		throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	// The list is fetched for the null test, for size() and for the iterator. With a state manager
	// attached, each fetch goes through isLoaded.
	com.seldelor.platform.model.topology.sys.SoftwarePatch[] result = new com.seldelor.platform.model.topology.sys.SoftwarePatch[jdoGetpatchesInstalled_(this).size()];
	java.util.Iterator iter = jdoGetpatchesInstalled_(this).iterator();
	int i = 0;
	while (iter.hasNext()) {
		result[i] = (com.seldelor.platform.model.topology.sys.SoftwarePatch)iter.next();
		i++;
	}
	return result;
}

/**
 * Replaces the list with a new Vector, then appends each element to whatever list the getter
 * returns next. patches must not be null, and null elements and duplicates are kept exactly as
 * given.
 */
public void setPatchesInstalled(com.seldelor.platform.model.topology.sys.SoftwarePatch[] patches) {
	jdoSetpatchesInstalled_(this, new java.util.Vector());
	for (int i = 0; i < patches.length; i++) {
		jdoGetpatchesInstalled_(this).add(patches[i]);
	}
}

/**
 * An empty list still counts as set; only null counts as unset.
 */
public boolean hasPatchesInstalled() {
	return jdoGetpatchesInstalled_(this) != null;
}

/**
 * Creates an empty Vector on first use, then adds obj only when no equal element is already
 * present. Adding the same patch twice returns true, then false.
 */
public boolean addPatchesInstalled(com.seldelor.platform.model.topology.sys.SoftwarePatch obj) {
	if (jdoGetpatchesInstalled_(this) == null) {
		jdoSetpatchesInstalled_(this, new java.util.Vector());
	}
	if (!jdoGetpatchesInstalled_(this).contains(obj)) {
		jdoGetpatchesInstalled_(this).add(obj);
		return true;
	}
	return false;
}

/**
 * A null list is first replaced by an empty Vector, so afterwards hasPatchesInstalled is true even
 * though nothing was removed and the call returns false.
 */
public boolean removePatchesInstalled(com.seldelor.platform.model.topology.sys.SoftwarePatch obj) {
	if (jdoGetpatchesInstalled_(this) == null) {
		jdoSetpatchesInstalled_(this, new java.util.Vector());
	}
	if (jdoGetpatchesInstalled_(this).contains(obj)) {
		// List.remove(Object) drops only the first equal element, so duplicates added by
		// setPatchesInstalled can remain.
		jdoGetpatchesInstalled_(this).remove(obj);
		return true;
	}
	return false;
}

/**
 * Throws AttributeNotSetException for null and otherwise unboxes relative field 11.
 */
public int getMaxOpenFilesPerProcess() throws com.seldelor.platform.model.AttributeNotSetException  {
	if (jdoGetmaxOpenFilesPerProcess_(this) == null) {
		throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return jdoGetmaxOpenFilesPerProcess_(this).intValue();
}

/**
 * Boxes the value and routes it through jdoSetmaxOpenFilesPerProcess_.
 */
public void setMaxOpenFilesPerProcess(int maxOpenFilesPerProcess) {
	jdoSetmaxOpenFilesPerProcess_(this, new Integer(maxOpenFilesPerProcess));
}

/**
 * Null test through the managed accessor.
 */
public boolean hasMaxOpenFilesPerProcess() {
	return jdoGetmaxOpenFilesPerProcess_(this) != null;
}

/**
 * Unset raises AttributeNotSetException; a value is returned as an int.
 */
public int getMaxAsyncIOPriorityDecrease() throws com.seldelor.platform.model.AttributeNotSetException  {
	if (jdoGetmaxAsyncIOPriorityDecrease_(this) == null) {
		throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return jdoGetmaxAsyncIOPriorityDecrease_(this).intValue();
}

/**
 * Stores a new Integer. Negative values pass through unchanged.
 */
public void setMaxAsyncIOPriorityDecrease(int maxAsyncIOPriorityDecrease) {
	jdoSetmaxAsyncIOPriorityDecrease_(this, new Integer(maxAsyncIOPriorityDecrease));
}

/**
 * True when relative field 7 holds a value.
 */
public boolean hasMaxAsyncIOPriorityDecrease() {
	return jdoGetmaxAsyncIOPriorityDecrease_(this) != null;
}

/**
 * Same null-or-unbox rule, applied to relative field 19.
 */
public int getMaxQueuedSignals() throws com.seldelor.platform.model.AttributeNotSetException  {
	if (jdoGetmaxQueuedSignals_(this) == null) {
		throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return jdoGetmaxQueuedSignals_(this).intValue();
}

/**
 * updateJdoByObj does not use this setter; it queues the change by attribute name.
 */
public void setMaxQueuedSignals(int maxQueuedSignals) {
	jdoSetmaxQueuedSignals_(this, new Integer(maxQueuedSignals));
}

/**
 * Null test on maxQueuedSignals_.
 */
public boolean hasMaxQueuedSignals() {
	return jdoGetmaxQueuedSignals_(this) != null;
}

/**
 * Reads relative field 12. Null throws instead of unboxing.
 */
public int getMaxOpenMsgQueueDescriptorsPerProcess() throws com.seldelor.platform.model.AttributeNotSetException  {
	if (jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(this) == null) {
		throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(this).intValue();
}

/**
 * Boxes the value and writes it through the managed accessor.
 */
public void setMaxOpenMsgQueueDescriptorsPerProcess(int maxOpenMsgQueueDescriptorsPerProcess) {
	jdoSetmaxOpenMsgQueueDescriptorsPerProcess_(this, new Integer(maxOpenMsgQueueDescriptorsPerProcess));
}

/**
 * True once any value has been stored.
 */
public boolean hasMaxOpenMsgQueueDescriptorsPerProcess() {
	return jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(this) != null;
}

/**
 * Unboxes the Boolean. Unset throws rather than defaulting to false.
 */
public boolean getSupportPOSIXThreads() throws com.seldelor.platform.model.AttributeNotSetException  {
	if (jdoGetsupportPOSIXThreads_(this) == null) {
		throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return jdoGetsupportPOSIXThreads_(this).booleanValue();
}

/**
 * Wraps the value in a new Boolean and stores it.
 */
public void setSupportPOSIXThreads(boolean supportPOSIXThreads) {
	jdoSetsupportPOSIXThreads_(this, new Boolean(supportPOSIXThreads));
}

/**
 * Separates unset from an explicit false.
 */
public boolean hasSupportPOSIXThreads() {
	return jdoGetsupportPOSIXThreads_(this) != null;
}

/**
 * Reads relative field 26. Null raises AttributeNotSetException.
 */
public boolean getProcessMemLocking() throws com.seldelor.platform.model.AttributeNotSetException  {
	if (jdoGetprocessMemLocking_(this) == null) {
		throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return jdoGetprocessMemLocking_(this).booleanValue();
}

/**
 * Boxes the boolean and writes it through jdoSetprocessMemLocking_.
 */
public void setProcessMemLocking(boolean processMemLocking) {
	jdoSetprocessMemLocking_(this, new Boolean(processMemLocking));
}

/**
 * True when the field holds true or false.
 */
public boolean hasProcessMemLocking() {
	return jdoGetprocessMemLocking_(this) != null;
}

/**
 * Null test, then intValue on relative field 3.
 */
public int getClockTicksPerSecond() throws com.seldelor.platform.model.AttributeNotSetException  {
	if (jdoGetclockTicksPerSecond_(this) == null) {
		throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return jdoGetclockTicksPerSecond_(this).intValue();
}

/**
 * Boxes the tick count. No range check is applied.
 */
public void setClockTicksPerSecond(int clockTicksPerSecond) {
	jdoSetclockTicksPerSecond_(this, new Integer(clockTicksPerSecond));
}

/**
 * Reports whether relative field 3 is set.
 */
public boolean hasClockTicksPerSecond() {
	return jdoGetclockTicksPerSecond_(this) != null;
}

/**
 * Unset raises AttributeNotSetException; otherwise the value is returned as an int.
 */
public int getMaxUsers() throws com.seldelor.platform.model.AttributeNotSetException  {
	if (jdoGetmaxUsers_(this) == null) {
		throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return jdoGetmaxUsers_(this).intValue();
}

/**
 * Boxes the value into a new Integer and stores it through the accessor.
 */
public void setMaxUsers(int maxUsers) {
	jdoSetmaxUsers_(this, new Integer(maxUsers));
}

/**
 * Null test on maxUsers_.
 */
public boolean hasMaxUsers() {
	return jdoGetmaxUsers_(this) != null;
}

/**
 * Reads relative field 10 twice, once for the test and once for the value.
 */
public int getMaxMsgPrioritiesSupported() throws com.seldelor.platform.model.AttributeNotSetException  {
	if (jdoGetmaxMsgPrioritiesSupported_(this) == null) {
		throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return jdoGetmaxMsgPrioritiesSupported_(this).intValue();
}

/**
 * Boxes the value and routes it through the managed setter.
 */
public void setMaxMsgPrioritiesSupported(int maxMsgPrioritiesSupported) {
	jdoSetmaxMsgPrioritiesSupported_(this, new Integer(maxMsgPrioritiesSupported));
}

/**
 * True when a value is present.
 */
public boolean hasMaxMsgPrioritiesSupported() {
	return jdoGetmaxMsgPrioritiesSupported_(this) != null;
}

/**
 * Throws for unset and unboxes the Boolean otherwise.
 */
public boolean getSupportFsync() throws com.seldelor.platform.model.AttributeNotSetException  {
	if (jdoGetsupportFsync_(this) == null) {
		throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return jdoGetsupportFsync_(this).booleanValue();
}

/**
 * Stores a new Boolean through jdoSetsupportFsync_.
 */
public void setSupportFsync(boolean supportFsync) {
	jdoSetsupportFsync_(this, new Boolean(supportFsync));
}

/**
 * Lets callers tell unset apart from false.
 */
public boolean hasSupportFsync() {
	return jdoGetsupportFsync_(this) != null;
}

/**
 * Same Boolean pattern, applied to relative field 27.
 */
public boolean getSupportAsyncIO() throws com.seldelor.platform.model.AttributeNotSetException  {
	if (jdoGetsupportAsyncIO_(this) == null) {
		throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return jdoGetsupportAsyncIO_(this).booleanValue();
}

/**
 * Wraps the value and writes it through the managed accessor.
 */
public void setSupportAsyncIO(boolean supportAsyncIO) {
	jdoSetsupportAsyncIO_(this, new Boolean(supportAsyncIO));
}

/**
 * True once true or false has been stored.
 */
public boolean hasSupportAsyncIO() {
	return jdoGetsupportAsyncIO_(this) != null;
}

/**
 * Null raises AttributeNotSetException; otherwise relative field 24 is unboxed.
 */
public int getNumPhysicalMemPages() throws com.seldelor.platform.model.AttributeNotSetException  {
	if (jdoGetnumPhysicalMemPages_(this) == null) {
		throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return jdoGetnumPhysicalMemPages_(this).intValue();
}

/**
 * Boxes the page count and stores it.
 */
public void setNumPhysicalMemPages(int numPhysicalMemPages) {
	jdoSetnumPhysicalMemPages_(this, new Integer(numPhysicalMemPages));
}

/**
 * Null test on numPhysicalMemPages_.
 */
public boolean hasNumPhysicalMemPages() {
	return jdoGetnumPhysicalMemPages_(this) != null;
}

/**
 * Returns the stored text, which is purified and possibly BiDi-normalized when it arrives through
 * updateJdoByObj.
 */
public String getLibcName() throws com.seldelor.platform.model.AttributeNotSetException  {
	if (jdoGetlibcName_(this) == null) {
		throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return jdoGetlibcName_(this);
}

/**
 * Stores the String as given, without processing. Null clears the attribute as far as hasLibcName
 * is concerned.
 */
public void setLibcName(String libcName) {
	jdoSetlibcName_(this, libcName);
}

/**
 * An empty String counts as set.
 */
public boolean hasLibcName() {
	return jdoGetlibcName_(this) != null;
}

/**
 * Unset throws; otherwise the Boolean is unboxed.
 */
public boolean getSupportProcessScheduling() throws com.seldelor.platform.model.AttributeNotSetException  {
	if (jdoGetsupportProcessScheduling_(this) == null) {
		throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return jdoGetsupportProcessScheduling_(this).booleanValue();
}

/**
 * Wraps the boolean and writes it through the managed accessor.
 */
public void setSupportProcessScheduling(boolean supportProcessScheduling) {
	jdoSetsupportProcessScheduling_(this, new Boolean(supportProcessScheduling));
}

/**
 * Distinguishes unset from false.
 */
public boolean hasSupportProcessScheduling() {
	return jdoGetsupportProcessScheduling_(this) != null;
}

/**
 * Returns the stored String, with a null value turned into AttributeNotSetException.
 */
public String getArchitecture() throws com.seldelor.platform.model.AttributeNotSetException  {
	if (jdoGetarchitecture_(this) == null) {
		throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return jdoGetarchitecture_(this);
}

/**
 * Stores the text unprocessed. Null leaves hasArchitecture false.
 */
public void setArchitecture(String architecture) {
	jdoSetarchitecture_(this, architecture);
}

/**
 * Only null counts as unset.
 */
public boolean hasArchitecture() {
	return jdoGetarchitecture_(this) != null;
}

/**
 * Reads relative field 35 and unboxes it, throwing when it is unset.
 */
public boolean getSupportSharedMemObjects() throws com.seldelor.platform.model.AttributeNotSetException  {
	if (jdoGetsupportSharedMemObjects_(this) == null) {
		throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return jdoGetsupportSharedMemObjects_(this).booleanValue();
}

/**
 * Stores a new Boolean through jdoSetsupportSharedMemObjects_.
 */
public void setSupportSharedMemObjects(boolean supportSharedMemObjects) {
	jdoSetsupportSharedMemObjects_(this, new Boolean(supportSharedMemObjects));
}

/**
 * True when the field holds a value.
 */
public boolean hasSupportSharedMemObjects() {
	return jdoGetsupportSharedMemObjects_(this) != null;
}

/**
 * Throws for null and returns the primitive value otherwise.
 */
public boolean getSupportRealtimeSignals() throws com.seldelor.platform.model.AttributeNotSetException  {
	if (jdoGetsupportRealtimeSignals_(this) == null) {
		throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return jdoGetsupportRealtimeSignals_(this).booleanValue();
}

/**
 * Wraps the value and writes it through the accessor for relative field 34.
 */
public void setSupportRealtimeSignals(boolean supportRealtimeSignals) {
	jdoSetsupportRealtimeSignals_(this, new Boolean(supportRealtimeSignals));
}

/**
 * Separates unset from false.
 */
public boolean hasSupportRealtimeSignals() {
	return jdoGetsupportRealtimeSignals_(this) != null;
}

/**
 * Reads relative field 14. Null raises AttributeNotSetException.
 */
public int getMaxPasswordLen() throws com.seldelor.platform.model.AttributeNotSetException  {
	if (jdoGetmaxPasswordLen_(this) == null) {
		throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return jdoGetmaxPasswordLen_(this).intValue();
}

/**
 * Boxes the value. There is no validation of length or sign.
 */
public void setMaxPasswordLen(int maxPasswordLen) {
	jdoSetmaxPasswordLen_(this, new Integer(maxPasswordLen));
}

/**
 * True when a value is present.
 */
public boolean hasMaxPasswordLen() {
	return jdoGetmaxPasswordLen_(this) != null;
}

/**
 * Reads relative field 15 and unboxes it.
 */
public int getMaxProcessesPerUID() throws com.seldelor.platform.model.AttributeNotSetException  {
	if (jdoGetmaxProcessesPerUID_(this) == null) {
		throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return jdoGetmaxProcessesPerUID_(this).intValue();
}

/**
 * Boxes the value and writes it through jdoSetmaxProcessesPerUID_, which is distinct from the
 * PerUser field.
 */
public void setMaxProcessesPerUID(int maxProcessesPerUID) {
	jdoSetmaxProcessesPerUID_(this, new Integer(maxProcessesPerUID));
}

/**
 * Null test on maxProcessesPerUID_.
 */
public boolean hasMaxProcessesPerUID() {
	return jdoGetmaxProcessesPerUID_(this) != null;
}

/**
 * Reads relative field 13. Null raises AttributeNotSetException.
 */
public int getMaxPIDValue() throws com.seldelor.platform.model.AttributeNotSetException  {
	if (jdoGetmaxPIDValue_(this) == null) {
		throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return jdoGetmaxPIDValue_(this).intValue();
}

/**
 * Boxes the value and stores it through the managed accessor.
 */
public void setMaxPIDValue(int maxPIDValue) {
	jdoSetmaxPIDValue_(this, new Integer(maxPIDValue));
}

/**
 * True once any value has been stored.
 */
public boolean hasMaxPIDValue() {
	return jdoGetmaxPIDValue_(this) != null;
}

/**
 * Hands UnixJdo.class, the context version and the context's persistence manager to the inherited
 * query helper; excludeSubclass is passed through unchanged.
 */
public static java.util.Collection getAll(com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass) {
	javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
	return getAll(com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo.class, ctx.getVersion(), excludeSubclass, pm);
}

/**
 * Same as getAll, but also passes the request's run id to the inherited helper.
 */
public static java.util.Collection getAllWithRunId(com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass) {
	javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
	return getAllWithRunId(com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass,  pm);
}

/**
 * Delegates to the inherited gcJdo with UnixJdo.class and the context version.
 */
public static void gcJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
	gcJdo(com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo.class, ctx.getVersion(), ctx);
}

  /**
   * Starts from the superclass map and adds one entry for each set attribute of this class, keyed
   * by the attribute name without its trailing underscore. An unset attribute gets no key at all,
   * so callers should test with containsKey rather than look for null values.
   */
  public Map getAllAttributes() {
    Map m = super.getAllAttributes();
    // Values are boxed again from the primitive getter, so the map holds Integer, Boolean or Long
    // objects. The catch is reached only if the getter throws even though the has test passed.
    try { if ( this.hasKernelBitSize() ) m.put("kernelBitSize", new Integer(this.getKernelBitSize())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasCalloutTableSize() ) m.put("calloutTableSize", new Integer(this.getCalloutTableSize())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasMaxGroupsPerUser() ) m.put("maxGroupsPerUser", new Integer(this.getMaxGroupsPerUser())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasMaxLoginNameLen() ) m.put("maxLoginNameLen", new Integer(this.getMaxLoginNameLen())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasMaxTimersPerProcess() ) m.put("maxTimersPerProcess", new Integer(this.getMaxTimersPerProcess())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasNumPhysicalMemFreePages() ) m.put("numPhysicalMemFreePages", new Integer(this.getNumPhysicalMemFreePages())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasSupportMemProtection() ) m.put("supportMemProtection", new Boolean(this.getSupportMemProtection())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    // String attributes go into the map unchanged; no purification happens at this point.
    try { if ( this.hasOSDistribution() ) m.put("OSDistribution", this.getOSDistribution()); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasMaxQueuedAsyncIORequests() ) m.put("maxQueuedAsyncIORequests", new Integer(this.getMaxQueuedAsyncIORequests())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasMaxStdioStreamsPerProcess() ) m.put("maxStdioStreamsPerProcess", new Integer(this.getMaxStdioStreamsPerProcess())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasSupportMsgPassing() ) m.put("supportMsgPassing", new Boolean(this.getSupportMsgPassing())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasLibcVersion() ) m.put("libcVersion", this.getLibcVersion()); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    // The one entry whose value is a Long.
    try { if ( this.hasVirtualAddressCacheSize() ) m.put("virtualAddressCacheSize", new Long(this.getVirtualAddressCacheSize())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasSupportRangeMemLocking() ) m.put("supportRangeMemLocking", new Boolean(this.getSupportRangeMemLocking())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasSystemMemPageSize() ) m.put("systemMemPageSize", new Integer(this.getSystemMemPageSize())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasMaxProcesses() ) m.put("maxProcesses", new Integer(this.getMaxProcesses())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasMaxProcessesPerUser() ) m.put("maxProcessesPerUser", new Integer(this.getMaxProcessesPerUser())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    // Stored as the array copy made by getPatchesInstalled, so replacing elements in the map's
    // array leaves the stored list unchanged.
    try { if ( this.hasPatchesInstalled() ) m.put("patchesInstalled", this.getPatchesInstalled()); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasMaxOpenFilesPerProcess() ) m.put("maxOpenFilesPerProcess", new Integer(this.getMaxOpenFilesPerProcess())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasMaxAsyncIOPriorityDecrease() ) m.put("maxAsyncIOPriorityDecrease", new Integer(this.getMaxAsyncIOPriorityDecrease())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasMaxQueuedSignals() ) m.put("maxQueuedSignals", new Integer(this.getMaxQueuedSignals())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasMaxOpenMsgQueueDescriptorsPerProcess() ) m.put("maxOpenMsgQueueDescriptorsPerProcess", new Integer(this.getMaxOpenMsgQueueDescriptorsPerProcess())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasSupportPOSIXThreads() ) m.put("supportPOSIXThreads", new Boolean(this.getSupportPOSIXThreads())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasProcessMemLocking() ) m.put("processMemLocking", new Boolean(this.getProcessMemLocking())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasClockTicksPerSecond() ) m.put("clockTicksPerSecond", new Integer(this.getClockTicksPerSecond())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasMaxUsers() ) m.put("maxUsers", new Integer(this.getMaxUsers())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasMaxMsgPrioritiesSupported() ) m.put("maxMsgPrioritiesSupported", new Integer(this.getMaxMsgPrioritiesSupported())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasSupportFsync() ) m.put("supportFsync", new Boolean(this.getSupportFsync())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasSupportAsyncIO() ) m.put("supportAsyncIO", new Boolean(this.getSupportAsyncIO())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasNumPhysicalMemPages() ) m.put("numPhysicalMemPages", new Integer(this.getNumPhysicalMemPages())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasLibcName() ) m.put("libcName", this.getLibcName()); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasSupportProcessScheduling() ) m.put("supportProcessScheduling", new Boolean(this.getSupportProcessScheduling())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasArchitecture() ) m.put("architecture", this.getArchitecture()); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasSupportSharedMemObjects() ) m.put("supportSharedMemObjects", new Boolean(this.getSupportSharedMemObjects())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasSupportRealtimeSignals() ) m.put("supportRealtimeSignals", new Boolean(this.getSupportRealtimeSignals())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasMaxPasswordLen() ) m.put("maxPasswordLen", new Integer(this.getMaxPasswordLen())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasMaxProcessesPerUID() ) m.put("maxProcessesPerUID", new Integer(this.getMaxProcessesPerUID())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasMaxPIDValue() ) m.put("maxPIDValue", new Integer(this.getMaxPIDValue())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

    // The returned map is the superclass's map with these entries added.
    return m;
  }

  /**
   * Uses the parent's display name as this object's whole name when the parent yields a non-empty
   * one. Otherwise it walks the naming rules; with no usable parent, these fall through to
   * systemGuid, then managedSystemName, then FQDN. The result goes through purifyString with 192,
   * and an empty outcome raises AttributeNotSetException.
   */
  public String generateDisplayName() throws AttributeNotSetException {
    log_.debug("generateDisplayName() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;

    log_.debug("temporary hack");
    boolean disabled = false;
    boolean disabledExist = false;

    disabled = false;
    // The parent's own generateDisplayName may throw AttributeNotSetException, which propagates
    // out of this method unchanged.
    if (this.hasParent()) {
      str = ""+((BaseJdo)this.getParent()).generateDisplayName();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist)  ) {
      log_.debug("attribute parent is disabled and not set");
    } else if ( ((disabled) && (disabledExist)) || (attrNotSet) || (str==null) || (str.equals("")) ) {
      log_.debug("attribute parent not set");
      // fall back to the naming rules
      name = this.generateDisplayNameWithNamingRule0();
      // An empty result from the rule chain ends here as the exception, for example for an object
      // with no parent and none of systemGuid, managedSystemName or FQDN set.
      if ((name==null) || (name.equals("")) ) {
        String errMsg = "DisplayName cannot be generated.";
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException(errMsg);
      }
    } else {
      // In the parent branch name is still empty, so the result is exactly the parent's display
      // name, with no suffix.
      name = name + str;
    }
    // Purification applies to both branches. The rule methods return unpurified text.
    return purifyString(name, 192);
  }

  /**
   * Rule 0 gives parent display name, a colon, then name: parent host1 with name aix gives
   * host1:aix. If either part is missing or empty, rule 1's result is returned instead. The parent
   * is queried again here, so a parent without a usable name sends control straight on.
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;

    disabled = false;
    // Reached with an empty or absent parent name only if the parent answers differently than it
    // did in generateDisplayName.
    if (this.hasParent()) {
      str = ""+((BaseJdo)this.getParent()).generateDisplayName();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist)  ) {
      log_.debug("attribute parent is disabled and not set");
    } else if ( ((disabled) && (disabledExist)) || (attrNotSet) || (str==null) || (str.equals("")) ) {
      log_.debug("attribute parent not set or null value");
      name = this.generateDisplayNameWithNamingRule1();
      log_.debug("name0="+name);
      // The later rule's result is returned directly, and any partial text built here is
      // discarded.
      return name;
    } else {
      name = name + str;
    }

    disabled = false;
    if (this.hasName()) {
      str = ""+this.getName();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist)  ) {
      log_.debug("attribute name is disabled and not set");
    } else if ( ((disabled) && (disabledExist)) || (attrNotSet) || (str==null) || (str.equals("")) ) {
      log_.debug("attribute name not set or null value");
      name = this.generateDisplayNameWithNamingRule1();
      log_.debug("name0="+name);      
      return name;
    } else {
      // The colon is added only when both parent and name are present.
      name = name + ":" + str;
    }

    return name;
  }

  /**
   * Rule 1 has the same shape as rule 0, with osId instead of name: parent host1 and osId 7 give
   * host1:7. A missing part falls through to rule 2.
   */
  private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule1() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;

    disabled = false;
    if (this.hasParent()) {
      str = ""+((BaseJdo)this.getParent()).generateDisplayName();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist)  ) {
      log_.debug("attribute parent is disabled and not set");
    } else if ( ((disabled) && (disabledExist)) || (attrNotSet) || (str==null) || (str.equals("")) ) {
      log_.debug("attribute parent not set or null value");
      name = this.generateDisplayNameWithNamingRule2();
      log_.debug("name1="+name);
      return name;
    } else {
      name = name + str;
    }

    disabled = false;
    if (this.hasOsId()) {
      // osId is turned into text by string concatenation, so 0 becomes the text 0, which counts as
      // set.
      str = ""+this.getOsId();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist)  ) {
      log_.debug("attribute osId is disabled and not set");
    } else if ( ((disabled) && (disabledExist)) || (attrNotSet) || (str==null) || (str.equals("")) ) {
      log_.debug("attribute osId not set or null value");
      name = this.generateDisplayNameWithNamingRule2();
      log_.debug("name1="+name);
      // A missing osId discards the parent prefix already built and returns rule 2's result.
      return name;
    } else {
      name = name + ":" + str;
    }

    return name;
  }

  /**
   * Rule 2 uses systemGuid alone, with no parent prefix. If it is unset or empty, rule 3's result
   * is returned.
   */
  private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule2() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;

    disabled = false;
    if (this.hasSystemGuid()) {
      str = ""+this.getSystemGuid();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist)  ) {
      log_.debug("attribute systemGuid is disabled and not set");
    } else if ( ((disabled) && (disabledExist)) || (attrNotSet) || (str==null) || (str.equals("")) ) {
      log_.debug("attribute systemGuid not set or null value");
      name = this.generateDisplayNameWithNamingRule3();
      log_.debug("name2="+name);
      return name;
    } else {
      name = name + str;
    }

    return name;
  }

  /**
   * Rule 3 gives parent display name, a colon, then OSName. A missing part falls through to rule
   * 4.
   */
  private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule3() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;

    disabled = false;
    if (this.hasParent()) {
      str = ""+((BaseJdo)this.getParent()).generateDisplayName();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist)  ) {
      log_.debug("attribute parent is disabled and not set");
    } else if ( ((disabled) && (disabledExist)) || (attrNotSet) || (str==null) || (str.equals("")) ) {
      log_.debug("attribute parent not set or null value");
      name = this.generateDisplayNameWithNamingRule4();
      log_.debug("name3="+name);
      return name;
    } else {
      name = name + str;
    }

    disabled = false;
    if (this.hasOSName()) {
      str = ""+this.getOSName();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist)  ) {
      log_.debug("attribute OSName is disabled and not set");
    } else if ( ((disabled) && (disabledExist)) || (attrNotSet) || (str==null) || (str.equals("")) ) {
      log_.debug("attribute OSName not set or null value");
      name = this.generateDisplayNameWithNamingRule4();
      log_.debug("name3="+name);
      return name;
    } else {
      name = name + ":" + str;
    }

    return name;
  }

  /**
   * Rule 4 uses managedSystemName alone. For example, with no parent, no systemGuid and
   * managedSystemName srvA, the chain runs rules 0 to 3 and ends here with srvA.
   */
  private String generateDisplayNameWithNamingRule4() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule4() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;

    disabled = false;
    if (this.hasManagedSystemName()) {
      str = ""+this.getManagedSystemName();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist)  ) {
      log_.debug("attribute managedSystemName is disabled and not set");
    } else if ( ((disabled) && (disabledExist)) || (attrNotSet) || (str==null) || (str.equals("")) ) {
      log_.debug("attribute managedSystemName not set or null value");
      name = this.generateDisplayNameWithNamingRule5();
      log_.debug("name4="+name);
      return name;
    } else {
      name = name + str;
    }

    return name;
  }

  /**
   * The last rule uses FQDN alone. When FQDN is unset or empty it logs and returns the empty
   * string, which generateDisplayName turns into AttributeNotSetException.
   */
  private String generateDisplayNameWithNamingRule5() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule5() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;

    disabled = false;
    if (this.hasFQDN()) {
      str = ""+this.getFQDN();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist)  ) {
      log_.debug("attribute FQDN is disabled and not set");
    } else if ( ((disabled) && (disabledExist)) || (attrNotSet) || (str==null) || (str.equals("")) ) {
      log_.debug("attribute FQDN not set or null value");
      // Logged at info level only. The caller reports the failure.
      log_.info("unexpected error: cannot generate displayName");
    } else {
      name = name + str;
    }

    return name;
  }

  /**
   * Single-object entry point. It starts with an empty source-token map, so the token-to-guid
   * bookkeeping from this call is discarded once it returns.
   */
  public static UnixJdo persistJdo(Unix obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.unix.Unix, TopologyActionContext)");
    UnixJdo returnValue = null;

    returnValue = UnixJdo.persistJdo(obj, new HashMap(), ctx);

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.unix.Unix, TopologyActionContext)");
    return returnValue;
  }

  /*
   * These methods are used to persist JDO objects
   */

  public static UnixJdo persistJdo(Unix obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {

    // The full persist cycle for one object: compute guids, optionally merge duplicate masters,
    // persist into a fresh JdoUpdateMap, apply that map, then rewrite guid aliases. stknGuidMap is
    // filled in place: each source token maps to the guid used, and objects without a token add
    // their guid to a Set stored under the empty-string key.
    java.lang.String sMethodName = new String("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.unix.Unix, Map, TopologyActionContext)");
    log_.debug(sMethodName);
    
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    // Filled by computeGuidResults as a side product. The 13 is only an initial capacity hint.
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    // Collects every create, update and merge made in this call. Nothing reaches the store until
    // updatePersistentStore runs on it.
    JdoUpdateMap updateMap = new JdoUpdateMap();

    try {
      // Any failure in guid computation, merging or correlation is logged and reported as a
      // MissingKeyException, so nothing is persisted from a null or partial guidMap.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      
      // reconciliation via merge
      if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
      {
        // Master guids are the candidate records to reconcile, and merging happens only when there
        // are at least two of them.
        List masterGuids = getGuidMasters(obj, guidMap);	
        if(masterGuids != null && masterGuids.size() > 1 ) 
        {  
          ArrayList masterJdos = new ArrayList();
          // get Jdo for each of the master Guids
        
          for(int i=0;i<masterGuids.size();i++)
          {
        	  com.seldelor.platform.model.Guid aMasterGuid = (com.seldelor.platform.model.Guid)masterGuids.get(i);
        	  // Each master guid is resolved to its stored record. Positions stay aligned with
        	  // masterGuids, and a null result is skipped by the merge loop below.
        	  masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));        	  
          }
                    
          //pick the most durable
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          // If no durable record is chosen, nothing is merged and the guid order stays as
          // computed.
          if(durableJdo != null) {
         //exclude the durable from list of jdos that need to be merged into durable
          masterJdos.remove(durableJdo);
                    
          //now reset master guid to guid of most durable
          GuidResult gResult = getGuidResult(guidMap, obj);
          // Moves the durable record's guid to the front of this object's guid list. For example,
          // [G1, G2, G3] with G2 durable becomes [G2, G1, G3].
          List guids = gResult.getGuidList();
          com.seldelor.platform.model.Guid durableGuid = durableJdo.getGuid();
          // Removing first keeps the durable guid from appearing twice after it is inserted at
          // position 0.
          guids.remove(durableGuid);
          guids.add(0, durableGuid);
          
          // now do the merge
          for(int i=0;i<masterJdos.size();i++)
          {
        	  // The durable record was removed from masterJdos above, so it is never merged into
        	  // itself.
        	  BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
        	  if(transientJdo != null)
        	  {
        		  // Each remaining master is merged into the durable record with the shared
        		  // updateMap, which ties the merge to the later updatePersistentStore call.
        		  MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap,  0, ctx);
        	  }
          }          
          }
        }    
      }
      // With guid aliasing on, all computed guids are correlated at the context version before the
      // object is persisted.
      if(props.getTopomgrGuidAliasing())
      {
        correlateGuids(guidMap, ctx.getVersion());
      }
    } catch(Throwable ex) {
      // The original cause is kept only in the log. The MissingKeyException carries just the
      // message text.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // The processed-object set starts empty and is passed down as alreadyPersistedObjs, which
    // updateJdoByObj checks before doing any work.
    UnixJdo jdo = 
      persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    
    // Applies all queued changes in one pass. If it throws, the guid update below does not run.
    updatePersistentStore( updateMap, ctx, stknGuidMap );

    log_.debug("Updating GUIDs");

    // Needs a raw JDBC connection from the persistence manager. The connection is closed in the
    // finally block even when updateGuids fails, and a failure to close is only logged.
    if ( props.getTopomgrGuidAliasing() ) {
      // The context's persistence manager must be the vendor manager type that exposes
      // getConnection, or this cast fails.
      Connection conn = 
        (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      try {
        updateGuids(guidMap, conn);
      } finally {
        try {
          conn.close();
        } catch (Exception ex1) {
          log_.error("Unexpected error", ex1);
        }
      }
    }

    log_.debug("Updating GUIDs - done");

	  sMethodName = new String("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.unix.Unix, Map, TopologyActionContext)");
    log_.debug(sMethodName);
    
    // This is the record the recursive overload returned, and it may be null when the found record
    // was not a UnixJdo.
    return jdo;
  }

  /**
   * Recursive worker. It persists the parent first, then looks for this object's record among
   * pending updates and the store, and either creates it, updates it, or morphs a superclass
   * record into a UnixJdo before updating. It returns the UnixJdo registered under the object's
   * top guid, or null after logging when the record found has another type.
   */
  public static UnixJdo persistJdo(
    Unix obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
    Map stknGuidMap)
	throws AccessException, MissingKeyException, GuidExistsException {
    
    // Stays null for a new record. For an existing one it holds the stored attribute priorities,
    // which updateJdoByObj uses to decide which attributes this source may overwrite.
    String attrPriosFromDb = null;

    try {
      // Persist the parent object first.

      if(obj.hasParent()) 
	persistOther(obj.getParent(), guidMap, ctx, 
		     processedObjs, updateMap, stknGuidMap);
    } catch(AttributeNotSetException ex) {
      // The parent is not always set; the exception is thrown when
      // obj.getParent() is called although no parent is specified.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } catch(GuidExistsException ex) { 
      // A guid conflict on the parent is logged and rethrown, which aborts this object.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex; 
    }

    ctx.getAuditLog();
    ctx.getPersistenceManager();

	
    // Checks pending updates by top guid first, then the store by master guid. Null means this
    // object has no record yet.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    if(existingJdo == null) {
      // No version of the object is available, so we'll create one
      // and add this new object to the pending updateMap.

      UnixJdo jdo;
      // The new record takes the top guid, the same guid findJdo matches pending records by, so
      // the lookup at the end of this method finds it.
      Guid masterGuid = getTopGuid(guidMap, obj);

      if(masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
        // Without a top guid no record can be created or found, so the object is rejected.
        throw new MissingKeyException();
      }

      jdo = new UnixJdo(masterGuid, ctx);

      try {
        // Source tokens let the caller map each input object to the guid under which it was
        // stored.
        if(obj.hasSourceToken())
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        else {
          // Objects without a token share one Set under the empty-string key: the first creates it
          // and later ones add to it. Two token-less objects therefore leave "" mapped to {G1,
          // G2}.
          if(stknGuidMap.containsKey("")) {
            Set s = (Set)stknGuidMap.get("");
            s.add(masterGuid); 
            stknGuidMap.remove("");
            stknGuidMap.put("",s);
          } else {
            Set s = new HashSet();
            s.add(masterGuid);
            stknGuidMap.put("", s);
          }
        }
      } catch (AttributeNotSetException ex) {
        // A token that is reported present but cannot be read is logged, and persisting continues.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
	
      // Registered before updateJdoByObj runs, so the new record is already in updateMap while its
      // own attributes and referenced patches are processed.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
      try {
        // Stored priorities are passed as null, because a new record has none.
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      } catch(GuidExistsException ex) { 
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex; 
      }
    } else {
        
      // A no-op entry still enrolls the existing record in updateMap, so later lookups in this
      // request find it. Further down, a deleted record is queued to be undeleted, and a
      // numerically smaller request priority replaces the stored one.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

      // if prioritization attrs exist, then fetch from DB
      if (existingJdo != null && existingJdo.hasAttrPrios())
      {
	    // The stored priority string is passed to updateJdoByObj, where the checker parses it.
	    attrPriosFromDb = existingJdo.getAttrPrios();
	    if(attrPriosFromDb != null)
		{
	       log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
		}
      }

      try {
	// Same token bookkeeping as for a new record, but using the existing record's guid.
	if(obj.hasSourceToken())
	  stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
	else {
	  if (stknGuidMap.containsKey("")) {
	    Set s = (Set)stknGuidMap.get("");
            s.add(existingJdo.getGuid());
	    stknGuidMap.remove("");
	    stknGuidMap.put("",s);
	  }
	  else {
	    java.util.Set s = new java.util.HashSet();
	    s.add(existingJdo.getGuid());
	    stknGuidMap.put("", s);
	  }
        }
      } catch (AttributeNotSetException ex) {
        // An unreadable token is logged and skipped.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // Mark the object as being not deleted
	
	  if (existingJdo.getDeleted())
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", 
						            new Boolean(false)));

      // check prio of the request context vs. JDO, if inbound prio is higher mark it
	  if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
	  updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", 
							new Integer(ctx.getRequestContext().getPriority())));
 
      // UnixJdo.class on the right of isAssignableFrom accepts UnixJdo and its subclasses, so a
      // record of an extending class is updated in place.
      if (UnixJdo.class.isAssignableFrom(existingJdo.getClass())) {

        // Old object is the same as new object, so update it
        try {
          ((UnixJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch(GuidExistsException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex; 
        }
        
        // The run id is queued only when it differs from the request's, so an unchanged record
        // gets no runId update.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId() )
	  updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", 
						            new Long(ctx.getRequestContext().getRunId())));
         
      } 

      else if (existingJdo.getClass().isAssignableFrom(UnixJdo.class)) {

        // The existing record belongs to a superclass such as OperatingSystemJdo, so it is
        // replaced by a UnixJdo that keeps the same guid and primary key.
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
	  	UnixJdo jdo;
          
        // Need to morph present Jdo to next level in hierarchy, so:
       
        // (1) create new Jdo based on existing primary key
        // (2) copy values from existing Jdo into the new one
        // (3) mark the existing object as morphed
        // (4) update new object with input object values

	try {
	  // The new object keeps the old guid, and its constructor-built key is then overwritten with
	  // the existing key, so the morphed record stays at the same primary key.
	  jdo = new UnixJdo(existingJdo.getGuid(), ctx);
	    
	  jdo.setPk(existingJdo.getPk());
	} catch (AttributeNotSetException ex) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	  // A guid or key that cannot be read here rejects the object with MissingKeyException.
	  throw new MissingKeyException();
	}
	// copy persistent attributes from existingJdo to the new subclass jdo
	existingJdo.copyJdo(jdo, updateMap); 
        // Runs after the existing record's own copyJdo, which copies only that class's attributes;
        // the Unix attributes come from the updateJdoByObj call that follows.
        morphJdo(existingJdo, jdo, updateMap);  //mark the object being morphed 
        try {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch(GuidExistsException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex; 
        }
      } else {
        // Neither class derives from the other, as with a sibling operating-system type. The
        // conflict is only logged, nothing is updated, and the lookup below then fails its cast.
        try {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "UnixJdo", existingJdo.getClass().getName()}));
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
	  
    }
    
    UnixJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
        // Looks the record up again so the caller gets the UnixJdo now registered in updateMap;
        // this covers the created and morphed cases because the pending-update scan matches by top
        // guid first.
        bjdo = (BaseJdo)findJdo(obj, guidMap, ctx, updateMap);
        objToReturn = (UnixJdo)bjdo;
    } catch (ClassCastException ex) {
        // Reached when the record under this guid is not a UnixJdo. It is reported as
        // GuidExistsException, unless reading the guid fails, in which case that failure is logged
        // and null is returned.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        try {
            bjdo.getGuid();
            throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
        } catch (AttributeNotSetException ex1) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex1);
        } catch (GuidExistsException ex1) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex1);
            throw ex1;
        }
    }
                     
    // A null result triggers findJdoTest, whose sameJdoTest logs each key mismatch, before the
    // error is logged. The method still returns null.
    if(objToReturn == null || !(objToReturn instanceof UnixJdo)) {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"UnixJdo"}));
    }

    return objToReturn;
  }

  /**
   * Alternate entry point that takes the context before the map. Apart from its trace messages it
   * behaves exactly like persistJdo(obj, stknGuidMap, ctx).
   */
  public static UnixJdo persistJdo3(Unix obj, TopologyActionContext ctx, Map stknGuidMap) 
    throws AccessException, MissingKeyException, GuidExistsException {

    java.lang.String sMethodName = new String("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.unix.Unix, TopologyActionContext, Map");
    log_.debug(sMethodName);
    
    UnixJdo returnValue = null;
    
    returnValue = persistJdo(obj, stknGuidMap, ctx);

	  sMethodName = new String("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.unix.Unix, TopologyActionContext, Map");
    log_.debug(sMethodName);
    
    return returnValue;
  }

  /**
   * Looks the record up by the object's own guid only, with no naming rules. Returns null when the
   * guid is unset, null or unreadable.
   */
  public static BaseJdo getJdoByGuid(Unix obj, TopologyActionContext ctx) {
    try {
      if(!obj.hasGuid() || obj.getGuid() == null) return null;
      return getJdoByGuid(obj.getGuid(), ctx);
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }
  }

  /**
   * Recomputes guids for obj and loads the record for its master guid. Returns null when guid
   * computation fails or the lookup throws, and throws MissingKeyException only when obj has no
   * top guid at all. updateMap is not consulted here.
   */
  public static BaseJdo getJdo(Unix obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch(Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

    Guid masterGuid = getMasterGuid(guidMap, obj);

    if (masterGuid == null) {
      // A top guid without a master guid returns null rather than failing.
      if (getTopGuid(guidMap, obj) == null) {
        throw new MissingKeyException(); 
      }
      else {
        return null;
      }
    }

    try {
      // Any failure in the store lookup, including runtime errors, is logged and reported as null.
      return getJdoByGuidInternal(masterGuid, ctx);
    } catch(Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
  }

  /**
   * Guid-based lookup used by persistJdo. Pending records in updateMap take precedence over the
   * store, so an object created earlier in the same request is returned instead of being created a
   * second time.
   */
  public static BaseJdo findJdo(Unix obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    Guid guid = getTopGuid(guidMap, obj);

    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
      throw new MissingKeyException();
    }
    else {
      log_.debug("Looking for object " + obj + " with GUID " + guid);
    }
      
    Set updatedJdos = updateMap.getJdos();
    // A linear scan comparing each pending record's guid with the top guid. A record whose guid
    // cannot be read is logged and skipped.
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
      BaseJdo j = (BaseJdo)iter.next();
      try {
	if(j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }

    // If we got here, we didn't find an updated JDO, so we need to retrieve
    // it by its master GUID.

    Guid masterGuid = getMasterGuid(guidMap, obj);

    // No master guid means no stored record, and persistJdo then creates a new one.
    if(masterGuid == null) return null;
	
    return getJdoByGuidInternal(masterGuid, ctx);
  }
    
  /**
   * Key-based lookup: this class's naming-rule match first, then the OperatingSystemJdo lookup.
   * MissingKeyException escapes only when both lookups raise it; if only the superclass raises it
   * after the specific lookup returned null, null is returned.
   */
  public static BaseJdo findJdo(Unix obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    BaseJdo jdo = null;
    boolean missingKey = false;
    
    try {
      jdo = findSpecificJdo(obj, ctx, updateMap);
      if(jdo != null) return jdo;
    } catch (MissingKeyException mkex) {
      // Remembered rather than thrown so that the superclass lookup still gets a chance.
      missingKey = true;
    }

    try
  {
    // The superclass lookup returns a BaseJdo that need not be a UnixJdo.
    return OperatingSystemJdo.findJdo(obj, ctx, updateMap);
    } catch (MissingKeyException mkex) {
      if(missingKey)
	throw new MissingKeyException("com.seldelor.platform.model.topology.sys.unix.Unix");
      else
	return null;
    }
  }

  /**
   * Builds the key map once, compares it with every pending UnixJdo through sameJdo, and only then
   * falls back to getJdo's master-guid lookup. The key map is cleared in the finally block,
   * including when getJdo throws.
   */
  public static BaseJdo findSpecificJdo(Unix obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    Map objKeys = null;

    try {
      Set updatedJdos = updateMap.getJdos();
      objKeys = getJdoKeys(obj, ctx, updateMap);
      for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
        BaseJdo j = (BaseJdo)iter.next();
        // Pending records of other types are skipped, so only UnixJdo instances can match in this
        // loop.
        if (!(j instanceof UnixJdo)) continue;
        if(((UnixJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
          return j;
        }
      }

      BaseJdo jdo2 = getJdo(obj, ctx, updateMap);

      if(jdo2 != null) return jdo2;

      return null;
    } finally {
      if (objKeys != null) {
        // Clearing releases the parent record held in the map once matching is finished.
        objKeys.clear();
        objKeys = null;
      }
    }
  }

 // Test method for findJdo
  public static BaseJdo findJdoTest(Unix obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // Same order as findJdo, but uses the logging sameJdoTest and lets MissingKeyException from
    // either lookup propagate.
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

    if(jdo != null) return jdo;

    return OperatingSystemJdo.findJdoTest(obj, ctx, updateMap);
  }

  /**
   * Checks pending records against obj with sameJdoTest, which logs each mismatching key, then
   * falls back to getJdo. Pending records that do not implement Unix are skipped.
   */
  public static BaseJdo findSpecificJdoTest(Unix obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    Set updatedJdos = updateMap.getJdos();
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
      BaseJdo j = (BaseJdo)iter.next();
      if (!(j instanceof Unix)) continue;
      if(((UnixJdo)j).sameJdoTest(obj, ctx, updateMap)) {
        return j;
      }
    }

    BaseJdo jdo = getJdo(obj, ctx, updateMap);

    if(jdo != null) return jdo;

    return null;
  }

  /**
   * Tries the key groups in order: parent with name, parent with osId, systemGuid, parent with
   * OSName, managedSystemName, FQDN, which is also the display-name rule order. One fully matching
   * group is enough, and a key absent from objKeys fails its group. For example, objKeys holding
   * parent P and osId 5 but no name fails group one, then matches group two when this record has
   * parent P and osId 5.
   */
  public boolean sameJdo(Unix obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    boolean notSame = false;

    if (!notSame) {
      if (objKeys.get("parentOperatingSystem") != null) {
        BaseJdo objVal = (BaseJdo)objKeys.get("parentOperatingSystem");
        // findLatestValue receives the stored parent together with updateMap, so a queued parent
        // change takes precedence over the stored one.
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent",
          OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);

        // jdoCompare decides whether the key's parent and this record's parent are the same
        // record.
        if (!jdoCompare(objVal, jdoVal)) notSame = true;
      } else {
        notSame = true;
      }
    }

    if (!notSame) {
      if (objKeys.get("name") != null) {
        String objVal = (String)objKeys.get("name");
        String jdoVal = (String)findLatestValue(this, "name", OperatingSystemJdo.jdoGetname_(this), updateMap);

        // stringCompare is given the purified key value and the latest value on this record.
        if (!stringCompare(objVal, jdoVal)) notSame = true;
      } else {
        notSame = true;
      }
    }

    // The first group matched, so the later groups are not checked.
    if(!notSame) return true;

    // notSame is reset for each group, so a failure in one group does not carry into the next.
    notSame = false;

    if (!notSame) {
      if (objKeys.get("parentOperatingSystem") != null) {
        BaseJdo objVal = (BaseJdo)objKeys.get("parentOperatingSystem");
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent",
          OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);

        if (!jdoCompare(objVal, jdoVal)) notSame = true;
      } else {
        notSame = true;
      }
    }

    if (!notSame) {
      if (objKeys.get("osId") != null) {
        Integer objVal = (Integer)objKeys.get("osId");
        Integer jdoVal = (Integer)findLatestValue(this, "osId", OperatingSystemJdo.jdoGetosId_(this), updateMap);

        // osId is compared with Integer.equals, and a null value on this record fails the group.
        if (jdoVal == null || !jdoVal.equals(objVal)) notSame = true;
      } else {
        notSame = true;
      }
    }

    if(!notSame) return true;

    notSame = false;

    if (!notSame) {
      if (objKeys.get("systemGuid") != null) {
        String objVal = (String)objKeys.get("systemGuid");
        String jdoVal = (String)findLatestValue(this, "systemGuid", OperatingSystemJdo.jdoGetsystemGuid_(this), updateMap);

        // Group three depends on systemGuid alone, with no parent.
        if (!stringCompare(objVal, jdoVal)) notSame = true;
      } else {
        notSame = true;
      }
    }

    if(!notSame) return true;

    notSame = false;

    if (!notSame) {
      if (objKeys.get("parentOperatingSystem") != null) {
        BaseJdo objVal = (BaseJdo)objKeys.get("parentOperatingSystem");
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent",
          OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);

        if (!jdoCompare(objVal, jdoVal)) notSame = true;
      } else {
        notSame = true;
      }
    }

    if (!notSame) {
      if (objKeys.get("OSName") != null) {
        String objVal = (String)objKeys.get("OSName");
        String jdoVal = (String)findLatestValue(this, "OSName", OperatingSystemJdo.jdoGetOSName_(this), updateMap);

        if (!stringCompare(objVal, jdoVal)) notSame = true;
      } else {
        notSame = true;
      }
    }

    if(!notSame) return true;

    notSame = false;

    if (!notSame) {
      if (objKeys.get("managedSystemName") != null) {
        String objVal = (String)objKeys.get("managedSystemName");
        String jdoVal = (String)findLatestValue(this, "managedSystemName",
          OperatingSystemJdo.jdoGetmanagedSystemName_(this), updateMap);

        // managedSystemName alone forms group five.
        if (!stringCompare(objVal, jdoVal)) notSame = true;
      } else {
        notSame = true;
      }
    }

    if(!notSame) return true;

    notSame = false;

    if (!notSame) {
      if (objKeys.get("FQDN") != null) {
        String objVal = (String)objKeys.get("FQDN");
        String jdoVal = (String)findLatestValue(this, "FQDN", OperatingSystemJdo.jdoGetFQDN_(this), updateMap);

        if (!stringCompare(objVal, jdoVal)) notSame = true;
      } else {
        notSame = true;
      }
    }

    if(!notSame) return true;

    // No group matched.
    return false;
  }

    // The checks are grouped by key; the object is the same as soon as every
    // attribute of one key group matches.
    public boolean sameJdoTest(Unix obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        // Unlike sameJdo, keys are read from obj directly and the parent record is looked up here.
        // An attribute that obj lacks is skipped rather than failing its group, so a group with
        // nothing set on obj passes. Each mismatch is logged with a new exception to capture a
        // stack trace.
        boolean notSame = false;

        if (!notSame)
            try {
                if (obj.hasParent()) {
                    // The parent lookup can throw MissingKeyException, which propagates out of
                    // this method.
                    BaseJdo objVal = ComputerSystemJdo.findJdo(
                            obj.getParent(),
                            ctx,
                            updateMap);

                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);

                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", "parent"}), new Exception());
                // An attribute that cannot be read fails the current group.
                notSame = true;
            }

        try {
            if (!notSame && obj.hasName()) {
                // name is purified with the same argument getJdoKeys uses before it is compared.
                String objVal = purifyString(obj.getName(), 192);

                String jdoVal = (String) findLatestValue(this, "name", OperatingSystemJdo.jdoGetname_(this), updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", "name"}), new Exception());
            notSame = true;
        }
        if (!notSame)
            return true;
        notSame = false;


        if (!notSame)
            try {
                if (obj.hasParent()) {
                    BaseJdo objVal = ComputerSystemJdo.findJdo(
                            obj.getParent(),
                            ctx,
                            updateMap);

                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);

                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", "parent"}), new Exception());
                notSame = true;
            }

        try {
            if (!notSame && obj.hasOsId()) {
                // obj's int osId is compared with the record's Integer, and a null value on the
                // record fails the group.
                int objVal = obj.getOsId();

                Integer jdoVal = (Integer) findLatestValue(this, "osId", OperatingSystemJdo.jdoGetosId_(this), updateMap);


                if (jdoVal == null || jdoVal.intValue() != objVal) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", jdoVal, new Integer(objVal)}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", "osId"}), new Exception());
            notSame = true;
        }
        if (!notSame)
            return true;
        notSame = false;


        try {
            if (!notSame && obj.hasSystemGuid()) {
                // systemGuid is the only key in this group, so a match here does not depend on the
                // parent.
                String objVal = purifyString(obj.getSystemGuid(), 192);

                String jdoVal = (String) findLatestValue(this, "systemGuid", OperatingSystemJdo.jdoGetsystemGuid_(this), updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", "systemGuid"}), new Exception());
            notSame = true;
        }
        if (!notSame)
            return true;
        notSame = false;


        if (!notSame)
            try {
                if (obj.hasParent()) {
                    BaseJdo objVal = ComputerSystemJdo.findJdo(
                            obj.getParent(), ctx, updateMap);

                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);


                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", "parent"}), new Exception());
                notSame = true;
            }

        try {
            if (!notSame && obj.hasOSName()) {
                String objVal = purifyString(obj.getOSName(), 192);


                String jdoVal = (String) findLatestValue(this, "OSName", OperatingSystemJdo.jdoGetOSName_(this), updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", "OSName"}), new Exception());
            notSame = true;
        }
        if (!notSame)
            return true;
        notSame = false;


        try {
            if (!notSame && obj.hasManagedSystemName()) {
                String objVal = purifyString(obj.getManagedSystemName(), 192);

                String jdoVal = (String) findLatestValue(this, "managedSystemName", OperatingSystemJdo.jdoGetmanagedSystemName_(this), updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", "managedSystemName"}), new Exception());
            notSame = true;
        }
        if (!notSame)
            return true;
        notSame = false;


        try {
            if (!notSame && obj.hasFQDN()) {
                // The final group uses FQDN alone.
                String objVal = purifyString(obj.getFQDN(), 192);

                String jdoVal = (String) findLatestValue(this, "FQDN", OperatingSystemJdo.jdoGetFQDN_(this), updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", "FQDN"}), new Exception());
            notSame = true;
        }
        if (!notSame)
            return true;

        // Every group had a mismatch or an unreadable attribute.
        return false;
    } // end sameJdoTest

    /**
     * Gathers the keys that sameJdo compares: parentOperatingSystem as the parent's record, plus
     * name, osId, systemGuid, OSName, managedSystemName and FQDN. Strings go through purifyString
     * with 192. An unset attribute leaves its key out, and a failed parent lookup is logged and
     * also leaves the key out, which fails every group that needs the parent.
     */
    public static Map getJdoKeys(Unix obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);

        try {
            // does the class itself have a parent ?
            if (obj.hasParent()) {
                // Resolved with the same updateMap, so a parent persisted earlier in this request
                // is found.
                BaseJdo jdo = ComputerSystemJdo.findJdo(
                        obj.getParent(), ctx, updateMap);

                keys.put("parentOperatingSystem", jdo);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", "parent"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            if (obj.hasName()) {
                // Purified here so the comparison in sameJdo uses the same form as the stored
                // text.
                keys.put("name", purifyString(obj.getName(), 192));

            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", "name"}), new Exception());
        }

        try {
            // does the class itself have a parent ?
            if (obj.hasParent()) {
                BaseJdo jdo = ComputerSystemJdo.findJdo(
                        obj.getParent(), ctx, updateMap);

                keys.put("parentOperatingSystem", jdo);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", "parent"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            if (obj.hasOsId()) {
                // osId is boxed so sameJdo can compare it with equals.
                keys.put("osId", new Integer(obj.getOsId()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", "osId"}), new Exception());
        }

        try {
            if (obj.hasSystemGuid()) {
                keys.put("systemGuid", purifyString(obj.getSystemGuid(), 192));

            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", "systemGuid"}), new Exception());
        }

        try {
            // does the class itself have a parent ?
            if (obj.hasParent()) {
                BaseJdo jdo = ComputerSystemJdo.findJdo(
                        obj.getParent(), ctx, updateMap);

                keys.put("parentOperatingSystem", jdo);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", "parent"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            if (obj.hasOSName()) {
                keys.put("OSName", purifyString(obj.getOSName(), 192));

            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", "OSName"}), new Exception());
        }

        try {
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));

            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", "managedSystemName"}), new Exception());
        }

        try {
            if (obj.hasFQDN()) {
                keys.put("FQDN", purifyString(obj.getFQDN(), 192));

            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.unix.Unix", "FQDN"}), new Exception());
        }

        // The map's content depends on which attributes are set. An empty map makes sameJdo return
        // false.
        return keys;

    } // end getJdoKeys

    /**
     * A lighter match that ignores the parent: each of name, osId, systemGuid, OSName,
     * managedSystemName and FQDN forms its own group. Returns true as soon as one attribute is set
     * on both records and equal, so different names with the same systemGuid still count as
     * similar. A null argument gives false.
     */
    public boolean similarJdo(UnixJdo obj) {

        if (obj == null)
            return false;

        boolean notSimilar = false;


        // Each key field is checked on its own; both values must be set and equal.
        if (!notSimilar)
            if (OperatingSystemJdo.jdoGetname_(this) != null && OperatingSystemJdo.jdoGetname_(obj) != null) {
                // Name equality uses String.equals, which is case-sensitive, and a null on either
                // side fails this group.
                if (!OperatingSystemJdo.jdoGetname_(this).equals(OperatingSystemJdo.jdoGetname_(obj)))
                    notSimilar = true;
            } else
                notSimilar = true;
        if (!notSimilar)
            return true;
        notSimilar = false;


        if (!notSimilar)
            if (OperatingSystemJdo.jdoGetosId_(this) != null && OperatingSystemJdo.jdoGetosId_(obj) != null) {
                // osId is compared as Integer objects.
                if (!OperatingSystemJdo.jdoGetosId_(this).equals(OperatingSystemJdo.jdoGetosId_(obj)))
                    notSimilar = true;
            } else
                notSimilar = true;
        if (!notSimilar)
            return true;
        notSimilar = false;


        if (!notSimilar)
            if (OperatingSystemJdo.jdoGetsystemGuid_(this) != null && OperatingSystemJdo.jdoGetsystemGuid_(obj) != null) {
                if (!OperatingSystemJdo.jdoGetsystemGuid_(this).equals(OperatingSystemJdo.jdoGetsystemGuid_(obj)))
                    notSimilar = true;
            } else
                notSimilar = true;
        if (!notSimilar)
            return true;
        notSimilar = false;


        if (!notSimilar)
            if (OperatingSystemJdo.jdoGetOSName_(this) != null && OperatingSystemJdo.jdoGetOSName_(obj) != null) {
                if (!OperatingSystemJdo.jdoGetOSName_(this).equals(OperatingSystemJdo.jdoGetOSName_(obj)))
                    notSimilar = true;
            } else
                notSimilar = true;
        if (!notSimilar)
            return true;
        notSimilar = false;


        if (!notSimilar)
            if (OperatingSystemJdo.jdoGetmanagedSystemName_(this) != null && OperatingSystemJdo.jdoGetmanagedSystemName_(obj) != null) {
                if (!OperatingSystemJdo.jdoGetmanagedSystemName_(this).equals(OperatingSystemJdo.jdoGetmanagedSystemName_(obj)))
                    notSimilar = true;
            } else
                notSimilar = true;
        if (!notSimilar)
            return true;
        notSimilar = false;


        if (!notSimilar)
            if (OperatingSystemJdo.jdoGetFQDN_(this) != null && OperatingSystemJdo.jdoGetFQDN_(obj) != null) {
                if (!OperatingSystemJdo.jdoGetFQDN_(this).equals(OperatingSystemJdo.jdoGetFQDN_(obj)))
                    notSimilar = true;
            } else
                notSimilar = true;
        if (!notSimilar)
            return true;

        // No single attribute was set on both records with equal values.
        return false;
    } // end similarJdo

  /**
   * Updates a JDO from a model object.
   * @param obj the IMS object that contains the data used to update the JDO
   * @param guidMap the list of Guid Map objects
   * @param ctx the context which describes how to lookup and persist the object
   * @param alreadyPersistedObjs temp objects already persisted using persistOther
   * @param deltasVector contains the creates, updates and deletes not yet applied
   * @exception com.ibm.cdb.topomgr.MissingKeyException
   * @exception com.ibm.cdb.topomgr.GuidExistsException
   */
  public void updateJdoByObj(Unix obj, java.util.List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Set alreadyPersistedObjs, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap deltasVector, java.util.Map stknGuidMap, String attrPriosFromDb) throws com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
    // Queues updates instead of setting fields. For each attribute that obj sets and the priority
    // check allows, it adds a JdoPrimitiveUpdate, or an array update for patches, and records the
    // lowercased attribute name with the writing data source. BiDi settings are resolved first and
    // written back onto obj before the superclass handles the inherited attributes. Exceptions
    // other than MissingKeyException and GuidExistsException are rethrown as MissingKeyException.
    HashMap attrs_ = deltasVector.getAttrsThatWereSet();    // db attrs that are being replaced by this write
    ArrayList classNames_ = deltasVector.getClassNames();   // model class names that own attrs_ elements

    // Added on every call, before the already-processed check, so the owning class name is listed
    // even when this object is skipped.
    classNames_.add("com.seldelor.platform.model.topology.sys.unix.Unix");

    // get data source id and priority values
    // apc_.checkPrioritization(.) checks to see if the db attr can be overwritten or not.
    com.seldelor.platform.model.Guid mssGuid = ctx.getMssGuid();
    // Stays -99999 when there is no prioritization checker, and that value is then what every
    // attrs_ entry records.
    int newDataSource = -99999;
    // Stays empty unless the checker parses the stored priority string.
    java.util.HashMap dbAttrsAndPrios = new java.util.HashMap();
    // Without a checker, every set attribute is written, because writeValue keeps its initial
    // true.
    if (apc_ != null) {
      newDataSource = apc_.mssGuidToDataSourceId(mssGuid);
      dbAttrsAndPrios = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

    // Returns early for an object already in alreadyPersistedObjs. Nothing in this method adds obj
    // to that set.
    if (alreadyPersistedObjs.contains(obj)) {
      return;
    }
    try {

      // BiDi handling: the BiDi format of the jdo has the highest preference,
      //   then the BiDi properties of obj, then the BiDi format of the request context.
      java.lang.String localBiDiFormat      = null;
      // Starts true; only bidiFlag 3 or 4, or a context without a BiDi format, turns it off.
      boolean needsToBeTransformedToVisual  = true;
      boolean bidiConfigurationFound        = false;

      // 1. set localBiDiFormat to the BiDi format of the jdo if present
      if ( hasBidiFormat() ) {
        // The record's stored format takes precedence over anything obj supplies.
        localBiDiFormat = getBidiFormat();
      }
      // 2. check whether obj (new IMS model) has its own BiDi properties specified
      if( obj.hasBidiFlag() ){
     	  // Flag 2 uses obj's own format when the record has none; flag 1 detects a format from
     	  // obj when none is known; flags 3 and 4 turn transformation off. Any other value counts
     	  // as no configuration and falls through to the context.
     	  int bidiFlag = obj.getBidiFlag();
     	  if ( bidiFlag == 2 ) {
     	      bidiConfigurationFound = true;
     	      // do not change localBiDiFormat if it is already set
     	      if ( localBiDiFormat == null && obj.hasBidiFormat() ) {
               localBiDiFormat = obj.getBidiFormat();
     	      }
     	  } else if ( bidiFlag == 1 ) {
     	      bidiConfigurationFound = true;
     	      // check whether localBiDiFormat is still null
     	      // if so then attempt automatic detection of BiDi format
     	      if ( localBiDiFormat == null ) {
     	      	 // Detection runs only when neither the record nor an earlier step provided a
     	      	 // format.
     	      	 localBiDiFormat = com.seldelor.platform.model.util.BiDiEngine.attemptAutomaticDetectionOfBiDiFormat( obj );
     	      }
        } else if ( (bidiFlag == 3) 
                          || (bidiFlag == 4) ) {
     	      bidiConfigurationFound = true;
     	      needsToBeTransformedToVisual = false;
     	  }
      }
      // 3. if obj gave no BiDi configuration, fall back to the BiDi format of the request context
      if ( ! bidiConfigurationFound ) {
        // Consulted only when obj gave no usable flag. A null context format switches
        // transformation off.
        String contextBiDiFormat = ctx.getRequestContext().getBidiFormat();
        if ( contextBiDiFormat == null ) {
          // do nothing, BiDi operations are disabled in this case
          needsToBeTransformedToVisual = false;
        } else {
          // use the context BiDi format only if no local BiDi format is set
          if ( localBiDiFormat == null ) {
            // A format already taken from the record is kept in preference to the context's.
            localBiDiFormat = contextBiDiFormat;
          }
        }
      }
      // perform validation of the localBiDiFormat string
      //  if it contains not permissible values null it
      if ((localBiDiFormat == null) || (!com.seldelor.platform.model.util.BiDiEngine.verifyBiDiFormatValue(localBiDiFormat))) {
        // BiDi is disabled for this transaction
        obj.setBidiFormat(null);
      } else {
        // The chosen format is written onto obj itself, so the caller's model object changes
        // before super.updateJdoByObj receives it. A null or invalid format is written as null.
        obj.setBidiFormat(localBiDiFormat);
      }

      log_.debug("Prioritization: updateJdoByObj calling super update.");
      // The superclass queues the inherited attributes first, into the same deltasVector and with
      // the same stored priorities.
      super.updateJdoByObj(obj, guidMap, ctx, alreadyPersistedObjs, deltasVector, stknGuidMap, attrPriosFromDb);

      try {
        // The pattern for every attribute below: skip it when obj lacks it, ask the checker
        // whether this data source may overwrite the stored value, queue a JdoPrimitiveUpdate by
        // attribute name, and record the lowercased name, here kernelbitsize, with the data source
        // id.
        if ( obj.hasKernelBitSize() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            // The checker receives the mixed-case name, while attrs_ is keyed by the lowercased
            // form.
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "kernelBitSize");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "kernelBitSize", new java.lang.Integer(obj.getKernelBitSize())));
          String keyName = "kernelBitSize";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        // Queued as an Integer; recorded in attrs_ as callouttablesize.
        if ( obj.hasCalloutTableSize() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "calloutTableSize");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "calloutTableSize", new java.lang.Integer(obj.getCalloutTableSize())));
          String keyName = "calloutTableSize";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        // Queued as an Integer; recorded in attrs_ as maxgroupsperuser.
        if ( obj.hasMaxGroupsPerUser() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "maxGroupsPerUser");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "maxGroupsPerUser", new java.lang.Integer(obj.getMaxGroupsPerUser())));
          String keyName = "maxGroupsPerUser";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        // Queued as an Integer; recorded in attrs_ as maxloginnamelen.
        if ( obj.hasMaxLoginNameLen() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "maxLoginNameLen");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "maxLoginNameLen", new java.lang.Integer(obj.getMaxLoginNameLen())));
          String keyName = "maxLoginNameLen";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        // Queued as an Integer; recorded in attrs_ as maxtimersperprocess.
        if ( obj.hasMaxTimersPerProcess() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "maxTimersPerProcess");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "maxTimersPerProcess", new java.lang.Integer(obj.getMaxTimersPerProcess())));
          String keyName = "maxTimersPerProcess";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        // Queued as an Integer; recorded in attrs_ as numphysicalmemfreepages.
        if ( obj.hasNumPhysicalMemFreePages() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "numPhysicalMemFreePages");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "numPhysicalMemFreePages", new java.lang.Integer(obj.getNumPhysicalMemFreePages())));
          String keyName = "numPhysicalMemFreePages";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        // Queued as a Boolean; recorded in attrs_ as supportmemprotection.
        if ( obj.hasSupportMemProtection() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "supportMemProtection");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "supportMemProtection", new java.lang.Boolean(obj.getSupportMemProtection())));
          String keyName = "supportMemProtection";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if ( obj.hasOSDistribution() ) {
          // String attributes are purified, then BiDi-normalized when transformation is on, and
          // only then checked against priorities. The queued value is the processed text, not
          // obj's raw value.
          String attValue = purifyString( obj.getOSDistribution(), 192);
          if (needsToBeTransformedToVisual) {
            // VISUAL
            log_.debug("BiDi Transf of OSDistribution");
            // The attribute name and getClassName are passed along with the value and the chosen
            // format.
            attValue = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization( attValue, "OSDistribution", getClassName(), localBiDiFormat);
          }
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "OSDistribution");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "OSDistribution", attValue));
          // Recorded in attrs_ as osdistribution, so lookups must use the all-lowercase form.
          String keyName = "OSDistribution";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        // Queued as an Integer; recorded in attrs_ as maxqueuedasynciorequests.
        if ( obj.hasMaxQueuedAsyncIORequests() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "maxQueuedAsyncIORequests");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "maxQueuedAsyncIORequests", new java.lang.Integer(obj.getMaxQueuedAsyncIORequests())));
          String keyName = "maxQueuedAsyncIORequests";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        // Queued as an Integer; recorded in attrs_ as maxstdiostreamsperprocess.
        if ( obj.hasMaxStdioStreamsPerProcess() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "maxStdioStreamsPerProcess");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "maxStdioStreamsPerProcess", new java.lang.Integer(obj.getMaxStdioStreamsPerProcess())));
          String keyName = "maxStdioStreamsPerProcess";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        // Queued as a Boolean; recorded in attrs_ as supportmsgpassing.
        if ( obj.hasSupportMsgPassing() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "supportMsgPassing");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "supportMsgPassing", new java.lang.Boolean(obj.getSupportMsgPassing())));
          String keyName = "supportMsgPassing";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if ( obj.hasLibcVersion() ) {
          // Goes through the same purify-then-BiDi steps as the other string attributes before the
          // priority check.
          String attValue = purifyString( obj.getLibcVersion(), 192);
          if (needsToBeTransformedToVisual) {
            // VISUAL
            log_.debug("BiDi Transf of libcVersion");
            attValue = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization( attValue, "libcVersion", getClassName(), localBiDiFormat);
          }
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "libcVersion");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "libcVersion", attValue));
          String keyName = "libcVersion";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        // Queued as a Long, the only such attribute; recorded in attrs_ as
        // virtualaddresscachesize.
        if ( obj.hasVirtualAddressCacheSize() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "virtualAddressCacheSize");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "virtualAddressCacheSize", new java.lang.Long(obj.getVirtualAddressCacheSize())));
          String keyName = "virtualAddressCacheSize";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        // Queued as a Boolean; recorded in attrs_ as supportrangememlocking.
        if ( obj.hasSupportRangeMemLocking() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "supportRangeMemLocking");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "supportRangeMemLocking", new java.lang.Boolean(obj.getSupportRangeMemLocking())));
          String keyName = "supportRangeMemLocking";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        // Queued as an Integer; recorded in attrs_ as systemmempagesize.
        if ( obj.hasSystemMemPageSize() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "systemMemPageSize");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "systemMemPageSize", new java.lang.Integer(obj.getSystemMemPageSize())));
          String keyName = "systemMemPageSize";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        // Queued as an Integer; recorded in attrs_ as maxprocesses.
        if ( obj.hasMaxProcesses() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "maxProcesses");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "maxProcesses", new java.lang.Integer(obj.getMaxProcesses())));
          String keyName = "maxProcesses";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        // Queued as an Integer; recorded in attrs_ as maxprocessesperuser.
        if ( obj.hasMaxProcessesPerUser() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "maxProcessesPerUser");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "maxProcessesPerUser", new java.lang.Integer(obj.getMaxProcessesPerUser())));
          String keyName = "maxProcessesPerUser";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if ( obj.hasPatchesInstalled() ) {
          // Each non-null patch is persisted first through persistOther with the same guid list,
          // processed set and deltasVector, so the array update refers to the patches' records.
          // Null entries are warned about and left out.
          com.seldelor.platform.model.topology.sys.SoftwarePatch[] data2 = obj.getPatchesInstalled();
          java.util.List CollDataInTrueJdoForm2 = new java.util.Vector();
          // A null array leaves the collected list empty, so an empty array update is queued.
          if (data2 != null) {
            for (int i = 0; i < data2.length; i++) {
              if (data2[i] == null) {
                log_.warning( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.sys.SoftwarePatch" }));
                continue;
              }
              try {
                BaseJdo bj = persistOther(data2[i] , guidMap, ctx, alreadyPersistedObjs, deltasVector, stknGuidMap);
                // persistOther must return a SoftwarePatchJdo here, or the cast throws
                // ClassCastException, which the outer catch turns into MissingKeyException.
                CollDataInTrueJdoForm2.add((com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo)bj);
              } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                // A guid conflict in any patch aborts the whole update, and patches processed
                // before it stay queued.
                throw ex;
              }
            }
          }
          // Priority is checked only after the patches have been persisted, so a refused write
          // still leaves the patch records themselves queued.
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "patchesInstalled");
          }
          if (writeValue) {
          // The whole list is replaced by one array update that carries InstalledOn as the
          // relation class.
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this, "patchesInstalled", CollDataInTrueJdoForm2.toArray(new com.seldelor.platform.model.topology.sys.SoftwarePatch[0]), false, com.seldelor.platform.model.topology.relation.InstalledOn.class, true));
          String keyName = "patchesInstalled";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        // Queued as an Integer; recorded in attrs_ as maxopenfilesperprocess.
        if ( obj.hasMaxOpenFilesPerProcess() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "maxOpenFilesPerProcess");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "maxOpenFilesPerProcess", new java.lang.Integer(obj.getMaxOpenFilesPerProcess())));
          String keyName = "maxOpenFilesPerProcess";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        // Queued as an Integer; recorded in attrs_ as maxasyncioprioritydecrease.
        if ( obj.hasMaxAsyncIOPriorityDecrease() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "maxAsyncIOPriorityDecrease");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "maxAsyncIOPriorityDecrease", new java.lang.Integer(obj.getMaxAsyncIOPriorityDecrease())));
          String keyName = "maxAsyncIOPriorityDecrease";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        // Queued as an Integer; recorded in attrs_ as maxqueuedsignals.
        if ( obj.hasMaxQueuedSignals() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "maxQueuedSignals");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "maxQueuedSignals", new java.lang.Integer(obj.getMaxQueuedSignals())));
          String keyName = "maxQueuedSignals";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        // Queued as an Integer; recorded in attrs_ as maxopenmsgqueuedescriptorsperprocess.
        if ( obj.hasMaxOpenMsgQueueDescriptorsPerProcess() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "maxOpenMsgQueueDescriptorsPerProcess");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "maxOpenMsgQueueDescriptorsPerProcess", new java.lang.Integer(obj.getMaxOpenMsgQueueDescriptorsPerProcess())));
          String keyName = "maxOpenMsgQueueDescriptorsPerProcess";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        // Queued as a Boolean; recorded in attrs_ as supportposixthreads.
        if ( obj.hasSupportPOSIXThreads() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "supportPOSIXThreads");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "supportPOSIXThreads", new java.lang.Boolean(obj.getSupportPOSIXThreads())));
          String keyName = "supportPOSIXThreads";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        // Queued as a Boolean; recorded in attrs_ as processmemlocking.
        if ( obj.hasProcessMemLocking() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "processMemLocking");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "processMemLocking", new java.lang.Boolean(obj.getProcessMemLocking())));
          String keyName = "processMemLocking";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        // Queued as an Integer; recorded in attrs_ as clocktickspersecond.
        if ( obj.hasClockTicksPerSecond() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "clockTicksPerSecond");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "clockTicksPerSecond", new java.lang.Integer(obj.getClockTicksPerSecond())));
          String keyName = "clockTicksPerSecond";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        // Queued as an Integer; recorded in attrs_ as maxusers.
        if ( obj.hasMaxUsers() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "maxUsers");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "maxUsers", new java.lang.Integer(obj.getMaxUsers())));
          String keyName = "maxUsers";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        // Queued as an Integer; recorded in attrs_ as maxmsgprioritiessupported.
        if ( obj.hasMaxMsgPrioritiesSupported() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "maxMsgPrioritiesSupported");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "maxMsgPrioritiesSupported", new java.lang.Integer(obj.getMaxMsgPrioritiesSupported())));
          String keyName = "maxMsgPrioritiesSupported";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        // Queued as a Boolean; recorded in attrs_ as supportfsync.
        if ( obj.hasSupportFsync() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "supportFsync");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "supportFsync", new java.lang.Boolean(obj.getSupportFsync())));
          String keyName = "supportFsync";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        // Queued as a Boolean; recorded in attrs_ as supportasyncio.
        if ( obj.hasSupportAsyncIO() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "supportAsyncIO");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "supportAsyncIO", new java.lang.Boolean(obj.getSupportAsyncIO())));
          String keyName = "supportAsyncIO";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        // Queued as an Integer; recorded in attrs_ as numphysicalmempages.
        if ( obj.hasNumPhysicalMemPages() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "numPhysicalMemPages");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "numPhysicalMemPages", new java.lang.Integer(obj.getNumPhysicalMemPages())));
          String keyName = "numPhysicalMemPages";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if ( obj.hasLibcName() ) {
          // Purified and optionally BiDi-normalized; recorded in attrs_ as libcname.
          String attValue = purifyString( obj.getLibcName(), 192);
          if (needsToBeTransformedToVisual) {
            // VISUAL
            log_.debug("BiDi Transf of libcName");
            attValue = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization( attValue, "libcName", getClassName(), localBiDiFormat);
          }
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "libcName");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "libcName", attValue));
          String keyName = "libcName";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        // Queued as a Boolean; recorded in attrs_ as supportprocessscheduling.
        if ( obj.hasSupportProcessScheduling() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "supportProcessScheduling");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "supportProcessScheduling", new java.lang.Boolean(obj.getSupportProcessScheduling())));
          String keyName = "supportProcessScheduling";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if ( obj.hasArchitecture() ) {
          // Purified and optionally BiDi-normalized. Its lowercased key, architecture, is the same
          // as its name.
          String attValue = purifyString( obj.getArchitecture(), 192);
          if (needsToBeTransformedToVisual) {
            // VISUAL
            log_.debug("BiDi Transf of architecture");
            attValue = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization( attValue, "architecture", getClassName(), localBiDiFormat);
          }
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "architecture");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "architecture", attValue));
          String keyName = "architecture";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        // Queued as a Boolean; recorded in attrs_ as supportsharedmemobjects.
        if ( obj.hasSupportSharedMemObjects() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "supportSharedMemObjects");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "supportSharedMemObjects", new java.lang.Boolean(obj.getSupportSharedMemObjects())));
          String keyName = "supportSharedMemObjects";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        // Queued as a Boolean; recorded in attrs_ as supportrealtimesignals.
        if ( obj.hasSupportRealtimeSignals() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "supportRealtimeSignals");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "supportRealtimeSignals", new java.lang.Boolean(obj.getSupportRealtimeSignals())));
          String keyName = "supportRealtimeSignals";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        // Queued as an Integer; recorded in attrs_ as maxpasswordlen.
        if ( obj.hasMaxPasswordLen() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "maxPasswordLen");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "maxPasswordLen", new java.lang.Integer(obj.getMaxPasswordLen())));
          String keyName = "maxPasswordLen";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        // Queued as an Integer; recorded in attrs_ as maxprocessesperuid, which stays distinct
        // from maxprocessesperuser.
        if ( obj.hasMaxProcessesPerUID() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "maxProcessesPerUID");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "maxProcessesPerUID", new java.lang.Integer(obj.getMaxProcessesPerUID())));
          String keyName = "maxProcessesPerUID";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        // The last attribute: queued as an Integer and recorded in attrs_ as maxpidvalue.
        if ( obj.hasMaxPIDValue() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "maxPIDValue");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "maxPIDValue", new java.lang.Integer(obj.getMaxPIDValue())));
          String keyName = "maxPIDValue";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

   }
    catch (Exception ex) {
      // Any other exception, including a runtime one from a cast, is logged and rethrown as
      // MissingKeyException, so its original type is lost.
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if (ex instanceof com.ibm.cdb.topomgr.MissingKeyException) { throw (com.ibm.cdb.topomgr.MissingKeyException) ex; }
      else if (ex instanceof com.ibm.cdb.topomgr.GuidExistsException) { throw (com.ibm.cdb.topomgr.GuidExistsException) ex; }
      else { throw new com.ibm.cdb.topomgr.MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"));}
    }
  }

  // Unix JDO object copy: copies every set attribute onto the target
  public void copyJdo(
    BaseJdo copyToJdo,
    JdoUpdateMap updateMap ) {

    // Superclass attributes are copied first, and the Unix ones follow only when the target is a
    // UnixJdo. updateMap goes only to the superclass; the Unix attributes are set directly on the
    // target through jdoSet accessors rather than queued.
    super.copyJdo(
      copyToJdo,
      updateMap );
    // A non-Unix target keeps only what the superclass copied. The error is logged and the method
    // returns normally.
    if( !(copyToJdo instanceof UnixJdo) ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.11" ) ); //$NON-NLS-1$
      return;
    }
    UnixJdo target = (UnixJdo) copyToJdo;
    // Copy attributes
    try {
      // Only non-null values are copied, so an attribute unset here keeps the target's current
      // value instead of being cleared.
      if( jdoGetkernelBitSize_( this ) != null )
        jdoSetkernelBitSize_( target, jdoGetkernelBitSize_( this ) );
      if( jdoGetcalloutTableSize_( this ) != null )
        jdoSetcalloutTableSize_( target, jdoGetcalloutTableSize_( this ) );
      if( jdoGetmaxGroupsPerUser_( this ) != null )
        jdoSetmaxGroupsPerUser_( target, jdoGetmaxGroupsPerUser_( this ) );
      if( jdoGetmaxLoginNameLen_( this ) != null )
        jdoSetmaxLoginNameLen_( target, jdoGetmaxLoginNameLen_( this ) );
      if( jdoGetmaxTimersPerProcess_( this ) != null )
        jdoSetmaxTimersPerProcess_( target, jdoGetmaxTimersPerProcess_( this ) );
      if( jdoGetnumPhysicalMemFreePages_( this ) != null )
        jdoSetnumPhysicalMemFreePages_( target, jdoGetnumPhysicalMemFreePages_( this ) );
      if( jdoGetsupportMemProtection_( this ) != null )
        jdoSetsupportMemProtection_( target, jdoGetsupportMemProtection_( this ) );
      // String values are copied by reference, and Strings are immutable, so sharing them is
      // harmless.
      if( jdoGetOSDistribution_( this ) != null )
        jdoSetOSDistribution_( target, jdoGetOSDistribution_( this ) );
      if( jdoGetmaxQueuedAsyncIORequests_( this ) != null )
        jdoSetmaxQueuedAsyncIORequests_( target, jdoGetmaxQueuedAsyncIORequests_( this ) );
      if( jdoGetmaxStdioStreamsPerProcess_( this ) != null )
        jdoSetmaxStdioStreamsPerProcess_( target, jdoGetmaxStdioStreamsPerProcess_( this ) );
      if( jdoGetsupportMsgPassing_( this ) != null )
        jdoSetsupportMsgPassing_( target, jdoGetsupportMsgPassing_( this ) );
      if( jdoGetlibcVersion_( this ) != null )
        jdoSetlibcVersion_( target, jdoGetlibcVersion_( this ) );
      if( jdoGetvirtualAddressCacheSize_( this ) != null )
        jdoSetvirtualAddressCacheSize_( target, jdoGetvirtualAddressCacheSize_( this ) );
      if( jdoGetsupportRangeMemLocking_( this ) != null )
        jdoSetsupportRangeMemLocking_( target, jdoGetsupportRangeMemLocking_( this ) );
      if( jdoGetsystemMemPageSize_( this ) != null )
        jdoSetsystemMemPageSize_( target, jdoGetsystemMemPageSize_( this ) );
      if( jdoGetmaxProcesses_( this ) != null )
        jdoSetmaxProcesses_( target, jdoGetmaxProcesses_( this ) );
      if( jdoGetmaxProcessesPerUser_( this ) != null )
        jdoSetmaxProcessesPerUser_( target, jdoGetmaxProcessesPerUser_( this ) );
      // Without a state manager the target ends up holding the same List instance as this record,
      // so a later change to either list shows up in both.
      if( jdoGetpatchesInstalled_( this ) != null )
        jdoSetpatchesInstalled_( target, jdoGetpatchesInstalled_( this ) );
      if( jdoGetmaxOpenFilesPerProcess_( this ) != null )
        jdoSetmaxOpenFilesPerProcess_( target, jdoGetmaxOpenFilesPerProcess_( this ) );
      if( jdoGetmaxAsyncIOPriorityDecrease_( this ) != null )
        jdoSetmaxAsyncIOPriorityDecrease_( target, jdoGetmaxAsyncIOPriorityDecrease_( this ) );
      if( jdoGetmaxQueuedSignals_( this ) != null )
        jdoSetmaxQueuedSignals_( target, jdoGetmaxQueuedSignals_( this ) );
      if( jdoGetmaxOpenMsgQueueDescriptorsPerProcess_( this ) != null )
        jdoSetmaxOpenMsgQueueDescriptorsPerProcess_( target, jdoGetmaxOpenMsgQueueDescriptorsPerProcess_( this ) );
      if( jdoGetsupportPOSIXThreads_( this ) != null )
        jdoSetsupportPOSIXThreads_( target, jdoGetsupportPOSIXThreads_( this ) );
      if( jdoGetprocessMemLocking_( this ) != null )
        jdoSetprocessMemLocking_( target, jdoGetprocessMemLocking_( this ) );
      if( jdoGetclockTicksPerSecond_( this ) != null )
        jdoSetclockTicksPerSecond_( target, jdoGetclockTicksPerSecond_( this ) );
      if( jdoGetmaxUsers_( this ) != null )
        jdoSetmaxUsers_( target, jdoGetmaxUsers_( this ) );
      if( jdoGetmaxMsgPrioritiesSupported_( this ) != null )
        jdoSetmaxMsgPrioritiesSupported_( target, jdoGetmaxMsgPrioritiesSupported_( this ) );
      if( jdoGetsupportFsync_( this ) != null )
        jdoSetsupportFsync_( target, jdoGetsupportFsync_( this ) );
      if( jdoGetsupportAsyncIO_( this ) != null )
        jdoSetsupportAsyncIO_( target, jdoGetsupportAsyncIO_( this ) );
      if( jdoGetnumPhysicalMemPages_( this ) != null )
        jdoSetnumPhysicalMemPages_( target, jdoGetnumPhysicalMemPages_( this ) );
      if( jdoGetlibcName_( this ) != null )
        jdoSetlibcName_( target, jdoGetlibcName_( this ) );
      if( jdoGetsupportProcessScheduling_( this ) != null )
        jdoSetsupportProcessScheduling_( target, jdoGetsupportProcessScheduling_( this ) );
      if( jdoGetarchitecture_( this ) != null )
        jdoSetarchitecture_( target, jdoGetarchitecture_( this ) );
      if( jdoGetsupportSharedMemObjects_( this ) != null )
        jdoSetsupportSharedMemObjects_( target, jdoGetsupportSharedMemObjects_( this ) );
      if( jdoGetsupportRealtimeSignals_( this ) != null )
        jdoSetsupportRealtimeSignals_( target, jdoGetsupportRealtimeSignals_( this ) );
      if( jdoGetmaxPasswordLen_( this ) != null )
        jdoSetmaxPasswordLen_( target, jdoGetmaxPasswordLen_( this ) );
      if( jdoGetmaxProcessesPerUID_( this ) != null )
        jdoSetmaxProcessesPerUID_( target, jdoGetmaxProcessesPerUID_( this ) );
      // The last attribute in declaration order. The copy order follows the field declarations,
      // not the sorted index table.
      if( jdoGetmaxPIDValue_( this ) != null )
        jdoSetmaxPIDValue_( target, jdoGetmaxPIDValue_( this ) );
    } catch( Exception e ) {
      // A failure stops copying at the failing attribute, leaving earlier ones copied and later
      // ones untouched. It is logged, not rethrown.
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.12" ), e ); //$NON-NLS-1$
    }
  }
  /**
   * Removes references to this object; delegates to the superclass.
   * 
   * @param ctx TopologyActionContext
   */  
  public void removeJdoRefs( TopologyActionContext ctx ) {
    // Adds nothing of its own; the patch list is left to whatever the superclass does.
    super.removeJdoRefs( ctx );
  }
  
  /**
   * Removes references to the given deleted objects; delegates to the superclass.
   * 
   * @param ctx TopologyActionContext
   * @param removedGuidSet Set of Guids of deleted objects
   */  
  public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) throws AttributeNotSetException {
    super.removeJdoRefs( ctx, removedGuidSet );
  }
  
  /**
   * Deletes references to this object; delegates to the superclass.
   * 
   * @param ctx TopologyActionContext
   */
  public void deleteJdoRefs( TopologyActionContext ctx ) {
    super.deleteJdoRefs( ctx );
  }
  
  /**
   * Deletes references to the given deleted objects; delegates to the superclass.
   * 
   * @param ctx TopologyActionContext
   * @param removedGuidSet Set of Guids of deleted objects
   */
  public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) 
      throws AttributeNotSetException {
    super.deleteJdoRefs( ctx, removedGuidSet );
  }
  
  /**
   * Restore this Unix object.
   * 
   * @param ctx TopologyActionContext
   */
  public void restoreJdo( TopologyActionContext ctx ) {
    // Can do with a simple undelete
    undelete();
  } 
  
  /**
   * Compare two Unix JDO Objects.
   * 
   * @param other to compare to
   * @param includeDynamic consider dynamic attributes/associations
   * @param includeDeep include deep compare
   * @return ObjectCompareResults containing result 
   */
  public ObjectCompareResults compareJdo( BaseJdo other,
                                          boolean includeDynamic,
                                          boolean includeDeep ) {
    // Starts a comparison with an empty pair map.
    return compareJdo( other, includeDynamic, includeDeep, new TwoDimensionalMap() );
  }

    //////////////////////////////////////////////////////
    // Public Methods
    //////////////////////////////////////////////////////

    /**
     * Compares the local object with another object.
     *
     * @param o - The object to compare.
     * @param includeDynamic - Dynamic atributes should also be included in the comparison.
     * @param includeDeep - Deep comparison should be performed.
     * @param refMap - Map of object pairs already compared
     * @return ObjectCompareResults
     */
    public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ){
	// A pair already recorded in refMap returns a result holding only the two objects, which ends
	// recursion through cyclic references. This method does not record pairs itself.
	if(refMap.get(this, o)!=null){
	    return new ObjectCompareResults(this,o);
	}
	//get base class results
	ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

	UnixJdo obj;
	try{
	    // A record that is not a UnixJdo cannot be compared field by field, so only the inherited
	    // differences are returned.
	    obj = (UnixJdo)o;
	}catch(Exception ex){
	    //unable to cast object
	    return results;
	}

	// Each attribute follows one rule. Both null adds nothing; one side null adds a result with
	// null on that side; both set but unequal adds both values. For example, 64 here and 32 there
	// gives (64, 32) under kernelBitSize, and 64 against unset gives (64, null).
	if(this.jdoGetkernelBitSize_(this)!=null || this.jdoGetkernelBitSize_(obj)!=null){
	    if(this.jdoGetkernelBitSize_(this)==null){
		results.addNestedResults("kernelBitSize", new PrimitiveCompareResults(null, this.jdoGetkernelBitSize_(obj)));
	    }else if(this.jdoGetkernelBitSize_(obj)==null){
		results.addNestedResults("kernelBitSize", new PrimitiveCompareResults(this.jdoGetkernelBitSize_(this), null));
	    }else if(!this.jdoGetkernelBitSize_(this).equals(this.jdoGetkernelBitSize_(obj))){
		// Only the both-set case writes a debug line; one-sided differences are added silently.
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = kernelBitSize");
		results.addNestedResults("kernelBitSize", new PrimitiveCompareResults(this.jdoGetkernelBitSize_(this), this.jdoGetkernelBitSize_(obj)));
	    }
	}
	// Integer.equals compares values, so equal numbers held in different wrapper objects add
	// nothing.
	if(this.jdoGetcalloutTableSize_(this)!=null || this.jdoGetcalloutTableSize_(obj)!=null){
	    if(this.jdoGetcalloutTableSize_(this)==null){
		results.addNestedResults("calloutTableSize", new PrimitiveCompareResults(null, this.jdoGetcalloutTableSize_(obj)));
	    }else if(this.jdoGetcalloutTableSize_(obj)==null){
		results.addNestedResults("calloutTableSize", new PrimitiveCompareResults(this.jdoGetcalloutTableSize_(this), null));
	    }else if(!this.jdoGetcalloutTableSize_(this).equals(this.jdoGetcalloutTableSize_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = calloutTableSize");
		results.addNestedResults("calloutTableSize", new PrimitiveCompareResults(this.jdoGetcalloutTableSize_(this), this.jdoGetcalloutTableSize_(obj)));
	    }
	}
	// Same three-way rule, recorded under maxGroupsPerUser.
	if(this.jdoGetmaxGroupsPerUser_(this)!=null || this.jdoGetmaxGroupsPerUser_(obj)!=null){
	    if(this.jdoGetmaxGroupsPerUser_(this)==null){
		results.addNestedResults("maxGroupsPerUser", new PrimitiveCompareResults(null, this.jdoGetmaxGroupsPerUser_(obj)));
	    }else if(this.jdoGetmaxGroupsPerUser_(obj)==null){
		results.addNestedResults("maxGroupsPerUser", new PrimitiveCompareResults(this.jdoGetmaxGroupsPerUser_(this), null));
	    }else if(!this.jdoGetmaxGroupsPerUser_(this).equals(this.jdoGetmaxGroupsPerUser_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxGroupsPerUser");
		results.addNestedResults("maxGroupsPerUser", new PrimitiveCompareResults(this.jdoGetmaxGroupsPerUser_(this), this.jdoGetmaxGroupsPerUser_(obj)));
	    }
	}
	// A value present on only one side is reported even when it is 0.
	if(this.jdoGetmaxLoginNameLen_(this)!=null || this.jdoGetmaxLoginNameLen_(obj)!=null){
	    if(this.jdoGetmaxLoginNameLen_(this)==null){
		results.addNestedResults("maxLoginNameLen", new PrimitiveCompareResults(null, this.jdoGetmaxLoginNameLen_(obj)));
	    }else if(this.jdoGetmaxLoginNameLen_(obj)==null){
		results.addNestedResults("maxLoginNameLen", new PrimitiveCompareResults(this.jdoGetmaxLoginNameLen_(this), null));
	    }else if(!this.jdoGetmaxLoginNameLen_(this).equals(this.jdoGetmaxLoginNameLen_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxLoginNameLen");
		results.addNestedResults("maxLoginNameLen", new PrimitiveCompareResults(this.jdoGetmaxLoginNameLen_(this), this.jdoGetmaxLoginNameLen_(obj)));
	    }
	}
	// Recorded under maxTimersPerProcess, using the same key as getAllAttributes.
	if(this.jdoGetmaxTimersPerProcess_(this)!=null || this.jdoGetmaxTimersPerProcess_(obj)!=null){
	    if(this.jdoGetmaxTimersPerProcess_(this)==null){
		results.addNestedResults("maxTimersPerProcess", new PrimitiveCompareResults(null, this.jdoGetmaxTimersPerProcess_(obj)));
	    }else if(this.jdoGetmaxTimersPerProcess_(obj)==null){
		results.addNestedResults("maxTimersPerProcess", new PrimitiveCompareResults(this.jdoGetmaxTimersPerProcess_(this), null));
	    }else if(!this.jdoGetmaxTimersPerProcess_(this).equals(this.jdoGetmaxTimersPerProcess_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxTimersPerProcess");
		results.addNestedResults("maxTimersPerProcess", new PrimitiveCompareResults(this.jdoGetmaxTimersPerProcess_(this), this.jdoGetmaxTimersPerProcess_(obj)));
	    }
	}
	// Same rule, for the free page count.
	if(this.jdoGetnumPhysicalMemFreePages_(this)!=null || this.jdoGetnumPhysicalMemFreePages_(obj)!=null){
	    if(this.jdoGetnumPhysicalMemFreePages_(this)==null){
		results.addNestedResults("numPhysicalMemFreePages", new PrimitiveCompareResults(null, this.jdoGetnumPhysicalMemFreePages_(obj)));
	    }else if(this.jdoGetnumPhysicalMemFreePages_(obj)==null){
		results.addNestedResults("numPhysicalMemFreePages", new PrimitiveCompareResults(this.jdoGetnumPhysicalMemFreePages_(this), null));
	    }else if(!this.jdoGetnumPhysicalMemFreePages_(this).equals(this.jdoGetnumPhysicalMemFreePages_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = numPhysicalMemFreePages");
		results.addNestedResults("numPhysicalMemFreePages", new PrimitiveCompareResults(this.jdoGetnumPhysicalMemFreePages_(this), this.jdoGetnumPhysicalMemFreePages_(obj)));
	    }
	}
	// An unset Boolean against false is reported as (null, false), not treated as equal.
	if(this.jdoGetsupportMemProtection_(this)!=null || this.jdoGetsupportMemProtection_(obj)!=null){
	    if(this.jdoGetsupportMemProtection_(this)==null){
		results.addNestedResults("supportMemProtection", new PrimitiveCompareResults(null, this.jdoGetsupportMemProtection_(obj)));
	    }else if(this.jdoGetsupportMemProtection_(obj)==null){
		results.addNestedResults("supportMemProtection", new PrimitiveCompareResults(this.jdoGetsupportMemProtection_(this), null));
	    }else if(!this.jdoGetsupportMemProtection_(this).equals(this.jdoGetsupportMemProtection_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = supportMemProtection");
		results.addNestedResults("supportMemProtection", new PrimitiveCompareResults(this.jdoGetsupportMemProtection_(this), this.jdoGetsupportMemProtection_(obj)));
	    }
	}
	// String.equals is case-sensitive, so values that differ only in case are reported.
	if(this.jdoGetOSDistribution_(this)!=null || this.jdoGetOSDistribution_(obj)!=null){
	    if(this.jdoGetOSDistribution_(this)==null){
		results.addNestedResults("OSDistribution", new PrimitiveCompareResults(null, this.jdoGetOSDistribution_(obj)));
	    }else if(this.jdoGetOSDistribution_(obj)==null){
		results.addNestedResults("OSDistribution", new PrimitiveCompareResults(this.jdoGetOSDistribution_(this), null));
	    }else if(!this.jdoGetOSDistribution_(this).equals(this.jdoGetOSDistribution_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = OSDistribution");
		results.addNestedResults("OSDistribution", new PrimitiveCompareResults(this.jdoGetOSDistribution_(this), this.jdoGetOSDistribution_(obj)));
	    }
	}
	// Same three-way rule, recorded under maxQueuedAsyncIORequests.
	if(this.jdoGetmaxQueuedAsyncIORequests_(this)!=null || this.jdoGetmaxQueuedAsyncIORequests_(obj)!=null){
	    if(this.jdoGetmaxQueuedAsyncIORequests_(this)==null){
		results.addNestedResults("maxQueuedAsyncIORequests", new PrimitiveCompareResults(null, this.jdoGetmaxQueuedAsyncIORequests_(obj)));
	    }else if(this.jdoGetmaxQueuedAsyncIORequests_(obj)==null){
		results.addNestedResults("maxQueuedAsyncIORequests", new PrimitiveCompareResults(this.jdoGetmaxQueuedAsyncIORequests_(this), null));
	    }else if(!this.jdoGetmaxQueuedAsyncIORequests_(this).equals(this.jdoGetmaxQueuedAsyncIORequests_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxQueuedAsyncIORequests");
		results.addNestedResults("maxQueuedAsyncIORequests", new PrimitiveCompareResults(this.jdoGetmaxQueuedAsyncIORequests_(this), this.jdoGetmaxQueuedAsyncIORequests_(obj)));
	    }
	}
	// Same rule, recorded under maxStdioStreamsPerProcess.
	if(this.jdoGetmaxStdioStreamsPerProcess_(this)!=null || this.jdoGetmaxStdioStreamsPerProcess_(obj)!=null){
	    if(this.jdoGetmaxStdioStreamsPerProcess_(this)==null){
		results.addNestedResults("maxStdioStreamsPerProcess", new PrimitiveCompareResults(null, this.jdoGetmaxStdioStreamsPerProcess_(obj)));
	    }else if(this.jdoGetmaxStdioStreamsPerProcess_(obj)==null){
		results.addNestedResults("maxStdioStreamsPerProcess", new PrimitiveCompareResults(this.jdoGetmaxStdioStreamsPerProcess_(this), null));
	    }else if(!this.jdoGetmaxStdioStreamsPerProcess_(this).equals(this.jdoGetmaxStdioStreamsPerProcess_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxStdioStreamsPerProcess");
		results.addNestedResults("maxStdioStreamsPerProcess", new PrimitiveCompareResults(this.jdoGetmaxStdioStreamsPerProcess_(this), this.jdoGetmaxStdioStreamsPerProcess_(obj)));
	    }
	}
	// true against unset gives (true, null).
	if(this.jdoGetsupportMsgPassing_(this)!=null || this.jdoGetsupportMsgPassing_(obj)!=null){
	    if(this.jdoGetsupportMsgPassing_(this)==null){
		results.addNestedResults("supportMsgPassing", new PrimitiveCompareResults(null, this.jdoGetsupportMsgPassing_(obj)));
	    }else if(this.jdoGetsupportMsgPassing_(obj)==null){
		results.addNestedResults("supportMsgPassing", new PrimitiveCompareResults(this.jdoGetsupportMsgPassing_(this), null));
	    }else if(!this.jdoGetsupportMsgPassing_(this).equals(this.jdoGetsupportMsgPassing_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = supportMsgPassing");
		results.addNestedResults("supportMsgPassing", new PrimitiveCompareResults(this.jdoGetsupportMsgPassing_(this), this.jdoGetsupportMsgPassing_(obj)));
	    }
	}
	// Compared as stored, after whatever purification and BiDi processing happened on write.
	if(this.jdoGetlibcVersion_(this)!=null || this.jdoGetlibcVersion_(obj)!=null){
	    if(this.jdoGetlibcVersion_(this)==null){
		results.addNestedResults("libcVersion", new PrimitiveCompareResults(null, this.jdoGetlibcVersion_(obj)));
	    }else if(this.jdoGetlibcVersion_(obj)==null){
		results.addNestedResults("libcVersion", new PrimitiveCompareResults(this.jdoGetlibcVersion_(this), null));
	    }else if(!this.jdoGetlibcVersion_(this).equals(this.jdoGetlibcVersion_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = libcVersion");
		results.addNestedResults("libcVersion", new PrimitiveCompareResults(this.jdoGetlibcVersion_(this), this.jdoGetlibcVersion_(obj)));
	    }
	}
	// Long.equals compares the two Long values.
	if(this.jdoGetvirtualAddressCacheSize_(this)!=null || this.jdoGetvirtualAddressCacheSize_(obj)!=null){
	    if(this.jdoGetvirtualAddressCacheSize_(this)==null){
		results.addNestedResults("virtualAddressCacheSize", new PrimitiveCompareResults(null, this.jdoGetvirtualAddressCacheSize_(obj)));
	    }else if(this.jdoGetvirtualAddressCacheSize_(obj)==null){
		results.addNestedResults("virtualAddressCacheSize", new PrimitiveCompareResults(this.jdoGetvirtualAddressCacheSize_(this), null));
	    }else if(!this.jdoGetvirtualAddressCacheSize_(this).equals(this.jdoGetvirtualAddressCacheSize_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = virtualAddressCacheSize");
		results.addNestedResults("virtualAddressCacheSize", new PrimitiveCompareResults(this.jdoGetvirtualAddressCacheSize_(this), this.jdoGetvirtualAddressCacheSize_(obj)));
	    }
	}
	// Same rule, recorded under supportRangeMemLocking.
	if(this.jdoGetsupportRangeMemLocking_(this)!=null || this.jdoGetsupportRangeMemLocking_(obj)!=null){
	    if(this.jdoGetsupportRangeMemLocking_(this)==null){
		results.addNestedResults("supportRangeMemLocking", new PrimitiveCompareResults(null, this.jdoGetsupportRangeMemLocking_(obj)));
	    }else if(this.jdoGetsupportRangeMemLocking_(obj)==null){
		results.addNestedResults("supportRangeMemLocking", new PrimitiveCompareResults(this.jdoGetsupportRangeMemLocking_(this), null));
	    }else if(!this.jdoGetsupportRangeMemLocking_(this).equals(this.jdoGetsupportRangeMemLocking_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = supportRangeMemLocking");
		results.addNestedResults("supportRangeMemLocking", new PrimitiveCompareResults(this.jdoGetsupportRangeMemLocking_(this), this.jdoGetsupportRangeMemLocking_(obj)));
	    }
	}
	// Same rule, recorded under systemMemPageSize.
	if(this.jdoGetsystemMemPageSize_(this)!=null || this.jdoGetsystemMemPageSize_(obj)!=null){
	    if(this.jdoGetsystemMemPageSize_(this)==null){
		results.addNestedResults("systemMemPageSize", new PrimitiveCompareResults(null, this.jdoGetsystemMemPageSize_(obj)));
	    }else if(this.jdoGetsystemMemPageSize_(obj)==null){
		results.addNestedResults("systemMemPageSize", new PrimitiveCompareResults(this.jdoGetsystemMemPageSize_(this), null));
	    }else if(!this.jdoGetsystemMemPageSize_(this).equals(this.jdoGetsystemMemPageSize_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = systemMemPageSize");
		results.addNestedResults("systemMemPageSize", new PrimitiveCompareResults(this.jdoGetsystemMemPageSize_(this), this.jdoGetsystemMemPageSize_(obj)));
	    }
	}
	// Same rule, recorded under maxProcesses, kept separate from maxProcessesPerUser.
	if(this.jdoGetmaxProcesses_(this)!=null || this.jdoGetmaxProcesses_(obj)!=null){
	    if(this.jdoGetmaxProcesses_(this)==null){
		results.addNestedResults("maxProcesses", new PrimitiveCompareResults(null, this.jdoGetmaxProcesses_(obj)));
	    }else if(this.jdoGetmaxProcesses_(obj)==null){
		results.addNestedResults("maxProcesses", new PrimitiveCompareResults(this.jdoGetmaxProcesses_(this), null));
	    }else if(!this.jdoGetmaxProcesses_(this).equals(this.jdoGetmaxProcesses_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxProcesses");
		results.addNestedResults("maxProcesses", new PrimitiveCompareResults(this.jdoGetmaxProcesses_(this), this.jdoGetmaxProcesses_(obj)));
	    }
	}
	// Same rule, recorded under maxProcessesPerUser.
	if(this.jdoGetmaxProcessesPerUser_(this)!=null || this.jdoGetmaxProcessesPerUser_(obj)!=null){
	    if(this.jdoGetmaxProcessesPerUser_(this)==null){
		results.addNestedResults("maxProcessesPerUser", new PrimitiveCompareResults(null, this.jdoGetmaxProcessesPerUser_(obj)));
	    }else if(this.jdoGetmaxProcessesPerUser_(obj)==null){
		results.addNestedResults("maxProcessesPerUser", new PrimitiveCompareResults(this.jdoGetmaxProcessesPerUser_(this), null));
	    }else if(!this.jdoGetmaxProcessesPerUser_(this).equals(this.jdoGetmaxProcessesPerUser_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxProcessesPerUser");
		results.addNestedResults("maxProcessesPerUser", new PrimitiveCompareResults(this.jdoGetmaxProcessesPerUser_(this), this.jdoGetmaxProcessesPerUser_(obj)));
	    }
	}
	{
	    // Patch lists are compared as unordered collections matched by the patches' similarJdo.
	    // For example, left {A, B} and right {A2, C}, with A similar to A2, give A against A2
	    // compared deeply, B reported left-only and C reported right-only.
	    ArrayCompareResults arrayCmp = new ArrayCompareResults();
	    Collection left = this.jdoGetpatchesInstalled_(this);
	    Collection right = this.jdoGetpatchesInstalled_(obj);
	    // Both lists null or empty skip the block, so an empty list counts the same as an unset
	    // one here, unlike the other attributes.
	    if( (left != null && left.size() != 0) || (right != null && right.size() != 0)){
		if(left!=null){
		    //find any items in left missing from right or items that are different
		    for(Iterator leftIter = left.iterator();leftIter.hasNext();){
			SoftwarePatchJdo jdoLeft = (SoftwarePatchJdo) leftIter.next();
			boolean matchFound = false;
			if(right!=null){
			    for(Iterator rightIter = right.iterator();rightIter.hasNext();){
				SoftwarePatchJdo jdoRight = (SoftwarePatchJdo) rightIter.next();
				//check for a match of the objects
				if(jdoLeft.similarJdo(jdoRight)){
				    //found a match for the object, do a deep comparison
				    ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
				    // A matched pair with no differences adds nothing.
				    if(!r.isEmpty()){
					arrayCmp.addNestedResultsMatch(r);
				    }
				    matchFound = true;
				    // Stops at the first similar entry. Right entries are not consumed, so two
				    // similar left entries can both match the same right entry.
				    break;
				}//end if(jdoLeft.similarJdo(jdoRight))
			    }//end for each right item
			}
			if(!matchFound){
			    //no match found for this object
			    log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = patchesInstalled, left missing");
			    // Reported as left-only, with null on the right side.
			    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
			}
		    }//end for each left item
		}
		if(right!=null){
		    //find any items in right missing from left
		    for(Iterator rightIter = right.iterator();rightIter.hasNext();){
			SoftwarePatchJdo jdoRight = (SoftwarePatchJdo) rightIter.next();
			boolean matchFound = false;
			if(left!=null){
			    for(Iterator leftIter = left.iterator();leftIter.hasNext();){
				SoftwarePatchJdo jdoLeft = (SoftwarePatchJdo) leftIter.next();
				//check for a match of the objects
				if(jdoRight.similarJdo(jdoLeft)){
				    //found a match for the object
				    matchFound = true;
				    break;
				}//end if(jdoRight.similarJdo(jdoLeft))
			    }//end for each left item
			}
			if(!matchFound){
			    //no match found for this object
			    log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = patchesInstalled, right missing");
			    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
			}
		    }//end for each right item
		}
	    }
	    // An empty array result is not added, so identical lists leave no patchesInstalled key.
	    if(!arrayCmp.isEmpty()){
		results.addNestedResults("patchesInstalled", arrayCmp);
	    }
	}
	// Same three-way rule, recorded under maxOpenFilesPerProcess.
	if(this.jdoGetmaxOpenFilesPerProcess_(this)!=null || this.jdoGetmaxOpenFilesPerProcess_(obj)!=null){
	    if(this.jdoGetmaxOpenFilesPerProcess_(this)==null){
		results.addNestedResults("maxOpenFilesPerProcess", new PrimitiveCompareResults(null, this.jdoGetmaxOpenFilesPerProcess_(obj)));
	    }else if(this.jdoGetmaxOpenFilesPerProcess_(obj)==null){
		results.addNestedResults("maxOpenFilesPerProcess", new PrimitiveCompareResults(this.jdoGetmaxOpenFilesPerProcess_(this), null));
	    }else if(!this.jdoGetmaxOpenFilesPerProcess_(this).equals(this.jdoGetmaxOpenFilesPerProcess_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxOpenFilesPerProcess");
		results.addNestedResults("maxOpenFilesPerProcess", new PrimitiveCompareResults(this.jdoGetmaxOpenFilesPerProcess_(this), this.jdoGetmaxOpenFilesPerProcess_(obj)));
	    }
	}
	// Same rule, recorded under maxAsyncIOPriorityDecrease.
	if(this.jdoGetmaxAsyncIOPriorityDecrease_(this)!=null || this.jdoGetmaxAsyncIOPriorityDecrease_(obj)!=null){
	    if(this.jdoGetmaxAsyncIOPriorityDecrease_(this)==null){
		results.addNestedResults("maxAsyncIOPriorityDecrease", new PrimitiveCompareResults(null, this.jdoGetmaxAsyncIOPriorityDecrease_(obj)));
	    }else if(this.jdoGetmaxAsyncIOPriorityDecrease_(obj)==null){
		results.addNestedResults("maxAsyncIOPriorityDecrease", new PrimitiveCompareResults(this.jdoGetmaxAsyncIOPriorityDecrease_(this), null));
	    }else if(!this.jdoGetmaxAsyncIOPriorityDecrease_(this).equals(this.jdoGetmaxAsyncIOPriorityDecrease_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxAsyncIOPriorityDecrease");
		results.addNestedResults("maxAsyncIOPriorityDecrease", new PrimitiveCompareResults(this.jdoGetmaxAsyncIOPriorityDecrease_(this), this.jdoGetmaxAsyncIOPriorityDecrease_(obj)));
	    }
	}
	// Same rule, recorded under maxQueuedSignals.
	if(this.jdoGetmaxQueuedSignals_(this)!=null || this.jdoGetmaxQueuedSignals_(obj)!=null){
	    if(this.jdoGetmaxQueuedSignals_(this)==null){
		results.addNestedResults("maxQueuedSignals", new PrimitiveCompareResults(null, this.jdoGetmaxQueuedSignals_(obj)));
	    }else if(this.jdoGetmaxQueuedSignals_(obj)==null){
		results.addNestedResults("maxQueuedSignals", new PrimitiveCompareResults(this.jdoGetmaxQueuedSignals_(this), null));
	    }else if(!this.jdoGetmaxQueuedSignals_(this).equals(this.jdoGetmaxQueuedSignals_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxQueuedSignals");
		results.addNestedResults("maxQueuedSignals", new PrimitiveCompareResults(this.jdoGetmaxQueuedSignals_(this), this.jdoGetmaxQueuedSignals_(obj)));
	    }
	}
	// Same rule, recorded under maxOpenMsgQueueDescriptorsPerProcess.
	if(this.jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(this)!=null || this.jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(obj)!=null){
	    if(this.jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(this)==null){
		results.addNestedResults("maxOpenMsgQueueDescriptorsPerProcess", new PrimitiveCompareResults(null, this.jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(obj)));
	    }else if(this.jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(obj)==null){
		results.addNestedResults("maxOpenMsgQueueDescriptorsPerProcess", new PrimitiveCompareResults(this.jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(this), null));
	    }else if(!this.jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(this).equals(this.jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxOpenMsgQueueDescriptorsPerProcess");
		results.addNestedResults("maxOpenMsgQueueDescriptorsPerProcess", new PrimitiveCompareResults(this.jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(this), this.jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(obj)));
	    }
	}
	// An unset Boolean differs from both true and false.
	if(this.jdoGetsupportPOSIXThreads_(this)!=null || this.jdoGetsupportPOSIXThreads_(obj)!=null){
	    if(this.jdoGetsupportPOSIXThreads_(this)==null){
		results.addNestedResults("supportPOSIXThreads", new PrimitiveCompareResults(null, this.jdoGetsupportPOSIXThreads_(obj)));
	    }else if(this.jdoGetsupportPOSIXThreads_(obj)==null){
		results.addNestedResults("supportPOSIXThreads", new PrimitiveCompareResults(this.jdoGetsupportPOSIXThreads_(this), null));
	    }else if(!this.jdoGetsupportPOSIXThreads_(this).equals(this.jdoGetsupportPOSIXThreads_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = supportPOSIXThreads");
		results.addNestedResults("supportPOSIXThreads", new PrimitiveCompareResults(this.jdoGetsupportPOSIXThreads_(this), this.jdoGetsupportPOSIXThreads_(obj)));
	    }
	}
	// Same rule, recorded under processMemLocking.
	if(this.jdoGetprocessMemLocking_(this)!=null || this.jdoGetprocessMemLocking_(obj)!=null){
	    if(this.jdoGetprocessMemLocking_(this)==null){
		results.addNestedResults("processMemLocking", new PrimitiveCompareResults(null, this.jdoGetprocessMemLocking_(obj)));
	    }else if(this.jdoGetprocessMemLocking_(obj)==null){
		results.addNestedResults("processMemLocking", new PrimitiveCompareResults(this.jdoGetprocessMemLocking_(this), null));
	    }else if(!this.jdoGetprocessMemLocking_(this).equals(this.jdoGetprocessMemLocking_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = processMemLocking");
		results.addNestedResults("processMemLocking", new PrimitiveCompareResults(this.jdoGetprocessMemLocking_(this), this.jdoGetprocessMemLocking_(obj)));
	    }
	}
	// Same rule, recorded under clockTicksPerSecond.
	if(this.jdoGetclockTicksPerSecond_(this)!=null || this.jdoGetclockTicksPerSecond_(obj)!=null){
	    if(this.jdoGetclockTicksPerSecond_(this)==null){
		results.addNestedResults("clockTicksPerSecond", new PrimitiveCompareResults(null, this.jdoGetclockTicksPerSecond_(obj)));
	    }else if(this.jdoGetclockTicksPerSecond_(obj)==null){
		results.addNestedResults("clockTicksPerSecond", new PrimitiveCompareResults(this.jdoGetclockTicksPerSecond_(this), null));
	    }else if(!this.jdoGetclockTicksPerSecond_(this).equals(this.jdoGetclockTicksPerSecond_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = clockTicksPerSecond");
		results.addNestedResults("clockTicksPerSecond", new PrimitiveCompareResults(this.jdoGetclockTicksPerSecond_(this), this.jdoGetclockTicksPerSecond_(obj)));
	    }
	}
	// Same rule, recorded under maxUsers.
	if(this.jdoGetmaxUsers_(this)!=null || this.jdoGetmaxUsers_(obj)!=null){
	    if(this.jdoGetmaxUsers_(this)==null){
		results.addNestedResults("maxUsers", new PrimitiveCompareResults(null, this.jdoGetmaxUsers_(obj)));
	    }else if(this.jdoGetmaxUsers_(obj)==null){
		results.addNestedResults("maxUsers", new PrimitiveCompareResults(this.jdoGetmaxUsers_(this), null));
	    }else if(!this.jdoGetmaxUsers_(this).equals(this.jdoGetmaxUsers_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxUsers");
		results.addNestedResults("maxUsers", new PrimitiveCompareResults(this.jdoGetmaxUsers_(this), this.jdoGetmaxUsers_(obj)));
	    }
	}
	// Same rule, recorded under maxMsgPrioritiesSupported.
	if(this.jdoGetmaxMsgPrioritiesSupported_(this)!=null || this.jdoGetmaxMsgPrioritiesSupported_(obj)!=null){
	    if(this.jdoGetmaxMsgPrioritiesSupported_(this)==null){
		results.addNestedResults("maxMsgPrioritiesSupported", new PrimitiveCompareResults(null, this.jdoGetmaxMsgPrioritiesSupported_(obj)));
	    }else if(this.jdoGetmaxMsgPrioritiesSupported_(obj)==null){
		results.addNestedResults("maxMsgPrioritiesSupported", new PrimitiveCompareResults(this.jdoGetmaxMsgPrioritiesSupported_(this), null));
	    }else if(!this.jdoGetmaxMsgPrioritiesSupported_(this).equals(this.jdoGetmaxMsgPrioritiesSupported_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxMsgPrioritiesSupported");
		results.addNestedResults("maxMsgPrioritiesSupported", new PrimitiveCompareResults(this.jdoGetmaxMsgPrioritiesSupported_(this), this.jdoGetmaxMsgPrioritiesSupported_(obj)));
	    }
	}
	// Same Boolean rule, recorded under supportFsync.
	if(this.jdoGetsupportFsync_(this)!=null || this.jdoGetsupportFsync_(obj)!=null){
	    if(this.jdoGetsupportFsync_(this)==null){
		results.addNestedResults("supportFsync", new PrimitiveCompareResults(null, this.jdoGetsupportFsync_(obj)));
	    }else if(this.jdoGetsupportFsync_(obj)==null){
		results.addNestedResults("supportFsync", new PrimitiveCompareResults(this.jdoGetsupportFsync_(this), null));
	    }else if(!this.jdoGetsupportFsync_(this).equals(this.jdoGetsupportFsync_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = supportFsync");
		results.addNestedResults("supportFsync", new PrimitiveCompareResults(this.jdoGetsupportFsync_(this), this.jdoGetsupportFsync_(obj)));
	    }
	}
	// Same Boolean rule, recorded under supportAsyncIO.
	if(this.jdoGetsupportAsyncIO_(this)!=null || this.jdoGetsupportAsyncIO_(obj)!=null){
	    if(this.jdoGetsupportAsyncIO_(this)==null){
		results.addNestedResults("supportAsyncIO", new PrimitiveCompareResults(null, this.jdoGetsupportAsyncIO_(obj)));
	    }else if(this.jdoGetsupportAsyncIO_(obj)==null){
		results.addNestedResults("supportAsyncIO", new PrimitiveCompareResults(this.jdoGetsupportAsyncIO_(this), null));
	    }else if(!this.jdoGetsupportAsyncIO_(this).equals(this.jdoGetsupportAsyncIO_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = supportAsyncIO");
		results.addNestedResults("supportAsyncIO", new PrimitiveCompareResults(this.jdoGetsupportAsyncIO_(this), this.jdoGetsupportAsyncIO_(obj)));
	    }
	}
	// Same rule, recorded under numPhysicalMemPages.
	if(this.jdoGetnumPhysicalMemPages_(this)!=null || this.jdoGetnumPhysicalMemPages_(obj)!=null){
	    if(this.jdoGetnumPhysicalMemPages_(this)==null){
		results.addNestedResults("numPhysicalMemPages", new PrimitiveCompareResults(null, this.jdoGetnumPhysicalMemPages_(obj)));
	    }else if(this.jdoGetnumPhysicalMemPages_(obj)==null){
		results.addNestedResults("numPhysicalMemPages", new PrimitiveCompareResults(this.jdoGetnumPhysicalMemPages_(this), null));
	    }else if(!this.jdoGetnumPhysicalMemPages_(this).equals(this.jdoGetnumPhysicalMemPages_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = numPhysicalMemPages");
		results.addNestedResults("numPhysicalMemPages", new PrimitiveCompareResults(this.jdoGetnumPhysicalMemPages_(this), this.jdoGetnumPhysicalMemPages_(obj)));
	    }
	}
	// A case-sensitive String comparison, recorded under libcName.
	if(this.jdoGetlibcName_(this)!=null || this.jdoGetlibcName_(obj)!=null){
	    if(this.jdoGetlibcName_(this)==null){
		results.addNestedResults("libcName", new PrimitiveCompareResults(null, this.jdoGetlibcName_(obj)));
	    }else if(this.jdoGetlibcName_(obj)==null){
		results.addNestedResults("libcName", new PrimitiveCompareResults(this.jdoGetlibcName_(this), null));
	    }else if(!this.jdoGetlibcName_(this).equals(this.jdoGetlibcName_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = libcName");
		results.addNestedResults("libcName", new PrimitiveCompareResults(this.jdoGetlibcName_(this), this.jdoGetlibcName_(obj)));
	    }
	}
	// Same Boolean rule, recorded under supportProcessScheduling.
	if(this.jdoGetsupportProcessScheduling_(this)!=null || this.jdoGetsupportProcessScheduling_(obj)!=null){
	    if(this.jdoGetsupportProcessScheduling_(this)==null){
		results.addNestedResults("supportProcessScheduling", new PrimitiveCompareResults(null, this.jdoGetsupportProcessScheduling_(obj)));
	    }else if(this.jdoGetsupportProcessScheduling_(obj)==null){
		results.addNestedResults("supportProcessScheduling", new PrimitiveCompareResults(this.jdoGetsupportProcessScheduling_(this), null));
	    }else if(!this.jdoGetsupportProcessScheduling_(this).equals(this.jdoGetsupportProcessScheduling_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = supportProcessScheduling");
		results.addNestedResults("supportProcessScheduling", new PrimitiveCompareResults(this.jdoGetsupportProcessScheduling_(this), this.jdoGetsupportProcessScheduling_(obj)));
	    }
	}
	// A case-sensitive String comparison, recorded under architecture.
	if(this.jdoGetarchitecture_(this)!=null || this.jdoGetarchitecture_(obj)!=null){
	    if(this.jdoGetarchitecture_(this)==null){
		results.addNestedResults("architecture", new PrimitiveCompareResults(null, this.jdoGetarchitecture_(obj)));
	    }else if(this.jdoGetarchitecture_(obj)==null){
		results.addNestedResults("architecture", new PrimitiveCompareResults(this.jdoGetarchitecture_(this), null));
	    }else if(!this.jdoGetarchitecture_(this).equals(this.jdoGetarchitecture_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = architecture");
		results.addNestedResults("architecture", new PrimitiveCompareResults(this.jdoGetarchitecture_(this), this.jdoGetarchitecture_(obj)));
	    }
	}
	// Same Boolean rule, recorded under supportSharedMemObjects.
	if(this.jdoGetsupportSharedMemObjects_(this)!=null || this.jdoGetsupportSharedMemObjects_(obj)!=null){
	    if(this.jdoGetsupportSharedMemObjects_(this)==null){
		results.addNestedResults("supportSharedMemObjects", new PrimitiveCompareResults(null, this.jdoGetsupportSharedMemObjects_(obj)));
	    }else if(this.jdoGetsupportSharedMemObjects_(obj)==null){
		results.addNestedResults("supportSharedMemObjects", new PrimitiveCompareResults(this.jdoGetsupportSharedMemObjects_(this), null));
	    }else if(!this.jdoGetsupportSharedMemObjects_(this).equals(this.jdoGetsupportSharedMemObjects_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = supportSharedMemObjects");
		results.addNestedResults("supportSharedMemObjects", new PrimitiveCompareResults(this.jdoGetsupportSharedMemObjects_(this), this.jdoGetsupportSharedMemObjects_(obj)));
	    }
	}
	// Same Boolean rule, recorded under supportRealtimeSignals.
	if(this.jdoGetsupportRealtimeSignals_(this)!=null || this.jdoGetsupportRealtimeSignals_(obj)!=null){
	    if(this.jdoGetsupportRealtimeSignals_(this)==null){
		results.addNestedResults("supportRealtimeSignals", new PrimitiveCompareResults(null, this.jdoGetsupportRealtimeSignals_(obj)));
	    }else if(this.jdoGetsupportRealtimeSignals_(obj)==null){
		results.addNestedResults("supportRealtimeSignals", new PrimitiveCompareResults(this.jdoGetsupportRealtimeSignals_(this), null));
	    }else if(!this.jdoGetsupportRealtimeSignals_(this).equals(this.jdoGetsupportRealtimeSignals_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = supportRealtimeSignals");
		results.addNestedResults("supportRealtimeSignals", new PrimitiveCompareResults(this.jdoGetsupportRealtimeSignals_(this), this.jdoGetsupportRealtimeSignals_(obj)));
	    }
	}
	// Same rule, recorded under maxPasswordLen.
	if(this.jdoGetmaxPasswordLen_(this)!=null || this.jdoGetmaxPasswordLen_(obj)!=null){
	    if(this.jdoGetmaxPasswordLen_(this)==null){
		results.addNestedResults("maxPasswordLen", new PrimitiveCompareResults(null, this.jdoGetmaxPasswordLen_(obj)));
	    }else if(this.jdoGetmaxPasswordLen_(obj)==null){
		results.addNestedResults("maxPasswordLen", new PrimitiveCompareResults(this.jdoGetmaxPasswordLen_(this), null));
	    }else if(!this.jdoGetmaxPasswordLen_(this).equals(this.jdoGetmaxPasswordLen_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxPasswordLen");
		results.addNestedResults("maxPasswordLen", new PrimitiveCompareResults(this.jdoGetmaxPasswordLen_(this), this.jdoGetmaxPasswordLen_(obj)));
	    }
	}
	// Same rule, recorded under maxProcessesPerUID.
	if(this.jdoGetmaxProcessesPerUID_(this)!=null || this.jdoGetmaxProcessesPerUID_(obj)!=null){
	    if(this.jdoGetmaxProcessesPerUID_(this)==null){
		results.addNestedResults("maxProcessesPerUID", new PrimitiveCompareResults(null, this.jdoGetmaxProcessesPerUID_(obj)));
	    }else if(this.jdoGetmaxProcessesPerUID_(obj)==null){
		results.addNestedResults("maxProcessesPerUID", new PrimitiveCompareResults(this.jdoGetmaxProcessesPerUID_(this), null));
	    }else if(!this.jdoGetmaxProcessesPerUID_(this).equals(this.jdoGetmaxProcessesPerUID_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxProcessesPerUID");
		results.addNestedResults("maxProcessesPerUID", new PrimitiveCompareResults(this.jdoGetmaxProcessesPerUID_(this), this.jdoGetmaxProcessesPerUID_(obj)));
	    }
	}
	// The last attribute checked, recorded under maxPIDValue.
	if(this.jdoGetmaxPIDValue_(this)!=null || this.jdoGetmaxPIDValue_(obj)!=null){
	    if(this.jdoGetmaxPIDValue_(this)==null){
		results.addNestedResults("maxPIDValue", new PrimitiveCompareResults(null, this.jdoGetmaxPIDValue_(obj)));
	    }else if(this.jdoGetmaxPIDValue_(obj)==null){
		results.addNestedResults("maxPIDValue", new PrimitiveCompareResults(this.jdoGetmaxPIDValue_(this), null));
	    }else if(!this.jdoGetmaxPIDValue_(this).equals(this.jdoGetmaxPIDValue_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxPIDValue");
		results.addNestedResults("maxPIDValue", new PrimitiveCompareResults(this.jdoGetmaxPIDValue_(this), this.jdoGetmaxPIDValue_(obj)));
	    }
	}

	// Holds the inherited differences plus one nested entry for each differing Unix attribute.
	return results;
    }

    /**
     * Compares the local object with another object to determine if they
     * should be merged.
     * 
     * @param o - The object to compare.
     * @param includeDynamic - Dynamic atributes should also be included in the comparison.
     * @param includeDeep - Deep comparison should be performed.
     * @return ObjectCompareResults.
     */
    public ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeDynamic, boolean includeDeep ){
	// Starts a merge comparison with an empty pair map.
	return this.compareJdoForMerge( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }

//--------------------------------------------------
//  Methods
//--------------------------------------------------

    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo jdo, 
                                                   boolean isRefs,
                                                   boolean doCycleCheck,
                                                   TwoDimensionalMap cycleCheckMap)
    {
        /* Check for cycles */
        if (cycleCheckMap.get(this, jdo) != null) {
            // A pair already in cycleCheckMap returns a result holding only the pair. Apart from
            // this, the method mirrors compareJdo attribute for attribute, but the superclass part
            // and the nested patch comparisons use compareJdoForMerge. The second and third
            // parameters are passed positionally, unchanged, to both.
            return new ObjectCompareResults(this, jdo);
        }

        
        /* Call superclass implementation */
        ObjectCompareResults results = super.compareJdoForMerge(jdo, isRefs, doCycleCheck, cycleCheckMap);

        
        /* Cast to this class type */
        UnixJdo theJdo = null;
        try {
            // A failed cast returns only the superclass results.
            theJdo = (UnixJdo)jdo;
        }
        catch (Exception e) {

            /* Cast failed */
            return results;
        }


        /* Compare fields */

        if (jdoGetkernelBitSize_(this) != null || jdoGetkernelBitSize_(theJdo) != null) {
            // The same three-way null and equals rule as compareJdo, under the same result keys,
            // so merge and plain comparisons report alike.
            if (jdoGetkernelBitSize_(this) == null) {
                results.addNestedResults("kernelBitSize",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetkernelBitSize_(theJdo)));
            }
            else if (jdoGetkernelBitSize_(theJdo) == null) {
                results.addNestedResults("kernelBitSize",
                                         new PrimitiveCompareResults(jdoGetkernelBitSize_(this),
                                                                     null));
            }
            else if (!jdoGetkernelBitSize_(this).equals(jdoGetkernelBitSize_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = kernelBitSize");
                results.addNestedResults("kernelBitSize",
                                         new PrimitiveCompareResults(jdoGetkernelBitSize_(this),
                                                                     jdoGetkernelBitSize_(theJdo)));
            }
        }

        // Same rule, recorded under calloutTableSize.
        if (jdoGetcalloutTableSize_(this) != null || jdoGetcalloutTableSize_(theJdo) != null) {
            if (jdoGetcalloutTableSize_(this) == null) {
                results.addNestedResults("calloutTableSize",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetcalloutTableSize_(theJdo)));
            }
            else if (jdoGetcalloutTableSize_(theJdo) == null) {
                results.addNestedResults("calloutTableSize",
                                         new PrimitiveCompareResults(jdoGetcalloutTableSize_(this),
                                                                     null));
            }
            else if (!jdoGetcalloutTableSize_(this).equals(jdoGetcalloutTableSize_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = calloutTableSize");
                results.addNestedResults("calloutTableSize",
                                         new PrimitiveCompareResults(jdoGetcalloutTableSize_(this),
                                                                     jdoGetcalloutTableSize_(theJdo)));
            }
        }

        // Same rule, recorded under maxGroupsPerUser.
        if (jdoGetmaxGroupsPerUser_(this) != null || jdoGetmaxGroupsPerUser_(theJdo) != null) {
            if (jdoGetmaxGroupsPerUser_(this) == null) {
                results.addNestedResults("maxGroupsPerUser",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetmaxGroupsPerUser_(theJdo)));
            }
            else if (jdoGetmaxGroupsPerUser_(theJdo) == null) {
                results.addNestedResults("maxGroupsPerUser",
                                         new PrimitiveCompareResults(jdoGetmaxGroupsPerUser_(this),
                                                                     null));
            }
            else if (!jdoGetmaxGroupsPerUser_(this).equals(jdoGetmaxGroupsPerUser_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxGroupsPerUser");
                results.addNestedResults("maxGroupsPerUser",
                                         new PrimitiveCompareResults(jdoGetmaxGroupsPerUser_(this),
                                                                     jdoGetmaxGroupsPerUser_(theJdo)));
            }
        }

        // Same rule, recorded under maxLoginNameLen.
        if (jdoGetmaxLoginNameLen_(this) != null || jdoGetmaxLoginNameLen_(theJdo) != null) {
            if (jdoGetmaxLoginNameLen_(this) == null) {
                results.addNestedResults("maxLoginNameLen",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetmaxLoginNameLen_(theJdo)));
            }
            else if (jdoGetmaxLoginNameLen_(theJdo) == null) {
                results.addNestedResults("maxLoginNameLen",
                                         new PrimitiveCompareResults(jdoGetmaxLoginNameLen_(this),
                                                                     null));
            }
            else if (!jdoGetmaxLoginNameLen_(this).equals(jdoGetmaxLoginNameLen_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxLoginNameLen");
                results.addNestedResults("maxLoginNameLen",
                                         new PrimitiveCompareResults(jdoGetmaxLoginNameLen_(this),
                                                                     jdoGetmaxLoginNameLen_(theJdo)));
            }
        }

        // Same rule, recorded under maxTimersPerProcess.
        if (jdoGetmaxTimersPerProcess_(this) != null || jdoGetmaxTimersPerProcess_(theJdo) != null) {
            if (jdoGetmaxTimersPerProcess_(this) == null) {
                results.addNestedResults("maxTimersPerProcess",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetmaxTimersPerProcess_(theJdo)));
            }
            else if (jdoGetmaxTimersPerProcess_(theJdo) == null) {
                results.addNestedResults("maxTimersPerProcess",
                                         new PrimitiveCompareResults(jdoGetmaxTimersPerProcess_(this),
                                                                     null));
            }
            else if (!jdoGetmaxTimersPerProcess_(this).equals(jdoGetmaxTimersPerProcess_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxTimersPerProcess");
                results.addNestedResults("maxTimersPerProcess",
                                         new PrimitiveCompareResults(jdoGetmaxTimersPerProcess_(this),
                                                                     jdoGetmaxTimersPerProcess_(theJdo)));
            }
        }

        // Same rule, recorded under numPhysicalMemFreePages.
        if (jdoGetnumPhysicalMemFreePages_(this) != null || jdoGetnumPhysicalMemFreePages_(theJdo) != null) {
            if (jdoGetnumPhysicalMemFreePages_(this) == null) {
                results.addNestedResults("numPhysicalMemFreePages",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetnumPhysicalMemFreePages_(theJdo)));
            }
            else if (jdoGetnumPhysicalMemFreePages_(theJdo) == null) {
                results.addNestedResults("numPhysicalMemFreePages",
                                         new PrimitiveCompareResults(jdoGetnumPhysicalMemFreePages_(this),
                                                                     null));
            }
            else if (!jdoGetnumPhysicalMemFreePages_(this).equals(jdoGetnumPhysicalMemFreePages_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = numPhysicalMemFreePages");
                results.addNestedResults("numPhysicalMemFreePages",
                                         new PrimitiveCompareResults(jdoGetnumPhysicalMemFreePages_(this),
                                                                     jdoGetnumPhysicalMemFreePages_(theJdo)));
            }
        }

        // An unset Boolean against false is reported as a difference.
        if (jdoGetsupportMemProtection_(this) != null || jdoGetsupportMemProtection_(theJdo) != null) {
            if (jdoGetsupportMemProtection_(this) == null) {
                results.addNestedResults("supportMemProtection",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetsupportMemProtection_(theJdo)));
            }
            else if (jdoGetsupportMemProtection_(theJdo) == null) {
                results.addNestedResults("supportMemProtection",
                                         new PrimitiveCompareResults(jdoGetsupportMemProtection_(this),
                                                                     null));
            }
            else if (!jdoGetsupportMemProtection_(this).equals(jdoGetsupportMemProtection_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = supportMemProtection");
                results.addNestedResults("supportMemProtection",
                                         new PrimitiveCompareResults(jdoGetsupportMemProtection_(this),
                                                                     jdoGetsupportMemProtection_(theJdo)));
            }
        }

        // String.equals is case-sensitive.
        if (jdoGetOSDistribution_(this) != null || jdoGetOSDistribution_(theJdo) != null) {
            if (jdoGetOSDistribution_(this) == null) {
                results.addNestedResults("OSDistribution",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetOSDistribution_(theJdo)));
            }
            else if (jdoGetOSDistribution_(theJdo) == null) {
                results.addNestedResults("OSDistribution",
                                         new PrimitiveCompareResults(jdoGetOSDistribution_(this),
                                                                     null));
            }
            else if (!jdoGetOSDistribution_(this).equals(jdoGetOSDistribution_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = OSDistribution");
                results.addNestedResults("OSDistribution",
                                         new PrimitiveCompareResults(jdoGetOSDistribution_(this),
                                                                     jdoGetOSDistribution_(theJdo)));
            }
        }

        // Same rule, recorded under maxQueuedAsyncIORequests.
        if (jdoGetmaxQueuedAsyncIORequests_(this) != null || jdoGetmaxQueuedAsyncIORequests_(theJdo) != null) {
            if (jdoGetmaxQueuedAsyncIORequests_(this) == null) {
                results.addNestedResults("maxQueuedAsyncIORequests",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetmaxQueuedAsyncIORequests_(theJdo)));
            }
            else if (jdoGetmaxQueuedAsyncIORequests_(theJdo) == null) {
                results.addNestedResults("maxQueuedAsyncIORequests",
                                         new PrimitiveCompareResults(jdoGetmaxQueuedAsyncIORequests_(this),
                                                                     null));
            }
            else if (!jdoGetmaxQueuedAsyncIORequests_(this).equals(jdoGetmaxQueuedAsyncIORequests_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxQueuedAsyncIORequests");
                results.addNestedResults("maxQueuedAsyncIORequests",
                                         new PrimitiveCompareResults(jdoGetmaxQueuedAsyncIORequests_(this),
                                                                     jdoGetmaxQueuedAsyncIORequests_(theJdo)));
            }
        }

        // Same rule, recorded under maxStdioStreamsPerProcess.
        if (jdoGetmaxStdioStreamsPerProcess_(this) != null || jdoGetmaxStdioStreamsPerProcess_(theJdo) != null) {
            if (jdoGetmaxStdioStreamsPerProcess_(this) == null) {
                results.addNestedResults("maxStdioStreamsPerProcess",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetmaxStdioStreamsPerProcess_(theJdo)));
            }
            else if (jdoGetmaxStdioStreamsPerProcess_(theJdo) == null) {
                results.addNestedResults("maxStdioStreamsPerProcess",
                                         new PrimitiveCompareResults(jdoGetmaxStdioStreamsPerProcess_(this),
                                                                     null));
            }
            else if (!jdoGetmaxStdioStreamsPerProcess_(this).equals(jdoGetmaxStdioStreamsPerProcess_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxStdioStreamsPerProcess");
                results.addNestedResults("maxStdioStreamsPerProcess",
                                         new PrimitiveCompareResults(jdoGetmaxStdioStreamsPerProcess_(this),
                                                                     jdoGetmaxStdioStreamsPerProcess_(theJdo)));
            }
        }

        // Same Boolean rule, recorded under supportMsgPassing.
        if (jdoGetsupportMsgPassing_(this) != null || jdoGetsupportMsgPassing_(theJdo) != null) {
            if (jdoGetsupportMsgPassing_(this) == null) {
                results.addNestedResults("supportMsgPassing",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetsupportMsgPassing_(theJdo)));
            }
            else if (jdoGetsupportMsgPassing_(theJdo) == null) {
                results.addNestedResults("supportMsgPassing",
                                         new PrimitiveCompareResults(jdoGetsupportMsgPassing_(this),
                                                                     null));
            }
            else if (!jdoGetsupportMsgPassing_(this).equals(jdoGetsupportMsgPassing_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = supportMsgPassing");
                results.addNestedResults("supportMsgPassing",
                                         new PrimitiveCompareResults(jdoGetsupportMsgPassing_(this),
                                                                     jdoGetsupportMsgPassing_(theJdo)));
            }
        }

        // Compared as stored text.
        if (jdoGetlibcVersion_(this) != null || jdoGetlibcVersion_(theJdo) != null) {
            if (jdoGetlibcVersion_(this) == null) {
                results.addNestedResults("libcVersion",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetlibcVersion_(theJdo)));
            }
            else if (jdoGetlibcVersion_(theJdo) == null) {
                results.addNestedResults("libcVersion",
                                         new PrimitiveCompareResults(jdoGetlibcVersion_(this),
                                                                     null));
            }
            else if (!jdoGetlibcVersion_(this).equals(jdoGetlibcVersion_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = libcVersion");
                results.addNestedResults("libcVersion",
                                         new PrimitiveCompareResults(jdoGetlibcVersion_(this),
                                                                     jdoGetlibcVersion_(theJdo)));
            }
        }

        // The Long attribute, compared with Long.equals.
        if (jdoGetvirtualAddressCacheSize_(this) != null || jdoGetvirtualAddressCacheSize_(theJdo) != null) {
            if (jdoGetvirtualAddressCacheSize_(this) == null) {
                results.addNestedResults("virtualAddressCacheSize",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetvirtualAddressCacheSize_(theJdo)));
            }
            else if (jdoGetvirtualAddressCacheSize_(theJdo) == null) {
                results.addNestedResults("virtualAddressCacheSize",
                                         new PrimitiveCompareResults(jdoGetvirtualAddressCacheSize_(this),
                                                                     null));
            }
            else if (!jdoGetvirtualAddressCacheSize_(this).equals(jdoGetvirtualAddressCacheSize_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = virtualAddressCacheSize");
                results.addNestedResults("virtualAddressCacheSize",
                                         new PrimitiveCompareResults(jdoGetvirtualAddressCacheSize_(this),
                                                                     jdoGetvirtualAddressCacheSize_(theJdo)));
            }
        }

        // Same Boolean rule, recorded under supportRangeMemLocking.
        if (jdoGetsupportRangeMemLocking_(this) != null || jdoGetsupportRangeMemLocking_(theJdo) != null) {
            if (jdoGetsupportRangeMemLocking_(this) == null) {
                results.addNestedResults("supportRangeMemLocking",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetsupportRangeMemLocking_(theJdo)));
            }
            else if (jdoGetsupportRangeMemLocking_(theJdo) == null) {
                results.addNestedResults("supportRangeMemLocking",
                                         new PrimitiveCompareResults(jdoGetsupportRangeMemLocking_(this),
                                                                     null));
            }
            else if (!jdoGetsupportRangeMemLocking_(this).equals(jdoGetsupportRangeMemLocking_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = supportRangeMemLocking");
                results.addNestedResults("supportRangeMemLocking",
                                         new PrimitiveCompareResults(jdoGetsupportRangeMemLocking_(this),
                                                                     jdoGetsupportRangeMemLocking_(theJdo)));
            }
        }

        // Same rule, recorded under systemMemPageSize.
        if (jdoGetsystemMemPageSize_(this) != null || jdoGetsystemMemPageSize_(theJdo) != null) {
            if (jdoGetsystemMemPageSize_(this) == null) {
                results.addNestedResults("systemMemPageSize",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetsystemMemPageSize_(theJdo)));
            }
            else if (jdoGetsystemMemPageSize_(theJdo) == null) {
                results.addNestedResults("systemMemPageSize",
                                         new PrimitiveCompareResults(jdoGetsystemMemPageSize_(this),
                                                                     null));
            }
            else if (!jdoGetsystemMemPageSize_(this).equals(jdoGetsystemMemPageSize_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = systemMemPageSize");
                results.addNestedResults("systemMemPageSize",
                                         new PrimitiveCompareResults(jdoGetsystemMemPageSize_(this),
                                                                     jdoGetsystemMemPageSize_(theJdo)));
            }
        }

        // Same rule, recorded under maxProcesses.
        if (jdoGetmaxProcesses_(this) != null || jdoGetmaxProcesses_(theJdo) != null) {
            if (jdoGetmaxProcesses_(this) == null) {
                results.addNestedResults("maxProcesses",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetmaxProcesses_(theJdo)));
            }
            else if (jdoGetmaxProcesses_(theJdo) == null) {
                results.addNestedResults("maxProcesses",
                                         new PrimitiveCompareResults(jdoGetmaxProcesses_(this),
                                                                     null));
            }
            else if (!jdoGetmaxProcesses_(this).equals(jdoGetmaxProcesses_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxProcesses");
                results.addNestedResults("maxProcesses",
                                         new PrimitiveCompareResults(jdoGetmaxProcesses_(this),
                                                                     jdoGetmaxProcesses_(theJdo)));
            }
        }

        // Same rule, recorded under maxProcessesPerUser.
        if (jdoGetmaxProcessesPerUser_(this) != null || jdoGetmaxProcessesPerUser_(theJdo) != null) {
            if (jdoGetmaxProcessesPerUser_(this) == null) {
                results.addNestedResults("maxProcessesPerUser",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetmaxProcessesPerUser_(theJdo)));
            }
            else if (jdoGetmaxProcessesPerUser_(theJdo) == null) {
                results.addNestedResults("maxProcessesPerUser",
                                         new PrimitiveCompareResults(jdoGetmaxProcessesPerUser_(this),
                                                                     null));
            }
            else if (!jdoGetmaxProcessesPerUser_(this).equals(jdoGetmaxProcessesPerUser_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxProcessesPerUser");
                results.addNestedResults("maxProcessesPerUser",
                                         new PrimitiveCompareResults(jdoGetmaxProcessesPerUser_(this),
                                                                     jdoGetmaxProcessesPerUser_(theJdo)));
            }
        }
        
        
        /* Compare to-many */
        {
            // The same two-pass matching as compareJdo, but matched pairs are compared with
            // compareJdoForMerge using the shared cycleCheckMap. An empty list counts as unset.
            ArrayCompareResults cmp = new ArrayCompareResults();

            Collection col1 = jdoGetpatchesInstalled_(this);
            Collection col2 = jdoGetpatchesInstalled_(theJdo);

            if ((col1 != null && col1.size() != 0) || (col2 != null && col2.size() != 0)) {
                
                /* Loop thru left side looking for matches on right side */
                if (col1 != null) {
                    for (Iterator i = col1.iterator(); i.hasNext();) { 
                    
                        /* Get JDO */
                        SoftwarePatchJdo jdo1 = (SoftwarePatchJdo)i.next();
                    
                        /* Look for match */
                        boolean isMatch = false;
                        if (col2 != null) {
                            for (Iterator i1 = col2.iterator(); i1.hasNext();) {
                            
                                /* Get JDO */
                                SoftwarePatchJdo jdo2 = (SoftwarePatchJdo)i1.next();
                            
                                /* Does it match? */
                                if (jdo1.similarJdo(jdo2)) {
                                
                                    // The merge flags and the pair map are passed unchanged to the
                                    // patch comparison.
                                    ObjectCompareResults r = jdo1.compareJdoForMerge(jdo2, 
                                                                                     isRefs, 
                                                                                     doCycleCheck,
                                                                                     cycleCheckMap);
                                    if (!r.isEmpty()) {
                                        cmp.addNestedResultsMatch(r);
                                    }
                                    isMatch = true;
                                    break;
                                
                                } // matches
                            
                            } // loop rh
                        }

                        /* No match found so add left side only */
                        if (!isMatch) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = patchesInstalled, left missing");
                            // A left entry with no similar right entry is reported as left-only.
                            cmp.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));
                        }
                    
                    } // loop lh
                } // not null

                /* Loop thru right side looking for items that did not match */
                if (col2 != null) {
                    for (Iterator i = col2.iterator(); i.hasNext();) { 
                    
                        /* Get JDO */
                        SoftwarePatchJdo jdo2 = (SoftwarePatchJdo)i.next();
                    
                        /* Look for match */
                        boolean isMatch = false;
                        if (col1 != null) {
                            for (Iterator i1 = col1.iterator(); i1.hasNext();) {
                            
                                /* Get JDO */
                                SoftwarePatchJdo jdo1 = (SoftwarePatchJdo)i1.next();
                            
                                /* Does it match? */
                                if (jdo2.similarJdo(jdo1)) {
                                    isMatch = true;
                                    break;
                                }
                            
                            }
                        }

                        /* No match found so add right side only */
                        if (!isMatch) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = patchesInstalled, right missing");
                            // A right entry with no similar left entry is reported as right-only.
                            cmp.addNestedResultsRight(new ObjectCompareResults(null, jdo2));
                        }
                    
                    }
                }

                /* Add results if not empty */
                if (!cmp.isEmpty()) {
                    // Added only when at least one patch differs.
                    results.addNestedResults("patchesInstalled", cmp);
                }
            }
        } // compare to-many

        
        /* Compare fields */

        if (jdoGetmaxOpenFilesPerProcess_(this) != null || jdoGetmaxOpenFilesPerProcess_(theJdo) != null) {
            // Same rule, recorded under maxOpenFilesPerProcess.
            if (jdoGetmaxOpenFilesPerProcess_(this) == null) {
                results.addNestedResults("maxOpenFilesPerProcess",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetmaxOpenFilesPerProcess_(theJdo)));
            }
            else if (jdoGetmaxOpenFilesPerProcess_(theJdo) == null) {
                results.addNestedResults("maxOpenFilesPerProcess",
                                         new PrimitiveCompareResults(jdoGetmaxOpenFilesPerProcess_(this),
                                                                     null));
            }
            else if (!jdoGetmaxOpenFilesPerProcess_(this).equals(jdoGetmaxOpenFilesPerProcess_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxOpenFilesPerProcess");
                results.addNestedResults("maxOpenFilesPerProcess",
                                         new PrimitiveCompareResults(jdoGetmaxOpenFilesPerProcess_(this),
                                                                     jdoGetmaxOpenFilesPerProcess_(theJdo)));
            }
        }

        // Same rule, recorded under maxAsyncIOPriorityDecrease.
        if (jdoGetmaxAsyncIOPriorityDecrease_(this) != null || jdoGetmaxAsyncIOPriorityDecrease_(theJdo) != null) {
            if (jdoGetmaxAsyncIOPriorityDecrease_(this) == null) {
                results.addNestedResults("maxAsyncIOPriorityDecrease",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetmaxAsyncIOPriorityDecrease_(theJdo)));
            }
            else if (jdoGetmaxAsyncIOPriorityDecrease_(theJdo) == null) {
                results.addNestedResults("maxAsyncIOPriorityDecrease",
                                         new PrimitiveCompareResults(jdoGetmaxAsyncIOPriorityDecrease_(this),
                                                                     null));
            }
            else if (!jdoGetmaxAsyncIOPriorityDecrease_(this).equals(jdoGetmaxAsyncIOPriorityDecrease_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxAsyncIOPriorityDecrease");
                results.addNestedResults("maxAsyncIOPriorityDecrease",
                                         new PrimitiveCompareResults(jdoGetmaxAsyncIOPriorityDecrease_(this),
                                                                     jdoGetmaxAsyncIOPriorityDecrease_(theJdo)));
            }
        }

        // Same rule, recorded under maxQueuedSignals.
        if (jdoGetmaxQueuedSignals_(this) != null || jdoGetmaxQueuedSignals_(theJdo) != null) {
            if (jdoGetmaxQueuedSignals_(this) == null) {
                results.addNestedResults("maxQueuedSignals",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetmaxQueuedSignals_(theJdo)));
            }
            else if (jdoGetmaxQueuedSignals_(theJdo) == null) {
                results.addNestedResults("maxQueuedSignals",
                                         new PrimitiveCompareResults(jdoGetmaxQueuedSignals_(this),
                                                                     null));
            }
            else if (!jdoGetmaxQueuedSignals_(this).equals(jdoGetmaxQueuedSignals_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxQueuedSignals");
                results.addNestedResults("maxQueuedSignals",
                                         new PrimitiveCompareResults(jdoGetmaxQueuedSignals_(this),
                                                                     jdoGetmaxQueuedSignals_(theJdo)));
            }
        }

        // Same rule, recorded under maxOpenMsgQueueDescriptorsPerProcess.
        if (jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(this) != null || jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(theJdo) != null) {
            if (jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(this) == null) {
                results.addNestedResults("maxOpenMsgQueueDescriptorsPerProcess",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(theJdo)));
            }
            else if (jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(theJdo) == null) {
                results.addNestedResults("maxOpenMsgQueueDescriptorsPerProcess",
                                         new PrimitiveCompareResults(jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(this),
                                                                     null));
            }
            else if (!jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(this).equals(jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxOpenMsgQueueDescriptorsPerProcess");
                results.addNestedResults("maxOpenMsgQueueDescriptorsPerProcess",
                                         new PrimitiveCompareResults(jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(this),
                                                                     jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(theJdo)));
            }
        }

        // Same Boolean rule, recorded under supportPOSIXThreads.
        if (jdoGetsupportPOSIXThreads_(this) != null || jdoGetsupportPOSIXThreads_(theJdo) != null) {
            if (jdoGetsupportPOSIXThreads_(this) == null) {
                results.addNestedResults("supportPOSIXThreads",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetsupportPOSIXThreads_(theJdo)));
            }
            else if (jdoGetsupportPOSIXThreads_(theJdo) == null) {
                results.addNestedResults("supportPOSIXThreads",
                                         new PrimitiveCompareResults(jdoGetsupportPOSIXThreads_(this),
                                                                     null));
            }
            else if (!jdoGetsupportPOSIXThreads_(this).equals(jdoGetsupportPOSIXThreads_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = supportPOSIXThreads");
                results.addNestedResults("supportPOSIXThreads",
                                         new PrimitiveCompareResults(jdoGetsupportPOSIXThreads_(this),
                                                                     jdoGetsupportPOSIXThreads_(theJdo)));
            }
        }

        // Same Boolean rule, recorded under processMemLocking.
        if (jdoGetprocessMemLocking_(this) != null || jdoGetprocessMemLocking_(theJdo) != null) {
            if (jdoGetprocessMemLocking_(this) == null) {
                results.addNestedResults("processMemLocking",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetprocessMemLocking_(theJdo)));
            }
            else if (jdoGetprocessMemLocking_(theJdo) == null) {
                results.addNestedResults("processMemLocking",
                                         new PrimitiveCompareResults(jdoGetprocessMemLocking_(this),
                                                                     null));
            }
            else if (!jdoGetprocessMemLocking_(this).equals(jdoGetprocessMemLocking_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = processMemLocking");
                results.addNestedResults("processMemLocking",
                                         new PrimitiveCompareResults(jdoGetprocessMemLocking_(this),
                                                                     jdoGetprocessMemLocking_(theJdo)));
            }
        }

        // Same rule, recorded under clockTicksPerSecond.
        if (jdoGetclockTicksPerSecond_(this) != null || jdoGetclockTicksPerSecond_(theJdo) != null) {
            if (jdoGetclockTicksPerSecond_(this) == null) {
                results.addNestedResults("clockTicksPerSecond",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetclockTicksPerSecond_(theJdo)));
            }
            else if (jdoGetclockTicksPerSecond_(theJdo) == null) {
                results.addNestedResults("clockTicksPerSecond",
                                         new PrimitiveCompareResults(jdoGetclockTicksPerSecond_(this),
                                                                     null));
            }
            else if (!jdoGetclockTicksPerSecond_(this).equals(jdoGetclockTicksPerSecond_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = clockTicksPerSecond");
                results.addNestedResults("clockTicksPerSecond",
                                         new PrimitiveCompareResults(jdoGetclockTicksPerSecond_(this),
                                                                     jdoGetclockTicksPerSecond_(theJdo)));
            }
        }

        // Same rule, recorded under maxUsers.
        if (jdoGetmaxUsers_(this) != null || jdoGetmaxUsers_(theJdo) != null) {
            if (jdoGetmaxUsers_(this) == null) {
                results.addNestedResults("maxUsers",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetmaxUsers_(theJdo)));
            }
            else if (jdoGetmaxUsers_(theJdo) == null) {
                results.addNestedResults("maxUsers",
                                         new PrimitiveCompareResults(jdoGetmaxUsers_(this),
                                                                     null));
            }
            else if (!jdoGetmaxUsers_(this).equals(jdoGetmaxUsers_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxUsers");
                results.addNestedResults("maxUsers",
                                         new PrimitiveCompareResults(jdoGetmaxUsers_(this),
                                                                     jdoGetmaxUsers_(theJdo)));
            }
        }

        // Same rule, recorded under maxMsgPrioritiesSupported.
        if (jdoGetmaxMsgPrioritiesSupported_(this) != null || jdoGetmaxMsgPrioritiesSupported_(theJdo) != null) {
            if (jdoGetmaxMsgPrioritiesSupported_(this) == null) {
                results.addNestedResults("maxMsgPrioritiesSupported",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetmaxMsgPrioritiesSupported_(theJdo)));
            }
            else if (jdoGetmaxMsgPrioritiesSupported_(theJdo) == null) {
                results.addNestedResults("maxMsgPrioritiesSupported",
                                         new PrimitiveCompareResults(jdoGetmaxMsgPrioritiesSupported_(this),
                                                                     null));
            }
            else if (!jdoGetmaxMsgPrioritiesSupported_(this).equals(jdoGetmaxMsgPrioritiesSupported_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxMsgPrioritiesSupported");
                results.addNestedResults("maxMsgPrioritiesSupported",
                                         new PrimitiveCompareResults(jdoGetmaxMsgPrioritiesSupported_(this),
                                                                     jdoGetmaxMsgPrioritiesSupported_(theJdo)));
            }
        }

        // Same Boolean rule, recorded under supportFsync.
        if (jdoGetsupportFsync_(this) != null || jdoGetsupportFsync_(theJdo) != null) {
            if (jdoGetsupportFsync_(this) == null) {
                results.addNestedResults("supportFsync",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetsupportFsync_(theJdo)));
            }
            else if (jdoGetsupportFsync_(theJdo) == null) {
                results.addNestedResults("supportFsync",
                                         new PrimitiveCompareResults(jdoGetsupportFsync_(this),
                                                                     null));
            }
            else if (!jdoGetsupportFsync_(this).equals(jdoGetsupportFsync_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = supportFsync");
                results.addNestedResults("supportFsync",
                                         new PrimitiveCompareResults(jdoGetsupportFsync_(this),
                                                                     jdoGetsupportFsync_(theJdo)));
            }
        }

        // Same Boolean rule, recorded under supportAsyncIO.
        if (jdoGetsupportAsyncIO_(this) != null || jdoGetsupportAsyncIO_(theJdo) != null) {
            if (jdoGetsupportAsyncIO_(this) == null) {
                results.addNestedResults("supportAsyncIO",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetsupportAsyncIO_(theJdo)));
            }
            else if (jdoGetsupportAsyncIO_(theJdo) == null) {
                results.addNestedResults("supportAsyncIO",
                                         new PrimitiveCompareResults(jdoGetsupportAsyncIO_(this),
                                                                     null));
            }
            else if (!jdoGetsupportAsyncIO_(this).equals(jdoGetsupportAsyncIO_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = supportAsyncIO");
                results.addNestedResults("supportAsyncIO",
                                         new PrimitiveCompareResults(jdoGetsupportAsyncIO_(this),
                                                                     jdoGetsupportAsyncIO_(theJdo)));
            }
        }

        // Same rule, recorded under numPhysicalMemPages.
        if (jdoGetnumPhysicalMemPages_(this) != null || jdoGetnumPhysicalMemPages_(theJdo) != null) {
            if (jdoGetnumPhysicalMemPages_(this) == null) {
                results.addNestedResults("numPhysicalMemPages",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetnumPhysicalMemPages_(theJdo)));
            }
            else if (jdoGetnumPhysicalMemPages_(theJdo) == null) {
                results.addNestedResults("numPhysicalMemPages",
                                         new PrimitiveCompareResults(jdoGetnumPhysicalMemPages_(this),
                                                                     null));
            }
            else if (!jdoGetnumPhysicalMemPages_(this).equals(jdoGetnumPhysicalMemPages_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = numPhysicalMemPages");
                results.addNestedResults("numPhysicalMemPages",
                                         new PrimitiveCompareResults(jdoGetnumPhysicalMemPages_(this),
                                                                     jdoGetnumPhysicalMemPages_(theJdo)));
            }
        }

        // A case-sensitive String comparison, recorded under libcName.
        if (jdoGetlibcName_(this) != null || jdoGetlibcName_(theJdo) != null) {
            if (jdoGetlibcName_(this) == null) {
                results.addNestedResults("libcName",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetlibcName_(theJdo)));
            }
            else if (jdoGetlibcName_(theJdo) == null) {
                results.addNestedResults("libcName",
                                         new PrimitiveCompareResults(jdoGetlibcName_(this),
                                                                     null));
            }
            else if (!jdoGetlibcName_(this).equals(jdoGetlibcName_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = libcName");
                results.addNestedResults("libcName",
                                         new PrimitiveCompareResults(jdoGetlibcName_(this),
                                                                     jdoGetlibcName_(theJdo)));
            }
        }

        // Same Boolean rule, recorded under supportProcessScheduling.
        if (jdoGetsupportProcessScheduling_(this) != null || jdoGetsupportProcessScheduling_(theJdo) != null) {
            if (jdoGetsupportProcessScheduling_(this) == null) {
                results.addNestedResults("supportProcessScheduling",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetsupportProcessScheduling_(theJdo)));
            }
            else if (jdoGetsupportProcessScheduling_(theJdo) == null) {
                results.addNestedResults("supportProcessScheduling",
                                         new PrimitiveCompareResults(jdoGetsupportProcessScheduling_(this),
                                                                     null));
            }
            else if (!jdoGetsupportProcessScheduling_(this).equals(jdoGetsupportProcessScheduling_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = supportProcessScheduling");
                results.addNestedResults("supportProcessScheduling",
                                         new PrimitiveCompareResults(jdoGetsupportProcessScheduling_(this),
                                                                     jdoGetsupportProcessScheduling_(theJdo)));
            }
        }

        // A case-sensitive String comparison, recorded under architecture.
        if (jdoGetarchitecture_(this) != null || jdoGetarchitecture_(theJdo) != null) {
            if (jdoGetarchitecture_(this) == null) {
                results.addNestedResults("architecture",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetarchitecture_(theJdo)));
            }
            else if (jdoGetarchitecture_(theJdo) == null) {
                results.addNestedResults("architecture",
                                         new PrimitiveCompareResults(jdoGetarchitecture_(this),
                                                                     null));
            }
            else if (!jdoGetarchitecture_(this).equals(jdoGetarchitecture_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = architecture");
                results.addNestedResults("architecture",
                                         new PrimitiveCompareResults(jdoGetarchitecture_(this),
                                                                     jdoGetarchitecture_(theJdo)));
            }
        }

        // Same Boolean rule, recorded under supportSharedMemObjects.
        if (jdoGetsupportSharedMemObjects_(this) != null || jdoGetsupportSharedMemObjects_(theJdo) != null) {
            if (jdoGetsupportSharedMemObjects_(this) == null) {
                results.addNestedResults("supportSharedMemObjects",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetsupportSharedMemObjects_(theJdo)));
            }
            else if (jdoGetsupportSharedMemObjects_(theJdo) == null) {
                results.addNestedResults("supportSharedMemObjects",
                                         new PrimitiveCompareResults(jdoGetsupportSharedMemObjects_(this),
                                                                     null));
            }
            else if (!jdoGetsupportSharedMemObjects_(this).equals(jdoGetsupportSharedMemObjects_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = supportSharedMemObjects");
                results.addNestedResults("supportSharedMemObjects",
                                         new PrimitiveCompareResults(jdoGetsupportSharedMemObjects_(this),
                                                                     jdoGetsupportSharedMemObjects_(theJdo)));
            }
        }

        // Same Boolean rule, recorded under supportRealtimeSignals.
        if (jdoGetsupportRealtimeSignals_(this) != null || jdoGetsupportRealtimeSignals_(theJdo) != null) {
            if (jdoGetsupportRealtimeSignals_(this) == null) {
                results.addNestedResults("supportRealtimeSignals",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetsupportRealtimeSignals_(theJdo)));
            }
            else if (jdoGetsupportRealtimeSignals_(theJdo) == null) {
                results.addNestedResults("supportRealtimeSignals",
                                         new PrimitiveCompareResults(jdoGetsupportRealtimeSignals_(this),
                                                                     null));
            }
            else if (!jdoGetsupportRealtimeSignals_(this).equals(jdoGetsupportRealtimeSignals_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = supportRealtimeSignals");
                results.addNestedResults("supportRealtimeSignals",
                                         new PrimitiveCompareResults(jdoGetsupportRealtimeSignals_(this),
                                                                     jdoGetsupportRealtimeSignals_(theJdo)));
            }
        }

        // Same rule, recorded under maxPasswordLen.
        if (jdoGetmaxPasswordLen_(this) != null || jdoGetmaxPasswordLen_(theJdo) != null) {
            if (jdoGetmaxPasswordLen_(this) == null) {
                results.addNestedResults("maxPasswordLen",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetmaxPasswordLen_(theJdo)));
            }
            else if (jdoGetmaxPasswordLen_(theJdo) == null) {
                results.addNestedResults("maxPasswordLen",
                                         new PrimitiveCompareResults(jdoGetmaxPasswordLen_(this),
                                                                     null));
            }
            else if (!jdoGetmaxPasswordLen_(this).equals(jdoGetmaxPasswordLen_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxPasswordLen");
                results.addNestedResults("maxPasswordLen",
                                         new PrimitiveCompareResults(jdoGetmaxPasswordLen_(this),
                                                                     jdoGetmaxPasswordLen_(theJdo)));
            }
        }

        // Same rule, recorded under maxProcessesPerUID.
        if (jdoGetmaxProcessesPerUID_(this) != null || jdoGetmaxProcessesPerUID_(theJdo) != null) {
            if (jdoGetmaxProcessesPerUID_(this) == null) {
                results.addNestedResults("maxProcessesPerUID",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetmaxProcessesPerUID_(theJdo)));
            }
            else if (jdoGetmaxProcessesPerUID_(theJdo) == null) {
                results.addNestedResults("maxProcessesPerUID",
                                         new PrimitiveCompareResults(jdoGetmaxProcessesPerUID_(this),
                                                                     null));
            }
            else if (!jdoGetmaxProcessesPerUID_(this).equals(jdoGetmaxProcessesPerUID_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxProcessesPerUID");
                results.addNestedResults("maxProcessesPerUID",
                                         new PrimitiveCompareResults(jdoGetmaxProcessesPerUID_(this),
                                                                     jdoGetmaxProcessesPerUID_(theJdo)));
            }
        }

        // The last attribute, recorded under maxPIDValue.
        if (jdoGetmaxPIDValue_(this) != null || jdoGetmaxPIDValue_(theJdo) != null) {
            if (jdoGetmaxPIDValue_(this) == null) {
                results.addNestedResults("maxPIDValue",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetmaxPIDValue_(theJdo)));
            }
            else if (jdoGetmaxPIDValue_(theJdo) == null) {
                results.addNestedResults("maxPIDValue",
                                         new PrimitiveCompareResults(jdoGetmaxPIDValue_(this),
                                                                     null));
            }
            else if (!jdoGetmaxPIDValue_(this).equals(jdoGetmaxPIDValue_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxPIDValue");
                results.addNestedResults("maxPIDValue",
                                         new PrimitiveCompareResults(jdoGetmaxPIDValue_(this),
                                                                     jdoGetmaxPIDValue_(theJdo)));
            }
        }


        /* Return results */
        return results;
    }

    /**
     * True when the store holds a UnixJdo with this record's guid at a non-zero version. The
     * result of runQuerySingle is only tested for null.
     */
    @Override
    public boolean 
    versionedJdoExists(TopologyActionContext context)
    {
	// JDOQL filter. version_ != 0 excludes version-0 rows, so a guid stored only at version 0
	// gives false.
	String eqn  = "guid_ == guidParam && version_ != 0";
	String decl = "java.lang.String guidParam";
	List params = new Vector();
	// Binds guidParam, declared as a String, to this record's guid.
	params.add(jdoGetguid_( this ));

	return this.runQuerySingle( eqn, decl, params,
		 			  UnixJdo.class, 
					  context.getPersistenceManager(),
					  true )
	    != null;
    }

     /**
      * Loads a class by name for the static initializer. ClassNotFoundException becomes
      * NoClassDefFoundError with the same message, an Error that the static initializer does not
      * catch.
      */
     static Class class$(String s) 
     { 
      try { 
          return Class.forName(s); 
      } catch(ClassNotFoundException _ex) { 
          throw new NoClassDefFoundError(_ex.getMessage()); 
      } 
  }

    /**
     * Creates a managed instance for the runtime. The plain constructor runs, the state manager is
     * attached, and jdoFlags is set to 1, so getters (which bypass the manager only at 0 or below)
     * and setters (which bypass it only at 0) both go through the manager. Key fields are then
     * filled from the object id.
     */
    @Override
    public PersistenceCapable jdoNewInstance(StateManager statemanager, Object obj)
    {
        UnixJdo unixValue = new UnixJdo();
        unixValue.jdoStateManager = statemanager;
        unixValue.jdoFlags = 1;
        // Copies the key fields from the supplied object id, which must match this class's
        // identity type.
        unixValue.jdoCopyKeyFieldsFromObjectId(obj);
        return unixValue;
    }

    /**
     * Same as the other jdoNewInstance, but leaves the key fields as the plain constructor set
     * them.
     */
    @Override
    public PersistenceCapable jdoNewInstance(StateManager statemanager)
    {
        UnixJdo unixValue = new UnixJdo();
        unixValue.jdoStateManager = statemanager;
        unixValue.jdoFlags = 1;
        return unixValue;
    }

    /**
     * 38 is the length of jdoFieldNames, so with N inherited fields this returns N + 38. It must
     * change whenever a managed field is added or removed.
     */
    protected static int jdoGetManagedFieldCount()
    {
        return 38 + OperatingSystemJdo.jdoGetManagedFieldCount();
    }

    /**
     * Converts the absolute field number to this class's relative index and delegates negative
     * results to the superclass. For example, with 40 inherited fields, field 65 gives j = 25 and
     * refills patchesInstalled_. Strings use replacingStringField; every other type uses
     * replacingObjectField with a cast to the declared type.
     */
    @Override
    public void jdoReplaceField(int i)
    {
        int j = i - jdoInheritedFieldCount;
        if(j < 0)
        {
            super.jdoReplaceField(i);
            return;
        }
        switch(j)
        {
        case 0:
            // Index 0 is OSDistribution_, matching the first jdoFieldNames entry.
            OSDistribution_ = (String)jdoStateManager.replacingStringField(this, i);
            return;
        case 1:
            architecture_ = (String)jdoStateManager.replacingStringField(this, i);
            return;
        case 2:
            calloutTableSize_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;
        case 3:
            clockTicksPerSecond_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;
        case 4:
            kernelBitSize_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;
        case 5:
            libcName_ = (String)jdoStateManager.replacingStringField(this, i);
            return;
        case 6:
            libcVersion_ = (String)jdoStateManager.replacingStringField(this, i);
            return;
        case 7:
            maxAsyncIOPriorityDecrease_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;
        case 8:
            maxGroupsPerUser_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;
        case 9:
            maxLoginNameLen_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;
        case 10:
            maxMsgPrioritiesSupported_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;
        case 11:
            maxOpenFilesPerProcess_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;
        case 12:
            maxOpenMsgQueueDescriptorsPerProcess_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;
        case 13:
            maxPIDValue_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;
        case 14:
            maxPasswordLen_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;
        case 15:
            maxProcessesPerUID_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;
        case 16:
            maxProcessesPerUser_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;
        case 17:
            maxProcesses_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;
        case 18:
            maxQueuedAsyncIORequests_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;
        case 19:
            maxQueuedSignals_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;
        case 20:
            maxStdioStreamsPerProcess_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;
        case 21:
            maxTimersPerProcess_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;
        case 22:
            maxUsers_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;
        case 23:
            numPhysicalMemFreePages_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;
        case 24:
            numPhysicalMemPages_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;
        case 25:
            // The List is taken exactly as the state manager supplies it.
            patchesInstalled_ = (List)jdoStateManager.replacingObjectField(this, i);
            return;
        case 26:
            processMemLocking_ = (Boolean)jdoStateManager.replacingObjectField(this, i);
            return;
        case 27:
            supportAsyncIO_ = (Boolean)jdoStateManager.replacingObjectField(this, i);
            return;
        case 28:
            supportFsync_ = (Boolean)jdoStateManager.replacingObjectField(this, i);
            return;
        case 29:
            supportMemProtection_ = (Boolean)jdoStateManager.replacingObjectField(this, i);
            return;
        case 30:
            supportMsgPassing_ = (Boolean)jdoStateManager.replacingObjectField(this, i);
            return;
        case 31:
            supportPOSIXThreads_ = (Boolean)jdoStateManager.replacingObjectField(this, i);
            return;
        case 32:
            supportProcessScheduling_ = (Boolean)jdoStateManager.replacingObjectField(this, i);
            return;
        case 33:
            supportRangeMemLocking_ = (Boolean)jdoStateManager.replacingObjectField(this, i);
            return;
        case 34:
            supportRealtimeSignals_ = (Boolean)jdoStateManager.replacingObjectField(this, i);
            return;
        case 35:
            supportSharedMemObjects_ = (Boolean)jdoStateManager.replacingObjectField(this, i);
            return;
        case 36:
            systemMemPageSize_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;
        case 37:
            virtualAddressCacheSize_ = (Long)jdoStateManager.replacingObjectField(this, i);
            return;
        default:
            // Any relative index outside 0 to 37 has no field here.
            throw new IllegalArgumentException();
        }
    }

    /**
     * Replaces each listed absolute field in array order. An invalid number stops the loop with
     * IllegalArgumentException, and fields replaced before it keep their new values.
     */
    @Override
    public void jdoReplaceFields(int[] ai)
    {
        for(int i = 0; i < ai.length; i++)
            jdoReplaceField(ai[i]);
    }

    /**
     * The reverse of jdoReplaceField: it hands the current value of one field to the state
     * manager, using the same index mapping and the same string-versus-object split.
     */
    @Override
    public void jdoProvideField(int i)
    {
        int j = i - jdoInheritedFieldCount;
        if(j < 0)
        {
            super.jdoProvideField(i);
            return;
        }
        switch(j)
        {
        case 0:
            jdoStateManager.providedStringField(this, i, OSDistribution_);
            return;
        case 1:
            jdoStateManager.providedStringField(this, i, architecture_);
            return;
        case 2:
            jdoStateManager.providedObjectField(this, i, calloutTableSize_);
            return;
        case 3:
            jdoStateManager.providedObjectField(this, i, clockTicksPerSecond_);
            return;
        case 4:
            jdoStateManager.providedObjectField(this, i, kernelBitSize_);
            return;
        case 5:
            jdoStateManager.providedStringField(this, i, libcName_);
            return;
        case 6:
            jdoStateManager.providedStringField(this, i, libcVersion_);
            return;
        case 7:
            jdoStateManager.providedObjectField(this, i, maxAsyncIOPriorityDecrease_);
            return;
        case 8:
            jdoStateManager.providedObjectField(this, i, maxGroupsPerUser_);
            return;
        case 9:
            jdoStateManager.providedObjectField(this, i, maxLoginNameLen_);
            return;
        case 10:
            jdoStateManager.providedObjectField(this, i, maxMsgPrioritiesSupported_);
            return;
        case 11:
            jdoStateManager.providedObjectField(this, i, maxOpenFilesPerProcess_);
            return;
        case 12:
            jdoStateManager.providedObjectField(this, i, maxOpenMsgQueueDescriptorsPerProcess_);
            return;
        case 13:
            jdoStateManager.providedObjectField(this, i, maxPIDValue_);
            return;
        case 14:
            jdoStateManager.providedObjectField(this, i, maxPasswordLen_);
            return;
        case 15:
            jdoStateManager.providedObjectField(this, i, maxProcessesPerUID_);
            return;
        case 16:
            jdoStateManager.providedObjectField(this, i, maxProcessesPerUser_);
            return;
        case 17:
            jdoStateManager.providedObjectField(this, i, maxProcesses_);
            return;
        case 18:
            jdoStateManager.providedObjectField(this, i, maxQueuedAsyncIORequests_);
            return;
        case 19:
            jdoStateManager.providedObjectField(this, i, maxQueuedSignals_);
            return;
        case 20:
            jdoStateManager.providedObjectField(this, i, maxStdioStreamsPerProcess_);
            return;
        case 21:
            jdoStateManager.providedObjectField(this, i, maxTimersPerProcess_);
            return;
        case 22:
            jdoStateManager.providedObjectField(this, i, maxUsers_);
            return;
        case 23:
            jdoStateManager.providedObjectField(this, i, numPhysicalMemFreePages_);
            return;
        case 24:
            jdoStateManager.providedObjectField(this, i, numPhysicalMemPages_);
            return;
        case 25:
            // The list reference itself is handed over.
            jdoStateManager.providedObjectField(this, i, patchesInstalled_);
            return;
        case 26:
            jdoStateManager.providedObjectField(this, i, processMemLocking_);
            return;
        case 27:
            jdoStateManager.providedObjectField(this, i, supportAsyncIO_);
            return;
        case 28:
            jdoStateManager.providedObjectField(this, i, supportFsync_);
            return;
        case 29:
            jdoStateManager.providedObjectField(this, i, supportMemProtection_);
            return;
        case 30:
            jdoStateManager.providedObjectField(this, i, supportMsgPassing_);
            return;
        case 31:
            jdoStateManager.providedObjectField(this, i, supportPOSIXThreads_);
            return;
        case 32:
            jdoStateManager.providedObjectField(this, i, supportProcessScheduling_);
            return;
        case 33:
            jdoStateManager.providedObjectField(this, i, supportRangeMemLocking_);
            return;
        case 34:
            jdoStateManager.providedObjectField(this, i, supportRealtimeSignals_);
            return;
        case 35:
            jdoStateManager.providedObjectField(this, i, supportSharedMemObjects_);
            return;
        case 36:
            jdoStateManager.providedObjectField(this, i, systemMemPageSize_);
            return;
        case 37:
            jdoStateManager.providedObjectField(this, i, virtualAddressCacheSize_);
            return;
        default:
            // The same bound as in jdoReplaceField: relative indexes 0 to 37 only.
            throw new IllegalArgumentException();
        }
    }

    /**
     * Provides each listed field in order, stopping at the first invalid number.
     */
    @Override
    public void jdoProvideFields(int[] ai)
    {
        for(int i = 0; i < ai.length; i++)
            jdoProvideField(ai[i]);
    }

    /**
     * Copies one field straight from another instance without any state manager involvement.
     * References such as the patch list are shared, not duplicated.
     */
    protected void jdoCopyField(UnixJdo unixValue, int i)
    {
        int j = i - jdoInheritedFieldCount;
        if(j < 0)
        {
            // Inherited fields are copied by the superclass version, using the same absolute
            // number.
            super.jdoCopyField(unixValue, i);
            return;
        }
        switch(j)
        {
        case 0:
            OSDistribution_ = unixValue.OSDistribution_;
            return;
        case 1:
            architecture_ = unixValue.architecture_;
            return;
        case 2:
            calloutTableSize_ = unixValue.calloutTableSize_;
            return;
        case 3:
            clockTicksPerSecond_ = unixValue.clockTicksPerSecond_;
            return;
        case 4:
            kernelBitSize_ = unixValue.kernelBitSize_;
            return;
        case 5:
            libcName_ = unixValue.libcName_;
            return;
        case 6:
            libcVersion_ = unixValue.libcVersion_;
            return;
        case 7:
            maxAsyncIOPriorityDecrease_ = unixValue.maxAsyncIOPriorityDecrease_;
            return;
        case 8:
            maxGroupsPerUser_ = unixValue.maxGroupsPerUser_;
            return;
        case 9:
            maxLoginNameLen_ = unixValue.maxLoginNameLen_;
            return;
        case 10:
            maxMsgPrioritiesSupported_ = unixValue.maxMsgPrioritiesSupported_;
            return;
        case 11:
            maxOpenFilesPerProcess_ = unixValue.maxOpenFilesPerProcess_;
            return;
        case 12:
            maxOpenMsgQueueDescriptorsPerProcess_ = unixValue.maxOpenMsgQueueDescriptorsPerProcess_;
            return;
        case 13:
            maxPIDValue_ = unixValue.maxPIDValue_;
            return;
        case 14:
            maxPasswordLen_ = unixValue.maxPasswordLen_;
            return;
        case 15:
            maxProcessesPerUID_ = unixValue.maxProcessesPerUID_;
            return;
        case 16:
            maxProcessesPerUser_ = unixValue.maxProcessesPerUser_;
            return;
        case 17:
            maxProcesses_ = unixValue.maxProcesses_;
            return;
        case 18:
            maxQueuedAsyncIORequests_ = unixValue.maxQueuedAsyncIORequests_;
            return;
        case 19:
            maxQueuedSignals_ = unixValue.maxQueuedSignals_;
            return;
        case 20:
            maxStdioStreamsPerProcess_ = unixValue.maxStdioStreamsPerProcess_;
            return;
        case 21:
            maxTimersPerProcess_ = unixValue.maxTimersPerProcess_;
            return;
        case 22:
            maxUsers_ = unixValue.maxUsers_;
            return;
        case 23:
            numPhysicalMemFreePages_ = unixValue.numPhysicalMemFreePages_;
            return;
        case 24:
            numPhysicalMemPages_ = unixValue.numPhysicalMemPages_;
            return;
        case 25:
            // Both instances hold the same List afterwards.
            patchesInstalled_ = unixValue.patchesInstalled_;
            return;
        case 26:
            processMemLocking_ = unixValue.processMemLocking_;
            return;
        case 27:
            supportAsyncIO_ = unixValue.supportAsyncIO_;
            return;
        case 28:
            supportFsync_ = unixValue.supportFsync_;
            return;
        case 29:
            supportMemProtection_ = unixValue.supportMemProtection_;
            return;
        case 30:
            supportMsgPassing_ = unixValue.supportMsgPassing_;
            return;
        case 31:
            supportPOSIXThreads_ = unixValue.supportPOSIXThreads_;
            return;
        case 32:
            supportProcessScheduling_ = unixValue.supportProcessScheduling_;
            return;
        case 33:
            supportRangeMemLocking_ = unixValue.supportRangeMemLocking_;
            return;
        case 34:
            supportRealtimeSignals_ = unixValue.supportRealtimeSignals_;
            return;
        case 35:
            supportSharedMemObjects_ = unixValue.supportSharedMemObjects_;
            return;
        case 36:
            systemMemPageSize_ = unixValue.systemMemPageSize_;
            return;
        case 37:
            virtualAddressCacheSize_ = unixValue.virtualAddressCacheSize_;
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must share the same state manager, and it must not be null. A different
     * manager throws IllegalArgumentException, checked first; a shared null manager throws
     * IllegalStateException.
     */
    @Override
    public void jdoCopyFields(Object obj, int[] ai)
    {
        // obj must be a UnixJdo, or this cast throws ClassCastException before any check runs.
        UnixJdo unixValue = (UnixJdo)obj;
        if(unixValue.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if(jdoStateManager == null)
            throw new IllegalStateException();
        // Copies the fields in array order through jdoCopyField.
        for(int i = 0; i < ai.length; i++)
            jdoCopyField(unixValue, ai[i]);
    }

    /**
     * Relative field 1. The field is returned directly when jdoFlags is 0 or below, when no state
     * manager is attached, or when the manager reports it loaded; otherwise the manager supplies
     * the value and may fetch it from the store.
     */
    public static final java.lang.String jdoGetarchitecture_(UnixJdo unixValue)
    {
        if(unixValue.jdoFlags <= 0)
            return unixValue.architecture_;
        StateManager statemanager = unixValue.jdoStateManager;
        if(statemanager == null)
            return unixValue.architecture_;
        if(statemanager.isLoaded(unixValue, UnixJdo.jdoInheritedFieldCount + 1))
            return unixValue.architecture_;
        else
            return (java.lang.String)statemanager.getStringField(unixValue, UnixJdo.jdoInheritedFieldCount + 1, unixValue.architecture_);
    }

    /**
     * Writes directly when jdoFlags is 0 or no manager is attached. Otherwise the manager receives
     * the field number and the old and new values.
     */
    public static final void jdoSetarchitecture_(UnixJdo unixValue, java.lang.String s)
    {
        if(unixValue.jdoFlags == 0)
        {
            unixValue.architecture_ = s;
            return;
        }
        StateManager statemanager = unixValue.jdoStateManager;
        if(statemanager == null)
        {
            unixValue.architecture_ = s;
            return;
        } else
        {
            statemanager.setStringField(unixValue, UnixJdo.jdoInheritedFieldCount + 1, unixValue.architecture_, s);
            return;
        }
    }

    /**
     * Relative field 2; same read path, using getObjectField because the field is an Integer.
     */
    public static final Integer jdoGetcalloutTableSize_(UnixJdo unixValue)
    {
        if(unixValue.jdoFlags <= 0)
            return unixValue.calloutTableSize_;
        StateManager statemanager = unixValue.jdoStateManager;
        if(statemanager == null)
            return unixValue.calloutTableSize_;
        if(statemanager.isLoaded(unixValue, UnixJdo.jdoInheritedFieldCount + 2))
            return unixValue.calloutTableSize_;
        else
            return (Integer)statemanager.getObjectField(unixValue, UnixJdo.jdoInheritedFieldCount + 2, unixValue.calloutTableSize_);
    }

    /**
     * Routes a write of relative field 2 through setObjectField when the instance is managed.
     */
    public static final void jdoSetcalloutTableSize_(UnixJdo unixValue, Integer integer)
    {
        if(unixValue.jdoFlags == 0)
        {
            unixValue.calloutTableSize_ = integer;
            return;
        }
        StateManager statemanager = unixValue.jdoStateManager;
        if(statemanager == null)
        {
            unixValue.calloutTableSize_ = integer;
            return;
        } else
        {
            statemanager.setObjectField(unixValue, UnixJdo.jdoInheritedFieldCount + 2, unixValue.calloutTableSize_, integer);
            return;
        }
    }

    /**
     * Relative field 3. With N inherited fields it asks the manager about field N + 3.
     */
    public static final Integer jdoGetclockTicksPerSecond_(UnixJdo unixValue)
    {
        if(unixValue.jdoFlags <= 0)
            return unixValue.clockTicksPerSecond_;
        StateManager statemanager = unixValue.jdoStateManager;
        if(statemanager == null)
            return unixValue.clockTicksPerSecond_;
        if(statemanager.isLoaded(unixValue, UnixJdo.jdoInheritedFieldCount + 3))
            return unixValue.clockTicksPerSecond_;
        else
            return (Integer)statemanager.getObjectField(unixValue, UnixJdo.jdoInheritedFieldCount + 3, unixValue.clockTicksPerSecond_);
    }

    /**
     * Writes relative field 3 directly or through the manager, following the same jdoFlags and
     * manager tests.
     */
    public static final void jdoSetclockTicksPerSecond_(UnixJdo unixValue, Integer integer)
    {
        if(unixValue.jdoFlags == 0)
        {
            unixValue.clockTicksPerSecond_ = integer;
            return;
        }
        StateManager statemanager = unixValue.jdoStateManager;
        if(statemanager == null)
        {
            unixValue.clockTicksPerSecond_ = integer;
            return;
        } else
        {
            statemanager.setObjectField(unixValue, UnixJdo.jdoInheritedFieldCount + 3, unixValue.clockTicksPerSecond_, integer);
            return;
        }
    }

    /**
     * Relative field 0, so the absolute number equals the inherited count itself.
     */
    public static final java.lang.String jdoGetOSDistribution_(UnixJdo unixValue)
    {
        if(unixValue.jdoFlags <= 0)
            return unixValue.OSDistribution_;
        StateManager statemanager = unixValue.jdoStateManager;
        if(statemanager == null)
            return unixValue.OSDistribution_;
        if(statemanager.isLoaded(unixValue, UnixJdo.jdoInheritedFieldCount + 0))
            return unixValue.OSDistribution_;
        else
            return (java.lang.String)statemanager.getStringField(unixValue, UnixJdo.jdoInheritedFieldCount + 0, unixValue.OSDistribution_);
    }

    /**
     * Writes field 0 using the string-specific setStringField.
     */
    public static final void jdoSetOSDistribution_(UnixJdo unixValue, java.lang.String s)
    {
        if(unixValue.jdoFlags == 0)
        {
            unixValue.OSDistribution_ = s;
            return;
        }
        StateManager statemanager = unixValue.jdoStateManager;
        if(statemanager == null)
        {
            unixValue.OSDistribution_ = s;
            return;
        } else
        {
            statemanager.setStringField(unixValue, UnixJdo.jdoInheritedFieldCount + 0, unixValue.OSDistribution_, s);
            return;
        }
    }

    /**
     * The same logic written with a local index, 6 plus the inherited count, computed once for
     * both manager calls.
     */
    public final static java.lang.String jdoGetlibcVersion_ (UnixJdo objPC) {
        if (objPC.jdoFlags <= 0)
            return objPC.libcVersion_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.libcVersion_;
        final int inheritedFieldCount = jdoInheritedFieldCount;
        int relativeIndex = 6 + inheritedFieldCount;
        if (sm.isLoaded(objPC, relativeIndex))
            return objPC.libcVersion_;
        return (java.lang.String) sm.getStringField(objPC, relativeIndex, objPC.libcVersion_);
    }

    /**
     * Sends writes of relative field 6 through setStringField when managed.
     */
    public final static void jdoSetlibcVersion_ (UnixJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.libcVersion_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.libcVersion_ = val;
            return;
        }
        sm.setStringField(objPC, 6 + jdoInheritedFieldCount, objPC.libcVersion_, val);
    }

    /**
     * Relative field 5. A loaded field is returned without calling the manager again.
     */
    public final static java.lang.String jdoGetlibcName_ (UnixJdo objPC) {
        if (objPC.jdoFlags <= 0)
            return objPC.libcName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.libcName_;
        final int inheritedFieldCount = jdoInheritedFieldCount;
        int relativeIndex = 5 + inheritedFieldCount;
        if (sm.isLoaded(objPC, relativeIndex))
            return objPC.libcName_;
        return (java.lang.String) sm.getStringField(objPC, relativeIndex, objPC.libcName_);
    }

    /**
     * Writes relative field 5 directly or through setStringField.
     */
    public final static void jdoSetlibcName_ (UnixJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.libcName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.libcName_ = val;
            return;
        }
        sm.setStringField(objPC, 5 + jdoInheritedFieldCount, objPC.libcName_, val);
    }

    /**
     * Relative field 7, using the same read path as the other Integer accessors.
     */
    public final static java.lang.Integer jdoGetmaxAsyncIOPriorityDecrease_ (UnixJdo objPC) {
        if (objPC.jdoFlags <= 0)
            return objPC.maxAsyncIOPriorityDecrease_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.maxAsyncIOPriorityDecrease_;
        final int inheritedFieldCount = jdoInheritedFieldCount;
        int relativeIndex = 7 + inheritedFieldCount;
        if (sm.isLoaded(objPC, relativeIndex))
            return objPC.maxAsyncIOPriorityDecrease_;
        return (java.lang.Integer) sm.getObjectField(objPC, relativeIndex, objPC.maxAsyncIOPriorityDecrease_);
    }

    /**
     * Writes relative field 7; with N inherited fields the manager sees field N + 7.
     */
    public final static void jdoSetmaxAsyncIOPriorityDecrease_ (UnixJdo objPC, java.lang.Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxAsyncIOPriorityDecrease_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxAsyncIOPriorityDecrease_ = val;
            return;
        }
        sm.setObjectField(objPC, 7 + jdoInheritedFieldCount, objPC.maxAsyncIOPriorityDecrease_, val);
    }

    /**
     * Relative field 8.
     */
    public final static java.lang.Integer jdoGetmaxGroupsPerUser_ (UnixJdo objPC) {
        if (objPC.jdoFlags <= 0)
            return objPC.maxGroupsPerUser_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.maxGroupsPerUser_;
        final int inheritedFieldCount = jdoInheritedFieldCount;
        int relativeIndex = 8 + inheritedFieldCount;
        if (sm.isLoaded(objPC, relativeIndex))
            return objPC.maxGroupsPerUser_;
        return (java.lang.Integer) sm.getObjectField(objPC, relativeIndex, objPC.maxGroupsPerUser_);
    }

    /**
     * Writes relative field 8 directly or through the manager.
     */
    public final static void jdoSetmaxGroupsPerUser_ (UnixJdo objPC, java.lang.Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxGroupsPerUser_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxGroupsPerUser_ = val;
            return;
        }
        sm.setObjectField(objPC, 8 + jdoInheritedFieldCount, objPC.maxGroupsPerUser_, val);
    }

    /**
     * Relative field 9.
     */
    public final static java.lang.Integer jdoGetmaxLoginNameLen_ (UnixJdo objPC) {
        if (objPC.jdoFlags <= 0)
            return objPC.maxLoginNameLen_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.maxLoginNameLen_;
        final int inheritedFieldCount = jdoInheritedFieldCount;
        int relativeIndex = 9 + inheritedFieldCount;
        if (sm.isLoaded(objPC, relativeIndex))
            return objPC.maxLoginNameLen_;
        return (java.lang.Integer) sm.getObjectField(objPC, relativeIndex, objPC.maxLoginNameLen_);
    }

    /**
     * Writes relative field 9 directly or through the manager.
     */
    public final static void jdoSetmaxLoginNameLen_ (UnixJdo objPC, java.lang.Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxLoginNameLen_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxLoginNameLen_ = val;
            return;
        }
        sm.setObjectField(objPC, 9 + jdoInheritedFieldCount, objPC.maxLoginNameLen_, val);
    }

    /**
     * Relative field 10.
     */
    public final static java.lang.Integer jdoGetmaxMsgPrioritiesSupported_ (UnixJdo objPC) {
        if (objPC.jdoFlags <= 0)
            return objPC.maxMsgPrioritiesSupported_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.maxMsgPrioritiesSupported_;
        final int inheritedFieldCount = jdoInheritedFieldCount;
        int relativeIndex = 10 + inheritedFieldCount;
        if (sm.isLoaded(objPC, relativeIndex))
            return objPC.maxMsgPrioritiesSupported_;
        return (java.lang.Integer) sm.getObjectField(objPC, relativeIndex, objPC.maxMsgPrioritiesSupported_);
    }

    /**
     * Writes relative field 10 directly or through the manager.
     */
    public final static void jdoSetmaxMsgPrioritiesSupported_ (UnixJdo objPC, java.lang.Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxMsgPrioritiesSupported_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxMsgPrioritiesSupported_ = val;
            return;
        }
        sm.setObjectField(objPC, 10 + jdoInheritedFieldCount, objPC.maxMsgPrioritiesSupported_, val);
    }

    /**
     * Relative field 11.
     */
    public final static java.lang.Integer jdoGetmaxOpenFilesPerProcess_ (UnixJdo objPC) {
        if (objPC.jdoFlags <= 0)
            return objPC.maxOpenFilesPerProcess_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.maxOpenFilesPerProcess_;
        final int inheritedFieldCount = jdoInheritedFieldCount;
        int relativeIndex = 11 + inheritedFieldCount;
        if (sm.isLoaded(objPC, relativeIndex))
            return objPC.maxOpenFilesPerProcess_;
        return (java.lang.Integer) sm.getObjectField(objPC, relativeIndex, objPC.maxOpenFilesPerProcess_);
    }

    /**
     * Writes relative field 11 directly or through the manager.
     */
    public final static void jdoSetmaxOpenFilesPerProcess_ (UnixJdo objPC, java.lang.Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxOpenFilesPerProcess_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxOpenFilesPerProcess_ = val;
            return;
        }
        sm.setObjectField(objPC, 11 + jdoInheritedFieldCount, objPC.maxOpenFilesPerProcess_, val);
    }

    /**
     * Relative field 12.
     */
    public final static java.lang.Integer jdoGetmaxOpenMsgQueueDescriptorsPerProcess_ (UnixJdo objPC) {
        if (objPC.jdoFlags <= 0)
            return objPC.maxOpenMsgQueueDescriptorsPerProcess_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.maxOpenMsgQueueDescriptorsPerProcess_;
        final int inheritedFieldCount = jdoInheritedFieldCount;
        int relativeIndex = 12 + inheritedFieldCount;
        if (sm.isLoaded(objPC, relativeIndex))
            return objPC.maxOpenMsgQueueDescriptorsPerProcess_;
        return (java.lang.Integer) sm.getObjectField(objPC, relativeIndex, objPC.maxOpenMsgQueueDescriptorsPerProcess_);
    }

    /**
     * Writes relative field 12 directly or through the manager.
     */
    public final static void jdoSetmaxOpenMsgQueueDescriptorsPerProcess_ (UnixJdo objPC, java.lang.Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxOpenMsgQueueDescriptorsPerProcess_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxOpenMsgQueueDescriptorsPerProcess_ = val;
            return;
        }
        sm.setObjectField(objPC, 12 + jdoInheritedFieldCount, objPC.maxOpenMsgQueueDescriptorsPerProcess_, val);
    }

    /**
     * Relative field 13. maxPIDValue_ sorts before maxPasswordLen_, which is why it takes index
     * 13.
     */
    public final static java.lang.Integer jdoGetmaxPIDValue_ (UnixJdo objPC) {
        if (objPC.jdoFlags <= 0)
            return objPC.maxPIDValue_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.maxPIDValue_;
        final int inheritedFieldCount = jdoInheritedFieldCount;
        int relativeIndex = 13 + inheritedFieldCount;
        if (sm.isLoaded(objPC, relativeIndex))
            return objPC.maxPIDValue_;
        return (java.lang.Integer) sm.getObjectField(objPC, relativeIndex, objPC.maxPIDValue_);
    }

    /**
     * Writes relative field 13 directly or through the manager.
     */
    public final static void jdoSetmaxPIDValue_ (UnixJdo objPC, java.lang.Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxPIDValue_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxPIDValue_ = val;
            return;
        }
        sm.setObjectField(objPC, 13 + jdoInheritedFieldCount, objPC.maxPIDValue_, val);
    }

    /**
     * Relative field 14.
     */
    public final static java.lang.Integer jdoGetmaxPasswordLen_ (UnixJdo objPC) {
        if (objPC.jdoFlags <= 0)
            return objPC.maxPasswordLen_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.maxPasswordLen_;
        final int inheritedFieldCount = jdoInheritedFieldCount;
        int relativeIndex = 14 + inheritedFieldCount;
        if (sm.isLoaded(objPC, relativeIndex))
            return objPC.maxPasswordLen_;
        return (java.lang.Integer) sm.getObjectField(objPC, relativeIndex, objPC.maxPasswordLen_);
    }

    /**
     * Writes relative field 14 directly or through the manager.
     */
    public final static void jdoSetmaxPasswordLen_ (UnixJdo objPC, java.lang.Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxPasswordLen_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxPasswordLen_ = val;
            return;
        }
        sm.setObjectField(objPC, 14 + jdoInheritedFieldCount, objPC.maxPasswordLen_, val);
    }

    /**
     * Relative field 15.
     */
    public final static java.lang.Integer jdoGetmaxProcessesPerUID_ (UnixJdo objPC) {
        if (objPC.jdoFlags <= 0)
            return objPC.maxProcessesPerUID_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.maxProcessesPerUID_;
        final int inheritedFieldCount = jdoInheritedFieldCount;
        int relativeIndex = 15 + inheritedFieldCount;
        if (sm.isLoaded(objPC, relativeIndex))
            return objPC.maxProcessesPerUID_;
        return (java.lang.Integer) sm.getObjectField(objPC, relativeIndex, objPC.maxProcessesPerUID_);
    }

    /**
     * Writes relative field 15 directly or through the manager.
     */
    public final static void jdoSetmaxProcessesPerUID_ (UnixJdo objPC, java.lang.Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxProcessesPerUID_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxProcessesPerUID_ = val;
            return;
        }
        sm.setObjectField(objPC, 15 + jdoInheritedFieldCount, objPC.maxProcessesPerUID_, val);
    }

    /**
     * Relative field 16.
     */
    public final static java.lang.Integer jdoGetmaxProcessesPerUser_ (UnixJdo objPC) {
        if (objPC.jdoFlags <= 0)
            return objPC.maxProcessesPerUser_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.maxProcessesPerUser_;
        final int inheritedFieldCount = jdoInheritedFieldCount;
        int relativeIndex = 16 + inheritedFieldCount;
        if (sm.isLoaded(objPC, relativeIndex))
            return objPC.maxProcessesPerUser_;
        return (java.lang.Integer) sm.getObjectField(objPC, relativeIndex, objPC.maxProcessesPerUser_);
    }

    /**
     * Writes relative field 16 directly or through the manager.
     */
    public final static void jdoSetmaxProcessesPerUser_ (UnixJdo objPC, java.lang.Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxProcessesPerUser_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxProcessesPerUser_ = val;
            return;
        }
        sm.setObjectField(objPC, 16 + jdoInheritedFieldCount, objPC.maxProcessesPerUser_, val);
    }

    /**
     * Relative field 17, after both PerU fields in sorted order.
     */
    public final static java.lang.Integer jdoGetmaxProcesses_ (UnixJdo objPC) {
        if (objPC.jdoFlags <= 0)
            return objPC.maxProcesses_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.maxProcesses_;
        final int inheritedFieldCount = jdoInheritedFieldCount;
        int relativeIndex = 17 + inheritedFieldCount;
        if (sm.isLoaded(objPC, relativeIndex))
            return objPC.maxProcesses_;
        return (java.lang.Integer) sm.getObjectField(objPC, relativeIndex, objPC.maxProcesses_);
    }

    /**
     * Writes relative field 17 directly or through the manager.
     */
    public final static void jdoSetmaxProcesses_ (UnixJdo objPC, java.lang.Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxProcesses_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxProcesses_ = val;
            return;
        }
        sm.setObjectField(objPC, 17 + jdoInheritedFieldCount, objPC.maxProcesses_, val);
    }

    /**
     * Relative field 18.
     */
    public final static java.lang.Integer jdoGetmaxQueuedAsyncIORequests_ (UnixJdo objPC) {
        if (objPC.jdoFlags <= 0)
            return objPC.maxQueuedAsyncIORequests_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.maxQueuedAsyncIORequests_;
        final int inheritedFieldCount = jdoInheritedFieldCount;
        int relativeIndex = 18 + inheritedFieldCount;
        if (sm.isLoaded(objPC, relativeIndex))
            return objPC.maxQueuedAsyncIORequests_;
        return (java.lang.Integer) sm.getObjectField(objPC, relativeIndex, objPC.maxQueuedAsyncIORequests_);
    }

    /**
     * Writes relative field 18 directly or through the manager.
     */
    public final static void jdoSetmaxQueuedAsyncIORequests_ (UnixJdo objPC, java.lang.Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxQueuedAsyncIORequests_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxQueuedAsyncIORequests_ = val;
            return;
        }
        sm.setObjectField(objPC, 18 + jdoInheritedFieldCount, objPC.maxQueuedAsyncIORequests_, val);
    }

    /**
     * Relative field 19.
     */
    public final static java.lang.Integer jdoGetmaxQueuedSignals_ (UnixJdo objPC) {
        if (objPC.jdoFlags <= 0)
            return objPC.maxQueuedSignals_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.maxQueuedSignals_;
        final int inheritedFieldCount = jdoInheritedFieldCount;
        int relativeIndex = 19 + inheritedFieldCount;
        if (sm.isLoaded(objPC, relativeIndex))
            return objPC.maxQueuedSignals_;
        return (java.lang.Integer) sm.getObjectField(objPC, relativeIndex, objPC.maxQueuedSignals_);
    }

    /**
     * Writes relative field 19 directly or through the manager.
     */
    public final static void jdoSetmaxQueuedSignals_ (UnixJdo objPC, java.lang.Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxQueuedSignals_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxQueuedSignals_ = val;
            return;
        }
        sm.setObjectField(objPC, 19 + jdoInheritedFieldCount, objPC.maxQueuedSignals_, val);
    }

    /**
     * Relative field 20.
     */
    public final static java.lang.Integer jdoGetmaxStdioStreamsPerProcess_ (UnixJdo objPC) {
        if (objPC.jdoFlags <= 0)
            return objPC.maxStdioStreamsPerProcess_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.maxStdioStreamsPerProcess_;
        final int inheritedFieldCount = jdoInheritedFieldCount;
        int relativeIndex = 20 + inheritedFieldCount;
        if (sm.isLoaded(objPC, relativeIndex))
            return objPC.maxStdioStreamsPerProcess_;
        return (java.lang.Integer) sm.getObjectField(objPC, relativeIndex, objPC.maxStdioStreamsPerProcess_);
    }

    /**
     * Writes relative field 20 directly or through the manager.
     */
    public final static void jdoSetmaxStdioStreamsPerProcess_ (UnixJdo objPC, java.lang.Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxStdioStreamsPerProcess_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxStdioStreamsPerProcess_ = val;
            return;
        }
        sm.setObjectField(objPC, 20 + jdoInheritedFieldCount, objPC.maxStdioStreamsPerProcess_, val);
    }

    /**
     * Relative field 4. The read path is the same as for the other Integer accessors.
     */
    public final static java.lang.Integer jdoGetkernelBitSize_ (UnixJdo objPC) {
        if (objPC.jdoFlags <= 0)
            return objPC.kernelBitSize_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.kernelBitSize_;
        final int inheritedFieldCount = jdoInheritedFieldCount;
        int relativeIndex = 4 + inheritedFieldCount;
        if (sm.isLoaded(objPC, relativeIndex))
            return objPC.kernelBitSize_;
        return (java.lang.Integer) sm.getObjectField(objPC, relativeIndex, objPC.kernelBitSize_);
    }

    /**
     * Writes relative field 4 directly or through the manager.
     */
    public final static void jdoSetkernelBitSize_ (UnixJdo objPC, java.lang.Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.kernelBitSize_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.kernelBitSize_ = val;
            return;
        }
        sm.setObjectField(objPC, 4 + jdoInheritedFieldCount, objPC.kernelBitSize_, val);
    }

  // jdo field accessors

  // maxTimersPerProcess_
  public static final Integer jdoGetmaxTimersPerProcess_(UnixJdo objPC) {
    // Relative field 21. The field is returned directly when unmanaged or already loaded.
    if (objPC.jdoFlags <= 0)
      return objPC.maxTimersPerProcess_;
    if (objPC.jdoStateManager == null)
      return objPC.maxTimersPerProcess_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 21))
      return objPC.maxTimersPerProcess_;
    return (java.lang.Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 21,
        objPC.maxTimersPerProcess_);
  }

  /**
   * Writes relative field 21 directly or through the manager.
   */
  public static final void jdoSetmaxTimersPerProcess_(UnixJdo objPC, Integer val) {
    if (objPC.jdoFlags == 0) {
      objPC.maxTimersPerProcess_ = val;
      return;
    }
    if (objPC.jdoStateManager == null) {
      objPC.maxTimersPerProcess_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 21, objPC.maxTimersPerProcess_, val);
  }

  // maxUsers_
  public static final Integer jdoGetmaxUsers_(UnixJdo objPC) {
    // Relative field 22.
    if (objPC.jdoFlags <= 0)
      return objPC.maxUsers_;
    if (objPC.jdoStateManager == null)
      return objPC.maxUsers_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 22))
      return objPC.maxUsers_;
    return (java.lang.Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 22,
        objPC.maxUsers_);
  }

  /**
   * Writes relative field 22 directly or through the manager.
   */
  public static final void jdoSetmaxUsers_(UnixJdo objPC, Integer val) {
    if (objPC.jdoFlags == 0) {
      objPC.maxUsers_ = val;
      return;
    }
    if (objPC.jdoStateManager == null) {
      objPC.maxUsers_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 22, objPC.maxUsers_, val);
  }

  // numPhysicalMemFreePages_
  public static final Integer jdoGetnumPhysicalMemFreePages_(UnixJdo objPC) {
    // Relative field 23.
    if (objPC.jdoFlags <= 0)
      return objPC.numPhysicalMemFreePages_;
    if (objPC.jdoStateManager == null)
      return objPC.numPhysicalMemFreePages_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 23))
      return objPC.numPhysicalMemFreePages_;
    return (java.lang.Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 23,
        objPC.numPhysicalMemFreePages_);
  }

  /**
   * Writes relative field 23 directly or through the manager.
   */
  public static final void jdoSetnumPhysicalMemFreePages_(UnixJdo objPC, java.lang.Integer val) {
    if (objPC.jdoFlags == 0) {
      objPC.numPhysicalMemFreePages_ = val;
      return;
    }
    if (objPC.jdoStateManager == null) {
      objPC.numPhysicalMemFreePages_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 23, objPC.numPhysicalMemFreePages_, val);
  }

  // numPhysicalMemPages_
  public static final java.lang.Integer jdoGetnumPhysicalMemPages_(UnixJdo objPC) {
    // Relative field 24.
    if (objPC.jdoFlags <= 0)
      return objPC.numPhysicalMemPages_;
    if (objPC.jdoStateManager == null)
      return objPC.numPhysicalMemPages_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 24))
      return objPC.numPhysicalMemPages_;
    return (java.lang.Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 24,
        objPC.numPhysicalMemPages_);
  }

  /**
   * Writes relative field 24 directly or through the manager.
   */
  public static final void jdoSetnumPhysicalMemPages_(UnixJdo objPC, java.lang.Integer val) {
    if (objPC.jdoFlags == 0) {
      objPC.numPhysicalMemPages_ = val;
      return;
    }
    if (objPC.jdoStateManager == null) {
      objPC.numPhysicalMemPages_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 24, objPC.numPhysicalMemPages_, val);
  }

  // patchesInstalled_
  public static final java.util.List jdoGetpatchesInstalled_(UnixJdo objPC) {
    // Relative field 25. Unlike the other getters, jdoFlags is not consulted: with a manager
    // attached, every read asks isLoaded and may fetch the list through getObjectField.
    if (objPC.jdoStateManager == null)
      return objPC.patchesInstalled_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 25))
      return objPC.patchesInstalled_;
    return (java.util.List) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 25,
        objPC.patchesInstalled_);
  }

  /**
   * Also ignores jdoFlags. With a manager attached, every write goes through setObjectField, even
   * when jdoFlags is 0.
   */
  public static final void jdoSetpatchesInstalled_(UnixJdo objPC, java.util.List val) {
    if (objPC.jdoStateManager == null) {
      objPC.patchesInstalled_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 25, objPC.patchesInstalled_, val);
  }

  // processMemLocking_
  public static final Boolean jdoGetprocessMemLocking_(UnixJdo objPC) {
    // Relative field 26, the first Boolean.
    if (objPC.jdoFlags <= 0)
      return objPC.processMemLocking_;
    if (objPC.jdoStateManager == null)
      return objPC.processMemLocking_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 26))
      return objPC.processMemLocking_;
    return (java.lang.Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 26,
        objPC.processMemLocking_);
  }

  /**
   * Writes relative field 26 directly or through the manager.
   */
  public static final void jdoSetprocessMemLocking_(UnixJdo objPC, Boolean val) {
    if (objPC.jdoFlags == 0) {
      objPC.processMemLocking_ = val;
      return;
    }
    if (objPC.jdoStateManager == null) {
      objPC.processMemLocking_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 26, objPC.processMemLocking_, val);
  }

  // supportAsyncIO_
  public static final Boolean jdoGetsupportAsyncIO_(UnixJdo objPC) {
    // Relative field 27.
    if (objPC.jdoFlags <= 0)
      return objPC.supportAsyncIO_;
    if (objPC.jdoStateManager == null)
      return objPC.supportAsyncIO_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 27))
      return objPC.supportAsyncIO_;
    return (java.lang.Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 27,
        objPC.supportAsyncIO_);
  }

  /**
   * Writes relative field 27 directly or through the manager.
   */
  public static final void jdoSetsupportAsyncIO_(UnixJdo objPC, Boolean val) {
    if (objPC.jdoFlags == 0) {
      objPC.supportAsyncIO_ = val;
      return;
    }
    if (objPC.jdoStateManager == null) {
      objPC.supportAsyncIO_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 27, objPC.supportAsyncIO_, val);
  }

  // supportFsync_
  public static final Boolean jdoGetsupportFsync_(UnixJdo objPC) {
    // Relative field 28.
    if (objPC.jdoFlags <= 0)
      return objPC.supportFsync_;
    if (objPC.jdoStateManager == null)
      return objPC.supportFsync_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 28))
      return objPC.supportFsync_;
    return (java.lang.Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 28,
        objPC.supportFsync_);
  }

  /**
   * Writes relative field 28 directly or through the manager.
   */
  public static final void jdoSetsupportFsync_(UnixJdo objPC, Boolean val) {
    if (objPC.jdoFlags == 0) {
      objPC.supportFsync_ = val;
      return;
    }
    if (objPC.jdoStateManager == null) {
      objPC.supportFsync_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 28, objPC.supportFsync_, val);
  }

  // supportMemProtection_
  public static final Boolean jdoGetsupportMemProtection_(UnixJdo objPC) {
    // Relative field 29.
    if (objPC.jdoFlags <= 0)
      return objPC.supportMemProtection_;
    if (objPC.jdoStateManager == null)
      return objPC.supportMemProtection_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 29))
      return objPC.supportMemProtection_;
    return (java.lang.Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 29,
        objPC.supportMemProtection_);
  }

  /**
   * Writes relative field 29 directly or through the manager.
   */
  public static final void jdoSetsupportMemProtection_(UnixJdo objPC, Boolean val) {
    if (objPC.jdoFlags == 0) {
      objPC.supportMemProtection_ = val;
      return;
    }
    if (objPC.jdoStateManager == null) {
      objPC.supportMemProtection_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 29, objPC.supportMemProtection_, val);
  }

  // supportMsgPassing_
  public static final Boolean jdoGetsupportMsgPassing_(UnixJdo objPC) {
    // Relative field 30.
    if (objPC.jdoFlags <= 0)
      return objPC.supportMsgPassing_;
    if (objPC.jdoStateManager == null)
      return objPC.supportMsgPassing_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 30))
      return objPC.supportMsgPassing_;
    return (java.lang.Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 30,
        objPC.supportMsgPassing_);
  }

  /**
   * Writes relative field 30 directly or through the manager.
   */
  public static final void jdoSetsupportMsgPassing_(UnixJdo objPC, Boolean val) {
    if (objPC.jdoFlags == 0) {
      objPC.supportMsgPassing_ = val;
      return;
    }
    if (objPC.jdoStateManager == null) {
      objPC.supportMsgPassing_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 30, objPC.supportMsgPassing_, val);
  }

  // supportPOSIXThreads_
  public static final Boolean jdoGetsupportPOSIXThreads_(UnixJdo objPC) {
    // Relative field 31.
    if (objPC.jdoFlags <= 0)
      return objPC.supportPOSIXThreads_;
    if (objPC.jdoStateManager == null)
      return objPC.supportPOSIXThreads_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 31))
      return objPC.supportPOSIXThreads_;
    return (java.lang.Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 31,
        objPC.supportPOSIXThreads_);
  }

  /**
   * Writes relative field 31 directly or through the manager.
   */
  public static final void jdoSetsupportPOSIXThreads_(UnixJdo objPC, Boolean val) {
    if (objPC.jdoFlags == 0) {
      objPC.supportPOSIXThreads_ = val;
      return;
    }
    if (objPC.jdoStateManager == null) {
      objPC.supportPOSIXThreads_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 31, objPC.supportPOSIXThreads_, val);
  }

  // supportProcessScheduling_
  public static final Boolean jdoGetsupportProcessScheduling_(UnixJdo objPC) {
    // Relative field 32.
    if (objPC.jdoFlags <= 0)
      return objPC.supportProcessScheduling_;
    if (objPC.jdoStateManager == null)
      return objPC.supportProcessScheduling_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 32))
      return objPC.supportProcessScheduling_;
    return (java.lang.Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 32,
        objPC.supportProcessScheduling_);
  }

  /**
   * Writes relative field 32 directly or through the manager.
   */
  public static final void jdoSetsupportProcessScheduling_(UnixJdo objPC, Boolean val) {
    if (objPC.jdoFlags == 0) {
      objPC.supportProcessScheduling_ = val;
      return;
    }
    if (objPC.jdoStateManager == null) {
      objPC.supportProcessScheduling_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 32, objPC.supportProcessScheduling_, val);
  }

  // supportRangeMemLocking_
  public static final Boolean jdoGetsupportRangeMemLocking_(UnixJdo objPC) {
    // Relative field 33.
    if (objPC.jdoFlags <= 0)
      return objPC.supportRangeMemLocking_;
    if (objPC.jdoStateManager == null)
      return objPC.supportRangeMemLocking_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 33))
      return objPC.supportRangeMemLocking_;
    return (java.lang.Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 33,
        objPC.supportRangeMemLocking_);
  }

  /**
   * Writes relative field 33 directly or through the manager.
   */
  public static final void jdoSetsupportRangeMemLocking_(UnixJdo objPC, Boolean val) {
    if (objPC.jdoFlags == 0) {
      objPC.supportRangeMemLocking_ = val;
      return;
    }
    if (objPC.jdoStateManager == null) {
      objPC.supportRangeMemLocking_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 33, objPC.supportRangeMemLocking_, val);
  }

  // supportRealtimeSignals_
  public static final Boolean jdoGetsupportRealtimeSignals_(UnixJdo objPC) {
    // Relative field 34.
    if (objPC.jdoFlags <= 0)
      return objPC.supportRealtimeSignals_;
    if (objPC.jdoStateManager == null)
      return objPC.supportRealtimeSignals_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 34))
      return objPC.supportRealtimeSignals_;
    return (java.lang.Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 34,
        objPC.supportRealtimeSignals_);
  }

  /**
   * Writes relative field 34 directly or through the manager.
   */
  public static final void jdoSetsupportRealtimeSignals_(UnixJdo objPC, Boolean val) {
    if (objPC.jdoFlags == 0) {
      objPC.supportRealtimeSignals_ = val;
      return;
    }
    if (objPC.jdoStateManager == null) {
      objPC.supportRealtimeSignals_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 34, objPC.supportRealtimeSignals_, val);
  }

  // supportSharedMemObjects_
  public static final Boolean jdoGetsupportSharedMemObjects_(UnixJdo objPC) {
    // Relative field 35, the last Boolean.
    if (objPC.jdoFlags <= 0)
      return objPC.supportSharedMemObjects_;
    if (objPC.jdoStateManager == null)
      return objPC.supportSharedMemObjects_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 35))
      return objPC.supportSharedMemObjects_;
    return (java.lang.Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 35,
        objPC.supportSharedMemObjects_);
  }

  /**
   * Writes relative field 35 directly or through the manager.
   */
  public static final void jdoSetsupportSharedMemObjects_(UnixJdo objPC, Boolean val) {
    if (objPC.jdoFlags == 0) {
      objPC.supportSharedMemObjects_ = val;
      return;
    }
    if (objPC.jdoStateManager == null) {
      objPC.supportSharedMemObjects_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 35, objPC.supportSharedMemObjects_, val);
  }

  // systemMemPageSize_
  public static final Integer jdoGetsystemMemPageSize_(UnixJdo objPC) {
    // Relative field 36.
    if (objPC.jdoFlags <= 0)
      return objPC.systemMemPageSize_;
    if (objPC.jdoStateManager == null)
      return objPC.systemMemPageSize_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 36))
      return objPC.systemMemPageSize_;
    return (java.lang.Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 36,
        objPC.systemMemPageSize_);
  }

  /**
   * Writes relative field 36 directly or through the manager.
   */
  public static final void jdoSetsystemMemPageSize_(UnixJdo objPC, Integer val) {
    if (objPC.jdoFlags == 0) {
      objPC.systemMemPageSize_ = val;
      return;
    }
    if (objPC.jdoStateManager == null) {
      objPC.systemMemPageSize_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 36, objPC.systemMemPageSize_, val);
  }

  // virtualAddressCacheSize_
  public static final java.lang.Long jdoGetvirtualAddressCacheSize_(UnixJdo objPC) {
    // Relative field 37, the highest index, read as a Long.
    if (objPC.jdoFlags <= 0)
      return objPC.virtualAddressCacheSize_;
    if (objPC.jdoStateManager == null)
      return objPC.virtualAddressCacheSize_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 37))
      return objPC.virtualAddressCacheSize_;
    return (java.lang.Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 37,
        objPC.virtualAddressCacheSize_);
  }

  /**
   * Writes relative field 37 directly or through the manager.
   */
  public static final void jdoSetvirtualAddressCacheSize_(UnixJdo objPC, java.lang.Long val) {
    if (objPC.jdoFlags == 0) {
      objPC.virtualAddressCacheSize_ = val;
      return;
    }
    if (objPC.jdoStateManager == null) {
      objPC.virtualAddressCacheSize_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 37, objPC.virtualAddressCacheSize_, val);
  }

  /**
   * Runs the inherited jdoPreSerialize hook before default serialization, so the state manager can
   * prepare the fields before they are written.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {

    jdoPreSerialize();
    out.defaultWriteObject();
  }

  /**
   * Plain default deserialization; no JDO hook runs while reading.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();

  }
}
