/*
 * Stores an SnmpSystemGroup as a JDO row and merges incoming model objects into existing rows.
 * persistJdo computes candidate GUIDs and persists the parent ComputerSystem first. It then finds
 * a matching jdo, either queued in the JdoUpdateMap or stored at the context version, or builds a
 * new one. updateJdoByObj queues per-attribute updates, gated by an overwrite rule that comes from
 * deletion state and request priority. All queued work is written once by updatePersistentStore,
 * and GUID alias updates follow. Lookup helpers match by GUID or by parent key, compareJdo diffs
 * two jdos, and the jdo* members serve the JDO state manager.
 */
package com.seldelor.topomgr.jdo.topology.sys;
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
import com.seldelor.platform.model.topology.relation.GivesDetails;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.SnmpSystemGroup;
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
 * JDO-persisted form of SnmpSystemGroup. A null field means the attribute is unset, and the
 * getters then throw AttributeNotSetException. Rows are keyed by a primary key built from the GUID
 * and the context version.
 */
public class SnmpSystemGroupJdo extends BaseJdo implements SnmpSystemGroup, PersistenceCapable {

	/**
	 * One logger shared by every instance. Many error paths below log a localized message here and
	 * then carry on instead of throwing, so problems during persisting often show up only in this
	 * log.
	 */
	private static Logger log_ = LogFactory.getLogger(SnmpSystemGroupJdo.class);
	/**
	 * Holds the model interface's name, not this jdo class's name. getClassName returns it, and
	 * the three-argument findJdo uses it as the message of the MissingKeyException it rethrows.
	 */
	static final String OBJECT_CLASS_NAME = SnmpSystemGroup.class.getName();


	// database fields
	public long version_;
	/**
	 * Row key that the constructor builds with constructPk. It is the only field copied into and
	 * out of SnmpSystemGroupJdoKey by the jdoCopyKeyFields methods, so it alone makes up the JDO
	 * object id. The morph branch of persistJdo overwrites it with the old object's key.
	 */
	public String pk_;
	/**
	 * Soft-delete flag. delete sets it, while undelete and restoreJdo clear it. persistJdo queues
	 * false for a deleted match, and it always lets such a match be overwritten.
	 */
	public boolean deleted_;
	/**
	 * Run that last wrote the row, taken from the request context. When an existing jdo of this
	 * class is reused, persistJdo queues the request's runId if this value differs.
	 */
	public long runId_;
	/**
	 * Lower numbers take precedence. In persistJdo a request at or below this value may overwrite
	 * set fields, and only a strictly lower request replaces the stored number.
	 */
	public int priority_;
	public String cmdbSource_;		// Corresponds to SnmpSystemGroup.cmdbSource
	public String createdBy_;		// Corresponds to SnmpSystemGroup.createdBy
	/**
	 * Boxed, so null marks a time never recorded. The no-argument constructor leaves it null,
	 * which is why getAllAttributes reads it through jdoGetlastModifiedTime_ and not through
	 * getLastModifiedTime.
	 */
	public Long lastModifiedTime_;		// Corresponds to SnmpSystemGroup.lastModifiedTime
	public String lastModifiedBy_;		// Corresponds to SnmpSystemGroup.lastModifiedBy
	public String displayName_;		// Corresponds to SnmpSystemGroup.displayName
	public String sysName_;		// Corresponds to SnmpSystemGroup.sysName
	public String sysObjectId_;		// Corresponds to SnmpSystemGroup.sysObjectId
	public String sysLocation_;		// Corresponds to SnmpSystemGroup.sysLocation
	public String sysContact_;		// Corresponds to SnmpSystemGroup.sysContact
	public String sysDescr_;		// Corresponds to SnmpSystemGroup.sysDescr
	/**
	 * Held as the concrete jdo class, so setParent must cast. getJdoKeys and sameJdo use this as
	 * the only key that decides whether two objects are the same group.
	 */
	public ComputerSystemJdo parentSnmpSystemGroup_;		// Corresponds to SnmpSystemGroup.parent
	public String managedSystemName_;		// Corresponds to SnmpSystemGroup.managedSystemName
	public String contextIp_;		// Corresponds to SnmpSystemGroup.contextIp
	public String objectType_;		// Corresponds to SnmpSystemGroup.objectType
	public String bidiFormat_;		// Corresponds to SnmpSystemGroup.bidiFormat
	public String CDMSource_;		// Corresponds to SnmpSystemGroup.CDMSource
	public String label_;		// Corresponds to SnmpSystemGroup.label
	public Integer bidiFlag_;		// Corresponds to SnmpSystemGroup.bidiFlag
	public String description_;		// Corresponds to SnmpSystemGroup.description
	/**
	 * Stored as text. getGuid parses a new Guid from it on each call, and compareJdo and
	 * versionedJdoExists use the raw string.
	 */
	public String guid_;		// Corresponds to SnmpSystemGroup.guid
	public Integer adminState_;		// Corresponds to SnmpSystemGroup.adminState
	public String sourceToken_;		// Corresponds to SnmpSystemGroup.sourceToken
	
