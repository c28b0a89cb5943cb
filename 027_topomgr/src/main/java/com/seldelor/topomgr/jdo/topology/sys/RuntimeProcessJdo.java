/*
 * Stores a runtime process as a JDO record and merges later reports of the same process into it.
 * The persistJdo methods compute GUIDs for an incoming RuntimeProcess model object and look the
 * GUID up, first among pending changes in a JdoUpdateMap and then in the store. They then create,
 * merge into, morph or replace the record found. updateJdoByObj merges by queueing one update per
 * attribute in that map, and persistJdo hands the map to updatePersistentStore once the whole
 * object graph is processed. The key-based findJdo instead matches on parent plus PID, then on
 * managedSystemName. A null field means an unset attribute: most getters then throw
 * AttributeNotSetException, and the has-methods test for null.
 */
package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.topology.relation.Performs;
import com.seldelor.platform.model.topology.relation.Realizes;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo;
import com.seldelor.topomgr.jdo.topology.net.TcpPortJdo;
import com.seldelor.topomgr.jdo.topology.sys.windows.WindowsServiceJdo;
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
 * Fields are public, and the JDOQL filters in this class refer to them by name, such as guid_ and
 * version_, so renaming a field changes what those queries match. The PersistenceCapable cast in
 * getDisplayName relies on JDO class enhancement.
 */
public class RuntimeProcessJdo extends com.ibm.cdb.topomgr.jdo.BaseJdo implements com.seldelor.platform.model.topology.sys.RuntimeProcess {
	private static Logger log_ = LogFactory.getLogger(RuntimeProcessJdo.class);

	/**
	 * Fully qualified name of the model interface. getClassName returns it, and the key-based
	 * findJdo uses it as the message of the MissingKeyException it throws.
	 */
	final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.RuntimeProcess";

	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

	/* Attributes */

	public long version_;
	/**
	 * Built by constructPk from the GUID and the context version, so one GUID can have a separate
	 * record per version. A morph copies the old record's pk onto its replacement.
	 */
	public String pk_;
	/**
	 * Soft-delete flag: delete and the replace path in persistJdo set it instead of removing the
	 * record. persistJdo treats a deleted record as overwritable and queues deleted=false when the
	 * same process is reported again.
	 */
	public boolean deleted_;
	/**
	 * Id of the run that last wrote the record. The GUID constructor sets it from the request,
	 * persistJdo refreshes it when it differs, and getAllWithRunId selects records by it.
	 */
	public long runId_;
	/**
	 * Lower numbers win: persistJdo overwrites attributes when the request priority is less than
	 * or equal to this value, and lowers the stored value to the request's. Example: stored 5 and
	 * request 3 give overwrite and priority 3; request 7 leaves set attributes as they are and
	 * mostly only fills unset ones.
	 */
	public int priority_;
	public String cmdbSource_;
	public String createdBy_;
	/**
	 * Boxed, so the no-argument constructor leaves it null. getLastModifiedTime and
	 * getAllAttributes unbox it, so they rely on it having been set, as the GUID constructor does.
	 */
	public Long lastModifiedTime_;
	public String lastModifiedBy_;

	/**
	 * Cached display name. getDisplayName fills it from generateDisplayName on first use and
	 * copyJdo carries it over, so it is not recomputed when parent or command change later.
	 */
	public String displayName_;
	/**
	 * Each list field holds model objects in a Vector. Null means the attribute was never set,
	 * which differs from an empty list: the getter then throws instead of returning a zero-length
	 * array.
	 */
	public List connections_;

	public String env_;
	public String user_;
	/**
	 * Typed as DataFileJdo, so setExecutable casts its argument and accepts only DataFileJdo
	 * instances.
	 */
	public DataFileJdo executable_;
	/**
	 * listenPorts_ and ports_ both hold BindAddress objects but are separate attributes.
	 * updateJdoByObj links the first with the AccessedVia relation class and the second with Uses.
	 */
	public List listenPorts_;
	public String CWD_;
	/**
	 * Numeric and boolean attributes are boxed so that null can mark them as unset. Their getters
	 * unbox the value and their setters box it.
	 */
	public Integer UID_;
	public List tcpPorts_;
	public String cmdLine_;
	public Boolean unattached_;
	public String command_;
	public Long PID_;
	public List ports_;
	public Long PPID_;
	public List windowsServices_;
	/**
	 * Holds the OperatingSystemJdo that getParent returns. Together with PID it forms the primary
	 * match key in sameJdo, and copyJdo resolves it to its morph target.
	 */
	public OperatingSystemJdo parentRuntimeProcess_;
    public Integer fileDescriptorLimit_;
    /**
     * The only list that removeJdoRefs and deleteJdoRefs hand to removeOthers and deleteOthers. It
     * is also the only list whose members copyJdo re-parents.
     */
    public List fileSystemMappings_;

	/**
	 * Secondary match key: sameJdo, sameJdoTest and similarJdo fall back to it when parent plus
	 * PID do not match. It is stored after purifyString with 192, the same step getJdoKeys applies
	 * before comparing.
	 */
	public String managedSystemName_;
	/**
	 * The GUID constructor fills it from the request context, and updateJdoByObj then keeps or
	 * replaces it like other attributes.
	 */
	public String contextIp_;

	/**
	 * Unlike the other attributes, updateJdoByObj copies it whenever the incoming object has one,
	 * whatever the stored value and the overwrite flag.
	 */
	public String objectType_;
	/**
	 * updateJdoByObj prefers this stored format over the request's when choosing the format it
	 * sets on the incoming object.
	 */
	public String bidiFormat_;
	public String CDMSource_;

	public String label_;
	public Integer bidiFlag_;
	public String description_;
	/**
	 * GUID kept in string form. getGuid parses it on every call, and the JDOQL filters compare
	 * against this string.
	 */
	public String guid_;
	public Integer adminState_;
	public String sourceToken_;

	/** Constructors */

	public RuntimeProcessJdo(Guid guid, TopologyActionContext ctx) {
		super();

		try {
			if (guid == null) {
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}

			// The pk is derived through getGuid, so the GUID must be set first. With the order
			// swapped, getGuid would throw and the catch below would leave the record without pk
			// and stamps.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setContextIp(ctx.getRequestContext().getContextIp());

			setDeleted(false);

			// A regular user of the session is recorded by name. A missing session or a
			// non-regular user is recorded as system.
			if ((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser())
				setCreatedBy(ctx.getSessionContext().getUserName());
			else
				setCreatedBy("system");

			// A new record starts with the last modifier equal to the creator and with the current
			// time in milliseconds.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}

	}

	/**
	 * Leaves every field at its Java default, with lastModifiedTime_ null. JDO needs a no-argument
	 * constructor to instantiate records loaded from the store.
	 */
	public RuntimeProcessJdo() {
	}

	/** Methods */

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

	public void setDeleted(boolean d) {
		deleted_ = d;
	}

	/**
	 * Only sets the flag. The record stays in the store, and persistJdo can revive it when the
	 * process is reported again.
	 */
	public void delete() {
		deleted_ = true;
	}

	/**
	 * Also adds this GUID to removedGuidSet. The flag is set before getGuid is called, so an unset
	 * GUID leaves the record marked deleted while the exception propagates.
	 */
	public void delete(Set removedGuidSet) throws AttributeNotSetException {
		deleted_ = true;

		removedGuidSet.add(getGuid());
		log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
	}

	/**
	 * Clears the soft-delete flag; restoreJdo does nothing beyond this.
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
	 * Unlike most getters, returns null when unset instead of throwing. An unparseable stored
	 * string is logged and the GuidFormatException is rethrown; getAllAttributes logs it and
	 * leaves the entry out.
	 */
	public Guid getCmdbSource() throws GuidFormatException {
		if (cmdbSource_ == null) return null;

		try {
			return new Guid(cmdbSource_);
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { cmdbSource_ }));
			throw ex;
		}

	}

	/**
	 * Stores the string form, so cmdbSource must not be null.
	 */
	public void setCmdbSource(Guid cmdbSource) {
		cmdbSource_ = cmdbSource.toString();
	}

	public String getCreatedBy() {
		return createdBy_;
	}

	/**
	 * Unboxes lastModifiedTime_, so it may only be called after that field has been set.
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
		lastModifiedTime_ = new Long(lastModifiedTime);
	}

	public void setLastModifiedBy(String lastModifiedBy) {
		lastModifiedBy_ = lastModifiedBy;
	}
	
	/**
	 * Lazily derives the name through generateDisplayName, which needs a parent and a command and
	 * throws without them. When the record is attached to a PersistenceManager, the new name is
	 * also written through updatePersistentObjectJdoName; a transient record only gets the field
	 * set.
	 */
	public String getDisplayName() throws AttributeNotSetException {
		if (!hasDisplayName()) {
			displayName_ = generateDisplayName();
			// jdoGetPersistenceManager returns null for an instance that no PersistenceManager
			// manages, which is what the test below checks.
			PersistenceManager pm1 = ((PersistenceCapable) this).jdoGetPersistenceManager();
			if (pm1 != null) {
				updatePersistentObjectJdoName(pm1, getGuid(), displayName_);
			}
		}
		return displayName_;
	}

	public void setDisplayName(String displayName) {
		displayName_ = displayName;
	}

	public boolean hasDisplayName() {
		return (displayName_ != null);
	}


	/**
	 * Copies the list into a new array, so callers cannot change the stored list through the
	 * result. A list that is set but empty gives a zero-length array rather than an exception.
	 */
	public com.seldelor.platform.model.topology.net.LogicalConnection[] getConnections() throws AttributeNotSetException {
		if (connections_ == null) {
			throw new AttributeNotSetException();
		}

		com.seldelor.platform.model.topology.net.LogicalConnection[] result = new com.seldelor.platform.model.topology.net.LogicalConnection[connections_.size()];
		Iterator iter = connections_.iterator();
		int i = 0;
		while (iter.hasNext()) {
			result[i] = (com.seldelor.platform.model.topology.net.LogicalConnection) iter.next();
			i++;
		}

		return result;
	}

	/**
	 * Replaces the list with a fresh Vector holding the array's elements in order, so later
	 * changes to the passed array are not seen. Duplicates in the array are kept, unlike with
	 * addConnections.
	 */
	public void setConnections(com.seldelor.platform.model.topology.net.LogicalConnection[] connections) {
		connections_ = new Vector();
		for (int i = 0; i < connections.length; i++) {
			connections_.add(connections[i]);
		}
	}

