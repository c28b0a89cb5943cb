/*
 * Maps the runtime-process model interface onto a persistence-capable JDO record and drives
 * storing, finding and comparing such records. Field values live in public fields that are reached
 * through static jdoGet and jdoSet accessors; once a javax.jdo StateManager is attached, those
 * accessors let it load unloaded fields and track writes. A persist starts in the three-argument
 * persistJdo. That method computes GUID results and may merge duplicate master records, then
 * recurses through the parent, this record and its children, queuing every change in one
 * JdoUpdateMap before updatePersistentStore writes them. Lookups scan that map before querying the
 * store, and the compare methods collect attribute differences into ObjectCompareResults.
 */
package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.LogicalConnection;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.model.topology.sys.windows.WindowsService;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.net.TcpPort;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.DataFile;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import javax.jdo.PersistenceManager;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashSet;
import kodo.runtime.KodoPersistenceManager;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo;
import com.seldelor.topomgr.jdo.topology.net.TcpPortJdo;
import com.seldelor.topomgr.jdo.topology.sys.windows.WindowsServiceJdo;
import javax.jdo.spi.JDOPermission;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class RuntimeProcessJdo extends BaseJdo implements PersistenceCapable, RuntimeProcess {
    /**
     * One logger shared by all instances. Besides debug tracing, it receives the
     * AttributeNotSetExceptions that the bulk methods catch and continue past, so an attribute
     * that could not be read shows up in this log rather than as a failed call.
     */
    private static Logger log_ = LogFactory.getLogger(RuntimeProcessJdo.class);
    /**
     * Model interface name for this record type. getClassName returns the same text as a literal,
     * and updateJdoByObj appends that text to the update map's list of class names used by
     * attribute prioritization.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.RuntimeProcess";
    /**
     * The public fields from here to bidiFormat_ hold the persistent state. Code outside the JDO
     * plumbing should reach them through the static jdoGet and jdoSet accessors further down: on
     * an instance attached to a state manager, a direct read can see a field that was never
     * loaded, and a direct write is not reported as a change.
     */
    public long version_;
    /**
     * Primary key text, built by the context constructor from the GUID and the context version,
     * and the only field copied to and from RuntimeProcessJdoKey. Its getter reads the field
     * directly, without asking the state manager to load it first.
     */
    public String pk_;
    /**
     * Soft-delete marker. delete sets it instead of removing the record, and persistJdo queues it
     * back to false when an incoming object matches a record that carries it.
     */
    public boolean deleted_;
    /**
     * Run id of the request that created or last updated the record. persistJdo queues a new value
     * when a request with a different run id updates it, and getAllWithRunId selects records by
     * this value.
     */
    public long runId_;
    /**
     * Request priority stored with the record. persistJdo replaces it only with a numerically
     * smaller request priority, so the smallest value seen so far is kept.
     */
    public int priority_;
    public String createdBy_;
    /**
     * Boxed so that it can be absent. The setter wraps the primitive, getLastModifiedTime unboxes
     * it, and getAllAttributes and the compare methods work with the boxed value directly.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    /**
     * Cached display name. It stays null until getDisplayName generates one or setDisplayName
     * stores one, and hasDisplayName tests nothing but this field.
     */
    public String displayName_;
    /**
     * Attribute-priority string. The end of updateJdoByObj queues a new value built by
     * buildAttrPrioString, and persistJdo reads it back as attrPriosFromDb for the next update of
     * the same record. Both constructors clear it first.
     */
    public String attrPrios_;
    /**
     * Like the other List fields, this one holds related JDO records. Null means the attribute is
     * unset and the getter then throws AttributeNotSetException; an empty list means the attribute
     * is set with no entries, and the getter gives a zero-length array.
     */
    public List fileSystemMappings_;
    public String cmdLine_;
    public String user_;
    public List connections_;
    public String command_;
    /**
     * UID_, PPID_ and PID_ are boxed so that null can mean unset. Their getters throw
     * AttributeNotSetException on null and unbox the value otherwise.
     */
    public Integer UID_;
    public Long PPID_;
    /**
     * Three states: null for unset, otherwise the Boolean built from the value passed to
     * setUnattached.
     */
    public Boolean unattached_;
    public List ports_;
    public String env_;
    /**
     * Reference to the operating-system record that the interface exposes as parent. setParent
     * casts to OperatingSystemJdo, so no other implementation can be stored here; getJdoKeys,
     * sameJdo, copyJdo and generateDisplayName all work from this reference.
     */
    public OperatingSystemJdo parentRuntimeProcess_;
    public List windowsServices_;
    public String CWD_;
    /**
     * Executable file record. setExecutable casts its argument to DataFileJdo, so a plain DataFile
     * model object cannot be stored here directly.
     */
    public DataFileJdo executable_;
    public List listenPorts_;
    public List tcpPorts_;
    public Integer fileDescriptorLimit_;
    public Long PID_;
    public List roles_;
    /**
     * One of the identifying attributes. It forms the second key set in sameJdo and similarJdo and
     * is the last fallback in display-name generation.
     */
    public String managedSystemName_;
    public String objectType_;
    /**
     * Serialized extended attributes. updateJdoByObj queues a clone of the incoming array, but
     * getExtendedAttributes returns the stored array itself, so a caller that writes into the
     * result writes into this record's array.
     */
    public byte[] extendedAttributes_;
    /**
     * Read by updateJdoByObj on the incoming object to choose how the BiDi format is resolved. The
     * value stored on the record is the one read back from the incoming object after
     * updateJdoByObj sets it to 3.
     */
    public Integer bidiFlag_;
    public String description_;
    public String cmdbSource_;
    /**
     * GUID in text form. getGuid parses it into a new Guid on each call; text that fails to parse
     * is logged and reported as AttributeNotSetException, the same as an absent GUID.
     */
    public String guid_;
    public String CDMSource_;
    public Integer adminState_;
    public String sourceToken_;
    public String contextIp_;
    public String label_;
    public String bidiFormat_;
    /**
     * Offset added to each local field number to get the absolute number the state manager uses.
     * Nothing in this class assigns it, so it stays 0 and absolute numbers equal the positions in
     * jdoFieldNames.
     */
    private static int jdoInheritedFieldCount;
    /**
     * jdoFieldNames, jdoFieldTypes and jdoFieldFlags are parallel arrays filled once in the static
     * initializer; position i describes the field that case i handles in jdoReplaceField,
     * jdoProvideField and jdoCopyField.
     */
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    /**
     * Never assigned, so registerClass receives null as the persistence-capable superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Null on a transient instance; the accessors then read and write the fields directly and the
     * lifecycle queries answer null or false. jdoNewInstance sets it on a new instance, and
     * jdoReplaceStateManager sets it on an existing one.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Access mode for the accessors. Most getters read the field directly when it is 0 or below,
     * and most setters write directly only when it is exactly 0. jdoNewInstance sets 1, which
     * sends those accessors through the state manager; jdoReplaceFlags lets the state manager
     * change it later.
     */
    protected transient byte jdoFlags;
    /**
     * These static Class fields cache the Class objects for the reference types in jdoFieldTypes.
     * Each is filled through class$ the first time its type is needed in the static initializer
     * and reused for later fields of the same type.
     */
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Long;
    static Class class$Ljava$lang$Integer;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$topology$sys$DataFileJdo;
    static Class class$L$B;
    static Class class$Lcom$collation$topomgr$jdo$topology$sys$OperatingSystemJdo;
    static Class class$Ljava$lang$Boolean;
    static Class class$Lcom$collation$topomgr$jdo$topology$sys$RuntimeProcessJdo;
    /**
     * Deserialization rejects a stream whose serialVersionUID differs from this value, so changing
     * it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -999123981578404291L;

    /**
     * Returns the model interface name rather than this class's own name; updateJdoByObj passes it
     * to BiDiNormalization as the class the normalized attribute belongs to.
     */
    public String getClassName() {
        return "com.seldelor.platform.model.topology.sys.RuntimeProcess";
    }

    /**
     * Builds an unsaved record for the context's version. The order of steps matters: the primary
     * key is derived from the stored GUID, so setGuid runs first, and lastModifiedBy copies
     * createdBy, so it runs after it. Any exception is printed and logged but not rethrown, so the
     * caller can receive a partly filled record.
     */
    public RuntimeProcessJdo(Guid guid, TopologyActionContext ctx) {
        // Clears the attribute priorities before anything else, through the accessor; a new
        // instance has no state manager and jdoFlags 0, so this is a plain field write.
        this.jdoSetattrPrios_(this, null);
        try {
            // A null GUID marks a brand-new object: a unique id is generated and turned into a
            // GUID instead.
            if (guid == null) {
                this.setGuid(this.constructGuid(IdGenerator.generateUniqueId()));
            } else {
                this.setGuid(guid);
            }
            // Reads the GUID back through getGuid, which parses the stored text, and combines it
            // with the context version, so the same GUID stored under another version yields a
            // different primary key.
            this.setPk(this.constructPk(this.getGuid(), ctx.getVersion()));
            this.setVersion(ctx.getVersion());
            // Run id and priority come from the request context, so every record that one request
            // creates carries that request's run id.
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setDeleted(false);
            // A user name is recorded only for a regular user's session; a missing session context
            // or a session that is not a regular user's records system as creator.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                this.setCreatedBy("system");
            }
            // A new record starts with lastModifiedBy equal to createdBy and lastModifiedTime set
            // to the current clock time in milliseconds.
            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());
            // setAttrPrioCache is inherited; both constructors call it after the fields above are
            // filled.
            this.setAttrPrioCache();
        }
        catch (Exception ex) {
            // The failure is printed to standard error and logged with message Jdo.E.0; the
            // constructor still returns normally with whatever fields were set before it.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Creates an empty record with no GUID, key or version. The JDO runtime uses this form through
     * jdoNewInstance, and the static initializer passes one such instance to registerClass.
     */
    public RuntimeProcessJdo() {
        this.jdoSetattrPrios_(this, null);
        this.setAttrPrioCache();
    }

    public long getVersion() {
        return this.jdoGetversion_(this);
    }

    public void setVersion(long version) {
        this.jdoSetversion_(this, version);
    }

    public String getPk() {
        return this.jdoGetpk_(this);
    }

    public void setPk(String pk) {
        this.jdoSetpk_(this, pk);
    }

    public boolean getDeleted() {
        return this.jdoGetdeleted_(this);
    }

    public void setDeleted(boolean deleted) {
        this.jdoSetdeleted_(this, deleted);
    }

    /**
     * Marks the record deleted without removing it; undelete and restoreJdo clear the mark, and
     * persistJdo queues clearing it when the record is matched again.
     */
    public void delete() {
        this.jdoSetdeleted_(this, true);
    }

    /**
     * The flag is set before the GUID is read, so if getGuid throws, the record stays marked
     * deleted but its GUID never reaches removedGuidSet.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        this.jdoSetdeleted_(this, true);
        removedGuidSet.add(this.getGuid());
        log_.debug("added " + this.getGuid().toString() + "to removedGuidSet.");
    }

    /**
     * Clears the deleted flag and nothing else; restoreJdo relies on this alone to bring a record
     * back.
     */
    public void undelete() {
        this.jdoSetdeleted_(this, false);
    }

    public long getRunId() {
        return this.jdoGetrunId_(this);
    }

    public void setRunId(long id) {
        this.jdoSetrunId_(this, id);
    }

    public int getPriority() {
        return this.jdoGetpriority_(this);
    }

    public void setPriority(int priority) {
        this.jdoSetpriority_(this, priority);
    }

    public String getCreatedBy() {
        return this.jdoGetcreatedBy_(this);
    }

    public long getLastModifiedTime() {
        return this.jdoGetlastModifiedTime_(this);
    }

    public String getLastModifiedBy() {
        return this.jdoGetlastModifiedBy_(this);
    }

    public void setCreatedBy(String createdBy) {
        this.jdoSetcreatedBy_(this, createdBy);
    }

    /**
     * Wraps the primitive in a Long before storing it; updateJdoByObj does not call this but
     * queues timestamp changes through the update map instead.
     */
    public void setLastModifiedTime(long time) {
        this.jdoSetlastModifiedTime_(this, new Long(time));
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        this.jdoSetlastModifiedBy_(this, lastModifiedBy);
    }

    /**
     * Generates and stores a display name on first use: when none is stored, generateDisplayName
     * builds one from parent, command, PID or managed system name. Once stored, the name is
     * returned as is, even if those attributes change later. Any failure during generation is
     * logged and reported as AttributeNotSetException.
     */
    public String getDisplayName() throws AttributeNotSetException {
        if (!this.hasDisplayName()) {
            try {
                this.jdoSetdisplayName_(this, this.generateDisplayName());
                // Only a record attached to a persistence manager also has its persisted name
                // updated; a transient record keeps the generated value in its field alone.
                if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
                    this.updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), this.getGuid(), this.jdoGetdisplayName_(this));
                }
            }
            catch (Exception ex) {
                log_.error("Unable to set displayname to the generated displayname:  " + ex);
                ex.printStackTrace();
                throw new AttributeNotSetException();
            }
        }
        return this.jdoGetdisplayName_(this);
    }

    public void setDisplayName(String displayName) {
        this.jdoSetdisplayName_(this, displayName);
    }

    /**
     * Looks at the stored field and does not generate a name, so getAllAttributes can call it
     * without triggering generation.
     */
    public boolean hasDisplayName() {
        return this.jdoGetdisplayName_(this) != null;
    }

    public void setAttrPrios(String attrPrios) {
        this.jdoSetattrPrios_(this, attrPrios);
    }

    public String getAttrPrios() {
        return this.jdoGetattrPrios_(this);
    }

    /**
     * True when a priority string is stored. persistJdo reads the stored priorities of an existing
     * record only when this is true, and the eight-argument updateJdoByObj checks it the same way.
     */
    public boolean hasAttrPrios() {
        boolean hasAttrPrios = false;
        if (this.jdoGetattrPrios_(this) != null) {
            hasAttrPrios = true;
        }
        return hasAttrPrios;
    }

    /**
     * Copies the list into a new array in list order. The array is fresh on each call, but its
     * elements are the stored objects themselves; a zero-length result means the attribute is set
     * but empty.
     */
    public ProcessFileSystemMapping[] getFileSystemMappings() throws AttributeNotSetException {
        if (this.jdoGetfileSystemMappings_(this) == null) {
            throw new AttributeNotSetException();
        }
        ProcessFileSystemMapping[] result = new ProcessFileSystemMapping[this.jdoGetfileSystemMappings_(this).size()];
        Iterator iter = this.jdoGetfileSystemMappings_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (ProcessFileSystemMapping)iter.next();
            ++i;
        }
        return result;
    }

    /**
     * Replaces the whole list with a new Vector holding the given elements in order. Unlike
     * addFileSystemMappings, this keeps duplicates and null entries as given, and a null array
     * throws NullPointerException when its length is read.
     */
    public void setFileSystemMappings(ProcessFileSystemMapping[] mappings) {
        this.jdoSetfileSystemMappings_(this, new Vector<Object>());
        for (int i = 0; i < mappings.length; ++i) {
            this.jdoGetfileSystemMappings_(this).add(mappings[i]);
        }
    }

    public boolean hasFileSystemMappings() {
        return this.jdoGetfileSystemMappings_(this) != null;
    }

    /**
     * Creates the list on first use, then adds obj only if no equal element is present, since
     * List.contains compares with equals; returns true exactly when something was added.
     */
    public boolean addFileSystemMappings(ProcessFileSystemMapping obj) {
        if (this.jdoGetfileSystemMappings_(this) == null) {
            this.jdoSetfileSystemMappings_(this, new Vector<ProcessFileSystemMapping>());
        }
        if (!this.jdoGetfileSystemMappings_(this).contains(obj)) {
            this.jdoGetfileSystemMappings_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * Removes the first element equal to obj and reports whether one was found. On an unset
     * attribute it first stores an empty list, so afterwards hasFileSystemMappings returns true
     * even though nothing was removed.
     */
    public boolean removeFileSystemMappings(ProcessFileSystemMapping obj) {
        if (this.jdoGetfileSystemMappings_(this) == null) {
            this.jdoSetfileSystemMappings_(this, new Vector<ProcessFileSystemMapping>());
        }
        if (this.jdoGetfileSystemMappings_(this).contains(obj)) {
            this.jdoGetfileSystemMappings_(this).remove(obj);
            return true;
        }
        return false;
    }

    /**
     * Like the other scalar getters here, it throws AttributeNotSetException when the field is
     * null instead of returning null; callers test hasCmdLine first or catch the exception.
     */
    public String getCmdLine() throws AttributeNotSetException {
        if (this.jdoGetcmdLine_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGetcmdLine_(this);
    }

    public void setCmdLine(String cmdLine) {
        this.jdoSetcmdLine_(this, cmdLine);
    }

    public boolean hasCmdLine() {
        return this.jdoGetcmdLine_(this) != null;
    }

    /**
     * getUser, setUser and hasUser follow the same rule that null means unset; updateJdoByObj
     * purifies and may BiDi-normalize the user name before queuing it.
     */
    public String getUser() throws AttributeNotSetException {
        if (this.jdoGetuser_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGetuser_(this);
    }

    public void setUser(String user) {
        this.jdoSetuser_(this, user);
    }

    public boolean hasUser() {
        return this.jdoGetuser_(this) != null;
    }

    /**
     * Returns a fresh array of the connection records in list order; a caller can change the array
     * without touching the stored list.
     */
    public LogicalConnection[] getConnections() throws AttributeNotSetException {
        if (this.jdoGetconnections_(this) == null) {
            throw new AttributeNotSetException();
        }
        LogicalConnection[] result = new LogicalConnection[this.jdoGetconnections_(this).size()];
        Iterator iter = this.jdoGetconnections_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (LogicalConnection)iter.next();
            ++i;
        }
        return result;
    }

    /**
     * Replaces the list wholesale with the given connections, duplicates included; updateJdoByObj
     * does not use this but rebuilds the attribute from persisted child records through a
     * JdoArrayUpdate.
     */
    public void setConnections(LogicalConnection[] connections) {
        this.jdoSetconnections_(this, new Vector<Object>());
        for (int i = 0; i < connections.length; ++i) {
            this.jdoGetconnections_(this).add(connections[i]);
        }
    }

    public boolean hasConnections() {
        return this.jdoGetconnections_(this) != null;
    }

    /**
     * Equality-based add: a connection equal to one already stored is rejected and false is
     * returned.
     */
    public boolean addConnections(LogicalConnection obj) {
        if (this.jdoGetconnections_(this) == null) {
            this.jdoSetconnections_(this, new Vector<LogicalConnection>());
        }
        if (!this.jdoGetconnections_(this).contains(obj)) {
            this.jdoGetconnections_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * Removing from an unset attribute leaves it set to an empty list, which getAllAttributes then
     * reports as a zero-length array.
     */
    public boolean removeConnections(LogicalConnection obj) {
        if (this.jdoGetconnections_(this) == null) {
            this.jdoSetconnections_(this, new Vector<LogicalConnection>());
        }
        if (this.jdoGetconnections_(this).contains(obj)) {
            this.jdoGetconnections_(this).remove(obj);
            return true;
        }
        return false;
    }

    /**
     * The command is one of the inputs to display-name generation: when present together with the
     * parent, the name is the parent's name, a colon and this value.
     */
    public String getCommand() throws AttributeNotSetException {
        if (this.jdoGetcommand_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGetcommand_(this);
    }

    public void setCommand(String command) {
        this.jdoSetcommand_(this, command);
    }

    public boolean hasCommand() {
        return this.jdoGetcommand_(this) != null;
    }

    /**
     * Unboxes the stored Integer; the setter boxes the value, so numbers round-trip exactly.
     */
    public int getUID() throws AttributeNotSetException {
        if (this.jdoGetUID_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGetUID_(this);
    }

    public void setUID(int uid) {
        this.jdoSetUID_(this, new Integer(uid));
    }

    public boolean hasUID() {
        return this.jdoGetUID_(this) != null;
    }

    /**
     * Parent process id, stored as a Long. It is copied by copyJdo and compared by
     * compareJdoForMerge, but unlike PID it takes no part in identity matching or display names.
     */
    public long getPPID() throws AttributeNotSetException {
        if (this.jdoGetPPID_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGetPPID_(this);
    }

    public void setPPID(long ppid) {
        this.jdoSetPPID_(this, new Long(ppid));
    }

    public boolean hasPPID() {
        return this.jdoGetPPID_(this) != null;
    }

    /**
     * Returns the stored Boolean unboxed; null means unset and makes this throw.
     */
    public boolean getUnattached() throws AttributeNotSetException {
        if (this.jdoGetunattached_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGetunattached_(this);
    }

    public void setUnattached(boolean unattached) {
        this.jdoSetunattached_(this, new Boolean(unattached));
    }

    public boolean hasUnattached() {
        return this.jdoGetunattached_(this) != null;
    }

    /**
     * ports and listenPorts both hold BindAddress records; updateJdoByObj links ports with the
     * Uses relation and listenPorts with AccessedVia.
     */
    public BindAddress[] getPorts() throws AttributeNotSetException {
        if (this.jdoGetports_(this) == null) {
            throw new AttributeNotSetException();
        }
        BindAddress[] result = new BindAddress[this.jdoGetports_(this).size()];
        Iterator iter = this.jdoGetports_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (BindAddress)iter.next();
            ++i;
        }
        return result;
    }

    /**
     * Replaces the stored list with a fresh Vector of the given addresses in order.
     */
    public void setPorts(BindAddress[] ports) {
        this.jdoSetports_(this, new Vector<Object>());
        for (int i = 0; i < ports.length; ++i) {
            this.jdoGetports_(this).add(ports[i]);
        }
    }

    public boolean hasPorts() {
        return this.jdoGetports_(this) != null;
    }

    /**
     * Adds an address only when no equal one is stored; returns whether the list changed.
     */
    public boolean addPorts(BindAddress obj) {
        if (this.jdoGetports_(this) == null) {
            this.jdoSetports_(this, new Vector<BindAddress>());
        }
        if (!this.jdoGetports_(this).contains(obj)) {
            this.jdoGetports_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * Removes the first equal address; an unset attribute becomes an empty list even when nothing
     * is removed.
     */
    public boolean removePorts(BindAddress obj) {
        if (this.jdoGetports_(this) == null) {
            this.jdoSetports_(this, new Vector<BindAddress>());
        }
        if (this.jdoGetports_(this).contains(obj)) {
            this.jdoGetports_(this).remove(obj);
            return true;
        }
        return false;
    }

    /**
     * updateJdoByObj stores the environment through purifyBlob, not through purifyString with the
     * 192 argument used for shorter strings such as user and CWD.
     */
    public String getEnv() throws AttributeNotSetException {
        if (this.jdoGetenv_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGetenv_(this);
    }

    public void setEnv(String env) {
        this.jdoSetenv_(this, env);
    }

    public boolean hasEnv() {
        return this.jdoGetenv_(this) != null;
    }

    /**
     * Returns the operating-system record stored as parent. The field is named
     * parentRuntimeProcess_, and getJdoKeys uses parentRuntimeProcess as the key name, while
     * getAllAttributes and the update map use parent.
     */
    public OperatingSystem getParent() throws AttributeNotSetException {
        if (this.jdoGetparentRuntimeProcess_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGetparentRuntimeProcess_(this);
    }

    /**
     * The cast means a parent that is not an OperatingSystemJdo throws ClassCastException here
     * instead of being stored.
     */
    public void setParent(OperatingSystem parent) {
        this.jdoSetparentRuntimeProcess_(this, (OperatingSystemJdo)parent);
    }

    public boolean hasParent() {
        return this.jdoGetparentRuntimeProcess_(this) != null;
    }

    /**
     * Copies the stored windows-service records into a fresh array in list order; throws when the
     * list is null.
     */
    public WindowsService[] getWindowsServices() throws AttributeNotSetException {
        if (this.jdoGetwindowsServices_(this) == null) {
            throw new AttributeNotSetException();
        }
        WindowsService[] result = new WindowsService[this.jdoGetwindowsServices_(this).size()];
        Iterator iter = this.jdoGetwindowsServices_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (WindowsService)iter.next();
            ++i;
        }
        return result;
    }

    static {
        // Registers this class's field metadata with JDOImplHelper when the class loads. The three
        // arrays must stay aligned with each other, with the case numbers in jdoReplaceField,
        // jdoProvideField and jdoCopyField, with the +N offsets in the accessors and with the
        // count 42 in jdoGetManagedFieldCount. The names are in plain character order, capitals
        // first, which is why cmdLine_ comes before cmdbSource_.
        RuntimeProcessJdo.jdoFieldNames = new String[] { "CDMSource_", "CWD_", "PID_", "PPID_", "UID_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_", "cmdLine_", "cmdbSource_", "command_", "connections_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "env_", "executable_", "extendedAttributes_", "fileDescriptorLimit_", "fileSystemMappings_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "listenPorts_", "managedSystemName_", "objectType_", "parentRuntimeProcess_", "pk_", "ports_", "priority_", "roles_", "runId_", "sourceToken_", "tcpPorts_", "unattached_", "user_", "version_", "windowsServices_" };
        // One Class per name above, in the same order. The primitive fields deleted_, priority_,
        // runId_ and version_ use Boolean.TYPE, Integer.TYPE and Long.TYPE; the rest are loaded by
        // name through class$ and cached in the static Class fields.
        RuntimeProcessJdo.jdoFieldTypes = new Class[] {
                (RuntimeProcessJdo.class$Ljava$lang$String != null) ? RuntimeProcessJdo.class$Ljava$lang$String : (RuntimeProcessJdo.class$Ljava$lang$String = class$("java.lang.String")),
                (RuntimeProcessJdo.class$Ljava$lang$String != null) ? RuntimeProcessJdo.class$Ljava$lang$String : (RuntimeProcessJdo.class$Ljava$lang$String = class$("java.lang.String")),
                (RuntimeProcessJdo.class$Ljava$lang$Long != null) ? RuntimeProcessJdo.class$Ljava$lang$Long : (RuntimeProcessJdo.class$Ljava$lang$Long = class$("java.lang.Long")),
                (RuntimeProcessJdo.class$Ljava$lang$Long != null) ? RuntimeProcessJdo.class$Ljava$lang$Long : (RuntimeProcessJdo.class$Ljava$lang$Long = class$("java.lang.Long")),
                (RuntimeProcessJdo.class$Ljava$lang$Integer != null) ? RuntimeProcessJdo.class$Ljava$lang$Integer : (RuntimeProcessJdo.class$Ljava$lang$Integer = class$("java.lang.Integer")),
                (RuntimeProcessJdo.class$Ljava$lang$Integer != null) ? RuntimeProcessJdo.class$Ljava$lang$Integer : (RuntimeProcessJdo.class$Ljava$lang$Integer = class$("java.lang.Integer")),
                (RuntimeProcessJdo.class$Ljava$lang$String != null) ? RuntimeProcessJdo.class$Ljava$lang$String : (RuntimeProcessJdo.class$Ljava$lang$String = class$("java.lang.String")),
                (RuntimeProcessJdo.class$Ljava$lang$Integer != null) ? RuntimeProcessJdo.class$Ljava$lang$Integer : (RuntimeProcessJdo.class$Ljava$lang$Integer = class$("java.lang.Integer")),
                (RuntimeProcessJdo.class$Ljava$lang$String != null) ? RuntimeProcessJdo.class$Ljava$lang$String : (RuntimeProcessJdo.class$Ljava$lang$String = class$("java.lang.String")),
                (RuntimeProcessJdo.class$Ljava$lang$String != null) ? RuntimeProcessJdo.class$Ljava$lang$String : (RuntimeProcessJdo.class$Ljava$lang$String = class$("java.lang.String")),
                (RuntimeProcessJdo.class$Ljava$lang$String != null) ? RuntimeProcessJdo.class$Ljava$lang$String : (RuntimeProcessJdo.class$Ljava$lang$String = class$("java.lang.String")),
                (RuntimeProcessJdo.class$Ljava$lang$String != null) ? RuntimeProcessJdo.class$Ljava$lang$String : (RuntimeProcessJdo.class$Ljava$lang$String = class$("java.lang.String")),
                (RuntimeProcessJdo.class$Ljava$util$List != null) ? RuntimeProcessJdo.class$Ljava$util$List : (RuntimeProcessJdo.class$Ljava$util$List = class$("java.util.List")),
                (RuntimeProcessJdo.class$Ljava$lang$String != null) ? RuntimeProcessJdo.class$Ljava$lang$String : (RuntimeProcessJdo.class$Ljava$lang$String = class$("java.lang.String")),
                (RuntimeProcessJdo.class$Ljava$lang$String != null) ? RuntimeProcessJdo.class$Ljava$lang$String : (RuntimeProcessJdo.class$Ljava$lang$String = class$("java.lang.String")),
                Boolean.TYPE,
                (RuntimeProcessJdo.class$Ljava$lang$String != null) ? RuntimeProcessJdo.class$Ljava$lang$String : (RuntimeProcessJdo.class$Ljava$lang$String = class$("java.lang.String")),
                (RuntimeProcessJdo.class$Ljava$lang$String != null) ? RuntimeProcessJdo.class$Ljava$lang$String : (RuntimeProcessJdo.class$Ljava$lang$String = class$("java.lang.String")),
                (RuntimeProcessJdo.class$Ljava$lang$String != null) ? RuntimeProcessJdo.class$Ljava$lang$String : (RuntimeProcessJdo.class$Ljava$lang$String = class$("java.lang.String")),
                (RuntimeProcessJdo.class$Lcom$collation$topomgr$jdo$topology$sys$DataFileJdo != null) ? RuntimeProcessJdo.class$Lcom$collation$topomgr$jdo$topology$sys$DataFileJdo : (RuntimeProcessJdo.class$Lcom$collation$topomgr$jdo$topology$sys$DataFileJdo = class$("com.seldelor.topomgr.jdo.topology.sys.DataFileJdo")),
                (RuntimeProcessJdo.class$L$B != null) ? RuntimeProcessJdo.class$L$B : (RuntimeProcessJdo.class$L$B = class$("[B")),
                (RuntimeProcessJdo.class$Ljava$lang$Integer != null) ? RuntimeProcessJdo.class$Ljava$lang$Integer : (RuntimeProcessJdo.class$Ljava$lang$Integer = class$("java.lang.Integer")),
                (RuntimeProcessJdo.class$Ljava$util$List != null) ? RuntimeProcessJdo.class$Ljava$util$List : (RuntimeProcessJdo.class$Ljava$util$List = class$("java.util.List")),
                (RuntimeProcessJdo.class$Ljava$lang$String != null) ? RuntimeProcessJdo.class$Ljava$lang$String : (RuntimeProcessJdo.class$Ljava$lang$String = class$("java.lang.String")),
                (RuntimeProcessJdo.class$Ljava$lang$String != null) ? RuntimeProcessJdo.class$Ljava$lang$String : (RuntimeProcessJdo.class$Ljava$lang$String = class$("java.lang.String")),
                (RuntimeProcessJdo.class$Ljava$lang$String != null) ? RuntimeProcessJdo.class$Ljava$lang$String : (RuntimeProcessJdo.class$Ljava$lang$String = class$("java.lang.String")),
                (RuntimeProcessJdo.class$Ljava$lang$Long != null) ? RuntimeProcessJdo.class$Ljava$lang$Long : (RuntimeProcessJdo.class$Ljava$lang$Long = class$("java.lang.Long")),
                (RuntimeProcessJdo.class$Ljava$util$List != null) ? RuntimeProcessJdo.class$Ljava$util$List : (RuntimeProcessJdo.class$Ljava$util$List = class$("java.util.List")),
                (RuntimeProcessJdo.class$Ljava$lang$String != null) ? RuntimeProcessJdo.class$Ljava$lang$String : (RuntimeProcessJdo.class$Ljava$lang$String = class$("java.lang.String")),
                (RuntimeProcessJdo.class$Ljava$lang$String != null) ? RuntimeProcessJdo.class$Ljava$lang$String : (RuntimeProcessJdo.class$Ljava$lang$String = class$("java.lang.String")),
                (RuntimeProcessJdo.class$Lcom$collation$topomgr$jdo$topology$sys$OperatingSystemJdo != null) ? RuntimeProcessJdo.class$Lcom$collation$topomgr$jdo$topology$sys$OperatingSystemJdo : (RuntimeProcessJdo.class$Lcom$collation$topomgr$jdo$topology$sys$OperatingSystemJdo = class$("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo")),
                (RuntimeProcessJdo.class$Ljava$lang$String != null) ? RuntimeProcessJdo.class$Ljava$lang$String : (RuntimeProcessJdo.class$Ljava$lang$String = class$("java.lang.String")),
                (RuntimeProcessJdo.class$Ljava$util$List != null) ? RuntimeProcessJdo.class$Ljava$util$List : (RuntimeProcessJdo.class$Ljava$util$List = class$("java.util.List")),
                Integer.TYPE,
                (RuntimeProcessJdo.class$Ljava$util$List != null) ? RuntimeProcessJdo.class$Ljava$util$List : (RuntimeProcessJdo.class$Ljava$util$List = class$("java.util.List")),
                Long.TYPE,
                (RuntimeProcessJdo.class$Ljava$lang$String != null) ? RuntimeProcessJdo.class$Ljava$lang$String : (RuntimeProcessJdo.class$Ljava$lang$String = class$("java.lang.String")),
                (RuntimeProcessJdo.class$Ljava$util$List != null) ? RuntimeProcessJdo.class$Ljava$util$List : (RuntimeProcessJdo.class$Ljava$util$List = class$("java.util.List")),
                (RuntimeProcessJdo.class$Ljava$lang$Boolean != null) ? RuntimeProcessJdo.class$Ljava$lang$Boolean : (RuntimeProcessJdo.class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                (RuntimeProcessJdo.class$Ljava$lang$String != null) ? RuntimeProcessJdo.class$Ljava$lang$String : (RuntimeProcessJdo.class$Ljava$lang$String = class$("java.lang.String")),
                Long.TYPE,
                (RuntimeProcessJdo.class$Ljava$util$List != null) ? RuntimeProcessJdo.class$Ljava$util$List : (RuntimeProcessJdo.class$Ljava$util$List = class$("java.util.List")) };
        // One flag byte per field, in the same order as the names, handed to the JDO
        // implementation unchanged; each byte must move with its field when the list changes.
        RuntimeProcessJdo.jdoFieldFlags = new byte[] { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 10, 21, 21, 21, 21, 21, 21, 26, 26, 21, 10, 21, 21, 21, 21, 10, 21, 21, 26, 24, 10, 21, 10, 21, 21, 10, 21, 21, 21, 10 };
        // Passes a new instance as the registered prototype, so the no-argument constructor runs
        // during class initialization; JDOImplHelper can then create further instances from it.
        JDOImplHelper.registerClass(((RuntimeProcessJdo.class$Lcom$collation$topomgr$jdo$topology$sys$RuntimeProcessJdo != null) ? RuntimeProcessJdo.class$Lcom$collation$topomgr$jdo$topology$sys$RuntimeProcessJdo : (RuntimeProcessJdo.class$Lcom$collation$topomgr$jdo$topology$sys$RuntimeProcessJdo = class$("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo"))), RuntimeProcessJdo.jdoFieldNames, RuntimeProcessJdo.jdoFieldTypes, RuntimeProcessJdo.jdoFieldFlags, RuntimeProcessJdo.jdoPersistenceCapableSuperclass, new RuntimeProcessJdo());
    }

    /**
     * This attribute specifies the windows services that were running
     * in this process.
     */
   public void setWindowsServices(WindowsService[] windowsServices) 
    {
        // Resets the attribute to a fresh Vector and appends each element as given; the raw Vector
        // here behaves like the typed ones used by the earlier setters.
        jdoSetwindowsServices_(this,new Vector());

        for(int i=0;i<windowsServices.length;i++) {
            jdoGetwindowsServices_(this).add(windowsServices[i]);
        }

    }

    public boolean hasWindowsServices() {
        return jdoGetwindowsServices_(this) != null;
    }

    /**
     * Adds the service only when no equal element is stored; returns whether the list changed.
     */
    public boolean addWindowsServices(WindowsService obj) {
        

        if(jdoGetwindowsServices_(this) == null) {
            jdoSetwindowsServices_(this,new Vector());
        }

        if(!(jdoGetwindowsServices_(this).contains(obj))) {
            jdoGetwindowsServices_(this).add(obj);
            return true;
        }

        return false;
    }

    /**
     * Removes the first equal service; an unset attribute is left as an empty list afterwards.
     */
    public boolean removeWindowsServices(WindowsService obj) {
       
        if(jdoGetwindowsServices_(this) == null) {
            jdoSetwindowsServices_(this,new Vector());
        }

        if(jdoGetwindowsServices_(this).contains(obj)) {
            jdoGetwindowsServices_(this).remove(obj);
            return true;
        }

        return false;
    }

    
    /**
     * This attribute specifies the current working directory used 
     * by this process.
     */
    public String getCWD() throws AttributeNotSetException
    {
        // Throws AttributeNotSetException when no working directory is stored; updateJdoByObj
        // purifies and may BiDi-normalize the value before queuing it.
        if (jdoGetCWD_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetCWD_(this);
    }

    public void setCWD(String cwd)
    {
        jdoSetCWD_(this, cwd);
    }

    public boolean hasCWD() {
        return jdoGetCWD_(this) != null;
    }

    
    /**
     * This attribute specifies the executable that was started in
     * this process.
     */
    public DataFile getExecutable() throws AttributeNotSetException
    {
        // Returns the stored DataFileJdo typed as the DataFile model interface.
        if (jdoGetexecutable_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetexecutable_(this);
    }

    public void setExecutable(DataFile executable)
    {
        // The cast to DataFileJdo throws ClassCastException for any other DataFile implementation.
        jdoSetexecutable_(this, (DataFileJdo)executable);
    }

    public boolean hasExecutable() 
    {
        return jdoGetexecutable_(this) != null;
    }

    
    /**
     * This attribute specifies the listening addresses of this process.
     */
    public BindAddress[] getListenPorts() throws AttributeNotSetException
    {
        // Copies the stored listen addresses into a fresh array in list order; throws when the
        // list is null.
        if (jdoGetlistenPorts_(this) == null)
            throw new AttributeNotSetException();

        BindAddress[] result = new BindAddress[jdoGetlistenPorts_(this).size()];
        Iterator iter = jdoGetlistenPorts_(this).iterator();
        int i=0;
        while(iter.hasNext()) {
            result[i] = (BindAddress) iter.next();
            i++;
        }

        return result;
    }

    /**
     * Replaces the list with a fresh Vector of the given addresses; duplicates are kept as given.
     */
    public void setListenPorts(BindAddress[] listenPorts)
    {
        jdoSetlistenPorts_(this,new Vector());

        for(int i=0;i<listenPorts.length;i++) {
            jdoGetlistenPorts_(this).add(listenPorts[i]);
        }

    }

    public boolean hasListenPorts() {
        return jdoGetlistenPorts_(this) != null;
    }

    /**
     * Adds an address only when no equal one is stored; returns whether the list changed.
     */
    public boolean addListenPorts(BindAddress obj) {
      

        if(jdoGetlistenPorts_(this) == null) {
            jdoSetlistenPorts_(this,new Vector());
        }

        if(!(jdoGetlistenPorts_(this).contains(obj))) {
            jdoGetlistenPorts_(this).add(obj);
            return true;
        }

        return false;
    }

    /**
     * Removes the first equal address; an unset attribute becomes an empty list even when nothing
     * is removed.
     */
    public boolean removeListenPorts(BindAddress obj) {
       
        if(jdoGetlistenPorts_(this) == null) {
            jdoSetlistenPorts_(this,new Vector());
        }

        if(jdoGetlistenPorts_(this).contains(obj)) {
            jdoGetlistenPorts_(this).remove(obj);
            return true;
        }

        return false;
    }

    
    /**
     * This attribute specifies the tcp ports of this process.
     */
    public TcpPort[] getTcpPorts() throws AttributeNotSetException
    {
        if (jdoGettcpPorts_(this) == null)
            throw new AttributeNotSetException();

        // TcpPort records are linked with the AccessedVia relation in updateJdoByObj, the same
        // relation as listenPorts.
        TcpPort[] result = new TcpPort[jdoGettcpPorts_(this).size()];
        Iterator iter = jdoGettcpPorts_(this).iterator();
        int i=0;
        while(iter.hasNext()) {
            result[i] = (TcpPort) iter.next();
            i++;
        }

        return result;
    }

    /**
     * Replaces the list with a fresh Vector holding the given ports in order.
     */
    public void setTcpPorts(TcpPort[] tcpPorts)
    {
        jdoSettcpPorts_(this,new Vector());

        for(int i=0;i<tcpPorts.length;i++) {
            jdoGettcpPorts_(this).add(tcpPorts[i]);
        }

    }

    public boolean hasTcpPorts() {
        return jdoGettcpPorts_(this) != null;
    }

    /**
     * Adds a port only when no equal one is stored; returns whether the list changed.
     */
    public boolean addTcpPorts(TcpPort obj) {
      

        if(jdoGettcpPorts_(this) == null) {
            jdoSettcpPorts_(this,new Vector());
        }

        if(!(jdoGettcpPorts_(this).contains(obj))) {
            jdoGettcpPorts_(this).add(obj);
            return true;
        }

        return false;
    }

    /**
     * Removes the first equal port; an unset attribute becomes an empty list even when nothing is
     * removed.
     */
    public boolean removeTcpPorts(TcpPort obj) {
        

        if(jdoGettcpPorts_(this) == null) {
            jdoSettcpPorts_(this,new Vector());
        }

        if(jdoGettcpPorts_(this).contains(obj)) {
            jdoGettcpPorts_(this).remove(obj);
            return true;
        }

        return false;
    }

    
    /**
     * This attribute specifies the maximum number of file handles
     * used by this instance.
     */
    public int getFileDescriptorLimit() throws AttributeNotSetException
    {
        if (jdoGetfileDescriptorLimit_(this) == null)
            throw new AttributeNotSetException();
        // Unboxes the stored Integer; the setter boxes a primitive, so the value cannot be cleared
        // through it.
        return jdoGetfileDescriptorLimit_(this).intValue();
    }

    public void setFileDescriptorLimit(int fileDescriptorLimit)
    {
        jdoSetfileDescriptorLimit_(this, new Integer(fileDescriptorLimit));
    }

    public boolean hasFileDescriptorLimit() 
    {
        return jdoGetfileDescriptorLimit_(this) != null;
    }

    
    /**
     * This attribute specifies the process id of this process.
     */
    public long getPID() throws AttributeNotSetException
    {
        if (jdoGetPID_(this) == null)
            throw new AttributeNotSetException();
        // PID is part of the first identity key set, parent plus PID, and of the display-name
        // fallback parentName:PID.
        return jdoGetPID_(this).longValue();
    }

    public void setPID(long pid)
    {
        jdoSetPID_(this, new Long(pid));
    }

    public boolean hasPID() 
    {
        return jdoGetPID_(this) != null;
    }

    
    /**
     * This attribute describes the roles of this process.
     */
    public Role[] getRoles() throws AttributeNotSetException
    {
        if (jdoGetroles_(this) == null)
            throw new AttributeNotSetException();

        // Roles are the one collection that compareJdo compares element by element;
        // compareJdoForMerge covers the other collections as well.
        Role[] result = new Role[jdoGetroles_(this).size()];
        Iterator iter = jdoGetroles_(this).iterator();
        int i=0;
        while(iter.hasNext()) {
            result[i] = (Role) iter.next();
            i++;
        }

        return result;
    }

    /**
     * Replaces the list with a fresh Vector of the given roles in order.
     */
    public void setRoles(Role[] roles)
    {
        
        jdoSetroles_(this,new Vector());

        for(int i=0;i<roles.length;i++) {
            jdoGetroles_(this).add(roles[i]);
        }

    }

    public boolean hasRoles() {
        return jdoGetroles_(this) != null;
    }

    /**
     * Adds a role only when no equal one is stored; returns whether the list changed.
     */
    public boolean addRoles(Role obj) {
  

        if(jdoGetroles_(this) == null) {
            jdoSetroles_(this,new Vector());
        }

        if(!(jdoGetroles_(this).contains(obj))) {
            jdoGetroles_(this).add(obj);
            return true;
        }

        return false;
    }

    /**
     * Removes the first equal role; an unset attribute becomes an empty list even when nothing is
     * removed.
     */
    public boolean removeRoles(Role obj) {
        

        if(jdoGetroles_(this) == null) {
            jdoSetroles_(this,new Vector());
        }

        if(jdoGetroles_(this).contains(obj)) {
            jdoGetroles_(this).remove(obj);
            return true;
        }

        return false;
    }

    
    public String getManagedSystemName() throws AttributeNotSetException
    {
        // Throws when unset; generateDisplayNameWithNamingRule1 tests hasManagedSystemName before
        // calling this.
        if (jdoGetmanagedSystemName_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetmanagedSystemName_(this);
    }

    public void setManagedSystemName(String managedSystemName)
    {
        jdoSetmanagedSystemName_(this, managedSystemName);
    }

    public boolean hasManagedSystemName() 
    {
        return jdoGetmanagedSystemName_(this) != null;
    }

    
    /**
     * Object type of this object instance.
     */
    @Override
    public String getObjectType() throws AttributeNotSetException
    {
        // Throws when no object type is stored; updateJdoByObj queues the incoming object type
        // without prioritization.
        if (jdoGetobjectType_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetobjectType_(this);
    }

    @Override
    public void setObjectType(String objectType)
    {
       // Stores the given text as is; unlike most string attributes it is not purified on the way
       // in.
       jdoSetobjectType_(this, objectType);
    }

    @Override
    public boolean hasObjectType() 
    {
        return jdoGetobjectType_(this) != null;
    }
    
    /**
     * This attribute contains serialized extended attributes.
     */
    public byte[] getExtendedAttributes() throws AttributeNotSetException
    {
        if (jdoGetextendedAttributes_(this) == null)
            throw new AttributeNotSetException();
        // Returns the stored array itself, not a copy.
        return jdoGetextendedAttributes_(this);
    }

    public void setExtendedAttributes(byte[] extendedAttributes)
    {
        // Stores the given array reference; later changes to the caller's array change the stored
        // value.
        jdoSetextendedAttributes_(this, extendedAttributes);
    }

    public boolean hasExtendedAttributes() 
    {
        return jdoGetextendedAttributes_(this) != null;
    }

    
    /**
     * This attribute describes the bidi flag associated with an object.
     */
    public int getBidiFlag() throws AttributeNotSetException
    {
        if (jdoGetbidiFlag_(this) == null)
            throw new AttributeNotSetException();
        // Unboxes the stored Integer; throws when no flag is stored.
        return jdoGetbidiFlag_(this).intValue();
    }

    public void setBidiFlag(int bidiFlag)
    {
        jdoSetbidiFlag_(this, new Integer(bidiFlag));
    }

    public boolean hasBidiFlag() 
    {
        return jdoGetbidiFlag_(this) != null;
    }

   
    /**
     * This attribute describes the Description associated with an object.
     */
    public String getDescription() throws AttributeNotSetException
    {
        if (jdoGetdescription_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetdescription_(this);
    }

    public void setDescription(String description)
    {
        jdoSetdescription_(this, description);
    }

    public boolean hasDescription() 
    {
        return jdoGetdescription_(this) != null;
    }

    
    /**
     * This attribute specifies the guid of the topology source.
     */
    @Override
    public Guid getCmdbSource() throws AttributeNotSetException
    {
        if (jdoGetcmdbSource_(this) == null)
            throw new AttributeNotSetException();

        try {
            // Parses the stored text into a new Guid on each call; a malformed value is logged
            // with Jdo.E.2 and reported as if the attribute were unset.
            return new Guid(jdoGetcmdbSource_(this));
        }
        catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetcmdbSource_(this)}));
            throw new AttributeNotSetException();
        }
    }

    @Override
    public void setCmdbSource(Guid guid)
    {
        // Stores the GUID's text form; a null guid throws NullPointerException from toString.
        jdoSetcmdbSource_(this, guid.toString());
    }

    public boolean hasCmdbSource() 
    {
        return jdoGetcmdbSource_(this) != null;
    }

    
    /**
     * This attribute specifies the unique id of an object.
     */
    @Override
    public Guid getGuid() throws AttributeNotSetException
    {
        if (jdoGetguid_(this) == null)
            throw new AttributeNotSetException();

        try {
            // Same parsing as getCmdbSource. findJdo compares queued records through this getter,
            // so a record whose stored text does not parse is logged and skipped there instead of
            // matched.
            return new Guid(jdoGetguid_(this));
        }
        catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetguid_(this)}));
            throw new AttributeNotSetException();
        }
    }

    public void setGuid(Guid guid)
    {
        // Stores the text form; the context constructor calls this before deriving the primary key
        // from it.
        jdoSetguid_(this, guid.toString());
    }

    public boolean hasGuid() 
    {
        return jdoGetguid_(this) != null;
    }

    
    /**
     * This attribute specifies the CDM source of this object.
     */
    @Override
    public String getCDMSource() throws AttributeNotSetException
    {
        if (jdoGetCDMSource_(this) == null)
            throw new AttributeNotSetException();
        // Throws when no CDM source is stored; updateJdoByObj purifies and may BiDi-normalize the
        // value before queuing it.
        return jdoGetCDMSource_(this);
    }

    @Override
    public void setCDMSource(String cdmSource)
    {
        jdoSetCDMSource_(this, cdmSource);
    }

    public boolean hasCDMSource() 
    {
        return jdoGetCDMSource_(this) != null;
    }

   
    /**
     * This attribute specifies the admin state of the object.
     */
    public int getAdminState() throws AttributeNotSetException
    {
        if (jdoGetadminState_(this) == null)
            throw new AttributeNotSetException();
        // Unboxes the stored Integer; throws when no admin state is stored.
        return jdoGetadminState_(this).intValue();
    }

    public void setAdminState(int adminState)
    {
        jdoSetadminState_(this, new Integer(adminState));
    }

    public boolean hasAdminState() 
    {
        return jdoGetadminState_(this) != null;
    }

   
    /**
     * This attribute is a string identifying the source managed 
     * system where this object has been discovered from.
     */
    public String getSourceToken() throws AttributeNotSetException
    {
        if (jdoGetsourceToken_(this) == null)
            throw new AttributeNotSetException();
        // Throws when no token is stored. persistJdo also uses the incoming object's token as a
        // key in stknGuidMap, mapped to the record's GUID.
        return jdoGetsourceToken_(this);
    }

    public void setSourceToken(String sourceToken)
    {
        jdoSetsourceToken_(this, sourceToken);
    }

    public boolean hasSourceToken() 
    {
        return jdoGetsourceToken_(this) != null;
    }

    
    /**
     * This attribute contains the context ip address of 
     * this entity. 
     */
    public String getContextIp() throws AttributeNotSetException
    {
        if (jdoGetcontextIp_(this) == null)
            throw new AttributeNotSetException();
        // Throws when no context address is stored.
        return jdoGetcontextIp_(this);
    }

    public void setContextIp(String contextIp)
    {
        jdoSetcontextIp_(this, contextIp);
    }

    public boolean hasContextIp() 
    {
        return jdoGetcontextIp_(this) != null;
    }

    
    /**
     * This attribute specifies the label of this object.
     */
    @Override
    public String getLabel() throws AttributeNotSetException
    {
        if (jdoGetlabel_(this) == null)
            throw new AttributeNotSetException();
        // Throws when no label is stored.
        return jdoGetlabel_(this);
    }

    @Override
    public void setLabel(String label)
    {
        jdoSetlabel_(this, label);
    }

    @Override
    public boolean hasLabel() 
    {
        return jdoGetlabel_(this) != null;
    }

    
    /**
     * This attribute describes the bidi format associated with an 
     * object.
     */
    public String getBidiFormat() throws AttributeNotSetException
    {
        if (jdoGetbidiFormat_(this) == null)
            throw new AttributeNotSetException();
        // Throws when no format is stored. updateJdoByObj reads this record's stored format as the
        // starting point for BiDi resolution.
        return jdoGetbidiFormat_(this);
    }

    public void setBidiFormat(String bidiFormat)
    {
        jdoSetbidiFormat_(this, bidiFormat);
    }

    public boolean hasBidiFormat() 
    {
        return jdoGetbidiFormat_(this) != null;
    }

    
    /**
     * Returns a Collection of the instances for the context's version.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        // Returns the records of this class for the context's version through the inherited query
        // helper; excludeSubclass is passed straight through.
        PersistenceManager pm = ctx.getPersistenceManager();

        return getAll(RuntimeProcessJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Returns a Collection of the instances for the context's version
     * matching the request's runId.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();

        // Same as getAll but restricted to records whose stored run id equals the current
        // request's run id.
        return getAllWithRunId(RuntimeProcessJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }


    /**
     * Performs garbage collection on instances of this class for the
     * context's version.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        // Hands garbage collection for this class and the context's version to the inherited
        // gcJdo.
        gcJdo(RuntimeProcessJdo.class, ctx.getVersion(), ctx);
    }

    @Override
    public Map getAllAttributes()
    {
        // Builds a snapshot keyed by attribute name without the trailing underscore. Optional
        // attributes appear only when their has-method is true; deleted, version, lastModifiedBy,
        // createdBy and lastModifiedTime are put unconditionally, so the last three can map to
        // null. Collections become fresh arrays and numbers are boxed. Each entry has its own try,
        // so an attribute that fails to read is logged and the rest are still collected.
        Map attributes = new HashMap(13);
        // pk, runId, priority and attrPrios are not part of the snapshot; deleted and version are
        // boxed from their primitive fields.
        attributes.put("deleted",new Boolean(getDeleted()));
        attributes.put("version",new Long(getVersion()));
        try {
            // hasFileSystemMappings is true for an empty list, so an empty mapping list still
            // yields an entry holding a zero-length array.
            if (hasFileSystemMappings()) {
              attributes.put("fileSystemMappings",getFileSystemMappings());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasCmdLine()) {
              attributes.put("cmdLine",getCmdLine());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasUser()) {
              attributes.put("user",getUser());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasConnections()) {
              attributes.put("connections",getConnections());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasCommand()) {
              attributes.put("command",getCommand());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasUID()) {
              attributes.put("UID",new Integer(getUID()));
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasPPID()) {
              attributes.put("PPID",new Long(getPPID()));
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasUnattached()) {
              attributes.put("unattached",new Boolean(getUnattached()));
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasPorts()) {
              attributes.put("ports",getPorts());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasEnv()) {
              attributes.put("env",getEnv());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasParent()) {
              // Stored under the attribute name parent rather than the field name, and maps to the
              // operating-system record itself.
              attributes.put("parent",getParent());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasWindowsServices()) {
              attributes.put("windowsServices",getWindowsServices());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasCWD()) {
              attributes.put("CWD",getCWD());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasExecutable()) {
              attributes.put("executable",getExecutable());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasListenPorts()) {
              attributes.put("listenPorts",getListenPorts());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasTcpPorts()) {
              attributes.put("tcpPorts",getTcpPorts());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasFileDescriptorLimit()) {
              attributes.put("fileDescriptorLimit",new Integer(getFileDescriptorLimit()));
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasPID()) {
              attributes.put("PID",new Long(getPID()));
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasRoles()) {
              attributes.put("roles",getRoles());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasManagedSystemName()) {
              attributes.put("managedSystemName",getManagedSystemName());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasObjectType()) {
              attributes.put("objectType",getObjectType());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            // Only an already stored display name is included, because hasDisplayName is tested
            // first; a record whose name was never generated has no displayName entry.
            if (hasDisplayName()) {
              attributes.put("displayName",getDisplayName());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasExtendedAttributes()) {
              attributes.put("extendedAttributes",getExtendedAttributes());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasBidiFlag()) {
              attributes.put("bidiFlag",new Integer(getBidiFlag()));
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        // Put without a has-check, so the key exists even when the value is null.
        attributes.put("lastModifiedBy",getLastModifiedBy());
        try {
            if (hasDescription()) {
              attributes.put("description",getDescription());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasCmdbSource()) {
              // getCmdbSource can still throw after hasCmdbSource is true, when the stored text is
              // not a valid GUID; the catch logs that and leaves the entry out.
              attributes.put("cmdbSource",getCmdbSource());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        attributes.put("createdBy",getCreatedBy());
        try {
            if (hasGuid()) {
              // Same case as cmdbSource: a GUID text that does not parse is logged and the guid
              // entry is omitted.
              attributes.put("guid",getGuid());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasCDMSource()) {
              attributes.put("CDMSource",getCDMSource());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasAdminState()) {
              attributes.put("adminState",new Integer(getAdminState()));
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasSourceToken()) {
              attributes.put("sourceToken",getSourceToken());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasContextIp()) {
              attributes.put("contextIp",getContextIp());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasLabel()) {
              attributes.put("label",getLabel());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasBidiFormat()) {
              attributes.put("bidiFormat",getBidiFormat());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        // Read through the accessor as a Long rather than through getLastModifiedTime, so an unset
        // time maps to null instead of being unboxed.
        attributes.put("lastModifiedTime",jdoGetlastModifiedTime_(this));
        return attributes;
    }

  /**
   * Builds the display name as parentName:command, with the parent's own generated name first. If
   * the parent is absent or yields an empty name, or the command is absent, it falls back to
   * generateDisplayNameWithNamingRule0. Example: parent name host1 and command java give
   * host1:java; with no command and PID 4711 the fallback gives host1:4711. The result passes
   * through purifyString with the argument 192, and an empty fallback result raises
   * AttributeNotSetException.
   */
  @Override
  public String generateDisplayName() throws AttributeNotSetException {
    log_.debug("generateDisplayName() start");
    String name = "";
    String str = "";
    // Once set, attrNotSet stays true, so the first absent attribute sends the whole name to the
    // fallback rule rather than dropping just that part.
    boolean attrNotSet = false;

    log_.debug("temporary hack");
    boolean disabled = false;
    disabled = false;
    //
    // process attribute "parent"
    //
    if (hasParent()) {
      // for non-primitive attribute
      str+= (((BaseJdo)getParent()).generateDisplayName());
    }
    else {
      attrNotSet = true;
    }
    // An absent parent or an empty parent name abandons this rule entirely; the fallback computes
    // the parent name again on its own.
    if (attrNotSet || str == null || str.equals("")) {
      log_.debug("attribute parent not set");
      name = generateDisplayNameWithNamingRule0();
      if (name != null && !name.equals("")) {
        // A non-empty fallback name is purified here, since the fallback rules return their text
        // unpurified.
        return purifyString(name, 192);
      }
      else {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        // Reached when the fallback chain produced an empty name; getDisplayName logs this and
        // raises its own AttributeNotSetException.
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }
    }
    else {
      name+= str;
    }
    //
    // process attribute "command"
    //
    disabled = false;
    // A present command is appended after the parent name; an absent one abandons the
    // parent-and-command form and uses the fallback chain instead.
    if (hasCommand()) {
      // for string attribute
      str = "" + getCommand();
    }
    else {
      attrNotSet = true;
    }
    if (attrNotSet || str == null || str.equals("")) {
      log_.debug("attribute command not set");
      name = generateDisplayNameWithNamingRule0();
    if (name != null && !name.equals("")) {
      return purifyString(name, 192);
    }
    else {
      log_.debug("name is null or empty str.  throw AttributeNotSetException");
      throw new AttributeNotSetException("DisplayName cannot be generated.");
    }
    }
    else {
      // The colon separates parent name and command, giving for example host1:java.
      name+= (":" + str);
    }
    // Both parts were present, so the combined name is returned after purification.
    return purifyString(name, 192);
   }

  /**
   * First fallback: parentName:PID. If the parent is absent or its name empty, or the PID is
   * absent, it returns the result of generateDisplayNameWithNamingRule1 instead. It does not
   * purify; generateDisplayName does that with whatever comes back.
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;

    //
    // process attribute "parent"
    //
    disabled = false;
    // for non-primitive attribute
    if (hasParent()) {
      // Calls the parent's generateDisplayName again, so the parent's name is computed twice when
      // the first rule fell back because the command was absent.
      str+= (((BaseJdo)getParent()).generateDisplayName());
    }
    else {
      attrNotSet = true;
    }
    if (disabled && !disabledExist) {
      // attribute is disabled && is not set
      log_.debug("attribute parent is disabled and not set");
    }
    else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
      // Without a usable parent name the PID is not tried; the managed system name rule decides
      // the result.
      log_.debug("attribute parent not set or null value");
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);
      return name;
    }
    else {
      name+= str;
    }
    //
    // process attribute "PID"
    //
    disabled = false;
    //
    if (hasPID()) {
      // The PID is rendered as decimal text, so PID 4711 under parent host1 gives host1:4711.
      str = "" + getPID();
    }
    else {
      attrNotSet = true;
    }
    if (disabled && !disabledExist) {
      // attribute is disabled && is not set
      log_.debug("attribute PID is disabled and not set");
    }
    else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
      log_.debug("attribute PID not set or null value");
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);
      return name;
    }
    else {
      // Both parts are present: the colon joins parent name and PID.
      name+= (":" + str);
    }
    return name;
  }

  /**
   * Last fallback: the managed system name alone. When it is absent or empty this logs at info
   * level and returns an empty string, which generateDisplayName treats as failure.
   */
  private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule1() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;

    //
    // process attribute "managedSystemName"
    //
    disabled = false;
    //
    if (hasManagedSystemName()) {
      str+= ((getManagedSystemName()));
    }
    else {
      attrNotSet = true;
    }
    if (disabled && !disabledExist) {
      // attribute is disabled && is not set
      log_.debug("attribute managedSystemName is disabled and not set");
    }
    else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
      // Leaves name empty; the info message records that no display name could be built.
      log_.debug("attribute managedSystemName not set or null value");
      // do nothing, for default generateDisplayName
      log_.info("unexpected error: cannot generate displayName");
    }
    else {
      name+= str;
    }
    // Returns the managed system name unpurified, or an empty string when it was absent.
    return name;
  }

  /**
   * Entry point that persists one model object with a fresh source-token map. The map is not
   * returned to the caller, so persistJdo3 is the form to use when the token-to-GUID entries are
   * needed afterwards.
   */
  @SuppressWarnings("unchecked")
  public static RuntimeProcessJdo persistJdo(RuntimeProcess obj, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.RuntimeProcess, TopologyActionContext)");
    RuntimeProcessJdo returnValue = null;
    returnValue = persistJdo(obj, new HashMap(), ctx);
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.RuntimeProcess, TopologyActionContext)");
    return returnValue;
  }

  /**
   * Top-level persist. The order is: compute GUID results, optionally merge duplicate masters,
   * optionally correlate aliases, build all updates recursively, write them with
   * updatePersistentStore, and finally update the GUID alias rows. Any error in the GUID, merge
   * and correlation block is logged and ends the persist with MissingKeyException.
   */
  @SuppressWarnings("unchecked")
  public static RuntimeProcessJdo persistJdo(RuntimeProcess obj, Map stknGuidMap, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.RuntimeProcess, Map, TopologyActionContext)");
    // The naming utility computes, for the object and what it references, the candidate GUIDs used
    // below and passed down to the recursive persist.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    // setup data structure for object traversal
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    // Collects the updates queued during this persist, for this object and the objects reached
    // from it; nothing reaches the store until updatePersistentStore runs with this map.
    JdoUpdateMap updateMap = new JdoUpdateMap();
    // generate GuidResult list
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

      // the merge is done while still in "update" mode, ie
      // the object tree in memory has not yet been written to the db (updatePersistentStore).
      if (props.getReconciliationEnhancementsEnabled()) {
        if (props.getReconciliationMergeEnabled()) {
          // More than one master GUID means the incoming object matched several stored records;
          // they are collapsed into one before the object itself is written.
          List masterGuids = getGuidMasters(obj, guidMap);
          // more than one master guid exists, so we have a merge situation:
          if (masterGuids != null && masterGuids.size() > 1) {
            ArrayList masterJdos = new ArrayList();
            for (int i = 0; i < masterGuids.size(); i++) {
              Guid aMasterGuid = (Guid)masterGuids.get(i);
              // Loads each master by GUID for the context's version; a master that cannot be
              // loaded comes back null and is skipped in the merge loop below.
              masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
            }
            // MergeUtility picks the record that survives; if it returns null no merge takes place
            // and the GUID list is left as it was.
            BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
            if (durableJdo != null) {
            // Removing the survivor leaves in masterJdos only the records that are merged into it.
            masterJdos.remove(durableJdo);

            // move the durable master guid to the front of the GuidResult's list of guids:
            GuidResult gResult = getGuidResult(guidMap, obj);
            List guids = gResult.getGuidList();
            Guid durableGuid = durableJdo.getGuid();
            guids.remove(durableGuid);
            // Removing and then inserting at index 0 leaves the durable GUID in the list exactly
            // once, at the front, whether or not it was there before.
            guids.add(0, durableGuid);

            // loop through the other master jdos, and merge each into the durable one
            for (int i = 0; i < masterJdos.size(); i++) {
              BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
              if (transientJdo != null) {
                // Each other master is merged into the survivor through updates queued in
                // updateMap, so the merge is written together with the rest of this persist.
                MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
              }
            }
            }
          }
        }
      }

      if (props.getTopomgrGuidAliasing()) {
        // With GUID aliasing on, the computed GUIDs are correlated before the object is written;
        // the alias rows themselves are written after the store.
        correlateGuids(guidMap, ctx.getVersion());
      }

    } catch (Throwable ex) {
      // ignore
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      // Any failure in GUID computation, merging or correlation, runtime errors included, ends the
      // persist here as MissingKeyException; the updates already queued in updateMap are then
      // never written.
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }
    // Builds the updates for the whole object tree: parent first, then this record, then its
    // children, all into updateMap.
    RuntimeProcessJdo jdo = persistJdo(obj,
                                       guidMap,
                                       ctx,
                                       new HashSet(),
                                       updateMap,
                                       stknGuidMap);

    // Writes everything queued above in one call; stknGuidMap is passed along with it.
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    // update GUIDs
    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing()) {
      // Takes a JDBC connection from the persistence manager for the alias update; the finally
      // block closes it, and a failure to close is only logged.
      Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      try {
        // Alias rows are written after the store, so they refer to records updatePersistentStore
        // has already written.
        updateGuids(guidMap, conn);
      } finally {
        try { conn.close(); } catch (Exception ex) { log_.error("Unexpected error", ex); }
      }
    }
    log_.debug("Updating GUIDs - done");
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.RuntimeProcess, Map, TopologyActionContext)");
    return jdo;
  }

  /**
   * Per-object step of the persist, also reached for nested objects through persistOther. It
   * persists the parent, finds or creates this record, queues its attribute updates, and finally
   * looks the record up again to return it as a RuntimeProcessJdo. Lookups see earlier work of the
   * same persist because findJdo scans updateMap before querying the store.
   */
  @SuppressWarnings("unchecked")
  public static RuntimeProcessJdo persistJdo(RuntimeProcess obj,
                                              List guidMap,
                                              TopologyActionContext ctx,
                                              Set processedObjs,
                            JdoUpdateMap updateMap, Map stknGuidMap )
    throws AccessException, MissingKeyException, GuidExistsException {
    // Stays null for a new record; for an existing one it receives the stored priority string,
    // which updateJdoByObj uses to decide which attributes the incoming source may overwrite.
    String attrPriosFromDb = null;
    // persist the parent before the object itself
    try {
      // The parent goes first so that its record is already in updateMap when updateJdoByObj looks
      // it up to queue the parent link. A parent that cannot be read is only logged and the object
      // is persisted without it; a GUID conflict is rethrown.
      if (obj.hasParent())
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    catch (GuidExistsException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex;
    }
    ctx.getAuditLog();
    ctx.getPersistenceManager();
    // Finds an existing record by the object's top GUID among the queued records, then by master
    // GUID in the store.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    // The object to save does not exist - create new JDO
    if (existingJdo == null) {
      Guid masterGuid = getTopGuid(guidMap, obj);
      // With no GUID computed for the object there is nothing to create a record under, so the
      // persist of this object fails.
      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
        throw new MissingKeyException();
      }
      // New record under the master GUID and the context's version, with run id, priority and
      // creator taken from ctx.
      RuntimeProcessJdo jdo = new RuntimeProcessJdo(masterGuid, ctx);
      // ensure that sourcetoken guid map is populated, even if no updates made (because object up to date)
      try {
        // The source-token map is filled even when no attribute changes. An object with a token
        // maps that token to its GUID, and a later object with the same token replaces the earlier
        // entry; objects without a token are gathered into one shared Set entry, so a map value is
        // a Guid or a Set depending on its key.
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        } else {
          // no sourcetoken
          // this case uses the empty string as a special key to store the multiple
          // null set objects
          if (stknGuidMap.containsKey("")) {
            // Taking the Set out, adding to it, then removing and putting it back leaves the map
            // as an in-place add would.
            Set s = (Set)stknGuidMap.get("");
            s.add(masterGuid);;
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          }
          else {
            // map does not yet contain an entry
            Set s = new HashSet();
            s.add(masterGuid);
            stknGuidMap.put("", s);
          }
        }
      } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);  }
      // The creation is queued before the attributes, so children persisted from updateJdoByObj
      // that look this record up find it in updateMap.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
      try {
        // attrPriosFromDb is still null here, so prioritization treats the new record as having no
        // stored priorities.
        jdo.updateJdoByObj(obj,
                           guidMap,
                           ctx,
                           processedObjs,
                           updateMap,
                           stknGuidMap,
                           attrPriosFromDb);
      } catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }
    }
    // The object to save exists
    else {
      // An existing record is registered with a no-op update so that later findJdo scans of
      // updateMap return it without another store query.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      if(existingJdo != null && existingJdo.hasAttrPrios()) {
        // The stored priority string feeds updateJdoByObj's per-attribute prioritization for this
        // existing record.
        attrPriosFromDb = existingJdo.getAttrPrios();
        if(attrPriosFromDb != null)
        {
          log_.debug("Prioritization: attrPriosFromDb is: " +
              attrPriosFromDb);
        }
      }
      try {
        // Same token bookkeeping as for a new record, using the existing record's GUID instead of
        // the computed master.
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        } else {
          // no sourcetoken
          if (stknGuidMap.containsKey("")) {
            Set s = (Set)stknGuidMap.get("");
            s.add(existingJdo.getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          }
          else {
            // map does not yet contain an entry
            Set s = new HashSet();
            s.add(existingJdo.getGuid());
            stknGuidMap.put("", s);
          }
        }
      } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
      // undo delete
      if (existingJdo.getDeleted()) {
        // A deleted record that is matched again is brought back by queuing deleted set to false.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }
      // take over the request's priority when it is lower, before the attributes are updated
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }
      // Update by object.
      if (RuntimeProcessJdo.class.isAssignableFrom(existingJdo.getClass())) {
        try {
          ((RuntimeProcessJdo)existingJdo).updateJdoByObj(obj,
                                           guidMap,
                                           ctx,
                                           processedObjs,
                                           updateMap,
                                           stknGuidMap,
                                           attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
        // Queued only when the run id differs, so a second pass over the same record in one run
        // adds no further run-id update.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                                                             "runId",
                                                             new Long(ctx.getRequestContext().getRunId())));
        }
      }
      // morph
      else if (existingJdo.getClass().isAssignableFrom(RuntimeProcessJdo.class)) {
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        RuntimeProcessJdo jdo;
        try {
          jdo = new RuntimeProcessJdo(existingJdo.getGuid(), ctx);
          // The constructor derived a key from the GUID and the context version; copying the
          // stored key replaces that, so the new record takes the existing one's place.
          jdo.setPk(existingJdo.getPk());
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
        // copyJdo does not carry version, run id, priority or the deleted flag, so the new record
        // keeps the values the constructor took from ctx.
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);
        try {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
      }
      // the existing JDO has an unrelated class
      else {
        // A record of an unrelated class already holds the GUID. This is logged, no update is
        // queued for this object, and the lookup below then finds that record and reaches the
        // ClassCastException handling.
        try {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
				  		      new Object[] {existingJdo.getGuid().toString(), "RuntimeProcessJdo", existingJdo.getClass().getName()}));
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }

    // The object was created or updated; look it up again to check its class
    RuntimeProcessJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      // Looks the record up again, so the returned object is whatever the lookup now finds for
      // this object's GUIDs, in updateMap first.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (RuntimeProcessJdo)bjdo;
     } catch (ClassCastException ex) {
       // A record of another class under the GUID is turned into GuidExistsException carrying the
       // existing record; the inner catch logs it and rethrows it to the caller.
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
       try {
         bjdo.getGuid();
         throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
       } catch (AttributeNotSetException iex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex); }
       catch (GuidExistsException iex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
         throw iex;
       }
     }

     // A null result is logged as an error after findJdoTest runs, whose sameJdoTest comparisons
     // log each key mismatch they find; the method still returns null.
     if (objToReturn == null || (!(objToReturn instanceof RuntimeProcessJdo))) {
       findJdoTest(obj, ctx, updateMap);
       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "RuntimeProcessJdo" }));
     }
    return objToReturn;
  }

  /**
   * Same as persistJdo(obj, map, ctx) but with the map as the last parameter; the caller-supplied
   * source-token map is filled during the persist and stays available afterwards.
   */
  @SuppressWarnings("unchecked")
  public static RuntimeProcessJdo persistJdo3(RuntimeProcess obj, TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.RuntimeProcess, TopologyActionContext, Map");
    RuntimeProcessJdo returnValue = null;
    returnValue = persistJdo(obj, stknGuidMap, ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.RuntimeProcess, TopologyActionContext, Map");
    return returnValue;
  }

  /**
   * Looks a record up by the model object's own GUID, following aliases; an object without a GUID
   * gives null.
   */
  public static BaseJdo getJdoByGuid(RuntimeProcess obj, TopologyActionContext ctx) {
    try {
      if (obj.hasGuid() == false || obj.getGuid() == null)
        return null;
      return getJdoByGuid(obj.getGuid(), ctx);
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }
  }

  /**
   * Looks a record up by the master GUID computed afresh for obj, without any reordering done
   * during a merge. Returns null when the object has a top GUID but no master, throws
   * MissingKeyException when it has neither, and returns null after logging on a computation or
   * lookup error.
   */
  public static BaseJdo getJdo(RuntimeProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
    // A null master with a non-null top GUID means the object has no stored record yet; that case
    // returns null rather than throwing.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      if (getTopGuid(guidMap, obj) == null)
        throw new MissingKeyException();
      return null;
    }
    else {
      try {
        return getJdoByGuidInternal(masterGuid, ctx);
      } catch (Throwable ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        return null;
      }
    }
  }


  /**
   * Resolves guid through GuidAliasing to its master for the context's version, then loads that
   * master. An unknown GUID gives null; errors are logged and give null, and the finally block
   * attempts to close the connection.
   */
  public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
    Connection conn = null;
    try {
      conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
      if (master == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo not found : " + guid);
        return null;
      }
      else {
        return getJdoByGuidInternal(master, ctx);
      }
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
      return null;
    } finally {
      try { conn.close(); } catch (Exception ex) { log_.error("Unexpected error", ex); }
    }
  }

  /**
   * Queries one record of this class by GUID and version. The version is written into the filter
   * text and the GUID passed as the string parameter param1, so version 3 gives the filter guid_
   * == param1 && version_ == 3. Not found and errors both give null; errors are logged with
   * Jdo.E.18.
   */
  protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
    try {
      // Field names in the filter are the Java field names with their trailing underscore, since
      // JDOQL filters refer to persistent fields.
      String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
      List paramList = new Vector();
      paramList.add(guid.toString());
      // generate parameter string
      String paramDecl = "java.lang.String " + "param1";
      BaseJdo result = runQuerySingle(filter,
                                      paramDecl,
                                      paramList,
                                      RuntimeProcessJdo.class,
                                      ctx.getPersistenceManager());
      if (result != null) {
        log_.debug("com.seldelor.platform.model.topology.sys.RuntimeProcess found : " + guid);
        return result;
      }
      else {
        log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo not found - " + filter);
        return null;
      }
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
      return null;
    }
  }

    /**
     * Looks for a record by the object's top GUID in updateMap first, accepting a queued record of
     * any class whose GUID equals it, then falls back to the store by master GUID. Returning a
     * record of another class here is what makes persistJdo's final cast fail.
     */
    public static BaseJdo findJdo(RuntimeProcess obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
      throw new MissingKeyException();
    }
    log_.debug("Looking for object " + obj + " with GUID " + guid);

    // first look in updateMap - this may contain a transient JDO with the same key
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next();
      try {
        // A queued record whose GUID cannot be read is logged and skipped, not treated as a match.
        if (j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
    }

    // look for master object in db
    Guid masterGuid = getMasterGuid(guidMap, obj);
    // No master GUID means the object has no stored record yet, so there is nothing to query.
    if (masterGuid == null) {
      return null;
    }
    return getJdoByGuidInternal(masterGuid, ctx);
   }

  /**
   * Key-based lookup; a MissingKeyException from the search is replaced by one naming the model
   * class.
   */
  public static BaseJdo findJdo(RuntimeProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
    boolean missingKey = false;
    try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) {
          return jdo;
      }
    } catch (MissingKeyException mkex) { missingKey = true; }
    if (missingKey) {
      throw new MissingKeyException("com.seldelor.platform.model.topology.sys.RuntimeProcess");
    }
    return null;
  }

  /**
   * Matches by identifying attributes instead of GUID: collects the object's keys, returns the
   * first queued RuntimeProcessJdo whose sameJdo accepts them, and otherwise falls back to the
   * GUID-based getJdo. The key map is cleared in the finally block whether or not a match was
   * found.
   */
  public static BaseJdo findSpecificJdo(RuntimeProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
    Map objKeys = null;    try {
      Set updatedJdos = updateMap.getJdos();
      objKeys = getJdoKeys(obj, ctx, updateMap);
      // check updateMap first to see if jdo has been added to same-txn cache
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
          BaseJdo j = (BaseJdo)iter.next();
        // Only RuntimeProcessJdo instances are tested, and the iteration order of
        // updateMap.getJdos decides which of several matching records is returned.
        if (j instanceof RuntimeProcessJdo &&
            ((RuntimeProcessJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
          return j;
      }
      //no jdo found so far, now check db
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
      return null;
    }  finally  {
        if(objKeys != null) {
               objKeys.clear();
               objKeys = null;
        }
   }
  }

  /**
   * Diagnostic variant that persistJdo runs when its final lookup came back null; it searches like
   * findJdo but through sameJdoTest, which logs each key mismatch it finds.
   */
  public static BaseJdo findJdoTest(RuntimeProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if (jdo != null) {
          return jdo;
      }
      return null;
  }

  /**
   * Scans queued records that implement RuntimeProcess, compares each with sameJdoTest, and then
   * falls back to the GUID-based getJdo.
   */
  public static BaseJdo findSpecificJdoTest(RuntimeProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
      Set updatedJdos = updateMap.getJdos();
      // check updateMap first to see if jdo has been added to same-txn cache
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
          BaseJdo j = (BaseJdo)iter.next();
        // The instanceof test is against the model interface, while the call casts to
        // RuntimeProcessJdo.
        if (j instanceof RuntimeProcess &&
            ((RuntimeProcessJdo)j).sameJdoTest(obj, ctx, updateMap))
          return j;
      }
      //no jdo found so far, now check db
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
      return null;
  }

/*------------------------------ GET KEYS ------------------------------*/

public static Map getJdoKeys(
        RuntimeProcess obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
{
    // Collects the identifying values of obj under fixed names: parentRuntimeProcess holds the
    // parent's record found through OperatingSystemJdo.findJdo, PID a Long, and managedSystemName
    // the purified name. An absent attribute is left out, and a failure reading one is logged
    // without stopping the others.
    Map keys = new HashMap(13);
        //
        // Relationships
        //
        try {
            if (obj.hasParent()) {
                // findJdo can return null for a parent that is neither stored nor queued; the
                // entry is then present with a null value, which sameJdo treats as absent.
                keys.put("parentRuntimeProcess", OperatingSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.RuntimeProcess","parent"}), new Exception());
        }
        catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        //
        // Attributes
        //
        try {
            if (obj.hasPID()) {
                // Boxed to Long so that sameJdo can compare it with Long.equals against the stored
                // boxed PID.
                keys.put("PID",  new Long(obj.getPID()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.RuntimeProcess","PID"}), new Exception());
        }
        
        
        try {
            if (obj.hasManagedSystemName()) {
                // Purified with the same purifyString call that updateJdoByObj applies before
                // storing, so the comparison in sameJdo works on the stored form of the name.
                keys.put("managedSystemName",  purifyString(obj.getManagedSystemName(),192) );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.RuntimeProcess","managedSystemName"}), new Exception());
        }
        

        return keys;
        
} // End getJdoKeys

/*------------------------------ SAME JDO ------------------------------*/

public boolean sameJdo(
        RuntimeProcess obj,
        Map objKeys,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
{
// Decides whether this record is the one described by objKeys, using two alternative key sets. The
// first needs both the parent and the PID to be present in objKeys and equal to this record's
// values; if it fails, the managed system name alone is tried. Example: the same parent and PID
// 4711 on both sides match; PID 4711 against 4712 with equal managed system names still matches
// through the second set.
boolean notSame=false; //the objects are equal until shown otherwise
        //
        // Relationships
        //
        if(notSame==false) {
            // A missing or null parent key fails the first key set outright, since the comparison
            // needs both sides.
            if(objKeys.get("parentRuntimeProcess") != null) { 
            
                BaseJdo objVal = (BaseJdo) objKeys.get("parentRuntimeProcess");
                
                // The record's side is obtained through findLatestValue, which receives both the
                // attribute name and the current field value.
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentRuntimeProcess_(this),updateMap);

                if (!jdoCompare(objVal, jdoVal)) {
                   
                   notSame=true; //not the same!!!
                   
                }
            } 
            else { //we cant check the values, we dont have both
               notSame=true; 
            }
        }
        //
        // Attributes
        //
        if(notSame==false) {

            if(objKeys.get("PID") != null) { 
            
                Long objVal = (Long) objKeys.get("PID");
                
                Long jdoVal =  (Long) findLatestValue(this, "PID", jdoGetPID_(this),updateMap);
                
                 // A stored PID of null counts as a mismatch; Long.equals compares values, so 4711
                 // equals 4711 even when held by different Long objects.
                 if (!(jdoVal != null && jdoVal.equals(objVal))) {
                    
                    notSame=true; //not the same!!!
                    
                 }
            }
            else { //we cant check the values, we dont have both
               notSame=true; 
            }
            
        }
        
        // the first key set (parent, PID) matched
        if(notSame==false){
            // The first key set matched, so the second set is not consulted.
            return true;
        }
        // otherwise try the next key set (managedSystemName)
        notSame=false;

        if(notSame==false) {

            if(objKeys.get("managedSystemName") != null) { 
            
                String objVal = (String) objKeys.get("managedSystemName");
                
                String jdoVal =  (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this),updateMap);
                
                // stringCompare decides equality of the purified incoming name and the record's
                // name.
                if (!stringCompare(objVal, jdoVal)) {
                
                    notSame=true; //not the same!!!
                }
                
            } 
            else { //we cant check the values, we dont have both
               notSame=true; 
            }

        }
        
if(notSame==false){
    //we have got this far we are the same!
return true;
}
else{
return false;
}

} // End sameJdo

/*------------------------------ SAME JDO TEST ------------------------------*/

public boolean sameJdoTest(
        RuntimeProcess obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws com.ibm.cdb.topomgr.MissingKeyException
{ 
// Diagnostic form of sameJdo that works from the model object directly. An attribute absent on the
// incoming object is skipped rather than counted as a mismatch, so an object with neither parent
// nor PID passes the first key set. Each mismatch is logged with Jdo.E.8 and a stack trace, and a
// read failure counts as a mismatch.
boolean notSame=false; //the objects are equal until shown otherwise
        //
        // Relationships
        //
        if(notSame==false) {
            try{
                if (obj.hasParent()) {
                
                    // The parent's record is looked up afresh through OperatingSystemJdo.findJdo
                    // instead of being taken from a prepared key map.
                    BaseJdo objVal = OperatingSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
                    
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentRuntimeProcess_(this),updateMap);

                    if (!jdoCompare(objVal, jdoVal)) {
                       
                       notSame=true; //not the same!!!
                       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.RuntimeProcess",jdoVal,objVal}),new Exception());
                    }
                } 
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.RuntimeProcess","parent"}),new Exception());
                notSame=true;
            }
        }
        //
        // Attributes
        //

        try{
            if(notSame==false) {
                if (obj.hasPID()) {

                     // Compared as a primitive long against the unboxed stored value; a null
                     // stored PID fails the check before unboxing.
                     long objVal = obj.getPID();
                     
                     
                    Long jdoVal = (Long) findLatestValue(this, "PID", jdoGetPID_(this),updateMap);

                    // Example: incoming PID 4711 against stored 4711 passes, against stored null
                    // or 4712 it logs both values and fails.
                    if (!(jdoVal !=null && jdoVal.longValue() == objVal)) {
                    
                        notSame=true; //not the same!!!
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.RuntimeProcess",jdoVal,Long.valueOf(objVal)}),new Exception());
                    }
                } 
            }
        }
        catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.RuntimeProcess","PID"}),new Exception());
                notSame=true;
        }

        // the first key set (parent, PID) matched
        if(notSame==false){
            return true;
        }
        // otherwise try the next key set (managedSystemName)
        notSame=false;

        if(notSame==false) {
        
            try{
                if (obj.hasManagedSystemName()) {

                    // Purified the same way getJdoKeys does, so both forms of key matching see the
                    // same text.
                    String objVal = purifyString(obj.getManagedSystemName(),192);
                     
                    
                     
                    String jdoVal =   (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this),updateMap);

                    if (!stringCompare(objVal, jdoVal)) {
                    
                        notSame=true; //not the same
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.RuntimeProcess",jdoVal,objVal}),new Exception());
                    }
                    
                } 
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.RuntimeProcess","managedSystemName"}),new Exception());
                notSame=true;
            }
        }
        
        
        
if(notSame==false){
    //we have got this far we are the same!
return true;
}
else{
return false;
}

} // End sameJdoTest

/*------------------------------ SIMILAR JDO  ------------------------------*/

public boolean similarJdo(
    RuntimeProcessJdo obj)
{
    // Compares two stored records by PID and then by managed system name, without the parent. A
    // key set matches only when both sides have the value and the values are equal. Example: PIDs
    // 4711 and 4711 are similar; PIDs 4711 and 4712 are similar only if both managed system names
    // are set and equal. A null argument is never similar.
    boolean notSimilar=false; //the objects are similar until shown otherwise
        
    if(obj==null){
        return false;
    }
        //
        // Attributes
        //
        if(notSimilar==false) {
            // jdoGetPID_ is static, so passing obj reads the other record's PID through that
            // record's own state manager.
            if(this.jdoGetPID_(this) != null && this.jdoGetPID_(obj) != null){ 
                if (!this.jdoGetPID_(this).equals(this.jdoGetPID_(obj))) 
                {
                    notSimilar=true; //not similar!!!
                }
            } 
            else {  // one or more is null (cant be similar when one attribute isnt set)
                notSimilar=true;
            }
        }
        
        // the first key set (PID) matched
        if(notSimilar==false){
            return true;
        }
        // otherwise try the next key set (managedSystemName)
        notSimilar=false;
        
        if(notSimilar==false) {
            // Second key set: both names must be present and equal, compared with String.equals
            // without purification.
            if(this.jdoGetmanagedSystemName_(this) != null && this.jdoGetmanagedSystemName_(obj) != null){ 
                if (!this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(obj))) 
                {
                    notSimilar=true; //not similar!!!
                }
            } 
            else {  // one or more is null (cant be similar when one attribute isnt set)
                notSimilar=true;
            }
        }
        
        
        
if(notSimilar==false){
    //we have got this far we are similar!
return true;
}
else{
return false;
}

}   

  /**
   * Update the contents of the mapping object.
   *
   * @param obj The model RuntimeProcess being mapped.
   * @param guidMap Related objects indexed by cdm_guid.
   * @param ctx Context for the action.
   * @param updateMap Item which contains JDO object for update/insert
   *        plus all update/insert operations.
   *
   */
  public void updateJdoByObj(com.seldelor.platform.model.topology.sys.RuntimeProcess obj, java.util.List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Set processedObjs, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap,  java.util.Map stknGuidMap, String attrPriosFromDb)
    throws com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {


    // attrsThatWereSet and classNames belong to updateMap, so they accumulate across the objects
    // updated in one persist; each attribute written below records its lowercased name with the
    // incoming data-source id.
    java.util.HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    java.util.ArrayList classNames = updateMap.getClassNames();
    // Appended on every call, so the list can hold this name several times when several processes
    // are updated in one persist.
    classNames.add("com.seldelor.platform.model.topology.sys.RuntimeProcess");

    // The management-source GUID of the request identifies the incoming data source for
    // prioritization.
    com.seldelor.platform.model.Guid mssGuid = ctx.getMssGuid();
    // Stays -99999 when there is no prioritization component; that value is then what
    // attrsThatWereSet records for each written attribute.
    int incomingDataSourceId = -99999;

    //parse out the datasourceIds values field
    java.util.HashMap attrsAndDataSourcesInDb = new java.util.HashMap();

    // apc_ is inherited. Without it each shouldWrite below stays true, so every present attribute
    // is queued.
    if(apc_ != null)
     {
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      // The parsed map of stored attribute sources is what checkPrioritization consults for each
      // attribute below.
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }


    // Cycle guard: an object already handled in this persist returns at once. The object is marked
    // only after the parent link, PID, managedSystemName and command have been queued, so child
    // objects that lead back to it during the collection updates stop here.
    if (processedObjs.contains(obj)) {
      return;
    }

    // One try covers the whole update; the catch at the end rethrows MissingKeyException and
    // GuidExistsException unchanged and turns anything else into MissingKeyException.
    try {
      // BiDi Verify and apply calculated BiDi attributes
      // Check for BiDi Format
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;
      // The starting format is the one already stored on this record, not the incoming object's.
      if (hasBidiFormat())
        bidiFormat = getBidiFormat();

      // The incoming flag selects how the format is found: 2 keeps the stored format or else takes
      // the object's own; 1 keeps the stored format or else detects one from the object; 3 and 4
      // turn value transformation off. Any other value, or no flag at all, leaves the choice to
      // the request context below.
      if(obj.hasBidiFlag()){
        int bidiFlag = obj.getBidiFlag();
        if(bidiFlag == 2){
          endLookup = true;
          if(bidiFormat == null)
            if(obj.hasBidiFormat()){
              bidiFormat = obj.getBidiFormat();
            }
        }else if(bidiFlag == 1){
          endLookup = true;
          if(bidiFormat == null)
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
        }else if(bidiFlag == 3 || bidiFlag == 4){
          //We do not transform the values.
          endLookup = true;
          bidiTransform = false;
        }
      }

      // Without a decision from the flag, the request context decides: no context format turns
      // transformation off, otherwise its format is used if none was found yet. Example: no flag,
      // no stored format and context format F give format F with transformation on.
      if(endLookup == false){//continue search
        //Obtain BiDi format from calling context.
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if(ctxBidiFormat == null)
          bidiTransform = false;
        else if(bidiFormat == null)
          bidiFormat = ctxBidiFormat;
      }

      //Apply the BiDi format to the object
      if(bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
        obj.setBidiFormat(bidiFormat);
      }else{
        //Clear the format on the object
        obj.setBidiFormat(null);
      }



        try {
          // The parent link is queued as a JdoParentUpdate without consulting prioritization, and
          // it is not recorded in attrsThatWereSet.
          if (obj.hasParent()) {
            com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo parentJdo =
              (com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo)
                com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo.
                findJdo(obj.getParent(), guidMap, ctx, updateMap);
            // A parent whose record cannot be found among queued or stored records is left
            // unlinked, with nothing logged.
            if (parentJdo != null) {
              // Add to map for updating
              updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate(this, "parent", parentJdo, null, false));
            }
          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }




        try {
          // Each scalar attribute below follows the same steps: read it if present, ask
          // checkPrioritization whether the incoming source may write it, queue a
          // JdoPrimitiveUpdate, and record the lowercased name, here pid, with the incoming
          // data-source id.
          if (obj.hasPID()) {
            boolean shouldWrite = true;
            if(apc_ != null)
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "PID");
            if(shouldWrite){
              updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "PID", new Long(obj.getPID())));
              String tmp = "PID";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp,tmpInt);
            }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


        try {
          if (obj.hasManagedSystemName()) {
            // Purified first, then BiDi-normalized when transformation is on, so the stored text
            // is the normalized form.
            String strVal = purifyString(obj.getManagedSystemName(), 192);

            if(bidiTransform){
              log_.debug("BiDi Transf of managedSystemName");
              strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName",getClassName(), bidiFormat);
            }

            boolean shouldWrite = true;
            if(apc_ != null)
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
            if(shouldWrite){
              updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "managedSystemName", strVal));
              String tmp = "managedSystemName";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp,tmpInt);
            }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


        try {
          if (obj.hasCommand()) {
            // Same steps as managedSystemName: purify, optionally normalize, check prioritization,
            // queue and record command.
            String strVal = purifyString(obj.getCommand(), 192);

            if(bidiTransform){
              log_.debug("BiDi Transf of command");
              strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "command",getClassName(), bidiFormat);
            }

            boolean shouldWrite = true;
            if(apc_ != null)
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "command");
            if(shouldWrite){
              updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "command", strVal));
              String tmp = "command";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp,tmpInt);
            }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Add this item to set of processed items.
      processedObjs.add(obj);

        try {
          // Each mapping is first given this object as parent if it has none, then persisted
          // through persistOther, and the resulting records replace the whole list through one
          // JdoArrayUpdate. Null entries are logged with Jdo.W.15 and skipped.
          if (obj.hasFileSystemMappings()) {
             com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping[] array =
                 obj.getFileSystemMappings();
             java.util.List newSet = new java.util.Vector();
             // Only take the action if the array is present.
             if (array != null) {
                 for (int i = 0; i < array.length; i++) {
                     if (array[i] == null) {
                         String eString = com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                           getFormattedString("Jdo.W.15",
                                              new Object[] {"com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping"});
                         log_.warning(eString);
                     } else {
                         // Set the parent to this item, if it needs it
                         try {
                           // If hasParent or getParent throws, the parent is set anyway in the
                           // catch, so each non-null mapping ends up with a parent before it is
                           // persisted.
                           if (!(array[i].hasParent())
                               || (array[i].getParent() == null)) {
                             array[i].setParent(obj);
                           }
                         } catch (AttributeNotSetException ex) {
                              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                             array[i].setParent(obj);
                         }
                         com.ibm.cdb.topomgr.jdo.BaseJdo bj = null;
                         try {
                           // Children are persisted before prioritization is checked, so a source
                           // that may not write the list still creates or updates the child
                           // records themselves.
                           bj = persistOther(array[i], guidMap, ctx,
                                             processedObjs, updateMap, stknGuidMap);
                         } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                          throw ex;
                         }
                         com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo newItem =
                           (com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo) bj;
                         newSet.add(newItem);
                     }
                 }
             }
             // Add to map for updating
             boolean shouldWrite = true;
             if(apc_ != null)
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "fileSystemMappings");
            if(shouldWrite){
               // This update passes true as its fourth argument, while the other collection
               // updates in this method pass false; each names a relation class, here Uses.
               updateMap.add(this,
                            new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this,
               "fileSystemMappings",
               newSet.toArray(new com.seldelor.platform.model.topology.sys.
                              ProcessFileSystemMapping[0]), true,
               com.seldelor.platform.model.topology.relation.Uses.class,
               false));
               String tmp = "fileSystemMappings";
               tmp = tmp.toLowerCase();
               Integer tmpInt = new Integer(incomingDataSourceId);
               attrsThatWereSet.put(tmp,tmpInt);
             }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


        try {
          if (obj.hasCmdLine()) {
            // cmdLine goes through purifyBlob instead of purifyString, as env and description do.
            String strVal = purifyBlob(obj.getCmdLine());

            if(bidiTransform){
              log_.debug("BiDi Transf of cmdLine");
              strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "cmdLine",getClassName(), bidiFormat);
            }

            boolean shouldWrite = true;
            if(apc_ != null)
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdLine");
            if(shouldWrite){
              updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "cmdLine", strVal));
              String tmp = "cmdLine";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp,tmpInt);
            }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


        try {
          if (obj.hasUser()) {
            // Same purify, normalize and prioritization steps as the other short strings, recorded
            // as user.
            String strVal = purifyString(obj.getUser(), 192);

            if(bidiTransform){
              log_.debug("BiDi Transf of user");
              strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "user",getClassName(), bidiFormat);
            }

            boolean shouldWrite = true;
            if(apc_ != null)
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "user");
            if(shouldWrite){
              updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "user", strVal));
              String tmp = "user";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp,tmpInt);
            }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


        try {
          // Connections are persisted as they come; unlike mappings they are not given a parent
          // first.
          if (obj.hasConnections()) {
             com.seldelor.platform.model.topology.net.LogicalConnection[] array =
                 obj.getConnections();
             java.util.List newSet = new java.util.Vector();
             // Only take the action if the array is present.
             if (array != null) {
                 for (int i = 0; i < array.length; i++) {
                     if (array[i] == null) {
                         String eString = com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                           getFormattedString("Jdo.W.15",
                                              new Object[] {"com.seldelor.platform.model.topology.net.LogicalConnection"});
                         log_.warning(eString);
                     } else {
                       com.ibm.cdb.topomgr.jdo.BaseJdo bj = null;
                         try {
                           bj = persistOther(array[i], guidMap, ctx,
                                             processedObjs, updateMap, stknGuidMap);
                         } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                          throw ex;
                         }
                         com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo newItem =
                           (com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo) bj;
                         newSet.add(newItem);
                     }
                 }
             }
             // Add to map for updating
             boolean shouldWrite = true;
             if(apc_ != null)
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "connections");
            if(shouldWrite){
               updateMap.add(this,
                            new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this,
               "connections",
               newSet.toArray(new com.seldelor.platform.model.topology.net.
                              LogicalConnection[0]), false,
               com.seldelor.platform.model.topology.relation.Uses.class,
               false));
               String tmp = "connections";
               tmp = tmp.toLowerCase();
               Integer tmpInt = new Integer(incomingDataSourceId);
               attrsThatWereSet.put(tmp,tmpInt);
             }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


        try {
          // Numeric attributes are boxed and queued without purification or BiDi normalization.
          if (obj.hasUID()) {
            boolean shouldWrite = true;
            if(apc_ != null)
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "UID");
            if(shouldWrite){
              updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "UID", new Integer(obj.getUID())));
              String tmp = "UID";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp,tmpInt);
            }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


        try {
          // Same steps as UID for the parent process id, recorded as ppid.
          if (obj.hasPPID()) {
            boolean shouldWrite = true;
            if(apc_ != null)
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "PPID");
            if(shouldWrite){
              updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "PPID", new Long(obj.getPPID())));
              String tmp = "PPID";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp,tmpInt);
            }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


        try {
          // The Boolean is rebuilt from the incoming primitive and recorded as unattached.
          if (obj.hasUnattached()) {
            boolean shouldWrite = true;
            if(apc_ != null)
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "unattached");
            if(shouldWrite){
              updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "unattached", new Boolean(obj.getUnattached())));
              String tmp = "unattached";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp,tmpInt);
            }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


        try {
          // Each non-null address is persisted, and the records are linked as one list with the
          // Uses relation.
          if (obj.hasPorts()) {
             com.seldelor.platform.model.topology.net.BindAddress[] array =
                 obj.getPorts();
             java.util.List newSet = new java.util.Vector();
             // Only take the action if the array is present.
             if (array != null) {
                 for (int i = 0; i < array.length; i++) {
                     if (array[i] == null) {
                         String eString = com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                           getFormattedString("Jdo.W.15",
                                              new Object[] {"com.seldelor.platform.model.topology.net.BindAddress"});
                         log_.warning(eString);
                     } else {
                       com.ibm.cdb.topomgr.jdo.BaseJdo bj = null;
                         try {
                           bj = persistOther(array[i], guidMap, ctx,
                                             processedObjs, updateMap, stknGuidMap);
                         } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                          throw ex;
                         }
                         com.seldelor.topomgr.jdo.topology.net.BindAddressJdo newItem =
                           (com.seldelor.topomgr.jdo.topology.net.BindAddressJdo) bj;
                         newSet.add(newItem);
                     }
                 }
             }
             // Add to map for updating
             boolean shouldWrite = true;
             if(apc_ != null)
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "ports");
            if(shouldWrite){
               updateMap.add(this,
                            new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this,
               "ports",
               newSet.toArray(new com.seldelor.platform.model.topology.net.
                              BindAddress[0]), false,
               com.seldelor.platform.model.topology.relation.Uses.class,
               false));
               String tmp = "ports";
               tmp = tmp.toLowerCase();
               Integer tmpInt = new Integer(incomingDataSourceId);
               attrsThatWereSet.put(tmp,tmpInt);
             }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


        try {
          if (obj.hasEnv()) {
            // The environment text uses purifyBlob, then optional normalization, before
            // prioritization.
            String strVal = purifyBlob(obj.getEnv());

            if(bidiTransform){
              log_.debug("BiDi Transf of env");
              strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "env",getClassName(), bidiFormat);
            }

            boolean shouldWrite = true;
            if(apc_ != null)
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "env");
            if(shouldWrite){
              updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "env", strVal));
              String tmp = "env";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp,tmpInt);
            }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


        try {
          // Windows services are linked with the Performs relation after each is persisted.
          if (obj.hasWindowsServices()) {
             com.seldelor.platform.model.topology.sys.windows.WindowsService[] array =
                 obj.getWindowsServices();
             java.util.List newSet = new java.util.Vector();
             // Only take the action if the array is present.
             if (array != null) {
                 for (int i = 0; i < array.length; i++) {
                     if (array[i] == null) {
                         String eString = com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                           getFormattedString("Jdo.W.15",
                                              new Object[] {"com.seldelor.platform.model.topology.sys.windows.WindowsService"});
                         log_.warning(eString);
                     } else {
                       com.ibm.cdb.topomgr.jdo.BaseJdo bj = null;
                         try {
                           bj = persistOther(array[i], guidMap, ctx,
                                             processedObjs, updateMap, stknGuidMap);
                         } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                          throw ex;
                         }
                         com.seldelor.topomgr.jdo.topology.sys.windows.WindowsServiceJdo newItem =
                           (com.seldelor.topomgr.jdo.topology.sys.windows.WindowsServiceJdo) bj;
                         newSet.add(newItem);
                     }
                 }
             }
             // Add to map for updating
             boolean shouldWrite = true;
             if(apc_ != null)
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "windowsServices");
            if(shouldWrite){
               updateMap.add(this,
                            new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this,
               "windowsServices",
               newSet.toArray(new com.seldelor.platform.model.topology.sys.
                              windows.WindowsService[0]), false,
               com.seldelor.platform.model.topology.relation.Performs.class,
               false));
               String tmp = "windowsServices";
               tmp = tmp.toLowerCase();
               Integer tmpInt = new Integer(incomingDataSourceId);
               attrsThatWereSet.put(tmp,tmpInt);
             }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


        try {
          if (obj.hasCWD()) {
            // Purified with the argument 192 and optionally normalized before prioritization,
            // recorded as cwd.
            String strVal = purifyString(obj.getCWD(), 192);

            if(bidiTransform){
              log_.debug("BiDi Transf of CWD");
              strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CWD",getClassName(), bidiFormat);
            }

            boolean shouldWrite = true;
            if(apc_ != null)
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CWD");
            if(shouldWrite){
              updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "CWD", strVal));
              String tmp = "CWD";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp,tmpInt);
            }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


        try {
          // The executable is persisted through persistOther and linked by a JdoObjectUpdate with
          // the Realizes relation; as with the collections, the file record is persisted even when
          // prioritization then refuses the link.
          if (obj.hasExecutable()) {
            com.ibm.cdb.topomgr.jdo.BaseJdo bj = null;
            try {
              // The cast throws ClassCastException if persistOther returns a record of another
              // class; that exception reaches the outer catch and becomes MissingKeyException.
              bj = (DataFileJdo) persistOther(obj.getExecutable(), guidMap,
                                   ctx, processedObjs, updateMap, stknGuidMap);
            } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              throw ex;
            }
            // Add to map for updating
            boolean shouldWrite = true;
            if(apc_ != null)
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "executable");
            if(shouldWrite){
              updateMap.add(this,
                            new com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate(this,
                           "executable", bj,
                           false, com.seldelor.platform.model.topology.relation.Realizes.class, true));
              String tmp = "executable";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp,tmpInt);
            }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


        try {
          // Listen addresses are persisted one by one and linked with the AccessedVia relation.
          if (obj.hasListenPorts()) {
             com.seldelor.platform.model.topology.net.BindAddress[] array =
                 obj.getListenPorts();
             java.util.List newSet = new java.util.Vector();
             // Only take the action if the array is present.
             if (array != null) {
                 for (int i = 0; i < array.length; i++) {
                     if (array[i] == null) {
                         String eString = com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                           getFormattedString("Jdo.W.15",
                                              new Object[] {"com.seldelor.platform.model.topology.net.BindAddress"});
                         log_.warning(eString);
                     } else {
                       com.ibm.cdb.topomgr.jdo.BaseJdo bj = null;
                         try {
                           bj = persistOther(array[i], guidMap, ctx,
                                             processedObjs, updateMap, stknGuidMap);
                         } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                          throw ex;
                         }
                         com.seldelor.topomgr.jdo.topology.net.BindAddressJdo newItem =
                           (com.seldelor.topomgr.jdo.topology.net.BindAddressJdo) bj;
                         newSet.add(newItem);
                     }
                 }
             }
             // Add to map for updating
             boolean shouldWrite = true;
             if(apc_ != null)
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "listenPorts");
            if(shouldWrite){
               updateMap.add(this,
                            new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this,
               "listenPorts",
               newSet.toArray(new com.seldelor.platform.model.topology.net.
                              BindAddress[0]), false,
               com.seldelor.platform.model.topology.relation.AccessedVia.class,
               false));
               String tmp = "listenPorts";
               tmp = tmp.toLowerCase();
               Integer tmpInt = new Integer(incomingDataSourceId);
               attrsThatWereSet.put(tmp,tmpInt);
             }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


        try {
          // TCP ports are persisted one by one and linked with the AccessedVia relation.
          if (obj.hasTcpPorts()) {
             com.seldelor.platform.model.topology.net.TcpPort[] array =
                 obj.getTcpPorts();
             java.util.List newSet = new java.util.Vector();
             // Only take the action if the array is present.
             if (array != null) {
                 for (int i = 0; i < array.length; i++) {
                     if (array[i] == null) {
                         String eString = com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                           getFormattedString("Jdo.W.15",
                                              new Object[] {"com.seldelor.platform.model.topology.net.TcpPort"});
                         log_.warning(eString);
                     } else {
                       com.ibm.cdb.topomgr.jdo.BaseJdo bj = null;
                         try {
                           bj = persistOther(array[i], guidMap, ctx,
                                             processedObjs, updateMap, stknGuidMap);
                         } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                          throw ex;
                         }
                         com.seldelor.topomgr.jdo.topology.net.TcpPortJdo newItem =
                           (com.seldelor.topomgr.jdo.topology.net.TcpPortJdo) bj;
                         newSet.add(newItem);
                     }
                 }
             }
             // Add to map for updating
             boolean shouldWrite = true;
             if(apc_ != null)
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "tcpPorts");
            if(shouldWrite){
               updateMap.add(this,
                            new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this,
               "tcpPorts",
               newSet.toArray(new com.seldelor.platform.model.topology.net.
                              TcpPort[0]), false,
               com.seldelor.platform.model.topology.relation.AccessedVia.class,
               false));
               String tmp = "tcpPorts";
               tmp = tmp.toLowerCase();
               Integer tmpInt = new Integer(incomingDataSourceId);
               attrsThatWereSet.put(tmp,tmpInt);
             }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


        try {
          // Boxed from the incoming primitive and recorded as filedescriptorlimit.
          if (obj.hasFileDescriptorLimit()) {
            boolean shouldWrite = true;
            if(apc_ != null)
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "fileDescriptorLimit");
            if(shouldWrite){
              updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "fileDescriptorLimit", new Integer(obj.getFileDescriptorLimit())));
              String tmp = "fileDescriptorLimit";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp,tmpInt);
            }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


        try {
          // Roles are persisted and linked with the ControlsAccess relation.
          if (obj.hasRoles()) {
             com.seldelor.platform.model.topology.process.Role[] array =
                 obj.getRoles();
             java.util.List newSet = new java.util.Vector();
             // Only take the action if the array is present.
             if (array != null) {
                 for (int i = 0; i < array.length; i++) {
                     if (array[i] == null) {
                         String eString = com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                           getFormattedString("Jdo.W.15",
                                              new Object[] {"com.seldelor.platform.model.topology.process.Role"});
                         log_.warning(eString);
                     } else {
                       com.ibm.cdb.topomgr.jdo.BaseJdo bj = null;
                         try {
                           bj = persistOther(array[i], guidMap, ctx,
                                             processedObjs, updateMap, stknGuidMap);
                         } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                          throw ex;
                         }
                         com.seldelor.topomgr.jdo.topology.process.RoleJdo newItem =
                           (com.seldelor.topomgr.jdo.topology.process.RoleJdo) bj;
                         newSet.add(newItem);
                     }
                 }
             }
             // Add to map for updating
             boolean shouldWrite = true;
             if(apc_ != null)
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
            if(shouldWrite){
               // Like the executable link, this update passes true as its last argument, while the
               // other collection updates pass false.
               updateMap.add(this,
                            new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this,
               "roles",
               newSet.toArray(new com.seldelor.platform.model.topology.process.
                              Role[0]), false,
               com.seldelor.platform.model.topology.relation.ControlsAccess.
               class,
               true));
               String tmp = "roles";
               tmp = tmp.toLowerCase();
               Integer tmpInt = new Integer(incomingDataSourceId);
               attrsThatWereSet.put(tmp,tmpInt);
             }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


      try {
           // objectType is queued whenever present, with no prioritization check and no entry in
           // attrsThatWereSet.
           if (obj.hasObjectType()) {
           updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "objectType",obj.getObjectType()));
          }

        } catch (AttributeNotSetException ex) 


    {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }


      try {
           // The incoming array is cloned before it is queued, so later changes to the model
           // object's array do not reach the stored value.
           if (obj.hasExtendedAttributes()) 
       {
           boolean shouldWrite = true;
           if(apc_ != null)
             shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");

           byte [] newByte = new byte[1];

           if(shouldWrite){
           newByte = (byte [])(obj.getExtendedAttributes().clone());
           updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
           String tmp = "extendedAttributes";
           tmp = tmp.toLowerCase();
           Integer tmpInt = new Integer(incomingDataSourceId);
           attrsThatWereSet.put(tmp,tmpInt);
        }
      }

        } catch (AttributeNotSetException ex) 


    {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }


      //Flag value 3: the attributes are excluded from automatic BiDi processing
      obj.setBidiFlag(3);

      try {
        // The flag queued here is read back from the incoming object after it was set to 3 above,
        // so this record stores 3 whenever the write is allowed.
        if (obj.hasBidiFlag()) {
           boolean shouldWrite = true;
           if(apc_ != null)
             shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
          if(shouldWrite){
             updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
             String tmp = "bidiFlag";
             tmp = tmp.toLowerCase();
             Integer tmpInt = new Integer(incomingDataSourceId);
             attrsThatWereSet.put(tmp,tmpInt);
           }

        }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

         try {
            if (obj.hasDescription()) {
              // The description uses purifyBlob, then optional normalization, before
              // prioritization.
              String strVal = purifyBlob(obj.getDescription());

            if(bidiTransform){
              log_.debug("BiDi Transf of description");
              strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description",getClassName(), bidiFormat);
            }

            boolean shouldWrite = true;
            if(apc_ != null)
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
            if(shouldWrite){
              updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "description", strVal));
              String tmp = "description";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp,tmpInt);
            }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


       try {
           // cmdbSource is queued as a JdoGuidUpdate holding the GUID's text form and is not
           // BiDi-normalized.
           if (obj.hasCmdbSource()) {
             boolean shouldWrite = true;
             if(apc_ != null)
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
             if(shouldWrite){
               updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(),null, false));
               String tmp = "cmdbSource";
               tmp = tmp.toLowerCase();
               Integer tmpInt = new Integer(incomingDataSourceId);
               attrsThatWereSet.put(tmp,tmpInt);
             }

          }

       } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }





         try {
            if (obj.hasCDMSource()) {
              // Purified with the argument 192 and optionally normalized, recorded as cdmsource.
              String strVal = purifyString(obj.getCDMSource(), 192);

            if(bidiTransform){
              log_.debug("BiDi Transf of CDMSource");
              strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource",getClassName(), bidiFormat);
            }

            boolean shouldWrite = true;
            if(apc_ != null)
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
            if(shouldWrite){
              updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "CDMSource", strVal));
              String tmp = "CDMSource";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp,tmpInt);
            }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


        try {
          // Boxed from the incoming primitive and recorded as adminstate.
          if (obj.hasAdminState()) {
            boolean shouldWrite = true;
            if(apc_ != null)
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
            if(shouldWrite){
              updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
              String tmp = "adminState";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp,tmpInt);
            }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


         try {
            // The stored token is the purified and possibly normalized form; persistJdo's
            // stknGuidMap uses the raw incoming token.
            if (obj.hasSourceToken()) {
              String strVal = purifyString(obj.getSourceToken(), 192);

            if(bidiTransform){
              log_.debug("BiDi Transf of sourceToken");
              strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken",getClassName(), bidiFormat);
            }

            boolean shouldWrite = true;
            if(apc_ != null)
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
            if(shouldWrite){
              updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "sourceToken", strVal));
              String tmp = "sourceToken";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp,tmpInt);
            }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


         try {
            // Purified and optionally normalized like the other short strings, recorded as
            // contextip.
            if (obj.hasContextIp()) {
              String strVal = purifyString(obj.getContextIp(), 192);

            if(bidiTransform){
              log_.debug("BiDi Transf of contextIp");
              strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp",getClassName(), bidiFormat);
            }

            boolean shouldWrite = true;
            if(apc_ != null)
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
            if(shouldWrite){
              updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "contextIp", strVal));
              String tmp = "contextIp";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp,tmpInt);
            }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


         try {
            // Purified and optionally normalized, recorded as label.
            if (obj.hasLabel()) {
              String strVal = purifyString(obj.getLabel(), 192);

            if(bidiTransform){
              log_.debug("BiDi Transf of label");
              strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label",getClassName(), bidiFormat);
            }

            boolean shouldWrite = true;
            if(apc_ != null)
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
            if(shouldWrite){
              updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "label", strVal));
              String tmp = "label";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp,tmpInt);
            }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


    try {
      // The incoming object's format was set to the resolved value or cleared near the top of this
      // method, so what is queued here is that resolved format.
      if(obj.hasBidiFormat()){
        String strVal = purifyString(obj.getBidiFormat(), 192);

        if(bidiTransform){
          log_.debug("BiDi Transf of bidiFormat");
          // When transformation is on, the format text itself is normalized with the format it
          // names.
          strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat",getClassName(), bidiFormat);
        }

        boolean shouldWrite = true;
        if(apc_ != null)
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
        if(shouldWrite){
          updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "bidiFormat", strVal));
          String tmp = "bidiFormat";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp,tmpInt);
        }
      }
    }catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

      try{
        // The timestamp is refreshed only when the context asks for it. Its entry in
        // attrsThatWereSet uses the key lastModifiedTime without lowercasing and the time as text,
        // unlike the Integer data-source ids stored for other attributes.
        boolean updateTimestamp = ctx.getUpdateTimestamp();

        if(updateTimestamp){
           log_.info("Set lastModifiedTime to current time.");
           // Add current time to lastModifiedTime
           long timeMillis = System.currentTimeMillis();
           updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
           java.lang.Long tmpTime = new java.lang.Long(timeMillis);
           String tmp = tmpTime.toString();
           attrsThatWereSet.put("lastModifiedTime",tmp);
        }

      }catch (Exception ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // recFeaturesEnabled and recAttrPrioEnabled are inherited switches; both must be on for the
      // priority string to be rebuilt and queued.
      try{
        //Store the attribute priorities for the incoming data source.

        if(recFeaturesEnabled == true && recAttrPrioEnabled == true){

          String attrPriosTmp = null;
          // Combines the stored priorities with what the shared attrsThatWereSet now records into
          // a new attrPrios string; a null result queues nothing.
          if(apc_ != null)
             attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);

          if(attrPriosTmp != null)
             updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
        }
      }catch (Exception ex) {
           // A failure here is logged with the suffix attrPrios and does not stop the update.
           String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
           errorMsg=errorMsg + " attrPrios";
           log_.error(errorMsg, ex);
      }

    } catch (Exception ex) {
      // Reached by exceptions not caught inside, including ones from the BiDi resolution and from
      // casts of persisted records; the declared exception types pass through unchanged and
      // anything else becomes MissingKeyException with Jdo.E.3.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if(ex instanceof com.ibm.cdb.topomgr.MissingKeyException)
         throw (com.ibm.cdb.topomgr.MissingKeyException) ex;
      else if(ex instanceof com.ibm.cdb.topomgr.GuidExistsException)
         throw (com.ibm.cdb.topomgr.GuidExistsException) ex;
      else
         throw new com.ibm.cdb.topomgr.MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }

