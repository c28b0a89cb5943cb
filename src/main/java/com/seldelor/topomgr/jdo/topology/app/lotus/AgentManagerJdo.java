/*
 * Maps the AgentManager model object to a JDO-persisted record, and merges incoming model objects
 * into stored ones. persistJdo computes GUIDs through the naming utility and looks for an existing
 * record, first among pending JdoUpdateMap entries and then in the store by master GUID. It then
 * creates a record, reuses one, replaces a superclass record by morphing, or marks an unrelated
 * one deleted, and updateJdoByObj queues one update per attribute for updatePersistentStore to
 * apply together. Request priority decides whether set attributes may be overwritten, the parent
 * DominoServer is persisted first, and stknGuidMap collects resulting GUIDs by source token. The
 * lower part implements PersistenceCapable: 34 managed fields registered in jdoFieldNames order,
 * field numbers indexing that order, and static accessors that route reads and writes through the
 * attached StateManager.
 */
package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.ibm.cdb.topomgr.GuidExistsException;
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
import com.seldelor.platform.model.topology.app.lotus.AgentManager;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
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
 * JDO Model Object generated from Java object model.
 */
public class AgentManagerJdo extends BaseJdo implements AgentManager, PersistenceCapable {
	/**
	 * Shared class logger. Most failures in this class are logged through it with localized
	 * message keys, then either swallowed or rethrown as MissingKeyException.
	 */
	private static Logger log_ = LogFactory.getLogger(AgentManagerJdo.class);

	/**
	 * Names the model interface, not this JDO class. getClassName returns it, so callers that key
	 * by class name see the model type.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.lotus.AgentManager";

	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

	/***************************************************************************
	 * Internal Parameters
	 **************************************************************************/
	public long version_;
	/**
	 * Primary key text that constructPk builds from the GUID and the context version. It is the
	 * only field that jdoCopyKeyFieldsToObjectId and jdoCopyKeyFieldsFromObjectId move to and from
	 * AgentManagerJdoKey.
	 */
	public String pk_;
	/**
	 * Soft-delete marker. delete sets it, undelete and restoreJdo clear it, and persistJdo queues
	 * a deleted=false update when an incoming object matches a deleted record.
	 */
	public boolean deleted_;
	/**
	 * Holds the request run that last touched the record. persistJdo queues a runId update
	 * whenever the stored value differs from the request's run id, and getAllWithRunId passes the
	 * run id to its query.
	 */
	public long runId_;
	/**
	 * Smaller values win. persistJdo lets a request overwrite attributes when the request's
	 * priority is less than or equal to this value, and lowers this value when the request's is
	 * strictly smaller.
	 */
	public int priority_;
	/**
	 * GUID held as text. getCmdbSource parses it on each call and setCmdbSource stores
	 * Guid.toString(), so passing null to the setter throws NullPointerException.
	 */
	public String cmdbSource_;


	/**
	 * Set once by the context constructor: to the session user name for regular users, otherwise
	 * to "system". copyJdo carries it over to a morph target.
	 */
	public String createdBy_;
	/**
	 * Boxed so that null can mean never set. getLastModifiedTime unboxes it without a check, so on
	 * an instance from the no-argument constructor that call throws NullPointerException until a
	 * value is loaded or set.
	 */
	public Long lastModifiedTime_;
	public String lastModifiedBy_;

	/***************************************************************************
	 * Instance Variables
	 **************************************************************************/
	public String displayName_;
	/**
	 * Integer-typed attributes use null for not set. Their int getters throw
	 * AttributeNotSetException in that case, and their setters box the given int.
	 */
	public Integer maxNightLotusScriptJavaExecutionTime_;
	public String setNightStartTime_;
	public String nighttimeParametersMaxPercentageBeforeBusy_;
	public String nightStartTime_;
	public Integer maxDayLotusScriptJavaExecutionTime_;
	public Integer setDayMaxConcurrentAgents_;
	public String nightEndTime_;
	public Integer setNightMaxConcurrentAgents_;
	public String refreshAgentCache_;
	public String dayEndTime_;
	public String dayStartTime_;
	/**
	 * Reference to the containing DominoServer record. setParent casts its argument to
	 * DominoServerJdo, and updateJdoByObj links both ends through queued JdoParentUpdate and
	 * JdoObjectUpdate entries.
	 */
	public DominoServerJdo parentAgentManager_;
	public String daytimeParametersMaxPercentageBeforeBusy_;
	public String managedSystemName_;
	public String contextIp_;
	/**
	 * updateJdoByObj fills this from the incoming object's bidi flag, read after that method has
	 * already called setBidiFlag(3) on the object.
	 */
	public Integer bidiFlag_;
	public String description_;
	/**
	 * GUID as text. getGuid parses it, and the JDOQL lookups in getJdoByGuidInternal and
	 * versionedJdoExists match this column against a GUID's string form.
	 */
	public String guid_;
	public Integer adminState_;
	public String sourceToken_;
	public String objectType_;
	public String bidiFormat_;
	/**
	 * Plain string, unlike cmdbSource_, which holds GUID text. Nothing in this class converts
	 * between the two.
	 */
	public String CDMSource_;
	public String label_;

	/***************************************************************************
	 * Constructors
	 **************************************************************************/
	public AgentManagerJdo(Guid guid, TopologyActionContext ctx) {
		// A null guid gets a fresh one from IdGenerator through constructGuid. The GUID must be
		// set first because the pk step below reads it back with getGuid.
		try {
			if (guid == null) {
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}
			// constructPk combines the GUID with ctx.getVersion(), and version_ gets the same
			// value, so the key and the version column agree for this record.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			// Run id, priority and context IP come from the request. persistJdo's overwrite rule
			// later reads priority_ back to compare with newer requests.
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setContextIp(ctx.getRequestContext().getContextIp());

			setDeleted(false);


			// Only a session whose user is a regular user is credited by name. A missing session
			// or a non-regular user records "system"; for example, no session context leaves
			// createdBy and lastModifiedBy both "system".
			if ((ctx.getSessionContext() != null)
				&& (ctx.getSessionContext().isRegularUser())) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			setLastModifiedBy(getCreatedBy());
			// Creation counts as the first modification: lastModifiedBy mirrors createdBy, and the
			// time is the construction time in epoch milliseconds.
			setLastModifiedTime(System.currentTimeMillis());
		} catch (Exception e) {
			// Any failure is logged and swallowed, for example a NullPointerException from a
			// context without a request context. The object then comes back with only the fields
			// set before the failure.
			log_.error(TopomgrLocalizedMessages
				.getString("Jdo.E.0"), e);
		}

	}

	/**
	 * Leaves every field at its default. jdoNewInstance and the static registration use it, and
	 * the StateManager then fills fields through jdoReplaceField.
	 */
	public AgentManagerJdo() {

	}

	/**
	 * Getter for the 'version' attribute of the primitive Java class.
	 * 
	 * @return Current version for object.
	 */
	public long getVersion() {
		return version_;
	}

	/**
	 * Setter for the 'version' attribute.
	 * 
	 * @param version - Version number for object.
	 */
	public void setVersion(long version) {
		version_ = version;
	}

	/**
	 * Getter for the 'pk' attribute of the primitive Java class.
	 * 
	 * @return Primary key representing this object.
	 */
	public String getPk() {
		return pk_;
	}

	/**
	 * Setter for the 'pk' attribute.
	 * 
	 * @param pk - Primary key representing this object.
	 */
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
	 * Only flips the flag. The record stays in the store and can be revived by undelete,
	 * restoreJdo or a later matching persistJdo.
	 */
	public void delete() {
		deleted_ = true;
	}

