package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeAdministrativeGroup;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeDSAccessDomainController;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeRoutingGroup;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup;
import com.seldelor.platform.model.topology.sys.ActiveDirectory;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.sys.ActiveDirectoryJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;

public class ExchangeServerJdo extends AppServerJdo implements ExchangeServer, PersistenceCapable {

	private static Logger log_ = LogFactory.getLogger(ExchangeServerJdo.class);

	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer";

	public ExchangeRoutingGroupJdo routingGroup_;
	public String distinguishedName_;
	public List DSAccessDCs_;
	public String activeDirectoryDomainName_;
	public Long creationTime_;
	public List storageGroups_;
	public ExchangeAdministrativeGroupJdo administrativeGroup_;
	public Boolean monitoringEnabled_;
	public String activeDirectoryGUID_;
	public ActiveDirectoryJdo activeDirectory_;
	public String MTADataPath_;
	public String administrativeNote_;
	public Boolean frontEndServer_;
	public Boolean subjectLoggingEnabled_;
	public Integer serverType_;
	public Integer messageTrackingLogFileLifetime_;
	public List protocolVirtualServers_;
	public Boolean messageTrackingEnabled_;
	public String messageTrackingLogFilePath_;
	public Integer release_;
	public Integer majorVersion_;
	public Integer level_;
	public String buildLevel_;
	public String versionString_;
	public Integer modifier_;

	/**
	 * Sets no guid, version or creator. This is the instance passed to registerClass.
	 */
	public ExchangeServerJdo() {
		setAttrPrioCache();
	}

	/**
	 * An unset value is reported by AttributeNotSetException, never by returning null. Callers
	 * test hasRoutingGroup() first.
	 */
	public ExchangeRoutingGroup getRoutingGroup()
			throws AttributeNotSetException {
		if (jdoGetroutingGroup_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetroutingGroup_(this);
		}
	}

	/**
	 * The argument must be an ExchangeRoutingGroupJdo or the cast throws ClassCastException. Null
	 * passes the cast and leaves the attribute unset.
	 */
	public void setRoutingGroup(ExchangeRoutingGroup routingGroup) {
		jdoSetroutingGroup_(this, (ExchangeRoutingGroupJdo) routingGroup);
	}

	public boolean hasRoutingGroup() {
		return jdoGetroutingGroup_(this) != null;
	}

	public String getDistinguishedName() throws AttributeNotSetException {
		if (jdoGetdistinguishedName_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetdistinguishedName_(this);
		}
	}

	/**
	 * Passing null unsets the attribute, so hasDistinguishedName() turns false and the getter
	 * throws.
	 */
	public void setDistinguishedName(String distinguishedName) {
		jdoSetdistinguishedName_(this, distinguishedName);
	}

	public boolean hasDistinguishedName() {
		return jdoGetdistinguishedName_(this) != null;
	}

	/**
	 * Returns a new array sized to the list, so changing the array leaves the stored list as it
	 * is. Every element must be an ExchangeDSAccessDomainController or the cast throws
	 * ClassCastException.
	 */
	public ExchangeDSAccessDomainController[] getDSAccessDCs()
			throws AttributeNotSetException {
		if (jdoGetDSAccessDCs_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			ExchangeDSAccessDomainController[] result = new ExchangeDSAccessDomainController[jdoGetDSAccessDCs_(
					this).size()];

			Iterator iterator = jdoGetDSAccessDCs_(this).iterator();
			int i = 0;
			while (iterator.hasNext()) {
				result[i]=(ExchangeDSAccessDomainController) iterator.next();
				i++;
			}
			return result;
		}
	}

	/**
	 * Replaces the list outright instead of merging into it. Duplicates in the array are kept,
	 * unlike with addDSAccessDCs.
	 */
	public void setDSAccessDCs(ExchangeDSAccessDomainController[] objArray) {
		jdoSetDSAccessDCs_(this, new Vector());
		for (int i = 0; i < objArray.length; i++) {
			jdoGetDSAccessDCs_(this).add(objArray[i]);
		}
	}

	public boolean hasDSAccessDCs() {
		return jdoGetDSAccessDCs_(this) != null;
	}