/**
	 * Helper function that copies the set attributes of this object to the supplied
	 * target.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		// Copies each non-null field of this record into the target through the accessors, for use
		// when a record is replaced by a morphed one. Lists and arrays are passed by reference, so
		// both records share them. pk, version, deleted, runId, priority and attrPrios are not
		// copied.
		RuntimeProcessJdo jdo;
		// A target of another class is logged and left untouched.
		if (!(copyToJdo instanceof RuntimeProcessJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		jdo = (RuntimeProcessJdo) copyToJdo;
		try {

// parentRuntimeProcess
			if (jdoGetparentRuntimeProcess_(this) != null) {
				// The parent reference passes through updateMap.checkForMorphTarget before it is
				// stored on the target.
				jdoSetparentRuntimeProcess_(jdo, (OperatingSystemJdo) updateMap.checkForMorphTarget(jdoGetparentRuntimeProcess_(this)));
			}
		

// PID
			if (jdoGetPID_(this) != null) {
				jdoSetPID_(jdo, jdoGetPID_(this));
			}
		

// managedSystemName
			if (jdoGetmanagedSystemName_(this) != null) {
				jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
			}
		

// fileSystemMappings
			if (jdoGetfileSystemMappings_(this) != null) {
				// The target receives the same List instance, and then each mapping in it gets a
				// queued parent update pointing at the target; the other collections are shared
				// without such updates.
				jdoSetfileSystemMappings_(jdo, jdoGetfileSystemMappings_(this));

				if (jdoGetfileSystemMappings_(jdo) != null) {
					for (Iterator iter = jdoGetfileSystemMappings_(jdo).iterator(); iter.hasNext();) {
						// Each element is cast to ProcessFileSystemMappingJdo, so a list holding
						// other types throws, and the catch at the end stops the copy there.
						ProcessFileSystemMappingJdo child = ((ProcessFileSystemMappingJdo) iter.next());
						updateMap.add(child,
							new JdoParentUpdate(child, "parent", jdo, null, false));
					}
				}		
			}
		

// cmdLine
			if (jdoGetcmdLine_(this) != null) {
				jdoSetcmdLine_(jdo, jdoGetcmdLine_(this));
			}
		

// user
			if (jdoGetuser_(this) != null) {
				jdoSetuser_(jdo, jdoGetuser_(this));
			}
		

// connections
			if (jdoGetconnections_(this) != null) {
				jdoSetconnections_(jdo, jdoGetconnections_(this));
			}
		

// command
			if (jdoGetcommand_(this) != null) {
				jdoSetcommand_(jdo, jdoGetcommand_(this));
			}
		

// UID
			if (jdoGetUID_(this) != null) {
				jdoSetUID_(jdo, jdoGetUID_(this));
			}
		

// PPID
			if (jdoGetPPID_(this) != null) {
				jdoSetPPID_(jdo, jdoGetPPID_(this));
			}
		

// unattached
			if (jdoGetunattached_(this) != null) {
				jdoSetunattached_(jdo, jdoGetunattached_(this));
			}
		

// ports
			if (jdoGetports_(this) != null) {
				jdoSetports_(jdo, jdoGetports_(this));
			}
		

// env
			if (jdoGetenv_(this) != null) {
				jdoSetenv_(jdo, jdoGetenv_(this));
			}
		

// windowsServices
			if (jdoGetwindowsServices_(this) != null) {
				jdoSetwindowsServices_(jdo, jdoGetwindowsServices_(this));
			}
		

// CWD
			if (jdoGetCWD_(this) != null) {
				jdoSetCWD_(jdo, jdoGetCWD_(this));
			}
		

// executable
			if (jdoGetexecutable_(this) != null) {
				jdoSetexecutable_(jdo, jdoGetexecutable_(this));
			}
		

// listenPorts
			if (jdoGetlistenPorts_(this) != null) {
				jdoSetlistenPorts_(jdo, jdoGetlistenPorts_(this));
			}
		

// tcpPorts
			if (jdoGettcpPorts_(this) != null) {
				jdoSettcpPorts_(jdo, jdoGettcpPorts_(this));
			}
		

// fileDescriptorLimit
			if (jdoGetfileDescriptorLimit_(this) != null) {
				jdoSetfileDescriptorLimit_(jdo, jdoGetfileDescriptorLimit_(this));
			}
		

// roles
			if (jdoGetroles_(this) != null) {
				jdoSetroles_(jdo, jdoGetroles_(this));
			}
		

// objectType
			if (jdoGetobjectType_(this) != null) {
				jdoSetobjectType_(jdo, jdoGetobjectType_(this));
			}
		

// displayName
			if (jdoGetdisplayName_(this) != null) {
				jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
			}
		

// extendedAttributes
			if (jdoGetextendedAttributes_(this) != null) {
				jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
			}
		

// bidiFlag
			if (jdoGetbidiFlag_(this) != null) {
				jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
			}
		

// lastModifiedBy
			if (jdoGetlastModifiedBy_(this) != null) {
				jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
			}
		

// description
			if (jdoGetdescription_(this) != null) {
				jdoSetdescription_(jdo, jdoGetdescription_(this));
			}
		

// cmdbSource
			if (jdoGetcmdbSource_(this) != null) {
				jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
			}
		

// createdBy
			if (jdoGetcreatedBy_(this) != null) {
				jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
			}
		

// guid
			if (jdoGetguid_(this) != null) {
				// The GUID is copied as well, so the target takes over this record's identity.
				jdoSetguid_(jdo, jdoGetguid_(this));
			}
		

// CDMSource
			if (jdoGetCDMSource_(this) != null) {
				jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
			}
		

// adminState
			if (jdoGetadminState_(this) != null) {
				jdoSetadminState_(jdo, jdoGetadminState_(this));
			}
		

// sourceToken
			if (jdoGetsourceToken_(this) != null) {
				jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
			}
		

// contextIp
			if (jdoGetcontextIp_(this) != null) {
				jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
			}
		

// label
			if (jdoGetlabel_(this) != null) {
				jdoSetlabel_(jdo, jdoGetlabel_(this));
			}
		

// bidiFormat
			if (jdoGetbidiFormat_(this) != null) {
				jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
			}
		

// lastModifiedTime
			if (jdoGetlastModifiedTime_(this) != null) {
				jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
			}
		

		} catch (Exception ex) {
			// An exception stops the copy at the field where it occurred; fields after it stay
			// unset on the target, and the error is only logged.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}
	/**
	 * Helper function that removes this object's links to non-contained JDOs. 
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {
		// Only the file-system mappings are handed to removeOthers; the other collections and
		// references are left as they are.
		removeOthers(jdoGetfileSystemMappings_(this), ctx);
	}
	/**
	 * Helper function that removes this object's links to non-contained JDOs.
	 */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		// Same as the one-argument form, with removedGuidSet passed on to removeOthers.
		removeOthers(jdoGetfileSystemMappings_(this), ctx, removedGuidSet);
	}
	/**
	 * Helper function that deletes the file system mapping JDOs of this object.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx) {
		// Only the file-system mappings are handed to deleteOthers.
		deleteOthers(jdoGetfileSystemMappings_(this), ctx);
	}
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		// Same as the one-argument form, with removedGuidSet passed on to deleteOthers.
		deleteOthers(jdoGetfileSystemMappings_(this), ctx, removedGuidSet);
	}
	/** restoreJdo
	 * Restores this object to its normal undeleted state.
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		// Restoring clears only the deleted flag; no other field changes.
		undelete();
	}
	/**
	 * Compares with another JDO using a fresh reference map.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		// Starts a comparison with an empty map of already compared pairs.
		return this.compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.cdb.topomgr.jdo.BaseJdo#compareJdo(com.ibm.cdb.topomgr.jdo
	 * .BaseJdo, boolean, boolean,
	 * com.seldelor.platform.util.TwoDimensionalMap)
	 */
	public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,
			com.seldelor.platform.util.TwoDimensionalMap compared)
	{
		// Compares a subset of attributes: cmdLine, user, command, UID, unattached, CWD,
		// executable, fileDescriptorLimit, roles, managedSystemName and the common bookkeeping
		// fields. PID, PPID, env and the collections other than roles are not compared here;
		// compareJdoForMerge covers them. includeDynamic and includeDeep are only passed on to
		// nested comparisons.
		boolean diff;

		// A pair already in compared gets an empty result, which stops endless recursion through
		// mutual references.
		if (null != compared.get(this, o)) return new com.seldelor.comparison.ObjectCompareResults(this, (BaseJdo)o);

		com.seldelor.comparison.ObjectCompareResults rtn = new com.seldelor.comparison.ObjectCompareResults(this, (BaseJdo)o);
		// Registered before any nested comparison, so a nested path that returns to this pair hits
		// the check above.
		compared.put(this, o, rtn);

		RuntimeProcessJdo right;
		try
		{
			// A record of another class yields the result with no nested entries rather than an
			// exception.
			right = (RuntimeProcessJdo)o;
		}
		catch (Exception e)
		{
			return rtn;
		}

		// Each attribute follows the same three cases: one side null records the pair with null on
		// that side, both set and unequal records both values, both null records nothing. Example:
		// cmdLine a -b on the left and null on the right adds cmdLine with values a -b and null.
		if (null != RuntimeProcessJdo.jdoGetcmdLine_(this) || null != RuntimeProcessJdo.jdoGetcmdLine_(right))
		{
			if (null == RuntimeProcessJdo.jdoGetcmdLine_(this))
			{
				rtn.addNestedResults("cmdLine", new com.seldelor.comparison.PrimitiveCompareResults(null, (String)RuntimeProcessJdo.jdoGetcmdLine_(right)));
			}
			else if (null == RuntimeProcessJdo.jdoGetcmdLine_(right))
			{
				rtn.addNestedResults("cmdLine", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetcmdLine_(this), null));
			}
			else
			{
				diff = !RuntimeProcessJdo.jdoGetcmdLine_(this).equals(RuntimeProcessJdo.jdoGetcmdLine_(right));
				if (diff)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = cmdLine");
					rtn.addNestedResults("cmdLine", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetcmdLine_(this),
							(String)RuntimeProcessJdo.jdoGetcmdLine_(right)));
				}
			}
		}

		if (null != RuntimeProcessJdo.jdoGetuser_(this) || null != RuntimeProcessJdo.jdoGetuser_(right))
		{
			if (null == RuntimeProcessJdo.jdoGetuser_(this))
			{
				rtn.addNestedResults("user", new com.seldelor.comparison.PrimitiveCompareResults(null, (String)RuntimeProcessJdo.jdoGetuser_(right)));
			}
			else if (null == RuntimeProcessJdo.jdoGetuser_(right))
			{
				rtn.addNestedResults("user", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetuser_(this), null));
			}
			else
			{
				diff = !RuntimeProcessJdo.jdoGetuser_(this).equals(RuntimeProcessJdo.jdoGetuser_(right));
				if (diff)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = user");
					rtn.addNestedResults("user", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetuser_(this),
							(String)RuntimeProcessJdo.jdoGetuser_(right)));
				}
			}
		}

		if (null != RuntimeProcessJdo.jdoGetcommand_(this) || null != RuntimeProcessJdo.jdoGetcommand_(right))
		{
			if (null == RuntimeProcessJdo.jdoGetcommand_(this))
			{
				rtn.addNestedResults("command", new com.seldelor.comparison.PrimitiveCompareResults(null, (String)RuntimeProcessJdo.jdoGetcommand_(right)));
			}
			else if (null == RuntimeProcessJdo.jdoGetcommand_(right))
			{
				rtn.addNestedResults("command", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetcommand_(this), null));
			}
			else
			{
				diff = !RuntimeProcessJdo.jdoGetcommand_(this).equals(RuntimeProcessJdo.jdoGetcommand_(right));
				if (diff)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = command");
					rtn.addNestedResults("command", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetcommand_(this),
							(String)RuntimeProcessJdo.jdoGetcommand_(right)));
				}
			}
		}

		if (null != RuntimeProcessJdo.jdoGetUID_(this) || null != RuntimeProcessJdo.jdoGetUID_(right))
		{
			if (null == RuntimeProcessJdo.jdoGetUID_(this))
			{
				rtn.addNestedResults("UID", new com.seldelor.comparison.PrimitiveCompareResults(null, (Integer)RuntimeProcessJdo.jdoGetUID_(right)));
			}
			else if (null == RuntimeProcessJdo.jdoGetUID_(right))
			{
				rtn.addNestedResults("UID", new com.seldelor.comparison.PrimitiveCompareResults((Integer)RuntimeProcessJdo.jdoGetUID_(this), null));
			}
			else
			{
				diff = !RuntimeProcessJdo.jdoGetUID_(this).equals(RuntimeProcessJdo.jdoGetUID_(right));
				if (diff)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = UID");
					rtn.addNestedResults("UID", new com.seldelor.comparison.PrimitiveCompareResults((Integer)RuntimeProcessJdo.jdoGetUID_(this),
							(Integer)RuntimeProcessJdo.jdoGetUID_(right)));
				}
			}
		}

		if (null != RuntimeProcessJdo.jdoGetunattached_(this) || null != RuntimeProcessJdo.jdoGetunattached_(right))
		{
			if (null == RuntimeProcessJdo.jdoGetunattached_(this))
			{
				rtn.addNestedResults("unattached", new com.seldelor.comparison.PrimitiveCompareResults(null, (Boolean)RuntimeProcessJdo.jdoGetunattached_(right)));
			}
			else if (null == RuntimeProcessJdo.jdoGetunattached_(right))
			{
				rtn.addNestedResults("unattached", new com.seldelor.comparison.PrimitiveCompareResults((Boolean)RuntimeProcessJdo.jdoGetunattached_(this), null));
			}
			else
			{
				diff = !RuntimeProcessJdo.jdoGetunattached_(this).equals(RuntimeProcessJdo.jdoGetunattached_(right));
				if (diff)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = unattached");
					rtn.addNestedResults("unattached", new com.seldelor.comparison.PrimitiveCompareResults((Boolean)RuntimeProcessJdo.jdoGetunattached_(this),
							(Boolean)RuntimeProcessJdo.jdoGetunattached_(right)));
				}
			}
		}

		if (null != RuntimeProcessJdo.jdoGetCWD_(this) || null != RuntimeProcessJdo.jdoGetCWD_(right))
		{
			if (null == RuntimeProcessJdo.jdoGetCWD_(this))
			{
				rtn.addNestedResults("CWD", new com.seldelor.comparison.PrimitiveCompareResults(null, (String)RuntimeProcessJdo.jdoGetCWD_(right)));
			}
			else if (null == RuntimeProcessJdo.jdoGetCWD_(right))
			{
				rtn.addNestedResults("CWD", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetCWD_(this), null));
			}
			else
			{
				diff = !RuntimeProcessJdo.jdoGetCWD_(this).equals(RuntimeProcessJdo.jdoGetCWD_(right));
				if (diff)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = CWD");
					rtn.addNestedResults("CWD", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetCWD_(this),
							(String)RuntimeProcessJdo.jdoGetCWD_(right)));
				}
			}
		}

		// Nested Object
		com.seldelor.comparison.ObjectCompareResults nestedResults;
		// Executable: one side absent records a nested object result with null on that side; both
		// present compares the two file records recursively.
		if (null == RuntimeProcessJdo.jdoGetexecutable_(this) && null != RuntimeProcessJdo.jdoGetexecutable_(right))
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = executable");
			rtn.addNestedResults("executable", new com.seldelor.comparison.ObjectCompareResults(null, (DataFileJdo)RuntimeProcessJdo.jdoGetexecutable_(right)));
		}
		else if (null != RuntimeProcessJdo.jdoGetexecutable_(this) && null == RuntimeProcessJdo.jdoGetexecutable_(right))
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = executable");
			rtn.addNestedResults("executable", new com.seldelor.comparison.ObjectCompareResults((DataFileJdo)RuntimeProcessJdo.jdoGetexecutable_(this), null));
		}
		else if (null != RuntimeProcessJdo.jdoGetexecutable_(this) || null != RuntimeProcessJdo.jdoGetexecutable_(right))
		{
			// Reached only when both sides hold a file record, since the one-sided cases were
			// handled above; the nested result is kept only if it has differences.
			nestedResults = ((DataFileJdo)RuntimeProcessJdo.jdoGetexecutable_(this))
					.compareJdo(((DataFileJdo)RuntimeProcessJdo.jdoGetexecutable_(right)), includeDynamic, includeDeep, compared);
			if (!nestedResults.isEmpty()) rtn.addNestedResults("executable", nestedResults);
		}

		if (null != RuntimeProcessJdo.jdoGetfileDescriptorLimit_(this) || null != RuntimeProcessJdo.jdoGetfileDescriptorLimit_(right))
		{
			if (null == RuntimeProcessJdo.jdoGetfileDescriptorLimit_(this))
			{
				rtn.addNestedResults("fileDescriptorLimit", new com.seldelor.comparison.PrimitiveCompareResults(null, (Integer)RuntimeProcessJdo.jdoGetfileDescriptorLimit_(right)));
			}
			else if (null == RuntimeProcessJdo.jdoGetfileDescriptorLimit_(right))
			{
				rtn.addNestedResults("fileDescriptorLimit", new com.seldelor.comparison.PrimitiveCompareResults((Integer)RuntimeProcessJdo.jdoGetfileDescriptorLimit_(this),
						null));
			}
			else
			{
				diff = !RuntimeProcessJdo.jdoGetfileDescriptorLimit_(this).equals(RuntimeProcessJdo.jdoGetfileDescriptorLimit_(right));
				if (diff)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = fileDescriptorLimit");
					rtn.addNestedResults("fileDescriptorLimit", new com.seldelor.comparison.PrimitiveCompareResults((Integer)RuntimeProcessJdo
							.jdoGetfileDescriptorLimit_(this), (Integer)RuntimeProcessJdo.jdoGetfileDescriptorLimit_(right)));
				}
			}
		}

		// Nested Array
		com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();
		java.util.Collection leftArray, rightArray;
		leftArray = RuntimeProcessJdo.jdoGetroles_(this);
		rightArray = RuntimeProcessJdo.jdoGetroles_(right);
		// Roles are matched rather than compared by position. Each left role is paired with the
		// first right role it is similar to and compared; unmatched left roles are reported as
		// left-missing, and right roles similar to no left role as right-missing. Null and empty
		// lists are treated alike. Example: left A, B and right A2, C with A similar to A2 give a
		// match entry for A and A2 if they differ, B left-missing and C right-missing.
		if ((null != leftArray && 0 != leftArray.size()) || (null != rightArray && 0 != rightArray.size()))
		{
			java.util.Iterator leftIt;
			java.util.Iterator rightIt;
			RoleJdo leftInstance, rightInstance;
			boolean matchFound;
			if (null != leftArray)
			{
				leftIt = leftArray.iterator();
				while (leftIt.hasNext())
				{
					leftInstance = (RoleJdo)leftIt.next();
					matchFound = false;
					if (null != rightArray)
					{
						rightIt = rightArray.iterator();
						while (rightIt.hasNext())
						{
							rightInstance = (RoleJdo)rightIt.next();
							// Only the first similar right role is used; a second similar one is
							// never compared with this left role.
							if (leftInstance.similarJdo(rightInstance))
							{
								nestedResults = leftInstance.compareJdo(rightInstance, includeDynamic, includeDeep, compared);
								if (!nestedResults.isEmpty()) arrayCmp.addNestedResultsMatch(nestedResults);
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = roles, left missing");
						arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(leftInstance, null));
					}
				}
			}
			if (null != rightArray)
			{
				rightIt = rightArray.iterator();
				while (rightIt.hasNext())
				{
					rightInstance = (RoleJdo)rightIt.next();
					matchFound = false;
					if (null != leftArray)
					{
						leftIt = leftArray.iterator();
						while (leftIt.hasNext())
						{
							leftInstance = (RoleJdo)leftIt.next();
							// The second pass only checks for a partner; matched pairs were
							// already compared in the first pass.
							if (rightInstance.similarJdo(leftInstance))
							{
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = roles, right missing");
						arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, rightInstance));
					}
				}
			}
		}
		// The roles entry is added only when at least one match, left or right result was
		// recorded.
		if (!arrayCmp.isEmpty()) rtn.addNestedResults("roles", arrayCmp);

		if (null != RuntimeProcessJdo.jdoGetmanagedSystemName_(this) || null != RuntimeProcessJdo.jdoGetmanagedSystemName_(right))
		{
			if (null == RuntimeProcessJdo.jdoGetmanagedSystemName_(this))
			{
				rtn.addNestedResults("managedSystemName",
						new com.seldelor.comparison.PrimitiveCompareResults(null, (String)RuntimeProcessJdo.jdoGetmanagedSystemName_(right)));
			}
			else if (null == RuntimeProcessJdo.jdoGetmanagedSystemName_(right))
			{
				rtn.addNestedResults("managedSystemName",
						new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetmanagedSystemName_(this), null));
			}
			else
			{
				diff = !RuntimeProcessJdo.jdoGetmanagedSystemName_(this).equals(RuntimeProcessJdo.jdoGetmanagedSystemName_(right));
				if (diff)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = managedSystemName");
					rtn.addNestedResults("managedSystemName",
							new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetmanagedSystemName_(this),
									(String)RuntimeProcessJdo.jdoGetmanagedSystemName_(right)));
				}
			}
		}

		if (null != RuntimeProcessJdo.jdoGetbidiFlag_(this) || null != RuntimeProcessJdo.jdoGetbidiFlag_(right))
		{
			if (null == RuntimeProcessJdo.jdoGetbidiFlag_(this))
			{
				rtn.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(null, (Integer)RuntimeProcessJdo.jdoGetbidiFlag_(right)));
			}
			else if (null == RuntimeProcessJdo.jdoGetbidiFlag_(right))
			{
				rtn.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults((Integer)RuntimeProcessJdo.jdoGetbidiFlag_(this), null));
			}
			else
			{
				diff = !RuntimeProcessJdo.jdoGetbidiFlag_(this).equals(RuntimeProcessJdo.jdoGetbidiFlag_(right));
				if (diff)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = bidiFlag");
					rtn.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults((Integer)RuntimeProcessJdo.jdoGetbidiFlag_(this),
							(Integer)RuntimeProcessJdo.jdoGetbidiFlag_(right)));
				}
			}
		}

		if (null != RuntimeProcessJdo.jdoGetlastModifiedBy_(this) || null != RuntimeProcessJdo.jdoGetlastModifiedBy_(right))
		{
			if (null == RuntimeProcessJdo.jdoGetlastModifiedBy_(this))
			{
				rtn.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(null, (String)RuntimeProcessJdo.jdoGetlastModifiedBy_(right)));
			}
			else if (null == RuntimeProcessJdo.jdoGetlastModifiedBy_(right))
			{
				rtn.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetlastModifiedBy_(this), null));
			}
			else
			{
				diff = !RuntimeProcessJdo.jdoGetlastModifiedBy_(this).equals(RuntimeProcessJdo.jdoGetlastModifiedBy_(right));
				if (diff)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = lastModifiedBy");
					rtn.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetlastModifiedBy_(this),
							(String)RuntimeProcessJdo.jdoGetlastModifiedBy_(right)));
				}
			}
		}

		if (null != RuntimeProcessJdo.jdoGetdescription_(this) || null != RuntimeProcessJdo.jdoGetdescription_(right))
		{
			if (null == RuntimeProcessJdo.jdoGetdescription_(this))
			{
				rtn.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(null, (String)RuntimeProcessJdo.jdoGetdescription_(right)));
			}
			else if (null == RuntimeProcessJdo.jdoGetdescription_(right))
			{
				rtn.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetdescription_(this), null));
			}
			else
			{
				diff = !RuntimeProcessJdo.jdoGetdescription_(this).equals(RuntimeProcessJdo.jdoGetdescription_(right));
				if (diff)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = description");
					rtn.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetdescription_(this),
							(String)RuntimeProcessJdo.jdoGetdescription_(right)));
				}
			}
		}

		if (null != RuntimeProcessJdo.jdoGetcmdbSource_(this) || null != RuntimeProcessJdo.jdoGetcmdbSource_(right))
		{
			if (null == RuntimeProcessJdo.jdoGetcmdbSource_(this))
			{
				rtn.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(null, (String)RuntimeProcessJdo.jdoGetcmdbSource_(right)));
			}
			else if (null == RuntimeProcessJdo.jdoGetcmdbSource_(right))
			{
				rtn.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetcmdbSource_(this), null));
			}
			else
			{
				diff = !RuntimeProcessJdo.jdoGetcmdbSource_(this).equals(RuntimeProcessJdo.jdoGetcmdbSource_(right));
				if (diff)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = cmdbSource");
					rtn.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetcmdbSource_(this),
							(String)RuntimeProcessJdo.jdoGetcmdbSource_(right)));
				}
			}
		}

		if (null != RuntimeProcessJdo.jdoGetcreatedBy_(this) || null != RuntimeProcessJdo.jdoGetcreatedBy_(right))
		{
			if (null == RuntimeProcessJdo.jdoGetcreatedBy_(this))
			{
				rtn.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(null, (String)RuntimeProcessJdo.jdoGetcreatedBy_(right)));
			}
			else if (null == RuntimeProcessJdo.jdoGetcreatedBy_(right))
			{
				rtn.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetcreatedBy_(this), null));
			}
			else
			{
				diff = !RuntimeProcessJdo.jdoGetcreatedBy_(this).equals(RuntimeProcessJdo.jdoGetcreatedBy_(right));
				if (diff)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = createdBy");
					rtn.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetcreatedBy_(this),
							(String)RuntimeProcessJdo.jdoGetcreatedBy_(right)));
				}
			}
		}

		// The GUID is compared as stored text, not as parsed Guid objects.
		if (null != RuntimeProcessJdo.jdoGetguid_(this) || null != RuntimeProcessJdo.jdoGetguid_(right))
		{
			if (null == RuntimeProcessJdo.jdoGetguid_(this))
			{
				rtn.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(null, (String)RuntimeProcessJdo.jdoGetguid_(right)));
			}
			else if (null == RuntimeProcessJdo.jdoGetguid_(right))
			{
				rtn.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetguid_(this), null));
			}
			else
			{
				diff = !RuntimeProcessJdo.jdoGetguid_(this).equals(RuntimeProcessJdo.jdoGetguid_(right));
				if (diff)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = guid");
					rtn.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetguid_(this),
							(String)RuntimeProcessJdo.jdoGetguid_(right)));
				}
			}
		}

		if (null != RuntimeProcessJdo.jdoGetadminState_(this) || null != RuntimeProcessJdo.jdoGetadminState_(right))
		{
			if (null == RuntimeProcessJdo.jdoGetadminState_(this))
			{
				rtn.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(null, (Integer)RuntimeProcessJdo.jdoGetadminState_(right)));
			}
			else if (null == RuntimeProcessJdo.jdoGetadminState_(right))
			{
				rtn.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults((Integer)RuntimeProcessJdo.jdoGetadminState_(this), null));
			}
			else
			{
				diff = !RuntimeProcessJdo.jdoGetadminState_(this).equals(RuntimeProcessJdo.jdoGetadminState_(right));
				if (diff)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = adminState");
					rtn.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults((Integer)RuntimeProcessJdo.jdoGetadminState_(this),
							(Integer)RuntimeProcessJdo.jdoGetadminState_(right)));
				}
			}
		}

		if (null != RuntimeProcessJdo.jdoGetsourceToken_(this) || null != RuntimeProcessJdo.jdoGetsourceToken_(right))
		{
			if (null == RuntimeProcessJdo.jdoGetsourceToken_(this))
			{
				rtn.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(null, (String)RuntimeProcessJdo.jdoGetsourceToken_(right)));
			}
			else if (null == RuntimeProcessJdo.jdoGetsourceToken_(right))
			{
				rtn.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetsourceToken_(this), null));
			}
			else
			{
				diff = !RuntimeProcessJdo.jdoGetsourceToken_(this).equals(RuntimeProcessJdo.jdoGetsourceToken_(right));
				if (diff)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = sourceToken");
					rtn.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetsourceToken_(this),
							(String)RuntimeProcessJdo.jdoGetsourceToken_(right)));
				}
			}
		}

		if (null != RuntimeProcessJdo.jdoGetlabel_(this) || null != RuntimeProcessJdo.jdoGetlabel_(right))
		{
			if (null == RuntimeProcessJdo.jdoGetlabel_(this))
			{
				rtn.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(null, (String)RuntimeProcessJdo.jdoGetlabel_(right)));
			}
			else if (null == RuntimeProcessJdo.jdoGetlabel_(right))
			{
				rtn.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetlabel_(this), null));
			}
			else
			{
				diff = !RuntimeProcessJdo.jdoGetlabel_(this).equals(RuntimeProcessJdo.jdoGetlabel_(right));
				if (diff)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = label");
					rtn.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetlabel_(this),
							(String)RuntimeProcessJdo.jdoGetlabel_(right)));
				}
			}
		}

		if (null != RuntimeProcessJdo.jdoGetbidiFormat_(this) || null != RuntimeProcessJdo.jdoGetbidiFormat_(right))
		{
			if (null == RuntimeProcessJdo.jdoGetbidiFormat_(this))
			{
				rtn.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(null, (String)RuntimeProcessJdo.jdoGetbidiFormat_(right)));
			}
			else if (null == RuntimeProcessJdo.jdoGetbidiFormat_(right))
			{
				rtn.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetbidiFormat_(this), null));
			}
			else
			{
				diff = !RuntimeProcessJdo.jdoGetbidiFormat_(this).equals(RuntimeProcessJdo.jdoGetbidiFormat_(right));
				if (diff)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = bidiFormat");
					rtn.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults((String)RuntimeProcessJdo.jdoGetbidiFormat_(this),
							(String)RuntimeProcessJdo.jdoGetbidiFormat_(right)));
				}
			}
		}

		// lastModifiedTime differs whenever the two records were stamped at different
		// milliseconds, so records with equal content can still report a difference here.
		if (null != RuntimeProcessJdo.jdoGetlastModifiedTime_(this) || null != RuntimeProcessJdo.jdoGetlastModifiedTime_(right))
		{
			if (null == RuntimeProcessJdo.jdoGetlastModifiedTime_(this))
			{
				rtn.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(null, (Long)RuntimeProcessJdo.jdoGetlastModifiedTime_(right)));
			}
			else if (null == RuntimeProcessJdo.jdoGetlastModifiedTime_(right))
			{
				rtn.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults((Long)RuntimeProcessJdo.jdoGetlastModifiedTime_(this), null));
			}
			else
			{
				diff = !RuntimeProcessJdo.jdoGetlastModifiedTime_(this).equals(RuntimeProcessJdo.jdoGetlastModifiedTime_(right));
				if (diff)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = lastModifiedTime");
					rtn.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults((Long)RuntimeProcessJdo.jdoGetlastModifiedTime_(this),
							(Long)RuntimeProcessJdo.jdoGetlastModifiedTime_(right)));
				}
			}
		}

		return rtn;
	}

	/**
	 * Delegates to the four-argument form with a fresh map of already compared pairs.
	 */
	@Override
	public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		// Starts a merge comparison with an empty map of already compared pairs.
		return compareJdoForMerge(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
	}

    /** Compare this process with another, attribute by attribute, collecting the differences for merge
     */
    public ObjectCompareResults compareJdoForMerge(
        BaseJdo other, boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        // Merge comparison over nearly all stored attributes: every collection, PID and PPID, env
        // and extendedAttributes besides the ones compareJdo covers. It leaves out parent,
        // objectType, contextIp, CDMSource, displayName and the key and bookkeeping fields pk,
        // version, deleted, runId, priority and attrPrios. Nested records are compared with their
        // own compareJdoForMerge, sharing refMap.
        ArrayCompareResults arrayCmp;

        ObjectCompareResults results;

        // A pair already in refMap gets an empty result, which ends recursion through mutual
        // references.
        if(refMap.get(this, other) != null)
        {
            return(new ObjectCompareResults(this, other));
        }
        else
        {
            results = new ObjectCompareResults(this, other);

            refMap.put(this, other, results);
        }

        RuntimeProcessJdo cdb;
        try
        {
            // A record of another class yields the result with no nested entries.
            cdb = (RuntimeProcessJdo)other;
        }
        catch(Exception ex)
        {
            return(results);
        }

        arrayCmp = new ArrayCompareResults();
        Collection children1 = jdoGetfileSystemMappings_(this);
        Collection children2 =
            jdoGetfileSystemMappings_(cdb);
        // When both sides are null or empty, both are nulled so the collection is skipped; if only
        // one side is empty it is still walked and simply contributes no entries.
        if(children1 == null || children1.size() == 0)
        {
            if(children2 == null || children2.size() == 0)
            {
                children1 = children2 = null;
            }
        }
        if(children1 != null || 
           children2 != null)
        {
            if(children1 != null)
            {
                Iterator it1 = children1.iterator();
                while(it1.hasNext())
                {
                    ProcessFileSystemMappingJdo jdo1 = (ProcessFileSystemMappingJdo)
                        it1.next();

                    boolean matched = false;
                    if(children2 != null)
                    {
                        for(Iterator it2=children2.iterator(); 
                            it2.hasNext(); )
                        {
                            ProcessFileSystemMappingJdo jdo2 = (ProcessFileSystemMappingJdo)
                                it2.next();
                            // Similarity is decided by the child's own similarJdo, and only the
                            // first similar partner is compared.
                            if(jdo1.similarJdo(jdo2))
                            {
                                ObjectCompareResults child_results = 
                                    jdo1.compareJdoForMerge(jdo2, includeDynamic, includeDeep, refMap);
                                if(!child_results.isEmpty())
                                {
                                    arrayCmp.addNestedResultsMatch(child_results);
                                }

                                matched = true;
                                break;
                            }
                        }
                    }
                    if(!matched)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = fileSystemMappings, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));
                    }
                }
            }
            if(children2 != null)
            {
                Iterator it2 = children2.iterator();
                while(it2.hasNext())
                {
                    ProcessFileSystemMappingJdo jdo2 = (ProcessFileSystemMappingJdo)
                        it2.next();

                    boolean matched = false;
                    if(children1 != null)
                    {
                        for(Iterator it1=children1.iterator(); 
                            it1.hasNext(); )
                        {
                            ProcessFileSystemMappingJdo jdo1 = (ProcessFileSystemMappingJdo)
                                it1.next();
                            if(jdo2.similarJdo(jdo1))
                            {
                                matched = true;
                                break;
                            }
                        }
                    }
                    if(!matched)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = fileSystemMappings, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdo2));
                    }
                }
            }
        }
        if(!arrayCmp.isEmpty())
        {
            results.addNestedResults("fileSystemMappings", arrayCmp);
        }

        if(jdoGetcmdLine_(this) != null ||
           jdoGetcmdLine_(cdb) != null)
        {
            if(jdoGetcmdLine_(this) == null)
            {
                results.addNestedResults(
                    "cmdLine", 
                    new PrimitiveCompareResults(null, jdoGetcmdLine_(cdb)));
            }
            else if(jdoGetcmdLine_(cdb) == null)
            {
                results.addNestedResults(
                    "cmdLine", 
                    new PrimitiveCompareResults(jdoGetcmdLine_(this), null));
            }
            else if(!jdoGetcmdLine_(this).equals(jdoGetcmdLine_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = cmdLine");
                results.addNestedResults(
                    "cmdLine", 
                    new PrimitiveCompareResults(jdoGetcmdLine_(this), jdoGetcmdLine_(cdb)));
            }
        }

        if(jdoGetuser_(this) != null ||
           jdoGetuser_(cdb) != null)
        {
            if(jdoGetuser_(this) == null)
            {
                results.addNestedResults(
                    "user", 
                    new PrimitiveCompareResults(null, jdoGetuser_(cdb)));
            }
            else if(jdoGetuser_(cdb) == null)
            {
                results.addNestedResults(
                    "user", 
                    new PrimitiveCompareResults(jdoGetuser_(this), null));
            }
            else if(!jdoGetuser_(this).equals(jdoGetuser_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = user");
                results.addNestedResults(
                    "user", 
                    new PrimitiveCompareResults(jdoGetuser_(this), jdoGetuser_(cdb)));
            }
        }

        // Connections follow the same match, left-missing and right-missing scheme as the
        // file-system mappings.
        arrayCmp = new ArrayCompareResults();
        children1 = jdoGetconnections_(this);
        children2 =
            jdoGetconnections_(cdb);
        if(children1 == null || children1.size() == 0)
        {
            if(children2 == null || children2.size() == 0)
            {
                children1 = children2 = null;
            }
        }
        if(children1 != null || 
           children2 != null)
        {
            if(children1 != null)
            {
                Iterator it1 = children1.iterator();
                while(it1.hasNext())
                {
                    LogicalConnectionJdo jdo1 = (LogicalConnectionJdo)
                        it1.next();

                    boolean matched = false;
                    if(children2 != null)
                    {
                        for(Iterator it2=children2.iterator(); 
                            it2.hasNext(); )
                        {
                            LogicalConnectionJdo jdo2 = (LogicalConnectionJdo)
                                it2.next();
                            if(jdo1.similarJdo(jdo2))
                            {
                                ObjectCompareResults child_results = 
                                    jdo1.compareJdoForMerge(jdo2, includeDynamic, includeDeep, refMap);
                                if(!child_results.isEmpty())
                                {
                                    arrayCmp.addNestedResultsMatch(child_results);
                                }

                                matched = true;
                                break;
                            }
                        }
                    }
                    if(!matched)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = connections, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));
                    }
                }
            }
            if(children2 != null)
            {
                Iterator it2 = children2.iterator();
                while(it2.hasNext())
                {
                    LogicalConnectionJdo jdo2 = (LogicalConnectionJdo)
                        it2.next();

                    boolean matched = false;
                    if(children1 != null)
                    {
                        for(Iterator it1=children1.iterator(); 
                            it1.hasNext(); )
                        {
                            LogicalConnectionJdo jdo1 = (LogicalConnectionJdo)
                                it1.next();
                            if(jdo2.similarJdo(jdo1))
                            {
                                matched = true;
                                break;
                            }
                        }
                    }
                    if(!matched)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = connections, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdo2));
                    }
                }
            }
        }
        if(!arrayCmp.isEmpty())
        {
            results.addNestedResults("connections", arrayCmp);
        }

        if(jdoGetcommand_(this) != null ||
           jdoGetcommand_(cdb) != null)
        {
            if(jdoGetcommand_(this) == null)
            {
                results.addNestedResults(
                    "command", 
                    new PrimitiveCompareResults(null, jdoGetcommand_(cdb)));
            }
            else if(jdoGetcommand_(cdb) == null)
            {
                results.addNestedResults(
                    "command", 
                    new PrimitiveCompareResults(jdoGetcommand_(this), null));
            }
            else if(!jdoGetcommand_(this).equals(jdoGetcommand_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = command");
                results.addNestedResults(
                    "command", 
                    new PrimitiveCompareResults(jdoGetcommand_(this), jdoGetcommand_(cdb)));
            }
        }

        if(jdoGetUID_(this) != null ||
           jdoGetUID_(cdb) != null)
        {
            if(jdoGetUID_(this) == null)
            {
                results.addNestedResults(
                    "UID", 
                    new PrimitiveCompareResults(null, jdoGetUID_(cdb)));
            }
            else if(jdoGetUID_(cdb) == null)
            {
                results.addNestedResults(
                    "UID", 
                    new PrimitiveCompareResults(jdoGetUID_(this), null));
            }
            else if(!jdoGetUID_(this).equals(jdoGetUID_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = UID");
                results.addNestedResults(
                    "UID", 
                    new PrimitiveCompareResults(jdoGetUID_(this), jdoGetUID_(cdb)));
            }
        }

        if(jdoGetPPID_(this) != null ||
           jdoGetPPID_(cdb) != null)
        {
            if(jdoGetPPID_(this) == null)
            {
                results.addNestedResults(
                    "PPID", 
                    new PrimitiveCompareResults(null, jdoGetPPID_(cdb)));
            }
            else if(jdoGetPPID_(cdb) == null)
            {
                results.addNestedResults(
                    "PPID", 
                    new PrimitiveCompareResults(jdoGetPPID_(this), null));
            }
            else if(!jdoGetPPID_(this).equals(jdoGetPPID_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = PPID");
                results.addNestedResults(
                    "PPID", 
                    new PrimitiveCompareResults(jdoGetPPID_(this), jdoGetPPID_(cdb)));
            }
        }

        if(jdoGetunattached_(this) != null ||
           jdoGetunattached_(cdb) != null)
        {
            if(jdoGetunattached_(this) == null)
            {
                results.addNestedResults(
                    "unattached", 
                    new PrimitiveCompareResults(null, jdoGetunattached_(cdb)));
            }
            else if(jdoGetunattached_(cdb) == null)
            {
                results.addNestedResults(
                    "unattached", 
                    new PrimitiveCompareResults(jdoGetunattached_(this), null));
            }
            else if(!jdoGetunattached_(this).equals(jdoGetunattached_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = unattached");
                results.addNestedResults(
                    "unattached", 
                    new PrimitiveCompareResults(jdoGetunattached_(this), jdoGetunattached_(cdb)));
            }
        }

        // Ports follow the same matching scheme, using BindAddressJdo.similarJdo to pair entries.
        arrayCmp = new ArrayCompareResults();
        children1 = jdoGetports_(this);
        children2 =
            jdoGetports_(cdb);
        if(children1 == null || children1.size() == 0)
        {
            if(children2 == null || children2.size() == 0)
            {
                children1 = children2 = null;
            }
        }
        if(children1 != null || 
           children2 != null)
        {
            if(children1 != null)
            {
                Iterator it1 = children1.iterator();
                while(it1.hasNext())
                {
                    BindAddressJdo jdo1 = (BindAddressJdo)
                        it1.next();

                    boolean matched = false;
                    if(children2 != null)
                    {
                        for(Iterator it2=children2.iterator(); 
                            it2.hasNext(); )
                        {
                            BindAddressJdo jdo2 = (BindAddressJdo)
                                it2.next();
                            if(jdo1.similarJdo(jdo2))
                            {
                                ObjectCompareResults child_results = 
                                    jdo1.compareJdoForMerge(jdo2, includeDynamic, includeDeep, refMap);
                                if(!child_results.isEmpty())
                                {
                                    arrayCmp.addNestedResultsMatch(child_results);
                                }

                                matched = true;
                                break;
                            }
                        }
                    }
                    if(!matched)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = ports, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));
                    }
                }
            }
            if(children2 != null)
            {
                Iterator it2 = children2.iterator();
                while(it2.hasNext())
                {
                    BindAddressJdo jdo2 = (BindAddressJdo)
                        it2.next();

                    boolean matched = false;
                    if(children1 != null)
                    {
                        for(Iterator it1=children1.iterator(); 
                            it1.hasNext(); )
                        {
                            BindAddressJdo jdo1 = (BindAddressJdo)
                                it1.next();
                            if(jdo2.similarJdo(jdo1))
                            {
                                matched = true;
                                break;
                            }
                        }
                    }
                    if(!matched)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = ports, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdo2));
                    }
                }
            }
        }
        if(!arrayCmp.isEmpty())
        {
            results.addNestedResults("ports", arrayCmp);
        }

        if(jdoGetenv_(this) != null ||
           jdoGetenv_(cdb) != null)
        {
            if(jdoGetenv_(this) == null)
            {
                results.addNestedResults(
                    "env", 
                    new PrimitiveCompareResults(null, jdoGetenv_(cdb)));
            }
            else if(jdoGetenv_(cdb) == null)
            {
                results.addNestedResults(
                    "env", 
                    new PrimitiveCompareResults(jdoGetenv_(this), null));
            }
            else if(!jdoGetenv_(this).equals(jdoGetenv_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = env");
                results.addNestedResults(
                    "env", 
                    new PrimitiveCompareResults(jdoGetenv_(this), jdoGetenv_(cdb)));
            }
        }

        // Windows services follow the same matching scheme with WindowsServiceJdo.similarJdo.
        arrayCmp = new ArrayCompareResults();
        children1 = jdoGetwindowsServices_(this);
        children2 =
            jdoGetwindowsServices_(cdb);
        if(children1 == null || children1.size() == 0)
        {
            if(children2 == null || children2.size() == 0)
            {
                children1 = children2 = null;
            }
        }
        if(children1 != null || 
           children2 != null)
        {
            if(children1 != null)
            {
                Iterator it1 = children1.iterator();
                while(it1.hasNext())
                {
                    WindowsServiceJdo jdo1 = (WindowsServiceJdo)
                        it1.next();

                    boolean matched = false;
                    if(children2 != null)
                    {
                        for(Iterator it2=children2.iterator(); 
                            it2.hasNext(); )
                        {
                            WindowsServiceJdo jdo2 = (WindowsServiceJdo)
                                it2.next();
                            if(jdo1.similarJdo(jdo2))
                            {
                                ObjectCompareResults child_results = 
                                    jdo1.compareJdoForMerge(jdo2, includeDynamic, includeDeep, refMap);
                                if(!child_results.isEmpty())
                                {
                                    arrayCmp.addNestedResultsMatch(child_results);
                                }

                                matched = true;
                                break;
                            }
                        }
                    }
                    if(!matched)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = windowsServices, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));
                    }
                }
            }
            if(children2 != null)
            {
                Iterator it2 = children2.iterator();
                while(it2.hasNext())
                {
                    WindowsServiceJdo jdo2 = (WindowsServiceJdo)
                        it2.next();

                    boolean matched = false;
                    if(children1 != null)
                    {
                        for(Iterator it1=children1.iterator(); 
                            it1.hasNext(); )
                        {
                            WindowsServiceJdo jdo1 = (WindowsServiceJdo)
                                it1.next();
                            if(jdo2.similarJdo(jdo1))
                            {
                                matched = true;
                                break;
                            }
                        }
                    }
                    if(!matched)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = windowsServices, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdo2));
                    }
                }
            }
        }
        if(!arrayCmp.isEmpty())
        {
            results.addNestedResults("windowsServices", arrayCmp);
        }

        if(jdoGetCWD_(this) != null ||
           jdoGetCWD_(cdb) != null)
        {
            if(jdoGetCWD_(this) == null)
            {
                results.addNestedResults(
                    "CWD", 
                    new PrimitiveCompareResults(null, jdoGetCWD_(cdb)));
            }
            else if(jdoGetCWD_(cdb) == null)
            {
                results.addNestedResults(
                    "CWD", 
                    new PrimitiveCompareResults(jdoGetCWD_(this), null));
            }
            else if(!jdoGetCWD_(this).equals(jdoGetCWD_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = CWD");
                results.addNestedResults(
                    "CWD", 
                    new PrimitiveCompareResults(jdoGetCWD_(this), jdoGetCWD_(cdb)));
            }
        }

        // Same three cases as in compareJdo, but the nested comparison is compareJdoForMerge.
        if(jdoGetexecutable_(this) == null && jdoGetexecutable_(cdb) != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = executable");
            results.addNestedResults("executable", new ObjectCompareResults(null, jdoGetexecutable_(cdb)));
        }
        else if(jdoGetexecutable_(this) != null && jdoGetexecutable_(cdb) == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = executable");
            results.addNestedResults("executable", new ObjectCompareResults(jdoGetexecutable_(this), null));
        }
        else if(jdoGetexecutable_(this) != null || jdoGetexecutable_(cdb) != null)
        {
            ObjectCompareResults childResults =
                jdoGetexecutable_(this).compareJdoForMerge(
                    jdoGetexecutable_(cdb), includeDynamic, includeDeep, refMap);
            if(!childResults.isEmpty())
            {
                results.addNestedResults("executable", childResults);
            }
        }

        // Listen addresses are matched with BindAddressJdo.similarJdo, like ports.
        arrayCmp = new ArrayCompareResults();
        children1 = jdoGetlistenPorts_(this);
        children2 =
            jdoGetlistenPorts_(cdb);
        if(children1 == null || children1.size() == 0)
        {
            if(children2 == null || children2.size() == 0)
            {
                children1 = children2 = null;
            }
        }
        if(children1 != null || 
           children2 != null)
        {
            if(children1 != null)
            {
                Iterator it1 = children1.iterator();
                while(it1.hasNext())
                {
                    BindAddressJdo jdo1 = (BindAddressJdo)
                        it1.next();

                    boolean matched = false;
                    if(children2 != null)
                    {
                        for(Iterator it2=children2.iterator(); 
                            it2.hasNext(); )
                        {
                            BindAddressJdo jdo2 = (BindAddressJdo)
                                it2.next();
                            if(jdo1.similarJdo(jdo2))
                            {
                                ObjectCompareResults child_results = 
                                    jdo1.compareJdoForMerge(jdo2, includeDynamic, includeDeep, refMap);
                                if(!child_results.isEmpty())
                                {
                                    arrayCmp.addNestedResultsMatch(child_results);
                                }

                                matched = true;
                                break;
                            }
                        }
                    }
                    if(!matched)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = listenPorts, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));
                    }
                }
            }
            if(children2 != null)
            {
                Iterator it2 = children2.iterator();
                while(it2.hasNext())
                {
                    BindAddressJdo jdo2 = (BindAddressJdo)
                        it2.next();

                    boolean matched = false;
                    if(children1 != null)
                    {
                        for(Iterator it1=children1.iterator(); 
                            it1.hasNext(); )
                        {
                            BindAddressJdo jdo1 = (BindAddressJdo)
                                it1.next();
                            if(jdo2.similarJdo(jdo1))
                            {
                                matched = true;
                                break;
                            }
                        }
                    }
                    if(!matched)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = listenPorts, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdo2));
                    }
                }
            }
        }
        if(!arrayCmp.isEmpty())
        {
            results.addNestedResults("listenPorts", arrayCmp);
        }

        // TCP ports are matched with TcpPortJdo.similarJdo.
        arrayCmp = new ArrayCompareResults();
        children1 = jdoGettcpPorts_(this);
        children2 =
            jdoGettcpPorts_(cdb);
        if(children1 == null || children1.size() == 0)
        {
            if(children2 == null || children2.size() == 0)
            {
                children1 = children2 = null;
            }
        }
        if(children1 != null || 
           children2 != null)
        {
            if(children1 != null)
            {
                Iterator it1 = children1.iterator();
                while(it1.hasNext())
                {
                    TcpPortJdo jdo1 = (TcpPortJdo)
                        it1.next();

                    boolean matched = false;
                    if(children2 != null)
                    {
                        for(Iterator it2=children2.iterator(); 
                            it2.hasNext(); )
                        {
                            TcpPortJdo jdo2 = (TcpPortJdo)
                                it2.next();
                            if(jdo1.similarJdo(jdo2))
                            {
                                ObjectCompareResults child_results = 
                                    jdo1.compareJdoForMerge(jdo2, includeDynamic, includeDeep, refMap);
                                if(!child_results.isEmpty())
                                {
                                    arrayCmp.addNestedResultsMatch(child_results);
                                }

                                matched = true;
                                break;
                            }
                        }
                    }
                    if(!matched)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = tcpPorts, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));
                    }
                }
            }
            if(children2 != null)
            {
                Iterator it2 = children2.iterator();
                while(it2.hasNext())
                {
                    TcpPortJdo jdo2 = (TcpPortJdo)
                        it2.next();

                    boolean matched = false;
                    if(children1 != null)
                    {
                        for(Iterator it1=children1.iterator(); 
                            it1.hasNext(); )
                        {
                            TcpPortJdo jdo1 = (TcpPortJdo)
                                it1.next();
                            if(jdo2.similarJdo(jdo1))
                            {
                                matched = true;
                                break;
                            }
                        }
                    }
                    if(!matched)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = tcpPorts, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdo2));
                    }
                }
            }
        }
        if(!arrayCmp.isEmpty())
        {
            results.addNestedResults("tcpPorts", arrayCmp);
        }

        if(jdoGetfileDescriptorLimit_(this) != null ||
           jdoGetfileDescriptorLimit_(cdb) != null)
        {
            if(jdoGetfileDescriptorLimit_(this) == null)
            {
                results.addNestedResults(
                    "fileDescriptorLimit", 
                    new PrimitiveCompareResults(null, jdoGetfileDescriptorLimit_(cdb)));
            }
            else if(jdoGetfileDescriptorLimit_(cdb) == null)
            {
                results.addNestedResults(
                    "fileDescriptorLimit", 
                    new PrimitiveCompareResults(jdoGetfileDescriptorLimit_(this), null));
            }
            else if(!jdoGetfileDescriptorLimit_(this).equals(jdoGetfileDescriptorLimit_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = fileDescriptorLimit");
                results.addNestedResults(
                    "fileDescriptorLimit", 
                    new PrimitiveCompareResults(jdoGetfileDescriptorLimit_(this), jdoGetfileDescriptorLimit_(cdb)));
            }
        }

        // PID is compared here, unlike in compareJdo.
        if(jdoGetPID_(this) != null ||
           jdoGetPID_(cdb) != null)
        {
            if(jdoGetPID_(this) == null)
            {
                results.addNestedResults(
                    "PID", 
                    new PrimitiveCompareResults(null, jdoGetPID_(cdb)));
            }
            else if(jdoGetPID_(cdb) == null)
            {
                results.addNestedResults(
                    "PID", 
                    new PrimitiveCompareResults(jdoGetPID_(this), null));
            }
            else if(!jdoGetPID_(this).equals(jdoGetPID_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = PID");
                results.addNestedResults(
                    "PID", 
                    new PrimitiveCompareResults(jdoGetPID_(this), jdoGetPID_(cdb)));
            }
        }

        // Roles use RoleJdo.similarJdo for matching and compareJdoForMerge for matched pairs.
        arrayCmp = new ArrayCompareResults();
        children1 = jdoGetroles_(this);
        children2 =
            jdoGetroles_(cdb);
        if(children1 == null || children1.size() == 0)
        {
            if(children2 == null || children2.size() == 0)
            {
                children1 = children2 = null;
            }
        }
        if(children1 != null || 
           children2 != null)
        {
            if(children1 != null)
            {
                Iterator it1 = children1.iterator();
                while(it1.hasNext())
                {
                    RoleJdo jdo1 = (RoleJdo)
                        it1.next();

                    boolean matched = false;
                    if(children2 != null)
                    {
                        for(Iterator it2=children2.iterator(); 
                            it2.hasNext(); )
                        {
                            RoleJdo jdo2 = (RoleJdo)
                                it2.next();
                            if(jdo1.similarJdo(jdo2))
                            {
                                ObjectCompareResults child_results = 
                                    jdo1.compareJdoForMerge(jdo2, includeDynamic, includeDeep, refMap);
                                if(!child_results.isEmpty())
                                {
                                    arrayCmp.addNestedResultsMatch(child_results);
                                }

                                matched = true;
                                break;
                            }
                        }
                    }
                    if(!matched)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = roles, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));
                    }
                }
            }
            if(children2 != null)
            {
                Iterator it2 = children2.iterator();
                while(it2.hasNext())
                {
                    RoleJdo jdo2 = (RoleJdo)
                        it2.next();

                    boolean matched = false;
                    if(children1 != null)
                    {
                        for(Iterator it1=children1.iterator(); 
                            it1.hasNext(); )
                        {
                            RoleJdo jdo1 = (RoleJdo)
                                it1.next();
                            if(jdo2.similarJdo(jdo1))
                            {
                                matched = true;
                                break;
                            }
                        }
                    }
                    if(!matched)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = roles, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdo2));
                    }
                }
            }
        }
        if(!arrayCmp.isEmpty())
        {
            results.addNestedResults("roles", arrayCmp);
        }

        if(jdoGetmanagedSystemName_(this) != null ||
           jdoGetmanagedSystemName_(cdb) != null)
        {
            if(jdoGetmanagedSystemName_(this) == null)
            {
                results.addNestedResults(
                    "managedSystemName", 
                    new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(cdb)));
            }
            else if(jdoGetmanagedSystemName_(cdb) == null)
            {
                results.addNestedResults(
                    "managedSystemName", 
                    new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            }
            else if(!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = managedSystemName");
                results.addNestedResults(
                    "managedSystemName", 
                    new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(cdb)));
            }
        }

        // extendedAttributes is compared as one value by content, not item by item like the
        // collection attributes above.
        if(jdoGetextendedAttributes_(this) != null ||
           jdoGetextendedAttributes_(cdb) != null)
        {
            if(jdoGetextendedAttributes_(this) == null)
            {
                results.addNestedResults(
                    "extendedAttributes", 
                    new PrimitiveCompareResults(null, jdoGetextendedAttributes_(cdb)));
            }
            else if(jdoGetextendedAttributes_(cdb) == null)
            {
                results.addNestedResults(
                    "extendedAttributes", 
                    new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
            }
            else if(!java.util.Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = extendedAttributes");
                results.addNestedResults(
                    "extendedAttributes", 
                    new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(cdb)));
            }
        }

        if(jdoGetbidiFlag_(this) != null ||
           jdoGetbidiFlag_(cdb) != null)
        {
            if(jdoGetbidiFlag_(this) == null)
            {
                results.addNestedResults(
                    "bidiFlag", 
                    new PrimitiveCompareResults(null, jdoGetbidiFlag_(cdb)));
            }
            else if(jdoGetbidiFlag_(cdb) == null)
            {
                results.addNestedResults(
                    "bidiFlag", 
                    new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            }
            else if(!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = bidiFlag");
                results.addNestedResults(
                    "bidiFlag", 
                    new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(cdb)));
            }
        }

        if(jdoGetlastModifiedBy_(this) != null ||
           jdoGetlastModifiedBy_(cdb) != null)
        {
            if(jdoGetlastModifiedBy_(this) == null)
            {
                results.addNestedResults(
                    "lastModifiedBy", 
                    new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(cdb)));
            }
            else if(jdoGetlastModifiedBy_(cdb) == null)
            {
                results.addNestedResults(
                    "lastModifiedBy", 
                    new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            }
            else if(!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = lastModifiedBy");
                results.addNestedResults(
                    "lastModifiedBy", 
                    new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(cdb)));
            }
        }

        if(jdoGetdescription_(this) != null ||
           jdoGetdescription_(cdb) != null)
        {
            if(jdoGetdescription_(this) == null)
            {
                results.addNestedResults(
                    "description", 
                    new PrimitiveCompareResults(null, jdoGetdescription_(cdb)));
            }
            else if(jdoGetdescription_(cdb) == null)
            {
                results.addNestedResults(
                    "description", 
                    new PrimitiveCompareResults(jdoGetdescription_(this), null));
            }
            else if(!jdoGetdescription_(this).equals(jdoGetdescription_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = description");
                results.addNestedResults(
                    "description", 
                    new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(cdb)));
            }
        }

        if(jdoGetcmdbSource_(this) != null ||
           jdoGetcmdbSource_(cdb) != null)
        {
            if(jdoGetcmdbSource_(this) == null)
            {
                results.addNestedResults(
                    "cmdbSource", 
                    new PrimitiveCompareResults(null, jdoGetcmdbSource_(cdb)));
            }
            else if(jdoGetcmdbSource_(cdb) == null)
            {
                results.addNestedResults(
                    "cmdbSource", 
                    new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            }
            else if(!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = cmdbSource");
                results.addNestedResults(
                    "cmdbSource", 
                    new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(cdb)));
            }
        }

        if(jdoGetcreatedBy_(this) != null ||
           jdoGetcreatedBy_(cdb) != null)
        {
            if(jdoGetcreatedBy_(this) == null)
            {
                results.addNestedResults(
                    "createdBy", 
                    new PrimitiveCompareResults(null, jdoGetcreatedBy_(cdb)));
            }
            else if(jdoGetcreatedBy_(cdb) == null)
            {
                results.addNestedResults(
                    "createdBy", 
                    new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            }
            else if(!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = createdBy");
                results.addNestedResults(
                    "createdBy", 
                    new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(cdb)));
            }
        }

        if(jdoGetguid_(this) != null ||
           jdoGetguid_(cdb) != null)
        {
            if(jdoGetguid_(this) == null)
            {
                results.addNestedResults(
                    "guid", 
                    new PrimitiveCompareResults(null, jdoGetguid_(cdb)));
            }
            else if(jdoGetguid_(cdb) == null)
            {
                results.addNestedResults(
                    "guid", 
                    new PrimitiveCompareResults(jdoGetguid_(this), null));
            }
            else if(!jdoGetguid_(this).equals(jdoGetguid_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = guid");
                results.addNestedResults(
                    "guid", 
                    new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(cdb)));
            }
        }

        if(jdoGetadminState_(this) != null ||
           jdoGetadminState_(cdb) != null)
        {
            if(jdoGetadminState_(this) == null)
            {
                results.addNestedResults(
                    "adminState", 
                    new PrimitiveCompareResults(null, jdoGetadminState_(cdb)));
            }
            else if(jdoGetadminState_(cdb) == null)
            {
                results.addNestedResults(
                    "adminState", 
                    new PrimitiveCompareResults(jdoGetadminState_(this), null));
            }
            else if(!jdoGetadminState_(this).equals(jdoGetadminState_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = adminState");
                results.addNestedResults(
                    "adminState", 
                    new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(cdb)));
            }
        }

        if(jdoGetsourceToken_(this) != null ||
           jdoGetsourceToken_(cdb) != null)
        {
            if(jdoGetsourceToken_(this) == null)
            {
                results.addNestedResults(
                    "sourceToken", 
                    new PrimitiveCompareResults(null, jdoGetsourceToken_(cdb)));
            }
            else if(jdoGetsourceToken_(cdb) == null)
            {
                results.addNestedResults(
                    "sourceToken", 
                    new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            }
            else if(!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = sourceToken");
                results.addNestedResults(
                    "sourceToken", 
                    new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(cdb)));
            }
        }

        if(jdoGetlabel_(this) != null ||
           jdoGetlabel_(cdb) != null)
        {
            if(jdoGetlabel_(this) == null)
            {
                results.addNestedResults(
                    "label", 
                    new PrimitiveCompareResults(null, jdoGetlabel_(cdb)));
            }
            else if(jdoGetlabel_(cdb) == null)
            {
                results.addNestedResults(
                    "label", 
                    new PrimitiveCompareResults(jdoGetlabel_(this), null));
            }
            else if(!jdoGetlabel_(this).equals(jdoGetlabel_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = label");
                results.addNestedResults(
                    "label", 
                    new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(cdb)));
            }
        }

        if(jdoGetbidiFormat_(this) != null ||
           jdoGetbidiFormat_(cdb) != null)
        {
            if(jdoGetbidiFormat_(this) == null)
            {
                results.addNestedResults(
                    "bidiFormat", 
                    new PrimitiveCompareResults(null, jdoGetbidiFormat_(cdb)));
            }
            else if(jdoGetbidiFormat_(cdb) == null)
            {
                results.addNestedResults(
                    "bidiFormat", 
                    new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            }
            else if(!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = bidiFormat");
                results.addNestedResults(
                    "bidiFormat", 
                    new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(cdb)));
            }
        }

        if(jdoGetlastModifiedTime_(this) != null ||
           jdoGetlastModifiedTime_(cdb) != null)
        {
            if(jdoGetlastModifiedTime_(this) == null)
            {
                results.addNestedResults(
                    "lastModifiedTime", 
                    new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(cdb)));
            }
            else if(jdoGetlastModifiedTime_(cdb) == null)
            {
                results.addNestedResults(
                    "lastModifiedTime", 
                    new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            }
            else if(!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = lastModifiedTime");
                results.addNestedResults(
                    "lastModifiedTime", 
                    new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(cdb)));
            }
        }

        return(results);
    }

	/**
	 * Asks whether a record with this GUID exists at a version other than 0. The GUID is a query
	 * parameter, and the extra true argument is passed to runQuerySingle as given. Example: a GUID
	 * stored only at version 0 gives false.
	 */
	@Override
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		List paramList = new Vector<>();
		paramList.add(jdoGetguid_(this));
		return runQuerySingle(
			      "guid_ == guidParam" + " && " +
			      "version_ != 0",
			      "java.lang.String guidParam", 
			      paramList,
			      RuntimeProcessJdo.class,
			      ctx.getPersistenceManager(),
			      true) != null;
	}

	/**
	 * Loads a class by name for the static Class caches; a missing class becomes
	 * NoClassDefFoundError carrying the original message.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException x) {
			throw new NoClassDefFoundError(x.getMessage());
		}
	}

	/**
	 * Creates a managed instance for the JDO runtime: the state manager is attached directly and
	 * jdoFlags is set to 1 so the accessors ask it for unloaded fields, then the primary key is
	 * taken from the object id.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {

		RuntimeProcessJdo result = new RuntimeProcessJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * Same as the form above without an object id, so pk_ stays null.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm) {

		RuntimeProcessJdo result = new RuntimeProcessJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		return result;
	}

	/**
	 * Number of fields this class manages, matching the 42 entries of jdoFieldNames.
	 */
	protected static int jdoGetManagedFieldCount() {

		return 42;
	}

	/**
	 * Asks the state manager for a new value of one field and stores it directly in the field. The
	 * absolute number minus jdoInheritedFieldCount selects the case, so with the offset at 0
	 * number 31 replaces pk_. Numbers below the offset or above 41 throw IllegalArgumentException.
	 */
	public void jdoReplaceField(int fieldIndex) {

		int i = fieldIndex - RuntimeProcessJdo.jdoInheritedFieldCount;
		if (i < 0)
			throw new IllegalArgumentException();
		switch (i) {
		case 0:
			CDMSource_ = (String) jdoStateManager.replacingStringField(this,
					fieldIndex);
			return;
		case 1:
			CWD_ = (String) jdoStateManager.replacingStringField(this,
					fieldIndex);
			return;
		case 2:
			PID_ = (Long) jdoStateManager.replacingObjectField(this, fieldIndex);
			return;
		case 3:
			PPID_ = (Long) jdoStateManager.replacingObjectField(this,
					fieldIndex);
			return;
		case 4:
			UID_ = (Integer) jdoStateManager
					.replacingObjectField(this, fieldIndex);
			return;
		case 5:
			adminState_ = (Integer) jdoStateManager.replacingObjectField(this,
					fieldIndex);
			return;
		case 6:
			attrPrios_ = (String) jdoStateManager.replacingStringField(this,
					fieldIndex);
			return;
		case 7:
			bidiFlag_ = (Integer) jdoStateManager
					.replacingObjectField(this, fieldIndex);
			return;
		case 8:
			bidiFormat_ = (String) jdoStateManager.replacingStringField(this,
					fieldIndex);
			return;
		case 9:
			cmdLine_ = (String) jdoStateManager.replacingStringField(this,
					fieldIndex);
			return;
		case 10:
			cmdbSource_ = (String) jdoStateManager.replacingStringField(this,
					fieldIndex);
			return;
		case 11:
			command_ = (String) jdoStateManager.replacingStringField(this,
					fieldIndex);
			return;
		case 12:
			connections_ = (List) jdoStateManager.replacingObjectField(this,
					fieldIndex);
			return;
		case 13:
			contextIp_ = (String) jdoStateManager.replacingStringField(this,
					fieldIndex);
			return;
		case 14:
			createdBy_ = (String) jdoStateManager.replacingStringField(this,
					fieldIndex);
			return;
		case 15:
			deleted_ = jdoStateManager.replacingBooleanField(this, fieldIndex);
			return;
		case 16:
			description_ = (String) jdoStateManager.replacingStringField(this,
					fieldIndex);
			return;
		case 17:
			displayName_ = (String) jdoStateManager.replacingStringField(this,
					fieldIndex);
			return;
		case 18:
			env_ = (String) jdoStateManager.replacingStringField(this,
					fieldIndex);
			return;
		case 19:
			executable_ = (DataFileJdo) jdoStateManager.replacingObjectField(
					this, fieldIndex);
			return;
		case 20:
			extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(
					this, fieldIndex);
			return;
		case 21:
			fileDescriptorLimit_ = (Integer) jdoStateManager
					.replacingObjectField(this, fieldIndex);
			return;
		case 22:
			fileSystemMappings_ = (List) jdoStateManager.replacingObjectField(
					this, fieldIndex);
			return;
		case 23:
			guid_ = (String) jdoStateManager.replacingStringField(this,
					fieldIndex);
			return;
		case 24:
			label_ = (String) jdoStateManager.replacingStringField(this,
					fieldIndex);
			return;
		case 25:
			lastModifiedBy_ = (String) jdoStateManager.replacingStringField(
					this, fieldIndex);
			return;
		case 26:
			lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(
					this, fieldIndex);
			return;
		case 27:
			listenPorts_ = (List) jdoStateManager.replacingObjectField(this,
					fieldIndex);
			return;
		case 28:
			managedSystemName_ = (String) jdoStateManager.replacingStringField(
					this, fieldIndex);
			return;
		case 29:
			objectType_ = (String) jdoStateManager.replacingStringField(this,
					fieldIndex);
			return;
		case 30:
			parentRuntimeProcess_ = (OperatingSystemJdo) jdoStateManager.replacingObjectField(
					this, fieldIndex);
			return;
		case 31:
			pk_ = (String) jdoStateManager.replacingStringField(this,
					fieldIndex);
			return;
		case 32:
			ports_ = (List) jdoStateManager.replacingObjectField(this,
					fieldIndex);
			return;
		case 33:
			priority_ = jdoStateManager.replacingIntField(this, fieldIndex);
			return;
		case 34:
			roles_ = (List) jdoStateManager.replacingObjectField(this,
					fieldIndex);
			return;
		case 35:
			runId_ = jdoStateManager.replacingLongField(this, fieldIndex);
			return;
		case 36:
			sourceToken_ = (String) jdoStateManager.replacingStringField(this,
					fieldIndex);
			return;
		case 37:
			tcpPorts_ = (List) jdoStateManager.replacingObjectField(this,
					fieldIndex);
			return;
		case 38:
			unattached_ = (Boolean) jdoStateManager.replacingObjectField(this,
					fieldIndex);
			return;
		case 39:
			user_ = (String) jdoStateManager.replacingStringField(this,
					fieldIndex);
			return;
		case 40:
			version_ = jdoStateManager.replacingLongField(this, fieldIndex);
			return;
		case 41:
			windowsServices_ = (List) jdoStateManager.replacingObjectField(
					this, fieldIndex);
			return;
		}
		throw new IllegalArgumentException();
	}

	/**
	 * Applies jdoReplaceField to each number in order; an invalid number stops the loop with the
	 * exception, leaving the earlier fields already replaced.
	 */
	public void jdoReplaceFields(int[] fieldIndices) {

		for (int i = 0; i < fieldIndices.length; ++i)
			jdoReplaceField(fieldIndices[i]);
	}

	/**
	 * Hands the current value of one field to the state manager, selected by the same numbering as
	 * jdoReplaceField; primitives use the typed provided methods and the rest providedObjectField.
	 */
	public void jdoProvideField(int fieldIndex) {

		int i = fieldIndex - RuntimeProcessJdo.jdoInheritedFieldCount;
		if (i < 0)
			throw new IllegalArgumentException();
		switch (i) {
		case 0:
			jdoStateManager.providedStringField(this, fieldIndex,
					CDMSource_);
			return;
		case 1:
			jdoStateManager.providedStringField(this, fieldIndex,
					CWD_);
			return;
		case 2:
			jdoStateManager.providedObjectField(this, fieldIndex,
					PID_);
			return;
		case 3:
			jdoStateManager.providedObjectField(this, fieldIndex,
					PPID_);
			return;
		case 4:
			jdoStateManager.providedObjectField(this, fieldIndex,
					UID_);
			return;
		case 5:
			jdoStateManager.providedObjectField(this, fieldIndex,
					adminState_);
			return;
		case 6:
			jdoStateManager.providedStringField(this, fieldIndex,
					attrPrios_);
			return;
		case 7:
			jdoStateManager.providedObjectField(this, fieldIndex,
					bidiFlag_);
			return;
		case 8:
			jdoStateManager.providedStringField(this, fieldIndex,
					bidiFormat_);
			return;
		case 9:
			jdoStateManager.providedStringField(this, fieldIndex,
					cmdLine_);
			return;
		case 10:
			jdoStateManager.providedStringField(this, fieldIndex,
					cmdbSource_);
			return;
		case 11:
			jdoStateManager.providedStringField(this, fieldIndex,
					command_);
			return;
		case 12:
			jdoStateManager.providedObjectField(this, fieldIndex,
					connections_);
			return;
		case 13:
			jdoStateManager.providedStringField(this, fieldIndex,
					contextIp_);
			return;
		case 14:
			jdoStateManager.providedStringField(this, fieldIndex,
					createdBy_);
			return;
		case 15:
			jdoStateManager.providedBooleanField(this, fieldIndex,
					deleted_);
			return;
		case 16:
			jdoStateManager.providedStringField(this, fieldIndex,
					description_);
			return;
		case 17:
			jdoStateManager.providedStringField(this, fieldIndex,
					displayName_);
			return;
		case 18:
			jdoStateManager.providedStringField(this, fieldIndex,
					env_);
			return;
		case 19:
			jdoStateManager.providedObjectField(this, fieldIndex,
					executable_);
			return;
		case 20:
			jdoStateManager.providedObjectField(this, fieldIndex,
					extendedAttributes_);
			return;
		case 21:
			jdoStateManager.providedObjectField(this, fieldIndex,
					fileDescriptorLimit_);
			return;
		case 22:
			jdoStateManager.providedObjectField(this, fieldIndex,
					fileSystemMappings_);
			return;
		case 23:
			jdoStateManager.providedStringField(this, fieldIndex,
					guid_);
			return;
		case 24:
			jdoStateManager.providedStringField(this, fieldIndex,
					label_);
			return;
		case 25:
			jdoStateManager.providedStringField(this, fieldIndex,
					lastModifiedBy_);
			return;
		case 26:
			jdoStateManager.providedObjectField(this, fieldIndex,
					lastModifiedTime_);
			return;
		case 27:
			jdoStateManager.providedObjectField(this, fieldIndex,
					listenPorts_);
			return;
		case 28:
			jdoStateManager.providedStringField(this, fieldIndex,
					managedSystemName_);
			return;
		case 29:
			jdoStateManager.providedStringField(this, fieldIndex,
					objectType_);
			return;
		case 30:
			jdoStateManager.providedObjectField(this, fieldIndex,
					parentRuntimeProcess_);
			return;
		case 31:
			jdoStateManager.providedStringField(this, fieldIndex,
					pk_);
			return;
		case 32:
			jdoStateManager.providedObjectField(this, fieldIndex,
					ports_);
			return;
		case 33:
			jdoStateManager.providedIntField(this, fieldIndex,
					priority_);
			return;
		case 34:
			jdoStateManager.providedObjectField(this, fieldIndex,
					roles_);
			return;
		case 35:
			jdoStateManager.providedLongField(this, fieldIndex,
					runId_);
			return;
		case 36:
			jdoStateManager.providedStringField(this, fieldIndex,
					sourceToken_);
			return;
		case 37:
			jdoStateManager.providedObjectField(this, fieldIndex,
					tcpPorts_);
			return;
		case 38:
			jdoStateManager.providedObjectField(this, fieldIndex,
					unattached_);
			return;
		case 39:
			jdoStateManager.providedStringField(this, fieldIndex,
					user_);
			return;
		case 40:
			jdoStateManager.providedLongField(this, fieldIndex,
					version_);
			return;
		case 41:
			jdoStateManager.providedObjectField(this, fieldIndex,
					windowsServices_);
			return;
		}
		throw new IllegalArgumentException();
	}

	public void jdoProvideFields(int[] fieldIndices) {

		for (int i = 0; i < fieldIndices.length; ++i)
			jdoProvideField(fieldIndices[i]);
	}

	/**
	 * Copies one field directly from obj, without the state manager; reference fields end up
	 * shared between the two instances.
	 */
	protected void jdoCopyField(RuntimeProcessJdo obj, int index) {

		int i = index - RuntimeProcessJdo.jdoInheritedFieldCount;
		if (i < 0)
			throw new IllegalArgumentException();
		switch (i) {
		case 0:
			CDMSource_ = obj.CDMSource_;
			return;
		case 1:
			CWD_ = obj.CWD_;
			return;
		case 2:
			PID_ = obj.PID_;
			return;
		case 3:
			PPID_ = obj.PPID_;
			return;
		case 4:
			UID_ = obj.UID_;
			return;
		case 5:
			adminState_ = obj.adminState_;
			return;
		case 6:
			attrPrios_ = obj.attrPrios_;
			return;
		case 7:
			bidiFlag_ = obj.bidiFlag_;
			return;
		case 8:
			bidiFormat_ = obj.bidiFormat_;
			return;
		case 9:
			cmdLine_ = obj.cmdLine_;
			return;
		case 10:
			cmdbSource_ = obj.cmdbSource_;
			return;
		case 11:
			command_ = obj.command_;
			return;
		case 12:
			connections_ = obj.connections_;
			return;
		case 13:
			contextIp_ = obj.contextIp_;
			return;
		case 14:
			createdBy_ = obj.createdBy_;
			return;
		case 15:
			deleted_ = obj.deleted_;
			return;
		case 16:
			description_ = obj.description_;
			return;
		case 17:
			displayName_ = obj.displayName_;
			return;
		case 18:
			env_ = obj.env_;
			return;
		case 19:
			executable_ = obj.executable_;
			return;
		case 20:
			extendedAttributes_ = obj.extendedAttributes_;
			return;
		case 21:
			fileDescriptorLimit_ = obj.fileDescriptorLimit_;
			return;
		case 22:
			fileSystemMappings_ = obj.fileSystemMappings_;
			return;
		case 23:
			guid_ = obj.guid_;
			return;
		case 24:
			label_ = obj.label_;
			return;
		case 25:
			lastModifiedBy_ = obj.lastModifiedBy_;
			return;
		case 26:
			lastModifiedTime_ = obj.lastModifiedTime_;
			return;
		case 27:
			listenPorts_ = obj.listenPorts_;
			return;
		case 28:
			managedSystemName_ = obj.managedSystemName_;
			return;
		case 29:
			objectType_ = obj.objectType_;
			return;
		case 30:
			parentRuntimeProcess_ = obj.parentRuntimeProcess_;
			return;
		case 31:
			pk_ = obj.pk_;
			return;
		case 32:
			ports_ = obj.ports_;
			return;
		case 33:
			priority_ = obj.priority_;
			return;
		case 34:
			roles_ = obj.roles_;
			return;
		case 35:
			runId_ = obj.runId_;
			return;
		case 36:
			sourceToken_ = obj.sourceToken_;
			return;
		case 37:
			tcpPorts_ = obj.tcpPorts_;
			return;
		case 38:
			unattached_ = obj.unattached_;
			return;
		case 39:
			user_ = obj.user_;
			return;
		case 40:
			version_ = obj.version_;
			return;
		case 41:
			windowsServices_ = obj.windowsServices_;
			return;
		}
		throw new IllegalArgumentException();
	}

	/**
	 * Both instances must share one state manager: a different manager throws
	 * IllegalArgumentException before the null check, and two unmanaged instances pass that check
	 * but fail with IllegalStateException. A non-RuntimeProcessJdo argument fails the cast first.
	 */
	public void jdoCopyFields(Object obj, int[] fieldIndices) {

		RuntimeProcessJdo other = (RuntimeProcessJdo) obj;
		if (other.jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();
		if (jdoStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fieldIndices.length; ++i)
			jdoCopyField(other, fieldIndices[i]);
	}

	/**
	 * The lifecycle queries from here to jdoIsTransactional defer to the state manager and answer
	 * null or false on a transient instance.
	 */
	public PersistenceManager jdoGetPersistenceManager() {

		if (jdoStateManager == null)
			return null;
		return jdoStateManager.getPersistenceManager(this);
	}

	public Object jdoGetObjectId() {

		if (jdoStateManager == null)
			return null;
		return jdoStateManager.getObjectId(this);
	}

	public Object jdoGetTransactionalObjectId() {

		if (jdoStateManager == null)
			return null;
		return jdoStateManager.getTransactionalObjectId(this);
	}

	public boolean jdoIsDeleted() {

		if (jdoStateManager == null)
			return false;
		return jdoStateManager.isDeleted(this);
	}

	public boolean jdoIsDirty() {

		if (jdoStateManager == null)
			return false;
		return jdoStateManager.isDirty(this);
	}

	public boolean jdoIsNew() {

		if (jdoStateManager == null)
			return false;
		return jdoStateManager.isNew(this);
	}

	public boolean jdoIsPersistent() {

		if (jdoStateManager == null)
			return false;
		return jdoStateManager.isPersistent(this);
	}

	public boolean jdoIsTransactional() {

		if (jdoStateManager == null)
			return false;
		return jdoStateManager.isTransactional(this);
	}

	/**
	 * Gives the state manager its pre-serialization call; writeObject calls this before default
	 * serialization, and a transient instance skips it.
	 */
	public void jdoPreSerialize() {
		if (jdoStateManager == null)
			return;
		jdoStateManager.preSerialize(this);
	}

	/**
	 * Reports a field change to the state manager by name; a transient instance ignores the call.
	 */
	public void jdoMakeDirty(String fieldName) {
		if (jdoStateManager == null)
			return;
		jdoStateManager.makeDirty(this, fieldName);
	}

	/**
	 * Refreshes jdoFlags from the state manager, which changes whether the accessors read fields
	 * directly.
	 */
	public void jdoReplaceFlags() {
		if (jdoStateManager == null)
			return;
		jdoFlags = jdoStateManager.replacingFlags(this);
	}

	/**
	 * Synchronized on the instance. An attached manager decides its own replacement; attaching the
	 * first manager requires JDOPermission.SET_STATE_MANAGER when a security manager is installed.
	 */
	public synchronized void jdoReplaceStateManager(StateManager sm)
			throws SecurityException {
		if (jdoStateManager != null) {
			jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
			return;
		}
		SecurityManager sec = System.getSecurityManager();
		if (sec != null)
			sec.checkPermission(JDOPermission.SET_STATE_MANAGER);
		jdoStateManager = sm;
	}

	/**
	 * Fills the key object's pk_ from the supplier at the absolute number of pk_, which is local
	 * number 31.
	 */
	public void jdoCopyKeyFieldsToObjectId(
			PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
		RuntimeProcessJdoKey k = (RuntimeProcessJdoKey) oid;
		k.pk_ = fs
				.fetchStringField(RuntimeProcessJdo.jdoInheritedFieldCount + 31);
	}

	/**
	 * Copies pk_ straight into the key object; oid must be a RuntimeProcessJdoKey or the cast
	 * throws.
	 */
	public void jdoCopyKeyFieldsToObjectId(Object oid) {
		RuntimeProcessJdoKey k = (RuntimeProcessJdoKey) oid;
		k.pk_ = pk_;
	}

	/**
	 * Hands the key's pk_ to the consumer under the absolute number of pk_.
	 */
	public void jdoCopyKeyFieldsFromObjectId(
			PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
		RuntimeProcessJdoKey k = (RuntimeProcessJdoKey) oid;
		fc.storeStringField(
				RuntimeProcessJdo.jdoInheritedFieldCount + 31, k.pk_);
	}

	/**
	 * Sets pk_ directly from the key, without the state manager; jdoNewInstance relies on this for
	 * new instances.
	 */
	public void jdoCopyKeyFieldsFromObjectId(Object oid) {
		RuntimeProcessJdoKey k = (RuntimeProcessJdoKey) oid;
		pk_ = k.pk_;
	}

	/**
	 * Builds a key object from its text form.
	 */
	public Object jdoNewObjectIdInstance(String key) {
		return new RuntimeProcessJdoKey(key);
	}

	public Object jdoNewObjectIdInstance() {
		return new RuntimeProcessJdoKey();
	}

	/**
	 * Getter pattern shared by most accessors below: with jdoFlags at 0 or below, or no state
	 * manager, the field is read directly; otherwise a field already loaded is read directly and
	 * an unloaded one is fetched through the state manager with the current value passed along.
	 */
	public static final String jdoGetCDMSource_(RuntimeProcessJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.CDMSource_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.CDMSource_;
		if (sm
				.isLoaded(objPC, RuntimeProcessJdo.jdoInheritedFieldCount + 0))
			return objPC.CDMSource_;
		return sm
				.getStringField(
						objPC,
						RuntimeProcessJdo.jdoInheritedFieldCount + 0,
						objPC.CDMSource_);
	}

	/**
	 * Setter pattern: jdoFlags exactly 0 or no state manager writes the field directly; otherwise
	 * the state manager receives the old and new values and sets the field itself, which lets it
	 * record the change.
	 */
	public static final void jdoSetCDMSource_(RuntimeProcessJdo objPC,
			String val) {
		if (objPC.jdoFlags == 0) {
			objPC.CDMSource_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.CDMSource_ = val;
			return;
		}
		sm
				.setStringField(
						objPC,
						RuntimeProcessJdo.jdoInheritedFieldCount + 0,
						objPC.CDMSource_, val);
	}

	public static final String jdoGetCWD_(RuntimeProcessJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.CWD_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.CWD_;
		if (sm
				.isLoaded(objPC, RuntimeProcessJdo.jdoInheritedFieldCount + 1))
			return objPC.CWD_;
		return sm
				.getStringField(
						objPC,
						RuntimeProcessJdo.jdoInheritedFieldCount + 1,
						objPC.CWD_);
	}

	public static final void jdoSetCWD_(RuntimeProcessJdo objPC, String val) {
		if (objPC.jdoFlags == 0) {
			objPC.CWD_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.CWD_ = val;
			return;
		}
		sm
				.setStringField(
						objPC,
						RuntimeProcessJdo.jdoInheritedFieldCount + 1,
						objPC.CWD_, val);
	}

	/**
	 * Local number 2 in jdoFieldNames, so with the offset at 0 the state manager sees PID_ as
	 * field 2.
	 */
	public static final Long jdoGetPID_(RuntimeProcessJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.PID_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.PID_;
		if (sm
				.isLoaded(objPC, RuntimeProcessJdo.jdoInheritedFieldCount + 2))
			return objPC.PID_;
		return (Long) sm
				.getObjectField(
						objPC,
						RuntimeProcessJdo.jdoInheritedFieldCount + 2,
						objPC.PID_);
	}

	/**
	 * A state-managed write of PID goes through setObjectField, since the field is a boxed Long.
	 */
	public static final void jdoSetPID_(RuntimeProcessJdo objPC, Long val) {
		if (objPC.jdoFlags == 0) {
			objPC.PID_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.PID_ = val;
			return;
		}
		sm
				.setObjectField(
						objPC,
						RuntimeProcessJdo.jdoInheritedFieldCount + 2,
						objPC.PID_, val);
	}

	public static final Long jdoGetPPID_(RuntimeProcessJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.PPID_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.PPID_;
		if (sm
				.isLoaded(objPC, RuntimeProcessJdo.jdoInheritedFieldCount + 3))
			return objPC.PPID_;
		return (Long) sm
				.getObjectField(
						objPC,
						RuntimeProcessJdo.jdoInheritedFieldCount + 3,
						objPC.PPID_);
	}

	public static final void jdoSetPPID_(RuntimeProcessJdo objPC, Long val) {
		if (objPC.jdoFlags == 0) {
			objPC.PPID_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.PPID_ = val;
			return;
		}
		sm
				.setObjectField(
						objPC,
						RuntimeProcessJdo.jdoInheritedFieldCount + 3,
						objPC.PPID_, val);
	}

    // Each accessor reads or writes the field directly unless a state manager is attached,
    // in which case the state manager mediates the access by absolute field number.
    public static final Integer jdoGetUID_( RuntimeProcessJdo that )
      {
          if ( that.jdoFlags <= 0) {
              return that.UID_;
          }
          StateManager sm = that.jdoStateManager;
          if (sm == null) {
              return that.UID_;
          }
          if (sm.isLoaded( that, jdoInheritedFieldCount + 4)) {
              return that.UID_;
          }
          return (Integer)sm.getObjectField( that, jdoInheritedFieldCount + 4, that.UID_);
      }

    /**
     * Field 4; a write on a managed instance is passed to setObjectField with the old UID.
     */
    public static final void jdoSetUID_(RuntimeProcessJdo that, Integer UID )
    {
        if (that.jdoFlags == 0) {
            that.UID_ = UID;
            return;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            that.UID_ = UID;
            return;
        }
        sm.setObjectField(that, jdoInheritedFieldCount + 4, that.UID_, UID);
    }

    /**
     * Field 5; same flag and state-manager rules as the other boxed setters.
     */
    public static final void jdoSetadminState_(RuntimeProcessJdo that, Integer adminState_)
    {
        if (that.jdoFlags == 0) {
            that.adminState_ = adminState_;
            return;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            that.adminState_ = adminState_;
            return;
        }
        sm.setObjectField(that, jdoInheritedFieldCount + 5, that.adminState_, adminState_);
    }
    public static final Integer jdoGetadminState_(RuntimeProcessJdo that)
    {
        if (that.jdoFlags <= 0) {
            return that.adminState_;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.adminState_;
        }
        if (sm.isLoaded( that, jdoInheritedFieldCount + 5)) {
            return that.adminState_;
        }
        return (Integer)sm.getObjectField( that, jdoInheritedFieldCount + 5, that.adminState_);
    }

    /**
     * Field 6; both constructors call this with null before anything else.
     */
    public static final void jdoSetattrPrios_(RuntimeProcessJdo that, String attrPrios_)
    {
        if (that.jdoFlags == 0) {
            that.attrPrios_ = attrPrios_;
            return;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            that.attrPrios_ = attrPrios_;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 6, that.attrPrios_, attrPrios_);
    }
    public static final String jdoGetattrPrios_(RuntimeProcessJdo that)
    {
        if (that.jdoFlags <= 0) {
            return that.attrPrios_;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.attrPrios_;
        }
        if (sm.isLoaded( that, jdoInheritedFieldCount + 6)) {
            return that.attrPrios_;
        }
        return (String)sm.getStringField( that, jdoInheritedFieldCount + 6, that.attrPrios_);
    }

    /**
     * Field 7; the boxed flag goes through setObjectField on a managed instance.
     */
    public static final void jdoSetbidiFlag_(RuntimeProcessJdo that, Integer bidiFlag_)
    {
        if (that.jdoFlags == 0) {
            that.bidiFlag_ = bidiFlag_;
            return;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            that.bidiFlag_ = bidiFlag_;
            return;
        }
        sm.setObjectField(that, jdoInheritedFieldCount + 7, that.bidiFlag_, bidiFlag_);
    }
    public static final Integer jdoGetbidiFlag_(RuntimeProcessJdo that)
    {
        if (that.jdoFlags <= 0) {
            return that.bidiFlag_;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.bidiFlag_;
        }
        if (sm.isLoaded( that, jdoInheritedFieldCount + 7)) {
            return that.bidiFlag_;
        }
        return (Integer)sm.getObjectField( that, jdoInheritedFieldCount + 7, that.bidiFlag_);
    }

    public static final void jdoSetbidiFormat_(RuntimeProcessJdo that, String bidiFormat_)
    {
        if (that.jdoFlags == 0) {
            that.bidiFormat_ = bidiFormat_;
            return;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            that.bidiFormat_ = bidiFormat_;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 8, that.bidiFormat_, bidiFormat_);
    }
    public static final String jdoGetbidiFormat_(RuntimeProcessJdo that)
    {
        if (that.jdoFlags <= 0) {
            return that.bidiFormat_;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.bidiFormat_;
        }
        if (sm.isLoaded( that, jdoInheritedFieldCount + 8)) {
            return that.bidiFormat_;
        }
        return (String)sm.getStringField( that, jdoInheritedFieldCount + 8, that.bidiFormat_);
    }

    /**
     * Field 9; string fields use setStringField on a managed instance.
     */
    public static final void jdoSetcmdLine_(RuntimeProcessJdo that, String cmdLine_)
    {
        if (that.jdoFlags == 0) {
            that.cmdLine_ = cmdLine_;
            return;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            that.cmdLine_ = cmdLine_;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 9, that.cmdLine_, cmdLine_);
    }
    public static final String jdoGetcmdLine_(RuntimeProcessJdo that)
    {
        if (that.jdoFlags <= 0) {
            return that.cmdLine_;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.cmdLine_;
        }
        if (sm.isLoaded( that, jdoInheritedFieldCount + 9)) {
            return that.cmdLine_;
        }
        return (String)sm.getStringField( that, jdoInheritedFieldCount + 9, that.cmdLine_);
    }

    public static final void jdoSetcmdbSource_(RuntimeProcessJdo that, String cmdbSource_)
    {
        if (that.jdoFlags == 0) {
            that.cmdbSource_ = cmdbSource_;
            return;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            that.cmdbSource_ = cmdbSource_;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 10, that.cmdbSource_, cmdbSource_);
    }
    public static final String jdoGetcmdbSource_(RuntimeProcessJdo that)
    {
        if (that.jdoFlags <= 0) {
            return that.cmdbSource_;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.cmdbSource_;
        }
        if (sm.isLoaded( that, jdoInheritedFieldCount + 10)) {
            return that.cmdbSource_;
        }
        return (String)sm.getStringField( that, jdoInheritedFieldCount + 10, that.cmdbSource_);
    }

    public static final void jdoSetcommand_(RuntimeProcessJdo that, String command_)
    {
        if (that.jdoFlags == 0) {
            that.command_ = command_;
            return;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            that.command_ = command_;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 11, that.command_, command_);
    }
    public static final String jdoGetcommand_(RuntimeProcessJdo that)
    {
        if (that.jdoFlags <= 0) {
            return that.command_;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.command_;
        }
        if (sm.isLoaded( that, jdoInheritedFieldCount + 11)) {
            return that.command_;
        }
        return (String)sm.getStringField( that, jdoInheritedFieldCount + 11, that.command_);
    }

    /**
     * The accessors for connections, executable, extendedAttributes, fileSystemMappings,
     * listenPorts, parentRuntimeProcess, ports, roles, tcpPorts and windowsServices ignore
     * jdoFlags and decide only by whether a state manager is attached; the setter for pk_ does the
     * same.
     */
    public static final void jdoSetconnections_(RuntimeProcessJdo that, List connections_)
    {
        if (that.jdoStateManager == null) {
            that.connections_ = connections_;
            return;
        }
        that.jdoStateManager.setObjectField(that, jdoInheritedFieldCount + 12, that.connections_, connections_);
    }
    /**
     * Field 12; with a state manager attached, an unloaded list is fetched through getObjectField.
     */
    public static final List jdoGetconnections_(RuntimeProcessJdo that)
    {
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.connections_;
        }
        if (sm.isLoaded( that, jdoInheritedFieldCount + 12)) {
            return that.connections_;
        }
        return (List)sm.getObjectField( that, jdoInheritedFieldCount + 12, that.connections_);
    }

    public static final void jdoSetcontextIp_(RuntimeProcessJdo that, String contextIp_)
    {
        if (that.jdoFlags == 0) {
            that.contextIp_ = contextIp_;
            return;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            that.contextIp_ = contextIp_;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 13, that.contextIp_, contextIp_);
    }
    public static final String jdoGetcontextIp_(RuntimeProcessJdo that)
    {
        if (that.jdoFlags <= 0) {
            return that.contextIp_;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.contextIp_;
        }
        if (sm.isLoaded( that, jdoInheritedFieldCount + 13)) {
            return that.contextIp_;
        }
        return (String)sm.getStringField( that, jdoInheritedFieldCount + 13, that.contextIp_);
    }

    public static final void jdoSetcreatedBy_(RuntimeProcessJdo that, String createdBy_)
    {
        if (that.jdoFlags == 0) {
            that.createdBy_ = createdBy_;
            return;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            that.createdBy_ = createdBy_;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 14, that.createdBy_, createdBy_);
    }
    public static final String jdoGetcreatedBy_(RuntimeProcessJdo that)
    {
        if (that.jdoFlags <= 0) {
            return that.createdBy_;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.createdBy_;
        }
        if (sm.isLoaded( that, jdoInheritedFieldCount + 14)) {
            return that.createdBy_;
        }
        return (String)sm.getStringField( that, jdoInheritedFieldCount + 14, that.createdBy_);
    }
    /**
     * Field 15; the primitive boolean uses setBooleanField on a managed instance.
     */
    public static final void jdoSetdeleted_(RuntimeProcessJdo that, boolean deleted_)
    {
        if (that.jdoFlags == 0) {
            that.deleted_ = deleted_;
            return;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            that.deleted_ = deleted_;
            return;
        }
        sm.setBooleanField(that, jdoInheritedFieldCount + 15, that.deleted_, deleted_);
    }
    /**
     * Field 15; reads through getBooleanField when the state manager reports it unloaded.
     */
    public static final boolean jdoGetdeleted_(RuntimeProcessJdo that)
    {
        if (that.jdoFlags <= 0) {
            return that.deleted_;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.deleted_;
        }
        if (sm.isLoaded( that, jdoInheritedFieldCount + 15)) {
            return that.deleted_;
        }
        return sm.getBooleanField( that, jdoInheritedFieldCount + 15, that.deleted_);
    }

    public static final void jdoSetdescription_(RuntimeProcessJdo that, String description_)
    {
        if (that.jdoFlags == 0) {
            that.description_ = description_;
            return;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            that.description_ = description_;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 16, that.description_, description_);
    }
    public static final String jdoGetdescription_(RuntimeProcessJdo that)
    {
        if (that.jdoFlags <= 0) {
            return that.description_;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.description_;
        }
        if (sm.isLoaded( that, jdoInheritedFieldCount + 16)) {
            return that.description_;
        }
        return (String)sm.getStringField( that, jdoInheritedFieldCount + 16, that.description_);
    }

    public static final void jdoSetdisplayName_(RuntimeProcessJdo that, String displayName_)
    {
        if (that.jdoFlags == 0) {
            that.displayName_ = displayName_;
            return;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            that.displayName_ = displayName_;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 17, that.displayName_, displayName_);
    }
    public static final String jdoGetdisplayName_(RuntimeProcessJdo that)
    {
        if (that.jdoFlags <= 0) {
            return that.displayName_;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.displayName_;
        }
        if (sm.isLoaded( that, jdoInheritedFieldCount + 17)) {
            return that.displayName_;
        }
        return (String)sm.getStringField( that, jdoInheritedFieldCount + 17, that.displayName_);
    }

    public static final void jdoSetenv_(RuntimeProcessJdo that, String env_)
    {
        if (that.jdoFlags == 0) {
            that.env_ = env_;
            return;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            that.env_ = env_;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 18, that.env_, env_);
    }
    public static final String jdoGetenv_(RuntimeProcessJdo that)
    {
        if (that.jdoFlags <= 0) {
            return that.env_;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.env_;
        }
        if (sm.isLoaded( that, jdoInheritedFieldCount + 18)) {
            return that.env_;
        }
        return (String)sm.getStringField( that, jdoInheritedFieldCount + 18, that.env_);
    }

    /**
     * Field 19; decides by state-manager presence only.
     */
    public static final void jdoSetexecutable_(RuntimeProcessJdo that, DataFileJdo executable_)
    {
        if (that.jdoStateManager == null) {
            that.executable_ = executable_;
            return;
        }
        that.jdoStateManager.setObjectField(that, jdoInheritedFieldCount + 19, that.executable_, executable_);
    }
    public static final DataFileJdo jdoGetexecutable_(RuntimeProcessJdo that)
    {
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.executable_;
        }
        if (sm.isLoaded( that, jdoInheritedFieldCount + 19)) {
            return that.executable_;
        }
        return (DataFileJdo)sm.getObjectField( that, jdoInheritedFieldCount + 19, that.executable_);
    }
    /**
     * Field 20; decides by state-manager presence only and stores the array reference it is given.
     */
    public static final void jdoSetextendedAttributes_(RuntimeProcessJdo that, byte[] extendedAttributes_)
    {
        if (that.jdoStateManager == null) {
            that.extendedAttributes_ = extendedAttributes_;
            return;
        }
        that.jdoStateManager.setObjectField(that, jdoInheritedFieldCount + 20, that.extendedAttributes_, extendedAttributes_);
    }
    public static final byte[] jdoGetextendedAttributes_(RuntimeProcessJdo that)
    {
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.extendedAttributes_;
        }
        if (sm.isLoaded( that, jdoInheritedFieldCount + 20)) {
            return that.extendedAttributes_;
        }
        return (byte[])sm.getObjectField( that, jdoInheritedFieldCount + 20, that.extendedAttributes_);
    }

    public static final void jdoSetfileDescriptorLimit_(RuntimeProcessJdo that, Integer fileDescriptorLimit_)
    {
        if (that.jdoFlags == 0) {
            that.fileDescriptorLimit_ = fileDescriptorLimit_;
            return;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            that.fileDescriptorLimit_ = fileDescriptorLimit_;
            return;
        }
        sm.setObjectField(that, jdoInheritedFieldCount + 21, that.fileDescriptorLimit_, fileDescriptorLimit_);
    }
    public static final Integer jdoGetfileDescriptorLimit_(RuntimeProcessJdo that)
    {
        if (that.jdoFlags <= 0) {
            return that.fileDescriptorLimit_;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.fileDescriptorLimit_;
        }
        if (sm.isLoaded( that, jdoInheritedFieldCount + 21)) {
            return that.fileDescriptorLimit_;
        }
        return (Integer)sm.getObjectField( that, jdoInheritedFieldCount + 21, that.fileDescriptorLimit_);
    }

    /**
     * Field 22; decides by state-manager presence only.
     */
    public static final void jdoSetfileSystemMappings_(RuntimeProcessJdo that, List fileSystemMappings_)
    {
        if (that.jdoStateManager == null) {
            that.fileSystemMappings_ = fileSystemMappings_;
            return;
        }
        that.jdoStateManager.setObjectField(that, jdoInheritedFieldCount + 22, that.fileSystemMappings_, fileSystemMappings_);
    }
    public static final List jdoGetfileSystemMappings_(RuntimeProcessJdo that)
    {
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.fileSystemMappings_;
        }
        if (sm.isLoaded( that, jdoInheritedFieldCount + 22)) {
            return that.fileSystemMappings_;
        }
        return (List)sm.getObjectField( that, jdoInheritedFieldCount + 22, that.fileSystemMappings_);
    }

    /**
     * Field 23; the GUID text is written through setStringField on a managed instance.
     */
    public static final void jdoSetguid_(RuntimeProcessJdo that, String guid_)
    {
        if (that.jdoFlags == 0) {
            that.guid_ = guid_;
            return;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            that.guid_ = guid_;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 23, that.guid_, guid_);
    }
    public static final String jdoGetguid_(RuntimeProcessJdo that)
    {
        if (that.jdoFlags <= 0) {
            return that.guid_;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.guid_;
        }
        if (sm.isLoaded( that, jdoInheritedFieldCount + 23)) {
            return that.guid_;
        }
        return (String)sm.getStringField( that, jdoInheritedFieldCount + 23, that.guid_);
    }

    public static final void jdoSetlabel_(RuntimeProcessJdo that, String label_)
    {
        if (that.jdoFlags == 0) {
            that.label_ = label_;
            return;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            that.label_ = label_;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 24, that.label_, label_);
    }
    public static final String jdoGetlabel_(RuntimeProcessJdo that)
    {
        if (that.jdoFlags <= 0) {
            return that.label_;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.label_;
        }
        if (sm.isLoaded( that, jdoInheritedFieldCount + 24)) {
            return that.label_;
        }
        return (String)sm.getStringField( that, jdoInheritedFieldCount + 24, that.label_);
    }

    public static final void jdoSetlastModifiedBy_(RuntimeProcessJdo that, String lastModifiedBy_)
    {
        if (that.jdoFlags == 0) {
            that.lastModifiedBy_ = lastModifiedBy_;
            return;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            that.lastModifiedBy_ = lastModifiedBy_;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 25, that.lastModifiedBy_, lastModifiedBy_);
    }
    public static final String jdoGetlastModifiedBy_(RuntimeProcessJdo that)
    {
        if (that.jdoFlags <= 0) {
            return that.lastModifiedBy_;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.lastModifiedBy_;
        }
        if (sm.isLoaded( that, jdoInheritedFieldCount + 25)) {
            return that.lastModifiedBy_;
        }
        return (String)sm.getStringField( that, jdoInheritedFieldCount + 25, that.lastModifiedBy_);
    }
    /**
     * Field 26; the boxed time is fetched through getObjectField when unloaded.
     */
    public static final Long jdoGetlastModifiedTime_(RuntimeProcessJdo that)
    {
        if (that.jdoFlags <= 0) {
            return that.lastModifiedTime_;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.lastModifiedTime_;
        }
        if (sm.isLoaded( that, jdoInheritedFieldCount + 26)) {
            return that.lastModifiedTime_;
        }
        return (Long)sm.getObjectField( that, jdoInheritedFieldCount + 26, that.lastModifiedTime_);
    }

