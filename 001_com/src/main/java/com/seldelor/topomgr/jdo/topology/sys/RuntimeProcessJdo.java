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
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of RuntimeProcess. Every field is read and written through its jdoGet/jdoSet
 * accessor, never directly. Optional attributes follow one rule: null means "not set", the getter
 * throws AttributeNotSetException and the has-method tests for null.
 */
public class RuntimeProcessJdo extends BaseJdo implements PersistenceCapable, RuntimeProcess {
    private static Logger log_ = LogFactory.getLogger(RuntimeProcessJdo.class);
    /**
     * Names the RuntimeProcess interface, not this class; matches getClassName().
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.RuntimeProcess";
    public long version_;
    public String pk_;
    public boolean deleted_;
    public long runId_;
    public int priority_;
    public String createdBy_;
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    public String attrPrios_;
    public List fileSystemMappings_;
    public String cmdLine_;
    public String user_;
    public List connections_;
    public String command_;
    public Integer UID_;
    public Long PPID_;
    public Boolean unattached_;
    public List ports_;
    public String env_;
    public OperatingSystemJdo parentRuntimeProcess_;
    public List windowsServices_;
    public String CWD_;
    public DataFileJdo executable_;
    public List listenPorts_;
    public List tcpPorts_;
    public Integer fileDescriptorLimit_;
    public Long PID_;
    public List roles_;
    public String managedSystemName_;
    public String objectType_;
    public byte[] extendedAttributes_;
    public Integer bidiFlag_;
    public String description_;
    public String cmdbSource_;
    public String guid_;
    public String CDMSource_;
    public Integer adminState_;
    public String sourceToken_;
    public String contextIp_;
    public String label_;
    public String bidiFormat_;
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Transient, so the state manager is never serialized with the object.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;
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
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -999123981578404291L;

    public String getClassName() {
        return "com.seldelor.platform.model.topology.sys.RuntimeProcess";
    }

    /**
     * Order matters here. The guid must be set before constructPk reads it, and lastModifiedBy
     * copies createdBy, so createdBy must already be set. A null guid gets a freshly generated id.
     */
    public RuntimeProcessJdo(Guid guid, TopologyActionContext ctx) {
        // attrPrios is cleared before setAttrPrioCache runs, so the cache never starts from an
        // earlier value.
        this.jdoSetattrPrios_(this, null);
        try {
            if (guid == null) {
                this.setGuid(this.constructGuid(IdGenerator.generateUniqueId()));
            } else {
                this.setGuid(guid);
            }
            // The primary key combines the guid with the context version. The same guid at another
            // version gives a different pk.
            this.setPk(this.constructPk(this.getGuid(), ctx.getVersion()));
            this.setVersion(ctx.getVersion());
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setDeleted(false);
            // Only a regular-user session is recorded by user name. A missing session or any other
            // session type is recorded as "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                this.setCreatedBy("system");
            }
            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());
            this.setAttrPrioCache();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Also used in the static block to build the registration prototype; attrPrios is cleared
     * before the cache is set, as in the other constructor.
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
     * Only the deleted flag changes; undelete() reverses it.
     */
    public void delete() {
        this.jdoSetdeleted_(this, true);
    }

    /**
     * removedGuidSet must be non-null. The guid is added after the flag is set, so a null set
     * leaves the object marked deleted and then throws.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        this.jdoSetdeleted_(this, true);
        removedGuidSet.add(this.getGuid());
        log_.debug("added " + this.getGuid().toString() + "to removedGuidSet.");
    }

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
     * Stored as a Long wrapper; the getter unboxes it.
     */
    public void setLastModifiedTime(long time) {
        this.jdoSetlastModifiedTime_(this, new Long(time));
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        this.jdoSetlastModifiedBy_(this, lastModifiedBy);
    }

