package com.seldelor.topomgr.jdo.topology.app.j2ee;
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
import com.seldelor.platform.model.topology.app.j2ee.J2EEComponent;
import com.seldelor.platform.model.topology.app.j2ee.J2EEModule;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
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
 * Persistent JDO counterpart of the J2EEComponent model. The public fields ending in an underscore
 * are named in query filter strings such as guid_ and version_, so renaming a field breaks those
 * queries without a compile error. The attribute names passed to JdoPrimitiveUpdate and
 * findLatestValue, such as "name" and "parent", are a separate set of names and must stay in step
 * with the update handling.
 */
public class J2EEComponentJdo extends BaseJdo implements J2EEComponent, PersistenceCapable {
	private static Logger log_ = LogFactory.getLogger(J2EEComponentJdo.class);

	// JDO Member Variables

	public long version_;

	public String pk_;

	public boolean deleted_;

	public long runId_;

	public int priority_;

	public String cmdbSource_;

	public String createdBy_;

	public Long lastModifiedTime_;

	public String lastModifiedBy_;

	public String displayName_;

	public String name_;

	public J2EEModuleJdo parentJ2EEComponent_;

	public String managedSystemName_;

	public String contextIp_;

	public String objectType_;

	public String bidiFormat_;

	public String CDMSource_;

	public String label_;

	public Integer bidiFlag_;

	public String description_;

	public String guid_;

	public Integer adminState_;

	public String sourceToken_;

	/**
	 * Returns the model interface name, not this Jdo class's name.
	 */
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.J2EEComponent";