/**
 * Field 26; setLastModifiedTime and the context constructor reach the field through this setter.
 */
public static final void jdoSetlastModifiedTime_(RuntimeProcessJdo objPC, Long val) {
	if (objPC.jdoFlags == 0) {
		objPC.lastModifiedTime_ = val;
		return;
	}
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		objPC.lastModifiedTime_ = val;
		return;
	}
	sm.setObjectField(objPC, jdoInheritedFieldCount + 26, objPC.lastModifiedTime_, val);
}

/**
 * Field 27; decides by state-manager presence only.
 */
public static final List jdoGetlistenPorts_(RuntimeProcessJdo objPC) {
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		return objPC.listenPorts_; 
	} else {
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 27))
			return objPC.listenPorts_; 
		return (List)(List)sm.getObjectField(objPC, jdoInheritedFieldCount + 27, objPC.listenPorts_);
	}
}

public static final void jdoSetlistenPorts_(RuntimeProcessJdo objPC, List val) {
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		objPC.listenPorts_ = val;
		return;
	}
	sm.setObjectField(objPC, jdoInheritedFieldCount + 27, objPC.listenPorts_, val);
}

/**
 * Field 28; follows the flag-checking getter pattern.
 */
public static final String jdoGetmanagedSystemName_(RuntimeProcessJdo objPC) {
	if (objPC.jdoFlags <= 0)
		return objPC.managedSystemName_; 
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		return objPC.managedSystemName_; 
	} else {
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 28))
			return objPC.managedSystemName_; 
		return sm.getStringField(objPC, jdoInheritedFieldCount + 28, objPC.managedSystemName_);
	}
}