	public boolean hasConnections() {
		return (connections_ != null);
	}

	/**
	 * Creates the list on first use, so an unset attribute becomes set. An element already present
	 * by equals is not added again, and false is returned.
	 */
	public boolean addConnections(com.seldelor.platform.model.topology.net.LogicalConnection obj) {
		if (connections_ == null) {
			connections_ = new Vector();
		}

		if (!connections_.contains(obj)) {
			connections_.add(obj);
			return true;
		}
		return false;
	}

	/**
	 * Also creates an empty list when the attribute is unset. A call on an unset attribute
	 * therefore returns false but makes hasConnections return true.
	 */
	public boolean removeConnections(com.seldelor.platform.model.topology.net.LogicalConnection obj) {
		if (connections_ == null) {
			connections_ = new Vector();
		}

		if (connections_.contains(obj)) {
			connections_.remove(obj);
			return true;
		}
		return false;
	}

	// RuntimeProcess
	public String getEnv() throws AttributeNotSetException {
		// Every scalar attribute below follows this pattern: null means unset, and the getter
		// throws AttributeNotSetException instead of returning null. Callers test the has-method
		// first, as getAllAttributes does.
		if (env_ == null) {
			throw new AttributeNotSetException();
		}

		return env_;
	}

	public void setEnv(String env) {
		env_ = env;
	}

	public boolean hasEnv() {
		return (env_ != null);
	}

	public String getUser() throws AttributeNotSetException {
		if (user_ == null) {
			throw new AttributeNotSetException();
		}

		return user_;
	}

	public void setUser(String user) {
		user_ = user;
	}

	public boolean hasUser() {
		return (user_ != null);
	}

	public DataFile getExecutable() throws AttributeNotSetException {
		if (executable_ == null) {
			throw new AttributeNotSetException();
		}

		return executable_;
	}

	public void setExecutable(DataFile executable) {
		executable_ = (DataFileJdo)executable;
	}

	public boolean hasExecutable() {
		return (executable_ != null);
	}

	public com.seldelor.platform.model.topology.net.BindAddress[] getListenPorts() throws AttributeNotSetException {
		if (listenPorts_ == null) {
			throw new AttributeNotSetException();
		}

		com.seldelor.platform.model.topology.net.BindAddress[] result = new com.seldelor.platform.model.topology.net.BindAddress[listenPorts_.size()];
		Iterator iter = listenPorts_.iterator();
		int i = 0;
		while (iter.hasNext()) {
			result[i] = (com.seldelor.platform.model.topology.net.BindAddress) iter.next();
			i++;
		}

		return result;
	}

	public void setListenPorts(com.seldelor.platform.model.topology.net.BindAddress[] listenPorts) {
		listenPorts_ = new Vector();
		for (int i = 0; i < listenPorts.length; i++) {
			listenPorts_.add(listenPorts[i]);
		}
	}

	public boolean hasListenPorts() {
		return (listenPorts_ != null);
	}

	public boolean addListenPorts(com.seldelor.platform.model.topology.net.BindAddress obj) {
		if (listenPorts_ == null) {
			listenPorts_ = new Vector();
		}

		if (!listenPorts_.contains(obj)) {
			listenPorts_.add(obj);
			return true;
		}
		return false;
	}

	public boolean removeListenPorts(com.seldelor.platform.model.topology.net.BindAddress obj) {
		if (listenPorts_ == null) {
			listenPorts_ = new Vector();
		}

		if (listenPorts_.contains(obj)) {
			listenPorts_.remove(obj);
			return true;
		}
		return false;
	}

	public String getCWD() throws AttributeNotSetException {
		if (CWD_ == null) {
			throw new AttributeNotSetException();
		}

		return CWD_;
	}

	public void setCWD(String cwd) {
		CWD_ = cwd;
	}

	public boolean hasCWD() {
		return (CWD_ != null);
	}

	/**
	 * Returns a primitive int, so an unset UID can only be detected through hasUID or the
	 * exception.
	 */
	public int getUID() throws AttributeNotSetException {
		if (UID_ == null) {
			throw new AttributeNotSetException();
		}

		return UID_.intValue();
	}

	/**
	 * Boxes the value, so hasUID becomes true even for 0.
	 */
	public void setUID(int uid) {
		UID_ = new Integer(uid);
	}

	public boolean hasUID() {
		return (UID_ != null);
	}

	public com.seldelor.platform.model.topology.net.TcpPort[] getTcpPorts() throws AttributeNotSetException {
		if (tcpPorts_ == null) {
			throw new AttributeNotSetException();
		}

		com.seldelor.platform.model.topology.net.TcpPort[] result = new com.seldelor.platform.model.topology.net.TcpPort[tcpPorts_.size()];
		Iterator iter = tcpPorts_.iterator();
		int i = 0;
		while (iter.hasNext()) {
			result[i] = (com.seldelor.platform.model.topology.net.TcpPort) iter.next();
			i++;
		}

		return result;
	}

	public void setTcpPorts(com.seldelor.platform.model.topology.net.TcpPort[] tcpPorts) {
		tcpPorts_ = new Vector();
		for (int i = 0; i < tcpPorts.length; i++) {
			tcpPorts_.add(tcpPorts[i]);
		}
	}

	public boolean hasTcpPorts() {
		return (tcpPorts_ != null);
	}

	public boolean addTcpPorts(com.seldelor.platform.model.topology.net.TcpPort obj) {
		if (tcpPorts_ == null) {
			tcpPorts_ = new Vector();
		}

		if (!tcpPorts_.contains(obj)) {
			tcpPorts_.add(obj);
			return true;
		}
		return false;
	}

	public boolean removeTcpPorts(com.seldelor.platform.model.topology.net.TcpPort obj) {
		if (tcpPorts_ == null) {
			tcpPorts_ = new Vector();
		}

		if (tcpPorts_.contains(obj)) {
			tcpPorts_.remove(obj);
			return true;
		}
		return false;
	}

	public String getCmdLine() throws AttributeNotSetException {
		if (cmdLine_ == null) {
			throw new AttributeNotSetException();
		}

		return cmdLine_;
	}

	public void setCmdLine(String cmdLine) {
		cmdLine_ = cmdLine;
	}

	public boolean hasCmdLine() {
		return (cmdLine_ != null);
	}

	/**
	 * An explicit false counts as a set value; only null counts as unset.
	 */
	public boolean getUnattached() throws AttributeNotSetException {
		if (unattached_ == null) {
			throw new AttributeNotSetException();
		}

		return unattached_.booleanValue();
	}

	public void setUnattached(boolean unattached) {
		unattached_ = new Boolean(unattached);
	}

	public boolean hasUnattached() {
		return (unattached_ != null);
	}

	public String getCommand() throws AttributeNotSetException {
		if (command_ == null) {
			throw new AttributeNotSetException();
		}

		return command_;
	}

	public void setCommand(String command) {
		command_ = command;
	}

	public boolean hasCommand() {
		return (command_ != null);
	}

	/**
	 * PID is part of the primary match key. sameJdo compares it as a Long and sameJdoTest as a
	 * primitive long.
	 */
	public long getPID() throws AttributeNotSetException {
		if (PID_ == null) {
			throw new AttributeNotSetException();
		}

		return PID_.longValue();
	}

	public void setPID(long pid) {
		PID_ = new Long(pid);
	}

	public boolean hasPID() {
		return (PID_ != null);
	}

	public com.seldelor.platform.model.topology.net.BindAddress[] getPorts() throws AttributeNotSetException {
		if (ports_ == null) {
			throw new AttributeNotSetException();
		}

		com.seldelor.platform.model.topology.net.BindAddress[] result = new com.seldelor.platform.model.topology.net.BindAddress[ports_.size()];
		Iterator iter = ports_.iterator();
		int i = 0;
		while (iter.hasNext()) {
			result[i] = (com.seldelor.platform.model.topology.net.BindAddress) iter.next();
			i++;
		}

		return result;
	}

	public void setPorts(com.seldelor.platform.model.topology.net.BindAddress[] ports) {
		ports_ = new Vector();
		for (int i = 0; i < ports.length; i++) {
			ports_.add(ports[i]);
		}
	}

	public boolean hasPorts() {
		return (ports_ != null);
	}

	public boolean addPorts(com.seldelor.platform.model.topology.net.BindAddress obj) {
		if (ports_ == null) {
			ports_ = new Vector();
		}

		if (!ports_.contains(obj)) {
			ports_.add(obj);
			return true;
		}
		return false;
	}

	public boolean removePorts(com.seldelor.platform.model.topology.net.BindAddress obj) {
		if (ports_ == null) {
			ports_ = new Vector();
		}

		if (ports_.contains(obj)) {
			ports_.remove(obj);
			return true;
		}
		return false;
	}

	/**
	 * Stored and merged like other attributes, but not used in matching or in compareJdo.
	 */
	public long getPPID() throws AttributeNotSetException {
		if (PPID_ == null) {
			throw new AttributeNotSetException();
		}

		return PPID_.longValue();
	}

	public void setPPID(long ppid) {
		PPID_ = new Long(ppid);
	}

	public boolean hasPPID() {
		return (PPID_ != null);
	}

	public com.seldelor.platform.model.topology.sys.windows.WindowsService[] getWindowsServices() throws AttributeNotSetException {
		if (windowsServices_ == null) {
			throw new AttributeNotSetException();
		}

		com.seldelor.platform.model.topology.sys.windows.WindowsService[] result = new com.seldelor.platform.model.topology.sys.windows.WindowsService[windowsServices_.size()];
		Iterator iter = windowsServices_.iterator();
		int i = 0;
		while (iter.hasNext()) {
			result[i] = (com.seldelor.platform.model.topology.sys.windows.WindowsService) iter.next();
			i++;
		}

		return result;
	}

	public void setWindowsServices(com.seldelor.platform.model.topology.sys.windows.WindowsService[] windowsServices) {
		windowsServices_ = new Vector();
		for (int i = 0; i < windowsServices.length; i++) {
			windowsServices_.add(windowsServices[i]);
		}
	}

	public boolean hasWindowsServices() {
		return (windowsServices_ != null);
	}

	public boolean addWindowsServices(com.seldelor.platform.model.topology.sys.windows.WindowsService obj) {
		if (windowsServices_ == null) {
			windowsServices_ = new Vector();
		}

		if (!windowsServices_.contains(obj)) {
			windowsServices_.add(obj);
			return true;
		}
		return false;
	}