	public void delete(Set removedGuidSet)
		throws AttributeNotSetException {
		// The flag is set before the GUID is read. If getGuid throws AttributeNotSetException, the
		// record stays marked deleted, but its GUID is not added to removedGuidSet.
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

	public Guid getCmdbSource() throws GuidFormatException {
		// An unset source returns null. A stored value that is not a valid GUID is logged with
		// Jdo.E.2 and the GuidFormatException is rethrown, unlike getGuid, which converts it.
		if (cmdbSource_ == null) {
			return null;
		} else {
			try {
				return new Guid(cmdbSource_);
			} catch (GuidFormatException gfe) {
				log_.error(TopomgrLocalizedMessages
					.getFormattedString("Jdo.E.2", new Object[]{cmdbSource_}));
				throw gfe;
			}
		}
	}

	public void setCmdbSource(Guid cmdbSource) {
		cmdbSource_ = cmdbSource.toString();
	}

	public String getCreatedBy() {
		return createdBy_;
	}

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

	/***************************************************************************
	 * Bean Contract
	 **************************************************************************/

	/**
	 * This is a getter only attribute. Value will be autogenerated
	 * 
	 * @return String DisplayName
	 * @throws AttributeNotSetException attribute not set
	 */
	public String getDisplayName() throws AttributeNotSetException {
		// The name is computed lazily on first read from the parent chain. When the object is
		// attached to a PersistenceManager, updatePersistentObjectJdoName receives that manager,
		// the GUID and the new name; an unattached instance only caches the name in the field.
		if (!hasDisplayName()) {
			displayName_ = generateDisplayName();
			if(((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
				updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(),getGuid(), displayName_);}
		}
		return displayName_;
	}

	public void setDisplayName(String displayName) {
		displayName_ = displayName;
	}

	public boolean hasDisplayName() {
		// Any non-null name, including one given to setDisplayName, stops getDisplayName from
		// regenerating it.
		return displayName_ != null;
	}

	/**
	 * Getter for the 'maxNightLotusScriptJavaExecutionTime' field
	 * 
	 * @return maxNightLotusScriptJavaExecutionTime
	 * @throws AttributeNotSetException attribute not set
	 */
	public int getMaxNightLotusScriptJavaExecutionTime() throws AttributeNotSetException {
		// The null check must come before intValue, because unboxing a null Integer would throw
		// NullPointerException instead of the AttributeNotSetException that callers catch.
		if (maxNightLotusScriptJavaExecutionTime_ == null) {
			throw new AttributeNotSetException();
		}
		return maxNightLotusScriptJavaExecutionTime_.intValue();
	}

	public void setMaxNightLotusScriptJavaExecutionTime(int maxNightLotusScriptJavaExecutionTime) {
		// Boxes the int. This setter cannot return the attribute to the not-set state.
		maxNightLotusScriptJavaExecutionTime_ = new Integer(maxNightLotusScriptJavaExecutionTime);
	}

	public boolean hasMaxNightLotusScriptJavaExecutionTime() {
		return maxNightLotusScriptJavaExecutionTime_ != null;
	}

	/**
	 * Getter for the 'setNightStartTime' field
	 * 
	 * @return setNightStartTime
	 * @throws AttributeNotSetException attribute not set
	 */
	public String getSetNightStartTime() throws AttributeNotSetException {
		// String attributes follow the same rule: null means not set and the getter throws, while
		// any non-null string is returned as stored.
		if (setNightStartTime_ == null) {
			throw new AttributeNotSetException();
		}
		return setNightStartTime_;
	}

	public void setSetNightStartTime(String setNightStartTime) {
		setNightStartTime_ = setNightStartTime;
	}

	public boolean hasSetNightStartTime() {
		return setNightStartTime_ != null;
	}

	/**
	 * Getter for the 'nighttimeParametersMaxPercentageBeforeBusy' field
	 * 
	 * @return nighttimeParametersMaxPercentageBeforeBusy
	 * @throws AttributeNotSetException attribute not set
	 */
	public String getNighttimeParametersMaxPercentageBeforeBusy() throws AttributeNotSetException {
		if (nighttimeParametersMaxPercentageBeforeBusy_ == null) {
			throw new AttributeNotSetException();
		}
		return nighttimeParametersMaxPercentageBeforeBusy_;
	}

	public void setNighttimeParametersMaxPercentageBeforeBusy(String nighttimeParametersMaxPercentageBeforeBusy) {
		nighttimeParametersMaxPercentageBeforeBusy_ = nighttimeParametersMaxPercentageBeforeBusy;
	}

	public boolean hasNighttimeParametersMaxPercentageBeforeBusy() {
		return nighttimeParametersMaxPercentageBeforeBusy_ != null;
	}

	/**
	 * Getter for the 'nightStartTime' field
	 * 
	 * @return nightStartTime
	 * @throws AttributeNotSetException attribute not set
	 */
	public String getNightStartTime() throws AttributeNotSetException {
		if (nightStartTime_ == null) {
			throw new AttributeNotSetException();
		}
		return nightStartTime_;
	}

	public void setNightStartTime(String nightStartTime) {
		nightStartTime_ = nightStartTime;
	}

	public boolean hasNightStartTime() {
		return nightStartTime_ != null;
	}

	/**
	 * Getter for the 'maxDayLotusScriptJavaExecutionTime' field
	 * 
	 * @return maxDayLotusScriptJavaExecutionTime
	 * @throws AttributeNotSetException attribute not set
	 */
	public int getMaxDayLotusScriptJavaExecutionTime() throws AttributeNotSetException {
		if (maxDayLotusScriptJavaExecutionTime_ == null) {
			throw new AttributeNotSetException();
		}
		return maxDayLotusScriptJavaExecutionTime_.intValue();
	}

	public void setMaxDayLotusScriptJavaExecutionTime(int maxDayLotusScriptJavaExecutionTime) {
		maxDayLotusScriptJavaExecutionTime_ = new Integer(maxDayLotusScriptJavaExecutionTime);
	}

	public boolean hasMaxDayLotusScriptJavaExecutionTime() {
		return maxDayLotusScriptJavaExecutionTime_ != null;
	}

	/**
	 * Getter for the 'setDayMaxConcurrentAgents' field
	 * 
	 * @return setDayMaxConcurrentAgents
	 * @throws AttributeNotSetException attribute not set
	 */
	public int getSetDayMaxConcurrentAgents() throws AttributeNotSetException {
		// Another Integer-backed attribute. updateJdoByObj copies it without purification or BiDi
		// transformation, unlike the string attributes.
		if (setDayMaxConcurrentAgents_ == null) {
			throw new AttributeNotSetException();
		}
		return setDayMaxConcurrentAgents_.intValue();
	}

	public void setSetDayMaxConcurrentAgents(int setDayMaxConcurrentAgents) {
		setDayMaxConcurrentAgents_ = new Integer(setDayMaxConcurrentAgents);
	}

	public boolean hasSetDayMaxConcurrentAgents() {
		return setDayMaxConcurrentAgents_ != null;
	}

	/**
	 * Getter for the 'nightEndTime' field
	 * 
	 * @return nightEndTime
	 * @throws AttributeNotSetException attribute not set
	 */
	public String getNightEndTime() throws AttributeNotSetException {
		if (nightEndTime_ == null) {
			throw new AttributeNotSetException();
		}
		return nightEndTime_;
	}

	public void setNightEndTime(String nightEndTime) {
		nightEndTime_ = nightEndTime;
	}

	public boolean hasNightEndTime() {
		return nightEndTime_ != null;
	}

	/**
	 * Getter for the 'setNightMaxConcurrentAgents' field
	 * 
	 * @return setNightMaxConcurrentAgents
	 * @throws AttributeNotSetException attribute not set
	 */
	public int getSetNightMaxConcurrentAgents() throws AttributeNotSetException {
		if (setNightMaxConcurrentAgents_ == null) {
			throw new AttributeNotSetException();
		}
		return setNightMaxConcurrentAgents_.intValue();
	}

	public void setSetNightMaxConcurrentAgents(int setNightMaxConcurrentAgents) {
		setNightMaxConcurrentAgents_ = new Integer(setNightMaxConcurrentAgents);
	}

	public boolean hasSetNightMaxConcurrentAgents() {
		return setNightMaxConcurrentAgents_ != null;
	}

	/**
	 * Getter for the 'refreshAgentCache' field
	 * 
	 * @return refreshAgentCache
	 * @throws AttributeNotSetException attribute not set
	 */
	public String getRefreshAgentCache() throws AttributeNotSetException {
		if (refreshAgentCache_ == null) {
			throw new AttributeNotSetException();
		}
		return refreshAgentCache_;
	}

	public void setRefreshAgentCache(String refreshAgentCache) {
		refreshAgentCache_ = refreshAgentCache;
	}

	public boolean hasRefreshAgentCache() {
		return refreshAgentCache_ != null;
	}

	/**
	 * Getter for the 'dayEndTime' field
	 * 
	 * @return dayEndTime
	 * @throws AttributeNotSetException attribute not set
	 */
	public String getDayEndTime() throws AttributeNotSetException {
		if (dayEndTime_ == null) {
			throw new AttributeNotSetException();
		}
		return dayEndTime_;
	}

	public void setDayEndTime(String dayEndTime) {
		dayEndTime_ = dayEndTime;
	}

	public boolean hasDayEndTime() {
		return dayEndTime_ != null;
	}

	/**
	 * Getter for the 'dayStartTime' field
	 * 
	 * @return dayStartTime
	 * @throws AttributeNotSetException attribute not set
	 */
	public String getDayStartTime() throws AttributeNotSetException {
		if (dayStartTime_ == null) {
			throw new AttributeNotSetException();
		}
		return dayStartTime_;
	}

	public void setDayStartTime(String dayStartTime) {
		dayStartTime_ = dayStartTime;
	}

	public boolean hasDayStartTime() {
		return dayStartTime_ != null;
	}

	/**
	 * Getter for the 'parent' field Getter companion method for the field with
	 * type DominoServer.Name of field in this object is:
	 * "parentAgentManager". Inverse relationship with field:agentManager
	 * 
	 * @return parent
	 * @throws AttributeNotSetException attribute not set
	 */
	public DominoServer getParent() throws AttributeNotSetException {
		// Returns the stored DominoServerJdo as the model type. A missing parent throws instead of
		// returning null, which generateDisplayName depends on.
		if (parentAgentManager_ == null) {
			throw new AttributeNotSetException();
		} else {
			return parentAgentManager_;
		}
	}

	/**
	 * Setter for the 'parent' field.
	 */
	public void setParent(DominoServer parent) {
		// The cast needs a DominoServerJdo, so any other DominoServer implementation throws
		// ClassCastException. Null clears the parent, and hasParent then returns false.
		parentAgentManager_ = (DominoServerJdo) parent;

	}

	public boolean hasParent() {
		return (parentAgentManager_ != null);
	}

	/**
	 * Getter for the 'daytimeParametersMaxPercentageBeforeBusy' field
	 * 
	 * @return daytimeParametersMaxPercentageBeforeBusy
	 * @throws AttributeNotSetException attribute not set
	 */
	public String getDaytimeParametersMaxPercentageBeforeBusy() throws AttributeNotSetException {
		if (daytimeParametersMaxPercentageBeforeBusy_ == null) {
			throw new AttributeNotSetException();
		}
		return daytimeParametersMaxPercentageBeforeBusy_;
	}

	public void setDaytimeParametersMaxPercentageBeforeBusy(String daytimeParametersMaxPercentageBeforeBusy) {
		daytimeParametersMaxPercentageBeforeBusy_ = daytimeParametersMaxPercentageBeforeBusy;
	}

	public boolean hasDaytimeParametersMaxPercentageBeforeBusy() {
		return daytimeParametersMaxPercentageBeforeBusy_ != null;
	}

	/**
	 * Getter for the 'managedSystemName' field
	 * 
	 * @return managedSystemName
	 * @throws AttributeNotSetException attribute not set
	 */
	public String getManagedSystemName() throws AttributeNotSetException {
		// Together with the parent, this is the matching key that getJdoKeys, sameJdo and
		// sameJdoTest use to recognise an existing record.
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

	/**
	 * Getter for the 'contextIp' field
	 * 
	 * @return contextIp
	 * @throws AttributeNotSetException attribute not set
	 */
	public String getContextIp() throws AttributeNotSetException {
		// The context constructor fills this from the request. updateJdoByObj replaces it with the
		// incoming object's value only when overwrite is true, because the field is already
		// non-null.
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

	/**
	 * @return String ObjectType
	 * @throws AttributeNotSetException attribute not set
	 */
	public String getObjectType() throws AttributeNotSetException {
		// updateJdoByObj queues this attribute whenever the incoming object has one, without the
		// overwrite test it applies to the other attributes.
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

	/**
	 * Getter for the 'bidiFormat' field
	 * 
	 * @return String BidiFormat
	 * @throws AttributeNotSetException attribute not set
	 */
	public String getBidiFormat() throws AttributeNotSetException {
		// updateJdoByObj prefers this stored format over the request's when it picks the format to
		// push onto the incoming object.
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

	/**
	 * Getter for the 'CDMSource' field
	 * 
	 * @return CDMSource
	 * @throws AttributeNotSetException attribute not set
	 */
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

	/**
	 * Getter for the 'label' field
	 * 
	 * @return Label Label
	 * @throws AttributeNotSetException attribute not set
	 */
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

	/**
	 * @return int BidiFlag
	 * @throws AttributeNotSetException attribute not set
	 */
	public int getBidiFlag() throws AttributeNotSetException {
		if (bidiFlag_ == null) {
			throw new AttributeNotSetException();
		}
		// Integer-backed like adminState. The value stored comes from the incoming object after
		// updateJdoByObj has set that object's flag.
		return bidiFlag_.intValue();
	}

	public void setBidiFlag(int bidiFlag) {
		bidiFlag_ = new Integer(bidiFlag);
	}

	public boolean hasBidiFlag() {
		return bidiFlag_ != null;
	}

	/**
	 * Getter for the 'description' field
	 * 
	 * @return description
	 * @throws AttributeNotSetException attribute not set
	 */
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
	 * Getter for the 'guid' field
	 * 
	 * @return guid
	 * @throws AttributeNotSetException attribute not set
	 */
	public Guid getGuid() throws AttributeNotSetException {
		// A malformed stored string is logged with Jdo.E.2 and reported as
		// AttributeNotSetException, so callers cannot tell it from a missing GUID. Each call
		// builds a new Guid from the text.
		if (guid_ == null) {
			throw new AttributeNotSetException();
		} else {
			try {
				return new Guid(guid_);
			} catch (GuidFormatException gfe) {
				log_.error(TopomgrLocalizedMessages
					.getFormattedString("Jdo.E.2", new Object[]{guid_}));
				throw new AttributeNotSetException();
			}
		}
	}

	public void setGuid(Guid guid) {
		// Stores the string form. A null Guid throws NullPointerException from toString.
		guid_ = guid.toString();
	}

	public boolean hasGuid() {
		return guid_ != null;
	}

	/**
	 * Getter for the 'adminState' field
	 * 
	 * @return int AdminState
	 * @throws AttributeNotSetException attribute not set
	 */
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

	/**
	 * Getter for the 'sourceToken' field
	 * 
	 * @return String sourceToken
	 * @throws AttributeNotSetException attribute not set
	 */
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

	/***************************************************************************
	 * Static methods
	 **************************************************************************/

	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		// Delegates to the inherited query with this class, the context's version and the caller's
		// excludeSubclass flag unchanged.
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(AgentManagerJdo.class, ctx
			.getVersion(), excludeSubclass, pm);
	}

	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		// Same arguments as getAll plus the request's run id from the context.
		return getAllWithRunId(AgentManagerJdo.class, ctx
			.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	/**
	 * Garbage collects the AgentManagerJdo objects for the version of the
	 * given context.
	 * 
	 * @param ctx TopologyActionContext for the requested operation
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(AgentManagerJdo.class, ctx.getVersion(), ctx);
	}

	/***************************************************************************
	 * JDO methods
	 **************************************************************************/

	/**
	 * Collects all attributes that are set.
	 * 
	 * @return a map containing all attributes and their values
	 */
	public Map getAllAttributes() {
		// Keys are attribute names. deleted, version, cmdbSource, createdBy, lastModifiedTime and
		// lastModifiedBy are always put, even with null values; every other attribute appears only
		// when its has-method reports it set. 13 is just the initial HashMap capacity, and the map
		// grows past it.
		Map attributes = new HashMap(13);
		attributes.put("deleted", new Boolean(getDeleted()));
		attributes.put("version", new Long(getVersion()));
		try {
			// getCmdbSource returns null for an unset source, so the key is still present with a
			// null value. A malformed value is logged with Jdo.E.16 and the key is left out.
			attributes.put("cmdbSource", getCmdbSource());
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages
				.getString("Jdo.E.16"), ex);
		}

		try{
			// Each block checks the has-method first, so its handler runs only if the getter fails
			// despite a non-null field, as getGuid can on a malformed GUID.
			if (hasMaxNightLotusScriptJavaExecutionTime())
				attributes.put("maxNightLotusScriptJavaExecutionTime", new Integer(getMaxNightLotusScriptJavaExecutionTime()));
		}
		catch (AttributeNotSetException ex1){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
		}

		try{
			if (hasSetNightStartTime())
				attributes.put("setNightStartTime", getSetNightStartTime());
		}
		catch (AttributeNotSetException ex1){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
		}

		try{
			if (hasNighttimeParametersMaxPercentageBeforeBusy())
				attributes.put("nighttimeParametersMaxPercentageBeforeBusy", getNighttimeParametersMaxPercentageBeforeBusy());
		}
		catch (AttributeNotSetException ex1){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
		}

		try{
			if (hasNightStartTime())
				attributes.put("nightStartTime", getNightStartTime());
		}
		catch (AttributeNotSetException ex1){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
		}

		try{
			if (hasMaxDayLotusScriptJavaExecutionTime())
				attributes.put("maxDayLotusScriptJavaExecutionTime", new Integer(getMaxDayLotusScriptJavaExecutionTime()));
		}
		catch (AttributeNotSetException ex1){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
		}

		try{
			if (hasSetDayMaxConcurrentAgents())
				attributes.put("setDayMaxConcurrentAgents", new Integer(getSetDayMaxConcurrentAgents()));
		}
		catch (AttributeNotSetException ex1){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
		}

		try{
			if (hasNightEndTime())
				attributes.put("nightEndTime", getNightEndTime());
		}
		catch (AttributeNotSetException ex1){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
		}

		try{
			if (hasSetNightMaxConcurrentAgents())
				attributes.put("setNightMaxConcurrentAgents", new Integer(getSetNightMaxConcurrentAgents()));
		}
		catch (AttributeNotSetException ex1){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
		}

		try{
			if (hasRefreshAgentCache())
				attributes.put("refreshAgentCache", getRefreshAgentCache());
		}
		catch (AttributeNotSetException ex1){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
		}

		try{
			if (hasDayEndTime())
				attributes.put("dayEndTime", getDayEndTime());
		}
		catch (AttributeNotSetException ex1){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
		}

		try{
			if (hasDayStartTime())
				attributes.put("dayStartTime", getDayStartTime());
		}
		catch (AttributeNotSetException ex1){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
		}

		try{
			// The value under "parent" is the DominoServerJdo object itself, not its GUID.
			if (hasParent())
				attributes.put("parent", getParent());
		}
		catch (AttributeNotSetException ex1){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
		}

		try{
			if (hasDaytimeParametersMaxPercentageBeforeBusy())
				attributes.put("daytimeParametersMaxPercentageBeforeBusy", getDaytimeParametersMaxPercentageBeforeBusy());
		}
		catch (AttributeNotSetException ex1){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
		}

		try{
			if (hasManagedSystemName())
				attributes.put("managedSystemName", getManagedSystemName());
		}
		catch (AttributeNotSetException ex1){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
		}

		try{
			if (hasContextIp())
				attributes.put("contextIp", getContextIp());
		}
		catch (AttributeNotSetException ex1){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
		}

		attributes.put("createdBy", getCreatedBy());

		try{
			if (hasObjectType())
				attributes.put("objectType", getObjectType());
		}
		catch (AttributeNotSetException ex1){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
		}

		try{
			if (hasBidiFormat())
				attributes.put("bidiFormat", getBidiFormat());
		}
		catch (AttributeNotSetException ex1){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
		}

		try{
			if (hasCDMSource())
				attributes.put("CDMSource", getCDMSource());
		}
		catch (AttributeNotSetException ex1){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
		}

		try{
			if (hasLabel())
				attributes.put("label", getLabel());
		}
		catch (AttributeNotSetException ex1){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
		}

		try{
			if (hasBidiFlag())
				attributes.put("bidiFlag", new Integer(getBidiFlag()));
		}
		catch (AttributeNotSetException ex1){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
		}

		try{
			if (hasDescription())
				attributes.put("description", getDescription());
		}
		catch (AttributeNotSetException ex1){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
		}

		try{
			// guid is guarded by hasGuid, so it is absent from the map for an unset GUID and also
			// when the stored text fails to parse.
			if (hasGuid())
				attributes.put("guid", getGuid());
		}
		catch (AttributeNotSetException ex1){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
		}

		try{
			if (hasAdminState())
				attributes.put("adminState", new Integer(getAdminState()));
		}
		catch (AttributeNotSetException ex1){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
		}
                
		// Read through jdoGetlastModifiedTime_ rather than the field. On a managed instance whose
		// field is not loaded, the StateManager then supplies the value.
		attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
                
		try{
			if (hasSourceToken())
				attributes.put("sourceToken", getSourceToken());
		}
		catch (AttributeNotSetException ex1){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
		}

            try{
                // hasDisplayName guards the call, so building this map never triggers display-name
                // generation or its store update.
                if (hasDisplayName())
                    attributes.put("displayName", getDisplayName());
            }
            catch (AttributeNotSetException ex1){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
            }            
            // lastModifiedBy is read from the field directly, unlike lastModifiedTime, and may be
            // null.
            attributes.put("lastModifiedBy", getLastModifiedBy());
		return attributes;
	}

	/**
	 * Computes the default display name from the parent's display name.
	 * 
	 * @return computed default DisplayName
	 * @throws AttributeNotSetException attribute not set
	 */
	public String generateDisplayName() throws AttributeNotSetException {
		String name = "";
		String parentName = "";
		// getParent throws AttributeNotSetException when no parent is set, so a parentless object
		// gets no name and the exception reaches the caller. With a parent, the result is the
		// parent's own generated name run through purifyString with 192; for example, parent name
		// "srv1" gives "" + "srv1" + "" = "srv1" before purification.
		if (getParent() != null)
			parentName = ((BaseJdo) getParent()).generateDisplayName() + "";
		name = name + parentName;
		return purifyString(name, 192);
	}

	/**
	 * Findds or creates a JDO from the given Object Model Object.
	 * 
	 * @param obj AgentManager - Object model object
	 * @param ctx JdoActionContext - Current context containing current PM
	 *
	 * @return JDO for the given AgentManager
	 * 
	 * @throws AccessException - Need to define access security
	 * @throws MissingKeyException - One or more of the keys of the object is not
	 * specified or missing
	 */
	public static AgentManagerJdo persistJdo(AgentManager obj,
	                                         TopologyActionContext ctx) throws GuidExistsException, AccessException,
		MissingKeyException {
		// The source-token map built here is discarded. Callers that need token-to-GUID results
		// use persistJdo2 or the overload that takes stknGuidMap.
		return persistJdo(obj, new HashMap(), ctx);
	}

	/**
	 * Findds or creates a JDO from the given Object Model Object.
	 * 
	 * @param obj AgentManager - Object model object
	 * @param ctx JdoActionContext - Current context containing current PM
	 * @param stknGuidMap mapping of sourceToken to Guid objects to be filled in by
	 * this process
	 *
	 * @return AgentManagerJdo
	 * 
	 * @throws AccessException - Need to define access security
	 * @throws MissingKeyException - One or more of the keys of the object is not
	 * specified or missing
	 */
	public static AgentManagerJdo persistJdo(AgentManager obj, Map stknGuidMap,
	                                         TopologyActionContext ctx) throws GuidExistsException, AccessException,
		MissingKeyException {
		// This persists one object end to end. It computes GUID candidates, queues all updates,
		// applies them in one step, and then, when aliasing is on, records the GUID aliases.
		// Any failure in guid computation, merging or correlation is logged and reported as a
		// MissingKeyException, so nothing is persisted from a null or partial guidMap.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		// dependencyMap is only handed to computeGuidResults and is not read here afterwards.
		// guidMap receives the GUID candidates used by every lookup below.
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
			// correlateGuids runs on the candidate list before the list reaches the recursive
			// persistJdo. It runs only when aliasing is enabled, like the updateGuids call after
			// the store update.
			if (Props.getTopomgrGuidAliasing())
				correlateGuids(guidMap);
		} catch (Throwable e) {
			log_.error(TopomgrLocalizedMessages
				.getString("Jdo.E.4"), e);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
		// One JdoUpdateMap collects every creation, attribute and relationship update for this
		// object and the objects it reaches. Nothing is written until updatePersistentStore
		// applies them.
		JdoUpdateMap updateMap = new JdoUpdateMap();
		AgentManagerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap,
			stknGuidMap);
		// Actually change the persistent state of the system based on these
		// updates
		updatePersistentStore(updateMap, ctx);
		log_.debug("Updating GUIDs");
		// GUID aliases are recorded only after the store update, and only when aliasing is
		// enabled.
		if (Props.getTopomgrGuidAliasing())
			updateGuids(guidMap);

		log_.debug("Updating GUIDs - done");
		return jdo;
	}

	/**
	 * Findds or creates a JDO from the given Object Model Object.
	 *
	 * @param obj AgentManager - Object model object
	 * @param ctx JdoActionContext - Current context containing current PM
	 * @param guidMap map between translation keys and CMDB GUIDs
	 * @param processsedObjs set of objects that have already been proclosed
	 * @param updateMap map of JDO objects to JdoUpdate objects that have been
	 * generated but not performed yet
	 * @param stknGuidMap mapping of token to Guid objects to be filled in by this
	 * process
	 * 
	 * @return AgentManagerJdo
	 * 
	 * @throws AccessException - Need to define access security
	 * @throws MissingKeyException - One or more of the keys of the object is not
	 * specified or missing
	 */
	public static AgentManagerJdo persistJdo(AgentManager obj, List guidMap,
	                                         TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
	                                         Map stknGuidMap) throws GuidExistsException, AccessException, MissingKeyException {
		// Process the top level stuff and create the base. The Update the
		// rest.
		///////////////////////////////////////////////////////////
		// Create Components and create the relationship
		// Create other objects related by containment first
		// This code emitted where association end's parent_multiplicity =
		// 'one'
		// or 'zero to one' and if not null.
		//////////////////////////////////////////////////////////
		try {
			// The parent is persisted first, so its record is already in updateMap when
			// updateJdoByObj looks it up by GUID to link it. A failure reading the parent is
			// logged and processing continues.
			if (obj.hasParent())
				persistOther(obj.getParent(), guidMap, ctx, processedObjs,
					updateMap, stknGuidMap);
		} catch (AttributeNotSetException anse) {
			log_.error(TopomgrLocalizedMessages
				.getString("Jdo.E.1"), anse);
		}
		//////////////////////////////////////////////////////////
		// End Create Objects
		///////////////////////////////////////////////////////////
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		// Looks among records already queued in updateMap by the top GUID first, then in the store
		// by master GUID. A null result means no record exists yet.
		BaseJdo jdoO = findJdo(obj, guidMap, ctx, updateMap);
		AgentManagerJdo jdo = null;
		if (jdoO == null) {
			Guid masterGuid = getTopGuid(guidMap, obj);
			// Without a top GUID the object cannot be identified, so creation stops with
			// MissingKeyException after logging Jdo.E.5.
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages
					.getFormattedString("Jdo.E.5", new Object[]{obj}));
				throw new MissingKeyException();
			}
			jdo = new AgentManagerJdo(masterGuid, ctx);
			try {
				// stknGuidMap maps each source token to its GUID, while objects without a token
				// share one HashSet stored under the empty-string key. Example: two tokenless
				// objects with GUIDs G1 and G2 leave that key holding {G1, G2}, and an object with
				// token T adds T mapped to its GUID.
				if (obj.hasSourceToken())
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				else {
					if (stknGuidMap.containsKey("")) {
						Set guids = (Set) stknGuidMap.get("");
						guids.add(masterGuid);
						// The set was changed in place, so this remove and put leave the same set
						// under the same key.
						stknGuidMap.remove("");
						stknGuidMap.put("", guids);
					} else {
						Set guids = new HashSet();
						guids.add(masterGuid);
						stknGuidMap.put("", guids);
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.3"), anse);
			}
			// The creation update is queued before the attribute updates, so later findJdo calls
			// for this GUID in the same batch find the new record in updateMap.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " +
				masterGuid);
			// For a new record overwrite is true, so every attribute the incoming object carries
			// is queued. updateNow is false, so fields change only when the queued updates run.
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
				stknGuidMap, false, true);
		} else {
			// A no-op entry registers the existing record in updateMap, so later lookups for this
			// GUID in the same batch find it without another query.
			updateMap.add(jdoO, new JdoNoOpUpdate(jdoO));
			try {
				if (obj.hasSourceToken())
					stknGuidMap.put(obj.getSourceToken(), jdoO.getGuid());
				else {
					if (stknGuidMap.containsKey("")) {
						Set guids = (Set) stknGuidMap.get("");
						guids.add(jdoO.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", guids);
					} else {
						Set guids = new HashSet();
						guids.add(jdoO.getGuid());
						stknGuidMap.put("", guids);
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.3"), anse);
			}
			// A deleted record is always overwritten; otherwise the request wins when its priority
			// number is less than or equal to the stored one. Example: stored 5 with request 3
			// overwrites and lowers the stored priority to 3, request 5 overwrites without
			// changing it, and request 7 only fills attributes that are still null.
			boolean overwrite = jdoO.getDeleted() ||
				(ctx.getRequestContext().getPriority() <= jdoO.getPriority());
			// A match on a deleted record revives it through a queued deleted=false update.
			if (jdoO.getDeleted())
				updateMap.add(jdoO, new JdoPrimitiveUpdate(jdoO, "deleted",
					new Boolean(false)));
			if (ctx.getRequestContext().getPriority() < jdoO.getPriority())
				updateMap.add(jdoO,
					new JdoPrimitiveUpdate(jdoO, "priority",
					new Integer(ctx.getRequestContext().getPriority())));
			if (AgentManagerJdo.class.isAssignableFrom(
				jdoO.getClass())) {
				// The stored record is this class or a subclass, so it is updated in place and
				// then stamped with the current run id when the ids differ.
				jdo = (AgentManagerJdo) jdoO;
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
					stknGuidMap, false, overwrite);
				if (jdoO.getRunId() != ctx.getRequestContext().getRunId())
						updateMap.add(jdoO, new JdoPrimitiveUpdate(jdoO, "runId",
							new Long(ctx.getRequestContext().getRunId())));
			} else if (jdoO.getClass().isAssignableFrom(
				AgentManagerJdo.class)) {
				// The stored record is of a superclass. A replacement of this class gets the same
				// GUID and the old pk, the old attributes are copied over, morphJdo is called with
				// both records and updateMap, and the incoming attributes are merged last.
				log_.debug("Need to morph - Object exists with super class " +
					jdoO.getClass());
				try {
					jdo = new AgentManagerJdo(jdoO.getGuid(), ctx);
					// Set the PK to match so that it replaces the
					// existing one
					jdo.setPk(jdoO.getPk());
				} catch (AttributeNotSetException anse) {
					log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.3"), anse);
					throw new MissingKeyException();
				}
				// copyJdo runs before updateJdoByObj, so copied values count as already set. When
				// overwrite is false, updateJdoByObj keeps them instead of the incoming ones.
				jdoO.copyJdo(jdo, updateMap);
				morphJdo(jdoO, jdo, updateMap);
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
					stknGuidMap, false, overwrite);
			} else {
				// The stored record has an unrelated class. It is queued as deleted, and a new
				// record of this class with the same GUID receives the incoming attributes.
				log_.debug("Want class AgentManagerJdo, got " +
					jdoO.getClass().getName());
				updateMap.add(jdoO, new JdoPrimitiveUpdate(jdoO, "deleted",
					new Boolean(true)));
				try {
					jdo = new AgentManagerJdo(jdoO.getGuid(), ctx);
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
						updateMap, stknGuidMap, false, overwrite);
				} catch (AttributeNotSetException anse) {
					log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.3"), anse);
				}
			}
		}
		// The result is looked up again instead of taken from jdo, so the caller gets whatever
		// record updateMap now holds for the top GUID. If that record is not of this class,
		// findJdoTest runs for its mismatch logging, Jdo.E.6 is logged and null is returned.
		BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
		AgentManagerJdo objToReturn = (foundJdo instanceof AgentManagerJdo) ? (AgentManagerJdo) foundJdo : null;
		if ((objToReturn == null) || !(objToReturn instanceof AgentManagerJdo)) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.6", new Object[]{"AgentManagerJdo"}));
		}
		return objToReturn;
	}

	public static Map persistJdo2(AgentManager obj,
	                              TopologyActionContext ctx) throws GuidExistsException, AccessException,
		MissingKeyException {
		// Returns the source-token map that persistJdo fills, which holds the resulting GUIDs
		// rather than the record.
		Map stknGuidMap = new HashMap();
		persistJdo(obj, stknGuidMap, ctx);
		return stknGuidMap;
	}

	public static BaseJdo getJdoByGuid(AgentManager obj, TopologyActionContext ctx) {
		BaseJdo jdoO = null;
		try {
			// Only an object that carries a GUID is looked up, and the lookup goes through alias
			// resolution. An unreadable GUID is logged with Jdo.E.3 and gives null.
			if (obj.hasGuid() && (obj.getGuid() != null)) {
				jdoO = getJdoByGuid(obj.getGuid(), ctx);
				return jdoO;
			} else
				return null;
		} catch (AttributeNotSetException anse) {
			log_.error(TopomgrLocalizedMessages
				.getString("Jdo.E.3"), anse);
			return null;
		}
	}

	public static BaseJdo getJdo(AgentManager obj, TopologyActionContext ctx,
	                             JdoUpdateMap updateMap) throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			// Any Throwable from GUID computation is logged and gives null, whereas persistJdo
			// turns the same failure into MissingKeyException.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
		} catch (Throwable e) {
			log_.error(TopomgrLocalizedMessages
				.getString("Jdo.E.4"), e);
			return null;
		}
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// A null master GUID gives null when a top GUID exists, and throws MissingKeyException
		// when neither exists. A store query runs only with a master GUID.
		if (masterGuid == null) {
			if (getTopGuid(guidMap, obj) == null)
				throw new MissingKeyException();
			else {
				return null;
			}
		}
		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable e) {
			log_.error(TopomgrLocalizedMessages
				.getString("Jdo.E.4"), e);
		}
		return null;
	}

	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
		BaseJdo jdoO = null;
		try {
			// GuidAliasing.findMaster maps the given GUID to its master. No master means no
			// record, and any exception is logged with Jdo.E.17 and also gives null.
			Guid master = GuidAliasing.findMaster(guid);
			if (master == null) {
				log_.debug(
					"com.seldelor.topomgr.jdo.topology.app.lotus.AgentManagerJdo not found : " +
					guid);
				return null;
			} else
				return getJdoByGuidInternal(master, ctx);
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages
				.getString("Jdo.E.17"), ex);
		}
		return (jdoO);
	}

	protected static BaseJdo getJdoByGuidInternal(Guid guid,
	                                              TopologyActionContext ctx) {
		try {
			// The version is concatenated into the JDOQL filter, while the GUID is bound as the
			// declared String parameter param1. Example: version 4 gives the filter guid_ ==
			// param1 && version_ == 4.
			String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			List paramList = new Vector();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";
			// runQuerySingle is given this class. A miss is logged at debug level and returns
			// null, and any exception is logged with Jdo.E.18.
			BaseJdo result = runQuerySingle(filter, paramDecl, paramList,
				AgentManagerJdo.class, ctx.getPersistenceManager());
			if (result != null) {
				log_.debug(
					"com.seldelor.platform.model.topology.app.lotus.AgentManager found : " +
					guid);
				return result;
			} else {
				log_.debug(
					"Unexpected error - com.seldelor.topomgr.jdo.topology.app.lotus.AgentManagerJdo" +
					" not found - " + filter);
				return null;
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages
				.getString("Jdo.E.18"), ex);
		}
		return null;
	}

	public static BaseJdo findJdo(AgentManager obj, List guidMap,
	                              TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// Pending records are matched on the top GUID by a linear scan of updateMap, while the
		// store is queried by master GUID. A pending record whose GUID cannot be read is logged
		// and skipped.
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages
				.getFormattedString("Jdo.E.5", new Object[]{obj}));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
			BaseJdo j = (BaseJdo) iter.next();
			try {
				if (j.getGuid()
					.equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj +
						" with GUID " + guid);
					return (j);
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.3"), anse);
			}
		}
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// With no master GUID nothing is queried and null is returned, which persistJdo treats as
		// a new object.
		if (masterGuid == null) {
			return (null);
		} else
			return getJdoByGuidInternal(masterGuid, ctx);
	}

	public static BaseJdo findJdo(AgentManager obj,
	                              TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// Key-based lookup. A MissingKeyException from findSpecificJdo is replaced by one whose
		// message is the model class name, and a miss returns null.
		boolean missingKey = false;
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}
		if (missingKey) {
			throw new MissingKeyException(
				"com.seldelor.platform.model.topology.app.lotus.AgentManager");
		}
		return null;
	}

	public static BaseJdo findSpecificJdo(AgentManager obj,
	                                      TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();
			// The match keys are computed once. Pending records of this class are compared by
			// parent and managed system name through sameJdo before getJdo consults the store by
			// GUID.
			objKeys = getJdoKeys(obj, ctx, updateMap);
			for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
				BaseJdo j = (BaseJdo) iter.next();
				if ((j instanceof AgentManagerJdo) &&
					((AgentManagerJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
					return (j);
			}
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
		} finally {
			// The key map is cleared in finally, on success or exception. It holds a reference to
			// the parent's record.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
		return null;
	}

	public static BaseJdo findJdoTest(AgentManager obj, TopologyActionContext ctx,
	                                  JdoUpdateMap updateMap) throws MissingKeyException {
		// Diagnostic variant that persistJdo calls after a failed lookup. sameJdoTest logs each
		// key mismatch it finds on the way.
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
		return null;
	}

	public static BaseJdo findSpecificJdoTest(AgentManager obj,
	                                          TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// Same order as findSpecificJdo, pending records first and then getJdo, but keys are
		// resolved per candidate inside sameJdoTest instead of once up front.
		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
			BaseJdo j = (BaseJdo) iter.next();
			if ((j instanceof AgentManager) &&
				((AgentManagerJdo) j).sameJdoTest(obj, ctx, updateMap)) {
				return (j);
			}
		}
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
		return null;
	}

	public boolean sameJdo(AgentManager obj, Map objKeys, TopologyActionContext ctx,
	                       JdoUpdateMap updateMap) {
		// A record matches when either key agrees, checked in order: parent record first, then
		// managed system name. The flag is reset between checks so the second one runs on its own.
		// Example: keys parent P1 and name "a" against a record with parent P2 and name "a" fail
		// the parent check, match on the name and return true.
		boolean notSame = false;
		if (!notSame) {
			// A key absent from objKeys, or stored as null, counts as a mismatch for that check.
			if (objKeys.get("parentAgentManager") != null) {
				BaseJdo objVal = (BaseJdo) objKeys.get("parentAgentManager");
				// The record's side is what findLatestValue returns for the attribute given this
				// record, its field and updateMap, and jdoCompare compares it with the key's
				// record.
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent",
					parentAgentManager_, updateMap);
				if (!jdoCompare(objVal, jdoVal))
					notSame = true;
			} else
				notSame = true;
		}
		if (!notSame)
			return (true);
		else
			notSame = false;
		if (!notSame) {
			if (objKeys.get("managedSystemName") != null) {
				String objVal = (String) objKeys.get("managedSystemName");
				String jdoVal = (String) findLatestValue(this,
					"managedSystemName", managedSystemName_, updateMap);
				if (!stringCompare(objVal, jdoVal))
					notSame = true;
			} else
				notSame = true;
		}
		if (!notSame)
			return (true);
		else
			notSame = false;
		return (false);
	}

	public boolean sameJdoTest(AgentManager obj,
	                           TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean notSame = false;
		// An object without a parent skips the parent check, so notSame stays false and the method
		// returns true at once. A parent on the object must compare equal to the record's, or the
		// name check runs next.
		if (!notSame) {
			try {
				if (obj.hasParent()) {
					// The object's parent record is resolved by key through
					// DominoServerJdo.findJdo with the same updateMap.
					BaseJdo objVal = DominoServerJdo.findJdo(obj.getParent(), ctx,
						updateMap);
					BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent",
						parentAgentManager_, updateMap);
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						// Each mismatch is logged with a new Exception, so the log records the
						// call stack that reached the comparison.
						log_.error(TopomgrLocalizedMessages
							.getFormattedString("Jdo.E.8",
								new Object[]{"com.seldelor.platform.model.topology.app.lotus.AgentManager", jdoVal,
								objVal}), new Exception());
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), anse);
				log_.error(TopomgrLocalizedMessages
					.getFormattedString("Jdo.E.9",
						new Object[]{"com.seldelor.platform.model.topology.app.lotus.AgentManager", "parent"}),
					new Exception());
				notSame = true;
			}
		}
		if (!notSame)
			return (true);
		else
			notSame = false;
		if (!notSame) {
			try {
				if (obj.hasManagedSystemName()) {
					// The incoming name goes through purifyString with 192 before comparison, the
					// same treatment updateJdoByObj gives it on write, so both sides compare in
					// one form.
					String objVal = purifyString(obj.getManagedSystemName(), 192);
					String jdoVal = (String) findLatestValue(this,
						"managedSystemName", managedSystemName_, updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages
							.getFormattedString("Jdo.E.8",
								new Object[]{"com.seldelor.platform.model.topology.app.lotus.AgentManager", jdoVal,
								objVal}), new Exception());
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), anse);
				log_.error(TopomgrLocalizedMessages
					.getFormattedString("Jdo.E.9",
						new Object[]{"com.seldelor.platform.model.topology.app.lotus.AgentManager", "managedSystemName"}),
					new Exception());
				notSame = true;
			}
		}
		if (!notSame)
			return (true);
		else
			notSame = false;
		return (false);
	}

	public static Map getJdoKeys(AgentManager obj, TopologyActionContext ctx,
	                             JdoUpdateMap updateMap) {
		// Builds the keys that sameJdo reads: parentAgentManager holds the parent's record found
		// by key, and managedSystemName holds the purified name. A key whose lookup fails is
		// logged and left out, which sameJdo treats as a mismatch.
		Map keys = new HashMap(13);
		try {
			if (obj.hasParent()) {
				// findJdo may return null, and the null is stored under the key. sameJdo treats
				// that the same as a missing key.
				keys.put("parentAgentManager", DominoServerJdo.findJdo(obj
					.getParent(), ctx, updateMap));
			}
		} catch (AttributeNotSetException anse) {
			log_.error(TopomgrLocalizedMessages
				.getString("Jdo.E.1"), anse);
			log_.error(TopomgrLocalizedMessages
				.getFormattedString("Jdo.E.9",
					new Object[]{"com.seldelor.platform.model.topology.app.lotus.AgentManager", "parent"}),
				new Exception());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages
				.getString("Jdo.E.1"), mkex);
		}
		try {
			if (obj.hasManagedSystemName()) {
				keys.put("managedSystemName", purifyString(obj
					.getManagedSystemName(), 192));
			}
		} catch (AttributeNotSetException anse) {
			log_.error(TopomgrLocalizedMessages
				.getString("Jdo.E.1"), anse);
			log_.error(TopomgrLocalizedMessages
				.getFormattedString("Jdo.E.9",
					new Object[]{"com.seldelor.platform.model.topology.app.lotus.AgentManager", "managedSystemName"}),
				new Exception());
		}
		return (keys);
	}

	public boolean similarJdo(AgentManagerJdo obj) {
		// A null argument is never similar.
		if (obj == null)
			return false;
		boolean notSimilar = false;
		if (!notSimilar)
			return (true);
		else
			notSimilar = false;
		if (!notSimilar) {
			if ((managedSystemName_ != null) &&
				(obj.managedSystemName_ != null)) {
				if (!managedSystemName_
					.equals(obj.managedSystemName_))
					notSimilar = true;
			} else
				notSimilar = true;
		}
		if (!notSimilar)
			return (true);
		else
			notSimilar = false;
		return (false);
	}

	public void updateJdoByObj(AgentManager obj, List guidMap,
	                           TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
	                           Map stknGuidMap, boolean updateNow, boolean overwrite) throws
		MissingKeyException {
		// processedObjs stops repeat processing of one model object within a batch, which also
		// ends recursion between related objects.
		if (processedObjs.contains(obj)) {
			return;
		}
		try {
			String bidiFormat = null;
			// The format pushed onto the incoming object is the stored one if set, else the
			// request's, else the fixed default below.
			if (hasBidiFormat())
				bidiFormat = getBidiFormat();
			else
				bidiFormat = ctx.getRequestContext().getBidiFormat();
			if (bidiFormat == null)
				bidiFormat = "ILYNN";
			// This is the request's flag, read before the incoming object's flag is set to 3.
			// String attributes are transformed only when the object has a format and this request
			// flag is not 3; with a request flag of 3, every string stays as purifyString returned
			// it.
			int bidiFlag = ctx.getRequestContext().getBidiFlag();
			// These two calls change the caller's model object, not just this record.
			obj.setBidiFormat(bidiFormat);
			obj.setBidiFlag(3);
			///////////////////////////////////////////////////////////
			// Create Components and create the relationship
			// This code emitted where association end's parent_multiplicity
			// =
			// 'one'
			// or 'zero to one' and if not null.
			//////////////////////////////////////////////////////////
			try {
				// The parent is looked up by GUID and is normally the record persistJdo queued
				// just before. When none is found, no link is made.
				if (obj.hasParent()) {
					DominoServerJdo parentJdo = (DominoServerJdo)
						DominoServerJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
					if (parentJdo != null) {
						// Add Parent to AgentManager
						updateMap.add(this,
							new JdoParentUpdate(this, "parent", parentJdo, null,
							false));
						// Add AgentManager to Parent
						if ((parentAgentManager_ == null) || overwrite) {
							// With updateNow the field is also set at once, so code reading this
							// record before the batch runs sees the parent.
							if (updateNow) {
								log_.debug("Updating Now parentAgentManager");
								parentAgentManager_ = parentJdo;
							}
							// The inverse end is queued on the parent as an agentManager update
							// carrying the Contains relation class.
							updateMap
								.add(parentJdo, new JdoObjectUpdate(parentJdo, "agentManager",
								this, true, Contains.class, false));
							// The parent's agentManager_ is read before the queued update runs, so
							// this is its previous value. That record gets a no-op entry to keep
							// it in updateMap for this batch.
							BaseJdo xJdo = (BaseJdo) parentJdo.agentManager_;
							if (xJdo != null)
								updateMap.add(xJdo, new JdoNoOpUpdate(xJdo));
						}
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasManagedSystemName()) {
					// Every attribute below follows one rule: it is queued when the incoming
					// object has it and this record's field is null or overwrite is true. Example:
					// stored name "a", incoming "b" and overwrite false keep "a"; overwrite true
					// queues "b".
					if ((managedSystemName_ == null) || overwrite) {
						// Strings go through purifyString with 192 before any BiDi transformation,
						// so the transformation works on the purified value.
						String strVal = purifyString(obj
							.getManagedSystemName(), 192);
						// Reformat value based on bidiFlag and obj.bidiFormat?
						if (obj.hasBidiFormat() &&
							(bidiFlag != 3)) {
							log_.debug("BiDi Transf of" + "managedSystemName");
							strVal = BiDiEngine.BiDiStringTransformation(strVal,
								obj.getBidiFormat(), null);
						}
						updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName",
							strVal));
						if (updateNow) {
							managedSystemName_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), anse);
			}
			// The object is marked processed only after its two key attributes are queued. The
			// remaining attributes follow.
			processedObjs.add(obj);
			try {
				if (obj.hasMaxNightLotusScriptJavaExecutionTime()) {
					if ((maxNightLotusScriptJavaExecutionTime_ == null) || overwrite) {
						// Numeric attributes are boxed and queued without purification or BiDi
						// transformation.
						updateMap.add(this,
							(new JdoPrimitiveUpdate(this, "maxNightLotusScriptJavaExecutionTime",
							new Integer(obj.
							getMaxNightLotusScriptJavaExecutionTime()))));
						// Fields are written now only with updateNow. Otherwise they change when
						// updatePersistentStore applies the queued update.
						if (updateNow) {
							maxNightLotusScriptJavaExecutionTime_ = (Integer) (new Integer(obj.
								getMaxNightLotusScriptJavaExecutionTime()));
						}
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasSetNightStartTime()) {
					if ((setNightStartTime_ == null) || overwrite) {
						String strVal = purifyString(obj
							.getSetNightStartTime(), 192);
						// Reformat value based on bidiFlag and obj.bidiFormat?
						if (obj.hasBidiFormat() &&
							(bidiFlag != 3)) {
							log_.debug("BiDi Transf of" + "setNightStartTime");
							strVal = BiDiEngine.BiDiStringTransformation(strVal,
								obj.getBidiFormat(), null);
						}
						updateMap.add(this, new JdoPrimitiveUpdate(this, "setNightStartTime",
							strVal));
						if (updateNow) {
							setNightStartTime_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasNighttimeParametersMaxPercentageBeforeBusy()) {
					if ((nighttimeParametersMaxPercentageBeforeBusy_ == null) || overwrite) {
						String strVal = purifyString(obj.
							getNighttimeParametersMaxPercentageBeforeBusy(), 192);
						// Reformat value based on bidiFlag and obj.bidiFormat?
						if (obj.hasBidiFormat() &&
							(bidiFlag != 3)) {
							log_.debug("BiDi Transf of" +
								"nighttimeParametersMaxPercentageBeforeBusy");
							strVal = BiDiEngine.BiDiStringTransformation(strVal,
								obj.getBidiFormat(), null);
						}
						updateMap.add(this,
							new JdoPrimitiveUpdate(this, "nighttimeParametersMaxPercentageBeforeBusy",
							strVal));
						if (updateNow) {
							nighttimeParametersMaxPercentageBeforeBusy_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasNightStartTime()) {
					if ((nightStartTime_ == null) || overwrite) {
						String strVal = purifyString(obj.getNightStartTime(), 192);
						// Reformat value based on bidiFlag and obj.bidiFormat?
						if (obj.hasBidiFormat() &&
							(bidiFlag != 3)) {
							log_.debug("BiDi Transf of" + "nightStartTime");
							strVal = BiDiEngine.BiDiStringTransformation(strVal,
								obj.getBidiFormat(), null);
						}
						updateMap.add(this, new JdoPrimitiveUpdate(this, "nightStartTime",
							strVal));
						if (updateNow) {
							nightStartTime_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasMaxDayLotusScriptJavaExecutionTime()) {
					if ((maxDayLotusScriptJavaExecutionTime_ == null) || overwrite) {
						updateMap.add(this,
							(new JdoPrimitiveUpdate(this, "maxDayLotusScriptJavaExecutionTime",
							new Integer(obj
							.getMaxDayLotusScriptJavaExecutionTime()))));
						if (updateNow) {
							maxDayLotusScriptJavaExecutionTime_ = (Integer) (new Integer(obj
								.getMaxDayLotusScriptJavaExecutionTime()));
						}
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasSetDayMaxConcurrentAgents()) {
					if ((setDayMaxConcurrentAgents_ == null) || overwrite) {
						updateMap.add(this,
							(new JdoPrimitiveUpdate(this,
							"setDayMaxConcurrentAgents",
							new Integer(obj.getSetDayMaxConcurrentAgents()))));
						if (updateNow) {
							setDayMaxConcurrentAgents_ = (Integer) (new Integer(obj
								.getSetDayMaxConcurrentAgents()));
						}
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasNightEndTime()) {
					if ((nightEndTime_ == null) || overwrite) {
						String strVal = purifyString(obj.getNightEndTime(), 192);
						// Reformat value based on bidiFlag and obj.bidiFormat?
						if (obj.hasBidiFormat() &&
							(bidiFlag != 3)) {
							log_.debug("BiDi Transf of" + "nightEndTime");
							strVal = BiDiEngine.BiDiStringTransformation(strVal,
								obj.getBidiFormat(), null);
						}
						updateMap.add(this, new JdoPrimitiveUpdate(this, "nightEndTime",
							strVal));
						if (updateNow) {
							nightEndTime_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasSetNightMaxConcurrentAgents()) {
					if ((setNightMaxConcurrentAgents_ == null) || overwrite) {
						updateMap.add(this,
							(new JdoPrimitiveUpdate(this,
							"setNightMaxConcurrentAgents",
							new Integer(obj.getSetNightMaxConcurrentAgents()))));
						if (updateNow) {
							setNightMaxConcurrentAgents_ = (Integer) (new Integer(obj
								.getSetNightMaxConcurrentAgents()));
						}
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasRefreshAgentCache()) {
					if ((refreshAgentCache_ == null) || overwrite) {
						String strVal = purifyString(obj.getRefreshAgentCache(), 192);
						// Reformat value based on bidiFlag and obj.bidiFormat?
						if (obj.hasBidiFormat() &&
							(bidiFlag != 3)) {
							log_.debug("BiDi Transf of" + "refreshAgentCache");
							strVal = BiDiEngine.BiDiStringTransformation(strVal,
								obj.getBidiFormat(), null);
						}
						updateMap.add(this, new JdoPrimitiveUpdate(this, "refreshAgentCache",
							strVal));
						if (updateNow) {
							refreshAgentCache_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasDayEndTime()) {
					if ((dayEndTime_ == null) || overwrite) {
						String strVal = purifyString(obj.getDayEndTime(), 192);
						// Reformat value based on bidiFlag and obj.bidiFormat?
						if (obj.hasBidiFormat() &&
							(bidiFlag != 3)) {
							log_.debug("BiDi Transf of" + "dayEndTime");
							strVal = BiDiEngine.BiDiStringTransformation(strVal,
								obj.getBidiFormat(), null);
						}
						updateMap.add(this, new JdoPrimitiveUpdate(this, "dayEndTime", strVal));
						if (updateNow) {
							dayEndTime_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasDayStartTime()) {
					if ((dayStartTime_ == null) || overwrite) {
						String strVal = purifyString(obj.getDayStartTime(), 192);
						// Reformat value based on bidiFlag and obj.bidiFormat?
						if (obj.hasBidiFormat() &&
							(bidiFlag != 3)) {
							log_.debug("BiDi Transf of" + "dayStartTime");
							strVal = BiDiEngine.BiDiStringTransformation(strVal,
								obj.getBidiFormat(), null);
						}
						updateMap.add(this, new JdoPrimitiveUpdate(this, "dayStartTime",
							strVal));
						if (updateNow) {
							dayStartTime_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasDaytimeParametersMaxPercentageBeforeBusy()) {
					if ((daytimeParametersMaxPercentageBeforeBusy_ == null) || overwrite) {
						String strVal = purifyString(obj.
							getDaytimeParametersMaxPercentageBeforeBusy(), 192);
						// Reformat value based on bidiFlag and obj.bidiFormat?
						if (obj.hasBidiFormat() &&
							(bidiFlag != 3)) {
							log_.debug("BiDi Transf of" +
								"daytimeParametersMaxPercentageBeforeBusy");
							strVal = BiDiEngine.BiDiStringTransformation(strVal,
								obj.getBidiFormat(), null);
						}
						updateMap.add(this,
							new JdoPrimitiveUpdate(this, "daytimeParametersMaxPercentageBeforeBusy",
							strVal));
						if (updateNow) {
							daytimeParametersMaxPercentageBeforeBusy_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasContextIp()) {
					if ((contextIp_ == null) || overwrite) {
						String strVal = purifyString(obj.getContextIp(), 192);
						// Reformat value based on bidiFlag and obj.bidiFormat?
						if (obj.hasBidiFormat() &&
							(bidiFlag != 3)) {
							log_.debug("BiDi Transf of" + "contextIp");
							strVal = BiDiEngine.BiDiStringTransformation(strVal,
								obj.getBidiFormat(), null);
						}
						updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
						if (updateNow) {
							contextIp_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), anse);
			}
			try {
				// objectType is queued whenever present, regardless of overwrite, and read
				// failures are ignored without logging.
				if (obj.hasObjectType()) {
					String strVal = obj.getObjectType();
					updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType",
						strVal));
					if (updateNow) {
						objectType_ = strVal;
					}
				}
			} catch (AttributeNotSetException anse) {
				// ignored
			}
			try {
				if (obj.hasBidiFormat()) {
					if ((bidiFormat_ == null) || overwrite) {
						// The format string goes through the same purification and transformation
						// as any other string attribute.
						String strVal = purifyString(obj.getBidiFormat(), 192);
						// Reformat value based on bidiFlag and obj.bidiFormat?
						if (obj.hasBidiFormat() &&
							(bidiFlag != 3)) {
							log_.debug("BiDi Transf of" + "bidiFormat");
							strVal = BiDiEngine.BiDiStringTransformation(strVal,
								obj.getBidiFormat(), null);
						}
						updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
						if (updateNow) {
							bidiFormat_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasCDMSource()) {
					if ((CDMSource_ == null) || overwrite) {
						String strVal = purifyString(obj.getCDMSource(), 192);
						// Reformat value based on bidiFlag and obj.bidiFormat?
						if (obj.hasBidiFormat() &&
							(bidiFlag != 3)) {
							log_.debug("BiDi Transf of" + "CDMSource");
							strVal = BiDiEngine.BiDiStringTransformation(strVal,
								obj.getBidiFormat(), null);
						}
						updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
						if (updateNow) {
							CDMSource_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasLabel()) {
					if ((label_ == null) || overwrite) {
						String strVal = purifyString(obj.getLabel(), 192);
						// Reformat value based on bidiFlag and obj.bidiFormat?
						if (obj.hasBidiFormat() &&
							(bidiFlag != 3)) {
							log_.debug("BiDi Transf of" + "label");
							strVal = BiDiEngine.BiDiStringTransformation(strVal,
								obj.getBidiFormat(), null);
						}
						updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
						if (updateNow) {
							label_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasBidiFlag()) {
					// Because obj.setBidiFlag(3) ran at the start, the value queued here is
					// whatever the incoming object reports after that call.
					if ((bidiFlag_ == null) || overwrite) {
						updateMap.add(this,
							(new JdoPrimitiveUpdate(this, "bidiFlag",
							new Integer(obj.getBidiFlag()))));
						if (updateNow) {
							bidiFlag_ = (Integer) (new Integer(obj.getBidiFlag()));
						}
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasDescription()) {
					if ((description_ == null) || overwrite) {
						// Description uses purifyBlob instead of purifyString, so it does not get
						// the 192 argument the short attributes get.
						String strVal = purifyBlob(obj.getDescription());
						// Reformat value based on bidiFlag and obj.bidiFormat?
						if (obj.hasBidiFormat() &&
							(bidiFlag != 3)) {
							log_.debug("BiDi Transf of" + "description");
							strVal = BiDiEngine.BiDiStringTransformation(strVal,
								obj.getBidiFormat(), null);
						}
						updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
						if (updateNow) {
							description_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasAdminState()) {
					if ((adminState_ == null) || overwrite) {
						updateMap.add(this,
							(new JdoPrimitiveUpdate(this, "adminState",
							new Integer(obj.getAdminState()))));
						if (updateNow) {
							adminState_ = (Integer) (new Integer(obj.getAdminState()));
						}
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasSourceToken()) {
					if ((sourceToken_ == null) || overwrite) {
						// The stored source token is the purified and possibly transformed text,
						// whereas persistJdo keys stknGuidMap by the raw getSourceToken value.
						String strVal = purifyString(obj.getSourceToken(), 192);
						// Reformat value based on bidiFlag and obj.bidiFormat?
						if (obj.hasBidiFormat() &&
							(bidiFlag != 3)) {
							log_.debug("BiDi Transf of" + "sourceToken");
							strVal = BiDiEngine.BiDiStringTransformation(strVal,
								obj.getBidiFormat(), null);
						}
						updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
						if (updateNow) {
							sourceToken_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), anse);
			}
		} catch (Exception ex) {
			// Any other failure is logged with Jdo.E.10 and surfaces as MissingKeyException,
			// passed through unchanged if it already is one. Updates queued before the failure
			// stay in updateMap.
			log_.error(TopomgrLocalizedMessages
				.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException)
				throw (MissingKeyException) ex;
			else
				throw new MissingKeyException(
					TopomgrLocalizedMessages
					.getString("Jdo.E.3"));
		}
	}

	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		// Only an AgentManagerJdo target can receive the fields. Any other target is logged with
		// Jdo.E.11 and left untouched.
		if (!(copyToJdo instanceof AgentManagerJdo)) {
			log_.error(TopomgrLocalizedMessages
				.getString("Jdo.E.11"));
			return;
		}
		AgentManagerJdo jdo = (AgentManagerJdo) copyToJdo;
		try {
			// Do not copy version
			// Do not copy delete flag
			// Do not copy pk
			if (parentAgentManager_ != null) {
				// The parent reference is mapped through updateMap.checkForMorphTarget before it
				// is copied, instead of being copied as is.
				jdo.parentAgentManager_ = (DominoServerJdo)
					updateMap.checkForMorphTarget((BaseJdo) parentAgentManager_);
			}
			// Only non-null values are copied, so a field the source lacks keeps the target's
			// value. priority_, runId_ and attrPrios_ are not copied.
			if (managedSystemName_ != null)
				jdo.managedSystemName_ = managedSystemName_;
			if (cmdbSource_ != null)
				jdo.cmdbSource_ = cmdbSource_;
			if (maxNightLotusScriptJavaExecutionTime_ != null)
				jdo.maxNightLotusScriptJavaExecutionTime_ = maxNightLotusScriptJavaExecutionTime_;
			if (setNightStartTime_ != null)
				jdo.setNightStartTime_ = setNightStartTime_;
			if (nighttimeParametersMaxPercentageBeforeBusy_ != null)
				jdo.nighttimeParametersMaxPercentageBeforeBusy_ =
					nighttimeParametersMaxPercentageBeforeBusy_;
			if (nightStartTime_ != null)
				jdo.nightStartTime_ = nightStartTime_;
			if (maxDayLotusScriptJavaExecutionTime_ != null)
				jdo.maxDayLotusScriptJavaExecutionTime_ = maxDayLotusScriptJavaExecutionTime_;
			if (setDayMaxConcurrentAgents_ != null)
				jdo.setDayMaxConcurrentAgents_ = setDayMaxConcurrentAgents_;
			if (nightEndTime_ != null)
				jdo.nightEndTime_ = nightEndTime_;
			if (setNightMaxConcurrentAgents_ != null)
				jdo.setNightMaxConcurrentAgents_ = setNightMaxConcurrentAgents_;
			if (refreshAgentCache_ != null)
				jdo.refreshAgentCache_ = refreshAgentCache_;
			if (dayEndTime_ != null)
				jdo.dayEndTime_ = dayEndTime_;
			if (dayStartTime_ != null)
				jdo.dayStartTime_ = dayStartTime_;
			if (daytimeParametersMaxPercentageBeforeBusy_ != null)
				jdo.daytimeParametersMaxPercentageBeforeBusy_ =
					daytimeParametersMaxPercentageBeforeBusy_;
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
                        if(displayName_!=null)
                            jdo.displayName_=displayName_;                        
			if(lastModifiedBy_!=null)
				jdo.lastModifiedBy_ = lastModifiedBy_;
		} catch (Exception e) {
			// A failure while copying is logged with Jdo.E.12. Fields copied before the failure
			// stay copied.
			log_.error(TopomgrLocalizedMessages
				.getString("Jdo.E.12"), e);
		}
	}

	/**
	 * All four reference-cleanup methods have empty bodies here, so calling them changes nothing
	 * on this record or its parent.
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {
	}

	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws AttributeNotSetException {
	}

	public void deleteJdoRefs(TopologyActionContext ctx) {
	}

	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws AttributeNotSetException {
	}

	public void restoreJdo(TopologyActionContext ctx) {
		// Restoring only clears the deleted flag. Attributes and the parent link stay as they are.
		undelete();
	}

	// Does a diff between 'this' and 'other'.
	public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep) {
		// Starts a fresh pair map, so repeated pairs are tracked only within this one comparison.
		return compareJdo(other, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	// Does a diff between 'this' and 'other'.
	public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep,
		TwoDimensionalMap refMap) {
		// Need to handle references specially to avoid circles.
		if (refMap.get(this, other) != null) {
			// A pair already being compared gives a result with no nested entries, which ends
			// cycles between records that reach each other.
			return new ObjectCompareResults(this, other);
		}
		ObjectCompareResults results = new ObjectCompareResults(this, other);
		// The pair is recorded before any field is compared, so a nested comparison that reaches
		// this pair again stops at once.
		refMap.put(this, other, results);
		AgentManagerJdo obj;
		try {
			// Another type makes the cast fail, and the caught exception returns results with no
			// nested entries.
			obj = (AgentManagerJdo) other;
		} catch (Exception e) {
			return results;
		}
		// Each attribute adds a nested result only when the two sides differ: one side null gives
		// a pair with null on that side, and two unequal values give both. Example: label "A" here
		// and "B" there adds label (A, B), null here and "B" there adds (null, B), and both null
		// adds nothing.
		if ((maxNightLotusScriptJavaExecutionTime_ != null) ||
			(obj.maxNightLotusScriptJavaExecutionTime_ != null)) {
			if (maxNightLotusScriptJavaExecutionTime_ == null) {
				results.addNestedResults("maxNightLotusScriptJavaExecutionTime",
					new PrimitiveCompareResults(null, obj.maxNightLotusScriptJavaExecutionTime_));
			} else if (obj.maxNightLotusScriptJavaExecutionTime_ == null) {
				results.addNestedResults("maxNightLotusScriptJavaExecutionTime",
					new PrimitiveCompareResults(maxNightLotusScriptJavaExecutionTime_, null));

			} else if (!maxNightLotusScriptJavaExecutionTime_.equals(obj.maxNightLotusScriptJavaExecutionTime_)) {
				log_.debug(
					"com.seldelor.topomgr.jdo.topology.app.lotus.AgentManagerJdo - Diff = maxNightLotusScriptJavaExecutionTime");
				results.addNestedResults("maxNightLotusScriptJavaExecutionTime",
					new PrimitiveCompareResults(maxNightLotusScriptJavaExecutionTime_,
					obj.maxNightLotusScriptJavaExecutionTime_));
			}
		}
		if ((setNightStartTime_ != null) ||
			(obj.setNightStartTime_ != null)) {
			if (setNightStartTime_ == null) {
				results.addNestedResults("setNightStartTime",
					new PrimitiveCompareResults(null, obj.setNightStartTime_));
			} else if (obj.setNightStartTime_ == null) {
				results.addNestedResults("setNightStartTime",
					new PrimitiveCompareResults(setNightStartTime_, null));

			} else if (!setNightStartTime_.equals(obj.setNightStartTime_)) {
				log_.debug(
					"com.seldelor.topomgr.jdo.topology.app.lotus.AgentManagerJdo - Diff = setNightStartTime");
				results.addNestedResults("setNightStartTime",
					new PrimitiveCompareResults(setNightStartTime_,
					obj.setNightStartTime_));
			}
		}
		if ((nighttimeParametersMaxPercentageBeforeBusy_ != null) ||
			(obj.nighttimeParametersMaxPercentageBeforeBusy_ != null)) {
			if (nighttimeParametersMaxPercentageBeforeBusy_ == null) {
				results.addNestedResults("nighttimeParametersMaxPercentageBeforeBusy",
					new PrimitiveCompareResults(null, obj.nighttimeParametersMaxPercentageBeforeBusy_));
			} else if (obj.nighttimeParametersMaxPercentageBeforeBusy_ == null) {
				results.addNestedResults("nighttimeParametersMaxPercentageBeforeBusy",
					new PrimitiveCompareResults(nighttimeParametersMaxPercentageBeforeBusy_, null));

			} else if (!nighttimeParametersMaxPercentageBeforeBusy_.equals(obj.nighttimeParametersMaxPercentageBeforeBusy_)) {
				log_.debug(
					"com.seldelor.topomgr.jdo.topology.app.lotus.AgentManagerJdo - Diff = nighttimeParametersMaxPercentageBeforeBusy");
				results.addNestedResults("nighttimeParametersMaxPercentageBeforeBusy",
					new PrimitiveCompareResults(nighttimeParametersMaxPercentageBeforeBusy_,
					obj.nighttimeParametersMaxPercentageBeforeBusy_));
			}
		}
		if ((nightStartTime_ != null) ||
			(obj.nightStartTime_ != null)) {
			if (nightStartTime_ == null) {
				results.addNestedResults("nightStartTime",
					new PrimitiveCompareResults(null, obj.nightStartTime_));
			} else if (obj.nightStartTime_ == null) {
				results.addNestedResults("nightStartTime",
					new PrimitiveCompareResults(nightStartTime_, null));

			} else if (!nightStartTime_.equals(obj.nightStartTime_)) {
				log_.debug(
					"com.seldelor.topomgr.jdo.topology.app.lotus.AgentManagerJdo - Diff = nightStartTime");
				results.addNestedResults("nightStartTime",
					new PrimitiveCompareResults(nightStartTime_,
					obj.nightStartTime_));
			}
		}
		if ((maxDayLotusScriptJavaExecutionTime_ != null) ||
			(obj.maxDayLotusScriptJavaExecutionTime_ != null)) {
			if (maxDayLotusScriptJavaExecutionTime_ == null) {
				results.addNestedResults("maxDayLotusScriptJavaExecutionTime",
					new PrimitiveCompareResults(null, obj.maxDayLotusScriptJavaExecutionTime_));
			} else if (obj.maxDayLotusScriptJavaExecutionTime_ == null) {
				results.addNestedResults("maxDayLotusScriptJavaExecutionTime",
					new PrimitiveCompareResults(maxDayLotusScriptJavaExecutionTime_, null));

			} else if (!maxDayLotusScriptJavaExecutionTime_.equals(obj.maxDayLotusScriptJavaExecutionTime_)) {
				log_.debug(
					"com.seldelor.topomgr.jdo.topology.app.lotus.AgentManagerJdo - Diff = maxDayLotusScriptJavaExecutionTime");
				results.addNestedResults("maxDayLotusScriptJavaExecutionTime",
					new PrimitiveCompareResults(maxDayLotusScriptJavaExecutionTime_,
					obj.maxDayLotusScriptJavaExecutionTime_));
			}
		}
		if ((setDayMaxConcurrentAgents_ != null) ||
			(obj.setDayMaxConcurrentAgents_ != null)) {
			if (setDayMaxConcurrentAgents_ == null) {
				results.addNestedResults("setDayMaxConcurrentAgents",
					new PrimitiveCompareResults(null, obj.setDayMaxConcurrentAgents_));
			} else if (obj.setDayMaxConcurrentAgents_ == null) {
				results.addNestedResults("setDayMaxConcurrentAgents",
					new PrimitiveCompareResults(setDayMaxConcurrentAgents_, null));

			} else if (!setDayMaxConcurrentAgents_.equals(obj.setDayMaxConcurrentAgents_)) {
				log_.debug(
					"com.seldelor.topomgr.jdo.topology.app.lotus.AgentManagerJdo - Diff = setDayMaxConcurrentAgents");
				results.addNestedResults("setDayMaxConcurrentAgents",
					new PrimitiveCompareResults(setDayMaxConcurrentAgents_,
					obj.setDayMaxConcurrentAgents_));
			}
		}
		if ((nightEndTime_ != null) ||
			(obj.nightEndTime_ != null)) {
			if (nightEndTime_ == null) {
				results.addNestedResults("nightEndTime",
					new PrimitiveCompareResults(null, obj.nightEndTime_));
			} else if (obj.nightEndTime_ == null) {
				results.addNestedResults("nightEndTime",
					new PrimitiveCompareResults(nightEndTime_, null));

			} else if (!nightEndTime_.equals(obj.nightEndTime_)) {
				log_.debug(
					"com.seldelor.topomgr.jdo.topology.app.lotus.AgentManagerJdo - Diff = nightEndTime");
				results.addNestedResults("nightEndTime",
					new PrimitiveCompareResults(nightEndTime_,
					obj.nightEndTime_));
			}
		}
		if ((setNightMaxConcurrentAgents_ != null) ||
			(obj.setNightMaxConcurrentAgents_ != null)) {
			if (setNightMaxConcurrentAgents_ == null) {
				results.addNestedResults("setNightMaxConcurrentAgents",
					new PrimitiveCompareResults(null, obj.setNightMaxConcurrentAgents_));
			} else if (obj.setNightMaxConcurrentAgents_ == null) {
				results.addNestedResults("setNightMaxConcurrentAgents",
					new PrimitiveCompareResults(setNightMaxConcurrentAgents_, null));

			} else if (!setNightMaxConcurrentAgents_.equals(obj.setNightMaxConcurrentAgents_)) {
				log_.debug(
					"com.seldelor.topomgr.jdo.topology.app.lotus.AgentManagerJdo - Diff = setNightMaxConcurrentAgents");
				results.addNestedResults("setNightMaxConcurrentAgents",
					new PrimitiveCompareResults(setNightMaxConcurrentAgents_,
					obj.setNightMaxConcurrentAgents_));
			}
		}
		if ((refreshAgentCache_ != null) ||
			(obj.refreshAgentCache_ != null)) {
			if (refreshAgentCache_ == null) {
				results.addNestedResults("refreshAgentCache",
					new PrimitiveCompareResults(null, obj.refreshAgentCache_));
			} else if (obj.refreshAgentCache_ == null) {
				results.addNestedResults("refreshAgentCache",
					new PrimitiveCompareResults(refreshAgentCache_, null));

			} else if (!refreshAgentCache_.equals(obj.refreshAgentCache_)) {
				log_.debug(
					"com.seldelor.topomgr.jdo.topology.app.lotus.AgentManagerJdo - Diff = refreshAgentCache");
				results.addNestedResults("refreshAgentCache",
					new PrimitiveCompareResults(refreshAgentCache_,
					obj.refreshAgentCache_));
			}
		}
		if ((dayEndTime_ != null) ||
			(obj.dayEndTime_ != null)) {
			if (dayEndTime_ == null) {
				results.addNestedResults("dayEndTime",
					new PrimitiveCompareResults(null, obj.dayEndTime_));
			} else if (obj.dayEndTime_ == null) {
				results.addNestedResults("dayEndTime",
					new PrimitiveCompareResults(dayEndTime_, null));

			} else if (!dayEndTime_.equals(obj.dayEndTime_)) {
				log_.debug(
					"com.seldelor.topomgr.jdo.topology.app.lotus.AgentManagerJdo - Diff = dayEndTime");
				results.addNestedResults("dayEndTime",
					new PrimitiveCompareResults(dayEndTime_,
					obj.dayEndTime_));
			}
		}
		if ((dayStartTime_ != null) ||
			(obj.dayStartTime_ != null)) {
			if (dayStartTime_ == null) {
				results.addNestedResults("dayStartTime",
					new PrimitiveCompareResults(null, obj.dayStartTime_));
			} else if (obj.dayStartTime_ == null) {
				results.addNestedResults("dayStartTime",
					new PrimitiveCompareResults(dayStartTime_, null));

			} else if (!dayStartTime_.equals(obj.dayStartTime_)) {
				log_.debug(
					"com.seldelor.topomgr.jdo.topology.app.lotus.AgentManagerJdo - Diff = dayStartTime");
				results.addNestedResults("dayStartTime",
					new PrimitiveCompareResults(dayStartTime_,
					obj.dayStartTime_));
			}
		}
		if ((daytimeParametersMaxPercentageBeforeBusy_ != null) ||
			(obj.daytimeParametersMaxPercentageBeforeBusy_ != null)) {
			if (daytimeParametersMaxPercentageBeforeBusy_ == null) {
				results.addNestedResults("daytimeParametersMaxPercentageBeforeBusy",
					new PrimitiveCompareResults(null, obj.daytimeParametersMaxPercentageBeforeBusy_));
			} else if (obj.daytimeParametersMaxPercentageBeforeBusy_ == null) {
				results.addNestedResults("daytimeParametersMaxPercentageBeforeBusy",
					new PrimitiveCompareResults(daytimeParametersMaxPercentageBeforeBusy_, null));

			} else if (!daytimeParametersMaxPercentageBeforeBusy_.equals(obj.daytimeParametersMaxPercentageBeforeBusy_)) {
				log_.debug(
					"com.seldelor.topomgr.jdo.topology.app.lotus.AgentManagerJdo - Diff = daytimeParametersMaxPercentageBeforeBusy");
				results.addNestedResults("daytimeParametersMaxPercentageBeforeBusy",
					new PrimitiveCompareResults(daytimeParametersMaxPercentageBeforeBusy_,
					obj.daytimeParametersMaxPercentageBeforeBusy_));
			}
		}
		if ((managedSystemName_ != null) ||
			(obj.managedSystemName_ != null)) {
			if (managedSystemName_ == null) {
				results.addNestedResults("managedSystemName",
					new PrimitiveCompareResults(null, obj.managedSystemName_));
			} else if (obj.managedSystemName_ == null) {
				results.addNestedResults("managedSystemName",
					new PrimitiveCompareResults(managedSystemName_, null));

			} else if (!managedSystemName_.equals(obj.managedSystemName_)) {
				log_.debug(
					"com.seldelor.topomgr.jdo.topology.app.lotus.AgentManagerJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName",
					new PrimitiveCompareResults(managedSystemName_,
					obj.managedSystemName_));
			}
		}
		if ((createdBy_ != null) ||
			(obj.createdBy_ != null)) {
			if (createdBy_ == null) {
				results.addNestedResults("createdBy",
					new PrimitiveCompareResults(null, obj.createdBy_));
			} else if (obj.createdBy_ == null) {
				results.addNestedResults("createdBy",
					new PrimitiveCompareResults(createdBy_, null));

			} else if (!createdBy_.equals(obj.createdBy_)) {
				log_.debug(
					"com.seldelor.topomgr.jdo.topology.app.lotus.AgentManagerJdo - Diff = createdBy");
				results.addNestedResults("createdBy",
					new PrimitiveCompareResults(createdBy_,
					obj.createdBy_));
			}
		}
		if ((bidiFormat_ != null) ||
			(obj.bidiFormat_ != null)) {
			if (bidiFormat_ == null) {
				results.addNestedResults("bidiFormat",
					new PrimitiveCompareResults(null, obj.bidiFormat_));
			} else if (obj.bidiFormat_ == null) {
				results.addNestedResults("bidiFormat",
					new PrimitiveCompareResults(bidiFormat_, null));

			} else if (!bidiFormat_.equals(obj.bidiFormat_)) {
				log_.debug(
					"com.seldelor.topomgr.jdo.topology.app.lotus.AgentManagerJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat",
					new PrimitiveCompareResults(bidiFormat_,
					obj.bidiFormat_));
			}
		}
		if ((label_ != null) ||
			(obj.label_ != null)) {
			if (label_ == null) {
				results.addNestedResults("label",
					new PrimitiveCompareResults(null, obj.label_));
			} else if (obj.label_ == null) {
				results.addNestedResults("label",
					new PrimitiveCompareResults(label_, null));

			} else if (!label_.equals(obj.label_)) {
				log_.debug(
					"com.seldelor.topomgr.jdo.topology.app.lotus.AgentManagerJdo - Diff = label");
				results.addNestedResults("label",
					new PrimitiveCompareResults(label_,
					obj.label_));
			}
		}
		if ((bidiFlag_ != null) ||
			(obj.bidiFlag_ != null)) {
			if (bidiFlag_ == null) {
				results.addNestedResults("bidiFlag",
					new PrimitiveCompareResults(null, obj.bidiFlag_));
			} else if (obj.bidiFlag_ == null) {
				results.addNestedResults("bidiFlag",
					new PrimitiveCompareResults(bidiFlag_, null));

			} else if (!bidiFlag_.equals(obj.bidiFlag_)) {
				log_.debug(
					"com.seldelor.topomgr.jdo.topology.app.lotus.AgentManagerJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag",
					new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
			}
		}
		if ((description_ != null) ||
			(obj.description_ != null)) {
			if (description_ == null) {
				results.addNestedResults("description",
					new PrimitiveCompareResults(null, obj.description_));
			} else if (obj.description_ == null) {
				results.addNestedResults("description",
					new PrimitiveCompareResults(description_, null));

			} else if (!description_.equals(obj.description_)) {
				log_.debug(
					"com.seldelor.topomgr.jdo.topology.app.lotus.AgentManagerJdo - Diff = description");
				results.addNestedResults("description",
					new PrimitiveCompareResults(description_, obj.description_));
			}
		}
		if ((guid_ != null) ||
			(obj.guid_ != null)) {
			if (guid_ == null) {
				results.addNestedResults("guid",
					new PrimitiveCompareResults(null, obj.guid_));
			} else if (obj.guid_ == null) {
				results.addNestedResults("guid",
					new PrimitiveCompareResults(guid_, null));

			} else if (!guid_.equals(obj.guid_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.AgentManagerJdo - Diff = guid");
				results.addNestedResults("guid",
					new PrimitiveCompareResults(guid_, obj.guid_));
			}
		}
		if ((adminState_ != null) ||
			(obj.adminState_ != null)) {
			if (adminState_ == null) {
				results.addNestedResults("adminState",
					new PrimitiveCompareResults(null, obj.adminState_));
			} else if (obj.adminState_ == null) {
				results.addNestedResults("adminState",
					new PrimitiveCompareResults(adminState_, null));

			} else if (!adminState_.equals(obj.adminState_)) {
				log_.debug(
					"com.seldelor.topomgr.jdo.topology.app.lotus.AgentManagerJdo - Diff = adminState");
				results.addNestedResults("adminState",
					new PrimitiveCompareResults(adminState_, obj.adminState_));
			}
		}
                
		// Records with different modification times differ on this field even when every other
		// compared attribute matches.
		if ((lastModifiedTime_ != null) ||
			(obj.lastModifiedTime_ != null)) {
			if (lastModifiedTime_ == null) {
				results.addNestedResults("lastModifiedTime",
					new PrimitiveCompareResults(null, obj.lastModifiedTime_));
			} else if (obj.lastModifiedTime_ == null) {
				results.addNestedResults("lastModifiedTime",
					new PrimitiveCompareResults(lastModifiedTime_, null));
			} else if (!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
				log_.debug(
					"com.seldelor.topomgr.jdo.topology.app.lotus.AgentManagerJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime",
					new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
			}
		}
		if ((sourceToken_ != null) ||
			(obj.sourceToken_ != null)) {
			if (sourceToken_ == null) {
				results.addNestedResults("sourceToken",
					new PrimitiveCompareResults(null, obj.sourceToken_));
			} else if (obj.sourceToken_ == null) {
				results.addNestedResults("sourceToken",
					new PrimitiveCompareResults(sourceToken_, null));

			} else if (!sourceToken_.equals(obj.sourceToken_)) {
				log_.debug(
					"com.seldelor.topomgr.jdo.topology.app.lotus.AgentManagerJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken",
					new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
			}
		}
                if ((lastModifiedBy_ != null) ||
			(obj.lastModifiedBy_ != null)) {
			if (lastModifiedBy_ == null) {
				results.addNestedResults("lastModifiedBy",
					new PrimitiveCompareResults(null, obj.lastModifiedBy_));
			} else if (obj.lastModifiedBy_ == null) {
				results.addNestedResults("lastModifiedBy",
					new PrimitiveCompareResults(lastModifiedBy_, null));
			} else if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
					log_.debug(
						"com.seldelor.topomgr.jdo.topology.app.lotus.AgentManagerJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy",
					new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
			}
		}
		// The result holds one nested entry per differing attribute. parent, contextIp,
		// objectType, CDMSource, cmdbSource, displayName, pk, version, deleted, runId and priority
		// never produce one.
		return results;
	}

	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// Looks for any record with this GUID whose version is not 0, in any version. guid_ is
		// bound as guidParam and the extra true goes to the six-argument runQuerySingle.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(guid_);
		return runQuerySingle(filter, paramDecl, paramList,
			AgentManagerJdo.class, ctx.getPersistenceManager(), true) != null;
	}


    static Class class$(String className) {
        // Resolves class names for the static metadata arrays. A missing class becomes
        // NoClassDefFoundError, so the failure shows up during class initialization.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        // Creates an instance bound to the given StateManager with jdoFlags 1, which makes the
        // static accessors below consult that StateManager. The key field pk_ is then taken from
        // the object id.
        AgentManagerJdo result = new AgentManagerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        // Same as above, but without an object id, so pk_ stays null until the StateManager
        // supplies it.
        AgentManagerJdo result = new AgentManagerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Managed field names. A field's index here is its field number, since jdoInheritedFieldCount
     * stays 0, and jdoFieldTypes, jdoFieldFlags, jdoReplaceField, jdoProvideField and jdoCopyField
     * all use this order; for example, pk_ is at index 25.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "dayEndTime_", "dayStartTime_", "daytimeParametersMaxPercentageBeforeBusy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "maxDayLotusScriptJavaExecutionTime_", "maxNightLotusScriptJavaExecutionTime_", "nightEndTime_", "nightStartTime_", "nighttimeParametersMaxPercentageBeforeBusy_", "objectType_", "parentAgentManager_", "pk_", "priority_", "refreshAgentCache_", "runId_", "setDayMaxConcurrentAgents_", "setNightMaxConcurrentAgents_", "setNightStartTime_", "sourceToken_", "version_" };
    /**
     * Types parallel to jdoFieldNames. Primitive fields use Boolean.TYPE, Integer.TYPE and
     * Long.TYPE, and the rest are resolved through class$.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo"), class$("java.lang.String"), Integer.TYPE, class$("java.lang.String"), Long.TYPE, class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), Long.TYPE };
    /**
     * One flag byte per field in the same order. The entries for parentAgentManager_ and pk_
     * differ from the rest.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 21, 21, 21, 21, 21 };
    /**
     * Never assigned, so it stays null, and the registration passes no persistence-capable
     * superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Never assigned, so it is 0, and every field number equals an index into jdoFieldNames.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Registers the field metadata and a prototype instance with JDOImplHelper when the class
        // loads, so the JDO implementation can create instances through jdoNewInstance.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.lotus.AgentManagerJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new AgentManagerJdo());
    }

    /**
     * Equals the length of jdoFieldNames.
     */
    protected static int jdoGetManagedFieldCount() { return 34; }

    public void jdoReplaceField(int fieldNumber) {
        // A negative offset or a number past 33 is rejected with IllegalArgumentException. Each
        // case asks the StateManager for the field's new value through the call for its type.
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
        case 7: dayEndTime_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 8: dayStartTime_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: daytimeParametersMaxPercentageBeforeBusy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 11: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 17: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: maxDayLotusScriptJavaExecutionTime_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 19: maxNightLotusScriptJavaExecutionTime_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 20: nightEndTime_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 21: nightStartTime_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: nighttimeParametersMaxPercentageBeforeBusy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 24: parentAgentManager_ = (DominoServerJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 25: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 26: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 27: refreshAgentCache_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 28: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 29: setDayMaxConcurrentAgents_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 30: setNightMaxConcurrentAgents_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 31: setNightStartTime_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 32: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 33: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // Applies jdoReplaceField to each number in order. An invalid number throws midway,
        // leaving the earlier fields already replaced.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    public void jdoProvideField(int fieldNumber) {
        // The reverse of jdoReplaceField: it hands the current field value to the StateManager,
        // with the same numbering and range checks.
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
        case 7: jdoStateManager.providedStringField(this, fieldNumber, dayEndTime_);
        return;
        case 8: jdoStateManager.providedStringField(this, fieldNumber, dayStartTime_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, daytimeParametersMaxPercentageBeforeBusy_);
        return;
        case 10: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 13: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 16: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 18: jdoStateManager.providedObjectField(this, fieldNumber, maxDayLotusScriptJavaExecutionTime_);
        return;
        case 19: jdoStateManager.providedObjectField(this, fieldNumber, maxNightLotusScriptJavaExecutionTime_);
        return;
        case 20: jdoStateManager.providedStringField(this, fieldNumber, nightEndTime_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, nightStartTime_);
        return;
        case 22: jdoStateManager.providedStringField(this, fieldNumber, nighttimeParametersMaxPercentageBeforeBusy_);
        return;
        case 23: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 24: jdoStateManager.providedObjectField(this, fieldNumber, parentAgentManager_);
        return;
        case 25: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 26: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 27: jdoStateManager.providedStringField(this, fieldNumber, refreshAgentCache_);
        return;
        case 28: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 29: jdoStateManager.providedObjectField(this, fieldNumber, setDayMaxConcurrentAgents_);
        return;
        case 30: jdoStateManager.providedObjectField(this, fieldNumber, setNightMaxConcurrentAgents_);
        return;
        case 31: jdoStateManager.providedStringField(this, fieldNumber, setNightStartTime_);
        return;
        case 32: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 33: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        // Provides each requested field in order. An invalid number stops the loop with
        // IllegalArgumentException.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    protected void jdoCopyField(AgentManagerJdo objPC, int fieldNumber) {
        // Copies one field from another instance of this class by field number, directly between
        // the two objects and without any StateManager call.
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
        case 7: dayEndTime_ = objPC.dayEndTime_;
        return;
        case 8: dayStartTime_ = objPC.dayStartTime_;
        return;
        case 9: daytimeParametersMaxPercentageBeforeBusy_ = objPC.daytimeParametersMaxPercentageBeforeBusy_;
        return;
        case 10: deleted_ = objPC.deleted_;
        return;
        case 11: description_ = objPC.description_;
        return;
        case 12: displayName_ = objPC.displayName_;
        return;
        case 13: guid_ = objPC.guid_;
        return;
        case 14: label_ = objPC.label_;
        return;
        case 15: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 16: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 17: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 18: maxDayLotusScriptJavaExecutionTime_ = objPC.maxDayLotusScriptJavaExecutionTime_;
        return;
        case 19: maxNightLotusScriptJavaExecutionTime_ = objPC.maxNightLotusScriptJavaExecutionTime_;
        return;
        case 20: nightEndTime_ = objPC.nightEndTime_;
        return;
        case 21: nightStartTime_ = objPC.nightStartTime_;
        return;
        case 22: nighttimeParametersMaxPercentageBeforeBusy_ = objPC.nighttimeParametersMaxPercentageBeforeBusy_;
        return;
        case 23: objectType_ = objPC.objectType_;
        return;
        case 24: parentAgentManager_ = objPC.parentAgentManager_;
        return;
        case 25: pk_ = objPC.pk_;
        return;
        case 26: priority_ = objPC.priority_;
        return;
        case 27: refreshAgentCache_ = objPC.refreshAgentCache_;
        return;
        case 28: runId_ = objPC.runId_;
        return;
        case 29: setDayMaxConcurrentAgents_ = objPC.setDayMaxConcurrentAgents_;
        return;
        case 30: setNightMaxConcurrentAgents_ = objPC.setNightMaxConcurrentAgents_;
        return;
        case 31: setNightStartTime_ = objPC.setNightStartTime_;
        return;
        case 32: sourceToken_ = objPC.sourceToken_;
        return;
        case 33: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        // Any object that is not an AgentManagerJdo fails this cast with ClassCastException before
        // the checks below.
        AgentManagerJdo other = (AgentManagerJdo) obj;
        // Both instances must share one non-null StateManager. Different managers throw
        // IllegalArgumentException, and two unmanaged instances pass this test but throw
        // IllegalStateException on the next.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    public PersistenceManager jdoGetPersistenceManager() {
        // Each state query below answers for an unmanaged instance without a StateManager: null
        // for the manager and the ids, false for the flags, and no action for preSerialize and
        // makeDirty.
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
        // Refreshes jdoFlags from the StateManager, which changes whether the static accessors
        // read and write fields directly.
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Both are transient, so Java serialization writes neither the StateManager nor the flags.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        // A managed instance lets its current StateManager decide the replacement. Only the first
        // attachment checks JDOPermission.SET_STATE_MANAGER, and only when a SecurityManager is
        // installed.
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        AgentManagerJdoKey o = (AgentManagerJdoKey) oid;
        // Field number 25 is pk_ in jdoFieldNames, the only key field copied into an
        // AgentManagerJdoKey.
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 25);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        AgentManagerJdoKey o = (AgentManagerJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        AgentManagerJdoKey o = (AgentManagerJdoKey) oid;
        // Hands pk_ from the object id to the consumer under field number 25, mirroring the
        // supplier variant above.
        fc.storeStringField(jdoInheritedFieldCount + 25, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        AgentManagerJdoKey o = (AgentManagerJdoKey) oid;
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        return new AgentManagerJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new AgentManagerJdoKey();
    }

    public final static String jdoGetCDMSource_(AgentManagerJdo objPC) {
        // A read comes straight from the field when jdoFlags is 0 or less, when no StateManager is
        // attached, or when the field is loaded. Otherwise the StateManager supplies the value,
        // given the field number and the current value; every getter below follows this except the
        // parent getter.
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    public final static void jdoSetCDMSource_(AgentManagerJdo objPC, String val) {
        // A write goes straight to the field only when jdoFlags is exactly 0 or no StateManager is
        // attached. Otherwise the StateManager receives the old and new values and is left to set
        // the field; for example, after jdoNewInstance sets jdoFlags to 1, writes go through it.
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

    public final static Integer jdoGetadminState_(AgentManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        // Object-typed fields go through getObjectField, with the result cast back to the field's
        // type.
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(AgentManagerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        // Integer fields go through setObjectField with the boxed old and new values, field number
        // 1 here.
        sm.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_, val);
    }

    public final static Integer jdoGetbidiFlag_(AgentManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(AgentManagerJdo objPC, Integer val) {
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

    public final static String jdoGetbidiFormat_(AgentManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(AgentManagerJdo objPC, String val) {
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

    public final static String jdoGetcmdbSource_(AgentManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(AgentManagerJdo objPC, String val) {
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

    public final static String jdoGetcontextIp_(AgentManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(AgentManagerJdo objPC, String val) {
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

    public final static String jdoGetcreatedBy_(AgentManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(AgentManagerJdo objPC, String val) {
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

    public final static String jdoGetdayEndTime_(AgentManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.dayEndTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.dayEndTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.dayEndTime_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.dayEndTime_);
    }

    public final static void jdoSetdayEndTime_(AgentManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.dayEndTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.dayEndTime_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.dayEndTime_, val);
    }

    public final static String jdoGetdayStartTime_(AgentManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.dayStartTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.dayStartTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.dayStartTime_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.dayStartTime_);
    }

    public final static void jdoSetdayStartTime_(AgentManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.dayStartTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.dayStartTime_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.dayStartTime_, val);
    }

    public final static String jdoGetdaytimeParametersMaxPercentageBeforeBusy_(AgentManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.daytimeParametersMaxPercentageBeforeBusy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.daytimeParametersMaxPercentageBeforeBusy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.daytimeParametersMaxPercentageBeforeBusy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.daytimeParametersMaxPercentageBeforeBusy_);
    }

    public final static void jdoSetdaytimeParametersMaxPercentageBeforeBusy_(AgentManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.daytimeParametersMaxPercentageBeforeBusy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.daytimeParametersMaxPercentageBeforeBusy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.daytimeParametersMaxPercentageBeforeBusy_, val);
    }

    public final static boolean jdoGetdeleted_(AgentManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.deleted_;
        // Primitive fields use type-specific calls, getBooleanField here, so no boxing takes
        // place.
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 10, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(AgentManagerJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 10, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(AgentManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.description_);
    }

    public final static void jdoSetdescription_(AgentManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.description_, val);
    }

    public final static String jdoGetdisplayName_(AgentManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(AgentManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.displayName_, val);
    }

    public final static String jdoGetguid_(AgentManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.guid_;
        // Field number 13, the column that getJdoByGuidInternal and versionedJdoExists query.
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.guid_);
    }

    public final static void jdoSetguid_(AgentManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.guid_, val);
    }

    public final static String jdoGetlabel_(AgentManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.label_);
    }

    public final static void jdoSetlabel_(AgentManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(AgentManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(AgentManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.lastModifiedBy_, val);
    }

    public final static Long jdoGetlastModifiedTime_(AgentManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.lastModifiedTime_;
        // getAllAttributes reads lastModifiedTime through this path, so an unloaded value is
        // fetched from the StateManager.
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 16, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(AgentManagerJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 16, objPC.lastModifiedTime_, val);
    }

    public final static String jdoGetmanagedSystemName_(AgentManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.managedSystemName_;
        // Field number 17, one of the two match keys that sameJdo and sameJdoTest compare.
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(AgentManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.managedSystemName_, val);
    }

    public final static Integer jdoGetmaxDayLotusScriptJavaExecutionTime_(AgentManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.maxDayLotusScriptJavaExecutionTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.maxDayLotusScriptJavaExecutionTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.maxDayLotusScriptJavaExecutionTime_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 18, objPC.maxDayLotusScriptJavaExecutionTime_);
    }

    public final static void jdoSetmaxDayLotusScriptJavaExecutionTime_(AgentManagerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxDayLotusScriptJavaExecutionTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxDayLotusScriptJavaExecutionTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 18, objPC.maxDayLotusScriptJavaExecutionTime_, val);
    }

    public final static Integer jdoGetmaxNightLotusScriptJavaExecutionTime_(AgentManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.maxNightLotusScriptJavaExecutionTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.maxNightLotusScriptJavaExecutionTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.maxNightLotusScriptJavaExecutionTime_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 19, objPC.maxNightLotusScriptJavaExecutionTime_);
    }

    public final static void jdoSetmaxNightLotusScriptJavaExecutionTime_(AgentManagerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxNightLotusScriptJavaExecutionTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxNightLotusScriptJavaExecutionTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 19, objPC.maxNightLotusScriptJavaExecutionTime_, val);
    }

    public final static String jdoGetnightEndTime_(AgentManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.nightEndTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.nightEndTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.nightEndTime_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.nightEndTime_);
    }

    public final static void jdoSetnightEndTime_(AgentManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.nightEndTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.nightEndTime_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.nightEndTime_, val);
    }

    public final static String jdoGetnightStartTime_(AgentManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.nightStartTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.nightStartTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.nightStartTime_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.nightStartTime_);
    }

    public final static void jdoSetnightStartTime_(AgentManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.nightStartTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.nightStartTime_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.nightStartTime_, val);
    }

    public final static String jdoGetnighttimeParametersMaxPercentageBeforeBusy_(AgentManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.nighttimeParametersMaxPercentageBeforeBusy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.nighttimeParametersMaxPercentageBeforeBusy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.nighttimeParametersMaxPercentageBeforeBusy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.nighttimeParametersMaxPercentageBeforeBusy_);
    }

    public final static void jdoSetnighttimeParametersMaxPercentageBeforeBusy_(AgentManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.nighttimeParametersMaxPercentageBeforeBusy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.nighttimeParametersMaxPercentageBeforeBusy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.nighttimeParametersMaxPercentageBeforeBusy_, val);
    }

    public final static String jdoGetobjectType_(AgentManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 23, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(AgentManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 23, objPC.objectType_, val);
    }

    public final static DominoServerJdo jdoGetparentAgentManager_(AgentManagerJdo objPC) {
        // Unlike the other getters, this one does not test jdoFlags first. Whenever a StateManager
        // is attached and the field is not loaded, the parent reference is fetched through it.
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentAgentManager_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.parentAgentManager_;
        return (DominoServerJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 24, objPC.parentAgentManager_);
    }

    public final static void jdoSetparentAgentManager_(AgentManagerJdo objPC, DominoServerJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentAgentManager_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentAgentManager_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 24, objPC.parentAgentManager_, val);
    }

    public final static String jdoGetpk_(AgentManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.pk_;
        // Field number 25, the key field moved to and from AgentManagerJdoKey.
        return sm.getStringField(objPC, jdoInheritedFieldCount + 25, objPC.pk_);
    }

    public final static void jdoSetpk_(AgentManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 25, objPC.pk_, val);
    }

    public final static int jdoGetpriority_(AgentManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.priority_;
        // getIntField handles the primitive priority field that persistJdo's overwrite rule reads.
        return sm.getIntField(objPC, jdoInheritedFieldCount + 26, objPC.priority_);
    }

    public final static void jdoSetpriority_(AgentManagerJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 26, objPC.priority_, val);
    }

    public final static String jdoGetrefreshAgentCache_(AgentManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.refreshAgentCache_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.refreshAgentCache_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 27)) return objPC.refreshAgentCache_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 27, objPC.refreshAgentCache_);
    }

    public final static void jdoSetrefreshAgentCache_(AgentManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.refreshAgentCache_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.refreshAgentCache_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 27, objPC.refreshAgentCache_, val);
    }

    public final static long jdoGetrunId_(AgentManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 28)) return objPC.runId_;
        // getLongField handles the primitive run id that persistJdo compares with the request's
        // run id.
        return sm.getLongField(objPC, jdoInheritedFieldCount + 28, objPC.runId_);
    }

    public final static void jdoSetrunId_(AgentManagerJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 28, objPC.runId_, val);
    }

    public final static Integer jdoGetsetDayMaxConcurrentAgents_(AgentManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.setDayMaxConcurrentAgents_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.setDayMaxConcurrentAgents_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 29)) return objPC.setDayMaxConcurrentAgents_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 29, objPC.setDayMaxConcurrentAgents_);
    }

    public final static void jdoSetsetDayMaxConcurrentAgents_(AgentManagerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.setDayMaxConcurrentAgents_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.setDayMaxConcurrentAgents_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 29, objPC.setDayMaxConcurrentAgents_, val);
    }

    public final static Integer jdoGetsetNightMaxConcurrentAgents_(AgentManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.setNightMaxConcurrentAgents_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.setNightMaxConcurrentAgents_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 30)) return objPC.setNightMaxConcurrentAgents_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 30, objPC.setNightMaxConcurrentAgents_);
    }

    public final static void jdoSetsetNightMaxConcurrentAgents_(AgentManagerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.setNightMaxConcurrentAgents_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.setNightMaxConcurrentAgents_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 30, objPC.setNightMaxConcurrentAgents_, val);
    }

    public final static String jdoGetsetNightStartTime_(AgentManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.setNightStartTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.setNightStartTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 31)) return objPC.setNightStartTime_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 31, objPC.setNightStartTime_);
    }

    public final static void jdoSetsetNightStartTime_(AgentManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.setNightStartTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.setNightStartTime_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 31, objPC.setNightStartTime_, val);
    }

    public final static String jdoGetsourceToken_(AgentManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 32)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 32, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(AgentManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 32, objPC.sourceToken_, val);
    }

    public final static long jdoGetversion_(AgentManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 33)) return objPC.version_;
        // Field number 33, the last of the 34 managed fields.
        return sm.getLongField(objPC, jdoInheritedFieldCount + 33, objPC.version_);
    }

    public final static void jdoSetversion_(AgentManagerJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 33, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // defaultWriteObject skips transient fields, so jdoStateManager, jdoFlags and attrPrios_
        // are not written.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * An instance of this class never reports itself detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A String argument is used as the key text, and anything else is converted with
	 * String.valueOf. Example: Integer 7 gives key "7", and null gives "null".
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
        // The pair check lets a cycle reached through merging end with a result that has no nested
        // entries.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        // The pair is not recorded before this call, because compareJdo would then find it and
        // return an empty result. Afterward the same results that compareJdo stored are put again.
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    public void setAttrPrios(String attrPrios) {
        // attrPrios_ is not among jdoFieldNames, so this write bypasses the StateManager and marks
        // nothing dirty.
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }
}