public static final void jdoSetmanagedSystemName_(RuntimeProcessJdo objPC, String val) {
	if (objPC.jdoFlags == 0) {
		objPC.managedSystemName_ = val;
		return;
	}
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		objPC.managedSystemName_ = val;
		return;
	}
	sm.setStringField(objPC, jdoInheritedFieldCount + 28, objPC.managedSystemName_, val);
}

/**
 * Field 29; follows the flag-checking getter pattern.
 */
public static final String jdoGetobjectType_(RuntimeProcessJdo objPC) {
	if (objPC.jdoFlags <= 0)
		return objPC.objectType_; 
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		return objPC.objectType_; 
	} else {
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 29))
			return objPC.objectType_; 
		return sm.getStringField(objPC, jdoInheritedFieldCount + 29, objPC.objectType_);
	}
}

public static final void jdoSetobjectType_(RuntimeProcessJdo objPC, String val) {
	if (objPC.jdoFlags == 0) {
		objPC.objectType_ = val;
		return;
	}
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		objPC.objectType_ = val;
		return;
	}
	sm.setStringField(objPC, jdoInheritedFieldCount + 29, objPC.objectType_, val);
}

/**
 * Field 30; decides by state-manager presence only.
 */
public static final OperatingSystemJdo jdoGetparentRuntimeProcess_(RuntimeProcessJdo objPC) {
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		return objPC.parentRuntimeProcess_; 
	} else {
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 30))
			return objPC.parentRuntimeProcess_; 
		return (OperatingSystemJdo)(OperatingSystemJdo)sm.getObjectField(objPC, jdoInheritedFieldCount + 30, objPC.parentRuntimeProcess_);
	}
}