    /**
     * The display name is generated on first read and stored. If the object has a persistence
     * manager, the new name is also passed to updatePersistentObjectJdoName. Any failure along the
     * way surfaces only as AttributeNotSetException; the cause is logged.
     */
    public String getDisplayName() throws AttributeNotSetException {
        if (!this.hasDisplayName()) {
            try {
                this.jdoSetdisplayName_(this, this.generateDisplayName());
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
     * True for any non-null value, including an empty string.
     */
    public boolean hasAttrPrios() {
        boolean hasAttrPrios = false;
        if (this.jdoGetattrPrios_(this) != null) {
            hasAttrPrios = true;
        }
        return hasAttrPrios;
    }

    /**
     * A null list throws, but an empty list returns an empty array. Every element is cast, so an
     * element of another type causes ClassCastException. The array is new; its elements are the
     * stored objects.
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
     * The list is replaced with a new Vector before the loop. A null array then throws
     * NullPointerException with the field already set to an empty list. Duplicates in the array
     * are kept, unlike with addFileSystemMappings.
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
     * Creates the list on first use. Duplicates are detected by equals via contains, and an equal
     * element is not added twice.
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
     * Creates an empty list even when there is nothing to remove, so after this call
     * hasFileSystemMappings() returns true. Only the first equal element is removed.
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
     * Same replace-then-fill behaviour as setFileSystemMappings: a null array leaves an empty list
     * and throws.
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
     * No duplicates by equals; returns false when an equal connection is already present.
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
     * Leaves an empty list behind when none existed, so hasConnections() becomes true.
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

    public int getUID() throws AttributeNotSetException {
        if (this.jdoGetUID_(this) == null) {
            throw new AttributeNotSetException();
        }
        // The stored Integer is unboxed; the null check above keeps this from throwing
        // NullPointerException.
        return this.jdoGetUID_(this);
    }

    public void setUID(int uid) {
        this.jdoSetUID_(this, new Integer(uid));
    }

    public boolean hasUID() {
        return this.jdoGetUID_(this) != null;
    }

    public long getPPID() throws AttributeNotSetException {
        if (this.jdoGetPPID_(this) == null) {
            throw new AttributeNotSetException();
        }
        // Unboxed from Long after the null check.
        return this.jdoGetPPID_(this);
    }

    public void setPPID(long ppid) {
        this.jdoSetPPID_(this, new Long(ppid));
    }

    public boolean hasPPID() {
        return this.jdoGetPPID_(this) != null;
    }

    /**
     * The Boolean field has three states: null (not set), true and false. Only the first throws.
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
     * Replaces any existing list; duplicates in the array are kept and a null array throws after
     * clearing.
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
     * No duplicates by equals; returns false when an equal port is already present.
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
     * Leaves an empty list behind when none existed, so hasPorts() becomes true.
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
     * The parent is an operating system, kept in the field named parentRuntimeProcess_.
     */
    public OperatingSystem getParent() throws AttributeNotSetException {
        if (this.jdoGetparentRuntimeProcess_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGetparentRuntimeProcess_(this);
    }

    /**
     * Any parent that is not an OperatingSystemJdo throws ClassCastException. null is accepted and
     * clears the parent.
     */
    public void setParent(OperatingSystem parent) {
        this.jdoSetparentRuntimeProcess_(this, (OperatingSystemJdo)parent);
    }

    public boolean hasParent() {
        return this.jdoGetparentRuntimeProcess_(this) != null;
    }

    /**
     * Same contract as getFileSystemMappings: null throws, empty gives an empty array, and
     * elements are cast.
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
        // Index in this array is the JDO field number. The names are in String sort order, with
        // upper-case names before lower-case ones. jdoFieldTypes and jdoFieldFlags are read at the
        // same index, so adding, removing or renaming a field means changing all three arrays at
        // the same position.
        RuntimeProcessJdo.jdoFieldNames = new String[] { "CDMSource_", "CWD_", "PID_", "PPID_", "UID_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_", "cmdLine_", "cmdbSource_", "command_", "connections_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "env_", "executable_", "extendedAttributes_", "fileDescriptorLimit_", "fileSystemMappings_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "listenPorts_", "managedSystemName_", "objectType_", "parentRuntimeProcess_", "pk_", "ports_", "priority_", "roles_", "runId_", "sourceToken_", "tcpPorts_", "unattached_", "user_", "version_", "windowsServices_" };
        // Types line up with jdoFieldNames by index. Only deleted_, priority_, runId_ and version_
        // use primitive TYPE classes. The other scalars are wrapper types, so null can mean "not
        // set". Each class$ field holds a Class looked up by name on first use and reused
        // afterwards.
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
        // One flag byte per field, aligned index-for-index with jdoFieldNames; 42 entries. Every
        // List field shares one value. The reference fields executable_ and parentRuntimeProcess_
        // and the byte[] extendedAttributes_ share another, and pk_ has a value of its own.
        RuntimeProcessJdo.jdoFieldFlags = new byte[] { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 10, 21, 21, 21, 21, 21, 21, 26, 26, 21, 10, 21, 21, 21, 21, 10, 21, 21, 26, 24, 10, 21, 10, 21, 21, 10, 21, 21, 21, 10 };
        // registerClass receives a prototype built with the no-arg constructor. That constructor
        // therefore runs while this class is still being initialised, so it must not depend on
        // anything set up later.
        JDOImplHelper.registerClass(((RuntimeProcessJdo.class$Lcom$collation$topomgr$jdo$topology$sys$RuntimeProcessJdo != null) ? RuntimeProcessJdo.class$Lcom$collation$topomgr$jdo$topology$sys$RuntimeProcessJdo : (RuntimeProcessJdo.class$Lcom$collation$topomgr$jdo$topology$sys$RuntimeProcessJdo = class$("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo"))), RuntimeProcessJdo.jdoFieldNames, RuntimeProcessJdo.jdoFieldTypes, RuntimeProcessJdo.jdoFieldFlags, RuntimeProcessJdo.jdoPersistenceCapableSuperclass, new RuntimeProcessJdo());
    }
}
