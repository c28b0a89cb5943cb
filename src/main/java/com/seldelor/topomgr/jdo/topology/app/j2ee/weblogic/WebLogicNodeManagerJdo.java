/*
 * Stores one node-manager topology object as a JDO record and merges incoming model objects into
 * the store. The static persistJdo path builds GUID results for the incoming object and persists
 * its parent first. It then looks for a matching record, first among the records already queued in
 * a JdoUpdateMap and then in the store. It creates, updates, morphs or replaces the record, queues
 * each attribute change in the update map, and writes the queue to the store once the whole graph
 * has been walked. The update map, the set of processed objects and the source-token map are
 * passed through every recursive call and shared by them. The methods at the end implement the JDO
 * PersistenceCapable contract, addressing the 23 managed fields by index through the StateManager.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;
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
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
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

public class WebLogicNodeManagerJdo extends BaseJdo implements WebLogicNodeManager, PersistenceCapable {
	private static Logger log_ = LogFactory.getLogger(WebLogicNodeManagerJdo.class);

	/**
	 * Model interface name returned by getClassName; findJdo(obj, ctx, updateMap) also uses it as
	 * the message of the MissingKeyException it throws.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager";

	/**
	 * Version the record belongs to. getJdoByGuidInternal only matches records whose version
	 * equals the context version, and versionedJdoExists looks for any non-zero version.
	 */
	public long version_;

	/**
	 * Sole object-id key field: the jdoCopyKeyFields methods move only this value to and from
	 * WebLogicNodeManagerJdoKey. The full constructor builds it from the GUID and the context
	 * version through constructPk.
	 */
	public String pk_;

	/**
	 * Soft-delete flag. delete sets it, and persistJdo queues it back to false when it reuses a
	 * deleted record for an incoming object.
	 */
	public boolean deleted_;

	/**
	 * Run id of the request that created or last touched the record; persistJdo queues a new value
	 * whenever the request's run id differs.
	 */
	public long runId_;

	/**
	 * Priority compared with the request priority in persistJdo. A request with an equal or
	 * smaller number may overwrite set attributes, and a smaller number is also stored here.
	 */
	public int priority_;

	/**
	 * String form of a Guid; getCmdbSource parses it back and returns null when it is unset.
	 */
	public String cmdbSource_;

	public String createdBy_;

	/**
	 * Boxed so it can be unset. getLastModifiedTime unboxes it, so that getter needs the value to
	 * be present, which the full constructor provides.
	 */
	public Long lastModifiedTime_;

	public String lastModifiedBy_;

	public String displayName_;

	/**
	 * Link to the bind-address record. updateJdoByObj queues it with the AccessedVia relation
	 * class and persists the bind address recursively first.
	 */
	public BindAddressJdo bindAddress_;

	/**
	 * Holds the parent WebLogicMachineJdo record despite its name. Together with
	 * managedSystemName_ it is one of the two keys that sameJdo uses to match an incoming object
	 * to this record.
	 */
	public WebLogicMachineJdo parentWebLogicNodeManager_;

	/**
	 * Second matching key. It is stored purified to at most 192 characters, and getJdoKeys and
	 * sameJdoTest purify the incoming value the same way before comparing.
	 */
	public String managedSystemName_;

	public String contextIp_;

	public String objectType_;

	public String bidiFormat_;

	public String CDMSource_;

	public String label_;

	/**
	 * Boxed so that null can mean unset; getBidiFlag unboxes it only after the null check.
	 */
	public Integer bidiFlag_;

	public String description_;

	/**
	 * String form of the record's Guid, and the value the GUID queries filter on; getGuid parses
	 * it into a Guid on each call.
	 */
	public String guid_;

	public Integer adminState_;

	/**
	 * When set on the incoming object, its value becomes a key in the source-token map that
	 * persistJdo fills.
	 */
	public String sourceToken_;

	/**
	 * @see com.ibm.cdb.topomgr.jdo.BaseJdo#getClassName()
	 */
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

	/**
	 * Creates a new WebLogicNodeManager Jdo object with the given GUID,
	 * or with a newly generated one if the GUID is null.
	 * @param guid
	 * @param ctx
	 */
	public WebLogicNodeManagerJdo(Guid guid, TopologyActionContext ctx) {
		super();
		try {
			// A null GUID means a brand-new object, so a fresh id is generated and wrapped by
			// constructGuid.
			if (guid == null) {
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}
			// The key is built from the GUID and the context version, so the GUID must be set
			// before this line.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setContextIp(ctx.getRequestContext().getContextIp());
			setDeleted(false);
			// Only a regular session user is recorded by name. A missing session, or a session
			// that is not a regular user, records "system".
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			// A new record starts with its creator as the last modifier, and the current
			// wall-clock millis as the modification time.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * Leaves every field at its Java default. jdoNewInstance and the static registration use it,
	 * and the state manager then fills the fields.
	 */
	public WebLogicNodeManagerJdo() {
	}

	/** helper method to get the version
	 * @return long
	 */
	public long getVersion() {
		return version_;
	}

	/** helper method to set the version
	 * @param long
	 */
	public void setVersion(long version) {
		version_ = version;
	}

	public String getPk() {
		return pk_;
	}

	public void setPk(String pk) {
		pk_ = pk;
	}

	/** helper method to get the deleted flag
	 * @return boolean
	 */
	public boolean getDeleted() {
		return deleted_;
	}

	/** helper method to set the deleted flag
	 * @param boolean
	 */
	public void setDeleted(boolean deleted) {
		deleted_ = deleted;
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.CmdbObject#delete()
	 */
	public void delete() {
		deleted_ = true;
	}
	
	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.CmdbObject#delete(java.util.Set(Guid))
	 */
	public void delete(Set removedGuidSet) throws AttributeNotSetException {
		// The flag is set before getGuid runs, so a record without a GUID is still flagged even
		// though getGuid throws and nothing is added to the caller's set.
		deleted_ = true;
		removedGuidSet.add(getGuid());
		log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.CmdbObject#undelete()
	 */
	public void undelete() {
		deleted_ = false;
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.CmdbObject#getRunId()
	 */
	public long getRunId() {
		return runId_;
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.CmdbObject#setRunId(long)
	 */
	public void setRunId(long id) {
		runId_ = id;
	}

	/** helper method to get the priority
	 * @return int
	 */
	public int getPriority() {
		return priority_;
	}

	/** helper method to set the priority
	 * @param int
	 */
	public void setPriority(int priority) {
		priority_ = priority;
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.CmdbObject#getCmdbSource()
	 */
	public Guid getCmdbSource() throws GuidFormatException {
		// An unset source gives null rather than AttributeNotSetException, unlike the other
		// attribute getters.
		if (cmdbSource_ == null) {
			return null;
		}
		try {
			return new Guid(cmdbSource_);
		} catch (GuidFormatException ex) {
			// A malformed stored string is logged with its value and the GuidFormatException is
			// rethrown to the caller.
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { cmdbSource_ }));
			throw ex;
		}
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.CmdbObject#setCmdbSource(Guid)
	 */
	public void setCmdbSource(Guid cmdbSource) {
		// Calls toString on the argument, so a null argument is not accepted here.
		cmdbSource_ = cmdbSource.toString();
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.CmdbObject#createdBy()
	 */
	public String getCreatedBy() {
		return createdBy_;
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.CmdbObject#getLastModifiedTime()
	 */
	public long getLastModifiedTime() {
		// Unboxes the stored Long, so it requires the time to have been set, as the full
		// constructor and copyJdo do.
		return lastModifiedTime_.longValue();
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.CmdbObject#lastModifiedBy()
	 */
	public String getLastModifiedBy() {
		return lastModifiedBy_;
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.CmdbObject#setCreatedBy(java.lang.String)
	 */
	public void setCreatedBy(String createdBy) {
		createdBy_ = createdBy;
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.CmdbObject#setLastModifiedTime(long)
	 */
	public void setLastModifiedTime(long time) {
		lastModifiedTime_ = new Long(time);
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.CmdbObject#setLastModifiedBy(java.lang.String)
	 */
	public void setLastModifiedBy(String lastModifiedBy) {
		lastModifiedBy_ = lastModifiedBy;
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.CmdbObject#getDisplayName()
	 */
	public String getDisplayName() throws AttributeNotSetException {
		// The display name is filled lazily from generateDisplayName the first time it is read
		// while unset.
		if (!hasDisplayName()) {
			displayName_ = generateDisplayName();
			// The cast calls this class's jdoGetPersistenceManager, which gives null for an object
			// with no state manager, so only a managed record also has the generated name written
			// back through updatePersistentObjectJdoName.
			if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
				updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), displayName_);
			}
		}
		return displayName_;
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.CmdbObject#setDisplayName(java.lang.String)
	 */
	public void setDisplayName(String displayName) {
		displayName_ = displayName;
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.CmdbObject#hasDisplayName()
	 */
	public boolean hasDisplayName() {
		return (displayName_ != null);
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager#getBindAddress()
	 */
	public BindAddress getBindAddress () throws AttributeNotSetException {
		// Every attribute getter of this form throws AttributeNotSetException for a null field
		// instead of returning null; callers check the matching has method first, as
		// getAllAttributes does.
		if (bindAddress_ == null) {
			throw new AttributeNotSetException();
		} else {
			return (BindAddress)bindAddress_;
		}
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager#setBindAddress(com.seldelor.platform.model.topology.net.BindAddress)
	 */
	public void setBindAddress(BindAddress bindAddress) {
		// The cast requires a BindAddressJdo or null; any other BindAddress implementation fails
		// with ClassCastException.
		bindAddress_ = (BindAddressJdo)bindAddress;
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager#hasBindAddress()
	 */
	public boolean hasBindAddress() {
		return (bindAddress_ != null);
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager#getParent()
	 */
	public WebLogicMachine getParent() throws AttributeNotSetException {
		if (parentWebLogicNodeManager_ == null) {
			throw new AttributeNotSetException();
		} else {
			return (WebLogicMachine)parentWebLogicNodeManager_;
		}
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager#setParent(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine)
	 */
	public void setParent(WebLogicMachine parent) {
		// As with the bind address, only a WebLogicMachineJdo or null can be stored; other
		// WebLogicMachine implementations fail the cast.
		parentWebLogicNodeManager_ = (WebLogicMachineJdo)parent;
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager#hasParent()
	 */
	public boolean hasParent() {
		return (parentWebLogicNodeManager_ != null);
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager#getManagedSystemName()
	 */
	public String getManagedSystemName () throws AttributeNotSetException {
		if (managedSystemName_ == null) {
			throw new AttributeNotSetException();
		} else {
			return managedSystemName_ ;
		}
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager#setManagedSystemName(java.lang.String)
	 */
	public void setManagedSystemName(String managedSystemName) {
		managedSystemName_ = managedSystemName;
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager#hasManagedSystemName()
	 */
	public boolean hasManagedSystemName() {
		return (managedSystemName_ != null);
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager#getContextIp()
	 */
	public String getContextIp () throws AttributeNotSetException {
		if (contextIp_ == null) {
			throw new AttributeNotSetException();
		} else {
			return contextIp_ ;
		}
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager#setContextIp(java.lang.String)
	 */
	public void setContextIp(String contextIp) {
		contextIp_ = contextIp;
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager#hasContextIp()
	 */
	public boolean hasContextIp() {
		return (contextIp_ != null);
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.CmdbObject#getObjectType()
	 */
	public String getObjectType() throws AttributeNotSetException {
		if (objectType_ == null) {
			throw new AttributeNotSetException();
		} else {
			return objectType_ ;
		}
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.CmdbObject#setObjectType(java.lang.String)
	 */
	public void setObjectType(String objectType) {
		objectType_ = objectType;
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.CmdbObject#hasObjectType()
	 */
	public boolean hasObjectType() {
		return (objectType_ != null);
	}


	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager#getBidiFormat()
	 */
	public String getBidiFormat () throws AttributeNotSetException {
		if (bidiFormat_ == null) {
			throw new AttributeNotSetException();
		} else {
			return bidiFormat_ ;
		}
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager#setBidiFormat(java.lang.String)
	 */
	public void setBidiFormat(String bidiFormat) {
		bidiFormat_ = bidiFormat;
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager#hasBidiFormat()
	 */
	public boolean hasBidiFormat() {
		return (bidiFormat_ != null);
	}


	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager#getCDMSource()
	 */
	public String getCDMSource () throws AttributeNotSetException {
		if (CDMSource_ == null) {
			throw new AttributeNotSetException();
		} else {
			return CDMSource_ ;
		}
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager#setCDMSource(java.lang.String)
	 */
	public void setCDMSource(String cdmSource) {
		CDMSource_ = cdmSource;
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager#hasCDMSource()
	 */
	public boolean hasCDMSource() {
		return (CDMSource_ != null);
	}


	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager#getLabel()
	 */
	public String getLabel () throws AttributeNotSetException {
		if (label_ == null) {
			throw new AttributeNotSetException();
		} else {
			return label_ ;
		}
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager#setLabel(java.lang.String)
	 */
	public void setLabel(String label) {
		label_ = label;
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager#hasLabel()
	 */
	public boolean hasLabel() {
		return (label_ != null);
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager#getBidiFlag()
	 */
	public int getBidiFlag () throws AttributeNotSetException {
		if (bidiFlag_ == null) {
			throw new AttributeNotSetException();
		} else {
			// Unboxes the stored Integer after the null check, so the interface can expose a
			// primitive int.
			return bidiFlag_.intValue() ;
		}
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager#setBidiFlag(int)
	 */
	public void setBidiFlag(int bidiFlag) {
		bidiFlag_ = new Integer(bidiFlag);
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager#hasBidiFlag()
	 */
	public boolean hasBidiFlag() {
		return (bidiFlag_ != null);
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager#getDescription()
	 */
	public String getDescription () throws AttributeNotSetException {
		if (description_ == null) {
			throw new AttributeNotSetException();
		} else {
			return description_ ;
		}
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager#setDescription(java.lang.String)
	 */
	public void setDescription(String description) {
		description_ = description;
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager#hasDescription()
	 */
	public boolean hasDescription() {
		return (description_ != null);
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.CmdbObject#getGuid()
	 */
	public Guid getGuid() throws AttributeNotSetException {
		// Parses the stored string on every call. A null field throws AttributeNotSetException.
		if (guid_ == null) {
			throw new AttributeNotSetException();
		} else {
			try {
				return new Guid(guid_) ;
			} catch (GuidFormatException ex) {
			// A malformed stored GUID is logged and reported as AttributeNotSetException, whereas
			// getCmdbSource rethrows the GuidFormatException.
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { guid_ }));
			throw new AttributeNotSetException();
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.CmdbObject#setGuid(Guid)
	 */
	public void setGuid(Guid guid) {
		// Stores the string form; a null argument is not accepted, because toString is called on
		// it.
		guid_ = guid.toString();
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.CmdbObject#hasGuid()
	 */
	public boolean hasGuid() {
		return (guid_ != null);
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager#getAdminState()
	 */
	public int getAdminState () throws AttributeNotSetException {
		if (adminState_ == null) {
			throw new AttributeNotSetException();
		} else {
			return adminState_.intValue() ;
		}
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager#setAdminState(int)
	 */
	public void setAdminState(int adminState) {
		adminState_ = new Integer(adminState);
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager#hasAdminState()
	 */
	public boolean hasAdminState() {
		return (adminState_ != null);
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager#getSourceToken()
	 */
	public String getSourceToken () throws AttributeNotSetException {
		if (sourceToken_ == null) {
			throw new AttributeNotSetException();
		} else {
			return sourceToken_ ;
		}
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager#setSourceToken(java.lang.String)
	 */
	public void setSourceToken(String sourceToken) {
		sourceToken_ = sourceToken;
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager#hasSourceToken()
	 */
	public boolean hasSourceToken() {
		return (sourceToken_ != null);
	}


	/** Retrieve all Jdo objects of this class from the persistence manager.
	 * @param ctx topology actions context
	 * @param excludeSubclass a boolean indicating if subclasses should be excluded
	 * @return Collection containing all CmdbObject Jdos
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		// Delegates to the generic BaseJdo query, restricted to this class and the context
		// version.
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(WebLogicNodeManagerJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		// Same as getAll, but also restricted to records carrying the current request's run id.
		return getAllWithRunId(WebLogicNodeManagerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	public static void gcJdo(TopologyActionContext ctx) {
		// Passes this class and the context version to the shared BaseJdo clean-up routine.
		gcJdo(WebLogicNodeManagerJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * @see com.seldelor.platform.model.CmdbObject#getAllAttributes()
	 */
	public Map getAllAttributes() {
		// Builds a map from attribute names to values. Optional attributes are put only when set,
		// so a missing key means unset, while deleted, version, cmdbSource, createdBy,
		// lastModifiedTime and lastModifiedBy are always put, possibly with null values.
		Map attributes = new HashMap(13);

		attributes.put("deleted", new Boolean(getDeleted()));
		attributes.put("version", new Long(getVersion()));
		try {
			// A malformed source GUID is logged and its key is left out of the map, and the
			// remaining attributes are still collected.
			attributes.put("cmdbSource", getCmdbSource());
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
		}
		try {
			if (hasBindAddress()) {
				attributes.put("bindAddress", getBindAddress());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasParent()) {
				attributes.put("parent", getParent());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasManagedSystemName()) {
				attributes.put("managedSystemName", getManagedSystemName());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasContextIp()) {
				attributes.put("contextIp", getContextIp());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		attributes.put("createdBy", getCreatedBy());
		try {
			if (hasObjectType()) {
				attributes.put("objectType", getObjectType());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasBidiFormat()) {
				attributes.put("bidiFormat", getBidiFormat());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasCDMSource()) {
				attributes.put("CDMSource", getCDMSource());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {			
			if (hasLabel()) {
				attributes.put("label", getLabel());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasBidiFlag()) {
				attributes.put("bidiFlag", new Integer(getBidiFlag()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasDescription()) {
				attributes.put("description", getDescription());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasGuid()) {
				attributes.put("guid", getGuid());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasAdminState()) {
				attributes.put("adminState", new Integer(getAdminState()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		// Read through the JDO accessor rather than getLastModifiedTime. The accessor returns the
		// boxed value, which may be null, and can fetch it from the state manager when it is not
		// loaded.
		attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
		try {
			if (hasSourceToken()) {
				attributes.put("sourceToken", getSourceToken());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			// Guarded by hasDisplayName, so reading the attributes never triggers display-name
			// generation or its write-back.
			if (hasDisplayName()) {
				attributes.put("displayName", getDisplayName());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		attributes.put("lastModifiedBy", getLastModifiedBy());
		return attributes;
	}

	public String generateDisplayName() throws AttributeNotSetException {
		String name = "";
		String text = "";
		return purifyString(name, 192);
	}

	public static WebLogicNodeManagerJdo persistJdo(WebLogicNodeManager obj, TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException {
		// Convenience entry point; the source-token map it passes in is discarded after the call.
		return persistJdo(obj, new HashMap(), ctx);
	}

	/**
	 * Top-level persist of one incoming object and everything it references. It resolves GUIDs,
	 * walks the graph while queuing changes, writes the queue once, and then updates GUID aliases.
	 */
	public static WebLogicNodeManagerJdo persistJdo(WebLogicNodeManager obj, Map stknGuidMap, TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			// The naming utility fills guidMap, the list of GUID results for the object graph, and
			// dependencyMap; every later lookup in this call reads guidMap.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
			// When GUID aliasing is enabled, the computed GUIDs are correlated before any lookup
			// and recorded again by updateGuids after the store write.
			if (Props.getTopomgrGuidAliasing() == true) {
				correlateGuids(guidMap);
			}
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
		JdoUpdateMap updateMap = new JdoUpdateMap();
		// The processed set and the update map start empty here and are shared by every recursive
		// persistOther and updateJdoByObj call for this object graph.
		WebLogicNodeManagerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// Nothing reaches the store before this line. All creates and attribute changes from the
		// walk are applied together from updateMap.
		updatePersistentStore(updateMap, ctx);
		log_.debug("Updating GUIDs");
		if (Props.getTopomgrGuidAliasing() == true) {
			updateGuids(guidMap);
		}
		log_.debug("Updating GUIDs - done");
		return jdo;
	}

	/**
	 * Recursive persist step that queues changes in updateMap without writing to the store. The
	 * parent is handled first, then one of four cases is chosen: create, update in place, morph
	 * from a superclass record, or replace a record of an unrelated class.
	 */
	public static WebLogicNodeManagerJdo persistJdo(WebLogicNodeManager obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws GuidExistsException, AccessException, MissingKeyException {
		try {
			// The parent is persisted first so that its record is already in updateMap when
			// updateJdoByObj resolves it through WebLogicMachineJdo.findJdo.
			if (obj.hasParent()) {
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		// Looks for the record by the object's top GUID among the queued records, then in the
		// store by master GUID.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null) {
			// A new record takes the top GUID from guidMap. Without one there is no identity to
			// store under, so MissingKeyException is thrown.
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj } ));
				throw new MissingKeyException();
			}
			WebLogicNodeManagerJdo jdo = new WebLogicNodeManagerJdo(masterGuid, ctx);
			try {
				// stknGuidMap maps each source token to the GUID of its record. Objects without a
				// token share one key whose value is a Set that collects their GUIDs, so values in
				// this map are either Guid or Set.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					if (stknGuidMap.containsKey("")) {
						Set guidSet = (Set)stknGuidMap.get("");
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
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// Registering the new record as a JdoNewUpdate lets later lookups in the same walk
			// find it before anything is stored.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			// updateNow is false, so fields are only queued. Overwrite is true because a new
			// record has nothing to keep.
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
		} else {
			// Adds the existing record to updateMap without a change, so later queued lookups in
			// this walk find it.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else {
					if (stknGuidMap.containsKey("")) {
						Set guidSet = (Set)stknGuidMap.get("");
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
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// For example, with request priority 2 and stored priority 5, overwrite is true and
			// priority 2 is queued. At 5 and 5, overwrite is true and no priority update is
			// queued. At 7 and 5, overwrite is false unless the record is deleted, so only unset
			// attributes are filled.
			boolean overwrite = existingJdo.getDeleted() || (ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
			// A deleted record is revived rather than duplicated, and a revived record is always
			// overwritten because overwrite is true for it.
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}
			// The stored record is of this class or a subclass, so it is updated in place.
			if (WebLogicNodeManagerJdo.class.isAssignableFrom(existingJdo.getClass())) {
				((WebLogicNodeManagerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				// Stamps the record with the current run, which getAllWithRunId then matches.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			} else if (existingJdo.getClass().isAssignableFrom(WebLogicNodeManagerJdo.class)) {
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				WebLogicNodeManagerJdo jdo;
				try {
					jdo = new WebLogicNodeManagerJdo(existingJdo.getGuid(), ctx);
					// Copying the key keeps the replacement under the same object id instead of
					// the one the constructor derived.
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
			} else {
				log_.debug("Want class WebLogicNodeManagerJdo, got " + existingJdo.getClass().getName());
				// The stored record's class is unrelated, so it is queued as deleted and a fresh
				// record with the same GUID takes the incoming values. That record keeps the key
				// the constructor built.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
				try {
					WebLogicNodeManagerJdo jdo = new WebLogicNodeManagerJdo(existingJdo.getGuid(), ctx);
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}
		// Looks the object up again so that the record returned is whichever one updateMap now
		// holds for the GUID, including a morphed or replacement record.
		BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
		WebLogicNodeManagerJdo objToReturn = (foundJdo instanceof WebLogicNodeManagerJdo) ? (WebLogicNodeManagerJdo)foundJdo : null;
		if (objToReturn == null || objToReturn instanceof WebLogicNodeManagerJdo == false) {
			// findJdoTest is run only for its diagnostic logging of key mismatches; its result is
			// not used, and null is returned.
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "WebLogicNodeManagerJdo" } ));
		}
		return objToReturn;
	}

	/**
	 * Same as persistJdo, but returns the filled source-token map: each token maps to a Guid, and
	 * untokened objects share a Set of Guids.
	 */
	public static Map persistJdo2(WebLogicNodeManager obj, TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException {
		Map stknGuidMap = new HashMap();
		persistJdo(obj, stknGuidMap, ctx);
		return stknGuidMap;
	}

	public static BaseJdo getJdoByGuid(WebLogicNodeManager obj, TopologyActionContext ctx) {
		try {
			// An object without a GUID cannot be looked up, so null is returned rather than an
			// exception.
			if (!obj.hasGuid() || obj.getGuid() == null) {
				return null;
			} else {
				return getJdoByGuid(obj.getGuid(), ctx);
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}

	/**
	 * Looks the object up in the store only, by its master GUID, without GUID correlation. No
	 * master GUID but a top GUID means the object is not stored yet (null). Neither GUID means the
	 * object cannot be identified (MissingKeyException).
	 */
	public static BaseJdo getJdo(WebLogicNodeManager obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			if (getTopGuid(guidMap, obj) == null) {
				throw new MissingKeyException();
			} else {
				return null;
			}
		}
		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		}
		return null;
	}

	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
		try {
			// Resolves any alias to its master GUID first, because records are stored under the
			// master. No master means nothing is stored and null is returned.
			Guid master = GuidAliasing.findMaster(guid);
			if (master == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicNodeManagerJdo not found : " + guid);
				return null;
			} else {
				return getJdoByGuidInternal(master, ctx);
			}
		}
		catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
			return null;
		}
	}

	/**
	 * Get a WebLogicNodeManagerJdo by GUID.
	 */
	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
		try {
			// The version is concatenated into the filter while the GUID goes in as the declared
			// parameter param1. For example, version 3 gives "guid_ == param1 && version_ == 3".
			String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			List paramList = new Vector();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";
			// runQuerySingle returns one matching record or null; any query exception is logged
			// and also gives null.
			BaseJdo result = runQuerySingle(filter, paramDecl, paramList, WebLogicNodeManagerJdo.class, ctx.getPersistenceManager());
			if (result != null) {
				log_.debug("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager found : " + guid);
				return result;
			} else {
				log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicNodeManagerJdo not found - " + filter);
				return null;
			}
		}
		catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
			return null;
		}
	}

	public static BaseJdo findJdo(WebLogicNodeManager obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// Both lookup stages key on this GUID, so an object whose naming produced no top GUID is
		// rejected with MissingKeyException.
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// Queued records are scanned first, so a record created or changed earlier in this walk is
		// found before the store is queried. A record whose GUID is unset is logged and skipped.
		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo)iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

		// A missing master GUID means the object has no stored record yet, which is not an error
		// here.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			return null;
		} else {
			return getJdoByGuidInternal(masterGuid, ctx);
		}
	}

	/**
	 * Lookup by identifying attributes rather than GUID results. A MissingKeyException from the
	 * search is rethrown with the class name as its message.
	 */
	public static BaseJdo findJdo(WebLogicNodeManager obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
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
			throw new MissingKeyException(OBJECT_CLASS_NAME);
		}
		return null;
	}

	/**
	 * Builds the object's key values once, scans queued records of this class with sameJdo, and
	 * falls back to getJdo's GUID lookup in the store.
	 */
	public static BaseJdo findSpecificJdo(WebLogicNodeManager obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Map objKeys = null; 
		try {
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);
			for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
				BaseJdo j = (BaseJdo)iter.next();
				if (j instanceof WebLogicNodeManagerJdo && ((WebLogicNodeManagerJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
					return j;
				}
			}

			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
			return null;
		} finally {
			// The key map is cleared in finally, so its references are dropped even when the
			// search throws.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}

	/**
	 * Diagnostic variant of findJdo; it uses sameJdoTest, which logs each key that differs.
	 */
	public static BaseJdo findJdoTest(WebLogicNodeManager obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
	}


	public static BaseJdo findSpecificJdoTest(WebLogicNodeManager obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo)iter.next();
			if ((j instanceof WebLogicNodeManager) && ((WebLogicNodeManagerJdo)j).sameJdoTest(obj, ctx, updateMap)) {
				return j;
			}
		}
		// After the queued records, falls back to the same GUID lookup in the store as
		// findSpecificJdo.
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
	}

	/**
	 * Two alternative matching rules are tried in order, and either one matching is enough. For
	 * example, the same parent with different names gives true; different parents with equal names
	 * give true. A key missing from objKeys makes that rule fail.
	 */
	public boolean sameJdo(WebLogicNodeManager obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean notSame = false;
		if (notSame == false) {
			if (objKeys.get("parentWebLogicNodeManager") != null) {
				BaseJdo objVal = (BaseJdo)objKeys.get("parentWebLogicNodeManager");
				// The record's side is read through findLatestValue with the current field and
				// updateMap, rather than from the field alone.
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentWebLogicNodeManager_, updateMap);
				if (jdoCompare(objVal, jdoVal) == false) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		if (notSame == false) {
			return true;
		}
		notSame = false;
		if (notSame == false) {
			// Second rule: the managed system name, already purified by getJdoKeys, is compared as
			// a string with the record's latest value.
			if (objKeys.get("managedSystemName") != null) {
				String objVal = (String)objKeys.get("managedSystemName");
				String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
				if (stringCompare(objVal, jdoVal) == false) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		if (notSame == false) {
			return true;
		}
		return false;
	}

	/**
	 * Same two rules as sameJdo, but an attribute the incoming object lacks counts as a match for
	 * that rule. For example, an object with no parent returns true at once, and each mismatch is
	 * logged with a new exception to record a stack trace.
	 */
	public boolean sameJdoTest(WebLogicNodeManager obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean notSame = false;
		if (notSame == false) {
			try {
				if (obj.hasParent()) {
					BaseJdo objVal = WebLogicMachineJdo.findJdo(obj.getParent(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentWebLogicNodeManager_, updateMap);
					if (jdoCompare(objVal, jdoVal) == false) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager", jdoVal, objVal }), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager", "parent" }), new Exception());
				notSame = true;
			}
		}
		if (notSame == false) {
			return true;
		}
		notSame = false;
		if (notSame == false) {
			try {
				if (obj.hasManagedSystemName()) {
					// Purified to 192 characters as updateJdoByObj stores it, so a long name
					// compares equal to its stored, shortened form.
					String objVal = purifyString(obj.getManagedSystemName(), 192);
					String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
					if (stringCompare(objVal, jdoVal) == false) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager", jdoVal, objVal }), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager", "managedSystemName" }), new Exception());
				notSame = true;
			}
		}
		if (notSame == false) {
			return true;
		}
		return false;
	}

	/**
	 * Builds the keys sameJdo reads: the parent resolved to its record, and the purified managed
	 * system name. Lookup failures are logged and leave that key out.
	 */
	public static Map getJdoKeys(WebLogicNodeManager obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap(13); 
		try {
			if (obj.hasParent()) {
				// findJdo may give null for a parent not yet known. That null is stored and reads
				// back as missing, so the parent rule fails for it.
				keys.put("parentWebLogicNodeManager", WebLogicMachineJdo.findJdo(obj.getParent(), ctx, updateMap));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager", "parent" }), new Exception());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
		try {
			if (obj.hasManagedSystemName()) {
				keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager", "managedSystemName" }), new Exception());
		}

		return keys;
	}

	public boolean similarJdo(WebLogicNodeManagerJdo obj) {
		if (obj == null) {
			return false;
		}
		boolean notSimilar = false;
		if (notSimilar == false) {
			return true;
		}
		notSimilar = false;
		if (notSimilar == false) {
			if (managedSystemName_ == null || obj.managedSystemName_ == null) {
				notSimilar = true;
			} else {
				if (managedSystemName_.equals(obj.managedSystemName_) == false) {
					notSimilar = true;
				}
			}
		}
		if (notSimilar == false) {
			return true;
		}
		return false;
	}


	public void updateJdoByObj(WebLogicNodeManager obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException {
		// Each incoming object is handled at most once per top-level walk, which ends cycles in
		// the object graph.
		if (processedObjs.contains(obj)) {
			return;
		}
		try {
			// The format is taken from this record, then from the request, then from a fixed
			// default, so it is never null after this block.
			String bidiFormat = null;
			if (hasBidiFormat()) {
				bidiFormat = getBidiFormat();
			} else {
				bidiFormat = ctx.getRequestContext().getBidiFormat();
			}
			if (bidiFormat == null) {
				bidiFormat = "ILYNN";
			}
			// The request's flag decides below whether strings are BiDi-transformed. For example,
			// a request flag of 3 leaves every string untouched.
			int bidiFlag = ctx.getRequestContext().getBidiFlag();
			
			// The incoming object is changed: its format becomes the chosen one and its flag
			// becomes 3, and the bidiFlag step below then queues that 3 for this record.
			obj.setBidiFormat(bidiFormat);
			obj.setBidiFlag(3);
		
			try {
				if (obj.hasParent()) {
					// The parent was persisted first by persistJdo, so its record can be found in
					// guidMap and updateMap here.
					WebLogicMachineJdo parentJdo = (WebLogicMachineJdo)WebLogicMachineJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
					if (parentJdo != null) {
						// The parent link update is queued whenever a parent record is found; the
						// overwrite rule below only guards the field itself and the parent's
						// back-reference.
						updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
						if (parentWebLogicNodeManager_ == null || overwrite) {
							if (updateNow) {
								log_.debug("Updating Now parentWebLogicNodeManager");
								parentWebLogicNodeManager_ = parentJdo;
							}
							// Points the parent's nodeManager reference at this record with the
							// Contains relation class.
							updateMap.add(parentJdo, new JdoObjectUpdate(parentJdo, "nodeManager", this, true, Contains.class, false));
							// The record the parent referenced before is also put in updateMap,
							// with no change queued for it.
							BaseJdo xJdo = parentJdo.nodeManager_;
							if (xJdo != null) {
								updateMap.add(xJdo, new JdoNoOpUpdate(xJdo));
							}
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasManagedSystemName()) {
					// Pattern for each attribute: the incoming value is applied only when this
					// record's field is unset or overwrite is true. Strings are purified to 192
					// characters and optionally BiDi-transformed, the change is queued, and the
					// field is written at once only when updateNow is set, which persistJdo does
					// not do.
					if (managedSystemName_ == null || overwrite) {
						String strVal = purifyString(obj.getManagedSystemName(), 192);
						if (obj.hasBidiFormat() && bidiFlag != 3) {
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
		// Marked after the parent and name are queued but before the bind address is persisted, so
		// a path back to this object through the bind address stops at the check at the top.
		processedObjs.add(obj);
			try {
				if (obj.hasBindAddress()) {
					// The bind address is persisted before the overwrite check, so its own record
					// is created or updated even when this record keeps its current link.
					BaseJdo bj = (BindAddressJdo)persistOther(obj.getBindAddress(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					if (bindAddress_ == null || overwrite) {
						updateMap.add(this, new JdoObjectUpdate(this, "bindAddress", bj, false, AccessedVia.class, false));
 						if (updateNow) {
								bindAddress_ = (BindAddressJdo)bj;
							}
						}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasContextIp()) {
					if (contextIp_ == null || overwrite) {
						String strVal = purifyString(obj.getContextIp(), 192);
						if (obj.hasBidiFormat() && bidiFlag != 3) {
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
				if (obj.hasObjectType()) {
				// The object type is queued whenever the incoming object has one, with no unset or
				// overwrite check; a failure reading it is ignored without logging.
				updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
					if (updateNow) {
					objectType_ = obj.getObjectType();
					}
				}
			} catch (AttributeNotSetException ex) {
			}
			try {
				if (obj.hasBidiFormat()) {
					if (bidiFormat_ == null || overwrite) {
						String strVal = purifyString(obj.getBidiFormat(), 192);
						if (obj.hasBidiFormat() && bidiFlag != 3) {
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
					if (CDMSource_ == null || overwrite) {
						String strVal = purifyString(obj.getCDMSource(), 192);
						if (obj.hasBidiFormat() && bidiFlag != 3) {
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
					if (label_ == null || overwrite) {
						String strVal = purifyString(obj.getLabel(), 192);
						if (obj.hasBidiFormat() && bidiFlag != 3) {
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
				if (obj.hasBidiFlag()) {
					if (bidiFlag_ == null || overwrite) {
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
					if (description_ == null || overwrite) {
						// The description goes through purifyBlob instead of the 192-character
						// purifyString used for the other strings.
						String strVal = purifyBlob(obj.getDescription());
						if (obj.hasBidiFormat() && bidiFlag != 3) {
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
					if (adminState_ == null || overwrite) {
 						// Integer attributes are queued boxed, with no purification or BiDi step.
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
				if (obj.hasSourceToken()) {
					if (sourceToken_ == null || overwrite) {
						String strVal = purifyString(obj.getSourceToken(), 192);
						if (obj.hasBidiFormat() && bidiFlag != 3) {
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
			// A MissingKeyException from a nested lookup is rethrown as is; any other exception is
			// logged and wrapped in a new MissingKeyException.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException)ex;
			} else {
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
		}
	}

	/**
	 * Copy attributes from this Jdo Object to another of the same class
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		// Copies only the non-null fields, so the target keeps its own value wherever this record
		// is unset. The fields are assigned directly rather than through the JDO set accessors.
		// pk_, version_, runId_, priority_, deleted_ and cmdbSource_ are not copied.
		if (copyToJdo instanceof WebLogicNodeManagerJdo == false) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		WebLogicNodeManagerJdo jdo = (WebLogicNodeManagerJdo)copyToJdo;
		try {
			if (parentWebLogicNodeManager_ != null) {
				// The parent goes through checkForMorphTarget, so that if the parent record was
				// itself morphed in this update map, the replacement is linked instead of the old
				// record.
				jdo.parentWebLogicNodeManager_ = (WebLogicMachineJdo)updateMap.checkForMorphTarget(parentWebLogicNodeManager_);
			}
			if (managedSystemName_ != null) {
				jdo.managedSystemName_ = managedSystemName_;
			}
			if (bindAddress_ != null) {
				jdo.bindAddress_ = bindAddress_;
			}
			if (contextIp_ != null) {
				jdo.contextIp_ = contextIp_;
			}
			if (createdBy_ != null) {
				jdo.createdBy_ = createdBy_;
			}
			if (objectType_ != null) {
				jdo.objectType_ = objectType_;
			}
			if (bidiFormat_ != null) {
				jdo.bidiFormat_ = bidiFormat_;
			}
			if (CDMSource_ != null) {
				jdo.CDMSource_ = CDMSource_;
			}
			if (label_ != null) {
				jdo.label_ = label_;
			}
			if (bidiFlag_ != null) {
				jdo.bidiFlag_ = bidiFlag_;
			}
			if (description_ != null) {
				jdo.description_ = description_;
			}
			if (guid_ != null) {
				jdo.guid_ = guid_;
			}
			if (adminState_ != null) {
				jdo.adminState_ = adminState_;
			}
			if (lastModifiedTime_ != null) {
				jdo.lastModifiedTime_ = lastModifiedTime_;
			}
			if (sourceToken_ != null) {
				jdo.sourceToken_ = sourceToken_;
			}
			if (displayName_ != null) {
				jdo.displayName_ = displayName_;
			}
			if (lastModifiedBy_ != null) {
				jdo.lastModifiedBy_ = lastModifiedBy_;
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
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
	 * Undelete the JDO (and hence the underlying object).
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		// Clears the flag on this object only; no update is queued in any update map.
		undelete();
	}

	/**
	 * Compare this jdo with the specified jdo and return the compare results
	 */
	public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep) {
		// Starts a fresh pair map for one top-level comparison.
		return compareJdo(other, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	public ObjectCompareResults compareJdo(BaseJdo other,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// A pair already compared gives an empty result, which ends cycles through the recursive
		// bind-address comparison.
		if (refMap.get(this, other) != null) {
			return new ObjectCompareResults(this, other);
		} else {
			ObjectCompareResults results = new ObjectCompareResults(this, other);
			refMap.put(this, other, results);
			WebLogicNodeManagerJdo obj;
			try {
				// A record of another class fails the cast and gets a result with no nested
				// differences.
				obj = (WebLogicNodeManagerJdo)other;
			} catch (Exception ex) {
				return results;
			}

			ObjectCompareResults nested;
			// The bind address is compared deeply with the same pair map, and its nested result is
			// added only when it holds differences.
			if (bindAddress_ == null && obj.bindAddress_ != null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicNodeManagerJdo - Diff = bindAddress");
				results.addNestedResults("bindAddress", new ObjectCompareResults(null, obj.bindAddress_));
			} else if (bindAddress_ != null && obj.bindAddress_ == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicNodeManagerJdo - Diff = bindAddress");
				results.addNestedResults("bindAddress", new ObjectCompareResults(bindAddress_, null));
			} else if (bindAddress_ == null && obj.bindAddress_ == null) {
				// No bindAddress_ to compare
			} else {
				nested = bindAddress_.compareJdo(obj.bindAddress_, includeDynamic, includeDeep, refMap);
				if (!nested.isEmpty()) {
					results.addNestedResults("bindAddress", nested);
				}
			}
			// Pattern for each simple field: both null gives no entry, one null gives an entry
			// with null on that side, and unequal values give an entry with both. The parent,
			// contextIp, objectType, CDMSource, displayName, cmdbSource and the bookkeeping fields
			// are not compared.
			if (managedSystemName_ == null && obj.managedSystemName_ == null) {
				// no-op
			} else {
				if (managedSystemName_ == null) {
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
			} else if (obj.managedSystemName_ == null) {
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
				} else if (!managedSystemName_.equals(obj.managedSystemName_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicNodeManagerJdo - Diff = managedSystemName");
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
				}
			}
			if (createdBy_ == null && obj.createdBy_ == null) {
				// no-op
			} else {
				if (createdBy_ == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
			} else if (obj.createdBy_ == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
				} else if (!createdBy_.equals(obj.createdBy_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicNodeManagerJdo - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
				}
			}
			if (bidiFormat_ == null && obj.bidiFormat_ == null) {
				// no-op
			} else {
				if (bidiFormat_ == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
			} else if (obj.bidiFormat_ == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
				} else if (!bidiFormat_.equals(obj.bidiFormat_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicNodeManagerJdo - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
				}
			}
			if (label_ == null && obj.label_ == null) {
				// no-op
			} else {
				if (label_ == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
			} else if (obj.label_ == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
				} else if (!label_.equals(obj.label_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicNodeManagerJdo - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
				}
			}
			if (bidiFlag_ == null && obj.bidiFlag_ == null) {
				// no-op
			} else {
				if (bidiFlag_ == null) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
			} else if (obj.bidiFlag_ == null) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
				} else if (!bidiFlag_.equals(obj.bidiFlag_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicNodeManagerJdo - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
				}
			}
			if (description_ == null && obj.description_ == null) {
				// no-op
			} else {
				if (description_ == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
			} else if (obj.description_ == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
				} else if (!description_.equals(obj.description_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicNodeManagerJdo - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_));
				}
			}
			if (guid_ == null && obj.guid_ == null) {
				// no-op
			} else {
				if (guid_ == null) {
					results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
			} else if (obj.guid_ == null) {
					results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
				} else if (!guid_.equals(obj.guid_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicNodeManagerJdo - Diff = guid");
					results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
				}
			}
			if (adminState_ == null && obj.adminState_ == null) {
				// no-op
			} else {
				if (adminState_ == null) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
			} else if (obj.adminState_ == null) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
				} else if (!adminState_.equals(obj.adminState_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicNodeManagerJdo - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_));
				}
			}
			if (lastModifiedTime_ == null && obj.lastModifiedTime_ == null) {
				// no-op
			} else {
				if (lastModifiedTime_ == null) {
					results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
			} else if (obj.lastModifiedTime_ == null) {
					results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
				} else if (!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicNodeManagerJdo - Diff = lastModifiedTime");
					results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
				}
			}
			if (sourceToken_ == null && obj.sourceToken_ == null) {
				// no-op
			} else {
				if (sourceToken_ == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
			} else if (obj.sourceToken_ == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
				} else if (!sourceToken_.equals(obj.sourceToken_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicNodeManagerJdo - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
				}
			}
			if (lastModifiedBy_ == null && obj.lastModifiedBy_ == null) {
				// no-op
			} else {
				if (lastModifiedBy_ == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
			} else if (obj.lastModifiedBy_ == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
				} else if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicNodeManagerJdo - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
				}
			}
	
			return results;
		}
	}

	/**
	 * Check if a WebLogicNodeManagerJdo already exists with the specified GUID (with non-zero version)
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// Matches this record's GUID in any version other than 0; the trailing true is passed on
		// to runQuerySingle unchanged.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(guid_);
		return runQuerySingle(filter, paramDecl, paramList, WebLogicNodeManagerJdo.class, ctx.getPersistenceManager(), true) != null;
	}

    /**
     * Loads a class by name, turning ClassNotFoundException into NoClassDefFoundError; the static
     * field-type array uses it.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        WebLogicNodeManagerJdo result = new WebLogicNodeManagerJdo();
        result.jdoStateManager = sm;
        // A flag of 1 makes the get accessors below consult the state manager, because they read
        // the field directly only when flags are zero or less.
        result.jdoFlags = 1;
        // Fills pk_ from the given object id so the new instance carries its identity.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        WebLogicNodeManagerJdo result = new WebLogicNodeManagerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Managed fields in alphabetical order. The position of each name is its field number (minus
     * jdoInheritedFieldCount), and it must match the types and flags arrays and every switch
     * below.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "bindAddress_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "objectType_", "parentWebLogicNodeManager_", "pk_", "priority_", "runId_", "sourceToken_", "version_" };
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicMachineJdo"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), Long.TYPE };
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 21 };
    /**
     * Neither static is assigned, so both keep their defaults and field numbers equal the local
     * indexes 0 to 22.
     */
    private static Class jdoPersistenceCapableSuperclass;
    private static int jdoInheritedFieldCount;
    static {
        // Runs when the class is initialised, after the arrays above because static initialisers
        // run in text order. It registers the metadata and a prototype made by the no-arg
        // constructor with JDOImplHelper.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicNodeManagerJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebLogicNodeManagerJdo());
    }

    /**
     * Must equal the length of the three field arrays, which is 23.
     */
    protected static int jdoGetManagedFieldCount() { return 23; }

    /**
     * The state manager pushes a value into one field. For example, field number 18 sets pk_; a
     * number below the inherited count or above 22 throws IllegalArgumentException.
     */
    public void jdoReplaceField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: bindAddress_ = (BindAddressJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 5: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 8: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 9: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 15: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: parentWebLogicNodeManager_ = (WebLogicMachineJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 18: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 20: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 21: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * Hands one field's current value to the state manager, using the same numbering as
     * jdoReplaceField.
     */
    public void jdoProvideField(int fieldNumber) {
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
        case 4: jdoStateManager.providedObjectField(this, fieldNumber, bindAddress_);
        return;
        case 5: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 7: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 8: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 13: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 14: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 17: jdoStateManager.providedObjectField(this, fieldNumber, parentWebLogicNodeManager_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 19: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 20: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 22: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one field from another instance by number; jdoCopyFields calls it only after checking
     * that both share one state manager.
     */
    protected void jdoCopyField(WebLogicNodeManagerJdo objPC, int fieldNumber) {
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
        case 4: bindAddress_ = objPC.bindAddress_;
        return;
        case 5: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 6: contextIp_ = objPC.contextIp_;
        return;
        case 7: createdBy_ = objPC.createdBy_;
        return;
        case 8: deleted_ = objPC.deleted_;
        return;
        case 9: description_ = objPC.description_;
        return;
        case 10: displayName_ = objPC.displayName_;
        return;
        case 11: guid_ = objPC.guid_;
        return;
        case 12: label_ = objPC.label_;
        return;
        case 13: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 14: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 15: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 16: objectType_ = objPC.objectType_;
        return;
        case 17: parentWebLogicNodeManager_ = objPC.parentWebLogicNodeManager_;
        return;
        case 18: pk_ = objPC.pk_;
        return;
        case 19: priority_ = objPC.priority_;
        return;
        case 20: runId_ = objPC.runId_;
        return;
        case 21: sourceToken_ = objPC.sourceToken_;
        return;
        case 22: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        WebLogicNodeManagerJdo other = (WebLogicNodeManagerJdo) obj;
        // Both instances must have the same state manager, and it must not be null.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    public PersistenceManager jdoGetPersistenceManager() {
        // With no state manager the object is transient, so it reports no manager, no id, and
        // false for each state query below.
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
     * Transient so that the state manager and flags are not written by Java serialization.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        // A manager already set decides its own replacement. A first assignment needs
        // JDOPermission.SET_STATE_MANAGER when a security manager is installed.
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        WebLogicNodeManagerJdoKey o = (WebLogicNodeManagerJdoKey) oid;
        // Only field 18, pk_, forms the object id.
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 18);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        WebLogicNodeManagerJdoKey o = (WebLogicNodeManagerJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        WebLogicNodeManagerJdoKey o = (WebLogicNodeManagerJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 18, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        WebLogicNodeManagerJdoKey o = (WebLogicNodeManagerJdoKey) oid;
        pk_ = o.pk_;
    }

    /**
     * The key class is built from the given string.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new WebLogicNodeManagerJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new WebLogicNodeManagerJdoKey();
    }

    public final static String jdoGetCDMSource_(WebLogicNodeManagerJdo objPC) {
        // Pattern for get accessors: the field is returned directly when flags are zero or less,
        // when there is no state manager, or when the field is loaded; otherwise the state manager
        // supplies it.
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    public final static void jdoSetCDMSource_(WebLogicNodeManagerJdo objPC, String val) {
        // Pattern for set accessors: with flags of zero or no state manager the field is assigned
        // directly; otherwise the state manager receives the old and new values.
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

    public final static Integer jdoGetadminState_(WebLogicNodeManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(WebLogicNodeManagerJdo objPC, Integer val) {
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

    public final static Integer jdoGetbidiFlag_(WebLogicNodeManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(WebLogicNodeManagerJdo objPC, Integer val) {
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

    public final static String jdoGetbidiFormat_(WebLogicNodeManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(WebLogicNodeManagerJdo objPC, String val) {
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

    /**
     * Unlike the other get accessors, this one skips the flags test and asks the state manager
     * whenever one is present and the field is not loaded; jdoGetparentWebLogicNodeManager_ does
     * the same.
     */
    public final static BindAddressJdo jdoGetbindAddress_(WebLogicNodeManagerJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bindAddress_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.bindAddress_;
        return (BindAddressJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 4, objPC.bindAddress_);
    }

    public final static void jdoSetbindAddress_(WebLogicNodeManagerJdo objPC, BindAddressJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.bindAddress_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bindAddress_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 4, objPC.bindAddress_, val);
    }

    public final static String jdoGetcmdbSource_(WebLogicNodeManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(WebLogicNodeManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.cmdbSource_, val);
    }

    public final static String jdoGetcontextIp_(WebLogicNodeManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(WebLogicNodeManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.contextIp_, val);
    }

    public final static String jdoGetcreatedBy_(WebLogicNodeManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(WebLogicNodeManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.createdBy_, val);
    }

    public final static boolean jdoGetdeleted_(WebLogicNodeManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 8, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(WebLogicNodeManagerJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 8, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(WebLogicNodeManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.description_);
    }

    public final static void jdoSetdescription_(WebLogicNodeManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.description_, val);
    }

    public final static String jdoGetdisplayName_(WebLogicNodeManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(WebLogicNodeManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.displayName_, val);
    }

    public final static String jdoGetguid_(WebLogicNodeManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.guid_);
    }

    public final static void jdoSetguid_(WebLogicNodeManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.guid_, val);
    }

    public final static String jdoGetlabel_(WebLogicNodeManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.label_);
    }

    public final static void jdoSetlabel_(WebLogicNodeManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(WebLogicNodeManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(WebLogicNodeManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedBy_, val);
    }

    /**
     * The accessor getAllAttributes uses; it returns the boxed value, which may be null.
     */
    public final static Long jdoGetlastModifiedTime_(WebLogicNodeManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(WebLogicNodeManagerJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedTime_, val);
    }

    public final static String jdoGetmanagedSystemName_(WebLogicNodeManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(WebLogicNodeManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.managedSystemName_, val);
    }

    public final static String jdoGetobjectType_(WebLogicNodeManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(WebLogicNodeManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.objectType_, val);
    }

    public final static WebLogicMachineJdo jdoGetparentWebLogicNodeManager_(WebLogicNodeManagerJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentWebLogicNodeManager_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.parentWebLogicNodeManager_;
        return (WebLogicMachineJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 17, objPC.parentWebLogicNodeManager_);
    }

    public final static void jdoSetparentWebLogicNodeManager_(WebLogicNodeManagerJdo objPC, WebLogicMachineJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentWebLogicNodeManager_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentWebLogicNodeManager_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 17, objPC.parentWebLogicNodeManager_, val);
    }

    public final static String jdoGetpk_(WebLogicNodeManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.pk_);
    }

    public final static void jdoSetpk_(WebLogicNodeManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.pk_, val);
    }

    public final static int jdoGetpriority_(WebLogicNodeManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 19, objPC.priority_);
    }

    public final static void jdoSetpriority_(WebLogicNodeManagerJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 19, objPC.priority_, val);
    }

    public final static long jdoGetrunId_(WebLogicNodeManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 20, objPC.runId_);
    }

    public final static void jdoSetrunId_(WebLogicNodeManagerJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 20, objPC.runId_, val);
    }

    public final static String jdoGetsourceToken_(WebLogicNodeManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(WebLogicNodeManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.sourceToken_, val);
    }

    public final static long jdoGetversion_(WebLogicNodeManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 22, objPC.version_);
    }

    public final static void jdoSetversion_(WebLogicNodeManagerJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 22, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false here.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Any non-string id is turned into a string first; a null argument becomes the four-letter
	 * string "null" through String.valueOf.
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
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        // compareJdo records the pair in refMap itself before comparing, and the line after stores
        // the same result again.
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
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }
}