public static final void jdoSetparentRuntimeProcess_(RuntimeProcessJdo objPC, OperatingSystemJdo val) {
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		objPC.parentRuntimeProcess_ = val;
		return;
	}
	sm.setObjectField(objPC, jdoInheritedFieldCount + 30, objPC.parentRuntimeProcess_, val);
}

// The primary key is read straight from the field, without the state manager
public static final String jdoGetpk_(RuntimeProcessJdo objPC) {
	return objPC.pk_;
}

/**
 * Field 31; the key is written through the state manager when one is attached, but jdoGetpk_ reads
 * it without one.
 */
public static final void jdoSetpk_(RuntimeProcessJdo objPC, String val) {
	if (objPC.jdoStateManager == null) {
		objPC.pk_ = val;
		return;
	}
	objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 31, objPC.pk_, val);
}

/**
 * Field 32; decides by state-manager presence only.
 */
public static final List jdoGetports_(RuntimeProcessJdo objPC) {
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		return objPC.ports_; 
	} else {
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 32))
			return objPC.ports_; 
		return (List)(List)sm.getObjectField(objPC, jdoInheritedFieldCount + 32, objPC.ports_);
	}
}

public static final void jdoSetports_(RuntimeProcessJdo objPC, List val) {
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		objPC.ports_ = val;
		return;
	}
	sm.setObjectField(objPC, jdoInheritedFieldCount + 32, objPC.ports_, val);
}