	/**
	 * Creates the list on first use. An element already present by equals is not added again, and
	 * false is returned.
	 */
	public boolean addDSAccessDCs(ExchangeDSAccessDomainController obj) {
		if (jdoGetDSAccessDCs_(this) == null) {
			jdoSetDSAccessDCs_(this, new Vector());
		}
		if (!jdoGetDSAccessDCs_(this).contains(obj)) {
			jdoGetDSAccessDCs_(this).add(obj);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * On an unset list this first stores an empty Vector. Afterwards hasDSAccessDCs() is true and
	 * getDSAccessDCs() returns an empty array instead of throwing. Only the first equal element is
	 * removed.
	 */
	public boolean removeDSAccessDCs(ExchangeDSAccessDomainController obj) {
		if (jdoGetDSAccessDCs_(this) == null) {
			jdoSetDSAccessDCs_(this, new Vector());
		}
		if (jdoGetDSAccessDCs_(this).contains(obj)) {
			jdoGetDSAccessDCs_(this).remove(obj);
			return true;
		} else {
			return false;
		}
	}

	public String getActiveDirectoryDomainName() throws AttributeNotSetException {
		if (jdoGetactiveDirectoryDomainName_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetactiveDirectoryDomainName_(this);
		}
	}

	public void setActiveDirectoryDomainName(String activeDirectoryDomainName) {
		jdoSetactiveDirectoryDomainName_(this, activeDirectoryDomainName);
	}

	public boolean hasActiveDirectoryDomainName() {
		return jdoGetactiveDirectoryDomainName_(this) != null;
	}

	/**
	 * The null check comes before unboxing. Without it an unset value would give
	 * NullPointerException instead of AttributeNotSetException.
	 */
	public long getCreationTime() throws AttributeNotSetException {
		if (jdoGetcreationTime_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetcreationTime_(this);
		}
	}

	/**
	 * Any long is stored, 0 included. Only an absent value counts as unset.
	 */
	public void setCreationTime(long creationTime) {
		jdoSetcreationTime_(this, new Long(creationTime));
	}

	public boolean hasCreationTime() {
		return jdoGetcreationTime_(this) != null;
	}

	/**
	 * Returns a new array each call, so changing it does not touch the stored list. Elements must
	 * be ExchangeStorageGroup instances.
	 */
	public ExchangeStorageGroup[] getStorageGroups()
			throws AttributeNotSetException {
		if (jdoGetstorageGroups_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			ExchangeStorageGroup[] result = new ExchangeStorageGroup[jdoGetstorageGroups_(
					this).size()];

			Iterator iterator = jdoGetstorageGroups_(this).iterator();
			int i = 0;
			while (iterator.hasNext()) {
				result[i]=(ExchangeStorageGroup) iterator.next();
				i++;
			}
			return result;
		}
	}

	/**
	 * Replaces the list outright. Duplicates in the array are kept, unlike with addStorageGroups.
	 */
	public void setStorageGroups(ExchangeStorageGroup[] objArray) {
		jdoSetstorageGroups_(this, new Vector());
		for (int i = 0; i < objArray.length; i++) {
			jdoGetstorageGroups_(this).add(objArray[i]);
		}
	}

	public boolean hasStorageGroups() {
		return jdoGetstorageGroups_(this) != null;
	}

	/**
	 * Creates the list on first use. An element already present by equals is not added again, and
	 * false is returned.
	 */
	public boolean addStorageGroups(ExchangeStorageGroup obj) {
		if (jdoGetstorageGroups_(this) == null) {
			jdoSetstorageGroups_(this, new Vector());
		}
		if (!jdoGetstorageGroups_(this).contains(obj)) {
			jdoGetstorageGroups_(this).add(obj);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * On an unset list this first stores an empty Vector. Afterwards hasStorageGroups() is true
	 * and getStorageGroups() returns an empty array. Only the first equal element is removed.
	 */
	public boolean removeStorageGroups(ExchangeStorageGroup obj) {
		if (jdoGetstorageGroups_(this) == null) {
			jdoSetstorageGroups_(this, new Vector());
		}
		if (jdoGetstorageGroups_(this).contains(obj)) {
			jdoGetstorageGroups_(this).remove(obj);
			return true;
		} else {
			return false;
		}
	}

	public ExchangeAdministrativeGroup getAdministrativeGroup()
			throws AttributeNotSetException {
		if (jdoGetadministrativeGroup_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetadministrativeGroup_(this);
		}
	}

	/**
	 * The argument must be an ExchangeAdministrativeGroupJdo. Null unsets the attribute.
	 */
	public void setAdministrativeGroup(
			ExchangeAdministrativeGroup administrativeGroup) {
		jdoSetadministrativeGroup_(this, (ExchangeAdministrativeGroupJdo)administrativeGroup);
	}

	public boolean hasAdministrativeGroup() {
		return jdoGetadministrativeGroup_(this) != null;
	}

	/**
	 * Unboxes only after the null check, so false and unset stay distinct.
	 */
	public boolean getMonitoringEnabled() throws AttributeNotSetException {
		if (jdoGetmonitoringEnabled_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetmonitoringEnabled_(this).booleanValue();
		}
	}

	public void setMonitoringEnabled(boolean monitoringEnabled) {
		jdoSetmonitoringEnabled_(this, new Boolean(monitoringEnabled));
	}

	public boolean hasMonitoringEnabled() {
		return jdoGetmonitoringEnabled_(this) != null;
	}

	public String getActiveDirectoryGUID() throws AttributeNotSetException {
		if (jdoGetactiveDirectoryGUID_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetactiveDirectoryGUID_(this);
		}
	}

	public void setActiveDirectoryGUID(String activeDirectoryGUID) {
		jdoSetactiveDirectoryGUID_(this, activeDirectoryGUID);
	}

	public boolean hasActiveDirectoryGUID() {
		return jdoGetactiveDirectoryGUID_(this) != null;
	}

	public ActiveDirectory getActiveDirectory() throws AttributeNotSetException {
		if (jdoGetactiveDirectory_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return  jdoGetactiveDirectory_(this);
		}
	}

	/**
	 * The argument must be an ActiveDirectoryJdo. Null unsets the attribute.
	 */
	public void setActiveDirectory(ActiveDirectory activeDirectory) {
		jdoSetactiveDirectory_(this, (ActiveDirectoryJdo) activeDirectory);
	}

	public boolean hasActiveDirectory() {
		return jdoGetactiveDirectory_(this) != null;
	}

	public String getMTADataPath() throws AttributeNotSetException {
		if (jdoGetMTADataPath_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetMTADataPath_(this);
		}
	}

	public void setMTADataPath(String mtaDataPath) {
		jdoSetMTADataPath_(this, mtaDataPath);
	}

	public boolean hasMTADataPath() {
		return jdoGetMTADataPath_(this) != null;
	}

	public String getAdministrativeNote() throws AttributeNotSetException {
		if (jdoGetadministrativeNote_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetadministrativeNote_(this);
		}
	}

	public void setAdministrativeNote(String administrativeNote) {
		jdoSetadministrativeNote_(this, administrativeNote);
	}

	public boolean hasAdministrativeNote() {
		return jdoGetadministrativeNote_(this) != null;
	}

	public boolean getFrontEndServer() throws AttributeNotSetException {
		if (jdoGetfrontEndServer_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetfrontEndServer_(this);
		}
	}

	public void setFrontEndServer(boolean frontEndServer) {
		jdoSetfrontEndServer_(this, new Boolean(frontEndServer));
	}

	public boolean hasFrontEndServer() {
		return jdoGetfrontEndServer_(this) != null;
	}

	public boolean getSubjectLoggingEnabled() throws AttributeNotSetException {
		if (jdoGetsubjectLoggingEnabled_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetsubjectLoggingEnabled_(this).booleanValue();
		}
	}

	public void setSubjectLoggingEnabled(boolean subjectLoggingEnabled) {
		jdoSetsubjectLoggingEnabled_(this, new Boolean(subjectLoggingEnabled));
	}

	public boolean hasSubjectLoggingEnabled() {
		return jdoGetsubjectLoggingEnabled_(this) != null;
	}

	public int getServerType() throws AttributeNotSetException {
		if (jdoGetserverType_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetserverType_(this);
		}
	}

	public void setServerType(int serverType) {
		jdoSetserverType_(this, new Integer(serverType));
	}

	public boolean hasServerType() {
		return jdoGetserverType_(this) != null;
	}

	public int getMessageTrackingLogFileLifetime()
			throws AttributeNotSetException {
		if (jdoGetmessageTrackingLogFileLifetime_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetmessageTrackingLogFileLifetime_(this);
		}
	}

	public void setMessageTrackingLogFileLifetime(
			int messageTrackingLogFileLifetime) {
		jdoSetmessageTrackingLogFileLifetime_(this, new Integer(
				messageTrackingLogFileLifetime));
	}

	public boolean hasMessageTrackingLogFileLifetime() {
		return jdoGetmessageTrackingLogFileLifetime_(this) != null;
	}

	/**
	 * Builds a record that is not deleted and carries the context's version, run id and priority.
	 * Exceptions are logged and not rethrown, so the object keeps whatever was set before the
	 * failure.
	 */
	public ExchangeServerJdo(Guid guid,TopologyActionContext actionContext) {
		try {
			// A null guid is replaced by a freshly generated one.
			if (guid == null) {
				guid = constructGuid(IdGenerator.generateUniqueId());
			}
			// The guid must be set before constructPk reads it back through getGuid().
			setGuid(guid);
			setPk(constructPk(getGuid(), actionContext.getVersion()));
			setVersion(actionContext.getVersion());
			setRunId(actionContext.getRequestContext().getRunId());
			setPriority(actionContext.getRequestContext().getPriority());
			setDeleted(false);
			// With no session, or for a user who is not a regular user, the creator is recorded as
			// "system".
			if (actionContext.getSessionContext() != null
					&& actionContext.getSessionContext().isRegularUser()) {
				setCreatedBy(actionContext.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			// A new record starts with its last modifier equal to its creator.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			setAttrPrioCache();
		} catch (Exception e) {
			e.printStackTrace();
			log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.0"), e);
		}
	}

	/**
	 * Returns the model interface name, the same string as OBJECT_CLASS_NAME.
	 */
	public String getClassName() {
		return"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer";
	}


	/** The serialVersionUID for serialization purposes. */
	private static final long serialVersionUID = (long)3559103921702489724L;

	static Class class$Lcom$collation$topomgr$jdo$topology$app$AppServerJdo;
	static Class class$Ljava$util$List;
	static Class class$Ljava$lang$String;
	static Class class$Lcom$collation$topomgr$jdo$topology$sys$ActiveDirectoryJdo;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangeAdministrativeGroupJdo;
	static Class class$Ljava$lang$Long;
	static Class class$Ljava$lang$Boolean;
	static Class class$Ljava$lang$Integer;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangeRoutingGroupJdo;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangeServerJdo;

	/**
	 * This class's field numbers start after the managed fields of AppServerJdo, so field i here
	 * is jdoInheritedFieldCount + i.
	 */
	private static int jdoInheritedFieldCount = AppServerJdo.jdoGetManagedFieldCount();
	/**
	 * Field names are in String sort order, uppercase before lowercase. jdoFieldTypes and
	 * jdoFieldFlags must list the same 25 fields in the same order, because a field is known by
	 * its index in these arrays.
	 */
	private static String[] jdoFieldNames = { "DSAccessDCs_", "MTADataPath_", "activeDirectoryDomainName_", "activeDirectoryGUID_", "activeDirectory_", "administrativeGroup_", "administrativeNote_", "buildLevel_", "creationTime_", "distinguishedName_", "frontEndServer_", "level_", "majorVersion_", "messageTrackingEnabled_", "messageTrackingLogFileLifetime_", "messageTrackingLogFilePath_", "modifier_", "monitoringEnabled_", "protocolVirtualServers_", "release_", "routingGroup_", "serverType_", "storageGroups_", "subjectLoggingEnabled_", "versionString_" };
	/**
	 * Each entry stores its Class in a class$ field on first use, so a type that repeats reuses
	 * one lookup.
	 */
	private static Class[] jdoFieldTypes = { class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List")),class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),class$Lcom$collation$topomgr$jdo$topology$sys$ActiveDirectoryJdo != null ? class$Lcom$collation$topomgr$jdo$topology$sys$ActiveDirectoryJdo : (class$Lcom$collation$topomgr$jdo$topology$sys$ActiveDirectoryJdo = class$("com.seldelor.topomgr.jdo.topology.sys.ActiveDirectoryJdo")),class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangeAdministrativeGroupJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangeAdministrativeGroupJdo : (class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangeAdministrativeGroupJdo = class$("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo")),class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),class$Ljava$lang$Long != null ? class$Ljava$lang$Long : (class$Ljava$lang$Long = class$("java.lang.Long")),class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List")),class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangeRoutingGroupJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangeRoutingGroupJdo : (class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangeRoutingGroupJdo = class$("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeRoutingGroupJdo")),class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List")),class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")) };
	private static Class jdoPersistenceCapableSuperclass = class$Lcom$collation$topomgr$jdo$topology$app$AppServerJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$AppServerJdo : (class$Lcom$collation$topomgr$jdo$topology$app$AppServerJdo = class$("com.seldelor.topomgr.jdo.topology.app.AppServerJdo"));
	private static byte[] jdoFieldFlags = { 10, 21, 21, 21, 26, 26, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 10, 21, 26, 21, 10, 21, 21 };

	static {
		// Registers the field metadata with JDOImplHelper when the class loads. The instance
		// handed in comes from the no-argument constructor.
		JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangeServerJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangeServerJdo : (class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangeServerJdo = class$("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ExchangeServerJdo());
	}

}
