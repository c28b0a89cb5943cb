/*
 * Persists and compares Exchange server topology records through JDO, adding 25 managed fields of
 * its own to those inherited from AppServerJdo. The model-facing getters treat a null field as
 * unset and throw AttributeNotSetException instead of returning null. The persistJdo chain
 * computes guids, can merge duplicate masters, and finds the existing record in the pending
 * JdoUpdateMap or the store, or creates a new one. updateJdoByObj then queues one update per
 * supplied attribute and recurses through persistOther for related objects. Lookup keys on
 * activeDirectoryDomainName, and compareJdo and compareJdoForMerge diff two records field by
 * field. The static tables and the jdo methods at the end carry the PersistenceCapable field
 * contract.
 */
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
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import java.util.Map;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import kodo.runtime.KodoPersistenceManager;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.topology.relation.Requires;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import java.util.Collection;
import javax.jdo.spi.StateManager;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ExchangeServerJdo extends AppServerJdo implements ExchangeServer, PersistenceCapable {

	private static Logger log_ = LogFactory.getLogger(ExchangeServerJdo.class);

	/**
	 * Fully qualified name of the model interface. getClassName returns the same text, and the
	 * BiDi normalization calls in updateJdoByObj pass that class name along with each attribute
	 * name.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer";

	/**
	 * The persistent fields are public, but this class reads and writes them only through the
	 * static jdoGet and jdoSet accessors further down. Those accessors go through the state
	 * manager when one is attached. A null value means the attribute is unset, which is what every
	 * hasX method tests.
	 */
	public ExchangeRoutingGroupJdo routingGroup_;
	public String distinguishedName_;
	/**
	 * The three List fields hold JDO element objects in practice: updateJdoByObj fills them with
	 * persisted Jdo instances, and compareJdo casts their elements back to the Jdo classes. The
	 * public getters cast the same elements to the model interfaces.
	 */
	public List DSAccessDCs_;
	public String activeDirectoryDomainName_;
	/**
	 * Numeric and boolean attributes use wrapper types so that null can mean unset. The public
	 * getters unbox them, and the setters box the primitive argument, so a value set through a
	 * setter can never be put back to unset.
	 */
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
	 * Used for state-managed instances (jdoNewInstance) and for the prototype registered in the
	 * static block. It only primes the attribute-priority cache and assigns no guid, key, version
	 * or audit fields, unlike the guid constructor.
	 */
	public ExchangeServerJdo() {
		setAttrPrioCache();
	}

	/**
	 * Reports an unset relation by throwing rather than by returning null, so callers that only
	 * want to probe should use hasRoutingGroup. The same rule holds for every getter in this
	 * class.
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
	 * The argument is cast to ExchangeRoutingGroupJdo, so only that JDO class or null is accepted.
	 * Any other implementation of the model interface fails with ClassCastException before the
	 * field changes.
	 */
	public void setRoutingGroup(ExchangeRoutingGroup routingGroup) {
		jdoSetroutingGroup_(this, (ExchangeRoutingGroupJdo) routingGroup);
	}

	/**
	 * True exactly when the field is non-null, which is also the case in which getRoutingGroup
	 * does not throw.
	 */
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
	 * Accepts null, which puts the attribute back to unset: hasDistinguishedName then returns
	 * false and the getter throws.
	 */
	public void setDistinguishedName(String distinguishedName) {
		jdoSetdistinguishedName_(this, distinguishedName);
	}

	public boolean hasDistinguishedName() {
		return jdoGetdistinguishedName_(this) != null;
	}

	/**
	 * Returns a snapshot: the list is copied into a new array in iteration order. Changing the
	 * array does not change the stored list, but the element objects are shared. Each element is
	 * cast to the model interface on the way out.
	 */
	public ExchangeDSAccessDomainController[] getDSAccessDCs()
			throws AttributeNotSetException {
		if (jdoGetDSAccessDCs_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			// The array is sized from the list's current size, and the loop below fills it slot by
			// slot in the same iteration order.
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
	 * Replaces any previous list with a new Vector and appends the elements in array order.
	 * Duplicates and null elements are kept as given, unlike addDSAccessDCs. A null array throws
	 * NullPointerException after the old list has already been replaced by the empty one.
	 */
	public void setDSAccessDCs(ExchangeDSAccessDomainController[] objArray) {
		jdoSetDSAccessDCs_(this, new Vector());
		for (int i = 0; i < objArray.length; i++) {
			// Each element is appended through the accessor, which returns the list that was just
			// set.
			jdoGetDSAccessDCs_(this).add(objArray[i]);
		}
	}

	/**
	 * A set but empty list still counts as present: after setDSAccessDCs with a zero-length array
	 * this returns true.
	 */
	public boolean hasDSAccessDCs() {
		return jdoGetDSAccessDCs_(this) != null;
	}

	/**
	 * Creates the list on first use, then adds obj only if no equal element is present, and
	 * returns whether the list changed. For example, adding the same controller twice returns true
	 * and then false. Equality is whatever equals the element defines.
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
	 * An unset list is first replaced by an empty Vector. Removing from an unset attribute
	 * therefore returns false but leaves hasDSAccessDCs true afterwards. Only the first equal
	 * element is removed, as List.remove does.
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

	/**
	 * The domain name returned here is the raw stored string. The lookup keys compare against a
	 * purified form, built in getJdoKeys.
	 */
	public String getActiveDirectoryDomainName() throws AttributeNotSetException {
		if (jdoGetactiveDirectoryDomainName_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetactiveDirectoryDomainName_(this);
		}
	}

	/**
	 * This attribute is the only one that sameJdo and getJdoKeys match on. Changing it on a stored
	 * record changes which incoming objects findSpecificJdo pairs with that record.
	 */
	public void setActiveDirectoryDomainName(String activeDirectoryDomainName) {
		jdoSetactiveDirectoryDomainName_(this, activeDirectoryDomainName);
	}

	public boolean hasActiveDirectoryDomainName() {
		return jdoGetactiveDirectoryDomainName_(this) != null;
	}

	/**
	 * The stored Long is unboxed to the primitive return type. The null test above runs first, so
	 * unboxing never sees null.
	 */
	public long getCreationTime() throws AttributeNotSetException {
		if (jdoGetcreationTime_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetcreationTime_(this);
		}
	}

	/**
	 * Boxes the primitive. There is no way through this setter to clear creationTime back to
	 * unset.
	 */
	public void setCreationTime(long creationTime) {
		jdoSetcreationTime_(this, new Long(creationTime));
	}

	public boolean hasCreationTime() {
		return jdoGetcreationTime_(this) != null;
	}

	/**
	 * Same snapshot-array behaviour as getDSAccessDCs, applied to the storage group list.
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
	 * Same replace-then-append behaviour as setDSAccessDCs, including the empty list left behind
	 * when objArray is null.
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
	 * Same no-duplicate add as addDSAccessDCs: the list is created when unset, and the return
	 * value tells whether the list changed.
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
	 * Same as removeDSAccessDCs: an unset list becomes an empty Vector, so hasStorageGroups is
	 * true after this call even when nothing was removed.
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

	/**
	 * Returns the stored JDO object typed as the model interface. Callers that need the Jdo class
	 * must cast it back.
	 */
	public ExchangeAdministrativeGroup getAdministrativeGroup()
			throws AttributeNotSetException {
		if (jdoGetadministrativeGroup_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetadministrativeGroup_(this);
		}
	}

	public void setAdministrativeGroup(
			ExchangeAdministrativeGroup administrativeGroup) {
		// The cast limits the accepted values to ExchangeAdministrativeGroupJdo or null. A
		// different implementation of the interface throws ClassCastException.
		jdoSetadministrativeGroup_(this, (ExchangeAdministrativeGroupJdo)administrativeGroup);
	}

	public boolean hasAdministrativeGroup() {
		return jdoGetadministrativeGroup_(this) != null;
	}

	/**
	 * Unset is distinct from false: a flag that was never set throws here, while
	 * hasMonitoringEnabled returns false.
	 */
	public boolean getMonitoringEnabled() throws AttributeNotSetException {
		if (jdoGetmonitoringEnabled_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetmonitoringEnabled_(this).booleanValue();
		}
	}

	/**
	 * Boxes the primitive, so once set the flag cannot be put back to unset through this API.
	 */
	public void setMonitoringEnabled(boolean monitoringEnabled) {
		jdoSetmonitoringEnabled_(this, new Boolean(monitoringEnabled));
	}

	public boolean hasMonitoringEnabled() {
		return jdoGetmonitoringEnabled_(this) != null;
	}

	/**
	 * Stored as a plain String. updateJdoByObj purifies it and may apply BiDi normalization before
	 * queuing it, so the stored value can differ from what the source supplied.
	 */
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

	/**
	 * Returns the ActiveDirectoryJdo typed as the model interface. updateJdoByObj links this
	 * relation as Requires, not as MemberOf like the two group references.
	 */
	public ActiveDirectory getActiveDirectory() throws AttributeNotSetException {
		if (jdoGetactiveDirectory_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return  jdoGetactiveDirectory_(this);
		}
	}

	/**
	 * The cast to ActiveDirectoryJdo means other implementations of ActiveDirectory are rejected
	 * with ClassCastException.
	 */
	public void setActiveDirectory(ActiveDirectory activeDirectory) {
		jdoSetactiveDirectory_(this, (ActiveDirectoryJdo) activeDirectory);
	}

	public boolean hasActiveDirectory() {
		return jdoGetactiveDirectory_(this) != null;
	}

	/**
	 * The path string comes back exactly as stored. The purification and normalization are applied
	 * on write in updateJdoByObj.
	 */
	public String getMTADataPath() throws AttributeNotSetException {
		if (jdoGetMTADataPath_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetMTADataPath_(this);
		}
	}

	/**
	 * The parameter name differs in case from the field, but it sets the same MTADataPath_
	 * attribute.
	 */
	public void setMTADataPath(String mtaDataPath) {
		jdoSetMTADataPath_(this, mtaDataPath);
	}

	public boolean hasMTADataPath() {
		return jdoGetMTADataPath_(this) != null;
	}

	/**
	 * The note passes the same purifyString step as the other strings when written through
	 * updateJdoByObj.
	 */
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

	/**
	 * Unboxed implicitly, where getMonitoringEnabled calls booleanValue. Once the null case has
	 * been excluded, the two behave the same.
	 */
	public boolean getFrontEndServer() throws AttributeNotSetException {
		if (jdoGetfrontEndServer_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetfrontEndServer_(this);
		}
	}

	/**
	 * Boxes the primitive. As with the other boolean setters, unset and false stay distinct only
	 * until the first call.
	 */
	public void setFrontEndServer(boolean frontEndServer) {
		jdoSetfrontEndServer_(this, new Boolean(frontEndServer));
	}

	public boolean hasFrontEndServer() {
		return jdoGetfrontEndServer_(this) != null;
	}

	/**
	 * Same unset-versus-false rule as getMonitoringEnabled.
	 */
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

	/**
	 * The integer is returned as stored. This class compares it only for equality and attaches no
	 * meaning to particular values.
	 */
	public int getServerType() throws AttributeNotSetException {
		if (jdoGetserverType_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetserverType_(this);
		}
	}

	/**
	 * Boxes the value. updateJdoByObj writes it unchanged, without any range check.
	 */
	public void setServerType(int serverType) {
		jdoSetserverType_(this, new Integer(serverType));
	}

	public boolean hasServerType() {
		return jdoGetserverType_(this) != null;
	}

	/**
	 * The stored Integer is unboxed. The unit of the lifetime is not interpreted anywhere in this
	 * class.
	 */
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

	/**
	 * A present-but-zero lifetime counts as set. Only null counts as absent.
	 */
	public boolean hasMessageTrackingLogFileLifetime() {
		return jdoGetmessageTrackingLogFileLifetime_(this) != null;
	}

	/**
	 * Builds a new record stamped for the current action. Identity, primary key and version come
	 * from the guid and ctx, run id and priority from the request context, and the audit fields
	 * from the session. A null guid is replaced by one built from an IdGenerator unique id.
	 */
	public ExchangeServerJdo(Guid guid,TopologyActionContext actionContext) {
		try {
			if (guid == null) {
				guid = constructGuid(IdGenerator.generateUniqueId());
			}
			setGuid(guid);
			// The primary key is built from the guid and the context version. It has to follow
			// setGuid, because getGuid is read back here.
			setPk(constructPk(getGuid(), actionContext.getVersion()));
			setVersion(actionContext.getVersion());
			setRunId(actionContext.getRequestContext().getRunId());
			setPriority(actionContext.getRequestContext().getPriority());
			setDeleted(false);
			// Only a regular-user session is credited as creator. A missing session context, or a
			// non-regular user, records "system" instead.
			if (actionContext.getSessionContext() != null
					&& actionContext.getSessionContext().isRegularUser()) {
				setCreatedBy(actionContext.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			// A new record starts with lastModifiedBy equal to createdBy, and with the
			// construction time as its modification time.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			// Primes the attribute-priority cache, as the no-arg constructor does.
			setAttrPrioCache();
		} catch (Exception e) {
			e.printStackTrace();
			log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.0"), e);
		}
	}

	/**
	 * Returns the model interface name rather than this Jdo class name. The BiDi normalization
	 * calls pass it as the class to which the attribute belongs.
	 */
	public String getClassName() {
		return"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer";
	}


	/** The serialVersionUID for serialization purposes. */
	private static final long serialVersionUID = (long)3559103921702489724L;

	/**
	 * Lazily filled Class caches for the static tables below. Each one is assigned by class$ on
	 * first use, so a type that repeats, like String, is resolved only once.
	 */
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
	 * Absolute field numbers for this class start at this offset. If AppServerJdo manages N
	 * fields, DSAccessDCs_ is field N and versionString_ is field N+24. It is initialized before
	 * the static block registers the class, because static initializers run in textual order.
	 */
	private static int jdoInheritedFieldCount = AppServerJdo.jdoGetManagedFieldCount();
	/**
	 * Names are in String sort order, with the upper-case initials first (DSAccessDCs_,
	 * MTADataPath_). That order defines the relative index used by every switch and jdo accessor
	 * below, so adding a field means renumbering all of them consistently.
	 */
	private static String[] jdoFieldNames = { "DSAccessDCs_", "MTADataPath_", "activeDirectoryDomainName_", "activeDirectoryGUID_", "activeDirectory_", "administrativeGroup_", "administrativeNote_", "buildLevel_", "creationTime_", "distinguishedName_", "frontEndServer_", "level_", "majorVersion_", "messageTrackingEnabled_", "messageTrackingLogFileLifetime_", "messageTrackingLogFilePath_", "modifier_", "monitoringEnabled_", "protocolVirtualServers_", "release_", "routingGroup_", "serverType_", "storageGroups_", "subjectLoggingEnabled_", "versionString_" };
	/**
	 * Parallel to jdoFieldNames, entry by entry. For example, index 4 (activeDirectory_) maps to
	 * ActiveDirectoryJdo, index 8 (creationTime_) to Long, and index 18 (protocolVirtualServers_)
	 * to List.
	 */
	private static Class[] jdoFieldTypes = { class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List")),class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),class$Lcom$collation$topomgr$jdo$topology$sys$ActiveDirectoryJdo != null ? class$Lcom$collation$topomgr$jdo$topology$sys$ActiveDirectoryJdo : (class$Lcom$collation$topomgr$jdo$topology$sys$ActiveDirectoryJdo = class$("com.seldelor.topomgr.jdo.topology.sys.ActiveDirectoryJdo")),class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangeAdministrativeGroupJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangeAdministrativeGroupJdo : (class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangeAdministrativeGroupJdo = class$("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo")),class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),class$Ljava$lang$Long != null ? class$Ljava$lang$Long : (class$Ljava$lang$Long = class$("java.lang.Long")),class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List")),class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangeRoutingGroupJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangeRoutingGroupJdo : (class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangeRoutingGroupJdo = class$("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeRoutingGroupJdo")),class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List")),class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")) };
	/**
	 * The superclass reported to JDO, so that inherited fields resolve through AppServerJdo's own
	 * metadata and field numbering.
	 */
	private static Class jdoPersistenceCapableSuperclass = class$Lcom$collation$topomgr$jdo$topology$app$AppServerJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$AppServerJdo : (class$Lcom$collation$topomgr$jdo$topology$app$AppServerJdo = class$("com.seldelor.topomgr.jdo.topology.app.AppServerJdo"));
	/**
	 * One entry per managed field, in the same order as jdoFieldNames. The names, types and flags
	 * arrays must all keep length 25 to match jdoGetManagedFieldCount.
	 */
	private static byte[] jdoFieldFlags = { 10, 21, 21, 21, 26, 26, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 10, 21, 26, 21, 10, 21, 21 };

	static {
		// Registers the metadata arrays and a prototype instance with JDOImplHelper when the class
		// is initialized. The prototype comes from the no-arg constructor, so setAttrPrioCache
		// runs once during class loading.
		JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangeServerJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangeServerJdo : (class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangeServerJdo = class$("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ExchangeServerJdo());
	}

    /**
     * get protocolVirtualServers
     *
     * @return protocolVirtualServer collection
     * @exception AttributeNotSetException attribute exception
     */
    public com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer[] getProtocolVirtualServers() throws AttributeNotSetException {
        // Same snapshot-array approach as getDSAccessDCs. Here the loop index advances together
        // with the iterator, so slot i receives the i-th element.
        if(jdoGetprotocolVirtualServers_(this) == null)
            throw new AttributeNotSetException();
        com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer[] result = new com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer[jdoGetprotocolVirtualServers_(this).size()];
        java.util.Iterator iter = jdoGetprotocolVirtualServers_(this).iterator();
        for(int i=0; iter.hasNext(); ++i) {
            result[i] = (com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer)iter.next();
        }
        return result;
    }

    /**
     * set a collection of protocolVirtualServer
     *
     * @param servers the virtualServer array
     */
    public void setProtocolVirtualServers(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer[] servers) {
        // Replaces the list with a new Vector before appending. As with the other list setters, a
        // null array throws NullPointerException and leaves the empty list in place.
        jdoSetprotocolVirtualServers_(this, new java.util.Vector());
        for(int i=0; i<servers.length; i++)
            jdoGetprotocolVirtualServers_(this).add(servers[i]);
    }

    /**
     * has protocolVirtualServers
     *
     * @return boolean to indicate protocolVirtualServers exist or not
     */
    public boolean hasProtocolVirtualServers() {
        // The ternary is equivalent to a plain non-null test: an empty list still counts as
        // present.
        return (jdoGetprotocolVirtualServers_(this) == null) ? false : true;
    }

    /**
     * add a protocolVirtualServer
     *
     * @param obj protocol virtualServer to be added to the collection of
     *        the ExchangeServer
     * @return boolean to indicate if the collection changed or not
     */
    public boolean addProtocolVirtualServers(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer obj) {
        // Creates the list lazily and skips equal duplicates, returning true only when an element
        // was actually added.
        if(jdoGetprotocolVirtualServers_(this) == null)
            jdoSetprotocolVirtualServers_(this, new java.util.Vector());
        if (!jdoGetprotocolVirtualServers_(this).contains(obj)) {
            jdoGetprotocolVirtualServers_(this).add(obj);
            return true;
        } else {
            return false;
        }
    }

    /**
     * remove a protocolVirtualServer
     *
     * @param obj protocol virtualServer to be removed from the collection
     * @return boolean to indicate if the collection changed or not
     */
    public boolean removeProtocolVirtualServers(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer obj) {
        // An unset list becomes an empty Vector, so after this call hasProtocolVirtualServers is
        // true whatever the return value was.
        if(jdoGetprotocolVirtualServers_(this) == null)
            jdoSetprotocolVirtualServers_(this, new java.util.Vector());
        if (jdoGetprotocolVirtualServers_(this).contains(obj)) {
            jdoGetprotocolVirtualServers_(this).remove(obj);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Get messageTrackingEnabled
     *
     * @return boolean for messageTrackingEnabled
     * @exception AttributeNotSetException
     */
    public boolean getMessageTrackingEnabled() throws AttributeNotSetException {
        // Unset is reported by exception, and a set value is unboxed with booleanValue.
        if(jdoGetmessageTrackingEnabled_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetmessageTrackingEnabled_(this).booleanValue();
    }

    /**
     * Set messageTrackingEnabled
     *
     * @param messageTrackingEnabled boolean for messageTrackingEnabled
     */
    public void setMessageTrackingEnabled(boolean messageTrackingEnabled) {
        // Boxes the flag. The has, get and set trio follows the same unset rule as every other
        // attribute.
        jdoSetmessageTrackingEnabled_(this, new Boolean(messageTrackingEnabled));
    }

    /**
     * has messageTrackingEnabled
     *
     * @return boolean to indicate messageTrackingEnabled exist or not
     */
    public boolean hasMessageTrackingEnabled() {
        return (jdoGetmessageTrackingEnabled_(this) == null) ? false : true;
    }

    /**
     * Get messageTrackingLogFilePath
     *
     * @return String for messageTrackingLogFilePath
     * @exception AttributeNotSetException
     */
    public String getMessageTrackingLogFilePath() throws AttributeNotSetException {
        // Throws when the path has never been set. An empty string counts as set.
        if(jdoGetmessageTrackingLogFilePath_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetmessageTrackingLogFilePath_(this);
    }

    /**
     * Set messageTrackingLogFilePath
     *
     * @param messageTrackingLogFilePath String for messageTrackingLogFilePath
     */
    public void setMessageTrackingLogFilePath(String messageTrackingLogFilePath) {
        // Passing null puts the attribute back to unset, because the has method tests only for
        // null.
        jdoSetmessageTrackingLogFilePath_(this, messageTrackingLogFilePath);
    }

    /**
     * has messageTrackingLogFilePath
     *
     * @return boolean to indicate messageTrackingLogFilePath exist or not
     */
    public boolean hasMessageTrackingLogFilePath() {
        return (jdoGetmessageTrackingLogFilePath_(this) == null) ? false : true;
    }

    /**
     * release, majorVersion, level and modifier are independent Integer attributes. Nothing here
     * derives one from another or from buildLevel or versionString.
     */
    public int getRelease() throws AttributeNotSetException {
        if(jdoGetrelease_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetrelease_(this).intValue();
    }

    /**
     * Boxes the value. updateJdoByObj copies it from the incoming object with the same boxing.
     */
    public void setRelease(int value) {
        jdoSetrelease_(this, new Integer(value));
    }

    public boolean hasRelease() {
        return (jdoGetrelease_(this) == null) ? false : true;
    }

    /**
     * Same unset-throws rule, and the stored Integer is unboxed with intValue.
     */
    public int getMajorVersion() throws AttributeNotSetException {
        if(jdoGetmajorVersion_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetmajorVersion_(this).intValue();
    }

    public void setMajorVersion(int value) {
        jdoSetmajorVersion_(this, new Integer(value));
    }

    public boolean hasMajorVersion() {
        return (jdoGetmajorVersion_(this) == null) ? false : true;
    }

    /**
     * Same pattern as getRelease and getMajorVersion, applied to the level field.
     */
    public int getLevel() throws AttributeNotSetException {
        if(jdoGetlevel_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetlevel_(this).intValue();
    }

    public void setLevel(int value) {
        jdoSetlevel_(this, new Integer(value));
    }

    public boolean hasLevel() {
        return (jdoGetlevel_(this) == null) ? false : true;
    }

    /**
     * buildLevel and versionString are strings. updateJdoByObj purifies them and may
     * BiDi-normalize them, unlike the Integer version parts.
     */
    public String getBuildLevel() throws AttributeNotSetException {
        if(jdoGetbuildLevel_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetbuildLevel_(this);
    }

    public void setBuildLevel(String value) {
        jdoSetbuildLevel_(this, value);
    }

    public boolean hasBuildLevel() {
        return (jdoGetbuildLevel_(this) == null) ? false : true;
    }

    /**
     * Returns the stored version text. It is not parsed or checked against the numeric version
     * parts.
     */
    public String getVersionString() throws AttributeNotSetException {
        if(jdoGetversionString_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetversionString_(this);
    }

    public void setVersionString(String value) {
        jdoSetversionString_(this, value);
    }

    public boolean hasVersionString() {
        return (jdoGetversionString_(this) == null) ? false : true;
    }

    /**
     * Same pattern as the other Integer version parts.
     */
    public int getModifier() throws AttributeNotSetException {
        if(jdoGetmodifier_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetmodifier_(this).intValue();
    }

    public void setModifier(int value) {
        jdoSetmodifier_(this, new Integer(value));
    }

    public boolean hasModifier() {
        return (jdoGetmodifier_(this) == null) ? false : true;
    }

    /**
     * getAll gets all objects of this class having the version specified. An
     * empty collection is returned if
     * there are no objects.
     *
     * @param ctx the action context on which the method is called.
     * @param excludeSubclass if set to <code>true</code> then subclasses of
     *            this class are not returned.
     * @return a collection of all objects of this class.
     */
    public static java.util.Collection getAll(com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass) {
        // The query is scoped to this class and to the context's version. excludeSubclass is
        // passed through to the inherited getAll.
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Also filters on the request's run id. The persist code stamps that id on the records it
     * creates, and queues it for existing records whose run id differs.
     */
    public static java.util.Collection getAllWithRunId(com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass) {
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Delegates garbage collection of this class's records for the context version to the
     * inherited gcJdo.
     */
    public static void gcJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
        gcJdo(com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo.class, ctx.getVersion(), ctx);
    }

    @Override
    public Map getAllAttributes() {
        // Starts from the inherited attribute map and adds each attribute of this class that is
        // set. The key is the field name without its trailing underscore, primitives are boxed,
        // and lists go in as the arrays the getters build. Unset attributes are left out rather
        // than mapped to null.
        Map m = super.getAllAttributes();
        // Each attribute has its own try block, so a getter failure on one attribute is logged and
        // the remaining attributes are still added.
        try {
            if(hasRoutingGroup())
                m.put("routingGroup", getRoutingGroup());
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasDistinguishedName())
                m.put("distinguishedName", getDistinguishedName());
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasDSAccessDCs())
                m.put("DSAccessDCs", getDSAccessDCs());
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasActiveDirectoryDomainName())
                m.put("activeDirectoryDomainName", getActiveDirectoryDomainName());
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasCreationTime())
                m.put("creationTime", new Long(getCreationTime()));
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasStorageGroups())
                m.put("storageGroups", getStorageGroups());
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasAdministrativeGroup())
                m.put("administrativeGroup", getAdministrativeGroup());
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasMonitoringEnabled())
                m.put("monitoringEnabled", new Boolean(getMonitoringEnabled()));
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasActiveDirectoryGUID())
                m.put("activeDirectoryGUID", getActiveDirectoryGUID());
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasActiveDirectory())
                m.put("activeDirectory", getActiveDirectory());
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasMTADataPath())
                m.put("MTADataPath", getMTADataPath());
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasAdministrativeNote())
                m.put("administrativeNote", getAdministrativeNote());
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasFrontEndServer())
                m.put("frontEndServer", new Boolean(getFrontEndServer()));
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasSubjectLoggingEnabled())
                m.put("subjectLoggingEnabled", new Boolean(getSubjectLoggingEnabled()));
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasServerType())
                m.put("serverType", new Integer(getServerType()));
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasMessageTrackingLogFileLifetime())
                m.put("messageTrackingLogFileLifetime", new Integer(getMessageTrackingLogFileLifetime()));
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasProtocolVirtualServers())
                m.put("protocolVirtualServers", getProtocolVirtualServers());
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasMessageTrackingEnabled())
                m.put("messageTrackingEnabled", new Boolean(getMessageTrackingEnabled()));
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasMessageTrackingLogFilePath())
                m.put("messageTrackingLogFilePath", getMessageTrackingLogFilePath());
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasRelease())
                m.put("release", new Integer(getRelease()));
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasMajorVersion())
                m.put("majorVersion", new Integer(getMajorVersion()));
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasLevel())
                m.put("level", new Integer(getLevel()));
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasBuildLevel())
                m.put("buildLevel", getBuildLevel());
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasVersionString())
                m.put("versionString", getVersionString());
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasModifier())
                m.put("modifier", new Integer(getModifier()));
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Returns the same map instance that the superclass produced, now extended with this
        // class's entries.
        return m;
    }

    /**
     * Generates the display name from activeDirectoryDomainName, falling back
     * to the naming rules when it is not set.
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException {
        // Uses the domain name when it is set and non-empty. Otherwise the naming rules run in
        // order, and an empty result from all of them throws. For example, domain "dom1" gives
        // "dom1". With no domain, a primarySAP displayed as "sap-a" and keyName "ex01", the result
        // is "sap-a:ex01".
        log_.debug("generateDisplayName() start");
        String name = "";
        String text = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        if(!hasActiveDirectoryDomainName())
            attrNotSet = true;
        else
            text = ""+getActiveDirectoryDomainName();

        // Both an unset and an empty domain name go to the rule chain. Only a non-empty name is
        // used directly.
        if(!attrNotSet && text != null && !(text.equals(""))) {
            name = name + text;
        } else {
            log_.debug("attribute activeDirectoryDomainName not set");
            // Rule 0 repeats the domain-name test, so when it is reached from here it moves
            // straight on to rule 1.
            name = generateDisplayNameWithNamingRule0();
            // The only throwing case is an empty result from every rule. That happens when no
            // domain name, no SAP and key pair, and no managed system name are available.
            if(name == null || (name.equals(""))) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        // The final name goes through purifyString with the same 192 argument that updateJdoByObj
        // uses when it stores string attributes.
        return purifyString(name, 192);
    }

    /**
     * First naming rule: returns the domain name when it is set and non-empty, and otherwise hands
     * over to rule 1 and returns its result unchanged.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String text = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if(!hasActiveDirectoryDomainName())
            attrNotSet = true;
        else
            text = ""+getActiveDirectoryDomainName();

        if((disabled && !disabledExist))
            log_.debug("attribute activeDirectoryDomainName is disabled and not set");
        else if((disabled && disabledExist) || attrNotSet || text == null || text.equals(""))
        {
            log_.debug("attribute activeDirectoryDomainName not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        } else
            name = name + text;

        return name;
    }

    /**
     * Builds "<primarySAP display name>:<keyName>". If either part is missing or empty, the
     * partial name is discarded and rule 2 decides instead. The SAP's own generateDisplayName is
     * called, so any exception it throws propagates.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String text = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if(!hasPrimarySAP())
            attrNotSet = true;
        else
            text = ""+((com.ibm.cdb.topomgr.jdo.BaseJdo)getPrimarySAP()).generateDisplayName();

        if((disabled && !disabledExist))
            log_.debug("attribute primarySAP is disabled and not set");
        else if((disabled && disabledExist) || attrNotSet || text == null || text.equals(""))
        {
            log_.debug("attribute primarySAP not set or null value");
            // A missing SAP skips the keyName test entirely. Rule 2's result is returned as it is.
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1="+name);
            return name;
        } else
            name = name + text;

        disabled = false;
        // attrNotSet is still false here, because reaching this line means the SAP part succeeded.
        // The keyName test below therefore depends only on this lookup.
        if(!hasKeyName())
            attrNotSet = true;
        else
            text = ""+getKeyName();

        if((disabled && !disabledExist))
            log_.debug("attribute keyName is disabled and not set");
        else if((disabled && disabledExist) || attrNotSet || text == null || text.equals(""))
        {
            log_.debug("attribute keyName not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1="+name);
            return name;
        } else
            name = name + ":" + text;

        return name;
    }

    /**
     * Last resort: the managed system name, or an empty string. An empty return makes
     * generateDisplayName throw. This method itself only logs, at info level.
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String text = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if(!hasManagedSystemName())
            attrNotSet = true;
        else
            text = ""+getManagedSystemName();

        if((disabled && !disabledExist))
            log_.debug("attribute managedSystemName is disabled and not set");
        else if((disabled && disabledExist) || attrNotSet || text == null || text.equals(""))
        {
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else
            name = name + text;

        return name;
    }

    /**
     * Method persistJdo.
     * @param obj ExchangeServer
     * @param ctx TopologyActionContext
     * @return ExchangeServerJdo
     * @throws java.rmi.AccessException
     * @throws com.ibm.cdb.topomgr.MissingKeyException
     * @throws com.ibm.cdb.topomgr.GuidExistsException
     */
    public static ExchangeServerJdo persistJdo(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer obj, TopologyActionContext ctx) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        /****************************************************/
        /* useful logging statement                         */
        /* (for enormously detailed trace info)             */
        /****************************************************/
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer, TopologyActionContext)");

        // A fresh source-token map is created for each call, so the tokens collected by this call
        // stay within this persist.
        ExchangeServerJdo returnValue = null;
        returnValue = persistJdo( obj, new java.util.HashMap(), ctx);

        /****************************************************/
        /* useful logging statement.                        */
        /* (for enormously detailed trace info)             */
        /****************************************************/
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Runs the whole persist cycle for one top-level object: compute guids, optionally merge
     * duplicate masters, alias guids, queue updates recursively, flush them, then rewrite aliases
     * through a raw connection. updatePersistentStore must come after both the merge and the
     * recursive persist, because it applies the updates both of them queued.
     */
    public static ExchangeServerJdo persistJdo(ExchangeServer obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // One update map per cycle. Every object reached through related attributes queues its
        // changes here, and the merge step writes into it as well.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try
        {
            // computeGuidResults returns a list of GuidResult entries. getGuidResult, getTopGuid
            // and getMasterGuid later read obj's entries from this list.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Merging runs only when both reconciliation switches are on and the guid results
            // point to more than one master.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
                List masterGuids = getGuidMasters(obj, guidMap);

                if ((masterGuids != null) && (masterGuids.size() > 1))
                {
                    ArrayList masterJdos = new ArrayList();

                    for (int i=0; i<masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Each master guid is resolved to its stored record. getJdoByGuidInternal
                        // may return null, and those entries are skipped at merge time.
                        masterJdos.add(i,getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    // When no durable master is chosen, nothing is merged and guidMap stays as
                    // computed.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    masterJdos.remove(durableJdo);

                    // Find the GuidResult object for the obj that we are adding...
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // The guid list is taken from obj's own GuidResult, so the reorder below
                    // changes the list that guidMap holds.
                    List guids = gResult.getGuidList();

                    // Make the durableGuid the master...
                    Guid durableGuid = durableJdo.getGuid();
                    // The durable guid is moved to the front of obj's guid list. For example, [g1,
                    // g2, g3] with durable g2 becomes [g2, g1, g3].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // Merge all the transientJdos' into the durableJdo...
                    for (int i=0; i<masterJdos.size(); i++)
                    {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);

                        if (transientJdo != null)
                        {
                            // Each remaining master is merged into the durable one. The resulting
                            // changes are queued in updateMap and written later by
                            // updatePersistentStore.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            if (props.getTopomgrGuidAliasing())
            {
                // Guid aliasing runs on the final guidMap, after any merge reordering, and before
                // any lookup uses the map.
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex)
        {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Recursive persist with a new processed-object set. Related objects are persisted into
        // the same updateMap and stknGuidMap.
        ExchangeServerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Applies everything queued in updateMap by the merge and the recursive persist, with
        // stknGuidMap passed along.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");

        if (props.getTopomgrGuidAliasing())
        {
            // The JDBC connection is borrowed from the Kodo persistence manager and closed in the
            // finally block. A failure to close is only logged.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();

            try
            {
                updateGuids(guidMap, conn);
            }
            finally
            {
                try { conn.close(); } catch (Exception ex) { log_.error("Unexpected error", ex); }
            }
        }

        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Finds or creates the ExchangeServerJdo for obj, records its guid in stknGuidMap, and queues
     * its attribute updates. It then looks the record up again, so that the returned object is the
     * one now held in updateMap or the store.
     */
    public static ExchangeServerJdo persistJdo(ExchangeServer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // Prioritization support
        String attrPriosFromDb=null;
        // End Prioritization support

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // Looks in the pending updateMap first and then in the store, using the computed guidMap.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null)
        {
            // A new record is created under the top guid. Having no top guid means obj lacks the
            // keys needed to name it, and this is reported as MissingKeyException.
            Guid masterGuid = getTopGuid(guidMap, obj);

            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }

            ExchangeServerJdo jdo = new ExchangeServerJdo(masterGuid, ctx);

            try
            {
                // A source token maps straight to the record's guid. Objects without a token
                // instead have their guid added to a single Set kept under the empty key, so that
                // key's value is a Set while every other value is a Guid.
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else
                {
                    // When the Set already exists it is extended in place and then put back under
                    // the same key.
                    if (stknGuidMap.containsKey(""))
                    {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }


            // JdoNewUpdate is queued before updateJdoByObj, so the new record is already in
            // updateMap when related objects recurse and findJdo scans updateMap by guid.
            updateMap.add(jdo, new JdoNewUpdate(jdo));

            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try
            {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        else
        {
            // A no-op entry registers the existing record in updateMap, so the lookups made during
            // recursion find it there rather than in the store.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // Prioritization support
            if ((existingJdo!=null)&&(existingJdo.hasAttrPrios())) {

              attrPriosFromDb=existingJdo.getAttrPrios();
              if (attrPriosFromDb!=null) log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);

            }
            // / End Prioritization support

            try
            {
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else
                {
                    if (stknGuidMap.containsKey(""))
                    {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // A record that was marked deleted is revived by queuing deleted=false.
            if (existingJdo.getDeleted())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            // Priority only ever moves to a smaller number. An existing 5 with a request of 3
            // queues 3, while a request of 7 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
                                         new Integer(ctx.getRequestContext().getPriority())));

            // Three cases by class relation. The same class or a subclass is updated in place, a
            // strict superclass record is morphed into a new ExchangeServerJdo, and an unrelated
            // class is only logged.
            if (ExchangeServerJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                try
                {
                     ((ExchangeServerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // The request's run id is queued only when the record carries a different one. A
                // morphed record gets it from the constructor instead.
                if (existingJdo.getRunId()!=ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId()) ));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(ExchangeServerJdo.class))
            {
                // If the update map contains a Jdo with a super class then we must update only the new fields of the object and morph the object
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                ExchangeServerJdo jdo = null;

                try
                {
                    // The new record keeps the existing guid and primary key, while its version,
                    // run id and priority come from ctx through the constructor.
                    jdo = new ExchangeServerJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // Copying first gives the new record the old record's non-null inherited values
                // before morphJdo runs and before the attribute updates are queued.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);

                try
                {
                     jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }
            else
            {
                try
                {
                    // Neither class extends the other. The incoming attributes are not applied,
                    // and the error names the guid and both classes.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "ExchangeServerJdo", existingJdo.getClass().getName()}));
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        ExchangeServerJdo objToReturn = null;
        BaseJdo bjdo = null;
        try
        {
            // The finder can return a superclass of the type that it was looking for...
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            // This cast fails when the guid resolves to a record of another class, as in the
            // unrelated-class case above.
            objToReturn = (ExchangeServerJdo) bjdo;
        }
        catch (ClassCastException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

            try
            {
                // This code needs to be here to handle the following severe case...
                //
                // A GUID matches an object in ExchangeServerJdo but the returned Jdo is the wrong type.  Without this code
                // we will not see this error and will simply return a null.

                // Will throw an exception if typed value is not set...
                bjdo.getGuid();
                // Escalates the class mismatch to GuidExistsException, which the catch below logs
                // and rethrows to the caller.
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (AttributeNotSetException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch (GuidExistsException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        // objToReturn is null when no record was found, or when the mismatched record had no guid.
        // The test finder then logs which key failed before the final error.
        if ((objToReturn == null) || !(objToReturn instanceof ExchangeServerJdo))
        {
            // Run the diagnostic finder, which logs any key mismatches
            findJdoTest(obj, ctx, updateMap);

            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"ExchangeServerJdo"}));
        }

        return objToReturn;
    }

    /**
     * Only changes the argument order. The caller's stknGuidMap is passed through, so it collects
     * the tokens from this persist.
     */
    public static ExchangeServerJdo persistJdo3(ExchangeServer obj, TopologyActionContext ctx,Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer, TopologyActionContext, Map");

        ExchangeServerJdo returnValue = null;

        returnValue = ExchangeServerJdo.persistJdo(obj,stknGuidMap,ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Looks up purely by the object's own guid and ignores the computed keys. Returns null when
     * obj carries no guid or the getter fails.
     */
    public static BaseJdo getJdoByGuid(ExchangeServer obj, TopologyActionContext ctx)
    {
        try
        {
            if (obj.hasGuid() && (obj.getGuid() != null))
            {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
            else
                return null;
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Store lookup by the computed master guid, which ignores pending updates. Null means that
     * guid computation failed, or that obj has a top guid but no stored master.
     * MissingKeyException is thrown only when obj has neither guid.
     */
    public static BaseJdo getJdo(ExchangeServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Guid guid = null;
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try
        {
            // A failure to compute guids is logged and reported as null, not thrown, so callers
            // cannot tell it apart from "not stored".
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // The master guid identifies an already stored record. The top guid checked next only
        // shows that obj is nameable.
        guid = getMasterGuid(guidMap, obj);

        if (guid == null)
        {
        	if (getTopGuid(guidMap,obj)==null)
        	{
        		throw new MissingKeyException();
        	}
        	else
        	{
        		return null;
        	}
        }

        try
        {
            return getJdoByGuidInternal(guid, ctx);
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    /**
     * Two-stage lookup: pending records in updateMap by top guid, then the store by master guid.
     * updateMap is checked first, so a record created earlier in the same persist is reused rather
     * than duplicated.
     */
    public static BaseJdo findJdo(ExchangeServer obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);


        // First find newly persisted (but not yet committed to the DB) objects with this guid...
        Set updatedJdos = updateMap.getJdos();
        Iterator iter   = updatedJdos.iterator();
        BaseJdo j       = null;

        while (iter.hasNext())
        {
            j = (BaseJdo) iter.next();

            try
            {
                // A pending record without a guid is logged and skipped, not treated as a match.
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // Find the master GUID for this object, if any...
        guid = getMasterGuid(guidMap, obj);

        if (guid == null)
        {
            return null;
        }

        return getJdoByGuidInternal(guid, ctx);
    }

    /**
     * Tries the Exchange-specific key match, then the AppServerJdo finder. For example, if the
     * specific finder throws and the AppServer finder returns x, the result is x. If the specific
     * finder returns null and the AppServer finder throws, the result is null. Only when both
     * throw does MissingKeyException escape.
     */
    public static BaseJdo findJdo(ExchangeServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        BaseJdo jdo = null;
        boolean missingKey = false;

        try
        {
            jdo = findSpecificJdo(obj, ctx, updateMap);

            if (jdo != null)
            {
                return jdo;
            }
        }
        catch (MissingKeyException mkex)
        {
            missingKey = true;
            /* We always try to match a (super) Jdo, so if we can't find a specific one,
             * then it's not necessarily an error.
             */
        }

        try
        {
            return AppServerJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex)
        {
            if (missingKey)
            {
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer");
            }
        }

        return null;
    }

    /**
     * Matches pending ExchangeServerJdo records in updateMap by the keys from getJdoKeys, then
     * falls back to getJdo's guid-based store lookup. The key map is built once per call and
     * cleared in finally.
     */
    public static BaseJdo findSpecificJdo(ExchangeServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        BaseJdo j = null;
        BaseJdo jdo = null;
        Map objKeys = null;

        try
        {
        	// Find a matching jdo from the updateMap
        	
            final Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();

            while (iter.hasNext())
            {
                j = (BaseJdo) iter.next();

                if (j instanceof ExchangeServerJdo)
                {
                    // The first pending record that sameJdo accepts is returned, so when several
                    // match, updateMap's iteration order decides.
                    if (((ExchangeServerJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                    {
                        // If we find a match then just return it...
                        return j;
                    }
                }
            }
            // If no jdos were matched in the updateMap, look in the DB
            jdo = getJdo(obj, ctx, updateMap);

            if (jdo != null)
            {
                return jdo;
            }

            return null;
        }
        finally
        {
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Diagnostic counterpart of findJdo. The test comparisons log each key mismatch, and
     * exceptions from either finder propagate directly.
     */
    public static BaseJdo findJdoTest(ExchangeServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        BaseJdo jdo = null;

        jdo = findSpecificJdoTest(obj, ctx, updateMap);

        if (jdo != null)
        {
            return jdo;
        }

        return AppServerJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Same two-stage search as findSpecificJdo, except that it compares with sameJdoTest and so
     * logs why each pending candidate was rejected.
     */
    public static BaseJdo findSpecificJdoTest(ExchangeServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        BaseJdo j = null;
        BaseJdo jdo = null;

        final Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext())
        {
            j = (BaseJdo) iter.next();

            if (j instanceof ExchangeServer)
            {
                if (((ExchangeServerJdo)j).sameJdoTest(obj, ctx, updateMap))
                    // If we find a match then just return it...
                    return j;
            }
        }

        // After the pending records, this falls back to the same guid-based store lookup as
        // findSpecificJdo.
        jdo = getJdo(obj, ctx, updateMap);

        if (jdo != null)
        {
            return jdo;
        }

        return null;
    }

    /**
     * Match rule: activeDirectoryDomainName must be present in objKeys and equal, by
     * stringCompare, to this record's latest value. A pending update in updateMap takes precedence
     * over the stored field. An absent key means no match, so an object without a domain name
     * never matches a pending record here.
     */
    public boolean sameJdo(ExchangeServer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;

    	
        // Check properties
        
        if (!notSame)
        {
	        if (objKeys.get("activeDirectoryDomainName") != null)
	        {
	            String objVal = (String)objKeys.get("activeDirectoryDomainName");
	        	// findLatestValue lets a domain name queued earlier in this cycle, and not yet
	        	// stored, count for the match.
	        	String jdoVal = (String) findLatestValue(this, "activeDirectoryDomainName", jdoGetactiveDirectoryDomainName_(this), updateMap);

                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
	        }
	        else
	        {
	        	notSame = true;
	        }
        }
        
		if (!notSame)
		{
			return true;
		}
		else
		{
			return false;
		}
   }

    /**
     * Unlike sameJdo, an object without a domain name counts as a match here. A differing value,
     * or a getter failure, logs an error with a fresh Exception for its stack trace and counts as
     * a mismatch.
     */
    public boolean sameJdoTest(ExchangeServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        String jdoVal = null;
        String objVal = null;
        boolean notSame = false;

        // Check properties
        if (!notSame)
        {
        	try
        	{
	            if (obj.hasActiveDirectoryDomainName())
	            {
	                // Purified the same way as in getJdoKeys, so both finders compare the same
	                // form of the name.
	                objVal = purifyString(obj.getActiveDirectoryDomainName(),192);
	                jdoVal = (String) findLatestValue(this, "activeDirectoryDomainName", jdoGetactiveDirectoryDomainName_(this), updateMap);

	                if (!stringCompare(objVal, jdoVal))
	                {
	                    notSame = true;
	                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer", 
	                    		jdoVal, objVal}), new Exception());
	                }
	            }
        	}
        	catch (AttributeNotSetException ex)
        	{
        		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer","activeDirectoryDomainName"}), new Exception());
        		notSame = true;
        	}
        }

        if (!notSame)
			return true;
        else
            return false;
    }

    /**
     * The only key is the purified domain name. The map is empty when obj lacks one, and then
     * sameJdo rejects every candidate.
     */
    public static Map getJdoKeys(ExchangeServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);
        
        String objVal = null;

        try
        {
            if (obj.hasActiveDirectoryDomainName())
            {
                // The 192 argument matches the purifyString call that updateJdoByObj makes before
                // it queues the domain name.
                objVal = purifyString(obj.getActiveDirectoryDomainName(),192);
    	        keys.put("activeDirectoryDomainName", objVal);
            }
        }
        catch (AttributeNotSetException ex)
        {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer","activeDirectoryDomainName"}), new Exception());
        }

        return keys;       
    }

    /**
     * Pairs collection elements during comparison. The first rule requires both primarySAPs
     * present and similar, and both keyNames present and equal. Failing that, equal managed system
     * names suffice. For example, different SAPs with managed system name "m1" on both sides still
     * count as similar.
     */
    public boolean similarJdo(ExchangeServerJdo obj)
    {
       if (obj == null)
           return false;

       boolean notSimilar = false;


       // Check properties
       if (!notSimilar)
       {
           if (AppServerJdo.jdoGetprimarySAP_(this) != null && AppServerJdo.jdoGetprimarySAP_(obj) != null)
           {
             // SAP similarity is delegated to the SAP's own similarJdo. A missing SAP on either
             // side fails the first rule.
             if (!AppServerJdo.jdoGetprimarySAP_(this).similarJdo(AppServerJdo.jdoGetprimarySAP_(obj)))
               notSimilar = true;
           }
           else
               notSimilar = true;
       }
       if (!notSimilar)
       {
           if (AppServerJdo.jdoGetkeyName_(this) != null && AppServerJdo.jdoGetkeyName_(obj) != null)
           {
               if (!AppServerJdo.jdoGetkeyName_(this).equals(AppServerJdo.jdoGetkeyName_(obj)))
                   notSimilar = true;
           }
           else
               notSimilar = true;
       }
       if (!notSimilar)
       {
           return true;
       }
       else
       {
           // Reset, so the fallback rule is judged on its own. The first rule's failure does not
           // count against it.
           notSimilar = false;

           if (!notSimilar)
           {
               if (AppServerJdo.jdoGetmanagedSystemName_(this) != null && AppServerJdo.jdoGetmanagedSystemName_(obj) != null)
               {
                   if (!AppServerJdo.jdoGetmanagedSystemName_(this).equals(AppServerJdo.jdoGetmanagedSystemName_(obj)))
                       notSimilar = true;
               }
               else
                   notSimilar = true;
           }
           if (!notSimilar)
           {
               return true;
           }
           else
           {
               return false;
           }
       }
    }

	/**
	 * Turns every attribute set on obj into an update queued on this record, and writes nothing
	 * directly. When apc_ exists, each write first passes checkPrioritization. Each accepted write
	 * records the lower-cased attribute name with the incoming source id in attrsThatWereSet.
	 */
	public void updateJdoByObj( 
		ExchangeServer obj,
		List guidMap, TopologyActionContext ctx, Set processedObjs,
		JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
		throws MissingKeyException, GuidExistsException
	{
  		// attrsThatWereSet and classNames belong to updateMap, so they are shared by every object
  		// persisted in the same cycle.
  		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
  		ArrayList classNames = updateMap.getClassNames();
  		
  		// The class name is appended on each call. checkPrioritization receives the accumulated
  		// list, which the superclass call may extend further.
  		classNames.add("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer" );
  		
  		Guid mssGuid = ctx.getMssGuid();
  		// -99999 is the value kept when apc_ is null. In that case checkPrioritization is never
  		// called, and the id is only recorded in attrsThatWereSet.
  		int incomingDataSourceId = -99999;
  		
  		HashMap attrsAndDataSourcesInDb = new HashMap();
  			
  		if( apc_ != null ) {
  			// The context's mss guid is mapped to the data-source id that the stored per-attribute
  			// sources are checked against.
  			incomingDataSourceId = apc_.mssGuidToDataSourceId( mssGuid );
  			
  			/* This parses the list of attribute/dataSourceId pairs, returned from the DB
  				layer, into a Map of attributeName(String), dataSourceId(Integer). */
  			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo( attrPriosFromDb );
  		}
  		
		//avoid cycles
		if (processedObjs.contains(obj)) return;
		// Everything below sits in one try, so unexpected exceptions are converted at the end. The
		// processedObjs check above only reads the set and returns before any update is queued.
		try{
		// done_with_lookup records that obj's BiDi flag decided the format, so the request context
		// is not consulted. bidiTransform controls whether the string attributes get BiDi
		// normalization.
		boolean done_with_lookup = false;
		String bidiFormat = null;
		boolean bidiTransform = true;
		//next block handles transfer of possible BiDi flag and format
			if (this.hasBidiFormat())
				bidiFormat = this.getBidiFormat();
			// Flag 2 keeps this record's format, or falls back to obj's own. Flag 1 keeps it, or
			// detects one automatically from obj. Flags 3 and 4 turn normalization off. Any other
			// flag value behaves as if no flag were set.
			if (obj.hasBidiFlag()){
				int t = obj.getBidiFlag();
				if (t == 2){
					done_with_lookup = true;
					//keep existing value
					if (bidiFormat == null && obj.hasBidiFormat())
						bidiFormat = obj.getBidiFormat();
				}else if (t == 1){
					done_with_lookup = true;
					if (bidiFormat == null)
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
				}else if (t == 3 ||
				t == 4){
					done_with_lookup = true;
					bidiTransform = false;
				}
			}
			// Without a deciding flag, the request's format applies. No request format turns
			// normalization off, and otherwise the request format fills in only when the record
			// has none. For example, a record with no format and a request format F gives F with
			// normalization on.
			if (!done_with_lookup){
				String req_fmt = ctx.getRequestContext().getBidiFormat();
				if (req_fmt == null)
					//request has no bidi format
					bidiTransform = false;
				else if (bidiFormat == null )
					//request has format
					bidiFormat = req_fmt;
				//otherwise keep existing format
			}
		// obj keeps the chosen format only when BiDiEngine accepts it. A missing or invalid format
		// is cleared to null on obj.
		if (bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat))
			//format invalid or not set
			obj.setBidiFormat(null);
		else
			obj.setBidiFormat(bidiFormat);
		try
	        {
				// The domain name is queued before the superclass call, while the other attributes
				// follow it. It is therefore already in updateMap when the inherited attributes
				// are processed.
				if( obj.hasActiveDirectoryDomainName() == true )
				{
				    // Strings pass through purifyString with 192, then through BiDi normalization
				    // when it is enabled. The queued value is the transformed one.
				    String strVal = purifyString(obj.getActiveDirectoryDomainName(), 192);
				    if (bidiTransform){
					log_.debug("BiDi Transf of activeDirectoryDomainName");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
					"activeDirectoryDomainName", getClassName(), bidiFormat);
				    }
    				
    		    	  boolean shouldWrite = true;
    		    	  // The default is to write. Only a configured apc_ can veto a write, deciding
    		    	  // per attribute name and per incoming data source.
    		    	  if( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( 
    					incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "activeDirectoryDomainName" );
    		      	  }
                        
		  	  	if( shouldWrite == true ) {
				    		updateMap.add( this, new JdoPrimitiveUpdate( this, "activeDirectoryDomainName", strVal ) );
						// Names are recorded lower-cased, for example activedirectorydomainname,
						// with the incoming data-source id as the value.
						String tmp = "activeDirectoryDomainName";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		    		 }
				}
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		log_.debug("Prioritization: " + "updateJdoByObj calling super update.");
		// Inherited attributes are queued through AppServerJdo with the same maps and the same
		// priority data.
		super.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb  );
		try
	        {
				if( obj.hasRoutingGroup() == true )
				{
					BaseJdo bj = null;
					try
					{
						// The related routing group is persisted, or found, recursively before the
						// priority check. It is queued even when the reference itself is then not
						// written.
						bj = (ExchangeRoutingGroupJdo)persistOther(obj.getRoutingGroup(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					}
					catch( GuidExistsException ex )
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}
					
		  boolean shouldWrite = true;
		  if( apc_ != null ) {
	         shouldWrite = apc_.checkPrioritization( 
				incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "routingGroup" );
		  }
                    
		  if( shouldWrite == true ) {
						// Queued as a MemberOf relation to the routing group record that
						// persistOther returned.
						updateMap.add( this, new JdoObjectUpdate( this, "routingGroup", bj, false, MemberOf.class, false) );
						String tmp = "routingGroup";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		  }
                    
                    }
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				if( obj.hasDistinguishedName() == true )
				{
				    String strVal = purifyString(obj.getDistinguishedName(), 192);
				    if (bidiTransform){
					log_.debug("BiDi Transf of distinguishedName");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
					"distinguishedName", getClassName(), bidiFormat);
				    }
    				
    		    	  boolean shouldWrite = true;
    		    	  if( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( 
    					incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "distinguishedName" );
    		      	  }
                        
		  	  	if( shouldWrite == true ) {
				    		updateMap.add( this, new JdoPrimitiveUpdate( this, "distinguishedName", strVal ) );
						String tmp = "distinguishedName";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		    		 }
				}
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				if( obj.hasDSAccessDCs() == true )
				{
					// Null elements are skipped with a warning, and the rest are persisted one by
					// one and collected in order. For example, [a, null, b] queues a two-element
					// array and logs one warning.
					ExchangeDSAccessDomainController [ ] array = obj.getDSAccessDCs();
					List newSet = new Vector();
					// A null array leaves newSet empty, so an empty array is still queued when the
					// priority check allows the write.
					if( array != null )
					{
						for( int i = 0; i < array.length; i++ ) 
						{
							if( array[ i ] == null ) {
							    log_.warning( TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeDSAccessDomainController"} ) );
							}
							else {
									try
									{
										BaseJdo bj = null;
										bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
										newSet.add( (ExchangeDSAccessDomainControllerJdo)bj );
									}
									catch( GuidExistsException ex )
									{
										log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
										throw ex;
									}
							}
						}
					}
					
		  boolean shouldWrite = true;
		  if( apc_ != null ) {
	         shouldWrite = apc_.checkPrioritization( 
				incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "DSAccessDCs" );
		  }
                    
		  if( shouldWrite == true ) {
						// All collected controllers are queued as one array update with the
						// Contains relation.
						updateMap.add( this, new JdoArrayUpdate( this, "DSAccessDCs", newSet.toArray(new ExchangeDSAccessDomainController[0]), false, Contains.class, false) );
						String tmp = "DSAccessDCs";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		  }
                    
                    }
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				// Numeric and boolean attributes skip purification and BiDi normalization and are
				// boxed as they come from obj.
				if( obj.hasCreationTime() == true )
				{
    		    	  boolean shouldWrite = true;
    		    	  if( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( 
    					incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "creationTime" );
    		      	  }
                        
		  	  	if( shouldWrite == true ) {
				    		updateMap.add( this, new JdoPrimitiveUpdate( this, "creationTime", new java.lang.Long(obj.getCreationTime() ) ) );
						String tmp = "creationTime";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		    		 }
				}
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				// Same collection handling as DSAccessDCs: null elements are warned about and
				// skipped, the rest are persisted, and the result is queued as a Contains array.
				if( obj.hasStorageGroups() == true )
				{
					ExchangeStorageGroup [ ] array = obj.getStorageGroups();
					List newSet = new Vector();
					if( array != null )
					{
						for( int i = 0; i < array.length; i++ ) 
						{
							if( array[ i ] == null ) {
							    log_.warning( TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup"} ) );
							}
							else {
									try
									{
										BaseJdo bj = null;
										bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
										newSet.add( (ExchangeStorageGroupJdo)bj );
									}
									catch( GuidExistsException ex )
									{
										log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
										throw ex;
									}
							}
						}
					}
					
		  boolean shouldWrite = true;
		  if( apc_ != null ) {
	         shouldWrite = apc_.checkPrioritization( 
				incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "storageGroups" );
		  }
                    
		  if( shouldWrite == true ) {
						updateMap.add( this, new JdoArrayUpdate( this, "storageGroups", newSet.toArray(new ExchangeStorageGroup[0]), false, Contains.class, false) );
						String tmp = "storageGroups";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		  }
                    
                    }
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				// Like the routing group, the administrative group is persisted recursively before
				// the priority check and queued as MemberOf.
				if( obj.hasAdministrativeGroup() == true )
				{
					BaseJdo bj = null;
					try
					{
						bj = (ExchangeAdministrativeGroupJdo)persistOther(obj.getAdministrativeGroup(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					}
					catch( GuidExistsException ex )
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}
					
		  boolean shouldWrite = true;
		  if( apc_ != null ) {
	         shouldWrite = apc_.checkPrioritization( 
				incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "administrativeGroup" );
		  }
                    
		  if( shouldWrite == true ) {
						updateMap.add( this, new JdoObjectUpdate( this, "administrativeGroup", bj, false, MemberOf.class, false) );
						String tmp = "administrativeGroup";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		  }
                    
                    }
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				// Queued as a Boolean, with its lower-cased name monitoringenabled recorded on
				// success.
				if( obj.hasMonitoringEnabled() == true )
				{
    		    	  boolean shouldWrite = true;
    		    	  if( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( 
    					incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "monitoringEnabled" );
    		      	  }
                        
		  	  	if( shouldWrite == true ) {
				    		updateMap.add( this, new JdoPrimitiveUpdate( this, "monitoringEnabled", new java.lang.Boolean(obj.getMonitoringEnabled() ) ) );
						String tmp = "monitoringEnabled";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		    		 }
				}
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				// A string attribute, so it is purified and normalized like the domain name, even
				// though it is not used as a lookup key.
				if( obj.hasActiveDirectoryGUID() == true )
				{
				    String strVal = purifyString(obj.getActiveDirectoryGUID(), 192);
				    if (bidiTransform){
					log_.debug("BiDi Transf of activeDirectoryGUID");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
					"activeDirectoryGUID", getClassName(), bidiFormat);
				    }
    				
    		    	  boolean shouldWrite = true;
    		    	  if( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( 
    					incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "activeDirectoryGUID" );
    		      	  }
                        
		  	  	if( shouldWrite == true ) {
				    		updateMap.add( this, new JdoPrimitiveUpdate( this, "activeDirectoryGUID", strVal ) );
						String tmp = "activeDirectoryGUID";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		    		 }
				}
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				// The directory record is persisted first. The reference is queued with the
				// Requires relation, unlike the MemberOf used for the two group references.
				if( obj.hasActiveDirectory() == true )
				{
					BaseJdo bj = null;
					try
					{
						bj = (ActiveDirectoryJdo)persistOther(obj.getActiveDirectory(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					}
					catch( GuidExistsException ex )
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}
					
		  boolean shouldWrite = true;
		  if( apc_ != null ) {
	         shouldWrite = apc_.checkPrioritization( 
				incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "activeDirectory" );
		  }
                    
		  if( shouldWrite == true ) {
						updateMap.add( this, new JdoObjectUpdate( this, "activeDirectory", bj, false, Requires.class, false) );
						String tmp = "activeDirectory";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		  }
                    
                    }
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				// Recorded in attrsThatWereSet as mtadatapath, because the whole name is
				// lower-cased.
				if( obj.hasMTADataPath() == true )
				{
				    String strVal = purifyString(obj.getMTADataPath(), 192);
				    if (bidiTransform){
					log_.debug("BiDi Transf of MTADataPath");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
					"MTADataPath", getClassName(), bidiFormat);
				    }
    				
    		    	  boolean shouldWrite = true;
    		    	  if( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( 
    					incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "MTADataPath" );
    		      	  }
                        
		  	  	if( shouldWrite == true ) {
				    		updateMap.add( this, new JdoPrimitiveUpdate( this, "MTADataPath", strVal ) );
						String tmp = "MTADataPath";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		    		 }
				}
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				// The administrative note gets the same purify-then-normalize treatment as every
				// other string attribute.
				if( obj.hasAdministrativeNote() == true )
				{
				    String strVal = purifyString(obj.getAdministrativeNote(), 192);
				    if (bidiTransform){
					log_.debug("BiDi Transf of administrativeNote");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
					"administrativeNote", getClassName(), bidiFormat);
				    }
    				
    		    	  boolean shouldWrite = true;
    		    	  if( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( 
    					incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "administrativeNote" );
    		      	  }
                        
		  	  	if( shouldWrite == true ) {
				    		updateMap.add( this, new JdoPrimitiveUpdate( this, "administrativeNote", strVal ) );
						String tmp = "administrativeNote";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		    		 }
				}
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				// The front-end flag is queued as a Boolean. A false value counts as set and is
				// written.
				if( obj.hasFrontEndServer() == true )
				{
    		    	  boolean shouldWrite = true;
    		    	  if( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( 
    					incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "frontEndServer" );
    		      	  }
                        
		  	  	if( shouldWrite == true ) {
				    		updateMap.add( this, new JdoPrimitiveUpdate( this, "frontEndServer", new java.lang.Boolean(obj.getFrontEndServer() ) ) );
						String tmp = "frontEndServer";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		    		 }
				}
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				if( obj.hasSubjectLoggingEnabled() == true )
				{
    		    	  boolean shouldWrite = true;
    		    	  if( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( 
    					incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "subjectLoggingEnabled" );
    		      	  }
                        
		  	  	if( shouldWrite == true ) {
				    		updateMap.add( this, new JdoPrimitiveUpdate( this, "subjectLoggingEnabled", new java.lang.Boolean(obj.getSubjectLoggingEnabled() ) ) );
						String tmp = "subjectLoggingEnabled";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		    		 }
				}
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				// The server type is queued unchanged as an Integer. No range check is made.
				if( obj.hasServerType() == true )
				{
    		    	  boolean shouldWrite = true;
    		    	  if( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( 
    					incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "serverType" );
    		      	  }
                        
		  	  	if( shouldWrite == true ) {
				    		updateMap.add( this, new JdoPrimitiveUpdate( this, "serverType", new java.lang.Integer(obj.getServerType() ) ) );
						String tmp = "serverType";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		    		 }
				}
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				if( obj.hasMessageTrackingLogFileLifetime() == true )
				{
    		    	  boolean shouldWrite = true;
    		    	  if( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( 
    					incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "messageTrackingLogFileLifetime" );
    		      	  }
                        
		  	  	if( shouldWrite == true ) {
				    		updateMap.add( this, new JdoPrimitiveUpdate( this, "messageTrackingLogFileLifetime", new java.lang.Integer(obj.getMessageTrackingLogFileLifetime() ) ) );
						String tmp = "messageTrackingLogFileLifetime";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		    		 }
				}
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				// Same collection handling as DSAccessDCs and storageGroups, with Contains as the
				// relation.
				if( obj.hasProtocolVirtualServers() == true )
				{
					ExchangeProtocolVirtualServer [ ] array = obj.getProtocolVirtualServers();
					List newSet = new Vector();
					if( array != null )
					{
						for( int i = 0; i < array.length; i++ ) 
						{
							if( array[ i ] == null ) {
							    log_.warning( TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer"} ) );
							}
							else {
									try
									{
										BaseJdo bj = null;
										bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
										newSet.add( (ExchangeProtocolVirtualServerJdo)bj );
									}
									catch( GuidExistsException ex )
									{
										log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
										throw ex;
									}
							}
						}
					}
					
		  boolean shouldWrite = true;
		  if( apc_ != null ) {
	         shouldWrite = apc_.checkPrioritization( 
				incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "protocolVirtualServers" );
		  }
                    
		  if( shouldWrite == true ) {
						updateMap.add( this, new JdoArrayUpdate( this, "protocolVirtualServers", newSet.toArray(new ExchangeProtocolVirtualServer[0]), false, Contains.class, false) );
						String tmp = "protocolVirtualServers";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		  }
                    
                    }
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				// Message-tracking flag, queued as a Boolean when obj has it.
				if( obj.hasMessageTrackingEnabled() == true )
				{
    		    	  boolean shouldWrite = true;
    		    	  if( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( 
    					incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "messageTrackingEnabled" );
    		      	  }
                        
		  	  	if( shouldWrite == true ) {
				    		updateMap.add( this, new JdoPrimitiveUpdate( this, "messageTrackingEnabled", new java.lang.Boolean(obj.getMessageTrackingEnabled() ) ) );
						String tmp = "messageTrackingEnabled";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		    		 }
				}
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				// The log path is a string, so it passes purifyString and, when enabled, BiDi
				// normalization.
				if( obj.hasMessageTrackingLogFilePath() == true )
				{
				    String strVal = purifyString(obj.getMessageTrackingLogFilePath(), 192);
				    if (bidiTransform){
					log_.debug("BiDi Transf of messageTrackingLogFilePath");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
					"messageTrackingLogFilePath", getClassName(), bidiFormat);
				    }
    				
    		    	  boolean shouldWrite = true;
    		    	  if( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( 
    					incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "messageTrackingLogFilePath" );
    		      	  }
                        
		  	  	if( shouldWrite == true ) {
				    		updateMap.add( this, new JdoPrimitiveUpdate( this, "messageTrackingLogFilePath", strVal ) );
						String tmp = "messageTrackingLogFilePath";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		    		 }
				}
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				// The version parts release, majorVersion, level and modifier are each queued
				// separately. One can be written while another is vetoed.
				if( obj.hasRelease() == true )
				{
    		    	  boolean shouldWrite = true;
    		    	  if( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( 
    					incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "release" );
    		      	  }
                        
		  	  	if( shouldWrite == true ) {
				    		updateMap.add( this, new JdoPrimitiveUpdate( this, "release", new java.lang.Integer(obj.getRelease() ) ) );
						String tmp = "release";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		    		 }
				}
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				if( obj.hasMajorVersion() == true )
				{
    		    	  boolean shouldWrite = true;
    		    	  if( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( 
    					incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "majorVersion" );
    		      	  }
                        
		  	  	if( shouldWrite == true ) {
				    		updateMap.add( this, new JdoPrimitiveUpdate( this, "majorVersion", new java.lang.Integer(obj.getMajorVersion() ) ) );
						String tmp = "majorVersion";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		    		 }
				}
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				if( obj.hasLevel() == true )
				{
    		    	  boolean shouldWrite = true;
    		    	  if( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( 
    					incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "level" );
    		      	  }
                        
		  	  	if( shouldWrite == true ) {
				    		updateMap.add( this, new JdoPrimitiveUpdate( this, "level", new java.lang.Integer(obj.getLevel() ) ) );
						String tmp = "level";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		    		 }
				}
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				// buildLevel and versionString are strings, so unlike the Integer version parts
				// they are purified and possibly normalized.
				if( obj.hasBuildLevel() == true )
				{
				    String strVal = purifyString(obj.getBuildLevel(), 192);
				    if (bidiTransform){
					log_.debug("BiDi Transf of buildLevel");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
					"buildLevel", getClassName(), bidiFormat);
				    }
    				
    		    	  boolean shouldWrite = true;
    		    	  if( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( 
    					incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "buildLevel" );
    		      	  }
                        
		  	  	if( shouldWrite == true ) {
				    		updateMap.add( this, new JdoPrimitiveUpdate( this, "buildLevel", strVal ) );
						String tmp = "buildLevel";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		    		 }
				}
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				if( obj.hasVersionString() == true )
				{
				    String strVal = purifyString(obj.getVersionString(), 192);
				    if (bidiTransform){
					log_.debug("BiDi Transf of versionString");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
					"versionString", getClassName(), bidiFormat);
				    }
    				
    		    	  boolean shouldWrite = true;
    		    	  if( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( 
    					incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "versionString" );
    		      	  }
                        
		  	  	if( shouldWrite == true ) {
				    		updateMap.add( this, new JdoPrimitiveUpdate( this, "versionString", strVal ) );
						String tmp = "versionString";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		    		 }
				}
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
	        {
				if( obj.hasModifier() == true )
				{
    		    	  boolean shouldWrite = true;
    		    	  if( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( 
    					incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "modifier" );
    		      	  }
                        
		  	  	if( shouldWrite == true ) {
				    		updateMap.add( this, new JdoPrimitiveUpdate( this, "modifier", new java.lang.Integer(obj.getModifier() ) ) );
						String tmp = "modifier";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put(tmp, tmpInt);
		    		 }
				}
		}
		catch(  AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		}
		catch( Exception ex )
		{
			// A GuidExistsException rethrown by an inner handler arrives here and is logged a
			// second time. MissingKeyException and GuidExistsException keep their type. Anything
			// else, such as a ClassCastException on a persistOther result, becomes
			// MissingKeyException.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if( ex instanceof MissingKeyException ) {
				throw (MissingKeyException) ex;
			}
			if( ex instanceof GuidExistsException ) {
				throw (GuidExistsException) ex;
			}
			throw new MissingKeyException( TopomgrLocalizedMessages.getString("Jdo.E.3") );
		}

	}

    /**
     * Copies this object's non-null attribute values and relations to the copyToJdo object.
     */
    @Override
    public void copyJdo (BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // Inherited fields are copied first. Even when the target is not an ExchangeServerJdo,
        // those still transfer, and only this class's fields are skipped.
        super.copyJdo(copyToJdo, updateMap);
        
        ExchangeServerJdo actualCopyToJdo;
        if (copyToJdo instanceof ExchangeServerJdo) {
            actualCopyToJdo = (ExchangeServerJdo) copyToJdo;
        } else {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11")); //$NON-NLS-1$
            return;
        }

        try {
            // Only non-null values are copied, so a null here never clears a value already on the
            // target. Lists and related records are shared by reference, not duplicated.
            if (jdoGetactiveDirectoryDomainName_(this) != null) jdoSetactiveDirectoryDomainName_(actualCopyToJdo, jdoGetactiveDirectoryDomainName_(this));
            if (jdoGetroutingGroup_(this) != null) jdoSetroutingGroup_(actualCopyToJdo, jdoGetroutingGroup_(this));
            if (jdoGetdistinguishedName_(this) != null) jdoSetdistinguishedName_(actualCopyToJdo, jdoGetdistinguishedName_(this));
            if (jdoGetDSAccessDCs_(this) != null) jdoSetDSAccessDCs_(actualCopyToJdo, jdoGetDSAccessDCs_(this));
            if (jdoGetcreationTime_(this) != null) jdoSetcreationTime_(actualCopyToJdo, jdoGetcreationTime_(this));
            if (jdoGetstorageGroups_(this) != null) jdoSetstorageGroups_(actualCopyToJdo, jdoGetstorageGroups_(this));
            if (jdoGetadministrativeGroup_(this) != null) jdoSetadministrativeGroup_(actualCopyToJdo, jdoGetadministrativeGroup_(this));
            if (jdoGetmonitoringEnabled_(this) != null) jdoSetmonitoringEnabled_(actualCopyToJdo, jdoGetmonitoringEnabled_(this));
            if (jdoGetactiveDirectoryGUID_(this) != null) jdoSetactiveDirectoryGUID_(actualCopyToJdo, jdoGetactiveDirectoryGUID_(this));
            if (jdoGetactiveDirectory_(this) != null) jdoSetactiveDirectory_(actualCopyToJdo, jdoGetactiveDirectory_(this));
            if (jdoGetMTADataPath_(this) != null) jdoSetMTADataPath_(actualCopyToJdo, jdoGetMTADataPath_(this));
            if (jdoGetadministrativeNote_(this) != null) jdoSetadministrativeNote_(actualCopyToJdo, jdoGetadministrativeNote_(this));
            if (jdoGetfrontEndServer_(this) != null) jdoSetfrontEndServer_(actualCopyToJdo, jdoGetfrontEndServer_(this));
            if (jdoGetsubjectLoggingEnabled_(this) != null) jdoSetsubjectLoggingEnabled_(actualCopyToJdo, jdoGetsubjectLoggingEnabled_(this));
            if (jdoGetserverType_(this) != null) jdoSetserverType_(actualCopyToJdo, jdoGetserverType_(this));
            if (jdoGetmessageTrackingLogFileLifetime_(this) != null) jdoSetmessageTrackingLogFileLifetime_(actualCopyToJdo, jdoGetmessageTrackingLogFileLifetime_(this));
            if (jdoGetprotocolVirtualServers_(this) != null) jdoSetprotocolVirtualServers_(actualCopyToJdo, jdoGetprotocolVirtualServers_(this));
            if (jdoGetmessageTrackingEnabled_(this) != null) jdoSetmessageTrackingEnabled_(actualCopyToJdo, jdoGetmessageTrackingEnabled_(this));
            if (jdoGetmessageTrackingLogFilePath_(this) != null) jdoSetmessageTrackingLogFilePath_(actualCopyToJdo, jdoGetmessageTrackingLogFilePath_(this));
            if (jdoGetrelease_(this) != null) jdoSetrelease_(actualCopyToJdo, jdoGetrelease_(this));
            if (jdoGetmajorVersion_(this) != null) jdoSetmajorVersion_(actualCopyToJdo, jdoGetmajorVersion_(this));
            if (jdoGetlevel_(this) != null) jdoSetlevel_(actualCopyToJdo, jdoGetlevel_(this));
            if (jdoGetbuildLevel_(this) != null) jdoSetbuildLevel_(actualCopyToJdo, jdoGetbuildLevel_(this));
            if (jdoGetversionString_(this) != null) jdoSetversionString_(actualCopyToJdo, jdoGetversionString_(this));
            if (jdoGetmodifier_(this) != null) jdoSetmodifier_(actualCopyToJdo, jdoGetmodifier_(this));
        } catch (Exception e) {
            // A failure partway through is logged, and the fields copied before it stay on the
            // target.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e); //$NON-NLS-1$
        }

    }

    /**
     * Removes this object's references; delegates to the superclass.
     */
    @Override
    public void removeJdoRefs (TopologyActionContext ctx)
    {
        super.removeJdoRefs(ctx);
    }

    /**
     * Removes this object's references to the given GUIDs; delegates to the superclass.
     */
    @Override
    public void removeJdoRefs (TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
    }


    /**
     * Deletes this object's references; delegates to the superclass.
     */
    @Override
    public void deleteJdoRefs (TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
    }

    /**
     * Deletes this object's references to the given GUIDs; delegates to the superclass.
     */
    @Override
    public void deleteJdoRefs (TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    @Override
    public void restoreJdo (TopologyActionContext ctx)
    {
        // Restoring only clears the deleted state through undelete. No references are rebuilt
        // here.
        undelete();
    }

    /**
     * Compares this jdo with another BaseJdo, using a fresh reference map.
     */
    @Override
    public ObjectCompareResults compareJdo (BaseJdo o,   boolean includeDynamic,  boolean includeDeep)
    {
        // A fresh TwoDimensionalMap per top-level comparison. The four-argument form passes it
        // down through the recursion.
        return this.compareJdo(o, includeDynamic,  includeDeep, new TwoDimensionalMap());
    }

	// -------------------------------------------------------------------
	// Comparison

	@Override
	public ObjectCompareResults compareJdo(BaseJdo baseJdo, boolean comparePeers,
			boolean compareChildren, TwoDimensionalMap compareRefs) {

		// Check if refs already compared, discontinue if so...
        if ((compareRefs.get(this, baseJdo) != null))
            return new ObjectCompareResults(this, baseJdo);

        // Compare inherited attributes first
        ObjectCompareResults results = super.compareJdo(baseJdo, comparePeers,
        		compareChildren, compareRefs);

        // Cast baseJdo to Jdo version
        ExchangeServerJdo obj = null;
        // Pairs already present in compareRefs returned an empty result above. This method does
        // not add pairs itself.
        try {
            // A target of another class yields only the inherited differences.
            obj = (ExchangeServerJdo) baseJdo;
        } catch (Exception e) {
            return results;
        }



		// Each field has three outcomes. Only one side set records (value, null) or (null, value),
		// both set and unequal records both values, and both null or equal records nothing. The
		// routingGroup, administrativeGroup and activeDirectory references are not compared in
		// this method.
		if ((jdoGetdistinguishedName_(this) != null) || (jdoGetdistinguishedName_(obj) != null)) {
			if (jdoGetdistinguishedName_(this) == null) {
				results.addNestedResults("distinguishedName",
						new PrimitiveCompareResults(null, jdoGetdistinguishedName_(obj)));
			} else if (jdoGetdistinguishedName_(obj) == null) {
				results.addNestedResults("distinguishedName",
						new PrimitiveCompareResults(jdoGetdistinguishedName_(this), null));
			} else if (! jdoGetdistinguishedName_(this).equals(jdoGetdistinguishedName_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = distinguishedName");
				results.addNestedResults("distinguishedName",
						new PrimitiveCompareResults(jdoGetdistinguishedName_(this), jdoGetdistinguishedName_(obj)));
			}
		}




		  {
            // The left pass pairs each element with the first similar one on the right and
            // compares the pair recursively, recording unmatched left elements as left-only. The
            // right pass only checks membership. For example, with left {A, B} and right {B2, C}
            // where B is similar to B2, B is compared with B2, A is left-only and C is right-only.
            ArrayCompareResults arrayCmp = new ArrayCompareResults();
            
            // Loop thru collection in this object
            Collection left = jdoGetDSAccessDCs_(this);
            Collection right = jdoGetDSAccessDCs_(obj);
    		// When both lists are null or empty, the comparison is skipped entirely.
    		if (((left != null) && (left.size() != 0))
    				|| ((right != null) && (right.size() != 0))) {
    			if (left != null) { 
    				for (Iterator iterLeft = left.iterator(); iterLeft.hasNext();) {
    					ExchangeDSAccessDomainControllerJdo jdoLeft = (ExchangeDSAccessDomainControllerJdo) iterLeft.next();
    					boolean matchFound = false;
    					if (right != null) {
    						for (Iterator iterRight = right.iterator(); iterRight.hasNext();) {
    							ExchangeDSAccessDomainControllerJdo jdoRight = (ExchangeDSAccessDomainControllerJdo) iterRight.next();

    							// Does this collection element exist in right object?
    							if (jdoLeft.similarJdo(jdoRight)) {

    								//...if so, then compare the two and note differences
    								ObjectCompareResults r = jdoLeft.compareJdo(jdoRight,
    										comparePeers, compareChildren, compareRefs);
    								if (! r.isEmpty()) arrayCmp.addNestedResultsMatch(r);
    								matchFound = true;
    								// Only the first similar right element is used. A second right
    								// element similar to the same left one is never reported,
    								// because the right pass finds that left element too.
    								break;
    							}
    						}
    					}
    					if (! matchFound) {
    						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = DSAccessDCs, left missing");
    						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
    					}
    				}
    			}

    			// Loop thru collection in right object
    			if (right != null) { 
    				for (Iterator iterRight = right.iterator(); iterRight.hasNext();) {
    					ExchangeDSAccessDomainControllerJdo jdoRight = (ExchangeDSAccessDomainControllerJdo) iterRight.next();
    					boolean matchFound = false;
        				if (left != null) {
        					for (Iterator iterLeft = left.iterator(); iterLeft.hasNext();) {
        						ExchangeDSAccessDomainControllerJdo jdoLeft = (ExchangeDSAccessDomainControllerJdo) iterLeft.next();

        						// Does this collection element exist in left object?
        						if (jdoRight.similarJdo(jdoLeft)) {
        							matchFound = true;
        							break;
        						}
        					}
        				}
        				if (! matchFound) {
        					log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = DSAccessDCs, right missing");
        					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
        				}
    				}
    			}
    		}
    		
            // Add array results to parent, if not empty
    		if (! arrayCmp.isEmpty())
    			results.addNestedResults("DSAccessDCs", arrayCmp);

	     }



		// The domain name is compared with String.equals on the stored values, not with the
		// purified stringCompare that sameJdo uses.
		if ((jdoGetactiveDirectoryDomainName_(this) != null) || (jdoGetactiveDirectoryDomainName_(obj) != null)) {
			if (jdoGetactiveDirectoryDomainName_(this) == null) {
				results.addNestedResults("activeDirectoryDomainName",
						new PrimitiveCompareResults(null, jdoGetactiveDirectoryDomainName_(obj)));
			} else if (jdoGetactiveDirectoryDomainName_(obj) == null) {
				results.addNestedResults("activeDirectoryDomainName",
						new PrimitiveCompareResults(jdoGetactiveDirectoryDomainName_(this), null));
			} else if (! jdoGetactiveDirectoryDomainName_(this).equals(jdoGetactiveDirectoryDomainName_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = activeDirectoryDomainName");
				results.addNestedResults("activeDirectoryDomainName",
						new PrimitiveCompareResults(jdoGetactiveDirectoryDomainName_(this), jdoGetactiveDirectoryDomainName_(obj)));
			}
		}




		// Long.equals compares values, so two separately boxed equal times are not reported as a
		// difference.
		if ((jdoGetcreationTime_(this) != null) || (jdoGetcreationTime_(obj) != null)) {
			if (jdoGetcreationTime_(this) == null) {
				results.addNestedResults("creationTime",
						new PrimitiveCompareResults(null, jdoGetcreationTime_(obj)));
			} else if (jdoGetcreationTime_(obj) == null) {
				results.addNestedResults("creationTime",
						new PrimitiveCompareResults(jdoGetcreationTime_(this), null));
			} else if (! jdoGetcreationTime_(this).equals(jdoGetcreationTime_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = creationTime");
				results.addNestedResults("creationTime",
						new PrimitiveCompareResults(jdoGetcreationTime_(this), jdoGetcreationTime_(obj)));
			}
		}




		  {
            // Same two-pass comparison as DSAccessDCs, with matching by
            // ExchangeStorageGroupJdo.similarJdo.
            ArrayCompareResults arrayCmp = new ArrayCompareResults();
            
            // Loop thru collection in this object
            Collection left = jdoGetstorageGroups_(this);
            Collection right = jdoGetstorageGroups_(obj);
    		if (((left != null) && (left.size() != 0))
    				|| ((right != null) && (right.size() != 0))) {
    			if (left != null) { 
    				for (Iterator iterLeft = left.iterator(); iterLeft.hasNext();) {
    					ExchangeStorageGroupJdo jdoLeft = (ExchangeStorageGroupJdo) iterLeft.next();
    					boolean matchFound = false;
    					if (right != null) {
    						for (Iterator iterRight = right.iterator(); iterRight.hasNext();) {
    							ExchangeStorageGroupJdo jdoRight = (ExchangeStorageGroupJdo) iterRight.next();

    							// Does this collection element exist in right object?
    							if (jdoLeft.similarJdo(jdoRight)) {

    								//...if so, then compare the two and note differences
    								ObjectCompareResults r = jdoLeft.compareJdo(jdoRight,
    										comparePeers, compareChildren, compareRefs);
    								if (! r.isEmpty()) arrayCmp.addNestedResultsMatch(r);
    								matchFound = true;
    								break;
    							}
    						}
    					}
    					if (! matchFound) {
    						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = storageGroups, left missing");
    						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
    					}
    				}
    			}

    			// Loop thru collection in right object
    			if (right != null) { 
    				for (Iterator iterRight = right.iterator(); iterRight.hasNext();) {
    					ExchangeStorageGroupJdo jdoRight = (ExchangeStorageGroupJdo) iterRight.next();
    					boolean matchFound = false;
        				if (left != null) {
        					for (Iterator iterLeft = left.iterator(); iterLeft.hasNext();) {
        						ExchangeStorageGroupJdo jdoLeft = (ExchangeStorageGroupJdo) iterLeft.next();

        						// Does this collection element exist in left object?
        						if (jdoRight.similarJdo(jdoLeft)) {
        							matchFound = true;
        							break;
        						}
        					}
        				}
        				if (! matchFound) {
        					log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = storageGroups, right missing");
        					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
        				}
    				}
    			}
    		}
    		
            // Add array results to parent, if not empty
    		if (! arrayCmp.isEmpty())
    			results.addNestedResults("storageGroups", arrayCmp);

	     }



		// Boolean.equals compares values, so an unset flag against false is reported while false
		// against false is not.
		if ((jdoGetmonitoringEnabled_(this) != null) || (jdoGetmonitoringEnabled_(obj) != null)) {
			if (jdoGetmonitoringEnabled_(this) == null) {
				results.addNestedResults("monitoringEnabled",
						new PrimitiveCompareResults(null, jdoGetmonitoringEnabled_(obj)));
			} else if (jdoGetmonitoringEnabled_(obj) == null) {
				results.addNestedResults("monitoringEnabled",
						new PrimitiveCompareResults(jdoGetmonitoringEnabled_(this), null));
			} else if (! jdoGetmonitoringEnabled_(this).equals(jdoGetmonitoringEnabled_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = monitoringEnabled");
				results.addNestedResults("monitoringEnabled",
						new PrimitiveCompareResults(jdoGetmonitoringEnabled_(this), jdoGetmonitoringEnabled_(obj)));
			}
		}




		if ((jdoGetactiveDirectoryGUID_(this) != null) || (jdoGetactiveDirectoryGUID_(obj) != null)) {
			if (jdoGetactiveDirectoryGUID_(this) == null) {
				results.addNestedResults("activeDirectoryGUID",
						new PrimitiveCompareResults(null, jdoGetactiveDirectoryGUID_(obj)));
			} else if (jdoGetactiveDirectoryGUID_(obj) == null) {
				results.addNestedResults("activeDirectoryGUID",
						new PrimitiveCompareResults(jdoGetactiveDirectoryGUID_(this), null));
			} else if (! jdoGetactiveDirectoryGUID_(this).equals(jdoGetactiveDirectoryGUID_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = activeDirectoryGUID");
				results.addNestedResults("activeDirectoryGUID",
						new PrimitiveCompareResults(jdoGetactiveDirectoryGUID_(this), jdoGetactiveDirectoryGUID_(obj)));
			}
		}




		if ((jdoGetMTADataPath_(this) != null) || (jdoGetMTADataPath_(obj) != null)) {
			if (jdoGetMTADataPath_(this) == null) {
				results.addNestedResults("MTADataPath",
						new PrimitiveCompareResults(null, jdoGetMTADataPath_(obj)));
			} else if (jdoGetMTADataPath_(obj) == null) {
				results.addNestedResults("MTADataPath",
						new PrimitiveCompareResults(jdoGetMTADataPath_(this), null));
			} else if (! jdoGetMTADataPath_(this).equals(jdoGetMTADataPath_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = MTADataPath");
				results.addNestedResults("MTADataPath",
						new PrimitiveCompareResults(jdoGetMTADataPath_(this), jdoGetMTADataPath_(obj)));
			}
		}




		if ((jdoGetadministrativeNote_(this) != null) || (jdoGetadministrativeNote_(obj) != null)) {
			if (jdoGetadministrativeNote_(this) == null) {
				results.addNestedResults("administrativeNote",
						new PrimitiveCompareResults(null, jdoGetadministrativeNote_(obj)));
			} else if (jdoGetadministrativeNote_(obj) == null) {
				results.addNestedResults("administrativeNote",
						new PrimitiveCompareResults(jdoGetadministrativeNote_(this), null));
			} else if (! jdoGetadministrativeNote_(this).equals(jdoGetadministrativeNote_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = administrativeNote");
				results.addNestedResults("administrativeNote",
						new PrimitiveCompareResults(jdoGetadministrativeNote_(this), jdoGetadministrativeNote_(obj)));
			}
		}




		if ((jdoGetfrontEndServer_(this) != null) || (jdoGetfrontEndServer_(obj) != null)) {
			if (jdoGetfrontEndServer_(this) == null) {
				results.addNestedResults("frontEndServer",
						new PrimitiveCompareResults(null, jdoGetfrontEndServer_(obj)));
			} else if (jdoGetfrontEndServer_(obj) == null) {
				results.addNestedResults("frontEndServer",
						new PrimitiveCompareResults(jdoGetfrontEndServer_(this), null));
			} else if (! jdoGetfrontEndServer_(this).equals(jdoGetfrontEndServer_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = frontEndServer");
				results.addNestedResults("frontEndServer",
						new PrimitiveCompareResults(jdoGetfrontEndServer_(this), jdoGetfrontEndServer_(obj)));
			}
		}




		if ((jdoGetsubjectLoggingEnabled_(this) != null) || (jdoGetsubjectLoggingEnabled_(obj) != null)) {
			if (jdoGetsubjectLoggingEnabled_(this) == null) {
				results.addNestedResults("subjectLoggingEnabled",
						new PrimitiveCompareResults(null, jdoGetsubjectLoggingEnabled_(obj)));
			} else if (jdoGetsubjectLoggingEnabled_(obj) == null) {
				results.addNestedResults("subjectLoggingEnabled",
						new PrimitiveCompareResults(jdoGetsubjectLoggingEnabled_(this), null));
			} else if (! jdoGetsubjectLoggingEnabled_(this).equals(jdoGetsubjectLoggingEnabled_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = subjectLoggingEnabled");
				results.addNestedResults("subjectLoggingEnabled",
						new PrimitiveCompareResults(jdoGetsubjectLoggingEnabled_(this), jdoGetsubjectLoggingEnabled_(obj)));
			}
		}




		// Integer.equals compares values, so equal server types boxed separately match.
		if ((jdoGetserverType_(this) != null) || (jdoGetserverType_(obj) != null)) {
			if (jdoGetserverType_(this) == null) {
				results.addNestedResults("serverType",
						new PrimitiveCompareResults(null, jdoGetserverType_(obj)));
			} else if (jdoGetserverType_(obj) == null) {
				results.addNestedResults("serverType",
						new PrimitiveCompareResults(jdoGetserverType_(this), null));
			} else if (! jdoGetserverType_(this).equals(jdoGetserverType_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = serverType");
				results.addNestedResults("serverType",
						new PrimitiveCompareResults(jdoGetserverType_(this), jdoGetserverType_(obj)));
			}
		}




		if ((jdoGetmessageTrackingLogFileLifetime_(this) != null) || (jdoGetmessageTrackingLogFileLifetime_(obj) != null)) {
			if (jdoGetmessageTrackingLogFileLifetime_(this) == null) {
				results.addNestedResults("messageTrackingLogFileLifetime",
						new PrimitiveCompareResults(null, jdoGetmessageTrackingLogFileLifetime_(obj)));
			} else if (jdoGetmessageTrackingLogFileLifetime_(obj) == null) {
				results.addNestedResults("messageTrackingLogFileLifetime",
						new PrimitiveCompareResults(jdoGetmessageTrackingLogFileLifetime_(this), null));
			} else if (! jdoGetmessageTrackingLogFileLifetime_(this).equals(jdoGetmessageTrackingLogFileLifetime_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = messageTrackingLogFileLifetime");
				results.addNestedResults("messageTrackingLogFileLifetime",
						new PrimitiveCompareResults(jdoGetmessageTrackingLogFileLifetime_(this), jdoGetmessageTrackingLogFileLifetime_(obj)));
			}
		}




		  {
            // Same two-pass comparison, with matching by
            // ExchangeProtocolVirtualServerJdo.similarJdo.
            ArrayCompareResults arrayCmp = new ArrayCompareResults();
            
            // Loop thru collection in this object
            Collection left = jdoGetprotocolVirtualServers_(this);
            Collection right = jdoGetprotocolVirtualServers_(obj);
    		if (((left != null) && (left.size() != 0))
    				|| ((right != null) && (right.size() != 0))) {
    			if (left != null) { 
    				for (Iterator iterLeft = left.iterator(); iterLeft.hasNext();) {
    					ExchangeProtocolVirtualServerJdo jdoLeft = (ExchangeProtocolVirtualServerJdo) iterLeft.next();
    					boolean matchFound = false;
    					if (right != null) {
    						for (Iterator iterRight = right.iterator(); iterRight.hasNext();) {
    							ExchangeProtocolVirtualServerJdo jdoRight = (ExchangeProtocolVirtualServerJdo) iterRight.next();

    							// Does this collection element exist in right object?
    							if (jdoLeft.similarJdo(jdoRight)) {

    								//...if so, then compare the two and note differences
    								ObjectCompareResults r = jdoLeft.compareJdo(jdoRight,
    										comparePeers, compareChildren, compareRefs);
    								if (! r.isEmpty()) arrayCmp.addNestedResultsMatch(r);
    								matchFound = true;
    								break;
    							}
    						}
    					}
    					if (! matchFound) {
    						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = protocolVirtualServers, left missing");
    						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
    					}
    				}
    			}

    			// Loop thru collection in right object
    			if (right != null) { 
    				for (Iterator iterRight = right.iterator(); iterRight.hasNext();) {
    					ExchangeProtocolVirtualServerJdo jdoRight = (ExchangeProtocolVirtualServerJdo) iterRight.next();
    					boolean matchFound = false;
        				if (left != null) {
        					for (Iterator iterLeft = left.iterator(); iterLeft.hasNext();) {
        						ExchangeProtocolVirtualServerJdo jdoLeft = (ExchangeProtocolVirtualServerJdo) iterLeft.next();

        						// Does this collection element exist in left object?
        						if (jdoRight.similarJdo(jdoLeft)) {
        							matchFound = true;
        							break;
        						}
        					}
        				}
        				if (! matchFound) {
        					log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = protocolVirtualServers, right missing");
        					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
        				}
    				}
    			}
    		}
    		
            // Add array results to parent, if not empty
    		if (! arrayCmp.isEmpty())
    			results.addNestedResults("protocolVirtualServers", arrayCmp);

	     }



		if ((jdoGetmessageTrackingEnabled_(this) != null) || (jdoGetmessageTrackingEnabled_(obj) != null)) {
			if (jdoGetmessageTrackingEnabled_(this) == null) {
				results.addNestedResults("messageTrackingEnabled",
						new PrimitiveCompareResults(null, jdoGetmessageTrackingEnabled_(obj)));
			} else if (jdoGetmessageTrackingEnabled_(obj) == null) {
				results.addNestedResults("messageTrackingEnabled",
						new PrimitiveCompareResults(jdoGetmessageTrackingEnabled_(this), null));
			} else if (! jdoGetmessageTrackingEnabled_(this).equals(jdoGetmessageTrackingEnabled_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = messageTrackingEnabled");
				results.addNestedResults("messageTrackingEnabled",
						new PrimitiveCompareResults(jdoGetmessageTrackingEnabled_(this), jdoGetmessageTrackingEnabled_(obj)));
			}
		}




		if ((jdoGetmessageTrackingLogFilePath_(this) != null) || (jdoGetmessageTrackingLogFilePath_(obj) != null)) {
			if (jdoGetmessageTrackingLogFilePath_(this) == null) {
				results.addNestedResults("messageTrackingLogFilePath",
						new PrimitiveCompareResults(null, jdoGetmessageTrackingLogFilePath_(obj)));
			} else if (jdoGetmessageTrackingLogFilePath_(obj) == null) {
				results.addNestedResults("messageTrackingLogFilePath",
						new PrimitiveCompareResults(jdoGetmessageTrackingLogFilePath_(this), null));
			} else if (! jdoGetmessageTrackingLogFilePath_(this).equals(jdoGetmessageTrackingLogFilePath_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = messageTrackingLogFilePath");
				results.addNestedResults("messageTrackingLogFilePath",
						new PrimitiveCompareResults(jdoGetmessageTrackingLogFilePath_(this), jdoGetmessageTrackingLogFilePath_(obj)));
			}
		}




		// The version parts are compared one by one, and each differing part adds its own nested
		// result.
		if ((jdoGetrelease_(this) != null) || (jdoGetrelease_(obj) != null)) {
			if (jdoGetrelease_(this) == null) {
				results.addNestedResults("release",
						new PrimitiveCompareResults(null, jdoGetrelease_(obj)));
			} else if (jdoGetrelease_(obj) == null) {
				results.addNestedResults("release",
						new PrimitiveCompareResults(jdoGetrelease_(this), null));
			} else if (! jdoGetrelease_(this).equals(jdoGetrelease_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = release");
				results.addNestedResults("release",
						new PrimitiveCompareResults(jdoGetrelease_(this), jdoGetrelease_(obj)));
			}
		}




		if ((jdoGetmajorVersion_(this) != null) || (jdoGetmajorVersion_(obj) != null)) {
			if (jdoGetmajorVersion_(this) == null) {
				results.addNestedResults("majorVersion",
						new PrimitiveCompareResults(null, jdoGetmajorVersion_(obj)));
			} else if (jdoGetmajorVersion_(obj) == null) {
				results.addNestedResults("majorVersion",
						new PrimitiveCompareResults(jdoGetmajorVersion_(this), null));
			} else if (! jdoGetmajorVersion_(this).equals(jdoGetmajorVersion_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = majorVersion");
				results.addNestedResults("majorVersion",
						new PrimitiveCompareResults(jdoGetmajorVersion_(this), jdoGetmajorVersion_(obj)));
			}
		}




		if ((jdoGetlevel_(this) != null) || (jdoGetlevel_(obj) != null)) {
			if (jdoGetlevel_(this) == null) {
				results.addNestedResults("level",
						new PrimitiveCompareResults(null, jdoGetlevel_(obj)));
			} else if (jdoGetlevel_(obj) == null) {
				results.addNestedResults("level",
						new PrimitiveCompareResults(jdoGetlevel_(this), null));
			} else if (! jdoGetlevel_(this).equals(jdoGetlevel_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = level");
				results.addNestedResults("level",
						new PrimitiveCompareResults(jdoGetlevel_(this), jdoGetlevel_(obj)));
			}
		}




		if ((jdoGetbuildLevel_(this) != null) || (jdoGetbuildLevel_(obj) != null)) {
			if (jdoGetbuildLevel_(this) == null) {
				results.addNestedResults("buildLevel",
						new PrimitiveCompareResults(null, jdoGetbuildLevel_(obj)));
			} else if (jdoGetbuildLevel_(obj) == null) {
				results.addNestedResults("buildLevel",
						new PrimitiveCompareResults(jdoGetbuildLevel_(this), null));
			} else if (! jdoGetbuildLevel_(this).equals(jdoGetbuildLevel_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = buildLevel");
				results.addNestedResults("buildLevel",
						new PrimitiveCompareResults(jdoGetbuildLevel_(this), jdoGetbuildLevel_(obj)));
			}
		}




		if ((jdoGetversionString_(this) != null) || (jdoGetversionString_(obj) != null)) {
			if (jdoGetversionString_(this) == null) {
				results.addNestedResults("versionString",
						new PrimitiveCompareResults(null, jdoGetversionString_(obj)));
			} else if (jdoGetversionString_(obj) == null) {
				results.addNestedResults("versionString",
						new PrimitiveCompareResults(jdoGetversionString_(this), null));
			} else if (! jdoGetversionString_(this).equals(jdoGetversionString_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = versionString");
				results.addNestedResults("versionString",
						new PrimitiveCompareResults(jdoGetversionString_(this), jdoGetversionString_(obj)));
			}
		}




		if ((jdoGetmodifier_(this) != null) || (jdoGetmodifier_(obj) != null)) {
			if (jdoGetmodifier_(this) == null) {
				results.addNestedResults("modifier",
						new PrimitiveCompareResults(null, jdoGetmodifier_(obj)));
			} else if (jdoGetmodifier_(obj) == null) {
				results.addNestedResults("modifier",
						new PrimitiveCompareResults(jdoGetmodifier_(this), null));
			} else if (! jdoGetmodifier_(this).equals(jdoGetmodifier_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = modifier");
				results.addNestedResults("modifier",
						new PrimitiveCompareResults(jdoGetmodifier_(this), jdoGetmodifier_(obj)));
			}
		}





		return results;
	}

	/**
	 * Compares this object with another one for a merge, starting with a fresh reference map.
	 * 
	 * @param baseJdo - Configuration object being compared
	 * @param comparePeers - Flag passed on to the merge comparison
	 * @param compareChildren - Flag passed on to the merge comparison
	 * @return the comparison results
	 */
	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo baseJdo, boolean comparePeers,
			boolean compareChildren) {

		// Starts a new map for this top-level merge comparison, mirroring the three-argument
		// compareJdo.
		return compareJdoForMerge(baseJdo, comparePeers, compareChildren, new TwoDimensionalMap());
	}

    /**
     * Compares this server with another one field by field and collects the differences for a merge.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj,
                                                   boolean objectChanged,
                                                   boolean treeChanged,
                                                   TwoDimensionalMap compareMap) {
        // check to see if we have compared this object already
        if (compareMap.get(this, obj) != null) {
            // An already-compared pair ends the recursion with an empty result, which also stops
            // cycles between related records.
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults compareResults;
        ArrayCompareResults arrayResults;

        // Inherited fields are compared first, as in compareJdo.
        compareResults = super.compareJdoForMerge(obj, objectChanged, treeChanged, compareMap);
        ExchangeServerJdo target = null;
        try {
          target = (ExchangeServerJdo) obj;
        } catch (Exception ex) {
            return compareResults;
        }
        // For references, one side null records an ObjectCompareResults with null on the other
        // side. The third branch is reached with both non-null, since both null fails its test,
        // and it recurses into the routing group's own merge comparison.
        if (jdoGetroutingGroup_(this) == null && jdoGetroutingGroup_(target) != null) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = routingGroup");
          compareResults.addNestedResults("routingGroup", new ObjectCompareResults(null, jdoGetroutingGroup_(target)));
        } else if (jdoGetroutingGroup_(this) != null && jdoGetroutingGroup_(target) == null) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = routingGroup");
          compareResults.addNestedResults("routingGroup", new ObjectCompareResults(jdoGetroutingGroup_(this), null));
        } else if (jdoGetroutingGroup_(this) != null || jdoGetroutingGroup_(target) != null) {
          ObjectCompareResults tmp = jdoGetroutingGroup_(this).compareJdoForMerge(jdoGetroutingGroup_(target), objectChanged, treeChanged, compareMap);
          if (!tmp.isEmpty()) compareResults.addNestedResults("routingGroup", tmp);
        }
        // Strings compare with equals. The dif flag records a result only when the two values
        // differ.
        if (jdoGetdistinguishedName_(this) != null || jdoGetdistinguishedName_(target) != null) {
          if (jdoGetdistinguishedName_(this) == null) {
            compareResults.addNestedResults("distinguishedName", new PrimitiveCompareResults(null, jdoGetdistinguishedName_(target)));
          } else if (jdoGetdistinguishedName_(target) == null) {
            compareResults.addNestedResults("distinguishedName", new PrimitiveCompareResults(jdoGetdistinguishedName_(this), null));
          } else {
            boolean dif = true;
            if (jdoGetdistinguishedName_(this).equals(jdoGetdistinguishedName_(target))) dif = false;
            if (dif) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = distinguishedName");
              compareResults.addNestedResults("distinguishedName", new PrimitiveCompareResults(jdoGetdistinguishedName_(this), jdoGetdistinguishedName_(target)));
            }
          }
        }
        // Same two-pass list comparison as compareJdo, but matched pairs recurse through
        // compareJdoForMerge with the shared compareMap.
        arrayResults = new ArrayCompareResults();
        Collection thisObject = jdoGetDSAccessDCs_(this);
        Collection thatObject = jdoGetDSAccessDCs_(target);
        if (((thisObject != null) && (thisObject.size() != 0)) || ((thatObject != null) && (thatObject.size() != 0))) {
          if (thisObject != null) {
            Iterator j1 = thisObject.iterator();
            ExchangeDSAccessDomainControllerJdo jdo1, jdo2;
            while (j1.hasNext()) {
              jdo1 = (ExchangeDSAccessDomainControllerJdo) j1.next();
              boolean match = false;
              if (thatObject != null) {
                Iterator j2 = thatObject.iterator();
                while (j2.hasNext()) {
                  jdo2 = (ExchangeDSAccessDomainControllerJdo) j2.next();
                  if (jdo1.similarJdo(jdo2)) {
                    match = true;
                    ObjectCompareResults tmp = jdo1.compareJdoForMerge(jdo2, objectChanged, treeChanged, compareMap);
                    if (!tmp.isEmpty()) arrayResults.addNestedResultsMatch(tmp);
                    break;
                  }
                }
              }
              if (!match) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = DSAccessDCs, left missing");
                arrayResults.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));
              }
            }
          }
          if (thatObject != null) {
            Iterator j1 = thatObject.iterator();
            ExchangeDSAccessDomainControllerJdo jdo1, jdo2;
            while (j1.hasNext()) {
              jdo1 = (ExchangeDSAccessDomainControllerJdo) j1.next();
              boolean match = false;
              if (thisObject != null) {
                Iterator j2 = thisObject.iterator();
                while (j2.hasNext()) {
                  jdo2 = (ExchangeDSAccessDomainControllerJdo) j2.next();
                  if (jdo1.similarJdo(jdo2)) {
                    match = true;
                    break;
                  }
                }
              }
              if (!match) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = DSAccessDCs, right missing");
                arrayResults.addNestedResultsRight(new ObjectCompareResults(null, jdo1));
              }
            }
          }
        }
        if (!arrayResults.isEmpty()) {
          compareResults.addNestedResults("DSAccessDCs", arrayResults);
        }
        if (jdoGetactiveDirectoryDomainName_(this) != null || jdoGetactiveDirectoryDomainName_(target) != null) {
          if (jdoGetactiveDirectoryDomainName_(this) == null) {
            compareResults.addNestedResults("activeDirectoryDomainName", new PrimitiveCompareResults(null, jdoGetactiveDirectoryDomainName_(target)));
          } else if (jdoGetactiveDirectoryDomainName_(target) == null) {
            compareResults.addNestedResults("activeDirectoryDomainName", new PrimitiveCompareResults(jdoGetactiveDirectoryDomainName_(this), null));
          } else {
            boolean dif = true;
            if (jdoGetactiveDirectoryDomainName_(this).equals(jdoGetactiveDirectoryDomainName_(target))) dif = false;
            if (dif) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = activeDirectoryDomainName");
              compareResults.addNestedResults("activeDirectoryDomainName", new PrimitiveCompareResults(jdoGetactiveDirectoryDomainName_(this), jdoGetactiveDirectoryDomainName_(target)));
            }
          }
        }
        if (jdoGetcreationTime_(this) != null || jdoGetcreationTime_(target) != null) {
          if (jdoGetcreationTime_(this) == null) {
            compareResults.addNestedResults("creationTime", new PrimitiveCompareResults(null, jdoGetcreationTime_(target)));
          } else if (jdoGetcreationTime_(target) == null) {
            compareResults.addNestedResults("creationTime", new PrimitiveCompareResults(jdoGetcreationTime_(this), null));
          } else {
            boolean dif = true;
            if (jdoGetcreationTime_(this).equals(jdoGetcreationTime_(target))) dif = false;
            if (dif) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = creationTime");
              compareResults.addNestedResults("creationTime", new PrimitiveCompareResults(jdoGetcreationTime_(this), jdoGetcreationTime_(target)));
            }
          }
        }
        arrayResults = new ArrayCompareResults();
        thisObject = jdoGetstorageGroups_(this);
        thatObject = jdoGetstorageGroups_(target);
        if (((thisObject != null) && (thisObject.size() != 0)) || ((thatObject != null) && (thatObject.size() != 0))) {
          if (thisObject != null) {
            Iterator j1 = thisObject.iterator();
            ExchangeStorageGroupJdo jdo1, jdo2;
            while (j1.hasNext()) {
              jdo1 = (ExchangeStorageGroupJdo) j1.next();
              boolean match = false;
              if (thatObject != null) {
                Iterator j2 = thatObject.iterator();
                while (j2.hasNext()) {
                  jdo2 = (ExchangeStorageGroupJdo) j2.next();
                  if (jdo1.similarJdo(jdo2)) {
                    match = true;
                    ObjectCompareResults tmp = jdo1.compareJdoForMerge(jdo2, objectChanged, treeChanged, compareMap);
                    if (!tmp.isEmpty()) arrayResults.addNestedResultsMatch(tmp);
                    break;
                  }
                }
              }
              if (!match) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = storageGroups, left missing");
                arrayResults.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));
              }
            }
          }
          if (thatObject != null) {
            Iterator j1 = thatObject.iterator();
            ExchangeStorageGroupJdo jdo1, jdo2;
            while (j1.hasNext()) {
              jdo1 = (ExchangeStorageGroupJdo) j1.next();
              boolean match = false;
              if (thisObject != null) {
                Iterator j2 = thisObject.iterator();
                while (j2.hasNext()) {
                  jdo2 = (ExchangeStorageGroupJdo) j2.next();
                  if (jdo1.similarJdo(jdo2)) {
                    match = true;
                    break;
                  }
                }
              }
              if (!match) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = storageGroups, right missing");
                arrayResults.addNestedResultsRight(new ObjectCompareResults(null, jdo1));
              }
            }
          }
        }
        if (!arrayResults.isEmpty()) {
          compareResults.addNestedResults("storageGroups", arrayResults);
        }
        // Same reference handling as routingGroup, recursing into the administrative group's merge
        // comparison when both sides are set.
        if (jdoGetadministrativeGroup_(this) == null && jdoGetadministrativeGroup_(target) != null) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = administrativeGroup");
          compareResults.addNestedResults("administrativeGroup", new ObjectCompareResults(null, jdoGetadministrativeGroup_(target)));
        } else if (jdoGetadministrativeGroup_(this) != null && jdoGetadministrativeGroup_(target) == null) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = administrativeGroup");
          compareResults.addNestedResults("administrativeGroup", new ObjectCompareResults(jdoGetadministrativeGroup_(this), null));
        } else if (jdoGetadministrativeGroup_(this) != null || jdoGetadministrativeGroup_(target) != null) {
          ObjectCompareResults tmp = jdoGetadministrativeGroup_(this).compareJdoForMerge(jdoGetadministrativeGroup_(target), objectChanged, treeChanged, compareMap);
          if (!tmp.isEmpty()) compareResults.addNestedResults("administrativeGroup", tmp);
        }
        if (jdoGetmonitoringEnabled_(this) != null || jdoGetmonitoringEnabled_(target) != null) {
          if (jdoGetmonitoringEnabled_(this) == null) {
            compareResults.addNestedResults("monitoringEnabled", new PrimitiveCompareResults(null, jdoGetmonitoringEnabled_(target)));
          } else if (jdoGetmonitoringEnabled_(target) == null) {
            compareResults.addNestedResults("monitoringEnabled", new PrimitiveCompareResults(jdoGetmonitoringEnabled_(this), null));
          } else {
            boolean dif = true;
            if (jdoGetmonitoringEnabled_(this).equals(jdoGetmonitoringEnabled_(target))) dif = false;
            if (dif) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = monitoringEnabled");
              compareResults.addNestedResults("monitoringEnabled", new PrimitiveCompareResults(jdoGetmonitoringEnabled_(this), jdoGetmonitoringEnabled_(target)));
            }
          }
        }
        if (jdoGetactiveDirectoryGUID_(this) != null || jdoGetactiveDirectoryGUID_(target) != null) {
          if (jdoGetactiveDirectoryGUID_(this) == null) {
            compareResults.addNestedResults("activeDirectoryGUID", new PrimitiveCompareResults(null, jdoGetactiveDirectoryGUID_(target)));
          } else if (jdoGetactiveDirectoryGUID_(target) == null) {
            compareResults.addNestedResults("activeDirectoryGUID", new PrimitiveCompareResults(jdoGetactiveDirectoryGUID_(this), null));
          } else {
            boolean dif = true;
            if (jdoGetactiveDirectoryGUID_(this).equals(jdoGetactiveDirectoryGUID_(target))) dif = false;
            if (dif) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = activeDirectoryGUID");
              compareResults.addNestedResults("activeDirectoryGUID", new PrimitiveCompareResults(jdoGetactiveDirectoryGUID_(this), jdoGetactiveDirectoryGUID_(target)));
            }
          }
        }
        // Same reference handling, applied to the Active Directory record.
        if (jdoGetactiveDirectory_(this) == null && jdoGetactiveDirectory_(target) != null) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = activeDirectory");
          compareResults.addNestedResults("activeDirectory", new ObjectCompareResults(null, jdoGetactiveDirectory_(target)));
        } else if (jdoGetactiveDirectory_(this) != null && jdoGetactiveDirectory_(target) == null) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = activeDirectory");
          compareResults.addNestedResults("activeDirectory", new ObjectCompareResults(jdoGetactiveDirectory_(this), null));
        } else if (jdoGetactiveDirectory_(this) != null || jdoGetactiveDirectory_(target) != null) {
          ObjectCompareResults tmp = jdoGetactiveDirectory_(this).compareJdoForMerge(jdoGetactiveDirectory_(target), objectChanged, treeChanged, compareMap);
          if (!tmp.isEmpty()) compareResults.addNestedResults("activeDirectory", tmp);
        }
        if (jdoGetMTADataPath_(this) != null || jdoGetMTADataPath_(target) != null) {
          if (jdoGetMTADataPath_(this) == null) {
            compareResults.addNestedResults("MTADataPath", new PrimitiveCompareResults(null, jdoGetMTADataPath_(target)));
          } else if (jdoGetMTADataPath_(target) == null) {
            compareResults.addNestedResults("MTADataPath", new PrimitiveCompareResults(jdoGetMTADataPath_(this), null));
          } else {
            boolean dif = true;
            if (jdoGetMTADataPath_(this).equals(jdoGetMTADataPath_(target))) dif = false;
            if (dif) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = MTADataPath");
              compareResults.addNestedResults("MTADataPath", new PrimitiveCompareResults(jdoGetMTADataPath_(this), jdoGetMTADataPath_(target)));
            }
          }
        }
        if (jdoGetadministrativeNote_(this) != null || jdoGetadministrativeNote_(target) != null) {
          if (jdoGetadministrativeNote_(this) == null) {
            compareResults.addNestedResults("administrativeNote", new PrimitiveCompareResults(null, jdoGetadministrativeNote_(target)));
          } else if (jdoGetadministrativeNote_(target) == null) {
            compareResults.addNestedResults("administrativeNote", new PrimitiveCompareResults(jdoGetadministrativeNote_(this), null));
          } else {
            boolean dif = true;
            if (jdoGetadministrativeNote_(this).equals(jdoGetadministrativeNote_(target))) dif = false;
            if (dif) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = administrativeNote");
              compareResults.addNestedResults("administrativeNote", new PrimitiveCompareResults(jdoGetadministrativeNote_(this), jdoGetadministrativeNote_(target)));
            }
          }
        }
        if (jdoGetfrontEndServer_(this) != null || jdoGetfrontEndServer_(target) != null) {
          if (jdoGetfrontEndServer_(this) == null) {
            compareResults.addNestedResults("frontEndServer", new PrimitiveCompareResults(null, jdoGetfrontEndServer_(target)));
          } else if (jdoGetfrontEndServer_(target) == null) {
            compareResults.addNestedResults("frontEndServer", new PrimitiveCompareResults(jdoGetfrontEndServer_(this), null));
          } else {
            boolean dif = true;
            if (jdoGetfrontEndServer_(this).equals(jdoGetfrontEndServer_(target))) dif = false;
            if (dif) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = frontEndServer");
              compareResults.addNestedResults("frontEndServer", new PrimitiveCompareResults(jdoGetfrontEndServer_(this), jdoGetfrontEndServer_(target)));
            }
          }
        }
        if (jdoGetsubjectLoggingEnabled_(this) != null || jdoGetsubjectLoggingEnabled_(target) != null) {
          if (jdoGetsubjectLoggingEnabled_(this) == null) {
            compareResults.addNestedResults("subjectLoggingEnabled", new PrimitiveCompareResults(null, jdoGetsubjectLoggingEnabled_(target)));
          } else if (jdoGetsubjectLoggingEnabled_(target) == null) {
            compareResults.addNestedResults("subjectLoggingEnabled", new PrimitiveCompareResults(jdoGetsubjectLoggingEnabled_(this), null));
          } else {
            boolean dif = true;
            if (jdoGetsubjectLoggingEnabled_(this).equals(jdoGetsubjectLoggingEnabled_(target))) dif = false;
            if (dif) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = subjectLoggingEnabled");
              compareResults.addNestedResults("subjectLoggingEnabled", new PrimitiveCompareResults(jdoGetsubjectLoggingEnabled_(this), jdoGetsubjectLoggingEnabled_(target)));
            }
          }
        }
        if (jdoGetserverType_(this) != null || jdoGetserverType_(target) != null) {
          if (jdoGetserverType_(this) == null) {
            compareResults.addNestedResults("serverType", new PrimitiveCompareResults(null, jdoGetserverType_(target)));
          } else if (jdoGetserverType_(target) == null) {
            compareResults.addNestedResults("serverType", new PrimitiveCompareResults(jdoGetserverType_(this), null));
          } else {
            boolean dif = true;
            if (jdoGetserverType_(this).equals(jdoGetserverType_(target))) dif = false;
            if (dif) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = serverType");
              compareResults.addNestedResults("serverType", new PrimitiveCompareResults(jdoGetserverType_(this), jdoGetserverType_(target)));
            }
          }
        }
        if (jdoGetmessageTrackingLogFileLifetime_(this) != null || jdoGetmessageTrackingLogFileLifetime_(target) != null) {
          if (jdoGetmessageTrackingLogFileLifetime_(this) == null) {
            compareResults.addNestedResults("messageTrackingLogFileLifetime", new PrimitiveCompareResults(null, jdoGetmessageTrackingLogFileLifetime_(target)));
          } else if (jdoGetmessageTrackingLogFileLifetime_(target) == null) {
            compareResults.addNestedResults("messageTrackingLogFileLifetime", new PrimitiveCompareResults(jdoGetmessageTrackingLogFileLifetime_(this), null));
          } else {
            boolean dif = true;
            if (jdoGetmessageTrackingLogFileLifetime_(this).equals(jdoGetmessageTrackingLogFileLifetime_(target))) dif = false;
            if (dif) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = messageTrackingLogFileLifetime");
              compareResults.addNestedResults("messageTrackingLogFileLifetime", new PrimitiveCompareResults(jdoGetmessageTrackingLogFileLifetime_(this), jdoGetmessageTrackingLogFileLifetime_(target)));
            }
          }
        }
        // The arrayResults object is renewed for each list, so differences from one list never
        // leak into another list's entry.
        arrayResults = new ArrayCompareResults();
        thisObject = jdoGetprotocolVirtualServers_(this);
        thatObject = jdoGetprotocolVirtualServers_(target);
        if (((thisObject != null) && (thisObject.size() != 0)) || ((thatObject != null) && (thatObject.size() != 0))) {
          if (thisObject != null) {
            Iterator j1 = thisObject.iterator();
            ExchangeProtocolVirtualServerJdo jdo1, jdo2;
            while (j1.hasNext()) {
              jdo1 = (ExchangeProtocolVirtualServerJdo) j1.next();
              boolean match = false;
              if (thatObject != null) {
                Iterator j2 = thatObject.iterator();
                while (j2.hasNext()) {
                  jdo2 = (ExchangeProtocolVirtualServerJdo) j2.next();
                  if (jdo1.similarJdo(jdo2)) {
                    match = true;
                    ObjectCompareResults tmp = jdo1.compareJdoForMerge(jdo2, objectChanged, treeChanged, compareMap);
                    if (!tmp.isEmpty()) arrayResults.addNestedResultsMatch(tmp);
                    break;
                  }
                }
              }
              if (!match) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = protocolVirtualServers, left missing");
                arrayResults.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));
              }
            }
          }
          if (thatObject != null) {
            Iterator j1 = thatObject.iterator();
            ExchangeProtocolVirtualServerJdo jdo1, jdo2;
            while (j1.hasNext()) {
              jdo1 = (ExchangeProtocolVirtualServerJdo) j1.next();
              boolean match = false;
              if (thisObject != null) {
                Iterator j2 = thisObject.iterator();
                while (j2.hasNext()) {
                  jdo2 = (ExchangeProtocolVirtualServerJdo) j2.next();
                  if (jdo1.similarJdo(jdo2)) {
                    match = true;
                    break;
                  }
                }
              }
              if (!match) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = protocolVirtualServers, right missing");
                arrayResults.addNestedResultsRight(new ObjectCompareResults(null, jdo1));
              }
            }
          }
        }
        if (!arrayResults.isEmpty()) {
          compareResults.addNestedResults("protocolVirtualServers", arrayResults);
        }
        if (jdoGetmessageTrackingEnabled_(this) != null || jdoGetmessageTrackingEnabled_(target) != null) {
          if (jdoGetmessageTrackingEnabled_(this) == null) {
            compareResults.addNestedResults("messageTrackingEnabled", new PrimitiveCompareResults(null, jdoGetmessageTrackingEnabled_(target)));
          } else if (jdoGetmessageTrackingEnabled_(target) == null) {
            compareResults.addNestedResults("messageTrackingEnabled", new PrimitiveCompareResults(jdoGetmessageTrackingEnabled_(this), null));
          } else {
            boolean dif = true;
            if (jdoGetmessageTrackingEnabled_(this).equals(jdoGetmessageTrackingEnabled_(target))) dif = false;
            if (dif) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = messageTrackingEnabled");
              compareResults.addNestedResults("messageTrackingEnabled", new PrimitiveCompareResults(jdoGetmessageTrackingEnabled_(this), jdoGetmessageTrackingEnabled_(target)));
            }
          }
        }
        if (jdoGetmessageTrackingLogFilePath_(this) != null || jdoGetmessageTrackingLogFilePath_(target) != null) {
          if (jdoGetmessageTrackingLogFilePath_(this) == null) {
            compareResults.addNestedResults("messageTrackingLogFilePath", new PrimitiveCompareResults(null, jdoGetmessageTrackingLogFilePath_(target)));
          } else if (jdoGetmessageTrackingLogFilePath_(target) == null) {
            compareResults.addNestedResults("messageTrackingLogFilePath", new PrimitiveCompareResults(jdoGetmessageTrackingLogFilePath_(this), null));
          } else {
            boolean dif = true;
            if (jdoGetmessageTrackingLogFilePath_(this).equals(jdoGetmessageTrackingLogFilePath_(target))) dif = false;
            if (dif) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = messageTrackingLogFilePath");
              compareResults.addNestedResults("messageTrackingLogFilePath", new PrimitiveCompareResults(jdoGetmessageTrackingLogFilePath_(this), jdoGetmessageTrackingLogFilePath_(target)));
            }
          }
        }
        if (jdoGetrelease_(this) != null || jdoGetrelease_(target) != null) {
          if (jdoGetrelease_(this) == null) {
            compareResults.addNestedResults("release", new PrimitiveCompareResults(null, jdoGetrelease_(target)));
          } else if (jdoGetrelease_(target) == null) {
            compareResults.addNestedResults("release", new PrimitiveCompareResults(jdoGetrelease_(this), null));
          } else {
            boolean dif = true;
            if (jdoGetrelease_(this).equals(jdoGetrelease_(target))) dif = false;
            if (dif) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = release");
              compareResults.addNestedResults("release", new PrimitiveCompareResults(jdoGetrelease_(this), jdoGetrelease_(target)));
            }
          }
        }
        if (jdoGetmajorVersion_(this) != null || jdoGetmajorVersion_(target) != null) {
          if (jdoGetmajorVersion_(this) == null) {
            compareResults.addNestedResults("majorVersion", new PrimitiveCompareResults(null, jdoGetmajorVersion_(target)));
          } else if (jdoGetmajorVersion_(target) == null) {
            compareResults.addNestedResults("majorVersion", new PrimitiveCompareResults(jdoGetmajorVersion_(this), null));
          } else {
            boolean dif = true;
            if (jdoGetmajorVersion_(this).equals(jdoGetmajorVersion_(target))) dif = false;
            if (dif) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = majorVersion");
              compareResults.addNestedResults("majorVersion", new PrimitiveCompareResults(jdoGetmajorVersion_(this), jdoGetmajorVersion_(target)));
            }
          }
        }
        if (jdoGetlevel_(this) != null || jdoGetlevel_(target) != null) {
          if (jdoGetlevel_(this) == null) {
            compareResults.addNestedResults("level", new PrimitiveCompareResults(null, jdoGetlevel_(target)));
          } else if (jdoGetlevel_(target) == null) {
            compareResults.addNestedResults("level", new PrimitiveCompareResults(jdoGetlevel_(this), null));
          } else {
            boolean dif = true;
            if (jdoGetlevel_(this).equals(jdoGetlevel_(target))) dif = false;
            if (dif) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = level");
              compareResults.addNestedResults("level", new PrimitiveCompareResults(jdoGetlevel_(this), jdoGetlevel_(target)));
            }
          }
        }
        if (jdoGetbuildLevel_(this) != null || jdoGetbuildLevel_(target) != null) {
          if (jdoGetbuildLevel_(this) == null) {
            compareResults.addNestedResults("buildLevel", new PrimitiveCompareResults(null, jdoGetbuildLevel_(target)));
          } else if (jdoGetbuildLevel_(target) == null) {
            compareResults.addNestedResults("buildLevel", new PrimitiveCompareResults(jdoGetbuildLevel_(this), null));
          } else {
            boolean dif = true;
            if (jdoGetbuildLevel_(this).equals(jdoGetbuildLevel_(target))) dif = false;
            if (dif) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = buildLevel");
              compareResults.addNestedResults("buildLevel", new PrimitiveCompareResults(jdoGetbuildLevel_(this), jdoGetbuildLevel_(target)));
            }
          }
        }
        if (jdoGetversionString_(this) != null || jdoGetversionString_(target) != null) {
          if (jdoGetversionString_(this) == null) {
            compareResults.addNestedResults("versionString", new PrimitiveCompareResults(null, jdoGetversionString_(target)));
          } else if (jdoGetversionString_(target) == null) {
            compareResults.addNestedResults("versionString", new PrimitiveCompareResults(jdoGetversionString_(this), null));
          } else {
            boolean dif = true;
            if (jdoGetversionString_(this).equals(jdoGetversionString_(target))) dif = false;
            if (dif) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = versionString");
              compareResults.addNestedResults("versionString", new PrimitiveCompareResults(jdoGetversionString_(this), jdoGetversionString_(target)));
            }
          }
        }
        if (jdoGetmodifier_(this) != null || jdoGetmodifier_(target) != null) {
          if (jdoGetmodifier_(this) == null) {
            compareResults.addNestedResults("modifier", new PrimitiveCompareResults(null, jdoGetmodifier_(target)));
          } else if (jdoGetmodifier_(target) == null) {
            compareResults.addNestedResults("modifier", new PrimitiveCompareResults(jdoGetmodifier_(this), null));
          } else {
            boolean dif = true;
            if (jdoGetmodifier_(this).equals(jdoGetmodifier_(target))) dif = false;
            if (dif) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = modifier");
              compareResults.addNestedResults("modifier", new PrimitiveCompareResults(jdoGetmodifier_(this), jdoGetmodifier_(target)));
            }
          }
        }
        // Holds the inherited differences plus this class's, keyed by attribute name.
        return compareResults;
    }

    // Checks whether a stored object with this guid and a non-zero version exists.
    public boolean versionedJdoExists(TopologyActionContext ctx) {

        // JDOQL filter: the same guid and any version other than 0. The parameter is the guid read
        // straight from the inherited field.
        String query = "guid_ == guidParam && version_ != 0";
        String declaration = "java.lang.String guidParam";
        List params = new Vector();
        params.add(AppServerJdo.jdoGetguid_(this));
        // True when the single-result query finds a matching stored record.
        return runQuerySingle(query, declaration, params, ExchangeServerJdo.class, ctx.getPersistenceManager(), true) != null;
    }

    // =============== PERSISTENCE-CAPABLE API ===============================

    static Class class$(String s) {

        // Resolves a class by name for the caches above. A missing class surfaces as
        // NoClassDefFoundError carrying the original message.
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Creates a state-managed instance for the given object id. It attaches sm, sets jdoFlags to
     * 1, and copies the key fields from oid. Other fields stay null until the state manager
     * replaces them.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {

        ExchangeServerJdo result = new ExchangeServerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as the form above but without an object id, so no key fields are copied.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {

        ExchangeServerJdo result = new ExchangeServerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Must equal 25 plus the inherited count, matching the 25 names and the switch cases 0 to 24.
     * A subclass uses this total as its own offset.
     */
    protected static int jdoGetManagedFieldCount() {

        return 25 + AppServerJdo.jdoGetManagedFieldCount();
    }

    /**
     * The state manager calls this to load one absolute field number. Numbers below the inherited
     * count go to AppServerJdo, and the rest index this class's fields by relative position. For
     * example, relative 2 sets activeDirectoryDomainName_, and anything past 24 throws
     * IllegalArgumentException.
     */
    public void jdoReplaceField(int i) {

        final int relativeIndex = i - jdoInheritedFieldCount;
        if (relativeIndex < 0) {
            super.jdoReplaceField(i);
            return;
        }
        switch (relativeIndex) {
            case 0:
                // String fields use replacingStringField and all others use replacingObjectField,
                // following the types in jdoFieldTypes.
                DSAccessDCs_ = (List) jdoStateManager.replacingObjectField(this, i);
                return;
            case 1:
                MTADataPath_ = (String) jdoStateManager.replacingStringField(this, i);
                return;
            case 2:
                activeDirectoryDomainName_ = (String) jdoStateManager.replacingStringField(this, i);
                return;
            case 3:
                activeDirectoryGUID_ = (String) jdoStateManager.replacingStringField(this, i);
                return;
            case 4:
                activeDirectory_ = (ActiveDirectoryJdo) jdoStateManager.replacingObjectField(this, i);
                return;
            case 5:
                administrativeGroup_ = (ExchangeAdministrativeGroupJdo) jdoStateManager.replacingObjectField(this, i);
                return;
            case 6:
                administrativeNote_ = (String) jdoStateManager.replacingStringField(this, i);
                return;
            case 7:
                buildLevel_ = (String) jdoStateManager.replacingStringField(this, i);
                return;
            case 8:
                creationTime_ = (Long) jdoStateManager.replacingObjectField(this, i);
                return;
            case 9:
                distinguishedName_ = (String) jdoStateManager.replacingStringField(this, i);
                return;
            case 10:
                frontEndServer_ = (Boolean) jdoStateManager.replacingObjectField(this, i);
                return;
            case 11:
                level_ = (Integer) jdoStateManager.replacingObjectField(this, i);
                return;
            case 12:
                majorVersion_ = (Integer) jdoStateManager.replacingObjectField(this, i);
                return;
            case 13:
                messageTrackingEnabled_ = (Boolean) jdoStateManager.replacingObjectField(this, i);
                return;
            case 14:
                messageTrackingLogFileLifetime_ = (Integer) jdoStateManager.replacingObjectField(this, i);
                return;
            case 15:
                messageTrackingLogFilePath_ = (String) jdoStateManager.replacingStringField(this, i);
                return;
            case 16:
                modifier_ = (Integer) jdoStateManager.replacingObjectField(this, i);
                return;
            case 17:
                monitoringEnabled_ = (Boolean) jdoStateManager.replacingObjectField(this, i);
                return;
            case 18:
                protocolVirtualServers_ = (List) jdoStateManager.replacingObjectField(this, i);
                return;
            case 19:
                release_ = (Integer) jdoStateManager.replacingObjectField(this, i);
                return;
            case 20:
                routingGroup_ = (ExchangeRoutingGroupJdo) jdoStateManager.replacingObjectField(this, i);
                return;
            case 21:
                serverType_ = (Integer) jdoStateManager.replacingObjectField(this, i);
                return;
            case 22:
                storageGroups_ = (List) jdoStateManager.replacingObjectField(this, i);
                return;
            case 23:
                subjectLoggingEnabled_ = (Boolean) jdoStateManager.replacingObjectField(this, i);
                return;
            case 24:
                versionString_ = (String) jdoStateManager.replacingStringField(this, i);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Applies jdoReplaceField to each number in array order.
     */
    public void jdoReplaceFields(int[] i) {

        for (int k = 0; k < i.length; k++)
            jdoReplaceField(i[k]);

    }

    /**
     * Mirror of jdoReplaceField: hands the current value of one field to the state manager, using
     * the same relative numbering.
     */
    public void jdoProvideField(int i) {

        final int relativeIndex = i - jdoInheritedFieldCount;
        if (relativeIndex < 0) {
            super.jdoProvideField(i);
            return;
        }
        switch (relativeIndex) {
            case 0:
                // The List is handed over as it is, not copied.
                jdoStateManager.providedObjectField(this, i, DSAccessDCs_);
                return;
            case 1:
                jdoStateManager.providedStringField(this, i, MTADataPath_);
                return;
            case 2:
                jdoStateManager.providedStringField(this, i, activeDirectoryDomainName_);
                return;
            case 3:
                jdoStateManager.providedStringField(this, i, activeDirectoryGUID_);
                return;
            case 4:
                jdoStateManager.providedObjectField(this, i, activeDirectory_);
                return;
            case 5:
                jdoStateManager.providedObjectField(this, i, administrativeGroup_);
                return;
            case 6:
                jdoStateManager.providedStringField(this, i, administrativeNote_);
                return;
            case 7:
                jdoStateManager.providedStringField(this, i, buildLevel_);
                return;
            case 8:
                jdoStateManager.providedObjectField(this, i, creationTime_);
                return;
            case 9:
                jdoStateManager.providedStringField(this, i, distinguishedName_);
                return;
            case 10:
                jdoStateManager.providedObjectField(this, i, frontEndServer_);
                return;
            case 11:
                jdoStateManager.providedObjectField(this, i, level_);
                return;
            case 12:
                jdoStateManager.providedObjectField(this, i, majorVersion_);
                return;
            case 13:
                jdoStateManager.providedObjectField(this, i, messageTrackingEnabled_);
                return;
            case 14:
                jdoStateManager.providedObjectField(this, i, messageTrackingLogFileLifetime_);
                return;
            case 15:
                jdoStateManager.providedStringField(this, i, messageTrackingLogFilePath_);
                return;
            case 16:
                jdoStateManager.providedObjectField(this, i, modifier_);
                return;
            case 17:
                jdoStateManager.providedObjectField(this, i, monitoringEnabled_);
                return;
            case 18:
                jdoStateManager.providedObjectField(this, i, protocolVirtualServers_);
                return;
            case 19:
                jdoStateManager.providedObjectField(this, i, release_);
                return;
            case 20:
                jdoStateManager.providedObjectField(this, i, routingGroup_);
                return;
            case 21:
                jdoStateManager.providedObjectField(this, i, serverType_);
                return;
            case 22:
                jdoStateManager.providedObjectField(this, i, storageGroups_);
                return;
            case 23:
                jdoStateManager.providedObjectField(this, i, subjectLoggingEnabled_);
                return;
            case 24:
                jdoStateManager.providedStringField(this, i, versionString_);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Provides each requested field in array order.
     */
    public void jdoProvideFields(int[] i) {

        for (int k = 0; k < i.length; k++)
            jdoProvideField(i[k]);

    }

    /**
     * Copies the raw field from o1 without going through the state manager. Lists and related
     * records end up shared by both instances.
     */
    protected void jdoCopyField(ExchangeServerJdo o1, int i) {

        final int relativeIndex = i - jdoInheritedFieldCount;
        if (relativeIndex < 0) {
            super.jdoCopyField(o1, i);
            return;
        }
        switch (relativeIndex) {
            case 0:
                DSAccessDCs_ = o1.DSAccessDCs_;
                return;
            case 1:
                MTADataPath_ = o1.MTADataPath_;
                return;
            case 2:
                activeDirectoryDomainName_ = o1.activeDirectoryDomainName_;
                return;
            case 3:
                activeDirectoryGUID_ = o1.activeDirectoryGUID_;
                return;
            case 4:
                activeDirectory_ = o1.activeDirectory_;
                return;
            case 5:
                administrativeGroup_ = o1.administrativeGroup_;
                return;
            case 6:
                administrativeNote_ = o1.administrativeNote_;
                return;
            case 7:
                buildLevel_ = o1.buildLevel_;
                return;
            case 8:
                creationTime_ = o1.creationTime_;
                return;
            case 9:
                distinguishedName_ = o1.distinguishedName_;
                return;
            case 10:
                frontEndServer_ = o1.frontEndServer_;
                return;
            case 11:
                level_ = o1.level_;
                return;
            case 12:
                majorVersion_ = o1.majorVersion_;
                return;
            case 13:
                messageTrackingEnabled_ = o1.messageTrackingEnabled_;
                return;
            case 14:
                messageTrackingLogFileLifetime_ = o1.messageTrackingLogFileLifetime_;
                return;
            case 15:
                messageTrackingLogFilePath_ = o1.messageTrackingLogFilePath_;
                return;
            case 16:
                modifier_ = o1.modifier_;
                return;
            case 17:
                monitoringEnabled_ = o1.monitoringEnabled_;
                return;
            case 18:
                protocolVirtualServers_ = o1.protocolVirtualServers_;
                return;
            case 19:
                release_ = o1.release_;
                return;
            case 20:
                routingGroup_ = o1.routingGroup_;
                return;
            case 21:
                serverType_ = o1.serverType_;
                return;
            case 22:
                storageGroups_ = o1.storageGroups_;
                return;
            case 23:
                subjectLoggingEnabled_ = o1.subjectLoggingEnabled_;
                return;
            case 24:
                versionString_ = o1.versionString_;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must share the same non-null state manager, or the copy is refused before any
     * field is copied.
     */
    public void jdoCopyFields(Object obj, int[] i) {

        ExchangeServerJdo o1 = (ExchangeServerJdo) obj;
        if (o1.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int k = 0; k < i.length; k++)
            jdoCopyField(o1, i[k]);

    }

    /**
     * Without a state manager the raw field is returned. With one, a loaded field is read directly
     * and an unloaded one is fetched through getObjectField. List and reference accessors make no
     * jdoFlags check.
     */
    public static final List jdoGetDSAccessDCs_(ExchangeServerJdo o) {

        if (o.jdoStateManager == null)
            return o.DSAccessDCs_;
        int fieldNo = jdoInheritedFieldCount + 0;
        if (o.jdoStateManager.isLoaded(o, fieldNo))
            return o.DSAccessDCs_;
        return (List) o.jdoStateManager.getObjectField(o, fieldNo, o.DSAccessDCs_);
    }

    /**
     * With a state manager, the change goes through setObjectField with the old and new values.
     * Otherwise the field is assigned directly.
     */
    public static final void jdoSetDSAccessDCs_(ExchangeServerJdo o, List v) {

        int fieldNo = jdoInheritedFieldCount + 0;
        if (o.jdoStateManager == null) {
            o.DSAccessDCs_ = v;
            return;
        } else {
            o.jdoStateManager.setObjectField(o, fieldNo, o.DSAccessDCs_, v);
            return;
        }
    }

    /**
     * String and wrapper getters also read the field directly when jdoFlags is zero or below,
     * skipping the loaded check. This is relative field 1.
     */
    public static final String jdoGetMTADataPath_(ExchangeServerJdo o) {

        if (o.jdoFlags <= 0 || o.jdoStateManager == null)
            return o.MTADataPath_;
        int fieldNo = jdoInheritedFieldCount + 1;
        if (o.jdoStateManager.isLoaded(o, fieldNo))
            return o.MTADataPath_;
        return (String) o.jdoStateManager.getStringField(o, fieldNo, o.MTADataPath_);
    }

    /**
     * Setters skip the state manager only when jdoFlags is exactly 0, not for negative values.
     */
    public static final void jdoSetMTADataPath_(ExchangeServerJdo o, String v) {

        int fieldNo = jdoInheritedFieldCount + 1;
        if (o.jdoFlags == 0 || o.jdoStateManager == null) {
            o.MTADataPath_ = v;
            return;
        } else {
            o.jdoStateManager.setStringField(o, fieldNo, o.MTADataPath_, v);
            return;
        }
    }

    /**
     * Relative field 2. This accessor feeds both sameJdo and the comparison methods.
     */
    public static final String jdoGetactiveDirectoryDomainName_(ExchangeServerJdo o) {

        if (o.jdoFlags <= 0 || o.jdoStateManager == null)
            return o.activeDirectoryDomainName_;
        int fieldNo = jdoInheritedFieldCount + 2;
        if (o.jdoStateManager.isLoaded(o, fieldNo))
            return o.activeDirectoryDomainName_;
        return (String) o.jdoStateManager.getStringField(o, fieldNo, o.activeDirectoryDomainName_);
    }

    public static final void jdoSetactiveDirectoryDomainName_(ExchangeServerJdo o, String v) {

        int fieldNo = jdoInheritedFieldCount + 2;
        if (o.jdoFlags == 0 || o.jdoStateManager == null) {
            o.activeDirectoryDomainName_ = v;
            return;
        } else {
            o.jdoStateManager.setStringField(o, fieldNo, o.activeDirectoryDomainName_, v);
            return;
        }
    }

    public static final String jdoGetactiveDirectoryGUID_(ExchangeServerJdo o) {

        if (o.jdoFlags <= 0 || o.jdoStateManager == null)
            return o.activeDirectoryGUID_;
        int fieldNo = jdoInheritedFieldCount + 3;
        if (o.jdoStateManager.isLoaded(o, fieldNo))
            return o.activeDirectoryGUID_;
        return (String) o.jdoStateManager.getStringField(o, fieldNo, o.activeDirectoryGUID_);
    }

    public static final void jdoSetactiveDirectoryGUID_(ExchangeServerJdo o, String v) {

        int fieldNo = jdoInheritedFieldCount + 3;
        if (o.jdoFlags == 0 || o.jdoStateManager == null) {
            o.activeDirectoryGUID_ = v;
            return;
        } else {
            o.jdoStateManager.setStringField(o, fieldNo, o.activeDirectoryGUID_, v);
            return;
        }
    }

    /**
     * A reference field: as with the lists, only the state manager presence and the loaded state
     * are checked.
     */
    public static final ActiveDirectoryJdo jdoGetactiveDirectory_(ExchangeServerJdo o) {

        if (o.jdoStateManager == null)
            return o.activeDirectory_;
        int fieldNo = jdoInheritedFieldCount + 4;
        if (o.jdoStateManager.isLoaded(o, fieldNo))
            return o.activeDirectory_;
        return (ActiveDirectoryJdo) o.jdoStateManager.getObjectField(o, fieldNo, o.activeDirectory_);
    }

    public static final void jdoSetactiveDirectory_(ExchangeServerJdo o, ActiveDirectoryJdo v) {

        int fieldNo = jdoInheritedFieldCount + 4;
        if (o.jdoStateManager == null) {
            o.activeDirectory_ = v;
            return;
        } else {
            o.jdoStateManager.setObjectField(o, fieldNo, o.activeDirectory_, v);
            return;
        }
    }

    public static final ExchangeAdministrativeGroupJdo jdoGetadministrativeGroup_(ExchangeServerJdo o) {

        if (o.jdoStateManager == null)
            return o.administrativeGroup_;
        int fieldNo = jdoInheritedFieldCount + 5;
        if (o.jdoStateManager.isLoaded(o, fieldNo))
            return o.administrativeGroup_;
        return (ExchangeAdministrativeGroupJdo) o.jdoStateManager.getObjectField(o, fieldNo, o.administrativeGroup_);
    }

    public static final void jdoSetadministrativeGroup_(ExchangeServerJdo o, ExchangeAdministrativeGroupJdo v) {

        int fieldNo = jdoInheritedFieldCount + 5;
        if (o.jdoStateManager == null) {
            o.administrativeGroup_ = v;
            return;
        } else {
            o.jdoStateManager.setObjectField(o, fieldNo, o.administrativeGroup_, v);
            return;
        }
    }

    public static final String jdoGetadministrativeNote_(ExchangeServerJdo o) {

        if (o.jdoFlags <= 0 || o.jdoStateManager == null)
            return o.administrativeNote_;
        int fieldNo = jdoInheritedFieldCount + 6;
        if (o.jdoStateManager.isLoaded(o, fieldNo))
            return o.administrativeNote_;
        return (String) o.jdoStateManager.getStringField(o, fieldNo, o.administrativeNote_);
    }

    public static final void jdoSetadministrativeNote_(ExchangeServerJdo o, String v) {

        int fieldNo = jdoInheritedFieldCount + 6;
        if (o.jdoFlags == 0 || o.jdoStateManager == null) {
            o.administrativeNote_ = v;
            return;
        } else {
            o.jdoStateManager.setStringField(o, fieldNo, o.administrativeNote_, v);
            return;
        }
    }

    public static final String jdoGetbuildLevel_(ExchangeServerJdo o) {

        if (o.jdoFlags <= 0 || o.jdoStateManager == null)
            return o.buildLevel_;
        int fieldNo = jdoInheritedFieldCount + 7;
        if (o.jdoStateManager.isLoaded(o, fieldNo))
            return o.buildLevel_;
        return (String) o.jdoStateManager.getStringField(o, fieldNo, o.buildLevel_);
    }

    public static final void jdoSetbuildLevel_(ExchangeServerJdo o, String v) {

        int fieldNo = jdoInheritedFieldCount + 7;
        if (o.jdoFlags == 0 || o.jdoStateManager == null) {
            o.buildLevel_ = v;
            return;
        } else {
            o.jdoStateManager.setStringField(o, fieldNo, o.buildLevel_, v);
            return;
        }
    }

    /**
     * Relative field 8, read through getObjectField, because Long is not one of the String paths.
     */
    public static final Long jdoGetcreationTime_(ExchangeServerJdo o) {

        if (o.jdoFlags <= 0 || o.jdoStateManager == null)
            return o.creationTime_;
        int fieldNo = jdoInheritedFieldCount + 8;
        if (o.jdoStateManager.isLoaded(o, fieldNo))
            return o.creationTime_;
        return (Long) o.jdoStateManager.getObjectField(o, fieldNo, o.creationTime_);
    }

    public static final void jdoSetcreationTime_(ExchangeServerJdo o, Long v) {

        int fieldNo = jdoInheritedFieldCount + 8;
        if (o.jdoFlags == 0 || o.jdoStateManager == null) {
            o.creationTime_ = v;
            return;
        } else {
            o.jdoStateManager.setObjectField(o, fieldNo, o.creationTime_, v);
            return;
        }
    }

	/**
	 * Same logic as the accessors above, written with a local copy of the state manager that is
	 * read once.
	 */
	public static final String jdoGetdistinguishedName_(ExchangeServerJdo jdoThis)
	{
		if (jdoThis.jdoFlags <= 0)
			return jdoThis.distinguishedName_;
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
			return jdoThis.distinguishedName_;
		if (localStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 9))
			return jdoThis.distinguishedName_;
		return localStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 9, jdoThis.distinguishedName_);
	}

	/**
	 * jdoFlags is tested before the state manager, but the outcome matches the combined test used
	 * in the earlier setters.
	 */
	public static final void jdoSetdistinguishedName_(ExchangeServerJdo jdoThis, String newValue)
	{
		if (jdoThis.jdoFlags == 0)
		{
			jdoThis.distinguishedName_ = newValue;
			return;
		}
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
		{
			jdoThis.distinguishedName_ = newValue;
			return;
		}
		localStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 9, jdoThis.distinguishedName_, newValue);
	}

	public static final Boolean jdoGetfrontEndServer_(ExchangeServerJdo jdoThis)
	{
		if (jdoThis.jdoFlags <= 0)
			return jdoThis.frontEndServer_;
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
			return jdoThis.frontEndServer_;
		if (localStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 10))
			return jdoThis.frontEndServer_;
		return (Boolean)localStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 10, jdoThis.frontEndServer_);
	}

	public static final void jdoSetfrontEndServer_(ExchangeServerJdo jdoThis, Boolean newValue)
	{
		if (jdoThis.jdoFlags == 0)
		{
			jdoThis.frontEndServer_ = newValue;
			return;
		}
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
		{
			jdoThis.frontEndServer_ = newValue;
			return;
		}
		localStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 10, jdoThis.frontEndServer_, newValue);
	}

	public static final Integer jdoGetlevel_(ExchangeServerJdo jdoThis)
	{
		if (jdoThis.jdoFlags <= 0)
			return jdoThis.level_;
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
			return jdoThis.level_;
		if (localStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 11))
			return jdoThis.level_;
		return (Integer)localStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 11, jdoThis.level_);
	}

	public static final void jdoSetlevel_(ExchangeServerJdo jdoThis, Integer newValue)
	{
		if (jdoThis.jdoFlags == 0)
		{
			jdoThis.level_ = newValue;
			return;
		}
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
		{
			jdoThis.level_ = newValue;
			return;
		}
		localStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 11, jdoThis.level_, newValue);
	}

	public static final Integer jdoGetmajorVersion_(ExchangeServerJdo jdoThis)
	{
		if (jdoThis.jdoFlags <= 0)
			return jdoThis.majorVersion_;
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
			return jdoThis.majorVersion_;
		if (localStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 12))
			return jdoThis.majorVersion_;
		return (Integer)localStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 12, jdoThis.majorVersion_);
	}

	public static final void jdoSetmajorVersion_(ExchangeServerJdo jdoThis, Integer newValue)
	{
		if (jdoThis.jdoFlags == 0)
		{
			jdoThis.majorVersion_ = newValue;
			return;
		}
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
		{
			jdoThis.majorVersion_ = newValue;
			return;
		}
		localStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 12, jdoThis.majorVersion_, newValue);
	}

	public static final Boolean jdoGetmessageTrackingEnabled_(ExchangeServerJdo jdoThis)
	{
		if (jdoThis.jdoFlags <= 0)
			return jdoThis.messageTrackingEnabled_;
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
			return jdoThis.messageTrackingEnabled_;
		if (localStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 13))
			return jdoThis.messageTrackingEnabled_;
		return (Boolean)localStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 13, jdoThis.messageTrackingEnabled_);
	}

	public static final void jdoSetmessageTrackingEnabled_(ExchangeServerJdo jdoThis, Boolean newValue)
	{
		if (jdoThis.jdoFlags == 0)
		{
			jdoThis.messageTrackingEnabled_ = newValue;
			return;
		}
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
		{
			jdoThis.messageTrackingEnabled_ = newValue;
			return;
		}
		localStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 13, jdoThis.messageTrackingEnabled_, newValue);
	}

	public static final Integer jdoGetmessageTrackingLogFileLifetime_(ExchangeServerJdo jdoThis)
	{
		if (jdoThis.jdoFlags <= 0)
			return jdoThis.messageTrackingLogFileLifetime_;
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
			return jdoThis.messageTrackingLogFileLifetime_;
		if (localStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 14))
			return jdoThis.messageTrackingLogFileLifetime_;
		return (Integer)localStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 14, jdoThis.messageTrackingLogFileLifetime_);
	}

	public static final void jdoSetmessageTrackingLogFileLifetime_(ExchangeServerJdo jdoThis, Integer newValue)
	{
		if (jdoThis.jdoFlags == 0)
		{
			jdoThis.messageTrackingLogFileLifetime_ = newValue;
			return;
		}
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
		{
			jdoThis.messageTrackingLogFileLifetime_ = newValue;
			return;
		}
		localStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 14, jdoThis.messageTrackingLogFileLifetime_, newValue);
	}

	public static final String jdoGetmessageTrackingLogFilePath_(ExchangeServerJdo jdoThis)
	{
		if (jdoThis.jdoFlags <= 0)
			return jdoThis.messageTrackingLogFilePath_;
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
			return jdoThis.messageTrackingLogFilePath_;
		if (localStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 15))
			return jdoThis.messageTrackingLogFilePath_;
		return localStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 15, jdoThis.messageTrackingLogFilePath_);
	}

	public static final void jdoSetmessageTrackingLogFilePath_(ExchangeServerJdo jdoThis, String newValue)
	{
		if (jdoThis.jdoFlags == 0)
		{
			jdoThis.messageTrackingLogFilePath_ = newValue;
			return;
		}
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
		{
			jdoThis.messageTrackingLogFilePath_ = newValue;
			return;
		}
		localStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 15, jdoThis.messageTrackingLogFilePath_, newValue);
	}

	public static final Integer jdoGetmodifier_(ExchangeServerJdo jdoThis)
	{
		if (jdoThis.jdoFlags <= 0)
			return jdoThis.modifier_;
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
			return jdoThis.modifier_;
		if (localStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 16))
			return jdoThis.modifier_;
		return (Integer)localStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 16, jdoThis.modifier_);
	}

	public static final void jdoSetmodifier_(ExchangeServerJdo jdoThis, Integer newValue)
	{
		if (jdoThis.jdoFlags == 0)
		{
			jdoThis.modifier_ = newValue;
			return;
		}
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
		{
			jdoThis.modifier_ = newValue;
			return;
		}
		localStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 16, jdoThis.modifier_, newValue);
	}

	public static final Boolean jdoGetmonitoringEnabled_(ExchangeServerJdo jdoThis)
	{
		if (jdoThis.jdoFlags <= 0)
			return jdoThis.monitoringEnabled_;
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
			return jdoThis.monitoringEnabled_;
		if (localStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 17))
			return jdoThis.monitoringEnabled_;
		return (Boolean)localStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 17, jdoThis.monitoringEnabled_);
	}

	public static final void jdoSetmonitoringEnabled_(ExchangeServerJdo jdoThis, Boolean newValue)
	{
		if (jdoThis.jdoFlags == 0)
		{
			jdoThis.monitoringEnabled_ = newValue;
			return;
		}
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
		{
			jdoThis.monitoringEnabled_ = newValue;
			return;
		}
		localStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 17, jdoThis.monitoringEnabled_, newValue);
	}

	/**
	 * A list field, so there is no jdoFlags check, matching the DSAccessDCs and storageGroups
	 * accessors.
	 */
	public static final List jdoGetprotocolVirtualServers_(ExchangeServerJdo jdoThis)
	{
		if (jdoThis.jdoStateManager == null)
			return jdoThis.protocolVirtualServers_;
		if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 18))
			return jdoThis.protocolVirtualServers_;
		return (List)jdoThis.jdoStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 18, jdoThis.protocolVirtualServers_);
	}

	public static final void jdoSetprotocolVirtualServers_(ExchangeServerJdo jdoThis, List newValue)
	{
		if (jdoThis.jdoStateManager == null)
		{
			jdoThis.protocolVirtualServers_ = newValue;
			return;
		}
		jdoThis.jdoStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 18, jdoThis.protocolVirtualServers_, newValue);
	}

	public static final Integer jdoGetrelease_(ExchangeServerJdo jdoThis)
	{
		if (jdoThis.jdoFlags <= 0)
			return jdoThis.release_;
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
			return jdoThis.release_;
		if (localStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 19))
			return jdoThis.release_;
		return (Integer)localStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 19, jdoThis.release_);
	}

	public static final void jdoSetrelease_(ExchangeServerJdo jdoThis, Integer newValue)
	{
		if (jdoThis.jdoFlags == 0)
		{
			jdoThis.release_ = newValue;
			return;
		}
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
		{
			jdoThis.release_ = newValue;
			return;
		}
		localStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 19, jdoThis.release_, newValue);
	}

	/**
	 * A reference field at relative index 20, accessed without a jdoFlags check.
	 */
	public static final ExchangeRoutingGroupJdo jdoGetroutingGroup_(ExchangeServerJdo jdoThis)
	{
		if (jdoThis.jdoStateManager == null)
			return jdoThis.routingGroup_;
		if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 20))
			return jdoThis.routingGroup_;
		return (ExchangeRoutingGroupJdo)jdoThis.jdoStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 20, jdoThis.routingGroup_);
	}

	public static final void jdoSetroutingGroup_(ExchangeServerJdo jdoThis, ExchangeRoutingGroupJdo newValue)
	{
		if (jdoThis.jdoStateManager == null)
		{
			jdoThis.routingGroup_ = newValue;
			return;
		}
		jdoThis.jdoStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 20, jdoThis.routingGroup_, newValue);
	}

	public static final Integer jdoGetserverType_(ExchangeServerJdo jdoThis)
	{
		if (jdoThis.jdoFlags <= 0)
			return jdoThis.serverType_;
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
			return jdoThis.serverType_;
		if (localStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 21))
			return jdoThis.serverType_;
		return (Integer)localStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 21, jdoThis.serverType_);
	}

	public static final void jdoSetserverType_(ExchangeServerJdo jdoThis, Integer newValue)
	{
		if (jdoThis.jdoFlags == 0)
		{
			jdoThis.serverType_ = newValue;
			return;
		}
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
		{
			jdoThis.serverType_ = newValue;
			return;
		}
		localStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 21, jdoThis.serverType_, newValue);
	}

	/**
	 * Relative field 22. It is read by getStorageGroups and by both comparison methods.
	 */
	public static final List jdoGetstorageGroups_(ExchangeServerJdo jdoThis)
	{
		if (jdoThis.jdoStateManager == null)
			return jdoThis.storageGroups_;
		if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 22))
			return jdoThis.storageGroups_;
		return (List)jdoThis.jdoStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 22, jdoThis.storageGroups_);
	}

	public static final void jdoSetstorageGroups_(ExchangeServerJdo jdoThis, List newValue)
	{
		if (jdoThis.jdoStateManager == null)
		{
			jdoThis.storageGroups_ = newValue;
			return;
		}
		jdoThis.jdoStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 22, jdoThis.storageGroups_, newValue);
	}

	public static final Boolean jdoGetsubjectLoggingEnabled_(ExchangeServerJdo jdoThis)
	{
		if (jdoThis.jdoFlags <= 0)
			return jdoThis.subjectLoggingEnabled_;
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
			return jdoThis.subjectLoggingEnabled_;
		if (localStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 23))
			return jdoThis.subjectLoggingEnabled_;
		return (Boolean)localStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 23, jdoThis.subjectLoggingEnabled_);
	}

	public static final void jdoSetsubjectLoggingEnabled_(ExchangeServerJdo jdoThis, Boolean newValue)
	{
		if (jdoThis.jdoFlags == 0)
		{
			jdoThis.subjectLoggingEnabled_ = newValue;
			return;
		}
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
		{
			jdoThis.subjectLoggingEnabled_ = newValue;
			return;
		}
		localStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 23, jdoThis.subjectLoggingEnabled_, newValue);
	}

	/**
	 * Relative field 24, the last entry in jdoFieldNames.
	 */
	public static final String jdoGetversionString_(ExchangeServerJdo jdoThis)
	{
		if (jdoThis.jdoFlags <= 0)
			return jdoThis.versionString_;
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
			return jdoThis.versionString_;
		if (localStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 24))
			return jdoThis.versionString_;
		return localStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 24, jdoThis.versionString_);
	}

	public static final void jdoSetversionString_(ExchangeServerJdo jdoThis, String newValue)
	{
		if (jdoThis.jdoFlags == 0)
		{
			jdoThis.versionString_ = newValue;
			return;
		}
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
		{
			jdoThis.versionString_ = newValue;
			return;
		}
		localStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 24, jdoThis.versionString_, newValue);
	}

	private void writeObject(ObjectOutputStream out) throws IOException
	{
		// jdoPreSerialize runs before defaultWriteObject, so whatever it does to the fields takes
		// effect before they are written.
		jdoPreSerialize();
		out.defaultWriteObject();
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		// Fields are restored by default deserialization with no extra steps.
		in.defaultReadObject();
	}
}