/**
 * Field 33; the primitive int is fetched through getIntField when unloaded.
 */
public static final int jdoGetpriority_(RuntimeProcessJdo objPC) {
	if (objPC.jdoFlags <= 0)
		return objPC.priority_; 
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		return objPC.priority_; 
	} else {
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 33))
			return objPC.priority_; 
		return sm.getIntField(objPC, jdoInheritedFieldCount + 33, objPC.priority_);
	}
}

public static final void jdoSetpriority_(RuntimeProcessJdo objPC, int val) {
	if (objPC.jdoFlags == 0) {
		objPC.priority_ = val;
		return;
	}
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		objPC.priority_ = val;
		return;
	}
	sm.setIntField(objPC, jdoInheritedFieldCount + 33, objPC.priority_, val);
}

/**
 * Field 34; decides by state-manager presence only.
 */
public static final List jdoGetroles_(RuntimeProcessJdo objPC) {
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		return objPC.roles_; 
	} else {
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 34))
			return objPC.roles_; 
		return (List)(List)sm.getObjectField(objPC, jdoInheritedFieldCount + 34, objPC.roles_);
	}
}

public static final void jdoSetroles_(RuntimeProcessJdo objPC, List val) {
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		objPC.roles_ = val;
		return;
	}
	sm.setObjectField(objPC, jdoInheritedFieldCount + 34, objPC.roles_, val);
}