	public boolean removeWindowsServices(com.seldelor.platform.model.topology.sys.windows.WindowsService obj) {
		if (windowsServices_ == null) {
			windowsServices_ = new Vector();
		}

		if (windowsServices_.contains(obj)) {
			windowsServices_.remove(obj);
			return true;
		}
		return false;
	}

	/**
	 * Returns the OperatingSystemJdo as the model type. generateDisplayName calls it, so a record
	 * without a parent cannot generate a display name.
	 */
	public OperatingSystem getParent() throws AttributeNotSetException {
		if (parentRuntimeProcess_ == null) {
			throw new AttributeNotSetException();
		}

		return parentRuntimeProcess_;
	}

	/**
	 * Casts to OperatingSystemJdo, so only such instances can be set as parent.
	 */
	public void setParent(OperatingSystem parent) {
		parentRuntimeProcess_ = (OperatingSystemJdo)parent;
	}

	public boolean hasParent() {
		return (parentRuntimeProcess_ != null);
	}

	public int getFileDescriptorLimit() throws AttributeNotSetException {
        if (fileDescriptorLimit_ == null) {
            throw new AttributeNotSetException();
        }

        return fileDescriptorLimit_.intValue();
	}

	public void setFileDescriptorLimit(int fileDescriptorLimit) {
        fileDescriptorLimit_ = new Integer(fileDescriptorLimit);
	}

	public boolean hasFileDescriptorLimit() {
        return (fileDescriptorLimit_ != null);
	}

	/**
	 * Same copy-out pattern as the other list getters, for the list that removeJdoRefs and
	 * deleteJdoRefs act on.
	 */
	public ProcessFileSystemMapping[] getFileSystemMappings() throws AttributeNotSetException {
        if (fileSystemMappings_ == null) {
            throw new AttributeNotSetException();
        }

        ProcessFileSystemMapping[] result = new ProcessFileSystemMapping[fileSystemMappings_.size()];
        Iterator iter = fileSystemMappings_.iterator();
        int i = 0;
        while (iter.hasNext())
        {
            result[i] = (ProcessFileSystemMapping) iter.next();
            i++;
        }

        return result;
	}

	public void setFileSystemMappings(ProcessFileSystemMapping[] fileSystemMappings) {
        fileSystemMappings_ = new Vector();
        for (int i = 0; i < fileSystemMappings.length; i++)
        {
            fileSystemMappings_.add(fileSystemMappings[i]);
        }
	}

	public boolean hasFileSystemMappings() {
        return (fileSystemMappings_ != null);
	}

	public boolean addFileSystemMappings(ProcessFileSystemMapping obj) {
        if (fileSystemMappings_ == null)
        {
            fileSystemMappings_ = new Vector();
        }

        if (!fileSystemMappings_.contains(obj))
        {
            fileSystemMappings_.add(obj);
            return true;
        }
        return false;
	}

	public boolean removeFileSystemMappings(ProcessFileSystemMapping obj) {
        if (fileSystemMappings_ == null)
        {
            fileSystemMappings_ = new Vector();
        }

        if (fileSystemMappings_.contains(obj))
        {
            fileSystemMappings_.remove(obj);
            return true;
        }
        return false;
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
		return (managedSystemName_ != null);
	}