	/**
	 * Returns the interface name from OBJECT_CLASS_NAME, so callers see SnmpSystemGroup rather
	 * than this persistence class.
	 */
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}
	
	 /**
	  * The GUID must be set before constructPk, which reads it back. A null guid gets a freshly
	  * generated id. Any failure is logged and leaves a partly initialised object instead of
	  * throwing.
	  */
	 public SnmpSystemGroupJdo (Guid guid, TopologyActionContext ctx) {
		try  {
			if (guid == null) {
				// With no GUID supplied, the GUID is built by constructGuid from a newly generated
				// unique id, so every constructed object gets an identity even before any naming.
				this.setGuid(this.constructGuid(IdGenerator.generateUniqueId()));
			} else {
				this.setGuid(guid);
			}
			// getGuid parses the string that setGuid just stored, so setGuid must run first. If
			// anything here throws, the catch below leaves pk_, version_ and all the
			// request-derived fields unset.
			this.setPk(this.constructPk(this.getGuid(), ctx.getVersion()));
			this.setVersion(ctx.getVersion());
			// runId, priority and contextIp are all copied from the request context. A new jdo
			// therefore starts with the request's priority, which later persistJdo calls compare
			// against when deciding whether to overwrite.
			this.setRunId(ctx.getRequestContext().getRunId());
			this.setPriority(ctx.getRequestContext().getPriority());
			this.setContextIp(ctx.getRequestContext().getContextIp());
			this.setDeleted(false);
			// Only a regular-user session records its user name. Otherwise, including when there
			// is no session, "system" is recorded, and lastModifiedBy starts equal to createdBy.
			if (ctx.getSessionContext() != null
				&& ctx.getSessionContext().isRegularUser()) {
				this.setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				this.setCreatedBy("system");
			}
			this.setLastModifiedBy(this.getCreatedBy());
			// Stored boxed, so once this line runs getLastModifiedTime can unbox without failing.
			// The value is the wall-clock time in milliseconds at construction.
			this.setLastModifiedTime(System.currentTimeMillis());
		} catch (Exception ex) {
			// Because construction never throws, a caller such as persistJdo gets an object back
			// even when ctx or its request context was unusable. Only later checks, such as
			// hasGuid or a null pk, reveal it.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * No-argument form: all fields start null, zero or false. Note that lastModifiedTime_ stays
	 * null.
	 */
	public SnmpSystemGroupJdo () {}

	public long getVersion() {
		return this.version_;
	}
	
	public void setVersion(long version) {
		this.version_ = version;
	}
	
	public String getPk() {
		return this.pk_;
	}
	
	public void setPk(String pk) {
		this.pk_ = pk;
	}
	
	public boolean getDeleted() {
		return this.deleted_;
	}
	
	public void setDeleted(boolean deleted) {
		this.deleted_ = deleted;
	}
	
	/**
	 * Flags only this object. Unlike the overload below, it records no GUID for callers.
	 */
	public void delete() {
		this.deleted_ = true;
	}
	
	/**
	 * The deleted flag is set before the GUID is read, so if the GUID is unset this throws with
	 * the object already flagged deleted.
	 */
	public void delete(Set removedGuidSet) throws AttributeNotSetException {
		this.deleted_ = true;
		removedGuidSet.add(this.getGuid());
		log_.debug("added " + this.getGuid().toString() + "to removedGuidSet.");
	}
	
	/**
	 * Clears the soft-delete flag and leaves every attribute untouched.
	 */
	public void undelete() {
		this.deleted_ = false;
	}
	
	public long getRunId() {
		return this.runId_;
	}
	
	public void setRunId(long id) {
		this.runId_ = id;
	}
	
	public int getPriority() {
		return this.priority_;
	}
	
	public void setPriority(int priority) {
		this.priority_ = priority;
	}
	
	/**
	 * Returns null when unset. A stored value that fails to parse is logged and the
	 * GuidFormatException is rethrown.
	 */
	public Guid getCmdbSource() throws GuidFormatException {
		if (this.cmdbSource_ == null) { return null; }
		try {
			// A new Guid is parsed from the stored string on every call, so repeated calls return
			// distinct objects.
			return new Guid(this.cmdbSource_);
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {
				this.cmdbSource_
			}));
			throw ex;
		}
	}
	
	/**
	 * Requires a non-null Guid, since toString is called on the argument.
	 */
	public void setCmdbSource(Guid cmdbSource) {
		this.cmdbSource_ = cmdbSource.toString();
	}
	
	/**
	 * Unlike the attribute getters, this returns null when unset rather than throwing
	 * AttributeNotSetException. The no-argument constructor leaves it null.
	 */
	public String getCreatedBy() {
		return this.createdBy_;
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#getLastModifiedTime()}
	 */
	public long getLastModifiedTime() {
		// Unboxes the stored Long, so it throws NullPointerException when lastModifiedTime_ was
		// never set.
		return this.lastModifiedTime_;
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#getLastModifiedBy()}
	 */
	public String getLastModifiedBy() {
		// Returns null when unset, like getCreatedBy. The main constructor sets it equal to
		// createdBy.
		return this.lastModifiedBy_;
	}
	
	public void setCreatedBy(String createdBy) {
		this.createdBy_ = createdBy;
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#setLastModifiedTime(long)}
	 */
	public void setLastModifiedTime(long lastModifiedTime) {
		// The long is boxed so that null can keep meaning never set.
		this.lastModifiedTime_ = new Long(lastModifiedTime);
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#setLastModifiedBy(java.lang.String)}
	 */
	public void setLastModifiedBy(String lastModifiedBy) {
		this.lastModifiedBy_ = lastModifiedBy;
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#getDisplayName()}
	 */
	public String getDisplayName() throws AttributeNotSetException {
		// The display name is generated lazily from sysName. For a persistent instance, the
		// generated name is also written through the persistence manager. This throws
		// AttributeNotSetException when sysName is unset.
		if (!this.hasDisplayName()) {
			this.displayName_ = this.generateDisplayName();
			// jdoGetPersistenceManager returns null when no state manager is attached. A transient
			// jdo therefore keeps the generated name only in this field, and nothing is written
			// through.
			if ((( PersistenceCapable )this).jdoGetPersistenceManager() != null) {
				// getGuid can still throw AttributeNotSetException here, after displayName_ has
				// already been assigned. In that case the in-memory name stays set, but the
				// write-through never happens.
				updatePersistentObjectJdoName(((PersistenceCapable)this).jdoGetPersistenceManager(), this.getGuid(), this.displayName_);
			}
		}
		return this.displayName_;
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#setDisplayName(java.lang.String)}
	 */
	public void setDisplayName(String displayName) {
		this.displayName_ = displayName;
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#hasDisplayName()}
	 */
	public boolean hasDisplayName() {
		return (this.displayName_ != null);
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#getSysName()}
	 */
	public String getSysName() throws AttributeNotSetException {
		// Every attribute getter follows this pattern: a null field means unset and throws.
		// Callers such as getAllAttributes test the matching has method first, so the exception
		// should not be reached there.
		if (this.sysName_ == null) {
			throw new AttributeNotSetException();
		}
		return this.sysName_;
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#setSysName(java.lang.String)}
	 */
	public void setSysName(String sysName) {
		this.sysName_ = sysName;
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#hasSysName()}
	 */
	public boolean hasSysName() {
		return (this.sysName_ != null);
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#getSysObjectId()}
	 */
	public String getSysObjectId() throws AttributeNotSetException {
		if (this.sysObjectId_ == null) {
			throw new AttributeNotSetException();
		}
		return this.sysObjectId_;
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#setSysObjectId(java.lang.String)}
	 */
	public void setSysObjectId(String sysObjectId) {
		this.sysObjectId_ = sysObjectId;
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#hasSysObjectId()}
	 */
	public boolean hasSysObjectId() {
		return (this.sysObjectId_ != null);
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#getSysLocation()}
	 */
	public String getSysLocation() throws AttributeNotSetException {
		if (this.sysLocation_ == null) {
			throw new AttributeNotSetException();
		}
		return this.sysLocation_;
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#setSysLocation(java.lang.String)}
	 */
	public void setSysLocation(String sysLocation) {
		this.sysLocation_ = sysLocation;
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#hasSysLocation()}
	 */
	public boolean hasSysLocation() {
		return (this.sysLocation_ != null);
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#getSysContact()}
	 */
	public String getSysContact() throws AttributeNotSetException {
		if (this.sysContact_ == null) {
			throw new AttributeNotSetException();
		}
		return this.sysContact_;
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#setSysContact(java.lang.String)}
	 */
	public void setSysContact(String sysContact) {
		this.sysContact_ = sysContact;
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#hasSysContact()}
	 */
	public boolean hasSysContact() {
		return (this.sysContact_ != null);
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#getSysDescr()}
	 */
	public String getSysDescr() throws AttributeNotSetException {
		if (this.sysDescr_ == null) {
			throw new AttributeNotSetException();
		}
		return this.sysDescr_;
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#setSysDescr(java.lang.String)}
	 */
	public void setSysDescr(String sysDescr) {
		this.sysDescr_ = sysDescr;
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#hasSysDescr()}
	 */
	public boolean hasSysDescr() {
		return (this.sysDescr_ != null);
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#getParent()}
	 */
	public ComputerSystem getParent() throws AttributeNotSetException {
		// Returns the stored jdo itself, typed as the model interface, and not a copy.
		if (this.parentSnmpSystemGroup_ == null) {
			throw new AttributeNotSetException();
		}
		return this.parentSnmpSystemGroup_;
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#setParent(com.seldelor.platform.model.topology.sys.ComputerSystem)}
	 */
	public void setParent(ComputerSystem parent) {
		// Any parent that is not a ComputerSystemJdo fails this cast with ClassCastException.
		this.parentSnmpSystemGroup_ = ((ComputerSystemJdo) parent);
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#hasParent()}
	 */
	public boolean hasParent() {
		return (this.parentSnmpSystemGroup_ != null);
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#getManagedSystemName()}
	 */
	public String getManagedSystemName() throws AttributeNotSetException {
		if (this.managedSystemName_ == null) {
			throw new AttributeNotSetException();
		}
		return this.managedSystemName_;
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#setManagedSystemName(java.lang.String)}
	 */
	public void setManagedSystemName(String managedSystemName) {
		this.managedSystemName_ = managedSystemName;
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#hasManagedSystemName()}
	 */
	public boolean hasManagedSystemName() {
		return (this.managedSystemName_ != null);
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#getContextIp()}
	 */
	public String getContextIp() throws AttributeNotSetException {
		if (this.contextIp_ == null) {
			throw new AttributeNotSetException();
		}
		return this.contextIp_;
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#setContextIp(java.lang.String)}
	 */
	public void setContextIp(String contextIp) {
		this.contextIp_ = contextIp;
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#hasContextIp()}
	 */
	public boolean hasContextIp() {
		return (this.contextIp_ != null);
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#getObjectType()}
	 */
	public String getObjectType() throws AttributeNotSetException {
		if (this.objectType_ == null) {
			throw new AttributeNotSetException();
		}
		return this.objectType_;
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#setObjectType(java.lang.String)}
	 */
	public void setObjectType(String objectType) {
		this.objectType_ = objectType;
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#hasObjectType()}
	 */
	public boolean hasObjectType() {
		return (this.objectType_ != null);
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#getBidiFormat()}
	 */
	public String getBidiFormat() throws AttributeNotSetException {
		if (this.bidiFormat_ == null) {
			throw new AttributeNotSetException();
		}
		return this.bidiFormat_;
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#setBidiFormat(java.lang.String)}
	 */
	public void setBidiFormat(String bidiFormat) {
		this.bidiFormat_ = bidiFormat;
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#hasBidiFormat()}
	 */
	public boolean hasBidiFormat() {
		return (this.bidiFormat_ != null);
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#getCDMSource()}
	 */
	public String getCDMSource() throws AttributeNotSetException {
		if (this.CDMSource_ == null) {
			throw new AttributeNotSetException();
		}
		return this.CDMSource_;
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#setCDMSource(java.lang.String)}
	 */
	public void setCDMSource(String CDMSource) {
		this.CDMSource_ = CDMSource;
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#hasCDMSource()}
	 */
	public boolean hasCDMSource() {
		return (this.CDMSource_ != null);
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#getLabel()}
	 */
	public String getLabel() throws AttributeNotSetException {
		if (this.label_ == null) {
			throw new AttributeNotSetException();
		}
		return this.label_;
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#setLabel(java.lang.String)}
	 */
	public void setLabel(String label) {
		this.label_ = label;
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#hasLabel()}
	 */
	public boolean hasLabel() {
		return (this.label_ != null);
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#getBidiFlag()}
	 */
	public int getBidiFlag() throws AttributeNotSetException {
		if (this.bidiFlag_ == null) {
			throw new AttributeNotSetException();
		}
		// The Integer field is unboxed only after the null check above, so an unset flag throws
		// AttributeNotSetException rather than NullPointerException.
		return this.bidiFlag_.intValue();
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#setBidiFlag(int)}
	 */
	public void setBidiFlag(int bidiFlag) {
		this.bidiFlag_ = new Integer(bidiFlag);
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#hasBidiFlag()}
	 */
	public boolean hasBidiFlag() {
		return (this.bidiFlag_ != null);
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#getDescription()}
	 */
	public String getDescription() throws AttributeNotSetException {
		if (this.description_ == null) {
			throw new AttributeNotSetException();
		}
		return this.description_;
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#setDescription(java.lang.String)}
	 */
	public void setDescription(String description) {
		this.description_ = description;
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#hasDescription()}
	 */
	public boolean hasDescription() {
		return (this.description_ != null);
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#getGuid()}
	 */
	public Guid getGuid() throws AttributeNotSetException {
		if (this.guid_ == null) {
			throw new AttributeNotSetException();
		}
		try {
			return new Guid(this.guid_);
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {
				this.guid_
			}));
			// Unlike getCmdbSource, a malformed stored GUID is reported as
			// AttributeNotSetException. Callers cannot tell a bad value from a missing one, and
			// the parse failure appears only in the log.
			throw new AttributeNotSetException();
		}
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#setGuid(com.seldelor.platform.model.Guid)}
	 */
	public void setGuid(Guid guid) {
		// Requires a non-null Guid; the GUID is stored in its string form.
		this.guid_ = guid.toString();
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#hasGuid()}
	 */
	public boolean hasGuid() {
		// True for any stored string, including one that getGuid would fail to parse.
		return (this.guid_ != null);
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#getAdminState()}
	 */
	public int getAdminState() throws AttributeNotSetException {
		if (this.adminState_ == null) {
			throw new AttributeNotSetException();
		}
		// Unboxed after the null check, as with bidiFlag.
		return this.adminState_.intValue();
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#setAdminState(int)}
	 */
	public void setAdminState(int adminState) {
		this.adminState_ = new Integer(adminState);
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#hasAdminState()}
	 */
	public boolean hasAdminState() {
		return (this.adminState_ != null);
	}

	/**
	 * Implements {@link SnmpSystemGroup#getSourceToken()}
	 */
	public String getSourceToken() throws AttributeNotSetException {
		if (this.sourceToken_ == null) {
			throw new AttributeNotSetException();
		}
		return this.sourceToken_;
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#setSourceToken(java.lang.String)}
	 */
	public void setSourceToken(String sourceToken) {
		this.sourceToken_ = sourceToken;
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#hasSourceToken()}
	 */
	public boolean hasSourceToken() {
		return (this.sourceToken_ != null);
	}

	
	/**
	 * Delegates to the BaseJdo helpers for this class, at the context's version.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		// excludeSubclass is passed through unchanged, so the BaseJdo helper decides whether rows
		// of subclasses are returned.
		return getAll(SnmpSystemGroupJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}
	
	/**
	 * Same as getAll, but the BaseJdo helper is also given the request's runId, so the result can
	 * be limited to rows from the current run.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(SnmpSystemGroupJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}
	
	/**
	 * Passes this class and the context version to the BaseJdo collector. Which rows are removed
	 * is decided there.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(SnmpSystemGroupJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * Collects all set attributes into a newly allocated map.
	 */
	public Map getAllAttributes() {
		// deleted, version, cmdbSource (possibly null), createdBy, lastModifiedTime and
		// lastModifiedBy are always put. Every other attribute is put only when set.
		Map attributes = new HashMap(13);

		// The primitive deleted and version values are boxed, so the map holds only objects.
		attributes.put("deleted", new Boolean(this.getDeleted()));
		attributes.put("version", new Long(this.getVersion()));

		try {
			// getCmdbSource returns null when unset, so the key is present with a null value. A
			// parse failure is caught below and leaves the key out entirely.
			attributes.put("cmdbSource", this.getCmdbSource());
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
		}
		
		try {
			if (this.hasSysName()) {
				attributes.put("sysName", this.getSysName());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		
		try {
			if (this.hasSysObjectId()) {
				attributes.put("sysObjectId", this.getSysObjectId());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		
		try {
			if (this.hasSysLocation()) {
				attributes.put("sysLocation", this.getSysLocation());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		
		try {
			if (this.hasSysContact()) {
				attributes.put("sysContact", this.getSysContact());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		
		try {
			if (this.hasSysDescr()) {
				attributes.put("sysDescr", this.getSysDescr());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		
		try {
			if (this.hasParent()) {
				// The parent is stored as the ComputerSystemJdo instance itself, not as its GUID,
				// so map consumers hold a live reference to the parent jdo.
				attributes.put("parent", this.getParent());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		
		try {
			if (this.hasManagedSystemName()) {
				attributes.put("managedSystemName", this.getManagedSystemName());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		
		try {
			if (this.hasContextIp()) {
				attributes.put("contextIp", this.getContextIp());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		// Put without a check, so the map can hold a null createdBy for an object made with the
		// no-argument constructor.
		attributes.put("createdBy", this.getCreatedBy());

		try {
			if (this.hasObjectType()) {
				attributes.put("objectType", this.getObjectType());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		
		try {
			if (this.hasBidiFormat()) {
				attributes.put("bidiFormat", this.getBidiFormat());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		
		try {
			if (this.hasCDMSource()) {
				attributes.put("CDMSource", this.getCDMSource());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		
		try {
			if (this.hasLabel()) {
				attributes.put("label", this.getLabel());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		
		try {
			if (this.hasBidiFlag()) {
			attributes.put("bidiFlag", new Integer(this.getBidiFlag()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		
		try {
			if (this.hasDescription()) {
				attributes.put("description", this.getDescription());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		
		try {
			if (this.hasGuid()) {
				// A stored GUID that does not parse makes getGuid throw, even though hasGuid was
				// true. The catch logs it, and no guid key is added.
				attributes.put("guid", this.getGuid());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		
		try {
			if (this.hasAdminState()) {
				attributes.put("adminState", new Integer(this.getAdminState()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		// Read through the static JDO accessor rather than getLastModifiedTime. An unset time
		// yields a null value instead of an unboxing NullPointerException, and a field not yet
		// loaded is fetched from the state manager.
		attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
		try {
			if (this.hasSourceToken()) {
				attributes.put("sourceToken", this.getSourceToken());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (this.hasDisplayName()) {
				// Called only when a name is already set, so no name is generated or written back
				// here.
				attributes.put("displayName", this.getDisplayName());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		
		// Like createdBy, this may be null, and the key is still present.
		attributes.put("lastModifiedBy", this.getLastModifiedBy());
		return attributes;
	}
	
	/**
	 * Implements {@link SnmpSystemGroup#generateDisplayName()}
	 */
	public String generateDisplayName() throws AttributeNotSetException {
		// The name is sysName purified and limited to 192 characters. For example, sysName
		// "router1" gives "router1".
		String name = "";

		String sysNamePart = "";
		// getSysName throws when sysName is unset, so no name is produced and getDisplayName
		// passes the exception on without setting displayName_.
		sysNamePart = "" + this.getSysName();
		name += sysNamePart;
		// purifyString is the BaseJdo helper also used in updateJdoByObj with the same limit, so a
		// generated name is cleaned the same way as the stored sysName.
		return purifyString(name, 192);
	}

	/**
	 * Convenience form that starts with an empty source-token map and returns the persisted jdo.
	 */
	public static SnmpSystemGroupJdo persistJdo(SnmpSystemGroup obj, TopologyActionContext ctx)
		throws GuidExistsException, AccessException, MissingKeyException {
		return persistJdo(obj, new HashMap(), ctx);
	}
	
	public static SnmpSystemGroupJdo persistJdo(SnmpSystemGroup obj, Map stknGuidMap, TopologyActionContext ctx)
		throws GuidExistsException, AccessException, MissingKeyException {

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		
		// We want to log all problems but not fail the whole exchange if guid naming fails
		try {
			// guidMap receives the naming results. getTopGuid and getMasterGuid later pick the
			// GUID used to create, and to look up, each object.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
			if (Props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap);
			}
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			// The cause is logged here but not attached to the thrown exception, which carries
			// only the localized message. The caller therefore persists nothing for this object.
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		JdoUpdateMap updateMap = new JdoUpdateMap();
		// Everything is first queued in updateMap, including recursive parent work. The store is
		// written once, afterwards.
		SnmpSystemGroupJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// updatePersistentStore applies everything the recursive worker queued, including work for
		// the parent reached through persistOther. If it throws, the alias update below is
		// skipped.
		updatePersistentStore(updateMap, ctx);
		
		log_.debug("Updating GUIDs");
		// Aliases are updated only after the store write, and only when GUID aliasing is enabled;
		// the same setting gates correlateGuids before persisting.
		if( Props.getTopomgrGuidAliasing()) {
			updateGuids(guidMap);
		}
		log_.debug("Updating GUIDs - done");
		
		// May be null when the worker's final lookup finds no SnmpSystemGroupJdo under the
		// object's GUID. The worker logs that case but does not throw.
		return jdo;
	}
	
	/**
	 * Recursive worker. The caller supplies guidMap, processedObjs and updateMap, and must write
	 * updateMap to the store afterwards.
	 */
	public static SnmpSystemGroupJdo persistJdo(SnmpSystemGroup obj, List guidMap,
		TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
		throws GuidExistsException, AccessException, MissingKeyException {

		try {
			// The parent is persisted first, so that it is already in the update map when
			// updateJdoByObj resolves it through ComputerSystemJdo.findJdo.
			if (obj.hasParent()) {
				// persistOther handles the parent with the same guidMap, processedObjs and
				// updateMap. A parent already handled in this exchange is then found again rather
				// than duplicated.
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
		} catch (AttributeNotSetException ex) {
			// If the parent cannot be read, the failure is only logged. The object itself is still
			// persisted, without its parent having been persisted first.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// The hit may be any BaseJdo class, because the queued match compares GUIDs only. The
		// branches below sort out the class.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if ( existingJdo == null) {
			// A new object is given the top GUID, which is the same GUID findJdo compares queued
			// jdos against. A second persist of the same object in this exchange therefore finds
			// this jdo in updateMap.
			Guid masterGuid = getTopGuid(guidMap, obj);
			if ( masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {
					obj
				}));
				// With no top GUID there is no identity to store under, so the whole object is
				// rejected.
				throw new MissingKeyException();
			}
			SnmpSystemGroupJdo jdo = new SnmpSystemGroupJdo(masterGuid, ctx);
			// We keep track of the new GUID that we generate for this new object
			try {
				if (obj.hasSourceToken()) {
					// If a token repeats within one exchange, the later GUID replaces the earlier
					// one.
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					// Objects without a source token share the empty-string key. Its value is a
					// Set of GUIDs, while token keys map to a single Guid, so readers of this map
					// must handle both value types.
					if (stknGuidMap.containsKey("")) {
						// The set is changed in place. The remove and put that follow store the
						// same set under the same key, so the map ends up holding one growing set.
						Set guidSet = (Set) stknGuidMap.get("");
						guidSet.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", guidSet);
					} else {
						Set guidSet = new HashSet();
						guidSet.add(masterGuid);
						stknGuidMap.put("", guidSet);
					}
				}
			} catch (AttributeNotSetException ex) {
				// This should not be possible, but just to be safe
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// A new jdo is queued as new before its attributes are applied, with overwrite true,
			// so every incoming value is taken.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
		} else {
			// The no-op entry puts the existing jdo among updateMap's jdos. Later findJdo calls in
			// this exchange can then match it there without another store query.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			// We keep track of the GUID that we used for this (existing) object
			try {
				if (obj.hasSourceToken()) {
					// For an existing object the stored GUID is recorded, not the newly computed
					// top GUID. The two can differ when the match came from the store by master
					// GUID.
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else {
					if (stknGuidMap.containsKey("")) {
						Set guidSet = (Set) stknGuidMap.get("");
						guidSet.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", guidSet);
					} else {
						Set guidSet = new HashSet();
						guidSet.add(existingJdo.getGuid());
						stknGuidMap.put("", guidSet);
					}
				}
			} catch (AttributeNotSetException ex) {
				// This should not be possible, but just to be safe
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			
			// Overwrite is allowed when the stored object is deleted, or when the request priority
			// is less than or equal to the stored one, so a lower number wins. For example, with
			// stored priority 5, a request at 3 or 5 overwrites set fields, while a request at 7
			// only fills fields that are still null.
			boolean overwrite = (existingJdo.getDeleted()
				|| (ctx.getRequestContext().getPriority() <= existingJdo.getPriority()) ? true
				: false);
			// A deleted match is revived by queuing deleted=false, and its fields are then
			// overwritten.
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted",
					new Boolean(false)));
			}
			// The stored priority is lowered only on a strictly smaller request value. With stored
			// 5, a request at 3 records 3, and a request at 5 leaves it unchanged.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
					new Integer(ctx.getRequestContext().getPriority())));
			}

			// There are three cases. If the found jdo is this class or a subclass, it is updated
			// in place. If it is a superclass, it is morphed into a new SnmpSystemGroupJdo. If it
			// is unrelated, it is flagged deleted and a new jdo is built under the same GUID.
			if (SnmpSystemGroupJdo.class.isAssignableFrom(existingJdo.getClass())) { 
				((SnmpSystemGroupJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				// Update runId if needed
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					// runId is refreshed only in this branch. The morph and replacement branches
					// build new jdos, and their constructor already takes the request's runId.
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",
						new Long(ctx.getRequestContext().getRunId())));
				}
			} else if ( existingJdo.getClass().isAssignableFrom(SnmpSystemGroupJdo.class)) { 
				// The morph branch applies when the stored object belongs to a superclass of this
				// class. For example, a generic jdo stored under this GUID is replaced by a full
				// SnmpSystemGroupJdo that keeps its identity.
				log_.debug( "Need to morph - Object exists with super class " + existingJdo.getClass());
				SnmpSystemGroupJdo jdo;
				try {
					// The morph target reuses the existing GUID and primary key rather than the
					// key the constructor derives, so it takes over the same identity.
					jdo = new SnmpSystemGroupJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					// Without a readable GUID there is nothing to morph into, so the whole object
					// is rejected and the caller sees MissingKeyException.
					throw new MissingKeyException();
				}

				// The order matters. The superclass values are copied first, then the morph is
				// registered, and only then are the request values applied, so incoming data
				// overrides copied data only where overwrite allows.
				existingJdo.copyJdo( jdo, updateMap);
				// morphJdo is a BaseJdo helper that records in updateMap that existingJdo is being
				// replaced by jdo. Updates queued for jdo after this refer to the replacement.
				morphJdo( existingJdo, jdo, updateMap);
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
			} else {
				// Unrelated class: flag the existing object as deleted and build a new one
				log_.debug("Want class SnmpSystemGroupJdo, got " + existingJdo.getClass().getName());
				// The old object is only flagged deleted, and the replacement keeps its GUID.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted",
					new Boolean(true)));
				try {
					SnmpSystemGroupJdo jdo = new SnmpSystemGroupJdo(existingJdo.getGuid(), ctx);
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				} catch (AttributeNotSetException ex) {
					// If the old GUID cannot be read, the old object stays queued as deleted and
					// no replacement is built. The final lookup below then finds no jdo of this
					// class.
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}
		// The result is looked up again instead of using a local variable, because the object that
		// ends up registered may be the existing jdo, a morph target or a new jdo, depending on
		// the branch taken above.
		BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
		// Any other class found under the GUID yields null rather than a ClassCastException.
		SnmpSystemGroupJdo objToReturn = (foundJdo instanceof SnmpSystemGroupJdo) ? (SnmpSystemGroupJdo) foundJdo : null;
		// When nothing matches, findJdoTest is run only for its logged diagnostics, and null is
		// returned to the caller.
		if ((objToReturn == null) || (!(objToReturn instanceof SnmpSystemGroupJdo))) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {
				"SnmpSystemGroupJdo"
			}));
		}
		return objToReturn;
	}
	
	/**
	 * Returns the source-token map filled during persisting, which holds token to GUID, plus the
	 * empty-string key to a Set of GUIDs.
	 */
	public static Map persistJdo2(SnmpSystemGroup obj, TopologyActionContext ctx) 
		throws GuidExistsException, AccessException, MissingKeyException {
		
		// A fresh map is filled by this call alone, so the result lists only the tokens and GUIDs
		// from this one object and whatever the recursion reached.
		Map stknGuidMap = new HashMap();
		persistJdo(obj, stknGuidMap, ctx);
		return stknGuidMap;
	}

	/**
	 * Returns null when the object has no GUID, or when reading it fails.
	 */
	public static BaseJdo getJdoByGuid(SnmpSystemGroup obj, TopologyActionContext ctx) {
		try {
			// hasGuid is checked first, so getGuid is not made to throw for an unset GUID. The
			// null check covers a model implementation that reports a GUID it cannot return.
			if ((!obj.hasGuid()) || (obj.getGuid() == null)) {
				return null;
			}
			// Delegates to the Guid overload below, which first resolves the GUID to its alias
			// master.
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

			return null;
		}
	}
	
	/**
	 * Looks up the jdo by the master GUID computed for the object.
	 */
	public static BaseJdo getJdo(SnmpSystemGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
		} catch (Throwable ex) {
			// Unlike persistJdo, a naming failure here returns null instead of throwing, and
			// correlateGuids is never run.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}

		// If there is no master GUID but there is a top GUID, the result is null, meaning the
		// object is not stored yet. If both are missing, MissingKeyException is thrown.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if ( masterGuid == null) {
				Guid topGuid = getTopGuid( guidMap, obj);
				if ( topGuid == null) 
					throw new MissingKeyException();

				return null;
		}
		
		try {
			// The master GUID is queried as it is, without the alias resolution that
			// getJdoByGuid(Guid, ...) applies.
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}

	}
	
	/**
	 * The GUID is resolved to its alias master before querying. If no master is found, or lookup
	 * fails, the result is null and no exception is thrown.
	 */
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
		try {
			// Which GUID counts as master is decided by GuidAliasing. A GUID with no master is
			// treated as not stored.
			Guid master = GuidAliasing.findMaster( guid);
			if ( master == null) {
				log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SnmpSystemGroupJdo not found : " + guid);
				return null;
			}

			return getJdoByGuidInternal( master, ctx);
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
			return null;
		}
	}
	
	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
		try {
			// Only the row for the context's version is matched. The version is appended as a
			// literal, and the GUID is passed as a parameter.
			String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			// The list carries one parameter, matching the single declaration in paramDecl below.
			List paramList = new Vector<String>();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";
			// runQuerySingle is a BaseJdo helper that returns one match or null. For example, with
			// context version 4 the filter reads guid_ == param1 && version_ == 4.
			BaseJdo result = runQuerySingle( filter, paramDecl, paramList, SnmpSystemGroupJdo.class, ctx.getPersistenceManager());
			if( result != null) {
				log_.debug( "com.seldelor.platform.model.topology.sys.SnmpSystemGroup found : " + guid);
				return result;
			}

			// A miss is logged at debug level only, and null is returned. findJdo and its callers
			// treat null as not stored yet.
			log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.sys.SnmpSystemGroupJdo not found - " + filter);
			return null;
		} catch (Exception ex) {
			// Query failures are logged and turned into null, so a caller cannot tell a failed
			// query from a missing row.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);

			return null;
		}

	}
	
	/**
	 * Objects already queued in this exchange are matched first, by top GUID, so that objects
	 * created earlier in the same run are found before they reach the store. Only after that is
	 * the store queried, by master GUID. A missing top GUID throws MissingKeyException.
	 */
	public static BaseJdo findJdo(SnmpSystemGroup obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {
		
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {
				obj
			}));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);

		Set updatedJdos = updateMap.getJdos();
		// Only the GUID of queued jdos is compared here, not their class.
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = ((BaseJdo) iter.next());
			try {
				// getGuid parses each queued jdo's stored string. A jdo whose GUID is unreadable
				// is logged and skipped, so the search continues with the others.
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				// This should not be possible, but just to be safe
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
		
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// With no master GUID the object is treated as not stored, and null is returned without
		// any query.
		if ( masterGuid == null) return null;
 
		return getJdoByGuidInternal( masterGuid, ctx);
	}
	
	/**
	 * A MissingKeyException from the lookup is rethrown with this class name as its message. Any
	 * other miss returns null.
	 */
	public static BaseJdo findJdo(SnmpSystemGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean missingKey = false;
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}
		if (missingKey) {
			// Only the class name survives as the message. The original exception and its cause
			// are dropped.
			throw new MissingKeyException(OBJECT_CLASS_NAME);
		}
		
		return null;
	}
	
	/**
	 * Queued jdos are matched by their parent key, and only after that by GUID. The key map is
	 * cleared in the finally block on every path.
	 */
	public static BaseJdo findSpecificJdo(SnmpSystemGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {
		
		Map objKeys = null;
		
		try {
			// ToDo - should we filter by class name?
			Set updatedJdos = updateMap.getJdos();

			// getJdoKeys resolves the parent once, so every sameJdo call in the loop compares
			// against the same resolved parent jdo.
			objKeys = getJdoKeys(obj, ctx, updateMap);
	
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo) iter.next();
				// Unlike the GUID-based findJdo, this filters queued jdos by class before
				// comparing keys. The first queued SnmpSystemGroupJdo with the same parent wins.
				if ((j instanceof SnmpSystemGroupJdo)
					&& ((( SnmpSystemGroupJdo )j).sameJdo(obj, objKeys, ctx, updateMap))) {
					return j;
				}
			}
			
			// getJdo runs the naming utility again to compute GUIDs, and then queries the store by
			// master GUID.
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if ( jdo != null) 
				return jdo;
			
			return null;
		} finally {
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}
	
	/**
	 * Used only for diagnostics from persistJdo. Its matching goes through sameJdoTest, which logs
	 * mismatches.
	 */
	public static BaseJdo findJdoTest(SnmpSystemGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {
		// The result is the same as that of findSpecificJdoTest. This wrapper only keeps the same
		// shape as findJdo.
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		
		return null;
	}
	
	public static BaseJdo findSpecificJdoTest(SnmpSystemGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {
			
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();
			// Queued jdos are filtered by interface before being cast to this class.
			if ((j instanceof SnmpSystemGroup)
				&& (((SnmpSystemGroupJdo) j).sameJdoTest(obj, ctx, updateMap))) {
				return j;
			}
		}
		// Falls back to a store lookup through getJdo when no queued jdo passes sameJdoTest.
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if ( jdo != null) 
			return jdo;
		
		return null;
	}
	
	/**
	 * The parent is the only identifying key. An object with no resolved parent never matches a
	 * queued jdo.
	 */
	public boolean sameJdo(SnmpSystemGroup obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean notSame = false;
		if ( !notSame) {
			// getJdoKeys stores whatever ComputerSystemJdo.findJdo returned, which can be null. A
			// parent that resolves to null is therefore treated like no parent at all.
			if ( objKeys.get("parentSnmpSystemGroup") != null) {
				BaseJdo objVal = (BaseJdo) objKeys.get("parentSnmpSystemGroup");
				BaseJdo jdoVal = ( BaseJdo)findLatestValue( this, "parent", parentSnmpSystemGroup_, updateMap);
				// jdoCompare is the BaseJdo comparison of the two parent jdos. A false result
				// means the queued jdo belongs to a different parent.
				if ( !jdoCompare( objVal, jdoVal)) {
					// We need to stop looking for conflicts as soon as we detect one, 
					// or we're missing a parent.
					notSame = true;
				}
			} else {
				notSame = true;
			} 
		}
		if (!notSame) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Unlike sameJdo, an object without a parent counts as the same here. A mismatch or an
	 * unreadable parent is logged with a fresh exception, so the stack trace is captured.
	 */
	public boolean sameJdoTest(SnmpSystemGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {
		
		boolean notSame = false;
		if ( !notSame) {
			try {
				if ( obj.hasParent()) {
					// Resolves the parent again on each call instead of taking a precomputed key
					// map, so diagnostics reflect the current update map.
					BaseJdo objVal = ComputerSystemJdo.findJdo( obj.getParent(), ctx, updateMap);
					BaseJdo jdoVal = ( BaseJdo)findLatestValue( this, "parent", parentSnmpSystemGroup_, updateMap);
					if ( !jdoCompare( objVal, jdoVal)) {
						// We need to stop looking for conflicts as soon as we detect one, 
						// or we're missing a parent.
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
							OBJECT_CLASS_NAME, jdoVal, objVal
						}), new Exception());
					}
				} 
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
					OBJECT_CLASS_NAME, "parent"
				}), new Exception());
				// A parent that cannot be read counts as a mismatch, which is the same outcome as
				// in sameJdo.
				notSame = true;
			}
		}

		if (!notSame) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Collects the key jdos (the parent) used to identify the object.
	 */
	public static Map getJdoKeys(SnmpSystemGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);

		try {
			if (obj.hasParent()) {
				// ComputerSystemJdo.findJdo may return null, and that null is stored under the
				// key. sameJdo then treats it as a missing parent.
				keys.put("parentSnmpSystemGroup", ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
				OBJECT_CLASS_NAME, "parent"
			}), new Exception());
		} catch (MissingKeyException mkex) {
			// A missing key while resolving the parent is logged and leaves the key out. The
			// caller then gets a map that matches no queued jdo in sameJdo.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
		return keys;
	}
	
	/**
	 * No attributes are compared, so any non-null argument counts as similar.
	 */
	public boolean similarJdo(SnmpSystemGroupJdo obj) {
		if (obj == null) {
			return false;
		}
		boolean notSimilar = false;
		if (!notSimilar) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Every change is queued in updateMap, and the fields themselves change only when updateNow is
	 * true. Any exception in the body is logged and rethrown as MissingKeyException, so a failure
	 * part-way leaves the updates queued so far in the map.
	 */
	public void updateJdoByObj(SnmpSystemGroup obj, List guidMap,
		TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap,
		boolean updateNow, boolean overwrite) throws MissingKeyException {

		// An object already handled in this exchange is skipped. It is marked only after the
		// parent and sysName steps below.
		if( processedObjs.contains(obj))
			return;

		try {
			// The format is chosen in order: the format stored on this jdo, then the request
			// format, then the literal default.
			String bidiFormat = null;
			if (this.hasBidiFormat()) {
				bidiFormat = this.getBidiFormat();
			} else {
				bidiFormat = ctx.getRequestContext().getBidiFormat();
			}

			if (bidiFormat == null) {
				bidiFormat = "ILYNN";
			}

			// The request flag is read before the incoming object's flag is set to 3. The
			// per-field transforms below test this local value, not the object's.
			int bidiFlag = ctx.getRequestContext().getBidiFlag();
			// This mutates the caller's object. The bidiFormat and bidiFlag written further down
			// come from these values.
			obj.setBidiFormat(bidiFormat);
			obj.setBidiFlag(3);

			try {
				if ( obj.hasParent()) {
					ComputerSystemJdo parentJdo = (ComputerSystemJdo) ComputerSystemJdo
						.findJdo(obj.getParent(), guidMap, ctx, updateMap);
					// If the parent cannot be found, the parent link is left untouched and nothing
					// is logged.
					if (parentJdo != null) {
						// The parent link is queued whether or not overwrite holds. The field
						// itself and the back-reference change only when the parent was unset or
						// overwrite is true.
						updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo,
							null, false));

						// The rule used for each attribute below: an incoming value is written
						// only when the stored one is null or overwrite is true. With updateNow
						// false, as in every call shown, fields change only through the queued
						// updates.
						if ( (parentSnmpSystemGroup_ == null) || overwrite) {
							if (updateNow) {
								log_.debug("Updating Now parentSnmpSystemGroup");
								parentSnmpSystemGroup_ = parentJdo;
							}
							// The parent is given a back-reference to this jdo. Its previous
							// snmpSystemGroup is queued as a no-op, so that it takes part in the
							// same update.
							updateMap.add(parentJdo, new JdoObjectUpdate(parentJdo, "snmpSystemGroup", this, true, GivesDetails.class, false));
							BaseJdo xJdo = parentJdo.snmpSystemGroup_;
							if( xJdo != null)	// is this still true now that it's a composite?
								updateMap.add( xJdo, new JdoNoOpUpdate( xJdo));
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			String strVal;
			try {
				if ( obj.hasSysName() ) {
					// For example, with overwrite false, a stored sysName of "a" stays even if the
					// incoming object says "b", while a stored null takes "b".
					if ( (sysName_ == null) || overwrite) {
						// String attributes are purified and limited to 192 characters, then
						// BiDi-transformed when the object has a format and the request flag is
						// not 3. Description instead goes through purifyBlob, with no such limit.
						strVal = purifyString(obj.getSysName(), 192);
						if ( obj.hasBidiFormat() && (bidiFlag != 3)) {
							log_.debug( "BiDi Transf of" + "sysName");
							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
						}

						updateMap.add(this, new JdoPrimitiveUpdate(this, "sysName",
							strVal));
						if (updateNow) {
							sysName_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			processedObjs.add(obj);
			try {
				if ( obj.hasSysObjectId() ) {
					if ( (sysObjectId_ == null) || overwrite) {
						// Uses the same 192-character limit as sysName and generateDisplayName. A
						// longer incoming value is cut down by purifyString before it is queued.
						strVal = purifyString(obj.getSysObjectId(), 192);
						if ( obj.hasBidiFormat() && (bidiFlag != 3)) {
							log_.debug( "BiDi Transf of" + "sysObjectId");
							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
						}

						updateMap.add(this, new JdoPrimitiveUpdate(this, "sysObjectId",
							strVal));
						if (updateNow) {
							sysObjectId_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if ( obj.hasSysLocation() ) {
					if ( (sysLocation_ == null) || overwrite) {
						strVal = purifyString(obj.getSysLocation(), 192);
						if ( obj.hasBidiFormat() && (bidiFlag != 3)) {
							log_.debug( "BiDi Transf of" + "sysLocation");
							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
						}

						updateMap.add(this, new JdoPrimitiveUpdate(this, "sysLocation",
							strVal));
						if (updateNow) {
							sysLocation_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if ( obj.hasSysContact() ) {
					if ( (sysContact_ == null) || overwrite) {
						strVal = purifyString(obj.getSysContact(), 192);
						if ( obj.hasBidiFormat() && (bidiFlag != 3)) {
							log_.debug( "BiDi Transf of" + "sysContact");
							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
						}

						updateMap.add(this, new JdoPrimitiveUpdate(this, "sysContact",
							strVal));
						if (updateNow) {
							sysContact_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if ( obj.hasSysDescr() ) {
					if ( (sysDescr_ == null) || overwrite) {
						strVal = purifyString(obj.getSysDescr(), 192);
						if ( obj.hasBidiFormat() && (bidiFlag != 3)) {
							log_.debug( "BiDi Transf of" + "sysDescr");
							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
						}

						updateMap.add(this, new JdoPrimitiveUpdate(this, "sysDescr",
							strVal));
						if (updateNow) {
							sysDescr_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if ( obj.hasManagedSystemName() ) {
					if ( (managedSystemName_ == null) || overwrite) {
						// managedSystemName follows the same null-or-overwrite rule, purifying and
						// transform steps as the other string attributes.
						strVal = purifyString(obj.getManagedSystemName(), 192);
						if ( obj.hasBidiFormat() && (bidiFlag != 3)) {
							log_.debug( "BiDi Transf of" + "managedSystemName");
							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
						}

						updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName",
							strVal));
						if (updateNow) {
							managedSystemName_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if ( obj.hasContextIp() ) {
					if ( (contextIp_ == null) || overwrite) {
						// The incoming contextIp goes through the common rule, while the
						// constructor of a new jdo has already set contextIp from the request
						// context.
						strVal = purifyString(obj.getContextIp(), 192);
						if ( obj.hasBidiFormat() && (bidiFlag != 3)) {
							log_.debug( "BiDi Transf of" + "contextIp");
							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
						}

						updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp",
							strVal));
						if (updateNow) {
							contextIp_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				// objectType is always written when present, ignoring overwrite, and its
				// AttributeNotSetException is dropped without logging.
				if ( obj.hasObjectType() ) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType",
						obj.getObjectType()));
					if (updateNow) {
						objectType_ = obj.getObjectType();
					}
				}
			} catch (AttributeNotSetException ex) {
			}

			try {
				if ( obj.hasBidiFormat() ) {
					if ( (bidiFormat_ == null) || overwrite) {
						// obj was given a non-null format above, so the stored format is set
						// whenever it is still null or overwrite holds.
						strVal = purifyString(obj.getBidiFormat(), 192);
						if ( obj.hasBidiFormat() && (bidiFlag != 3)) {
							log_.debug( "BiDi Transf of" + "bidiFormat");
							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
						}

						updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat",
							strVal));
						if (updateNow) {
							bidiFormat_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if ( obj.hasCDMSource() ) {
					if ( (CDMSource_ == null) || overwrite) {
						strVal = purifyString(obj.getCDMSource(), 192);
						if ( obj.hasBidiFormat() && (bidiFlag != 3)) {
							log_.debug( "BiDi Transf of" + "CDMSource");
							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
						}

						updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource",
							strVal));
						if (updateNow) {
							CDMSource_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if ( obj.hasLabel() ) {
					if ( (label_ == null) || overwrite) {
						// label is cleaned and transformed like the other strings before being
						// queued.
						strVal = purifyString(obj.getLabel(), 192);
						if ( obj.hasBidiFormat() && (bidiFlag != 3)) {
							log_.debug( "BiDi Transf of" + "label");
							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
						}

						updateMap.add(this, new JdoPrimitiveUpdate(this, "label",
							strVal));
						if (updateNow) {
							label_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				// The stored flag follows the incoming object's flag, which was set to 3 above.
				if ( obj.hasBidiFlag() ) {
					if ( (bidiFlag_ == null) || overwrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag",
							new Integer(obj.getBidiFlag())));
						if (updateNow) {
							bidiFlag_ = new Integer(obj.getBidiFlag());
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				// Description is purified as a blob, so it is not limited to 192 characters like
				// the other strings.
				if ( obj.hasDescription() ) {
					if ( (description_ == null) || overwrite) {
						// purifyBlob takes no length argument, unlike purifyString, so a long
						// description is kept whole.
						strVal = purifyBlob(obj.getDescription());
						if ( obj.hasBidiFormat() && (bidiFlag != 3)) {
							log_.debug( "BiDi Transf of" + "description");
							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
						}

						updateMap.add(this, new JdoPrimitiveUpdate(this, "description",
							strVal));
						if (updateNow) {
							description_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if ( obj.hasAdminState() ) {
					if ( (adminState_ == null) || overwrite) {
						// adminState is an int attribute, so it skips the string purifying and
						// transform steps and is queued boxed.
						updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState",
							new Integer(obj.getAdminState())));
						if (updateNow) {
							adminState_ = new Integer(obj.getAdminState());
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if ( obj.hasSourceToken() ) {
					if ( (sourceToken_ == null) || overwrite) {
						strVal = purifyString(obj.getSourceToken(), 192);
						// The stored source token is also purified and may be BiDi-transformed, so
						// it can differ from the key recorded in the source-token map.
						if ( obj.hasBidiFormat() && (bidiFlag != 3)) {
							log_.debug( "BiDi Transf of" + "sourceToken");
							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
						}

						updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken",
							strVal));
						if (updateNow) {
							sourceToken_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException) ex;
			} else {
				// Checked exceptions other than MissingKeyException, and runtime ones such as a
				// ClassCastException from the parent cast, are reported as MissingKeyException
				// with a generic message. The original is only in the log.
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
		}
	}
	
	/**
	 * Only non-null fields are copied, so the target keeps its own values where this jdo has none.
	 * pk, version, deleted, runId and priority are not copied. The parent goes through
	 * checkForMorphTarget, so it points at any morphed replacement.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

		if ( !(copyToJdo instanceof SnmpSystemGroupJdo)) { 
			// A target of another class is refused with only a log entry, and nothing is copied.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		SnmpSystemGroupJdo jdo = (SnmpSystemGroupJdo)copyToJdo;
		try {
			if (this.parentSnmpSystemGroup_ != null) {
				jdo.parentSnmpSystemGroup_ = ( ComputerSystemJdo)updateMap.checkForMorphTarget( this.parentSnmpSystemGroup_);
			}
			if (this.sysName_ != null) {
				jdo.sysName_ = this.sysName_;
			}
			if (this.sysObjectId_ != null) {
				jdo.sysObjectId_ = this.sysObjectId_;
			}
			if (this.sysLocation_ != null) {
				jdo.sysLocation_ = this.sysLocation_;
			}
			if (this.sysContact_ != null) {
				jdo.sysContact_ = this.sysContact_;
			}
			if (this.sysDescr_ != null) {
				jdo.sysDescr_ = this.sysDescr_;
			}
			if (this.managedSystemName_ != null) {
				jdo.managedSystemName_ = this.managedSystemName_;
			}
			if (this.cmdbSource_ != null) {
				jdo.cmdbSource_ = this.cmdbSource_;
			}
			if (this.contextIp_ != null) {
				jdo.contextIp_ = this.contextIp_;
			}
			// The audit fields createdBy, lastModifiedTime and lastModifiedBy are copied too. A
			// target therefore keeps the old object's creator and times instead of its own.
			if (this.createdBy_ != null) {
				jdo.createdBy_ = this.createdBy_;
			}
			if (this.objectType_ != null) {
				jdo.objectType_ = this.objectType_;
			}
			if (this.bidiFormat_ != null) {
				jdo.bidiFormat_ = this.bidiFormat_;
			}
			if (this.CDMSource_ != null) {
				jdo.CDMSource_ = this.CDMSource_;
			}
			if (this.label_ != null) {
				jdo.label_ = this.label_;
			}
			if (this.bidiFlag_ != null) {
				jdo.bidiFlag_ = this.bidiFlag_;
			}
			if (this.description_ != null) {
				jdo.description_ = this.description_;
			}
			if (this.guid_ != null) {
				// guid_ is copied whenever it is set, so the target ends up with this object's
				// GUID even if its constructor stored another.
				jdo.guid_ = this.guid_;
			}
			if (this.adminState_ != null) {
				jdo.adminState_ = this.adminState_;
			}
			if (this.lastModifiedTime_ != null) {
				jdo.lastModifiedTime_ = this.lastModifiedTime_;
			}
			if (this.sourceToken_ != null) {
				jdo.sourceToken_ = this.sourceToken_;
			}
			if (this.displayName_ != null) {
				jdo.displayName_ = this.displayName_;
			}
			if (this.lastModifiedBy_ != null) {
				jdo.lastModifiedBy_ = this.lastModifiedBy_;
			}
		} catch (Exception ex) {
			// A failure part-way is logged, and the fields copied before it stay on the target.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}

		return;
	}

	public void removeJdoRefs(TopologyActionContext ctx) {
		
	}
	
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		
	}

	public void deleteJdoRefs(TopologyActionContext ctx) {
		
	}
	
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		
	}
	
	/**
	 * @see BaseJdo#restoreJdo(com.seldelor.topomgr.context.TopologyActionContext)
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		// Restoring only clears the deleted flag. Attributes are left as they are.
		undelete();
	}
	
	/**
	 * @see BaseJdo#compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo, boolean, boolean)
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		// Starts with an empty reference map for cycle tracking.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * refMap stops recursion on cyclic graphs: a pair already seen returns empty results. A
	 * non-matching type also returns results with no nested differences. Parent, contextIp,
	 * objectType, CDMSource and displayName are not compared.
	 */
	public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		if (refMap.get(this, other) != null) {
			return new ObjectCompareResults(this, other);
		}
		
		ObjectCompareResults results = new ObjectCompareResults(this, other);
		refMap.put(this, other, results);
		
		SnmpSystemGroupJdo obj;

		try {
			obj = (SnmpSystemGroupJdo) other;
		} catch (Exception ex) {
			return results;
		}
		
		// Each attribute block records a difference when exactly one side is null, or when both
		// are set and not equal; two nulls record nothing. For example, a sysName of "a" against
		// null gives a nested result of ("a", null).
		if ((this.sysName_ != null) || (obj.sysName_ != null) ) {
			if (this.sysName_ == null) {
				results.addNestedResults("sysName", new PrimitiveCompareResults(null, obj.sysName_));
			} else if (obj.sysName_ == null) {
				results.addNestedResults("sysName", new PrimitiveCompareResults(this.sysName_, null));
			} else if (!this.sysName_.equals(obj.sysName_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.SnmpSystemGroupJdo - Diff = sysName");
				results.addNestedResults("sysName", new PrimitiveCompareResults(this.sysName_, obj.sysName_));
			}
		}
			
		if ((this.sysObjectId_ != null) || (obj.sysObjectId_ != null) ) {
			if (this.sysObjectId_ == null) {
				results.addNestedResults("sysObjectId", new PrimitiveCompareResults(null, obj.sysObjectId_));
			} else if (obj.sysObjectId_ == null) {
				results.addNestedResults("sysObjectId", new PrimitiveCompareResults(this.sysObjectId_, null));
			} else if (!this.sysObjectId_.equals(obj.sysObjectId_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.SnmpSystemGroupJdo - Diff = sysObjectId");
				results.addNestedResults("sysObjectId", new PrimitiveCompareResults(this.sysObjectId_, obj.sysObjectId_));
			}
		}
			
		if ((this.sysLocation_ != null) || (obj.sysLocation_ != null) ) {
			if (this.sysLocation_ == null) {
				results.addNestedResults("sysLocation", new PrimitiveCompareResults(null, obj.sysLocation_));
			} else if (obj.sysLocation_ == null) {
				results.addNestedResults("sysLocation", new PrimitiveCompareResults(this.sysLocation_, null));
			} else if (!this.sysLocation_.equals(obj.sysLocation_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.SnmpSystemGroupJdo - Diff = sysLocation");
				results.addNestedResults("sysLocation", new PrimitiveCompareResults(this.sysLocation_, obj.sysLocation_));
			}
		}
			
		if ((this.sysContact_ != null) || (obj.sysContact_ != null) ) {
			if (this.sysContact_ == null) {
				results.addNestedResults("sysContact", new PrimitiveCompareResults(null, obj.sysContact_));
			} else if (obj.sysContact_ == null) {
				results.addNestedResults("sysContact", new PrimitiveCompareResults(this.sysContact_, null));
			} else if (!this.sysContact_.equals(obj.sysContact_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.SnmpSystemGroupJdo - Diff = sysContact");
				results.addNestedResults("sysContact", new PrimitiveCompareResults(this.sysContact_, obj.sysContact_));
			}
		}
			
		if ((this.sysDescr_ != null) || (obj.sysDescr_ != null) ) {
			if (this.sysDescr_ == null) {
				results.addNestedResults("sysDescr", new PrimitiveCompareResults(null, obj.sysDescr_));
			} else if (obj.sysDescr_ == null) {
				results.addNestedResults("sysDescr", new PrimitiveCompareResults(this.sysDescr_, null));
			} else if (!this.sysDescr_.equals(obj.sysDescr_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.SnmpSystemGroupJdo - Diff = sysDescr");
				results.addNestedResults("sysDescr", new PrimitiveCompareResults(this.sysDescr_, obj.sysDescr_));
			}
		}
			
		if ((this.managedSystemName_ != null) || (obj.managedSystemName_ != null) ) {
			if (this.managedSystemName_ == null) {
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
			} else if (obj.managedSystemName_ == null) {
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.managedSystemName_, null));
			} else if (!this.managedSystemName_.equals(obj.managedSystemName_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.SnmpSystemGroupJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.managedSystemName_, obj.managedSystemName_));
			}
		}
			
		// The audit fields are compared as well, so two jdos with identical attributes differ if
		// they were created or changed by different users.
		if ((this.createdBy_ != null) || (obj.createdBy_ != null) ) {
			if (this.createdBy_ == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
			} else if (obj.createdBy_ == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(this.createdBy_, null));
			} else if (!this.createdBy_.equals(obj.createdBy_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.SnmpSystemGroupJdo - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(this.createdBy_, obj.createdBy_));
			}
		}
			
		if ((this.bidiFormat_ != null) || (obj.bidiFormat_ != null) ) {
			if (this.bidiFormat_ == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
			} else if (obj.bidiFormat_ == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.bidiFormat_, null));
			} else if (!this.bidiFormat_.equals(obj.bidiFormat_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.SnmpSystemGroupJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.bidiFormat_, obj.bidiFormat_));
			}
		}
			
		if ((this.label_ != null) || (obj.label_ != null) ) {
			if (this.label_ == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
			} else if (obj.label_ == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(this.label_, null));
			} else if (!this.label_.equals(obj.label_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.SnmpSystemGroupJdo - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(this.label_, obj.label_));
			}
		}
			
		if ((this.bidiFlag_ != null) || (obj.bidiFlag_ != null) ) {
			if (this.bidiFlag_ == null) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
			} else if (obj.bidiFlag_ == null) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.bidiFlag_, null));
			} else if (!this.bidiFlag_.equals(obj.bidiFlag_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.SnmpSystemGroupJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.bidiFlag_, obj.bidiFlag_));
			}
		}
			
		if ((this.description_ != null) || (obj.description_ != null) ) {
			if (this.description_ == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
			} else if (obj.description_ == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(this.description_, null));
			} else if (!this.description_.equals(obj.description_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.SnmpSystemGroupJdo - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(this.description_, obj.description_));
			}
		}
			
		// GUIDs are compared as stored strings, so two spellings that parse to the same Guid would
		// still be reported as a difference.
		if ((this.guid_ != null) || (obj.guid_ != null) ) {
			if (this.guid_ == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
			} else if (obj.guid_ == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(this.guid_, null));
			} else if (!this.guid_.equals(obj.guid_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.SnmpSystemGroupJdo - Diff = guid");
				results.addNestedResults("guid", new PrimitiveCompareResults(this.guid_, obj.guid_));
			}
		}
			
		if ((this.adminState_ != null) || (obj.adminState_ != null) ) {
			if (this.adminState_ == null) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
			} else if (obj.adminState_ == null) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(this.adminState_, null));
			} else if (!this.adminState_.equals(obj.adminState_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.SnmpSystemGroupJdo - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(this.adminState_, obj.adminState_));
			}
		}
			
		// lastModifiedTime is compared too, so jdos built at different moments always show this
		// difference.
		if ((this.lastModifiedTime_ != null) || (obj.lastModifiedTime_ != null) ) {
			if (this.lastModifiedTime_ == null) {
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
			} else if (obj.lastModifiedTime_ == null) {
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.lastModifiedTime_, null));
			} else if (!this.lastModifiedTime_.equals(obj.lastModifiedTime_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.SnmpSystemGroupJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.lastModifiedTime_, obj.lastModifiedTime_));
			}
		}
			
		if ((this.sourceToken_ != null) || (obj.sourceToken_ != null) ) {
			if (this.sourceToken_ == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
			} else if (obj.sourceToken_ == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.sourceToken_, null));
			} else if (!this.sourceToken_.equals(obj.sourceToken_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.SnmpSystemGroupJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.sourceToken_, obj.sourceToken_));
			}
		}
			
		if ((this.lastModifiedBy_ != null) || (obj.lastModifiedBy_ != null) ) {
			if (this.lastModifiedBy_ == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
			} else if (obj.lastModifiedBy_ == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.lastModifiedBy_, null));
			} else if (!this.lastModifiedBy_.equals(obj.lastModifiedBy_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.SnmpSystemGroupJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.lastModifiedBy_, obj.lastModifiedBy_));
			}
		}
		
			// results was already stored in refMap before the fields were compared, so a recursive
			// call on the same pair sees it and stops.
			return results;
	}
	
	/**
	 * This is true if any row with this GUID exists at a version other than 0.
	 */
	public boolean versionedJdoExists( TopologyActionContext ctx) {
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector<String>();
		paramList.add( this.guid_);
		// guid_ is passed as stored. The extra true argument selects a runQuerySingle overload
		// defined in BaseJdo.
		return runQuerySingle( filter, paramDecl, paramList, SnmpSystemGroupJdo.class, ctx.getPersistenceManager(), true) != null;
	}


    /**
     * Resolves class names for the static field tables. A missing class becomes
     * NoClassDefFoundError, which is an Error, so class initialisation fails instead of continuing
     * with a null type.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Builds an empty instance owned by sm. With flags set to 1 the static accessors consult the
     * state manager, and pk_ is copied out of the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        SnmpSystemGroupJdo result = new SnmpSystemGroupJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as above but without an object id, so pk_ stays null until the state manager supplies
     * it.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        SnmpSystemGroupJdo result = new SnmpSystemGroupJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * A field's number is its position in this array, in alphabetical order of field name.
     * jdoFieldTypes, jdoFieldFlags and every switch below use the same positions, so adding or
     * renaming a field means renumbering all of them.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "objectType_", "parentSnmpSystemGroup_", "pk_", "priority_", "runId_", "sourceToken_", "sysContact_", "sysDescr_", "sysLocation_", "sysName_", "sysObjectId_", "version_" };
    /**
     * Primitive fields use the TYPE constants and boxed fields their wrapper classes. That is why
     * Long.TYPE marks runId_ and version_, while lastModifiedTime_ is java.lang.Long.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Long.TYPE };
    /**
     * One flag byte per field at the same positions. The bytes are passed unchanged to
     * JDOImplHelper.registerClass.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 21, 21, 21, 21, 21, 21 };
    /**
     * Left null, so the class is registered with no persistence-capable superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Never assigned, so it stays 0, and each field number equals its local index in the arrays.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Static initialisers run in textual order, so the three arrays above are filled before
        // this registration reads them. The prototype instance is made with the no-argument
        // constructor.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.sys.SnmpSystemGroupJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SnmpSystemGroupJdo());
    }

    /**
     * Must equal the length of jdoFieldNames, which has 27 entries, numbered 0 to 26.
     */
    protected static int jdoGetManagedFieldCount() { return 27; }

    public void jdoReplaceField(int fieldNumber) {
        // Turns a global field number into a local index. A negative result, or an index above 26,
        // throws IllegalArgumentException.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        // String fields use replacingStringField, and boxed or object fields use
        // replacingObjectField with a cast to the field's type.
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 8: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 14: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: parentSnmpSystemGroup_ = (ComputerSystemJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 17: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 19: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 20: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 21: sysContact_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: sysDescr_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: sysLocation_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 24: sysName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 25: sysObjectId_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 26: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // Replaces each listed field in array order, and stops at the first invalid number with
        // IllegalArgumentException.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    public void jdoProvideField(int fieldNumber) {
        // Same numbering as jdoReplaceField, but here the current value is handed to the state
        // manager instead of being replaced.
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
        case 7: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 8: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 13: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 16: jdoStateManager.providedObjectField(this, fieldNumber, parentSnmpSystemGroup_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 18: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 19: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 20: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, sysContact_);
        return;
        case 22: jdoStateManager.providedStringField(this, fieldNumber, sysDescr_);
        return;
        case 23: jdoStateManager.providedStringField(this, fieldNumber, sysLocation_);
        return;
        case 24: jdoStateManager.providedStringField(this, fieldNumber, sysName_);
        return;
        case 25: jdoStateManager.providedStringField(this, fieldNumber, sysObjectId_);
        return;
        case 26: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    protected void jdoCopyField(SnmpSystemGroupJdo objPC, int fieldNumber) {
        // Copies plain references, including the parent jdo, so both instances share the same
        // objects afterwards.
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
        case 7: deleted_ = objPC.deleted_;
        return;
        case 8: description_ = objPC.description_;
        return;
        case 9: displayName_ = objPC.displayName_;
        return;
        case 10: guid_ = objPC.guid_;
        return;
        case 11: label_ = objPC.label_;
        return;
        case 12: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 13: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 14: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 15: objectType_ = objPC.objectType_;
        return;
        case 16: parentSnmpSystemGroup_ = objPC.parentSnmpSystemGroup_;
        return;
        case 17: pk_ = objPC.pk_;
        return;
        case 18: priority_ = objPC.priority_;
        return;
        case 19: runId_ = objPC.runId_;
        return;
        case 20: sourceToken_ = objPC.sourceToken_;
        return;
        case 21: sysContact_ = objPC.sysContact_;
        return;
        case 22: sysDescr_ = objPC.sysDescr_;
        return;
        case 23: sysLocation_ = objPC.sysLocation_;
        return;
        case 24: sysName_ = objPC.sysName_;
        return;
        case 25: sysObjectId_ = objPC.sysObjectId_;
        return;
        case 26: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        // The cast throws ClassCastException for any other class. Both objects must then share one
        // state manager, and that manager must be non-null.
        SnmpSystemGroupJdo other = (SnmpSystemGroupJdo) obj;
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    public PersistenceManager jdoGetPersistenceManager() {
        // Each of these queries delegates to the state manager. A transient instance with none
        // answers null or false.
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
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Both are transient, so neither is serialised. A deserialised copy starts with no state
     * manager and flags 0, and reads its fields directly.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        // If a manager is already attached, it decides its own replacement. Only a first attach
        // goes through the SecurityManager permission check.
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        SnmpSystemGroupJdoKey o = (SnmpSystemGroupJdoKey) oid;
        // Only pk_, field 17, belongs to the object id. It is read from the supplier rather than
        // from this instance.
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 17);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        SnmpSystemGroupJdoKey o = (SnmpSystemGroupJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        SnmpSystemGroupJdoKey o = (SnmpSystemGroupJdoKey) oid;
        // Hands the key from the object id to the consumer under the same field number 17.
        fc.storeStringField(jdoInheritedFieldCount + 17, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        SnmpSystemGroupJdoKey o = (SnmpSystemGroupJdoKey) oid;
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        // Wraps the given string as a key of this class's object-id type.
        return new SnmpSystemGroupJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new SnmpSystemGroupJdoKey();
    }

    /**
     * Read accessor: with flags at or below 0, with no state manager, or with the field already
     * loaded, the field is returned directly. Otherwise the state manager supplies the value and
     * is given the current one.
     */
    public final static String jdoGetCDMSource_(SnmpSystemGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    public final static void jdoSetCDMSource_(SnmpSystemGroupJdo objPC, String val) {
        // Write accessor: with flags of exactly 0, or with no state manager, the field is written
        // directly. Otherwise the manager gets both the old and the new value and performs the
        // write.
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

    /**
     * Same read pattern for field 1, through getObjectField with an Integer cast, since the field
     * is boxed.
     */
    public final static Integer jdoGetadminState_(SnmpSystemGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(SnmpSystemGroupJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_, val);
    }

    public final static Integer jdoGetbidiFlag_(SnmpSystemGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(SnmpSystemGroupJdo objPC, Integer val) {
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

    public final static String jdoGetbidiFormat_(SnmpSystemGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(SnmpSystemGroupJdo objPC, String val) {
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

    public final static String jdoGetcmdbSource_(SnmpSystemGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(SnmpSystemGroupJdo objPC, String val) {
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

    public final static String jdoGetcontextIp_(SnmpSystemGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(SnmpSystemGroupJdo objPC, String val) {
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

    public final static String jdoGetcreatedBy_(SnmpSystemGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(SnmpSystemGroupJdo objPC, String val) {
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

    /**
     * The boolean field uses the getBooleanField and setBooleanField variants, and the state
     * manager returns a primitive.
     */
    public final static boolean jdoGetdeleted_(SnmpSystemGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(SnmpSystemGroupJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(SnmpSystemGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_);
    }

    public final static void jdoSetdescription_(SnmpSystemGroupJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_, val);
    }

    public final static String jdoGetdisplayName_(SnmpSystemGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(SnmpSystemGroupJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_, val);
    }

    public final static String jdoGetguid_(SnmpSystemGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.guid_);
    }

    public final static void jdoSetguid_(SnmpSystemGroupJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.guid_, val);
    }

    public final static String jdoGetlabel_(SnmpSystemGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.label_);
    }

    public final static void jdoSetlabel_(SnmpSystemGroupJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(SnmpSystemGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(SnmpSystemGroupJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.lastModifiedBy_, val);
    }

    /**
     * getAllAttributes reads the time through this accessor, so a time not yet loaded is fetched
     * here.
     */
    public final static Long jdoGetlastModifiedTime_(SnmpSystemGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(SnmpSystemGroupJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedTime_, val);
    }

    public final static String jdoGetmanagedSystemName_(SnmpSystemGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(SnmpSystemGroupJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.managedSystemName_, val);
    }

    public final static String jdoGetobjectType_(SnmpSystemGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(SnmpSystemGroupJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.objectType_, val);
    }

    /**
     * Unlike the other read accessors, this one has no jdoFlags check. With a state manager
     * attached it always asks isLoaded before returning the parent.
     */
    public final static ComputerSystemJdo jdoGetparentSnmpSystemGroup_(SnmpSystemGroupJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentSnmpSystemGroup_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.parentSnmpSystemGroup_;
        return (ComputerSystemJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 16, objPC.parentSnmpSystemGroup_);
    }

    public final static void jdoSetparentSnmpSystemGroup_(SnmpSystemGroupJdo objPC, ComputerSystemJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentSnmpSystemGroup_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentSnmpSystemGroup_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 16, objPC.parentSnmpSystemGroup_, val);
    }

    /**
     * Reads the key field through the same pattern as the others, at field 17.
     */
    public final static String jdoGetpk_(SnmpSystemGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.pk_);
    }

    public final static void jdoSetpk_(SnmpSystemGroupJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.pk_, val);
    }

    /**
     * The int field uses getIntField, so priority is read as a primitive with no boxing.
     */
    public final static int jdoGetpriority_(SnmpSystemGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 18, objPC.priority_);
    }

    public final static void jdoSetpriority_(SnmpSystemGroupJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 18, objPC.priority_, val);
    }

    public final static long jdoGetrunId_(SnmpSystemGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 19, objPC.runId_);
    }

    public final static void jdoSetrunId_(SnmpSystemGroupJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 19, objPC.runId_, val);
    }

    public final static String jdoGetsourceToken_(SnmpSystemGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(SnmpSystemGroupJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.sourceToken_, val);
    }

    public final static String jdoGetsysContact_(SnmpSystemGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sysContact_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sysContact_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.sysContact_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.sysContact_);
    }

    public final static void jdoSetsysContact_(SnmpSystemGroupJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sysContact_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sysContact_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.sysContact_, val);
    }

    public final static String jdoGetsysDescr_(SnmpSystemGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sysDescr_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sysDescr_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.sysDescr_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.sysDescr_);
    }

    public final static void jdoSetsysDescr_(SnmpSystemGroupJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sysDescr_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sysDescr_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.sysDescr_, val);
    }

    public final static String jdoGetsysLocation_(SnmpSystemGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sysLocation_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sysLocation_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.sysLocation_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 23, objPC.sysLocation_);
    }

    public final static void jdoSetsysLocation_(SnmpSystemGroupJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sysLocation_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sysLocation_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 23, objPC.sysLocation_, val);
    }

    public final static String jdoGetsysName_(SnmpSystemGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sysName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sysName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.sysName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 24, objPC.sysName_);
    }

    public final static void jdoSetsysName_(SnmpSystemGroupJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sysName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sysName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 24, objPC.sysName_, val);
    }

    public final static String jdoGetsysObjectId_(SnmpSystemGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sysObjectId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sysObjectId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.sysObjectId_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 25, objPC.sysObjectId_);
    }

    public final static void jdoSetsysObjectId_(SnmpSystemGroupJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sysObjectId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sysObjectId_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 25, objPC.sysObjectId_, val);
    }

    /**
     * version_ is the last field, number 26, and it is read with getLongField.
     */
    public final static long jdoGetversion_(SnmpSystemGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 26, objPC.version_);
    }

    public final static void jdoSetversion_(SnmpSystemGroupJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 26, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false: this class has no detached state.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Any key that is not a String is turned into its String form. For example, a Long 5 becomes
	 * the key "5", and a null becomes the text "null".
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
        // The same pair met again returns an empty result, so mutual references between jdos
        // cannot recurse forever.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        // compareJdo already stored this pair with the same results object, so this put records
        // the same entry again.
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    /**
     * Sets only the transient field. No update is queued, so the value is gone once the object is
     * reloaded or serialised.
     */
    public void setAttrPrios(String attrPrios) {
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    /**
     * True only when setAttrPrios was given a non-null value on this in-memory instance.
     */
    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }
}