/**
 * Field 35; the primitive long is fetched through getLongField when unloaded.
 */
public static final long jdoGetrunId_(RuntimeProcessJdo objPC) {
	if (objPC.jdoFlags <= 0)
		return objPC.runId_; 
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		return objPC.runId_; 
	} else {
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 35))
			return objPC.runId_; 
		return sm.getLongField(objPC, jdoInheritedFieldCount + 35, objPC.runId_);
	}
}

public static final void jdoSetrunId_(RuntimeProcessJdo objPC, long val) {
	if (objPC.jdoFlags == 0) {
		objPC.runId_ = val;
		return;
	}
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		objPC.runId_ = val;
		return;
	}
	sm.setLongField(objPC, jdoInheritedFieldCount + 35, objPC.runId_, val);
}

/**
 * Field 36; follows the flag-checking getter pattern.
 */
public static final String jdoGetsourceToken_(RuntimeProcessJdo objPC) {
	if (objPC.jdoFlags <= 0)
		return objPC.sourceToken_; 
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		return objPC.sourceToken_; 
	} else {
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 36))
			return objPC.sourceToken_; 
		return sm.getStringField(objPC, jdoInheritedFieldCount + 36, objPC.sourceToken_);
	}
}

public static final void jdoSetsourceToken_(RuntimeProcessJdo objPC, String val) {
	if (objPC.jdoFlags == 0) {
		objPC.sourceToken_ = val;
		return;
	}
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		objPC.sourceToken_ = val;
		return;
	}
	sm.setStringField(objPC, jdoInheritedFieldCount + 36, objPC.sourceToken_, val);
}