	/**
	 * @param guid
	 * The guid that is associated with this object. If this parameter
	 *              is null, one will be generated from the IdGenerator service.
	 * @param ctx
	 * The transaction context associated with this action
	 */
	public J2EEComponentJdo(Guid guid, TopologyActionContext ctx) {
		try {
			// A null GUID is replaced by a newly generated one.
			if (guid == null) {
				this.setGuid(this.constructGuid(IdGenerator.generateUniqueId()));
			} else {
				this.setGuid(guid);
			}

			// The primary key is built from the GUID and the context version, so the GUID must be
			// set first.
			this.setPk(this.constructPk(this.getGuid(), ctx.getVersion()));

			this.setVersion(ctx.getVersion());
			this.setRunId(ctx.getRequestContext().getRunId());
			this.setPriority(ctx.getRequestContext().getPriority());
			this.setContextIp(ctx.getRequestContext().getContextIp());
			this.setDeleted(false);
			// Setting the createdBy_ attribute, if the user is regular user
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
				this.setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				this.setCreatedBy("system");
			}// end of setting createdBy_ attribute
			// A new object starts with its creator as the last modifier.
			this.setLastModifiedBy(this.getCreatedBy());
			this.setLastModifiedTime(System.currentTimeMillis());
		}// try block ends here
		catch (Exception ex) {
			// Any exception is only logged, so the object is left with every later field unset.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}// end of constructor for objectClass

	/**
	 * Leaves every field null or zero. getLastModifiedTime then fails on unboxing until a time is
	 * set.
	 */
	public J2EEComponentJdo() {
	}// end of constructor

	/**
	 * Returns this object's internal version
	 */
	public long getVersion() {
		return version_;
	}// end of getVersion() method

	/**
	 * This method will set this object's internal version
	 * 
	 * @param version
	 * The version of the object
	 */
	public void setVersion(long version) {
		version_ = version;
	}// end of setVersion() method

	/**
	 * This method returns the primary key of the object
	 * 
	 * @return Returns the primary key
	 */
	public String getPk() {
		return pk_;
	}// end of getPk method

	/**
	 * This method will set this object's primary key
	 * 
	 * @param pk
	 * The primary key
	 */
	public void setPk(String pk) {
		pk_ = pk;
	}// end of setPk method

	/**
	 * Return the deleted attribute.
	 */
	public boolean getDeleted() {
		return deleted_;
	}// end of getDeleted method

	/**
	 * This method will set this object's deleted attribute
	 * 
	 * @param deleted
	 * The delete flag
	 */
	public void setDeleted(boolean deleted) {
		deleted_ = deleted;
	}// end of setDeleted method

	/**
	 * This method will mark this object for deletetion
	 */
	public void delete() {
		deleted_ = true;
	}// end of delete method for the object

	/**
	 * This method will mark this object for deletetion
	 * 
	 * @param removedGuidSet
	 * Set.
	 * @throws com.seldelor.platform.model.AttributeNotSetException
	 */
	public void delete(Set removedGuidSet) throws AttributeNotSetException {
		// The flag is set before the GUID is read, so an unset GUID throws after the object is
		// already marked deleted.
		deleted_ = true;
		removedGuidSet.add(this.getGuid());
		log_.debug("added " + this.getGuid().toString() + "to removedGuidSet.");
	}// end of delete method for the object

	/**
	 * This method will mark this object as not deleted
	 */
	public void undelete() {
		this.deleted_ = false;
	}// end of undelete method

	/**
	 * This method will retrieve the object's run id.
	 */
	public long getRunId() {
		return runId_;
	}// end of getRunId method

	/**
	 * This method will set the id of the currect run.
	 * 
	 * @param id
	 * The run id for this transaction
	 */
	public void setRunId(long id) {
		runId_ = id;
	}// end of setRunId method

	/**
	 * This method will return the priority of the this object.
	 * 
	 * @return Returns the priority
	 */
	public int getPriority() {
		return priority_;
	}// end of getPriority method

	/**
	 * This method will set the current priority for the transaction.
	 * 
	 * @param priority
	 * Priority of the transaction
	 */
	public void setPriority(int priority) {
		priority_ = priority;
	}// end of setPriority method

	/**
	 * This method will return the source of the CMDB
	 * 
	 * @return Returns the CMDB Source Guid
	 */
	public Guid getCmdbSource() throws GuidFormatException {
		// An unset source yields null. A malformed stored value is logged and the
		// GuidFormatException is rethrown.
		if (cmdbSource_ == null) {
			return null;
		}

		try {
			return new Guid(cmdbSource_);
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { cmdbSource_ }));
			throw ex;
		}
	}// end of getCmdbSource method

	/**
	 * This method will set the data source for this .
	 * 
	 * @param cmdbSource
	 * The data source id (cmdb id)
	 */
	public void setCmdbSource(Guid cmdbSource) {
		// The argument must not be null, since it is converted with toString.
		this.cmdbSource_ = cmdbSource.toString();
	}// end of setCmdbSource method

	/**
	 * This method will get the user who created this object
	 * 
	 * @return Returns the createdBy attribute
	 */
	public String getCreatedBy() {
		return createdBy_;
	}// end of getCreatedBy method

	/**
	 * This method will get the time at which the object was last modified
	 * 
	 * @return The time at which the object was last modified (in
	 *         milliseconds from the epoch)
	 */
	public long getLastModifiedTime() {
		// Requires lastModifiedTime_ to be set; the context constructor sets it, the no-argument
		// one does not.
		return lastModifiedTime_.longValue();
	}// end of getLastModifiedTime method

	/**
	 * This method will get the user who last modified the object
	 * 
	 * @return The user who last modified the object.
	 */
	public String getLastModifiedBy() {
		return lastModifiedBy_;
	}// end of getLastModifiedBy method

	/**
	 * This method will set the user who created this object
	 * 
	 * @param createdBy
	 * The createdBy to set
	 */
	public void setCreatedBy(String createdBy) {
		createdBy_ = createdBy;
	}// end of setCreatedBy method

	/**
	 * This method will set the time at which the object was last modified
	 * 
	 * @param lastModifiedTime
	 * The lastModifiedTime to set
	 */
	public void setLastModifiedTime(long lastModifiedTime) {
		this.lastModifiedTime_ = new Long(lastModifiedTime);
	}// end of setLastModifiedTime method

	/**
	 * This method will set the user that last modified the object
	 * 
	 * @param lastModifiedBy
	 * The lastModifiedBy to set
	 */
	public void setLastModifiedBy(String lastModifiedBy) {
		lastModifiedBy_ = lastModifiedBy;
	}// end of setLastModifiedBy method

	/**
	 * Get method for the display name. If it is not set, it is
	 * generated and stored.
	 * 
	 * @return Returns the Display Name attribute
	 */
	public String getDisplayName() throws AttributeNotSetException {
		// The first read has side effects. It generates the name, which throws when name is unset,
		// and, when the object is attached to a persistence manager, pushes the new name to the
		// stored object.
		if (!this.hasDisplayName()) {
			// Do not use attr accessor since this will cause infinite loop!
			// use internal variable instead
			displayName_ = this.generateDisplayName();
			if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
				this.updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(),
						this.getGuid(), displayName_);
			}
		}
		return displayName_;
	}

	/**
	 * Set method for the display name.
	 * 
	 * @param displayName
	 * The display name of this object.
	 */
	public void setDisplayName(String displayName) {
		this.displayName_ = displayName;
	}

	/**
	 * Checks if the Display name has been set
	 * 
	 * @return Returns true if display name has been set
	 */
	public boolean hasDisplayName() {
		return this.displayName_ != null;
	}

	/**
	 * Get method for the name.
	 * 
	 * @return Returns the Name attribute
	 */
	public String getName() throws AttributeNotSetException {
		if (name_ == null) {
			throw new AttributeNotSetException();
		}
		return name_;
	}// end of getName() method

	/**
	 * Set method for the name.
	 * 
	 * @param name
	 * The name of this object
	 */
	public void setName(String name) {
		name_ = name;
	}// end of setName() method

	/**
	 * Checks if the Name has been set
	 * 
	 * @return Returns true if name has been set
	 */
	public boolean hasName() {
		return name_ != null;
	}// end of hasName() method

	/**
	 * Get method for J2EE Component parent.
	 * 
	 * @return Returns the J2EE Component parent of this object.
	 */
	public J2EEModule getParent() throws AttributeNotSetException {
		if (parentJ2EEComponent_ == null) {
			throw new AttributeNotSetException();
		}
		return parentJ2EEComponent_;
	}// end of getParent() method

	/**
	 * Set method for J2EE Component parent.
	 * 
	 * @param parentJ2EEModule
	 * The parent module of this component.
	 */
	public void setParent(J2EEModule parentJ2EEModule) {
		// Any J2EEModule that is not a J2EEModuleJdo causes a ClassCastException.
		parentJ2EEComponent_ = (J2EEModuleJdo) parentJ2EEModule;
	}// end of setParent() method

	/**
	 * Checks if the parent has been set
	 * 
	 * @return Returns true if parent exists
	 */
	public boolean hasParent() {
		return parentJ2EEComponent_ != null;
	}// end of hasParent() method

	/**
	 * Get method for Managed System Name.
	 */
	public String getManagedSystemName() throws AttributeNotSetException {
		if (managedSystemName_ == null) {
			throw new AttributeNotSetException();
		}
		return managedSystemName_;
	}// end of getManagedSystemName() method

	/**
	 * Set method for Managed System Name.
	 */
	public void setManagedSystemName(String managedSystemName) {
		managedSystemName_ = managedSystemName;
	}// end of setManagedSystemName() method

	/**
	 * Returns true if the Managed System Name is set.
	 */
	public boolean hasManagedSystemName() {
		return managedSystemName_ != null;
	}// end of hasManagedSystemName() method

	/**
	 * Get method for Context IP address.
	 */
	public String getContextIp() throws AttributeNotSetException {
		if (contextIp_ == null) {
			throw new AttributeNotSetException();
		}
		return contextIp_;
	}// end of getContextIp() method

	/**
	 * Set method for Context IP address.
	 */
	public void setContextIp(String contextIp) {
		contextIp_ = contextIp;
	}// end of setContextIp() method

	/**
	 * Returns true if the context IP is set.
	 */
	public boolean hasContextIp() {
		return contextIp_ != null;
	}// end of hasContextIp method

	/**
	 * Get method for Object Type
	 */
	public String getObjectType() throws AttributeNotSetException {
		if (objectType_ == null) {
			throw new AttributeNotSetException();
		}
		return objectType_;
	}// end of getObjectType() method

	/**
	 * Set method for Object Type
	 */
	public void setObjectType(String objectType) {
		objectType_ = objectType;
	}// end of setObjectType() method

	/**
	 * Returns true if the Object Type is set.
	 */
	public boolean hasObjectType() {
		return objectType_ != null;
	}// end of hasObjectType method

	/**
	 * Get method for BiDi Format.
	 */
	public String getBidiFormat() throws AttributeNotSetException {
		if (bidiFormat_ == null) {
			throw new AttributeNotSetException();
		}
		return bidiFormat_;
	}// end of getBidiFormat() method

	/**
	 * Set method for BiDi Format.
	 */
	public void setBidiFormat(String bidiFormat) {
		bidiFormat_ = bidiFormat;
	}// end of setBidiFormat() method

	/**
	 * Returns true if the BiDi Format is set.
	 */
	public boolean hasBidiFormat() {
		return bidiFormat_ != null;
	}// end of hasBidiFormat method

	/**
	 * Get method for CDMSource
	 */
	public String getCDMSource() throws AttributeNotSetException {
		if (CDMSource_ == null) {
			throw new AttributeNotSetException();
		}
		return CDMSource_;
	}// end of getCDMSource() method

	/**
	 * Set method for CDMSource
	 */
	public void setCDMSource(String CDMSource) {
		CDMSource_ = CDMSource;
	}// end of setCDMSource() method

	/**
	 * Returns true if the CDMSource is set.
	 */
	public boolean hasCDMSource() {
		return CDMSource_ != null;
	}// end of hasCDMSource method

	/**
	 * Get method for Label.
	 */
	public String getLabel() throws AttributeNotSetException {
		if (label_ == null) {
			throw new AttributeNotSetException();
		}
		return label_;
	}// end of getLabel() method

	/**
	 * Set method for Label.
	 */
	public void setLabel(String label) {
		label_ = label;
	}// end of setLabel() method

	/**
	 * Returns true if the Label is set.
	 */
	public boolean hasLabel() {
		return label_ != null;
	}// end of hasLabel method

	/**
	 * Get method for BiDi Flag.
	 */
	public int getBidiFlag() throws AttributeNotSetException {
		if (bidiFlag_ == null) {
			throw new AttributeNotSetException();
		}
		return bidiFlag_.intValue();
	}// end of getBidiFlag() method

	/**
	 * Set method for BiDi Flag.
	 */
	public void setBidiFlag(int bidiFlag) {
		bidiFlag_ = new Integer(bidiFlag);
	}// end of setBidiFlag() method

	/**
	 * Returns true if the BiDi Flag is set.
	 */
	public boolean hasBidiFlag() {
		return bidiFlag_ != null;
	}// end of hasBidiFlag method

	/**
	 * Get method for Description.
	 */
	public String getDescription() throws AttributeNotSetException {
		if (description_ == null) {
			throw new AttributeNotSetException();
		}
		return description_;
	}// end of getDescription() method

	/**
	 * Set method for Description.
	 */
	public void setDescription(String description) {
		description_ = description;
	}// end of setDescription() method

	/**
	 * Returns true if the Description is set.
	 */
	public boolean hasDescription() {
		return description_ != null;
	}// end of hasDescription method

	/**
	 * Get method for Guid.
	 */
	public Guid getGuid() throws AttributeNotSetException {
		// A malformed stored GUID is reported as AttributeNotSetException, the same as an unset
		// one.
		if (guid_ == null) {
			throw new AttributeNotSetException();
		}

		try {
			return new Guid(guid_);
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { guid_ }));
			throw new AttributeNotSetException();
		}
	}// end of getGuid() method

	/**
	 * Set method for Guid.
	 */
	public void setGuid(Guid guid) {
		// The argument must not be null, since it is converted with toString.
		guid_ = guid.toString();
	}// end of setGuid() method

	/**
	 * Returns true if the Guid is set.
	 */
	public boolean hasGuid() {
		return guid_ != null;
	}// end of hasGuid method

	/**
	 * Get method for Admin State.
	 */
	public int getAdminState() throws AttributeNotSetException {
		if (adminState_ == null) {
			throw new AttributeNotSetException();
		}
		return adminState_.intValue();
	}// end of getAdminState() method

	/**
	 * Set method for Admin State.
	 */
	public void setAdminState(int adminState) {
		adminState_ = new Integer(adminState);
	}// end of setAdminState() method

	/**
	 * Returns true if the Admin State is set.
	 */
	public boolean hasAdminState() {
		return adminState_ != null;
	}// end of hasAdminState method

	/**
	 * Get method for Source token.
	 * 
	 * @return Returns the Source Token attribute
	 */
	public String getSourceToken() throws AttributeNotSetException {
		if (sourceToken_ == null) {
			throw new AttributeNotSetException();
		}
		return sourceToken_;
	}// end of getSourceToken() method

	/**
	 * Set method for the Source Token attribute
	 * 
	 * @param sourceToken
	 * Source Token of the input object
	 */
	public void setSourceToken(String sourceToken) {
		sourceToken_ = sourceToken;
	}// end of setSourceToken() method

	/**
	 * Checks if the Source Token has been set
	 * 
	 * @return Returns true if Source Token has been set
	 */
	public boolean hasSourceToken() {
		return this.sourceToken_ != null;
	}// end of hasSourceToken() method

	/**
	 * Returns an collection of all <code>J2EEComponent<code> objects.
	 * 
	 * @param ctx
	 * The context to use for this operation.
	 * @param excludeSubclass
	 * Query to fetch the exact class not its sub classes.
	 * @return Returns the objects that were selected. If no objects were
	 *         selected, the collection is empty.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		// Only objects of the context's version are returned.
		return BaseJdo.getAll(J2EEComponentJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}// end of getAll() method

	/**
	 * Returns an collection of all <code>J2EEComponent<code> objects
	 * with the runId.
	 * 
	 * @param ctx
	 * The context to use for this operation.
	 * @param excludeSubclass
	 * Query to fetch the exact class not its sub classes.
	 * @return Returns the objects that were selected. If no objects were
	 *         selected, the collection is empty.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		// Restricts to the context's version and the request's run id.
		return BaseJdo.getAllWithRunId(J2EEComponentJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
				excludeSubclass, pm);
	}// end of getAllWithRunId() method

	/**
	 * This method will garbage collect <code>J2EEComponent<code>
	 * objects of the context's version.
	 * 
	 * @param ctx
	 * The context to use for this operation.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		// Garbage collection is limited to the context's version.
		BaseJdo.gcJdo(J2EEComponentJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * This method returns a map of the attributes of this object
	 * that are set, keyed by attribute name.
	 * 
	 * @return Returns a map of the attributes of this object
	 */
	public Map getAllAttributes() {
		// Optional attributes appear only when set. cmdbSource is always present with a null value
		// when unset, and is left out when malformed.
		Map m = new HashMap(13);
		m.put("deleted", new Boolean(this.getDeleted()));
		m.put("version", new Long(this.getVersion()));
		try {
			m.put("cmdbSource", this.getCmdbSource());
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
		}
		try {
			if (this.hasName()) {
				m.put("name", this.getName());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (this.hasParent()) {
				m.put("parent", this.getParent());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (this.hasManagedSystemName()) {
				m.put("managedSystemName", this.getManagedSystemName());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (this.hasContextIp()) {
				m.put("contextIp", this.getContextIp());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		m.put("createdBy", this.getCreatedBy());
		try {
			if (this.hasObjectType()) {
				m.put("objectType", this.getObjectType());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (this.hasBidiFormat()) {
				m.put("bidiFormat", this.getBidiFormat());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (this.hasCDMSource()) {
				m.put("CDMSource", this.getCDMSource());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (this.hasLabel()) {
				m.put("label", this.getLabel());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (this.hasBidiFlag()) {
				m.put("bidiFlag", new Integer(this.getBidiFlag()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (this.hasDescription()) {
				m.put("description", this.getDescription());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (this.hasGuid()) {
				m.put("guid", this.getGuid());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (this.hasAdminState()) {
				m.put("adminState", new Integer(this.getAdminState()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
		try {
			if (this.hasSourceToken()) {
				m.put("sourceToken", this.getSourceToken());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			// The hasDisplayName check keeps this map from generating a display name and updating
			// the store as a side effect.
			if (this.hasDisplayName()) {
				m.put("displayName", this.getDisplayName());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		m.put("lastModifiedBy", this.getLastModifiedBy());
		return m;
	}// end of getAllAttributes() method

	/**
	 * This method is called to generate the display name for this
	 * object. The name is built from its name and limited to 192
	 * characters.
	 * 
	 * @return Returns the constructed display name
	 */
	public String generateDisplayName() throws AttributeNotSetException {
		// The display name is the name alone. For example, a 200-character name gives a display
		// name limited to 192 characters. An unset name throws AttributeNotSetException.
		String displayName = "";
		String tempDN = "";
		tempDN = "" + this.getName();
		displayName = displayName + tempDN;
		return purifyString(displayName, 192);
	}

	/**
	 * Persists the object, including its parent.
	 * 
	 * @param obj
	 * The object to persist.
	 * @param ctx
	 * The context to use for this operation.
	 * @throws AccessException
	 * Thrown when the transaction context does not have access privileges
	 * @throws com.ibm.cdb.topomgr.MissingKeyException
	*/
	public static J2EEComponentJdo persistJdo(J2EEComponent obj, TopologyActionContext ctx) throws GuidExistsException, AccessException,
			MissingKeyException {
		return persistJdo(obj, new HashMap(), ctx);
	}

	/**
	 * Persists the object, including its parent.
	 * 
	 * @param obj
	 * The object to persist.
	 * @param stknGuidMap
	 * Map filled with the source token to GUID mappings
	 * @param ctx
	 * The context to use for this operation.
	 * @throws AccessException
	 * Thrown when the transaction context does not have access privileges
	 * @throws com.ibm.cdb.topomgr.MissingKeyException
	*/
	public static J2EEComponentJdo persistJdo(J2EEComponent obj, Map stknGuidMap, TopologyActionContext ctx)
			throws GuidExistsException, AccessException, MissingKeyException {

		// Do the GUID correlation
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
			if (Props.getTopomgrGuidAliasing()) {
				// Any failure in guid computation, merging or correlation is logged and
				// reported as a MissingKeyException, so nothing is persisted from a null or
				// partial guidMap.
				correlateGuids(guidMap);
			}
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		JdoUpdateMap updateMap = new JdoUpdateMap();
		// All changes are collected in one update map. updatePersistentStore writes them only
		// after the whole object graph, parent included, has been processed.
		J2EEComponentJdo jdo = J2EEComponentJdo.persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		updatePersistentStore(updateMap, ctx);

		// Now, make all GUID alias dependencies!
		log_.debug("Updating GUIDs");
		// Alias updates run after the store write, and only when the same property also enabled
		// correlation above.
		if (Props.getTopomgrGuidAliasing()) {
			updateGuids(guidMap);
		}
		log_.debug("Updating GUIDs - done");

		return jdo;
	}

	/**
	 * Persists objects to the persistence manager using JDO.
	 * 
	 * @param obj
	 * The Object to persist.
	 * @param guidMap
	 * The GUID correlation map.
	 * @param ctx
	 * The context to use for this operation.
	 * @param processedObjs
	 * The set of objects that have already been processed.
	 * @param updateMap
	 * The update map to use.
	 * @param stknGuidMap
	 * Map filled with the source token to GUID mappings
	 * @return Returns the persisted object
	 * @exception AccessException
	 * Thrown when the transaction context does not have access privileges
	 * @exception MissingKeyException
	 * Thrown when an invalid GUID is used.
	 */
	public static J2EEComponentJdo persistJdo(J2EEComponent obj, List guidMap, TopologyActionContext ctx,
			Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws GuidExistsException, AccessException, MissingKeyException {
		try {
			if (obj.hasParent()) {
				// The parent module is persisted first, so the parent lookup in updateJdoByObj can
				// find it among this run's pending updates.
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		ctx.getAuditLog();
		ctx.getPersistenceManager();

		/*
                 * Note: Don't forget to change this if an object should
                 * be updated even if the object with the guid exists in
                 * the persistent store.
		*/
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		J2EEComponentJdo objToReturn = null;

		if (existingJdo == null) {
			// Note: "Top GUID" should be used - since this is the top of the
			// dependency map!
			// Master GUID should be used when working with GUID correlation
			// (set.getMasterGuid())
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException();
			}
			// A new object needs a top GUID. Without one the input cannot be keyed, so
			// MissingKeyException is thrown.
			J2EEComponentJdo jdo = new J2EEComponentJdo(masterGuid, ctx);
			// Get the source token out and update
			try {
				// A source token maps to the component's GUID. Inputs without a token are
				// collected under the empty-string key as a Set of GUIDs, so a value in
				// stknGuidMap is either a Guid or a Set depending on its key.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					if (stknGuidMap.containsKey("")) {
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
			}// end of try-catch block
			// The new object is registered as a new update before updateJdoByObj queues attribute
			// updates against it.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
		} else {
			// The no-op update puts the stored object into the update map, so later findJdo calls
			// in the same run find it there before querying the store.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else {
					if (stknGuidMap.containsKey("")) {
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
			}// end of try-catch block
			// An existing object is overwritten when it is deleted or when the request priority
			// number is at most its stored one, so the smaller number wins. For example, request 2
			// against stored 5 overwrites and lowers the stored priority to 2. Request 5 against
			// stored 2 only fills attributes that are still null. Equal priorities overwrite
			// without a priority update.
			boolean overwrite = existingJdo.getDeleted()
					|| ctx.getRequestContext().getPriority() <= existingJdo.getPriority();

			// A deleted match is revived by queuing deleted=false. In that case overwrite is
			// already true, so all input attributes are applied.
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}

			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo,
						new JdoPrimitiveUpdate(existingJdo, "priority",
								new Integer(ctx.getRequestContext().getPriority())));
			}

			// There are three cases by class. If the stored Jdo is this class or a subclass, it is
			// updated in place. If it is a superclass, it is morphed into a new J2EEComponentJdo
			// that keeps its GUID and primary key. If it is an unrelated class, it is marked
			// deleted and a fresh object with the same GUID replaces it.
			if (J2EEComponentJdo.class.isAssignableFrom(existingJdo.getClass())) {
				((J2EEComponentJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
						stknGuidMap, false, overwrite);
				// runId is queued only in the in-place branch. Both replacement branches build a
				// new Jdo whose constructor already takes the run id from the context.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo,
							new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			} else if (existingJdo.getClass().isAssignableFrom(J2EEComponentJdo.class)) {
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				J2EEComponentJdo jdo;
				try {
					jdo = new J2EEComponentJdo(existingJdo.getGuid(), ctx);
					// The constructor built a primary key from the GUID and the context version.
					// It is replaced with the existing key so the morph target carries the
					// superclass object's key.
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				// The copy must run before updateJdoByObj. The copy brings over the stored values,
				// and the update then applies the input on top using the computed overwrite flag.
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
			} else {
				log_.debug("Want class J2EEComponentJdo, got " + existingJdo.getClass().getName());
				// The unrelated object is only marked deleted, and the replacement reuses its
				// GUID. If the GUID cannot be read, this is logged and no replacement is created.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
				try {
					J2EEComponentJdo jdo = new J2EEComponentJdo(existingJdo.getGuid(), ctx);
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}// if-else block
		}// else block ends here

		// Look the object up again, including this thread's update map.
		BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
		objToReturn = (foundJdo instanceof J2EEComponentJdo) ? (J2EEComponentJdo) foundJdo : null;
		// A missing result is only logged, after findJdoTest has written each mismatching key to
		// the log. The caller still receives null.
		if (objToReturn == null || !(objToReturn instanceof J2EEComponentJdo)) {
			// Let's investigate why we don't return the same object.
			J2EEComponentJdo.findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "J2EEComponentJdo" }));
		}
		return objToReturn;
	}// end of persistJdo() method

	/**
	 * Persists the object and returns the source token to GUID map.
	 * 
	 * @param obj
	 * Object to persist.
	 * @param ctx
	 * The context to use for this operation.
	 * @return Returns the source token to GUID map
	 */

	public static Map persistJdo2(J2EEComponent obj, TopologyActionContext ctx) throws GuidExistsException, AccessException,
			MissingKeyException {
		// Returns the source-token map filled by persistJdo: tokens map to GUIDs, and the
		// empty-string key holds a Set of GUIDs.
		Map stknGuidMap = new HashMap();
		persistJdo(obj, stknGuidMap, ctx);
		return stknGuidMap;
	}

	/**
	 * This method will return the objected associated with the
	 * guid
	 * 
	 * @param obj
	 * Object to inspect.
	 * @param ctx
	 * The context to use for this operation.
	 */
	public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.j2ee.J2EEComponent obj,
			TopologyActionContext ctx) {
		try {
			// An input without a GUID yields null rather than an exception.
			if (!obj.hasGuid() || obj.getGuid() == null) {
				return null;
			}
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}// end of getJdoByGuid method

	/**
	 * This method will return the physically managed object
	 * associated with a particular
	 * 
	 * @param obj
	 * Object to inspect.
	 * @param ctx
	 * The context to use for this operation.
	 * @param updateMap
	 * The update map to search.
	 * @return Returns the persisted object
	 */
	public static BaseJdo getJdo(com.seldelor.platform.model.topology.app.j2ee.J2EEComponent obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// Do the GUID correlation
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			// GUIDs are recomputed from the input on every call, independent of any guidMap the
			// caller already holds.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		// Master GUID should be used when working with GUID correlation
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// If there is no master GUID but there is a top GUID, the result is null. If neither
		// exists, the input has no usable key and MissingKeyException is thrown.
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
			return null;
		}
	}// end of getJdo method

	/**
	 * This method will return the objected associated with the
	 * master of the guid
	 * 
	 * @param guid
	 * The guid
	 * @param ctx
	 * The context to use for this operation.
	 */
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
		try {
			// The GUID is first resolved to its alias master. A GUID with no master returns null
			// without querying.
			Guid master = GuidAliasing.findMaster(guid);
			if (master == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEComponentJdo not found : " + guid);
				return null;
			}
			return getJdoByGuidInternal(master, ctx);
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
			return null;
		}
	}// end of getJdoByGuid method

	/**
	 * This method will return the objected associated with the
	 * guid in the context's version
	 * 
	 * @param guid
	 * The guid
	 * @param ctx
	 * The context to use for this operation.
	 */
	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
		try {
			// The version is written into the filter as a literal, while the GUID is bound as
			// param1. Only rows of the context's version match.
			String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			List paramList = new Vector();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";
			BaseJdo result = runQuerySingle(filter, paramDecl, paramList, J2EEComponentJdo.class,
					ctx.getPersistenceManager());
			// Null is returned both when no row matches and when the query throws.
			if (result != null) {
				log_.debug("com.seldelor.platform.model.topology.app.j2ee.J2EEComponent found : " + guid);
				return result;
			}
			log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEComponentJdo not found - "
					+ filter);
			return null;
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
			return null;
		}
	}// end of getJdoByGuidInternal method

	/**
	 * 
	 * Function to find JDO for a input object.
	 * 
	 * @param obj
	 * Object to inspect.
	 * @param guidMap
	 * GUID correlation map
	 * @param ctx
	 * The context to use for this operation.
	 * @param updateMap
	 * UpdateHash which indicates objects already created/persisted
	 * @return JDO Object is returned.
	 */
	public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.j2ee.J2EEComponent obj, List guidMap,
			TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// Note: "Top GUID" should be used - since this is the top of the
		// dependency map!
		// Master GUID should be used when working with GUID correlation
		// (set.getMasterGuid())
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException();
		}
		// 1st we check for an updated instance!
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		// Pending updates are searched first, matching on the top GUID. The store is then queried
		// by the master GUID, which can differ from the top GUID when aliasing is on.
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			return null;
		}
		return getJdoByGuidInternal(masterGuid, ctx);
	}// end of findJdo method

	/**
	 * Function to find JDO by its user keys - findSpecificJdo()
	 * 
	 * @param obj
	 * Object to inspect.
	 * @param ctx
	 * The context to use for this operation.
	 * @param updateMap
	 * UpdateHash which indicates objects already created/persisted
	 * @return JDO Object is returned.
	 */
	public static BaseJdo findJdo(J2EEComponent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		BaseJdo jdo = null;
		boolean missingKey = false;
		try {

			jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}

		// A MissingKeyException from the lookup is rethrown carrying the model class name. A plain
		// miss returns null.
		if (missingKey) {
			throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.J2EEComponent");
		}
		return null;
	}

	/**
	 * This method will return the physically managed object
	 * associated with a particular object.
	 * 
	 * @param obj
	 * The object to look up.
	 * @param ctx
	 * The context to use for this operation.
	 * @param updateMap
	 * The update map to search.
	 * @return Returns the matching Jdo instance
	 */
	public static BaseJdo findSpecificJdo(J2EEComponent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();
			objKeys = J2EEComponentJdo.getJdoKeys(obj, ctx, updateMap);
			BaseJdo j = null;
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				j = (BaseJdo) iter.next();
				// Only pending J2EEComponentJdo instances are compared by key. Any other pending
				// object is skipped.
				if (j instanceof J2EEComponentJdo
						&& ((J2EEComponentJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
					return j;
				}
			}
			BaseJdo jdo = null;
			// Get a JDO for the dynamic class from the persistent database.
			jdo = J2EEComponentJdo.getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
			return null;
		} finally {
			// The key map holds resolved parent Jdos. It is cleared on every exit, exceptions
			// included.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}

	/**
	 * Test function to find Jdo
	 * 
	 * @param obj
	 * Object to match
	 * @param ctx
	 * The context to use for this operation.
	 * @param updateMap
	 * UpdateMap of objects already created/persisted.
	 * @return BaseJdo
	 */
	public static BaseJdo findJdoTest(J2EEComponent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		// Unlike findJdo, this lets MissingKeyException reach the caller.
		BaseJdo jdo = null;
		// We do not catch missingKeyException
		jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
	}

	/**
	 * This method will return the physically managed object
	 * associated with a particular object.
	 * 
	 * @param obj
	 * The object to look up.
	 * @param ctx
	 * The context to use for this operation.
	 * @param updateMap
	 * The update map to search.
	 * @return Returns the matching Jdo instance
	 */
	public static BaseJdo findSpecificJdoTest(J2EEComponent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		// This is the same search as findSpecificJdo, but it matches through sameJdoTest, which
		// logs every mismatching key.
		Set updatedJdos = updateMap.getJdos();
		BaseJdo j = null;
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			j = (BaseJdo) iter.next();
			if (j instanceof J2EEComponent
					&& ((J2EEComponentJdo) j).sameJdoTest(obj, ctx, updateMap)) {
				return j;
			}
		}
		BaseJdo jdo = null;
		// Get a JDO for the dynamic class from the persistent database.
		jdo = J2EEComponentJdo.getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
	}

	/**
	 * Checks whether this Jdo matches the supplied keys, either by
	 * name and parent or by managedSystemName.
	 * 
	 * @param obj
	 * Object to match
	 * @param objKeys
	 * Keys of the object, as built by getJdoKeys()
	 * @param ctx
	 * The context to use for this operation.
	 * @param updateMap
	 * UpdateMap of objects already created/persisted.
	 * @return true if the keys match
	 */
	public boolean sameJdo(J2EEComponent obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// 1st Unique Profile: name and parent
		boolean notSame = false;
		// The first profile needs both name and parent in objKeys. Both must equal this object's
		// latest values, where pending updates take precedence over stored fields. A missing key
		// fails the profile instead of matching anything. For example, "web" under parent A
		// against "web" under parent B fails here and can still match through managedSystemName.
		if (!notSame) {
			if (objKeys.get("name") != null) {
				String objVal = (String) objKeys.get("name");
				String jdoVal = (String) findLatestValue(this, "name", this.name_, updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		if (!notSame) {
			// The key is named "parentJ2EEComponent" by getJdoKeys, while the update attribute is
			// "parent". The two names must be changed together.
			if (objKeys.get("parentJ2EEComponent") != null) {
				BaseJdo objVal = (BaseJdo) objKeys.get("parentJ2EEComponent");
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", this.parentJ2EEComponent_, updateMap);
				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		if (!notSame) {
			return true;
		}

		// 2nd Unique Profile: managedSystemName
		notSame = false;
		// The second profile is managedSystemName alone. Name and parent play no part in it.
		if (!notSame) {
			if (objKeys.get("managedSystemName") != null) {
				String objVal = (String) objKeys.get("managedSystemName");
				String jdoVal = (String) findLatestValue(this, "managedSystemName", this.managedSystemName_,
						updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		if (!notSame) {
			return true;
		}
		return false;
	}

	/**
	 * Test variant of sameJdo() that logs each mismatching key.
	 * 
	 * @param obj
	 * Object to match
	 * @param ctx
	 * The context to use for this operation.
	 * @param updateMap
	 * UpdateMap of objects already created/persisted.
	 * @return true if the keys match
	 */
	public boolean sameJdoTest(J2EEComponent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		// 1st Unique Profile: name and parent
		boolean notSame = false;
		// Unlike sameJdo, an attribute the input lacks is skipped rather than counted as a
		// mismatch. A profile whose attributes are all unset therefore counts as a match.
		if (!notSame) {
			try {
				if (obj.hasName()) {
					// This uses the same 192 limit as getJdoKeys and updateJdoByObj, so the
					// compared value has the same form as the stored one.
					String objVal = purifyString(obj.getName(), 192);
					String jdoVal = (String) findLatestValue(this, "name", this.name_, updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
								"com.seldelor.platform.model.topology.app.j2ee.J2EEComponent", jdoVal, objVal }),
								new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
						"com.seldelor.platform.model.topology.app.j2ee.J2EEComponent", "name" }), new Exception());
				notSame = true;
			}
		}
		try {
			if (!notSame && obj.hasParent()) {
				BaseJdo objVal = J2EEModuleJdo.findJdo(obj.getParent(), ctx, updateMap);
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", this.parentJ2EEComponent_, updateMap);
				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
							"com.seldelor.platform.model.topology.app.j2ee.J2EEComponent", jdoVal, objVal }),
							new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
					"com.seldelor.platform.model.topology.app.j2ee.J2EEComponent", "parent" }), new Exception());
			notSame = true;
		}
		if (!notSame) {
			return true;
		}

		// 2nd Unique Profile: managedSystemName
		notSame = false;
		if (!notSame) {
			try {
				if (obj.hasManagedSystemName()) {
					String objVal = purifyString(obj.getManagedSystemName(), 192);
					String jdoVal = (String) findLatestValue(this, "managedSystemName", this.managedSystemName_,
							updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
								"com.seldelor.platform.model.topology.app.j2ee.J2EEComponent", jdoVal, objVal }),
								new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
						"com.seldelor.platform.model.topology.app.j2ee.J2EEComponent", "managedSystemName" }),
						new Exception());
				notSame = true;
			}
		}
		if (!notSame) {
			return true;
		}
		return false;
	}

	/**
	 * Get JDO key for input object. This function extracts all the keys from Jdo and create a Map.
	 * 
	 * @param obj
	 * Obj to be parsed
	 * @param ctx
	 * The transaction context to use
	 * @param updateMap
	 * Update Map of objects already processed.
	 * @return Map which contains the keys that are set.
	 */
	public static Map getJdoKeys(J2EEComponent obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);
		try {
			if (obj.hasName()) {
				// Keys are limited with the same purifyString limit of 192 used when storing. A
				// long input name is therefore compared in its stored form.
				keys.put("name", purifyString(obj.getName(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
					"com.seldelor.platform.model.topology.app.j2ee.J2EEComponent", "name" }), new Exception());
		}
		try {
			if (obj.hasParent()) {
				// The parent key holds the parent's Jdo, not the model object. A parent that
				// cannot be found is stored as null, or left out on MissingKeyException. Either
				// way the first profile in sameJdo then fails.
				keys.put("parentJ2EEComponent", J2EEModuleJdo.findJdo(obj.getParent(), ctx, updateMap));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
					"com.seldelor.platform.model.topology.app.j2ee.J2EEComponent", "parent" }), new Exception());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}

		try {
			if (obj.hasManagedSystemName()) {
				keys.put("managedSystemName", purifyString(obj.getManagedSystemName().toString(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
					"com.seldelor.platform.model.topology.app.j2ee.J2EEComponent", "managedSystemName" }),
					new Exception());
		}
		return keys;
	}// End getJdoKeys()

	/**
	 * Function to find if supplied Jdo is similar to this Jdo, either
	 * by name or by managedSystemName.
	 * 
	 * @param obj
	 * Jdo to compare
	 * 
	 * @return boolean
	*/
	public boolean similarJdo(J2EEComponentJdo obj) {
		// This compares the raw fields of both Jdos and ignores pending updates. The first profile
		// checks name only, without the parent, and a null on either side fails that profile.
		if (obj == null) {
			return false;
		}

		// Start of 1st Unique Profile
		boolean notSimilar = false;
		if (!notSimilar) {
			// name
			if (this.name_ != null && obj.name_ != null) {
				if (!this.name_.equals(obj.name_)) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			return true;
		}
		// end of 1st Unique Profile

		// Start of 2nd Unique Profile
		notSimilar = false;
		if (!notSimilar) {
			// managedSystemName
			if (this.managedSystemName_ != null && obj.managedSystemName_ != null) {
				if (!this.managedSystemName_.equals(obj.managedSystemName_)) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			return true;
		}
		// end of 2nd Unique Profile

		return false;

	}

	/**
	 * This method is called when we need to update the current JDO
	 * instance with information from a DB JavaBean.
	 * 
	 * @param obj
	 * The object to copy data from.
	 * @param guidMap
	 * The GUID correlation map.
	 * @param ctx
	 * The context to use for this operation.
	 * @param processedObjs
	 * The set of object that have already been processed..
	 * @param updateMap
	 * The update map to use.
	 * @param overwrite
	 * Indicates whether we should overwrite existing values
	 */
	public void updateJdoByObj(J2EEComponent obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
			JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException {
		// An input already handled in this run is skipped. This stops repeated work when the same
		// object is reached through more than one path.
		if (processedObjs.contains(obj)) {
			// If we already have processed this one, do not do it again!
			return;
		}

		try {
			// The BiDi Utility needs the format and the attribute both at the
			// same time in order to make the conversion from ILYNN into the
			// actual format.
			String bidiFormat = null;
			// This object's stored format takes precedence over the request's format.
			if (this.hasBidiFormat()) {
				bidiFormat = this.getBidiFormat();
			} else {
				bidiFormat = ctx.getRequestContext().getBidiFormat();
			}
			if (bidiFormat == null) {
				bidiFormat = "ILYNN";
			}
			// The request's flag is read before the input's flag is forced to 3. The transform
			// checks below test this local value, so a transform runs only when the request flag
			// is not 3 and the input has a format, which setBidiFormat has just ensured.
			int bidiFlag = ctx.getRequestContext().getBidiFlag();
			obj.setBidiFormat(bidiFormat);
			obj.setBidiFlag(3);

			// Get Parent Attribute and then set it ('Contains')
			try {
				if (obj.hasParent()) {
					J2EEModuleJdo parentJdo = (J2EEModuleJdo) J2EEModuleJdo.findJdo(obj.getParent(),
							guidMap, ctx, updateMap);
					if (parentJdo != null) {

						// The parent update is queued whenever the parent is found. The Contains
						// array add and the field assignment happen only when no parent is set yet
						// or overwrite is true.
						updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
						// If the parent is not initialized or over-write is called.
						if ((this.parentJ2EEComponent_ == null) || overwrite) {
							// When updateNow is false, as in every call from persistJdo here, the
							// fields stay untouched and only the queued updates change the object.
							if (updateNow) {
								log_.debug("Updating Now parentJ2EEComponent");
								this.parentJ2EEComponent_ = parentJdo;
							}
							updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "components", this,
									Contains.class, false));
							List xl = parentJdo.components_;
							if (xl != null) {
								// We MUST add no-ops for any existing list
								// elements! If we don't, they will be
								// removed!
								Iterator xlIter = xl.iterator();
								while (xlIter.hasNext()) {
									BaseJdo xlJdo = (BaseJdo) xlIter.next();
									updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
								}
							}
						} // If overwrite is true
					}
				}
			} // try parent ends
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// SET this name if exists or overwrite
			try {
				// Each attribute follows the same rule: it must be set on the input, and either
				// still null here or overwrite must be true. The value is limited to 192
				// characters by purifyString, then BiDi-transformed.
				if (obj.hasName() && ((this.name_ == null) || overwrite)) {
					String termValue = purifyString(obj.getName(), 192);
					if (obj.hasBidiFormat() && bidiFlag != 3) {
						log_.debug("BiDi Transf of" + "name");
						termValue = BiDiEngine.BiDiStringTransformation(termValue, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "name", termValue));
					if (updateNow) {
						this.name_ = termValue;
					}
				}
			} // try ends
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// SET this managedSystemName if exists or overwrite
			try {
				if (obj.hasManagedSystemName() && ((this.managedSystemName_ == null) || overwrite)) {
					String termValue = purifyString(obj.getManagedSystemName(), 192);
					if (obj.hasBidiFormat() && bidiFlag != 3) {
						log_.debug("BiDi Transf of" + "managedSystemName");
						termValue = BiDiEngine.BiDiStringTransformation(termValue, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", termValue));
					if (updateNow) {
						this.managedSystemName_ = termValue;
					}
				}
			} // Try ends
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}// catch block ends

			// Stores the processed J2EEComponent
			processedObjs.add(obj);

			// SET this contextIp if exists or overwrite
			try {
				if (obj.hasContextIp() && ((this.contextIp_ == null) || overwrite)) {
					String termValue = purifyString(obj.getContextIp().toString(), 192);
					if (obj.hasBidiFormat() && bidiFlag != 3) {
						log_.debug("BiDi Transf of" + "contextIp");
						termValue = BiDiEngine.BiDiStringTransformation(termValue, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", termValue));
					if (updateNow) {
						this.contextIp_ = termValue;
					}
				}
			} // try ends here
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}// catch ends

			// SET this objectType if exists
			try {
				// objectType is applied regardless of overwrite. A failure while reading it is
				// ignored without a log entry.
				if (obj.hasObjectType()) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
					if (updateNow) {
						this.objectType_ = obj.getObjectType();
					}
				}
			} // try ends
			catch (AttributeNotSetException ex) {
			}

			// SET this bidiFormat if exists or overwrite
			try {
				if (obj.hasBidiFormat() && ((this.bidiFormat_ == null) || overwrite)) {
					String termValue = purifyString(obj.getBidiFormat().toString(), 192);
					if (obj.hasBidiFormat() && bidiFlag != 3) {
						log_.debug("BiDi Transf of" + "bidiFormat");
						termValue = BiDiEngine.BiDiStringTransformation(termValue, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", termValue));
					if (updateNow) {
						this.bidiFormat_ = termValue;
					}
				}
			} // try ends
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}// catch ends

			// SET this CDMSource if exists or overwrite
			try {
				if (obj.hasCDMSource() && ((this.CDMSource_ == null) || overwrite)) {
					String termValue = purifyString(obj.getCDMSource(), 192);
					if (obj.hasBidiFormat() && bidiFlag != 3) {
						log_.debug("BiDi Transf of" + "CDMSource");
						termValue = BiDiEngine.BiDiStringTransformation(termValue, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", termValue));
					if (updateNow) {
						this.CDMSource_ = termValue;
					}
				}
			} // try ends
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			} // catch ends

			// SET this label if exists or overwrite
			try {
				if (obj.hasLabel() && ((this.label_ == null) || overwrite)) {
					String termValue = purifyString(obj.getLabel(), 192);
					if (obj.hasBidiFormat() && bidiFlag != 3) {
						log_.debug("BiDi Transf of" + "label");
						termValue = BiDiEngine.BiDiStringTransformation(termValue, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "label", termValue));
					if (updateNow) {
						this.label_ = termValue;
					}
				}
			} // try ends here
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}// catch ends

			// SET this bidiFlag if exists or overwrite
			try {
				if (obj.hasBidiFlag() && ((this.bidiFlag_ == null) || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj
							.getBidiFlag())));
					if (updateNow) {
						this.bidiFlag_ = new Integer(obj.getBidiFlag());
					}
				}
			} // try ends
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}// catch ends

			// SET this description if exists or overwrite
			try {
				if (obj.hasDescription() && ((this.description_ == null) || overwrite)) {
					// The description goes through purifyBlob instead of the 192 limit used for
					// the other strings.
					String termValue = purifyBlob(obj.getDescription());
					if (obj.hasBidiFormat() && bidiFlag != 3) {
						log_.debug("BiDi Transf of" + "description");
						termValue = BiDiEngine.BiDiStringTransformation(termValue, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "description", termValue));
					if (updateNow) {
						this.description_ = termValue;
					}
				}
			} // try ends
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}// catch ends

			// SET this adminState if exists or overwrite
			try {
				if (obj.hasAdminState() && ((this.adminState_ == null) || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj
							.getAdminState())));
					if (updateNow) {
						this.adminState_ = new Integer(obj.getAdminState());
					}
				}
			} // try ends
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}// catch ends

			// SET this sourceToken if exists or overwrite
			try {
				if (obj.hasSourceToken() && ((this.sourceToken_ == null) || overwrite)) {
					String termValue = purifyString(obj.getSourceToken(), 192);
					if (obj.hasBidiFormat() && bidiFlag != 3) {
						log_.debug("BiDi Transf of" + "sourceToken");
						termValue = BiDiEngine.BiDiStringTransformation(termValue, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", termValue));
					if (updateNow) {
						this.sourceToken_ = termValue;
					}
				}
			} // try ends
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}// catch ends

		} catch (Exception ex) {
			// Any other exception is logged and rethrown as MissingKeyException, so callers see
			// only that type. Updates queued before the failure stay in the update map.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException) ex;
			}
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}// end of updateJdoByObj

	/**
	 * 
	 * Copies the set attributes from this jdo to the supplied jdo.
	 * 
	 * @param copyToJdo
	 * Jdo to copy to
	 * @param updateMap
	 * Update map used to resolve morphed parent targets
	*/
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

		if (!(copyToJdo instanceof J2EEComponentJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		J2EEComponentJdo jdo = (J2EEComponentJdo) copyToJdo;
		try {

			// The parent is resolved through the update map, so a parent that was itself morphed
			// is referenced by its replacement.
			if (this.parentJ2EEComponent_ != null) {
				jdo.parentJ2EEComponent_ = (J2EEModuleJdo) updateMap
						.checkForMorphTarget(this.parentJ2EEComponent_);
			}

			// Only non-null fields are copied, so a value the target already holds stays when the
			// source field is empty. Version, primary key, deleted, runId, priority and cmdbSource
			// are not copied; the target keeps what its constructor set.
			if (this.name_ != null) {
				jdo.name_ = this.name_;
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
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}// end of copyJdo

	/**
	 * Removes references to JDO objects; this class has none to remove.
	 * 
	 * @param ctx
	 * The transaction context to use
	 */
	public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx) {

	}

	/**
	 * Removes references to JDO objects; this class has none to remove.
	 * 
	 * @param ctx
	 * The transaction context to use
	 */
	public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, Set removedGuidSet)
			throws AttributeNotSetException {

	}

	/**
	 * Deletes references to non-owned objects; this class has none to delete.
	 * 
	 * @param ctx
	 * The transaction context to use
	 */
	public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx) {

	}

	/**
	 * Deletes references to non-owned objects; this class has none to delete.
	 * 
	 * @param ctx
	 * The transaction context to use
	 */
	public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, Set removedGuidSet)
			throws AttributeNotSetException {

	}

	/**
	 * This method will restore this object to its undeleted state.
	 * 
	 * @param ctx
	 * The transaction context to use
	 */
	public void restoreJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
		this.undelete();
	}

	/**
	 * This method will compare the attributes of this class
	 * between two <code>BaseJdo<code> objects
	 * and return the results to the caller.
	 * 
	 * @param o
	 * BaseJdo - the other BaseJdo object to compare this
	 *            object against
	 * @return an <code>ObjectCompareResults</code> object that
	 *         contains the results of the comparison
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		// Starts a comparison with an empty pair map.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// refMap is used to track which objects have already been compared
		// (used if we get a circular reference at any level)
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}
		ObjectCompareResults results = new ObjectCompareResults(this, o);
		refMap.put(this, o, results);
		J2EEComponentJdo obj;
		try {
			// An object of another class yields results with no nested entries.
			obj = (J2EEComponentJdo) o;
		} catch (Exception ex) {
			return results;
		}

		// Start of Local Attribute - name
		if ((this.name_ != null) || (obj.name_ != null)) {
			if (this.name_ == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(null, obj.name_));
			} else if (obj.name_ == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(this.name_, null));
			} else {
				if (!this.name_.equals(obj.name_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEComponentJdo - Diff = name");
					results.addNestedResults("name", new PrimitiveCompareResults(this.name_, obj.name_));
				}
			}
		}// End of Local Attribute - name

		// Start of Local Attribute - managedSystemName
		if ((this.managedSystemName_ != null) || (obj.managedSystemName_ != null)) {
			if (this.managedSystemName_ == null) {
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_
						.toString()));
			} else if (obj.managedSystemName_ == null) {
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(
						this.managedSystemName_, null));
			} else {
				if (!this.managedSystemName_.equals(obj.managedSystemName_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEComponentJdo - Diff = managedSystemName");
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(
							this.managedSystemName_, obj.managedSystemName_));
				}
			}
		}// End of Local Attribute - managedSystemName

		// SKIPPING CONTEXT IP ADDRESS
		// Start of Local Attribute - createdBy
		if ((this.createdBy_ != null) || (obj.createdBy_ != null)) {
			if (this.createdBy_ == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
			} else if (obj.createdBy_ == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(this.createdBy_, null));
			} else {
				if (!this.createdBy_.equals(obj.createdBy_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEComponentJdo - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(this.createdBy_,
							obj.createdBy_));
				}
			}
		}// End of Local Attribute - createdBy

		// SKIPPING ObjectType - SYSTEM Attribute
		// Start of Local Attribute - bidiFormat
		if ((this.bidiFormat_ != null) || (obj.bidiFormat_ != null)) {
			if (this.bidiFormat_ == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
			} else if (obj.bidiFormat_ == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.bidiFormat_, null));
			} else {
				if (!this.bidiFormat_.equals(obj.bidiFormat_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEComponentJdo - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.bidiFormat_,
							obj.bidiFormat_));
				}
			}
		}// End of Local Attribute - bidiFormat

		// SKIPPING CDMSource
		// Start of Local Attribute - label
		if ((this.label_ != null) || (obj.label_ != null)) {
			if (this.label_ == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
			} else if (obj.label_ == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(this.label_, null));
			} else {
				if (!this.label_.equals(obj.label_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEComponentJdo - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(this.label_, obj.label_));
				}
			}
		}// End of Local Attribute - label
		// Start of Local Attribute - bidiFlag
		if ((this.bidiFlag_ != null) || (obj.bidiFlag_ != null)) {
			if (this.bidiFlag_ == null) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
			} else if (obj.bidiFlag_ == null) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.bidiFlag_, null));
			} else {
				if (!this.bidiFlag_.equals(obj.bidiFlag_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEComponentJdo - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.bidiFlag_,
							obj.bidiFlag_));
				}
			}
		}// End of Local Attribute - bidiFlag
		// Start of Local Attribute - description
		if ((this.description_ != null) || (obj.description_ != null)) {
			if (this.description_ == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
			} else if (obj.description_ == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(this.description_, null));
			} else {
				if (!this.description_.equals(obj.description_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEComponentJdo - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(this.description_,
							obj.description_));
				}
			}
		}// End of Local Attribute - description
		// Start of Local Attribute - guid
		if ((this.guid_ != null) || (obj.guid_ != null)) {
			if (this.guid_ == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
			} else if (obj.guid_ == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(this.guid_, null));
			} else {
				if (!this.guid_.equals(obj.guid_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEComponentJdo - Diff = guid");
					results.addNestedResults("guid", new PrimitiveCompareResults(this.guid_, obj.guid_));
				}
			}
		}// End of Local Attribute - guid
		// Start of Local Attribute - adminState
		if ((this.adminState_ != null) || (obj.adminState_ != null)) {
			if (this.adminState_ == null) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
			} else if (obj.adminState_ == null) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(this.adminState_, null));
			} else {
				if (!this.adminState_.equals(obj.adminState_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEComponentJdo - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(this.adminState_,
							obj.adminState_));
				}
			}
		}// End of Local Attribute - adminState
		// Start of Local Attribute - lastModifiedTime
		if ((this.lastModifiedTime_ != null) || (obj.lastModifiedTime_ != null)) {
			if (this.lastModifiedTime_ == null) {
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
			} else if (obj.lastModifiedTime_ == null) {
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(
						this.lastModifiedTime_, null));
			} else {
				if (!this.lastModifiedTime_.equals(obj.lastModifiedTime_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEComponentJdo - Diff = lastModifiedTime");
					results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(
							this.lastModifiedTime_, obj.lastModifiedTime_));
				}
			}
		}// End of Local Attribute - lastModifiedTime
		// Start of Local Attribute - sourceToken
		if ((this.sourceToken_ != null) || (obj.sourceToken_ != null)) {
			if (this.sourceToken_ == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
			} else if (obj.sourceToken_ == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.sourceToken_, null));
			} else {
				if (!this.sourceToken_.equals(obj.sourceToken_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEComponentJdo - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.sourceToken_,
							obj.sourceToken_));
				}
			}
		}// End of Local Attribute - sourceToken

		// Start of Local Attribute - lastModifiedBy
		if ((this.lastModifiedBy_ != null) || (obj.lastModifiedBy_ != null)) {
			if (this.lastModifiedBy_ == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
			} else if (obj.lastModifiedBy_ == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
						this.lastModifiedBy_, null));
			} else {
				if (!this.lastModifiedBy_.equals(obj.lastModifiedBy_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEComponentJdo - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
							this.lastModifiedBy_, obj.lastModifiedBy_));
				}
			}
		}// End of Local Attribute - lastModifiedBy

		return results;

	}// End of compare method

	/**
	 * This method will check to see if a versioned instance of
	 * this object exists in the database, based on the guid_
	 * variable.
	 * 
	 * @param ctx
	 * The context to use for this operation
	 * @return true if found, false otherwise
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// This matches any stored version other than 0 that has this GUID. It returns true as soon
		// as one row exists.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(this.guid_);
		return (runQuerySingle(filter, paramDecl, paramList, J2EEComponentJdo.class, ctx
				.getPersistenceManager(), true) != null);
	}


    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        J2EEComponentJdo result = new J2EEComponentJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        J2EEComponentJdo result = new J2EEComponentJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_", "objectType_", "parentJ2EEComponent_", "pk_", "priority_", "runId_", "sourceToken_", "version_" };
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEModuleJdo"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), Long.TYPE };
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 21 };
    private static Class jdoPersistenceCapableSuperclass;
    private static int jdoInheritedFieldCount;
    static {
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEComponentJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new J2EEComponentJdo());
    }

    protected static int jdoGetManagedFieldCount() { return 23; }

    public void jdoReplaceField(int fieldNumber) {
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
        case 7: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 8: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 14: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: parentJ2EEComponent_ = (J2EEModuleJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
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
        case 15: jdoStateManager.providedStringField(this, fieldNumber, name_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 17: jdoStateManager.providedObjectField(this, fieldNumber, parentJ2EEComponent_);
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

    protected void jdoCopyField(J2EEComponentJdo objPC, int fieldNumber) {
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
        case 15: name_ = objPC.name_;
        return;
        case 16: objectType_ = objPC.objectType_;
        return;
        case 17: parentJ2EEComponent_ = objPC.parentJ2EEComponent_;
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
        J2EEComponentJdo other = (J2EEComponentJdo) obj;
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    public PersistenceManager jdoGetPersistenceManager() {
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

    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        J2EEComponentJdoKey o = (J2EEComponentJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 18);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        J2EEComponentJdoKey o = (J2EEComponentJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        J2EEComponentJdoKey o = (J2EEComponentJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 18, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        J2EEComponentJdoKey o = (J2EEComponentJdoKey) oid;
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        return new J2EEComponentJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new J2EEComponentJdoKey();
    }

    public final static String jdoGetCDMSource_(J2EEComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    public final static void jdoSetCDMSource_(J2EEComponentJdo objPC, String val) {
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

    public final static Integer jdoGetadminState_(J2EEComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(J2EEComponentJdo objPC, Integer val) {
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

    public final static Integer jdoGetbidiFlag_(J2EEComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(J2EEComponentJdo objPC, Integer val) {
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

    public final static String jdoGetbidiFormat_(J2EEComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(J2EEComponentJdo objPC, String val) {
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

    public final static String jdoGetcmdbSource_(J2EEComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(J2EEComponentJdo objPC, String val) {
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

    public final static String jdoGetcontextIp_(J2EEComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(J2EEComponentJdo objPC, String val) {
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

    public final static String jdoGetcreatedBy_(J2EEComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(J2EEComponentJdo objPC, String val) {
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

    public final static boolean jdoGetdeleted_(J2EEComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(J2EEComponentJdo objPC, boolean val) {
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

    public final static String jdoGetdescription_(J2EEComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_);
    }

    public final static void jdoSetdescription_(J2EEComponentJdo objPC, String val) {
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

    public final static String jdoGetdisplayName_(J2EEComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(J2EEComponentJdo objPC, String val) {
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

    public final static String jdoGetguid_(J2EEComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.guid_);
    }

    public final static void jdoSetguid_(J2EEComponentJdo objPC, String val) {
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

    public final static String jdoGetlabel_(J2EEComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.label_);
    }

    public final static void jdoSetlabel_(J2EEComponentJdo objPC, String val) {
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

    public final static String jdoGetlastModifiedBy_(J2EEComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(J2EEComponentJdo objPC, String val) {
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

    public final static Long jdoGetlastModifiedTime_(J2EEComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(J2EEComponentJdo objPC, Long val) {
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

    public final static String jdoGetmanagedSystemName_(J2EEComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(J2EEComponentJdo objPC, String val) {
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

    public final static String jdoGetname_(J2EEComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.name_);
    }

    public final static void jdoSetname_(J2EEComponentJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.name_, val);
    }

    public final static String jdoGetobjectType_(J2EEComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(J2EEComponentJdo objPC, String val) {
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

    public final static J2EEModuleJdo jdoGetparentJ2EEComponent_(J2EEComponentJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentJ2EEComponent_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.parentJ2EEComponent_;
        return (J2EEModuleJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 17, objPC.parentJ2EEComponent_);
    }

    public final static void jdoSetparentJ2EEComponent_(J2EEComponentJdo objPC, J2EEModuleJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentJ2EEComponent_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentJ2EEComponent_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 17, objPC.parentJ2EEComponent_, val);
    }

    public final static String jdoGetpk_(J2EEComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.pk_);
    }

    public final static void jdoSetpk_(J2EEComponentJdo objPC, String val) {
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

    public final static int jdoGetpriority_(J2EEComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 19, objPC.priority_);
    }

    public final static void jdoSetpriority_(J2EEComponentJdo objPC, int val) {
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

    public final static long jdoGetrunId_(J2EEComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 20, objPC.runId_);
    }

    public final static void jdoSetrunId_(J2EEComponentJdo objPC, long val) {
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

    public final static String jdoGetsourceToken_(J2EEComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(J2EEComponentJdo objPC, String val) {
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

    public final static long jdoGetversion_(J2EEComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 22, objPC.version_);
    }

    public final static void jdoSetversion_(J2EEComponentJdo objPC, long val) {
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
	public boolean jdoIsDetached() { return false; }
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

    /**
     * The form the newer subclasses call. This class keeps no attribute priorities, so
     * attrPriosFromDb is not consulted: the update is queued and overwrites stored values, as
     * persistJdo does.
     */
    public void updateJdoByObj(J2EEComponent obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException {
        updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
}