	/**
	 * Throws when unset even though the GUID constructor fills it from the request context. A null
	 * from the request leaves it unset.
	 */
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
		return (contextIp_ != null);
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
		return (objectType_ != null);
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
		return (bidiFormat_ != null);
	}

	public String getCDMSource() throws AttributeNotSetException {
		if (CDMSource_ == null) {
			throw new AttributeNotSetException();
		}

		return CDMSource_;
	}

	public void setCDMSource(String cdmSource) {
		CDMSource_ = cdmSource;
	}

	public boolean hasCDMSource() {
		return (CDMSource_ != null);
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
		return (label_ != null);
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
		return (bidiFlag_ != null);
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
		return (description_ != null);
	}

	/**
	 * Parses the stored string on each call, so each call returns a new Guid object. A string that
	 * does not parse is logged and reported as AttributeNotSetException, so hasGuid can be true
	 * while getGuid throws.
	 */
	public Guid getGuid() throws AttributeNotSetException {
		if (guid_ == null) {
			throw new AttributeNotSetException();
		}

		try {
			return new Guid(guid_);
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { guid_ }));
			throw new AttributeNotSetException();
		}

	}

	/**
	 * Stores the string form, so guid must not be null.
	 */
	public void setGuid(Guid guid) {
		guid_ = guid.toString();
	}

	public boolean hasGuid() {
		return (guid_ != null);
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
		return (adminState_ != null);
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
		return (sourceToken_ != null);
	}

	// Helpers


	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
	{
		// Delegates to the BaseJdo overload with this class and the context version, passing
		// excludeSubclass through unchanged.
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(RuntimeProcessJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * Like getAll, but also restricted to the run id of the current request.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(RuntimeProcessJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	/**
	 * Passes this class and the context version to the BaseJdo overload.
	 */
	public static void gcJdo(TopologyActionContext ctx)
	{
		gcJdo(RuntimeProcessJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * Builds a map from attribute name to value. Unset attributes are left out, except deleted,
	 * version, createdBy, lastModifiedBy, lastModifiedTime and cmdbSource, which are always put.
	 * List attributes appear as the arrays their getters return, and numbers and booleans as boxed
	 * values. Because of the has-checks, the AttributeNotSetException handlers run only when a
	 * getter throws for a set field, as getGuid does for an unparseable string.
	 */
	public Map getAllAttributes() {
		Map m = new HashMap(13);
		m.put("deleted", new Boolean(getDeleted()));
		m.put("version", new Long(getVersion()));

		try {
			// getCmdbSource returns null when unset, so the key is present with a null value; only
			// a parse failure leaves it out.
			m.put("cmdbSource", getCmdbSource());
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
		}

		try {
			if (hasConnections())
				m.put("connections", getConnections());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasEnv())
				m.put("env", (java.lang.String) getEnv());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasUser())
				m.put("user", (java.lang.String) getUser());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasExecutable())
				m.put("executable", getExecutable());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasListenPorts())
				m.put("listenPorts", getListenPorts());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasCWD())
				m.put("CWD", (java.lang.String) getCWD());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasUID())
				m.put("UID", new Integer(getUID()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasTcpPorts())
				m.put("tcpPorts", getTcpPorts());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasCmdLine())
				m.put("cmdLine", (java.lang.String) getCmdLine());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasUnattached())
				m.put("unattached", new Boolean(getUnattached()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasCommand())
				m.put("command", (java.lang.String) getCommand());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasPID())
				m.put("PID", new Long(getPID()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasPorts())
				m.put("ports", getPorts());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasPPID())
				m.put("PPID", new Long(getPPID()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasWindowsServices())
				m.put("windowsServices", getWindowsServices());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasParent())
				m.put("parent", getParent());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasFileDescriptorLimit())
				m.put("fileDescriptorLimit", new Integer(getFileDescriptorLimit()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
				if (hasFileSystemMappings())
						m.put("fileSystemMappings", getFileSystemMappings());
		} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasManagedSystemName())
				m.put("managedSystemName", (java.lang.String) getManagedSystemName());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasContextIp())
				m.put("contextIp", (java.lang.String) getContextIp());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		m.put("createdBy", (java.lang.String) getCreatedBy());

		try {
			if (hasObjectType())
				m.put("objectType", (java.lang.String) getObjectType());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasBidiFormat())
				m.put("bidiFormat", (java.lang.String) getBidiFormat());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasCDMSource())
				m.put("CDMSource", (java.lang.String) getCDMSource());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasLabel())
				m.put("label", (java.lang.String) getLabel());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasBidiFlag())
				m.put("bidiFlag", new Integer(getBidiFlag()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasDescription())
				m.put("description", (java.lang.String) getDescription());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasGuid())
				m.put("guid", getGuid());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasAdminState())
				m.put("adminState", new Integer(getAdminState()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		// Unboxed without a has-check, so the record must have a modification time.
		m.put("lastModifiedTime", new Long(getLastModifiedTime()));

		try {
			if (hasSourceToken())
				m.put("sourceToken", (java.lang.String) getSourceToken());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			// The has-check keeps this call from generating and persisting a display name as a
			// side effect; only a name that is already set is reported.
			if (hasDisplayName())
				m.put("displayName", (java.lang.String) getDisplayName());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		m.put("lastModifiedBy", (java.lang.String) getLastModifiedBy());

		return m;
	}

	/**
	 * Builds parent part, colon, command and passes the result through purifyString with 192.
	 * Example: parent name P and command java give P:java before purification. getParent and
	 * getCommand throw when unset, so a missing parent or command aborts with
	 * AttributeNotSetException instead of producing a partial name.
	 */
	public String generateDisplayName() throws AttributeNotSetException {
		String name = "";
		String str = "";

		if (getParent() != null) {
		    str += ((BaseJdo)getParent()).generateDisplayName();
        }

        name += str;

		// Concatenating with an empty string gives the command's string form; the colon separates
		// it from the parent part.
		str = "" + getCommand();
        name += (":"+ str);

		return purifyString(name, 192);
	}

	/**
	 * Convenience entry point with a fresh source-token map, so the token-to-GUID results are
	 * discarded. persistJdo2 returns them instead.
	 */
	public static RuntimeProcessJdo persistJdo(com.seldelor.platform.model.topology.sys.RuntimeProcess obj, TopologyActionContext ctx)
			throws AccessException, MissingKeyException {
		return persistJdo(obj, new HashMap(), ctx);
	}

	/**
	 * Full entry point for one incoming object graph. GUIDs are computed once, the graph is merged
	 * into a new JdoUpdateMap, and the map is applied to the store. Only after that, and only with
	 * aliasing enabled, are the GUID aliases updated.
	 */
	public static RuntimeProcessJdo persistJdo(com.seldelor.platform.model.topology.sys.RuntimeProcess obj, Map stknGuidMap, TopologyActionContext ctx)
			throws AccessException, MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;

		try {
			// Any Throwable from GUID computation or correlation is logged, and persisting
			// continues with whatever guidMap holds: null if computeGuidResults itself failed.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);

			if (Props.getTopomgrGuidAliasing())
				correlateGuids((List)guidMap);

		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		}

		JdoUpdateMap updateMap = new JdoUpdateMap();

		// An empty processedObjs set is passed to the recursive overload, so each model object of
		// the graph is merged at most once during this call.
		RuntimeProcessJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

		// Queued updates reach the store here, after the whole graph is processed. During the
		// recursion, lookups see pending records through updateMap instead.
		updatePersistentStore(updateMap, ctx);

		log_.debug("Updating GUIDs");
		// GUID updates run after the store update and, like correlateGuids, only when the aliasing
		// setting from Props is on.
		if (Props.getTopomgrGuidAliasing())
			updateGuids(guidMap);
		log_.debug("Updating GUIDs - done");

		return jdo;
	}


	/**
	 * Recursive worker shared by all persist paths. It persists the parent first, finds an
	 * existing record for obj by GUID, and then creates, merges, morphs or replaces it, recording
	 * every change in updateMap. It returns the record updateMap now holds for obj, or null if
	 * none can be found.
	 */
	static public RuntimeProcessJdo persistJdo(com.seldelor.platform.model.topology.sys.RuntimeProcess obj, List guidMap, TopologyActionContext ctx,
			Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
			throws AccessException, MissingKeyException {
		// Save parent if existing
		try {
			// The parent goes in first so that the parent lookup in updateJdoByObj can find its
			// record among the pending updates.
			if (obj.hasParent())
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap,stknGuidMap);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		ctx.getAuditLog();
		ctx.getPersistenceManager();

		/* Find existing container object */
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		/* Create object if not existing */
		if (existingJdo == null) {
			// A new record takes the top GUID from guidMap. Without one, no identity can be
			// assigned, and MissingKeyException stops the persist.
			Guid masterGuid = (Guid) getTopGuid(guidMap, obj);

			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException();
			}

			RuntimeProcessJdo jdo = new RuntimeProcessJdo(masterGuid, ctx);

			// Values in stknGuidMap are therefore of two kinds: a Guid under each source token,
			// and a Set of Guids under the shared tokenless key, so readers must cast according to
			// the key. A repeated token replaces the GUID stored earlier for it.
			try {
                                // Add in map only if stoken is present
                                if(obj.hasSourceToken())
                                {
                                  stknGuidMap.put(obj.getSourceToken(), masterGuid);
                                } else {
                                  // since stoken is not present
                                  // add the objects guid in multi-valued map
                                  // with the empty string as key
                                  if(stknGuidMap.containsKey("")) {
                                   Set s = (Set) stknGuidMap.get("");
                                   s.add(masterGuid);
                                   stknGuidMap.remove("");
                                   stknGuidMap.put("", s);

                                  } else {
                                   Set s = new HashSet();
                                   s.add(masterGuid);
                                   stknGuidMap.put("", s);
                                  }
                                }

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// Registering the JdoNewUpdate before the merge lets lookups made while merging
			// related objects find this record in updateMap by GUID.
			updateMap.add(jdo, new JdoNewUpdate(jdo));

			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			// A new record has nothing to preserve, so overwrite is true and every attribute obj
			// carries is queued. With updateNow false, the fields themselves are not assigned
			// here.
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
		}

		/* Object exists: register a no-op update and merge */
		else {
			// The no-op update puts the existing record into updateMap even when no attribute
			// changes, so the final findJdo finds it among the pending records.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			try
			{
	            // Add the latest to the map
                                if(obj.hasSourceToken())
                                {
                                  // The GUID recorded here is the existing record's. It can differ
                                  // from the top GUID computed for obj when the match came from
                                  // the store through the master GUID.
                                  stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                                } else {
                                  // since stoken is not present
                                  // add the objects guid in multi-valued map
                                  // with the empty string as key
                                  if(stknGuidMap.containsKey("")) {
                                   Set s = (Set) stknGuidMap.get("");
                                   s.add(existingJdo.getGuid());
                                   stknGuidMap.remove("");
                                   stknGuidMap.put("", s);

                                  } else {
                                   Set s = new HashSet();
                                   s.add(existingJdo.getGuid());
                                   stknGuidMap.put("", s);
                                  }
                                }
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// Attributes of a deleted record, or of one whose priority number is greater than or
			// equal to the request's, are replaced; otherwise updateJdoByObj mostly fills only
			// unset attributes. Example: existing priority 2 and request priority 2 give
			// overwrite; request 4 does not.
			boolean overwrite = (existingJdo.getDeleted()) || (ctx.getRequestContext().getPriority() <= existingJdo.getPriority());

			/* Adjust deleted */
			if (existingJdo.getDeleted())
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));

			// Only a strictly lower request number changes the stored priority; on a tie it stays.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));

			/* Check to see if object exists and is of same class */
			if (RuntimeProcessJdo.class.isAssignableFrom(existingJdo.getClass())) {
				((RuntimeProcessJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);

				// Adjust runId
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
			} else if (existingJdo.getClass().isAssignableFrom(RuntimeProcessJdo.class)) {
				// The existing record belongs to a superclass of RuntimeProcessJdo. It is replaced
				// by a new RuntimeProcessJdo that keeps its GUID and pk, receives its non-null
				// fields through copyJdo, is swapped in by morphJdo, and then takes the merge.
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

				RuntimeProcessJdo jdo = null;

				try {
					jdo = new RuntimeProcessJdo(existingJdo.getGuid(), ctx);
					// The constructor computed a pk from the GUID and the context version; the
					// existing pk replaces it, so the morphed record keeps the old key.
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}

				// The copy is done by the existing record's own copyJdo, so its class decides
				// which fields are carried over.
				existingJdo.copyJdo(jdo, updateMap);

				morphJdo(existingJdo, jdo, updateMap);

				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);

			} else {
				// An unrelated class holds this GUID. The old record is queued as deleted, and a
				// new RuntimeProcessJdo with the same GUID takes the merge. Unlike the create
				// path, no JdoNewUpdate is added here, only the attribute updates from
				// updateJdoByObj.
				log_.debug("Want class RuntimeProcessJdo, got " + existingJdo.getClass().getName());
				
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));

				try {
					RuntimeProcessJdo jdo = new RuntimeProcessJdo(existingJdo.getGuid(), ctx);

					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}

			}
		}

		// This looks the object up again instead of returning jdo or existingJdo. The caller then
		// gets the instance that updateMap holds for this GUID, whether it is new, updated in
		// place or morphed.
		BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
		// A record of another class is treated like no record.
		RuntimeProcessJdo objToReturn = (foundJdo instanceof RuntimeProcessJdo) ? (RuntimeProcessJdo) foundJdo : null;

		if ((objToReturn == null) || !(objToReturn instanceof RuntimeProcessJdo)) {
			// findJdoTest repeats the key-based search with sameJdoTest, which logs each
			// mismatching key with a stack trace, so the log shows why the lookup failed. Its
			// result is not used, and null is returned.
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "RuntimeProcessJdo" }));
		}

		return objToReturn;
	}

    /**
     * Variant of persistJdo which returns the stoken/guid map that was
     * filled while persisting - to make further processing easy.
     *
     * @param obj
     * @param ctx
     * @return Map (<stoken: guid> map
     * @throws AccessException
     * @throws MissingKeyException
     */
    static public Map persistJdo2(com.seldelor.platform.model.topology.sys.RuntimeProcess obj, TopologyActionContext ctx)
			throws AccessException, MissingKeyException {
        // Collects the entries added while persisting the graph: source token to GUID, plus the
        // set of GUIDs of objects without a token.
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

	/**
	 * Returns null when obj has no GUID; otherwise the GUID is resolved through GuidAliasing by
	 * the Guid overload.
	 */
	static public BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.sys.RuntimeProcess obj, TopologyActionContext ctx) {
		try {
			if (!obj.hasGuid() || (obj.getGuid() == null)) {
				return null;
			}

			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}

	/**
	 * Store lookup by computed GUIDs, with three outcomes. A master GUID leads to a query by that
	 * GUID. No master but a top GUID means obj is new, and null is returned. Neither means obj
	 * cannot be identified, and MissingKeyException is thrown.
	 */
	static public BaseJdo getJdo(com.seldelor.platform.model.topology.sys.RuntimeProcess obj, TopologyActionContext ctx,
	        com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws MissingKeyException {

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;

		try {
			// A failure to compute GUIDs returns null, which callers cannot tell apart from not
			// found.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}

		Guid masterGuid = (Guid) getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			Guid topGuid = (Guid) getTopGuid(guidMap, obj);

			if (topGuid == null) {
				throw new MissingKeyException();
			}

			return null;
		} else {
			try {
				return getJdoByGuidInternal(masterGuid, ctx);
			} catch (Throwable ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
				return null;
			}
		}
	}

	/**
	 * Maps an alias to its master GUID first, so any GUID of an aliased object finds the same
	 * record. Exceptions are logged and give null.
	 */
	static public BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
		try {
			Guid master = GuidAliasing.findMaster(guid);

			if (master == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo not found : " + guid);
				return null;
			}

			return getJdoByGuidInternal(master, ctx);
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
			return null;
		}
	}

	static protected BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
		try {
			// The version is concatenated into the filter, while the GUID is bound as a parameter.
			// Example: version 4 gives guid_ == param1 && version_ == 4, which matches only the
			// record of the context's version.
			String filter = "guid_ == param1" + " && version_ == " + ctx.getVersion();

			List paramList = new Vector();
			paramList.add(guid.toString());

			String paramDecl = "java.lang.String param1";
			// Yields one match or null. Any exception is logged and turned into null, so callers
			// see a failed query as a missing record.
			BaseJdo result = runQuerySingle(filter, paramDecl, paramList, RuntimeProcessJdo.class, ctx.getPersistenceManager());

			if (result != null) {
				log_.debug("com.seldelor.platform.model.topology.sys.RuntimeProcess found : " + guid);
				return result;
			} else {
				log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo not found - " + filter);
				return null;
			}

		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
			return null;
		}
	}

	/**
	 * GUID-based lookup used by persistJdo. Pending records in updateMap are searched by top GUID
	 * whatever their class, which is why persistJdo checks the class of the result. The store is
	 * then queried by master GUID. No top GUID throws MissingKeyException; no master GUID means
	 * not stored yet and gives null.
	 */
	static public BaseJdo findJdo(com.seldelor.platform.model.topology.sys.RuntimeProcess obj, List guidMap, TopologyActionContext ctx,
			com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws MissingKeyException {
		Guid guid = (Guid) getTopGuid(guidMap, obj);

		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException();
		}
		
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		
		// Check to see if jdo has GUID
		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo) iter.next();
			try {
				// A pending record whose GUID cannot be read is logged and skipped, and the search
				// goes on.
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

		Guid masterGuid = (Guid) getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			return null;
		}

		return getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * Key-based lookup. It returns the first record matched by parent plus PID or by
	 * managedSystemName, and rethrows a missing key with this class's name as the message.
	 */
	static public BaseJdo findJdo(com.seldelor.platform.model.topology.sys.RuntimeProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		boolean missingKey = false;

		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}

		// The flag carries the missing-key case out of the catch so it can be rethrown with the
		// class name; every other outcome returns the found record or null.
		if (missingKey) {
			throw new MissingKeyException(OBJECT_CLASS_NAME);
		}

		return null;
	}

	/**
	 * Computes the match keys of obj once, tries each pending RuntimeProcessJdo with sameJdo, and
	 * falls back to the GUID-based store lookup of getJdo. The key map is cleared in finally,
	 * whether a match was found or an exception was thrown.
	 */
	static public BaseJdo findSpecificJdo(
	        com.seldelor.platform.model.topology.sys.RuntimeProcess obj,
	        TopologyActionContext ctx,
	        JdoUpdateMap updateMap) throws MissingKeyException {

		// check to see if it is an update to an existing
		Map objKeys = null;

		try {
			// Check in cache
			Set updatedJdos = updateMap.getJdos();

			// getJdoKeys resolves the parent through OperatingSystemJdo.findJdo, so the parent key
			// is only filled when the parent's record can be found, pending or stored.
			objKeys = getJdoKeys(obj, ctx, updateMap);

			for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
				BaseJdo j = (BaseJdo) iter.next();

				// Pending records of other classes are skipped here, whereas the GUID-based
				// findJdo returns a record of any class.
				if (!(j instanceof RuntimeProcessJdo))
					continue;

				if (((RuntimeProcessJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
					return j;
			}

			// Not in cache so check in DB

			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			// Store fallback by computed GUIDs. A new object gives null here, and a missing key
			// propagates after finally has cleared the keys.
			if (jdo != null) {
				return jdo;
			}

		} finally {
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}

		return null;
	}

	/**
	 * Diagnostic counterpart of the key-based findJdo, used after a failed lookup in persistJdo.
	 * It compares through sameJdoTest, which logs every mismatching key.
	 */
	static public BaseJdo findJdoTest(
	        com.seldelor.platform.model.topology.sys.RuntimeProcess obj,
	        TopologyActionContext ctx,
	         JdoUpdateMap updateMap) throws MissingKeyException {

		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;

		return null;
	}

	/**
	 * Differs from findSpecificJdo by reading obj's attributes again for each candidate instead of
	 * using a precomputed key map.
	 */
	static public BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.sys.RuntimeProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		// Check in cache
		Set updatedJdos = updateMap.getJdos();

		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo) iter.next();

			if (!(j instanceof com.seldelor.platform.model.topology.sys.RuntimeProcess))
				continue;

			if (((RuntimeProcessJdo) j).sameJdoTest(obj, ctx, updateMap))
				return j;
		}

		// Not in cache so check in DB

		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}

		return null;
	}

	/**
	 * Decides whether this record stands for obj, using keys from getJdoKeys. The primary test
	 * needs both a parent key and a PID key, and both must equal this record's latest values. If
	 * it fails, the secondary test needs managedSystemName to match. Example: keys parent P, PID
	 * 42 and m1 against a record with parent P, PID 43 and m1 fail the primary test and pass the
	 * secondary, so the result is true.
	 */
	public boolean sameJdo(
	        com.seldelor.platform.model.topology.sys.RuntimeProcess obj,
	        Map objKeys, TopologyActionContext ctx,
	        JdoUpdateMap updateMap) {
		boolean notSame = false;

		/* Compare attached elements */
		// Use keys map to use pre-computed key values

		if (!notSame) {
			// A parent key that is absent or null fails the primary test outright. getJdoKeys
			// produces one when obj has no parent or the parent's record cannot be found.
			if (objKeys.get("parentRuntimeProcess") != null) {
				BaseJdo objVal = (BaseJdo) objKeys.get("parentRuntimeProcess");
				// The record's side comes from findLatestValue, given this record, the attribute
				// name, the field and updateMap, rather than from the field alone.
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", parentRuntimeProcess_, updateMap);
				// Compare jdo latest with jdo key
				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}

		if (!notSame) {
			// Compared as Long objects with equals; a null latest value counts as a mismatch.
			if (objKeys.get("PID") != null) {
				Long objVal = (Long) objKeys.get("PID");
				// Retrieve the latest value for jdo object
				Long jdoVal = (Long) findLatestValue(this, "PID", PID_, updateMap);
				// Compare jdo latest with jdo key
				if ((jdoVal == null) || !jdoVal.equals(objVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}

		/* Comparison against primary keys passes: result is true */
		if (!notSame)
			return true;

		/* Reset probe */
		notSame = false;

		/* Compare on secondary key */
		if (!notSame) {
			// The secondary test stands alone, so a different parent or PID does not prevent a
			// managedSystemName match.
			if (objKeys.get("managedSystemName") != null) {
				String objVal = (String) objKeys.get("managedSystemName");
				// Retrieve the latest value for jdo object
				String jdoVal = (String) findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
				// Compare jdo latest with jdo key
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}

		if (!notSame)
			return true;

		/* Nothing matches so return false */
		return false;
	}

	/**
	 * Makes the same decision as sameJdo but reads straight from obj and logs each mismatch with a
	 * stack trace. Unlike sameJdo, it skips an attribute obj lacks instead of failing, so an obj
	 * with neither parent nor PID passes the primary test against any candidate.
	 */
	public boolean sameJdoTest(com.seldelor.platform.model.topology.sys.RuntimeProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {

		boolean notSame = false;

		/* Compare attached elements */
		if (!notSame) {
			try {
				if (obj.hasParent()) {
					// Resolves the parent with the same key-based OperatingSystemJdo.findJdo that
					// getJdoKeys uses, so both tests compare the same kind of value.
					BaseJdo objVal = OperatingSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", parentRuntimeProcess_, updateMap);
					// Compare jdo latest with jdo key
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;

						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
								"com.seldelor.platform.model.topology.sys.RuntimeProcess", jdoVal, objVal }), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
						"com.seldelor.platform.model.topology.sys.RuntimeProcess", "parent" }), new Exception());
				notSame = true;
			}
		}

		try {
			if (!notSame) {
				if (obj.hasPID()) {
					// Compared as a primitive long here and as a Long in sameJdo; both reject a
					// null latest value.
					long objVal = obj.getPID();
					Long jdoVal = (Long) findLatestValue(this, "PID", PID_, updateMap);
					// Compare jdo latest with jdo key
					if ((jdoVal == null) || (jdoVal.longValue() != objVal)) {
						notSame = true;

						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
								"com.seldelor.platform.model.topology.sys.RuntimeProcess", jdoVal, Long.valueOf(objVal) }), new Exception());
					}
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
					"com.seldelor.platform.model.topology.sys.RuntimeProcess", "PID" }), new Exception());
			notSame = true;
		}

		/* Comparison against primary keys passes: result is true */
		if (!notSame)
			return true;

		/* Reset probe */
		notSame = false;

		/* Compare on secondary key */
		if (!notSame) {
			try {
				if (obj.hasManagedSystemName()) {
					// Purified with the same call that updateJdoByObj applies before storing, so
					// the comparison sees the same form.
					String objVal = purifyString(obj.getManagedSystemName(), 192);
					String jdoVal = (String) findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
					// Compare jdo latest with jdo key
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;

						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
								"com.seldelor.platform.model.topology.sys.RuntimeProcess", jdoVal, objVal }), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
						"com.seldelor.platform.model.topology.sys.RuntimeProcess", "managedSystemName" }), new Exception());
				notSame = true;
			}
		}

		/* Comparison against secondary key passes: result is true */
		if (!notSame)
			return true;

		/* Nothing matches so return false */
		return false;
	}

	/**
	 * Collects the match keys of obj: the parent's record under parentRuntimeProcess, PID as a
	 * Long, and the purified managedSystemName. A key is left out when obj lacks the attribute.
	 * Failures, including a MissingKeyException for the parent, are logged and only drop that key,
	 * so the result is never null but can be empty.
	 */
	public static Map getJdoKeys(
	        com.seldelor.platform.model.topology.sys.RuntimeProcess obj,
	        TopologyActionContext ctx,
	        JdoUpdateMap updateMap) {
            Map keys = new HashMap(13);

            try {
                // Create parent jdo from parent object
                if (obj.hasParent())
                    keys.put("parentRuntimeProcess", OperatingSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.RuntimeProcess", "parent" }), new Exception());
            } catch (MissingKeyException mkex) {
                // The missing parent key is logged here and not propagated, so sameJdo later fails
                // the primary test for this obj.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
            }

            try {
                if (obj.hasPID())
                    keys.put("PID", new Long(obj.getPID()));
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.RuntimeProcess", "PID" }), new Exception());
            }

            try {
                if (obj.hasManagedSystemName())
                    keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.RuntimeProcess", "managedSystemName" }), new Exception());
            }

            return keys;
	}

	/**
	 * Compares two records directly on their fields, without the update map. Equal non-null PIDs
	 * make them similar; otherwise equal non-null managedSystemName values do. Null on either side
	 * never matches, and unlike sameJdo the parent is not considered.
	 */
	public boolean similarJdo(RuntimeProcessJdo obj) {
		if (obj == null)
            return false;

		boolean notSimilar = false;

		if (!notSimilar) {
            if ((PID_ != null) && (obj.PID_ != null)) {
                if (!PID_.equals(obj.PID_)) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
		}

		/* Comparison against primary key passes: result is true */
		if (!notSimilar)
            return true;

		/* Reset probe */
		notSimilar = false;

		/* Compare on secondary key */
		if (!notSimilar) {
            if ((managedSystemName_ != null) && (obj.managedSystemName_ != null)) {
                if (!managedSystemName_.equals(obj.managedSystemName_)) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
		}

		if (!notSimilar)
            return true;

		/* Nothing matches so return false */
		return false;
	}

	/**
	 * Merges obj into this record by queueing one update per attribute in updateMap. An attribute
	 * is taken when obj has it and this record lacks it or overwrite is true. Fields are assigned
	 * directly only when updateNow is true, and every call in this class passes false. Related
	 * objects are persisted through persistOther before their link is queued, and unexpected
	 * exceptions end as MissingKeyException.
	 */
	public void updateJdoByObj(com.seldelor.platform.model.topology.sys.RuntimeProcess obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
			JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException {
		// Re-entry guard: an object already merged during this persist call is skipped, which
		// breaks cycles between related objects.
		if (processedObjs.contains(obj))
			return;

		try {
			/* Setup bidi processing */
			String bidiFormat = null;
			// Format precedence: the format stored on this record, then the request's, then the
			// default string below.
			if (hasBidiFormat())
				bidiFormat = getBidiFormat();
			else
				bidiFormat = ctx.getRequestContext().getBidiFormat();

			if (bidiFormat == null)
				bidiFormat = "ILYNN";

			// Read before obj's flag is changed below. BiDi transformation of string attributes
			// runs only when this request flag is not 3 and obj has a format.
			int bidiFlag = ctx.getRequestContext().getBidiFlag();

			// Changes the caller's model object: it gets the chosen format and flag 3, and those
			// are the values the bidiFormat and bidiFlag sections later copy from obj.
			obj.setBidiFormat(bidiFormat);
			obj.setBidiFlag(3);

            /*
             * Parent check can be done only once since a Jdo can have only one parent
             */
			try {
                // A JdoParentUpdate is queued whenever the parent's record is found, whatever the
                // overwrite flag; the overwrite test only guards the direct assignment used with
                // updateNow. A parent that cannot be found leaves the link unchanged.
                if (obj.hasParent()) {
                    OperatingSystemJdo parentJdo = (com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo) OperatingSystemJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
                    if (parentJdo != null) {
                        updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));

                        if ((parentRuntimeProcess_ == null) || overwrite) {
                            if (updateNow) {
                                log_.debug("Updating Now parentRuntimeProcess");
                                parentRuntimeProcess_ = parentJdo;
                            }
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            /* Copy primitive attributes */

            try {
                // Numeric and boolean attributes are queued boxed, without purification or BiDi
                // handling.
                if (obj.hasPID()) {
                    if ((PID_ == null) || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "PID", new Long(obj.getPID())));

                        if (updateNow) {
                            PID_ = new Long(obj.getPID());
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasManagedSystemName()) {
                    if ((managedSystemName_ == null) || overwrite) {
                        // Short strings go through purifyString with 192 and then through BiDi
                        // transformation when it is enabled. The same resulting value is queued
                        // and, with updateNow, assigned.
                        String strVal = purifyString(obj.getManagedSystemName(), 192);
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf of" + "managedSystemName");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));

                        if (updateNow) {
                            managedSystemName_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasCommand()) {
                    if ((command_ == null) || overwrite) {
                        String strVal = purifyString(obj.getCommand(), 192);
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf of" + "command");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "command", strVal));

                        if (updateNow) {
                            command_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

			/*
			 * This is to avoid loops
			 */
			processedObjs.add(obj);

            /*
             * Copy array attributes
             */

            // Handle connections_ attribute
            try {
                // For list attributes, each non-null element is persisted through persistOther
                // even when the list will not be overwritten, so related objects are merged in
                // either case; only replacing the link list depends on overwrite. Null elements
                // are skipped with a warning.
                if (obj.hasConnections()) {
                    com.seldelor.platform.model.topology.net.LogicalConnection[] array = obj.getConnections();

                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.net.LogicalConnection" }));
                                continue;
                            }

                            BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                            // The cast requires persistOther to return a LogicalConnectionJdo. Any
                            // other class raises ClassCastException, which the outer catch turns
                            // into MissingKeyException.
                            newSet.add((LogicalConnectionJdo) bj);
                        }
                    }

                    if ((connections_ == null) || overwrite) {
                        // The queued array holds only the elements persisted from obj's array,
                        // linked with the Uses relation class.
                        updateMap.add(this, new JdoArrayUpdate(this, "connections", (com.seldelor.platform.model.topology.net.LogicalConnection[]) newSet.toArray(new com.seldelor.platform.model.topology.net.LogicalConnection[0]), false, Uses.class, false));

                        if (updateNow) {
                            log_.debug("Updating Now connections");
                            connections_ = newSet;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            /*
             *  Copy applicable singular attributes
             */


            try {
                if (obj.hasEnv()) {
                    if ((env_ == null) || overwrite) {
                        // env, cmdLine and description go through purifyBlob instead of
                        // purifyString with 192.
                        String strVal = purifyBlob(obj.getEnv());
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf of" + "env");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "env", strVal));

                        if (updateNow) {
                            env_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasUser()) {
                    if ((user_ == null) || overwrite) {
                        String strVal = purifyString(obj.getUser(), 192);
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf of" + "user");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "user", strVal));

                        if (updateNow) {
                            user_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasExecutable()) {
                    // The executable is persisted before the overwrite test, so its own record is
                    // merged even when the link stays; the link is queued with the Realizes
                    // relation class.
                    BaseJdo bj = (DataFileJdo) persistOther(obj.getExecutable(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);

                    if ((executable_ == null) || overwrite) {
                        updateMap.add(this, new JdoObjectUpdate(this, "executable", bj, false, Realizes.class, true));

                        if (updateNow) {
                            executable_ = (DataFileJdo) bj;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Handle listenPorts_ attribute
            try {
                // Same steps as for connections, but the BindAddress records are linked with
                // AccessedVia, unlike ports below, which use Uses.
                if (obj.hasListenPorts()) {
                    com.seldelor.platform.model.topology.net.BindAddress[] array = obj.getListenPorts();

                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.net.BindAddress" }));
                                continue;
                            }

                            BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                            newSet.add((BindAddressJdo) bj);
                        }
                    }

                    if ((listenPorts_ == null) || overwrite) {
                        updateMap.add(this, new JdoArrayUpdate(this, "listenPorts", (com.seldelor.platform.model.topology.net.BindAddress[]) newSet.toArray(new com.seldelor.platform.model.topology.net.BindAddress[0]), false, AccessedVia.class, false));

                        if (updateNow) {
                            log_.debug("Updating Now listenPorts");

                            listenPorts_ = newSet;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasCWD()) {
                    if ((CWD_ == null) || overwrite) {
                        String strVal = purifyString(obj.getCWD(), 192);
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf of" + "CWD");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "CWD", strVal));

                        if (updateNow) {
                            CWD_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasUID()) {
                    if ((UID_ == null) || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "UID", new Integer(obj.getUID())));

                        if (updateNow) {
                            UID_ = new Integer(obj.getUID());
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Handle tcpPorts_ attribute
            try {
                // Same steps as for connections, linking TcpPort records with Uses.
                if (obj.hasTcpPorts()) {
                    com.seldelor.platform.model.topology.net.TcpPort[] array = obj.getTcpPorts();

                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.net.TcpPort" }));
                                continue;
                            }

                            BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                            newSet.add((TcpPortJdo) bj);
                        }
                    }

                    if ((tcpPorts_ == null) || overwrite) {
                        updateMap.add(this, new JdoArrayUpdate(this, "tcpPorts", (com.seldelor.platform.model.topology.net.TcpPort[]) newSet.toArray(new com.seldelor.platform.model.topology.net.TcpPort[0]), false, Uses.class, false));

                        if (updateNow) {
                            log_.debug("Updating Now tcpPorts");
                            tcpPorts_ = newSet;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasCmdLine()) {
                    if ((cmdLine_ == null) || overwrite) {
                        String strVal = purifyBlob(obj.getCmdLine());
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf of" + "cmdLine");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "cmdLine", strVal));

                        if (updateNow) {
                            cmdLine_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasUnattached()) {
                    if ((unattached_ == null) || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "unattached", new Boolean(obj.getUnattached())));

                        if (updateNow) {
                            unattached_ = new Boolean(obj.getUnattached());
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Handle ports_ attribute
            try {
                // Same element type as listenPorts, but a separate attribute, linked with Uses.
                if (obj.hasPorts()) {
                    com.seldelor.platform.model.topology.net.BindAddress[] array = obj.getPorts();

                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.net.BindAddress" }));
                                continue;
                            }

                            BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                            newSet.add((BindAddressJdo) bj);
                        }
                    }

                    if ((ports_ == null) || overwrite) {
                        updateMap.add(this, new JdoArrayUpdate(this, "ports", (com.seldelor.platform.model.topology.net.BindAddress[]) newSet.toArray(new com.seldelor.platform.model.topology.net.BindAddress[0]), false, Uses.class, false));

                        if (updateNow) {
                            log_.debug("Updating Now ports");

                            ports_ = newSet;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasPPID()) {
                    if ((PPID_ == null) || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "PPID", new Long(obj.getPPID())));

                        if (updateNow) {
                            PPID_ = new Long(obj.getPPID());
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Handle windowsServices_ attribute
            try {
                // Same steps as for connections, linking WindowsService records with Performs.
                if (obj.hasWindowsServices()) {
                    com.seldelor.platform.model.topology.sys.windows.WindowsService[] array = obj.getWindowsServices();

                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.sys.windows.WindowsService" }));
                                continue;
                            }

                            BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                            newSet.add((WindowsServiceJdo) bj);
                        }
                    }

                    if ((windowsServices_ == null) || overwrite) {
                        updateMap.add(this, new JdoArrayUpdate(this, "windowsServices", (com.seldelor.platform.model.topology.sys.windows.WindowsService[]) newSet.toArray(new com.seldelor.platform.model.topology.sys.windows.WindowsService[0]), false, Performs.class, false));

                        if (updateNow) {
                            log_.debug("Updating Now windowsServices");

                            windowsServices_ = newSet;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Handle fileDescriptorLimit
            try
            {
                if (obj.hasFileDescriptorLimit())
                {
                    if ((fileDescriptorLimit_ == null) || overwrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "fileDescriptorLimit", new Integer(obj.getFileDescriptorLimit())));

                        if (updateNow)
                        {
                            fileDescriptorLimit_ = new Integer(obj.getFileDescriptorLimit());
                        }
                    }
                }
            } catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Handle fileSystemMappings attribute
            try
            {
                // Mappings are persisted like the other lists, with two differences. A mapping
                // without a parent is first given obj as its parent. The JdoArrayUpdate is queued
                // with true as its fourth argument, where the other lists pass false.
                if (obj.hasFileSystemMappings())
                {
                    ProcessFileSystemMapping[] array = obj.getFileSystemMappings();

                    List newSet = new Vector();
                    if (array != null)
                    {
                        for (int i = 0; i < array.length; i++)
                        {
                            if (array[i] == null)
                            {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]
                                        { "com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping" }));
                                continue;
                            }

                            // Make this process the parent of the mapping if it has none
                            try
                            {
                                // An unreadable parent is treated like a missing one: the error is
                                // logged and obj is set as parent anyway.
                                if (!array[i].hasParent() || (array[i].getParent() == null))
                                {
                                    // Changes the caller's mapping object, so the mapping is
                                    // persisted with this process as its parent.
                                    array[i].setParent(obj);
                                }
                            } catch (AttributeNotSetException ex)
                            {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                array[i].setParent(obj);
                            }

                            BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);

                            newSet.add((ProcessFileSystemMappingJdo) bj);
                        }
                    }

                    if ((fileSystemMappings_ == null) || overwrite)
                    {
                        updateMap.add(this, new JdoArrayUpdate(this, "fileSystemMappings", (ProcessFileSystemMapping[]) newSet
                                .toArray(new ProcessFileSystemMapping[0]), true, Uses.class, false));

                        if (updateNow)
                        {
                            log_.debug("Updating Now fileSystemMappings");
                            fileSystemMappings_ = newSet;
                        }
                    }
                }
            } catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                // For a new record overwrite is true, so obj's contextIp replaces the request
                // value that the GUID constructor stored.
                if (obj.hasContextIp()) {
                    if ((contextIp_ == null) || overwrite) {
                        String strVal = purifyString(obj.getContextIp(), 192);
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf of" + "contextIp");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));

                        if (updateNow) {
                            contextIp_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                // Queued without the unset-or-overwrite test, and a failure to read it is dropped
                // without logging.
                if (obj.hasObjectType()) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", (java.lang.String) obj.getObjectType()));

                    if (updateNow) {
                        objectType_ = (java.lang.String) obj.getObjectType();
                    }
                }
            } catch (AttributeNotSetException ex) {
            }

            try {
                // obj now carries the format chosen at the start, so that choice is stored when
                // bidiFormat_ is unset or overwrite is true.
                if (obj.hasBidiFormat()) {
                    if ((bidiFormat_ == null) || overwrite) {
                        String strVal = purifyString(obj.getBidiFormat(), 192);
                        // The format string itself also goes through BiDi transformation when the
                        // request flag is not 3.
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf of" + "bidiFormat");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));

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
                            log_.debug("BiDi Transf of" + "CDMSource");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));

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
                            log_.debug("BiDi Transf of" + "label");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));

                        if (updateNow) {
                            label_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                // obj's flag was set to 3 at the start, so the value queued here is whatever obj
                // returns after that call, not the request's flag.
                if (obj.hasBidiFlag()) {
                    if ((bidiFlag_ == null) || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));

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
                        String strVal = purifyBlob(obj.getDescription());
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf of" + "description");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));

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
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));

                        if (updateNow) {
                            adminState_ = new Integer(obj.getAdminState());
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                // The token stored here is the purified form, while persistJdo keys stknGuidMap by
                // the token exactly as obj returns it.
                if (obj.hasSourceToken()) {
                    if ((sourceToken_ == null) || overwrite) {
                        String strVal = purifyString(obj.getSourceToken(), 192);
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf of" + "sourceToken");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));

                        if (updateNow) {
                            sourceToken_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

			return;
		} catch (Exception ex) {
			// Only exceptions other than AttributeNotSetException get here from the per-attribute
			// blocks, such as a ClassCastException on a persistOther result or a
			// MissingKeyException from a nested persist. Updates already queued stay in updateMap.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

			// A MissingKeyException is rethrown as it is, and anything else is wrapped, so callers
			// see MissingKeyException as the single failure type.
			if (ex instanceof MissingKeyException)
				throw (MissingKeyException) ex;

			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}

	/**
	 * Copies this record's non-null fields into copyToJdo for a morph. Lists and objects are
	 * assigned by reference, so both records share the same List instances afterwards. version_,
	 * pk_, deleted_, runId_, priority_ and cmdbSource_ are not copied, so the target keeps the
	 * values its constructor or caller set. A target of another class is logged and left
	 * untouched.
	 */
	public void copyJdo(com.ibm.cdb.topomgr.jdo.BaseJdo copyToJdo, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {
		if (!(copyToJdo instanceof com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo jdo = (com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo) copyToJdo;

		// An exception while copying is logged and ends the copy, leaving the target with only the
		// fields copied so far.
		try {
			// The parent is resolved to its morph target, if any
			if (parentRuntimeProcess_ != null)
				jdo.parentRuntimeProcess_ = (com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo)updateMap.checkForMorphTarget(parentRuntimeProcess_);

			if (PID_ != null)
				jdo.PID_ = PID_;
			if (managedSystemName_ != null)
				jdo.managedSystemName_ = managedSystemName_;
			if (connections_ != null)
				jdo.connections_ = connections_;
			if (env_ != null)
				jdo.env_ = env_;
			if (user_ != null)
				jdo.user_ = user_;
			if (executable_ != null)
				jdo.executable_ = executable_;
			if (listenPorts_ != null)
				jdo.listenPorts_ = listenPorts_;
			if (CWD_ != null)
				jdo.CWD_ = CWD_;
			if (UID_ != null)
				jdo.UID_ = UID_;
			if (tcpPorts_ != null)
				jdo.tcpPorts_ = tcpPorts_;
			if (cmdLine_ != null)
				jdo.cmdLine_ = cmdLine_;
			if (unattached_ != null)
				jdo.unattached_ = unattached_;
			if (command_ != null)
				jdo.command_ = command_;
			if (ports_ != null)
				jdo.ports_ = ports_;
			if (PPID_ != null)
				jdo.PPID_ = PPID_;
			if (windowsServices_ != null)
				jdo.windowsServices_ = windowsServices_;
            if (fileDescriptorLimit_ != null)
                jdo.fileDescriptorLimit_ = fileDescriptorLimit_;
            if (fileSystemMappings_ != null)
			{
			    // Each mapping also gets a queued parent update pointing at the new record, so the
			    // mappings' parent link follows the morph.
			    jdo.fileSystemMappings_ = fileSystemMappings_;

			    // align parent of the members
			    if (jdo.fileSystemMappings_ != null)
                {
			        for (Iterator iter = jdo.fileSystemMappings_.iterator(); iter.hasNext();)
                    {
			            ProcessFileSystemMappingJdo child = (ProcessFileSystemMappingJdo)iter.next();

			            updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
			        }
			    }
			}
			if (contextIp_ != null)
				jdo.contextIp_ = contextIp_;
			if (createdBy_ != null)
				jdo.createdBy_ = createdBy_;
			if (objectType_ != null)
				jdo.objectType_ = objectType_;
			if (bidiFormat_ != null)
				jdo.bidiFormat_ = bidiFormat_;
			if (CDMSource_ != null)
				jdo.CDMSource_ = CDMSource_;
			if (label_ != null)
				jdo.label_ = label_;
			if (bidiFlag_ != null)
				jdo.bidiFlag_ = bidiFlag_;
			if (description_ != null)
				jdo.description_ = description_;
			if (guid_ != null)
				jdo.guid_ = guid_;
			if (adminState_ != null)
				jdo.adminState_ = adminState_;
			if (lastModifiedTime_ != null)
				jdo.lastModifiedTime_ = lastModifiedTime_;
			if (sourceToken_ != null)
				jdo.sourceToken_ = sourceToken_;
			if (displayName_ != null)
				jdo.displayName_ = displayName_;
			if (lastModifiedBy_ != null)
				jdo.lastModifiedBy_ = lastModifiedBy_;

		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}

	}

	/**
	 * Only fileSystemMappings_ is handed on; the other lists and the executable are not touched.
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {
		removeOthers(fileSystemMappings_, ctx);
	}

	/**
	 * Same as removeJdoRefs, but also reports GUIDs through removedGuidSet.
	 */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		removeOthers(fileSystemMappings_, ctx, removedGuidSet);
	}

	public void deleteJdoRefs(TopologyActionContext ctx) {
		deleteOthers(fileSystemMappings_, ctx);
	}

	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		deleteOthers(fileSystemMappings_, ctx, removedGuidSet);
	}

	/**
	 * Clears only this record's flag; mappings deleted through deleteJdoRefs are not restored
	 * here.
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		undelete();
	}

	/**
	 * Starts a comparison with a fresh map of compared pairs.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compares this Jdo attribute by attribute with another one.
	 *
	 * @param o
	 *            - the Jdo to be compared
	 * @param includeDynamic
	 *            - global flag to compare dynamic attrbutes
	 * @param includeDeep
	 *            - global flag to compare in depth
	 * @param refMap
	 *            - pairs of objects already compared
	 * @return the difference between this object and the input
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// check if was already checked
		ObjectCompareResults results = null;

		// Cycle guard for the recursive executable comparison: a pair already in refMap gets a new
		// result object instead of a second comparison, so its differences are reported only where
		// the pair was first met.
		if ((results = ((ObjectCompareResults) refMap.get(this, o))) != null)
			return new ObjectCompareResults(this, o);

		results = new ObjectCompareResults(this, o);
		// Registered before any field is compared, so a cycle back to this pair stops at the
		// guard.
		refMap.put(this, o, results);

		// Each block records this record's value first and the other's second, and two nulls
		// record nothing. Only these attributes are compared: user, executable, CWD, UID, cmdLine,
		// unattached, command, fileDescriptorLimit, managedSystemName, createdBy, bidiFormat,
		// label, bidiFlag, description, guid, adminState, lastModifiedTime, sourceToken and
		// lastModifiedBy. PID, PPID, env, parent and the lists are not.
		RuntimeProcessJdo obj = null;

		try {
			obj = (RuntimeProcessJdo) o;
		} catch (Exception ex) {
			// An argument of another class ends the comparison with no field differences recorded.
			return results;
		}

		// Check java attribute [user_]
		if ((user_ != null) || (obj.user_ != null)) {
			if (user_ == null) {
				results.addNestedResults("user", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.user_));
			} else if (obj.user_ == null) {
				results.addNestedResults("user", new com.seldelor.comparison.PrimitiveCompareResults(user_, null));
			} else if (!user_.equals(obj.user_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = " + "user");
				results.addNestedResults("user", new com.seldelor.comparison.PrimitiveCompareResults(user_, obj.user_));
			}
		}

		// Check java attribute [executable_]
		if ((executable_ == null) && (obj.executable_ != null)) {
			// Executable is the only nested attribute. A null on one side is recorded as an object
			// result, and two present executables are compared recursively.
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = " + "executable");
			results.addNestedResults("executable", new ObjectCompareResults(null, obj.executable_));
		} else if ((executable_ != null) && (obj.executable_ == null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = " + "executable");
			results.addNestedResults("executable", new ObjectCompareResults(executable_, null));
		} else if ((executable_ != null) || (obj.executable_ != null)) {
			// includeDynamic and includeDeep have no effect in this class except being passed on
			// here, together with refMap. The nested result is added only when it has differences.
			ObjectCompareResults r = (ObjectCompareResults) (executable_.compareJdo(obj.executable_, includeDynamic,
					includeDeep, refMap));

			if (!r.isEmpty()) {
				results.addNestedResults("executable", r);
			}
		}

		// Check java attribute [CWD_]
		if ((CWD_ != null) || (obj.CWD_ != null)) {
			// Strings are compared with equals, so any character difference, including case,
			// counts.
			if (CWD_ == null) {
				results.addNestedResults("CWD", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.CWD_));
			} else if (obj.CWD_ == null) {
				results.addNestedResults("CWD", new com.seldelor.comparison.PrimitiveCompareResults(CWD_, null));
			} else if (!CWD_.equals(obj.CWD_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = " + "CWD");
				results.addNestedResults("CWD", new com.seldelor.comparison.PrimitiveCompareResults(CWD_, obj.CWD_));
			}
		}

		// Check java attribute [UID_]
		if ((UID_ != null) || (obj.UID_ != null)) {
			if (UID_ == null) {
				results.addNestedResults("UID", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.UID_));
			} else if (obj.UID_ == null) {
				results.addNestedResults("UID", new com.seldelor.comparison.PrimitiveCompareResults(UID_, null));
			} else if (!UID_.equals(obj.UID_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = " + "UID");
				results.addNestedResults("UID", new com.seldelor.comparison.PrimitiveCompareResults(UID_, obj.UID_));
			}
		}

		// Check java attribute [cmdLine_]
		if ((cmdLine_ != null) || (obj.cmdLine_ != null)) {
			if (cmdLine_ == null) {
				results.addNestedResults("cmdLine", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.cmdLine_));
			} else if (obj.cmdLine_ == null) {
				results.addNestedResults("cmdLine", new com.seldelor.comparison.PrimitiveCompareResults(cmdLine_, null));
			} else if (!cmdLine_.equals(obj.cmdLine_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = " + "cmdLine");
				results.addNestedResults("cmdLine", new com.seldelor.comparison.PrimitiveCompareResults(cmdLine_, obj.cmdLine_));
			}
		}

		// Check java attribute [unattached_]
		if ((unattached_ != null) || (obj.unattached_ != null)) {
			if (unattached_ == null) {
				results.addNestedResults("unattached", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.unattached_));
			} else if (obj.unattached_ == null) {
				results.addNestedResults("unattached", new com.seldelor.comparison.PrimitiveCompareResults(unattached_, null));
			} else if (!unattached_.equals(obj.unattached_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = " + "unattached");
				results.addNestedResults("unattached", new com.seldelor.comparison.PrimitiveCompareResults(unattached_, obj.unattached_));
			}
		}

		// Check java attribute [command_]
		if ((command_ != null) || (obj.command_ != null)) {
			if (command_ == null) {
				results.addNestedResults("command", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.command_));
			} else if (obj.command_ == null) {
				results.addNestedResults("command", new com.seldelor.comparison.PrimitiveCompareResults(command_, null));
			} else if (!command_.equals(obj.command_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = " + "command");
				results.addNestedResults("command", new com.seldelor.comparison.PrimitiveCompareResults(command_, obj.command_));
			}
		}

		// Check java attribute [fileDescriptorLimit]
		if ((fileDescriptorLimit_ != null) || (obj.fileDescriptorLimit_ != null))
		{
		    if (fileDescriptorLimit_ == null)
		    {
		        results.addNestedResults("fileDescriptorLimit", new com.seldelor.comparison.PrimitiveCompareResults(
		                null, obj.fileDescriptorLimit_));
		    } else if (obj.fileDescriptorLimit_ == null)
		    {
		        results.addNestedResults("fileDescriptorLimit", new com.seldelor.comparison.PrimitiveCompareResults(
		                fileDescriptorLimit_, null));
		    } else if (!fileDescriptorLimit_.equals(obj.fileDescriptorLimit_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = " + "fileDescriptorLimit");
                results.addNestedResults("fileDescriptorLimit", new com.seldelor.comparison.PrimitiveCompareResults(
                        fileDescriptorLimit_, obj.fileDescriptorLimit_));
            }
		}

		// Check java attribute [managedSystemName_]
		if ((managedSystemName_ != null) || (obj.managedSystemName_ != null)) {
			if (managedSystemName_ == null) {
				results.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(null,
						obj.managedSystemName_));
			} else if (obj.managedSystemName_ == null) {
				results.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(
						managedSystemName_, null));
			} else if (!managedSystemName_.equals(obj.managedSystemName_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = "
						+ "managedSystemName");
				results.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(
						managedSystemName_, obj.managedSystemName_));
			}
		}

		// Check java attribute [createdBy_]
		if ((createdBy_ != null) || (obj.createdBy_ != null)) {
			if (createdBy_ == null) {
				results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(null,
						obj.createdBy_));
			} else if (obj.createdBy_ == null) {
				results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(createdBy_,
						null));
			} else if (!createdBy_.equals(obj.createdBy_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = "
						+ "createdBy");
				results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(createdBy_,
						obj.createdBy_));
			}
		}

		// Check java attribute [bidiFormat_]
		if ((bidiFormat_ != null) || (obj.bidiFormat_ != null)) {
			if (bidiFormat_ == null) {
				results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(null,
						obj.bidiFormat_));
			} else if (obj.bidiFormat_ == null) {
				results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(
						bidiFormat_, null));
			} else if (!bidiFormat_.equals(obj.bidiFormat_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = " + "bidiFormat");
				results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(
						bidiFormat_, obj.bidiFormat_));
			}
		}

		// Check java attribute [label_]
		if ((label_ != null) || (obj.label_ != null)) {
			if (label_ == null) {
				results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.label_));
			} else if (obj.label_ == null) {
				results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(label_, null));
			} else if (!label_.equals(obj.label_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = " + "label");
				results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(label_, obj.label_));
			}
		}

		// Check java attribute [bidiFlag_]
		if ((bidiFlag_ != null) || (obj.bidiFlag_ != null)) {
			if (bidiFlag_ == null) {
				results
						.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(null,
								obj.bidiFlag_));
			} else if (obj.bidiFlag_ == null) {
				results
						.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(bidiFlag_,
								null));
			} else if (!bidiFlag_.equals(obj.bidiFlag_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = " + "bidiFlag");
				results
						.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(bidiFlag_,
								obj.bidiFlag_));
			}
		}

		// Check java attribute [description_]
		if ((description_ != null) || (obj.description_ != null)) {
			if (description_ == null) {
				results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(null,
						obj.description_));
			} else if (obj.description_ == null) {
				results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(description_,
						null));
			} else if (!description_.equals(obj.description_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = " + "description");
				results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(
						description_, obj.description_));
			}
		}

		// Check java attribute [guid_]
		if ((guid_ != null) || (obj.guid_ != null)) {
			// GUIDs are compared as their stored strings, without parsing.
			if (guid_ == null) {
				results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.guid_));
			} else if (obj.guid_ == null) {
				results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(guid_, null));
			} else if (!guid_.equals(obj.guid_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = " + "guid");
				results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(guid_, obj.guid_));
			}
		}

		// Check java attribute [adminState_]
		if ((adminState_ != null) || (obj.adminState_ != null)) {
			if (adminState_ == null) {
				results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(null,
						obj.adminState_));
			} else if (obj.adminState_ == null) {
				results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(
						adminState_, null));
			} else if (!adminState_.equals(obj.adminState_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = " + "adminState");
				results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(
						adminState_, obj.adminState_));
			}
		}

		// Check java attribute [lastModifiedTime_]
		if ((lastModifiedTime_ != null) || (obj.lastModifiedTime_ != null)) {
			// Modification times are compared too, so two records with the same content written at
			// different times differ here.
			if (lastModifiedTime_ == null) {
				results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(null,
						obj.lastModifiedTime_));
			} else if (obj.lastModifiedTime_ == null) {
				results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(
						lastModifiedTime_, null));
			} else if (!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = "
						+ "lastModifiedTime");
				results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(
						lastModifiedTime_, obj.lastModifiedTime_));
			}
		}

		// Check java attribute [sourceToken_]
		if ((sourceToken_ != null) || (obj.sourceToken_ != null)) {
			if (sourceToken_ == null) {
				results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(null,
						obj.sourceToken_));
			} else if (obj.sourceToken_ == null) {
				results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(
						sourceToken_, null));
			} else if (!sourceToken_.equals(obj.sourceToken_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = " + "sourceToken");
				results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(
						sourceToken_, obj.sourceToken_));
			}
		}

		// Check java attribute [lastModifiedBy_]
		if ((lastModifiedBy_ != null) || (obj.lastModifiedBy_ != null)) {
			if (lastModifiedBy_ == null) {
				results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(null,
						obj.lastModifiedBy_));
			} else if (obj.lastModifiedBy_ == null) {
				results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(
						lastModifiedBy_, null));
			} else if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = "
						+ "lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(
						lastModifiedBy_, obj.lastModifiedBy_));
			}
		}

		// The result collects nested results per attribute name; callers can test it with isEmpty,
		// as the executable branch does.
		return results;
	}

	/**
	 * Checks whether any record of this class with this GUID exists at a version other than 0,
	 * regardless of the context's version.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		String filter = "guid_ == guidParam" + " && version_ != 0";

		String paramDecl = "java.lang.String guidParam";

		List paramList = new Vector();
		paramList.add(guid_);

		return (runQuerySingle(filter, paramDecl, paramList, RuntimeProcessJdo.class, ctx.getPersistenceManager(), true) != null);
	}

}// end-class