/**
 * Field 37; decides by state-manager presence only.
 */
public static final List jdoGettcpPorts_(RuntimeProcessJdo objPC) {
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		return objPC.tcpPorts_; 
	} else {
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 37))
			return objPC.tcpPorts_; 
		return (List)(List)sm.getObjectField(objPC, jdoInheritedFieldCount + 37, objPC.tcpPorts_);
	}
}

public static final void jdoSettcpPorts_(RuntimeProcessJdo objPC, List val) {
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		objPC.tcpPorts_ = val;
		return;
	}
	sm.setObjectField(objPC, jdoInheritedFieldCount + 37, objPC.tcpPorts_, val);
}

/**
 * Field 38; the boxed Boolean is fetched through getObjectField when unloaded.
 */
public static final Boolean jdoGetunattached_(RuntimeProcessJdo objPC) {
	if (objPC.jdoFlags <= 0)
		return objPC.unattached_; 
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		return objPC.unattached_; 
	} else {
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 38))
			return objPC.unattached_; 
		return (Boolean)(Boolean)sm.getObjectField(objPC, jdoInheritedFieldCount + 38, objPC.unattached_);
	}
}

public static final void jdoSetunattached_(RuntimeProcessJdo objPC, Boolean val) {
	if (objPC.jdoFlags == 0) {
		objPC.unattached_ = val;
		return;
	}
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		objPC.unattached_ = val;
		return;
	}
	sm.setObjectField(objPC, jdoInheritedFieldCount + 38, objPC.unattached_, val);
}

/**
 * Field 39; follows the flag-checking getter pattern.
 */
public static final String jdoGetuser_(RuntimeProcessJdo objPC) {
	if (objPC.jdoFlags <= 0)
		return objPC.user_; 
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		return objPC.user_; 
	} else {
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 39))
			return objPC.user_; 
		return sm.getStringField(objPC, jdoInheritedFieldCount + 39, objPC.user_);
	}
}

public static final void jdoSetuser_(RuntimeProcessJdo objPC, String val) {
	if (objPC.jdoFlags == 0) {
		objPC.user_ = val;
		return;
	}
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		objPC.user_ = val;
		return;
	}
	sm.setStringField(objPC, jdoInheritedFieldCount + 39, objPC.user_, val);
}

/**
 * Field 40; the primitive long is fetched through getLongField when unloaded.
 */
public static final long jdoGetversion_(RuntimeProcessJdo objPC) {
	if (objPC.jdoFlags <= 0)
		return objPC.version_; 
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		return objPC.version_; 
	} else {
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 40))
			return objPC.version_; 
		return sm.getLongField(objPC, jdoInheritedFieldCount + 40, objPC.version_);
	}
}

public static final void jdoSetversion_(RuntimeProcessJdo objPC, long val) {
	if (objPC.jdoFlags == 0) {
		objPC.version_ = val;
		return;
	}
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		objPC.version_ = val;
		return;
	}
	sm.setLongField(objPC, jdoInheritedFieldCount + 40, objPC.version_, val);
}

/**
 * Field 41, the last local number; decides by state-manager presence only.
 */
public static final List jdoGetwindowsServices_(RuntimeProcessJdo objPC) {
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		return objPC.windowsServices_; 
	} else {
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 41))
			return objPC.windowsServices_; 
		return (List)(List)sm.getObjectField(objPC, jdoInheritedFieldCount + 41, objPC.windowsServices_);
	}
}

public static final void jdoSetwindowsServices_(RuntimeProcessJdo objPC, List val) {
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		objPC.windowsServices_ = val;
		return;
	}
	sm.setObjectField(objPC, jdoInheritedFieldCount + 41, objPC.windowsServices_, val);
}

/**
 * Gives the state manager its pre-serialization call before default serialization; jdoStateManager
 * and jdoFlags are transient and are not written.
 */
private void writeObject(ObjectOutputStream stream)
		throws IOException
{
	jdoPreSerialize();
	stream.defaultWriteObject();
}

/**
 * A deserialized copy comes back with no state manager and jdoFlags 0, so its accessors read and
 * write the fields directly.
 */
private void readObject(ObjectInputStream stream)
		throws IOException, ClassNotFoundException
{
	stream.defaultReadObject();
}
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Reports not detached in every case; nothing in this class tracks a detached state.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Accepts any key form: a String is used as is and anything else goes through String.valueOf,
	 * so Integer 5 becomes key text 5 and null becomes the text null.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
    /**
     * The form the older subclasses call. Every caller passes updateNow false, and this form
     * only queues into updateMap, as that does. The inherited attributes follow this class's
     * per-attribute prioritization, fed with the priorities stored on this jdo (null on a new
     * one), as persistJdo passes them; that rule takes the place of overwrite here.
     */
    public void updateJdoByObj(com.seldelor.platform.model.topology.sys.RuntimeProcess obj, java.util.List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx,
            java.util.Set processedObjs, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap, java.util.Map stknGuidMap,
            boolean updateNow, boolean overwrite)
            throws com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        // hasAttrPrios and getAttrPrios read through the accessor, so on a managed record the
        // stored string may be loaded by the state manager before it is passed on.
        updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, hasAttrPrios() ? getAttrPrios() : null);
    }
}
