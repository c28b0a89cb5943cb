package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger;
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
 * JDO persistence class for DirectoryCataloger. Incoming model objects are matched against stored
 * ones by guid, then by parent, then by managedSystemName, and every change is queued in a
 * JdoUpdateMap before it is written.
 */
public class DirectoryCatalogerJdo extends
		com.ibm.cdb.topomgr.jdo.BaseJdo implements DirectoryCataloger {

	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger";

	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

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

	public String directoryCatalogFileNames_;
	public String schedule_;

	public String catalogSchedule_;

	public DominoServerJdo parentDirectoryCataloger_;

	public Integer interval_;

	public Integer catalogInterval_;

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

	private static Logger log_ = LogFactory
			.getLogger(DirectoryCatalogerJdo.class);

	/**
	 * Full constructor. Generates a new guid if none is supplied.
	 */
	public DirectoryCatalogerJdo(Guid supplierGuid,
			TopologyActionContext ctx) {
		// Failures here are only logged. The object can come out partly initialised, for example
		// without a pk when the context is incomplete.
		try {
			if (supplierGuid == null) {
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(supplierGuid);
			}
			// The primary key is derived from the guid and the context version, so the guid has to
			// be set first.
			setPk(constructPk(getGuid(), ctx.getVersion()));

			setVersion(ctx.getVersion());

			// set attrs from request context in ActionContext
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setContextIp(ctx.getRequestContext().getContextIp());

			setDeleted(false);
			// The creator is the session user only for a regular user; otherwise it is "system".
			// lastModifiedBy starts equal to createdBy.
			if (ctx.getSessionContext() != null
					&& ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	public DirectoryCatalogerJdo() {
	} // end of Constructor

	/**
	 * This is part of common to all Jdo. Version of this Jdo.
	 */
	public long getVersion() {
		return version_;
	}

	/**
	 * @param version
	 *            set the Version of Jdo. Do not set manually.
	 */
	public void setVersion(long version) {
		version_ = version;
	}

	/**
	 * This is part of common to all Jdo. Primary Key is guid.
	 */
	public String getPk() {
		return pk_;
	}

	/**
	 * @param pk
	 *            The Primary Key wont be used in business logic. It is set and
	 *            used only here.
	 */
	public void setPk(String pk) {
		pk_ = pk;
	}

	/**
	 * This is part of common to all Jdo. Returns whether this Jdo is marked
	 * deleted.
	 */
	public boolean getDeleted() {
		return deleted_;
	}

	/***********************************************************************************************************************************************************
	 * This is part of common to all Jdo. Marks this Jdo deleted or not.
	 */
	public void setDeleted(boolean deleted) {
		deleted_ = deleted;
	}

	/**
	 * This is part of common to all Jdo. Marks this Jdo deleted.
	 */
	public void delete() {
		deleted_ = true;
	}

	/**
	 * This is part of common to all Jdo. Marks this Jdo deleted and adds its
	 * guid to the removed guids set.
	 */
	public void delete(Set removedGuidSet) throws AttributeNotSetException {
		// deleted_ is set before the guid is read. If no guid is set, the object is still marked
		// deleted when AttributeNotSetException is thrown.
		deleted_ = true;
		removedGuidSet.add(getGuid());
		log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
	}

	/**
	 * This is part of common to all Jdo. Clears the deleted mark.
	 */
	public void undelete() {
		deleted_ = false;
	}

	/**
	 * This is part of common to all Jdo. Run ID of the last operation on this
	 * object.
	 */
	public long getRunId() {
		return runId_;
	}

	/**
	 * This is part of common to all Jdo. Run ID of the last operation on this
	 * object.
	 */
	public void setRunId(long id) {
		runId_ = id;
	}

	/**
	 * Priority of the last update; lower numbers are higher priority.
	 */
	public int getPriority() {
		return priority_;
	}

	/**
	 * @param priority
	 *            Priority of the last update; lower numbers are higher
	 *            priority.
	 */
	public void setPriority(int priority) {
		priority_ = priority;
	}

	/**
	 * This is part of common to all Jdo. Origin key is the key of the object
	 * from the original data supplier. If the object is modified by the
	 * supplier, the key it sends us is mapped back to this origin key.
	 */
	public Guid getCmdbSource() throws GuidFormatException {
		// Unlike the other getters, an unset value gives null instead of AttributeNotSetException.
		// A malformed stored value is logged and rethrown.
		if (cmdbSource_ == null)
			return null;
		try {
			return new Guid(cmdbSource_);
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.2", new Object[] { cmdbSource_ }));
			throw ex;
		}
	}

	/**
	 * This is part of common to all Jdo.
	 */
	public void setCmdbSource(Guid cmdbSource) {
		// A null argument throws NullPointerException.
		cmdbSource_ = cmdbSource.toString();
	}

	/**
	 * This is part of common to all Jdo. Name of the user who has created the
	 * object.
	 */
	public String getCreatedBy() {
		return createdBy_;
	}

	/**
	 * This is part of common to all Jdo. Last Modified time of the object.
	 */
	public long getLastModifiedTime() {
		// Needs lastModifiedTime_ to be set, as the full constructor does. After the no-arg
		// constructor, unboxing throws NullPointerException.
		return lastModifiedTime_.longValue();
	}

	/**
	 * This is part of common to all Jdo. Name of the user who has modified the
	 * object last.
	 */
	public String getLastModifiedBy() {
		return lastModifiedBy_;
	}

	/**
	 * This is part of common to all Jdo. Name of the user who has created the
	 * object.
	 */
	public void setCreatedBy(String createdBy) {
		createdBy_ = createdBy;
	}

	/**
	 * This is part of common to all Jdo. Last Modified time of the object.
	 */
	public void setLastModifiedTime(long time) {
		lastModifiedTime_ = new Long(time);
	}

	/**
	 * This is part of common to all Jdo. Name of the user who has modified the
	 * object last.
	 */
	public void setLastModifiedBy(String lastModifiedBy) {
		lastModifiedBy_ = lastModifiedBy;
	}

	/**
	 * This is part of Navigable Interface.This is the name used in the table
	 * view in the UI. Generated and stored if not set.
	 */
	public String getDisplayName() throws AttributeNotSetException {
		// The display name is generated once and kept. For an object already managed by a
		// PersistenceManager, the stored name is updated too.
		if (!hasDisplayName()) {
			displayName_ = generateDisplayName();
			if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
				updatePersistentObjectJdoName(((PersistenceCapable) this)
						.jdoGetPersistenceManager(), getGuid(),
						displayName_);
			}
		}
		return displayName_;
	}

	/**
	 * This is part of Navigable Interface.DisplayName to be used in the table
	 * view.
	 */
	public void setDisplayName(String displayName) {
		displayName_ = displayName;
	}

	/***********************************************************************************************************************************************************
	 * This is part of Navigable Interface.DisplayName to be used in the table
	 * view.
	 */
	public boolean hasDisplayName() {
		return displayName_ != null;
	}

	/**
	 * Get the value of directoryCatalogFileNames.
	 *
	 * @return value of directoryCatalogFileNames.
	 * @throws AttributeNotSetException
	 *             if no value set.
	 */
	public String getDirectoryCatalogFileNames()
			throws AttributeNotSetException {
		if (directoryCatalogFileNames_ == null)
			throw new AttributeNotSetException();
		return directoryCatalogFileNames_;
	}

	/**
	 * Set the value of directoryCatalogFileNames.
	 *
	 * @param directoryCatalogFileNames
	 *            Value to assign to directoryCatalogFileNames.
	 */
	public void setDirectoryCatalogFileNames(
			String directoryCatalogFileNames) {
		directoryCatalogFileNames_ = directoryCatalogFileNames;
	}

	/**
	 * Returns true if directoryCatalogFileNames has been set.
	 */
	public boolean hasDirectoryCatalogFileNames() {
		return directoryCatalogFileNames_ != null;
	}

	/**
	 * Get the value of schedule.
	 *
	 * @return value of schedule.
	 * @throws AttributeNotSetException
	 *             if no value set.
	 */
	public String getSchedule() throws AttributeNotSetException {
		if (schedule_ == null)
			throw new AttributeNotSetException();
		return schedule_;
	}

	/**
	 * Set the value of schedule.
	 *
	 * @param schedule
	 *            Value to assign to schedule.
	 */
	public void setSchedule(String schedule) {
		schedule_ = schedule;
	}

	/**
	 * Returns true if schedule has been set.
	 */
	public boolean hasSchedule() {
		return schedule_ != null;
	}

	/**
	 * Get the value of catalogSchedule.
	 *
	 * @return value of catalogSchedule.
	 * @throws AttributeNotSetException
	 *             if no value set.
	 */
	public String getCatalogSchedule() throws AttributeNotSetException {
		if (catalogSchedule_ == null)
			throw new AttributeNotSetException();
		return catalogSchedule_;
	}

	/**
	 * Set the value of catalogSchedule.
	 *
	 * @param catalogSchedule
	 *            Value to assign to catalogSchedule.
	 */
	public void setCatalogSchedule(String catalogSchedule) {
		catalogSchedule_ = catalogSchedule;
	}

	/**
	 * Returns true if catalogSchedule has been set.
	 */
	public boolean hasCatalogSchedule() {
		return catalogSchedule_ != null;
	}

	/**
	 * Get the value of parent.
	 *
	 * @return value of parent.
	 * @throws AttributeNotSetException
	 *             if no value set.
	 */
	public DominoServer getParent() throws AttributeNotSetException {
		if (parentDirectoryCataloger_ == null)
			throw new AttributeNotSetException();
		return parentDirectoryCataloger_;
	}

	/**
	 * Set the value of parent.
	 *
	 * @param parent
	 *            Value to assign to parent.
	 */
	public void setParent(DominoServer parent) {
		// Only DominoServerJdo instances are accepted. Any other DominoServer implementation
		// throws ClassCastException.
		parentDirectoryCataloger_ = (DominoServerJdo) parent;
	}

	/**
	 * Returns true if parent has been set.
	 */
	public boolean hasParent() {
		return parentDirectoryCataloger_ != null;
	}

	/**
	 * Get the value of interval.
	 *
	 * @return value of interval.
	 * @throws AttributeNotSetException
	 *             if no value set.
	 */
	public int getInterval() throws AttributeNotSetException {
		if (interval_ == null)
			throw new AttributeNotSetException();
		return interval_.intValue();
	}

	/**
	 * Set the value of interval.
	 *
	 * @param interval
	 *            Value to assign to interval.
	 */
	public void setInterval(int interval) {
		interval_ = new Integer(interval);
	}

	/**
	 * Returns true if interval has been set.
	 */
	public boolean hasInterval() {
		return interval_ != null;
	}

	/**
	 * Get the value of catalogInterval.
	 *
	 * @return value of catalogInterval.
	 * @throws AttributeNotSetException
	 *             if no value set.
	 */
	public int getCatalogInterval() throws AttributeNotSetException {
		if (catalogInterval_ == null)
			throw new AttributeNotSetException();
		return catalogInterval_.intValue();
	}

	/**
	 * Set the value of catalogInterval.
	 *
	 * @param catalogInterval
	 *            Value to assign to catalogInterval.
	 */
	public void setCatalogInterval(int catalogInterval) {
		catalogInterval_ = new Integer(catalogInterval);
	}

	/**
	 * Returns true if catalogInterval has been set.
	 */
	public boolean hasCatalogInterval() {
		return catalogInterval_ != null;
	}

	/**
	 * This is part of ITNaming Interface. Display name of the object
         * obtained from the source system.
	 */
	public String getManagedSystemName() throws AttributeNotSetException {
		if (managedSystemName_ == null)
			throw new AttributeNotSetException();
		return managedSystemName_;
	}

	/**
	 * This is part of ITNaming Interface. Display name of the object obtained
         * from the source system.
	 */
	public void setManagedSystemName(String managedSystemName) {
		managedSystemName_ = managedSystemName;
	}

	/**
	 * Returns true if managedSystemName has been set.
	 */
	public boolean hasManagedSystemName() {
		return managedSystemName_ != null;
	}

	/**
	 * This is part of common to all Jdo and Update Engine. Context IP of the
	 * request that created or updated the object.
	 */
	public String getContextIp() throws AttributeNotSetException {
		if (contextIp_ == null)
			throw new AttributeNotSetException();
		return contextIp_;
	}

	/**
	 * This is part of common to all Jdo and Update Engine. Context IP of the
	 * request that created or updated the object.
		 * Value will be from Request Context
	 */
	public void setContextIp(String contextIp) {
		contextIp_ = contextIp;
	}

	/**
	 * Returns true if contextIp has been set.
	 */
	public boolean hasContextIp() {
		return contextIp_ != null;
	}

	/**
	 * This is part of Object Naming section. Object type used for display.
	 */
	public String getObjectType() throws AttributeNotSetException {
		if (objectType_ == null)
			throw new AttributeNotSetException();
		return objectType_;
	}

	/**
	 * This is part of Object Naming section. Object type used for display.
	 */
	public void setObjectType(String objectType) {
		objectType_ = objectType;
	}

	/**
	 * Returns true if objectType has been set.
	 */
	public boolean hasObjectType() {
		return objectType_ != null;
	}

	/**
	 * This is part of common to all Jdo. bidiFormat of the Object, only
	 * needed for BiDi enablement.
	 */
	public String getBidiFormat() throws AttributeNotSetException {
		if (bidiFormat_ == null)
			throw new AttributeNotSetException();
		return bidiFormat_;
	}

	/**
	 * This is part of common to all Jdo. bidiFormat of the Object, only
	 * needed for BiDi enablement.
	 */
	public void setBidiFormat(String bidiFormat) {
		bidiFormat_ = bidiFormat;
	}

	/**
	 * Returns true if bidiFormat has been set.
	 */
	public boolean hasBidiFormat() {
		return bidiFormat_ != null;
	}

	/**
	 * This is part of cmdb Datasource Interface. This is cdmsource of
	 * DirectoryCataloger
	 */
	public String getCDMSource() throws AttributeNotSetException {
		if (CDMSource_ == null)
			throw new AttributeNotSetException();
		return CDMSource_;
	}

	/***********************************************************************************************************************************************************
	 * This is part of cmdb Datasource Interface. This is cdmsource of
	 * DirectoryCataloger
	 */
	public void setCDMSource(String cdmSource) {
		CDMSource_ = cdmSource;
	}

	/**
	 * Returns true if CDMSource has been set.
	 */
	public boolean hasCDMSource() {
		return CDMSource_ != null;
	}

	/**
	 * This is part of Navigable Interface.Name that's user defined label on
	 * the object.
	 */
	public String getLabel() throws AttributeNotSetException {
		if (label_ == null)
			throw new AttributeNotSetException();
		return label_;
	}

	/**
	 * This is part of Navigable Interface.Name that's user defined label on
	 * the object.
	 */
	public void setLabel(String label) {
		label_ = label;
	}

	/**
	 * Returns true if label has been set.
	 */
	public boolean hasLabel() {
		return label_ != null;
	}

	/**
	 * This is part of Navigable Interface. Bidi flag of the object.
	 */
	public int getBidiFlag() throws AttributeNotSetException {
		if (bidiFlag_ == null)
			throw new AttributeNotSetException();
		return bidiFlag_.intValue();
	}

	/**
	 * This is part of Navigable Interface. Bidi flag of the object.
	 */
	public void setBidiFlag(int bidiFlag) {
		bidiFlag_ = new Integer(bidiFlag);
	}

	/**
	 * Returns true if bidiFlag has been set.
	 */
	public boolean hasBidiFlag() {
		return bidiFlag_ != null;
	}

	/**
	 * This is part of Navigable Interface.User Generated description of the
	 * object
	 */
	public String getDescription() throws AttributeNotSetException {
		if (description_ == null)
			throw new AttributeNotSetException();
		return description_;
	}

	/**
	 * This is part of Navigable Interface. User Generated description of the
	 * object
	 */
	public void setDescription(String description) {
		description_ = description;
	}

	/**
	 * Returns true if description has been set.
	 */
	public boolean hasDescription() {
		return description_ != null;
	}

	/**
	 * This is part of common to all - Navigable & Topomgr Guid based uniquely
	 * identifies the object in topomgr and used to relate the objects in
	 * topomgr.
	 */
	public Guid getGuid() throws AttributeNotSetException {
		if (guid_ == null) {
			throw new AttributeNotSetException();
		}
		try {
			// A malformed stored guid is reported as AttributeNotSetException, the same as a
			// missing one.
			return new Guid(this.guid_);
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.2", new Object[] { guid_ }));
			throw new AttributeNotSetException();
		}
	}

	/**
	 * This is part of common to all - Navigable & Topomgr Guid based uniquely
	 * identifies the object in topomgr and used to relate the objects in
	 * topomgr.
	 */
	public void setGuid(Guid guid) {
		this.guid_ = guid.toString();
	}

	/***********************************************************************************************************************************************************
	 * Returns true if guid has been set.
	 */
	public boolean hasGuid() {
		return guid_ != null;
	}

	/**
	 * This is part of Navigable Interface. adminState of the object.
	 */
	public int getAdminState() throws AttributeNotSetException {
		if (adminState_ == null)
			throw new AttributeNotSetException();
		return adminState_.intValue();
	}

	/***********************************************************************************************************************************************************
	 * This is part of Navigable Interface. adminState of the object.
	 */
	public void setAdminState(int adminState) {
		adminState_ = new Integer(adminState);
	}

	/**
	 * Returns true if adminState has been set.
	 */
	public boolean hasAdminState() {
		return adminState_ != null;
	}

	/**
	 * This is part of common to all Origin Key is the key of the object from
	 * the original data supplier. If the object is modified by the supplier,
	 * the key it sends us is mapped back to this origin key.
	 */
	public String getSourceToken() throws AttributeNotSetException {
		if (sourceToken_ == null)
			throw new AttributeNotSetException();
		return sourceToken_;
	}

	/**
	 * This is part of common to all Origin Key is the key of the object from
	 * the original data supplier. If the object is modified by the supplier,
	 * the key it sends us is mapped back to this origin key.
	 */
	public void setSourceToken(String sourceToken) {
		sourceToken_ = sourceToken;
	}

	/**
	 * Returns true if sourceToken has been set.
	 */
	public boolean hasSourceToken() {
		return sourceToken_ != null;
	}

	/*
	 * Get all objects of this type
	 */
	public static Collection getAll(TopologyActionContext ctx,
			boolean excludeSubclass) {
		// Returns only objects of the context's version.
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo.class,
				ctx.getVersion(), excludeSubclass, pm);
	}

	/*
	 * Get all objects of this type with a given run id.
	 */
	public static Collection getAllWithRunId(
			TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(
				com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo.class, ctx
						.getVersion(), ctx.getRequestContext().getRunId(),
				excludeSubclass, pm);
	}

	/*
	 * Get rid of all JDO direct and derived from this type
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(
				com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo.class,
				ctx.getVersion(), ctx);
	}

	/**
	 * Unset optional attributes are left out of the map, not stored as null. lastModifiedTime
	 * requires the field to be set.
	 */
	public Map getAllAttributes() {
		Map attributes = new HashMap(13);

		attributes.put("deleted", new Boolean(getDeleted()));
		attributes.put("version", new Long(getVersion()));
		try {
			attributes.put("cmdbSource", getCmdbSource());
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"),
					ex);
		}

		try {
			if (hasDirectoryCatalogFileNames())
				attributes.put("directoryCatalogFileNames", getDirectoryCatalogFileNames());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
		}

		try {
			if (hasSchedule())
				attributes.put("schedule", getSchedule());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
		}

		try {
			if (hasCatalogSchedule())
				attributes.put("catalogSchedule", getCatalogSchedule());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
		}
		try {
			if (hasParent())
				attributes.put("parent", getParent());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
		}
		try {
			if (hasInterval())
				attributes.put("interval", new Integer(getInterval()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
		}
		try {
			if (hasCatalogInterval())
				attributes.put("catalogInterval", new Integer(
						getCatalogInterval()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
		}
		try {
			if (hasManagedSystemName())
				attributes.put("managedSystemName", getManagedSystemName());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
		}
		try {
			if (hasContextIp())
				attributes.put("contextIp", getContextIp());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
		}

		attributes.put("createdBy", getCreatedBy());

		try {
			if (hasObjectType())
				attributes.put("objectType", getObjectType());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
		}

		try {
			if (hasBidiFormat())
				attributes.put("bidiFormat", getBidiFormat());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
		}
		try {
			if (hasCDMSource())
				attributes.put("CDMSource", getCDMSource());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
		}
		try {
			if (hasLabel())
				attributes.put("label", getLabel());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
		}
		try {
			if (hasBidiFlag())
				attributes.put("bidiFlag", new Integer(getBidiFlag()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
		}
		try {
			if (hasDescription())
				attributes.put("description", getDescription());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
		}
		try {
			if (hasGuid())
				attributes.put("guid", getGuid());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
		}
		try {
			if (hasAdminState())
				attributes.put("adminState", new Integer(getAdminState()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
		}

		attributes.put("lastModifiedTime", new Long(getLastModifiedTime()));

		try {
			if (hasSourceToken())
				attributes.put("sourceToken", getSourceToken());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
		}
		try {
			if (hasDisplayName())
				attributes.put("displayName", getDisplayName());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
		}

		attributes.put("lastModifiedBy", getLastModifiedBy());
		return attributes;
	}

	/*
	 * Generates the display name from the parent's display name.
	 */
	public String generateDisplayName() throws AttributeNotSetException {
		String name = "";
		String parentName = "";
		// getParent throws AttributeNotSetException when no parent is set, and that exception
		// propagates. The name is the parent's generated display name, purified to 192.
		if (getParent() != null) {
			parentName += ((BaseJdo) getParent())
					.generateDisplayName();
		}
		name += parentName;
		return purifyString(name, 192);
	}

	/*
	 * Method to persist service object into a JDO object Inserts a JDO object
	 * into the dbs
	 */
	public static com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo persistJdo(
			DirectoryCataloger obj, TopologyActionContext ctx)
			throws AccessException, MissingKeyException {
		return persistJdo(obj, new HashMap(), ctx);
	}

	/*
	 * Method to persist service object into a JDO object Inserts a JDO object
	 * into the dbs
	 */
	public static DirectoryCatalogerJdo persistJdo(
			DirectoryCataloger obj, Map stknGuidMap,
			TopologyActionContext ctx) throws AccessException,
			MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;

		// A failure in computing guids is only logged. guidMap then stays null and persistence
		// still goes on.
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
			if (Props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap);
			}
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),
					ex);
		}
		JdoUpdateMap updateMap = new JdoUpdateMap();
		com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo jdo = persistJdo(
				obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// Nothing reaches the store until the whole object graph has been queued. Guid aliasing is
		// correlated before the walk and updated only after the store write, and only when the
		// property is on.
		updatePersistentStore(updateMap, ctx);
		log_.debug("Updating GUIDs");
		if (Props.getTopomgrGuidAliasing()) {
			updateGuids(guidMap);
		}
		log_.debug("Updating GUIDs - done");
		return jdo;
	}

	/**
	 * Persists the parent first, so the DominoServerJdo lookups in updateJdoByObj and getJdoKeys
	 * can find it in updateMap before it reaches the database. All changes are queued in
	 * updateMap, not written.
	 */
	public static DirectoryCatalogerJdo persistJdo(
			DirectoryCataloger obj, List guidMap,
			TopologyActionContext ctx, Set processedObjs,
			JdoUpdateMap updateMap, Map stknGuidMap)
			throws AccessException, MissingKeyException {
		try {
			if (obj.hasParent()) {
				persistOther(obj.getParent(), guidMap, ctx, processedObjs,
						updateMap, stknGuidMap);
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
		}
		ctx.getAuditLog();
		ctx.getPersistenceManager();

		DirectoryCatalogerJdo jdo = null;

		/*
		 * If JDO exists due to previous add/update call do nothing. Need to do
		 * this since, a Jdo may not be persisted to the database when another
		 * Jdo having a relation with its is attempting to find it with a Query.
		 */
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx,
				updateMap);
		if (existingJdo == null) {
			/* create new object and prepare to add */
			// determine guid
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException();
			}
			jdo = new com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo(masterGuid, ctx);
			try {
				// stknGuidMap maps each source token to its Guid. Objects without a token are
				// collected as a Set of Guids under the empty-string key. Callers must therefore
				// expect either a Guid or a Set as a value.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					if (stknGuidMap.containsKey("")) {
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
				log_
						.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
								ex);
			}

			// Queued before updateJdoByObj and before the final findJdo. Both the lookups made
			// while updating and the lookup at the end find this new object by its guid.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID "
					+ masterGuid);
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
					updateMap, stknGuidMap, false, true);
		} else {
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo
							.getGuid());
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
				log_
						.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
								ex);
			}

			/* compute overwrite */
			boolean overwrite = (existingJdo.getDeleted() || ctx
					.getRequestContext().getPriority() <= existingJdo
					.getPriority());

			/* for undelete, set deleted to false */
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(
						existingJdo, "deleted",
						new Boolean(false)));
			}

			/* lower numbers are higher priority */
			if (ctx.getRequestContext().getPriority() < existingJdo
					.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(
						existingJdo, "priority", new Integer(ctx
								.getRequestContext().getPriority())));
			}

			if (com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo.class
					.isAssignableFrom(existingJdo.getClass())) {
				// JDO exists and is this class or a subclass;
				// updateJdoByObj only overwrites attributes if
				// overwrite is set
				((com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo) existingJdo)
						.updateJdoByObj(obj, guidMap, ctx,
								processedObjs, updateMap, stknGuidMap,
								false, overwrite);

				// no need to morph? update run Id if needed
				if (existingJdo.getRunId() != ctx.getRequestContext()
						.getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(
							existingJdo, "runId", new Long(ctx
									.getRequestContext().getRunId())));
				}
			} else {
				// The stored object is a superclass of this type. A new DirectoryCatalogerJdo
				// takes over its guid and primary key, so the stored identity is kept while the
				// class changes.
				if (existingJdo
						.getClass()
						.isAssignableFrom(
								com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo.class)) {
					log_
							.debug("Need to morph - Object exists with super class "
									+ existingJdo.getClass());
					try {
						jdo = new com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo(
								existingJdo.getGuid(), ctx);
						jdo.setPk(existingJdo.getPk());
					} catch (AttributeNotSetException ex) {
						log_.error(TopomgrLocalizedMessages
								.getString("Jdo.E.3"), ex);
						throw new MissingKeyException();
					}
					// copy to target, handle nested morphs
					// copy first!
					existingJdo.copyJdo(jdo, updateMap);
					// morph
					morphJdo(existingJdo, jdo, updateMap);

					jdo.updateJdoByObj(obj, guidMap, ctx,
							processedObjs, updateMap, stknGuidMap, false,
							overwrite);
				} else {
					// The stored object is of an unrelated class. It is marked deleted, and a new
					// object with the same guid receives the attributes. If the guid cannot be
					// read, this is only logged and no replacement is built.
					log_.debug("Want class DirectoryCatalogerJdo, got "
							+ existingJdo.getClass().getName());
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(
							existingJdo, "deleted", new Boolean(true)));
					try {
						jdo = new com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo(
								existingJdo.getGuid(), ctx);
						jdo.updateJdoByObj(obj, guidMap, ctx,
								processedObjs, updateMap, stknGuidMap,
								false, overwrite);
					} catch (AttributeNotSetException ex) {
						log_.error(TopomgrLocalizedMessages
								.getString("Jdo.E.3"), ex);
					}
				}
			}
		}
		// The result is looked up again instead of using the local jdo, so the queued object is
		// what gets returned. It can be null. findJdoTest runs only for its logged mismatch
		// details; its result is not used.
		BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
		DirectoryCatalogerJdo objToReturn = (foundJdo instanceof DirectoryCatalogerJdo) ?
				(DirectoryCatalogerJdo) foundJdo : null;
		if (objToReturn == null
				|| !(objToReturn instanceof com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo)) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.6",
					new Object[] { "DirectoryCatalogerJdo" }));
		}
		return objToReturn;
	}

	public static Map persistJdo2(DirectoryCataloger obj,
			TopologyActionContext ctx) throws AccessException,
			MissingKeyException {
		// The returned map is the stknGuidMap filled by persistJdo: a Guid per source token, and a
		// Set of Guids under the empty-string key.
		Map stknGuidMap = new HashMap();
		persistJdo(obj, stknGuidMap, ctx);
		return stknGuidMap;
	}

	public static BaseJdo getJdoByGuid(DirectoryCataloger obj,
			TopologyActionContext ctx) {
		BaseJdo foundJdo = null;
		try {
			// Without a guid this returns null, with no error.
			if (obj.hasGuid() && obj.getGuid() != null) {
				foundJdo = getJdoByGuid(obj.getGuid(), ctx);
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
					ex);
		}
		return foundJdo;
	}

	/*
	 * Method to get existing JDO from database
	 */
	public static BaseJdo getJdo(DirectoryCataloger obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),
					ex);
			return null;
		}
		// determine guid
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// No master guid but a top guid means the object is new and null is returned. Neither guid
		// means it has no key, and MissingKeyException is thrown.
		if (masterGuid == null) {
			Guid topGuid = getTopGuid(guidMap, obj);
			if (topGuid == null) {
				throw new MissingKeyException();
			} else {
				return null;
			}
		}
		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),
					ex);
			return null;
		}
	}

	public static BaseJdo getJdoByGuid(Guid guid,
			TopologyActionContext ctx) {
		try {
			// Aliases are resolved to their master guid before querying. An unknown guid, or any
			// failure, gives null.
			Guid master = GuidAliasing.findMaster(guid);
			if (master == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo not found : "
						+ guid);
				return null;
			}
			return getJdoByGuidInternal(master, ctx);
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"),
					ex);
			return null;
		}
	}

	/*
	 * Method to get existing JDO by guid
	 */
	protected static BaseJdo getJdoByGuidInternal(Guid guid,
			TopologyActionContext ctx) {
		try {
			// The query is limited to the context's version. The guid is bound as a parameter, and
			// the version is inlined as a number. Example: version 7 gives "guid_ == param1 &&
			// version_ == 7".
			String filter = "guid_ == param1 && version_ == "
					+ ctx.getVersion();
			List paramList = new Vector();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";
			BaseJdo result = runQuerySingle(filter, paramDecl, paramList,
					com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo.class, ctx
							.getPersistenceManager());
			if (result != null) {
				log_.debug("com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger found : " + guid);
				return result;
			} else {
				log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo not found - " + filter);
				return null;
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"),
					ex);
			return null;
		}
	}

	/*
	 * Method to find (and not create) a JDO associated with an Service object.
	 */
	public static BaseJdo findJdo(DirectoryCataloger obj,
			List guidMap, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {
		// A missing top guid means the object cannot be identified at all, so this throws instead
		// of returning null.
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);

		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo updatedJdo = (BaseJdo) iter.next();
			try {
				if (updatedJdo.getGuid().equals(guid)) {
					log_.debug("Found jdo " + updatedJdo + " for object " + obj + " with GUID " + guid);
					return updatedJdo;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
		// The store is searched by master guid. If there is none yet, the object was never stored
		// and the result is null.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			return null;
		} else {
			return getJdoByGuidInternal(masterGuid, ctx);
		}
	}

	/**
	 * Find the jdo object for this object. Returns null if none found.
	 */
	public static BaseJdo findJdo(DirectoryCataloger obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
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
			// Any MissingKeyException from the search is replaced by one naming this model class.
			throw new MissingKeyException("com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger"); 
		} else {
			return null;
		}
	}

	/**
	 * Find the jdo object for this object. Returns null if none found.
	 */
	public static BaseJdo findSpecificJdo(
			DirectoryCataloger obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);
			for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
				BaseJdo updatedJdo = (BaseJdo) iter.next();
				// Only objects of this class or a subclass are matched by key here. Guid matches
				// of other classes are handled by the guid-based findJdo.
				if (!(updatedJdo instanceof com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo)) {
					continue;
				}
				if (((com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo) updatedJdo)
						.sameJdo(obj, objKeys, ctx, updateMap)) {
					return updatedJdo;
				}
			}

			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null)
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
	 * Find the jdo object for this object. Returns null if none found.
	 */
	public static BaseJdo findJdoTest(
			DirectoryCataloger obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
	}

	public static BaseJdo findSpecificJdoTest(
			DirectoryCataloger obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {

		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo updatedJdo = (BaseJdo) iter.next();
			if (!(updatedJdo instanceof DirectoryCataloger)) {
				continue;
			}
			if (((com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo) updatedJdo)
					.sameJdoTest(obj, ctx, updateMap)) {
				return updatedJdo;
			}
		}
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
	}

	/**
	 * Compare obj fields vs. this fields to see if equal.
	 */
	public boolean sameJdo(DirectoryCataloger obj, Map objKeys,
			TopologyActionContext ctx, JdoUpdateMap updateMap) {

		boolean notSame = false;

		// check strong attributes, some may be specified by parent
		if (notSame == false) {
			// check parent relation
			if (objKeys.get("parentDirectoryCataloger") != null) {
				BaseJdo objVal = (BaseJdo) objKeys
						.get("parentDirectoryCataloger");
				// findLatestValue prefers a value queued in updateMap over the field. A parent or
				// name changed earlier in the same batch is compared in its new form.
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this,
						"parent", parentDirectoryCataloger_, updateMap);
				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		// otherwise try the managed system name
		if (notSame == false) {
			return true;
		} else {
			notSame = false;
		}
		if (notSame == false) {
			if (objKeys.get("managedSystemName") != null) {
				String objVal = (String) objKeys
						.get("managedSystemName");
				String jdoVal = (String) findLatestValue(this,
						"managedSystemName", managedSystemName_,
						updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		if (notSame == false) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Compare obj fields vs. this fields to see if equal. Returns true if
	 * equal, false otherwise.
	 */
	public boolean sameJdoTest(DirectoryCataloger obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {

		boolean notSame = false;

		// check strong attributes
		if (notSame == false) {
			// check parent relation
			try {
				if (obj.hasParent()) {
					// Unlike sameJdo, this resolves the parent afresh and logs each mismatch with
					// a stack trace.
					BaseJdo objVal = DominoServerJdo
							.findJdo(obj.getParent(), ctx,
									updateMap);
					BaseJdo jdoVal = (BaseJdo) findLatestValue(this,
							"parent", parentDirectoryCataloger_,
							updateMap);
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_
								.error(
										TopomgrLocalizedMessages
												.getFormattedString(
														"Jdo.E.8",
														new Object[] {
																"com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger",
																jdoVal,
																objVal }),
										new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.9",
						new Object[] {
								"com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger",
								"parent" }), new Exception());
				notSame = true;
			}
		}
		// otherwise try the managed system name
		if (notSame == false) {
			return true;
		} else {
			notSame = false;
		}
		if (notSame == false) {
			try {
				if (obj.hasManagedSystemName()) {
					// Purified so it compares with the stored, already purified value.
					String objVal = purifyString(obj
							.getManagedSystemName(), 192);
					String jdoVal = (String) findLatestValue(this,
							"managedSystemName", managedSystemName_,
							updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_
								.error(
										TopomgrLocalizedMessages
												.getFormattedString(
														"Jdo.E.8",
														new Object[] {
																"com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger",
																jdoVal,
																objVal }),
										new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.9",
						new Object[] {
								"com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger",
								"managedSystemName" }), new Exception());
				notSame = true;
			}
		}
		if (notSame == false) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Retrieve parent keys from the object.
	 */
	public static Map getJdoKeys(
			DirectoryCataloger obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);
		try {
			if (obj.hasParent()) {
				// Holds the parent's JDO, not the model object. If the parent is not found, null
				// is stored, and sameJdo treats that as a missing key.
				keys.put("parentDirectoryCataloger",
						DominoServerJdo.findJdo(obj.getParent(), ctx,
								updateMap));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger", "parent"}), new Exception());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
		try {
			if (obj.hasManagedSystemName()) {
				// Purified to 192 so it matches what updateJdoByObj stores.
				keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger", "managedSystemName"}), new Exception());
		}
		return keys;
	}

	/**
	 * Compare obj fields vs. this fields to see if similar.
	 */
	public boolean similarJdo(DirectoryCatalogerJdo obj) {
		// A null argument is never similar.
		if (obj == null)
			return false;

		boolean notSimilar = false;

		if (notSimilar == false) {
			return true;
		} else {
			notSimilar = false;
		}
		if (notSimilar == false) {
			if ((managedSystemName_ != null)
					&& (obj.managedSystemName_ != null)) {
				if (!managedSystemName_
						.equals(obj.managedSystemName_)) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		if (notSimilar == false) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Copies the attributes of obj into this Jdo through the update map.
	 * Existing values are only replaced if overwrite is set.
	 */
	public void updateJdoByObj(DirectoryCataloger obj,
			List guidMap, TopologyActionContext ctx, Set processedObjs,
			JdoUpdateMap updateMap, Map stknGuidMap,
			boolean updateNow, boolean overwrite) throws MissingKeyException {
		// processedObjs stops repeated or cyclic visits to the same object within one batch.
		if (processedObjs.contains(obj)) {
			return;
		}
		try {
			// bidi format of this object, else of the request
			String bidiFormat = null;
			if (hasBidiFormat()) {
				bidiFormat = getBidiFormat();
			} else {
				bidiFormat = ctx.getRequestContext()
						.getBidiFormat();
			}
			if (bidiFormat == null) {
				// default to ILYNN
				bidiFormat = "ILYNN";
			}

			// The request's flag is read here, before obj's flag is set to 3. Strings are
			// transformed only when the request flag is not 3. The bidiFlag copied later is the 3
			// set just below.
			int bidiFlag = ctx.getRequestContext().getBidiFlag();
			obj.setBidiFormat(bidiFormat);
			/* set Bidi flag to presentation */
			obj.setBidiFlag(3);

			try {
				if (obj.hasParent()) {
					com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo parentJdo = (com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo) DominoServerJdo
							.findJdo(obj.getParent(), guidMap, ctx,
									updateMap);
					if (parentJdo != null) {
						// The parent link is always queued once the parent is found. The reverse
						// Contains link on the parent is added only when this object has no parent
						// yet or overwrite is set.
						updateMap.add(this, new JdoParentUpdate(this,
								"parent",
								parentJdo, null, false));
						if ((parentDirectoryCataloger_ == null)
								|| overwrite) {
							// When updateNow is false, fields change only when updateMap is
							// applied. Every call in this class passes false.
							if (updateNow) {
								log_
										.debug("Updating Now parentDirectoryCataloger");
								parentDirectoryCataloger_ = parentJdo;
							}
							// simple addition, already added the parent update
							updateMap.add(parentJdo,
									new JdoObjectUpdate(parentJdo,
											"directoryCataloger", this,
											true, Contains.class, false));

							// Any cataloger the parent links to now is registered in the batch
							// with no change.
							BaseJdo xJdo = parentJdo.directoryCataloger_;
							if (xJdo != null) {
								updateMap.add(xJdo, new JdoNoOpUpdate(
										xJdo));
							}
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
			}
			try { // managedSystemName-strong-n
				if (obj.hasManagedSystemName()) {
					if ((managedSystemName_ == null) || overwrite) {
						// Strings are cut to the stored column form with purifyString and 192.
						// getJdoKeys and sameJdoTest purify the same way, so the values compare
						// equal.
						String strVal = purifyString(obj.getManagedSystemName(), 192);
                                                if (obj.hasBidiFormat() && (bidiFlag != 3 )) {
                                                    log_.debug("BiDi Transf of" + "managedSystemName");
                                                  strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                                                }
						updateMap.add(this, new JdoPrimitiveUpdate(
								this, "managedSystemName", strVal));
						if (updateNow) {
							managedSystemName_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
			}
			// obj is marked only after its key fields are queued. A MissingKeyException in the
			// parent step leaves it unmarked, so a later call retries it.
			processedObjs.add(obj);
			try { // directoryCatalogFileNames-weak-n
				if (obj.hasDirectoryCatalogFileNames()) {
					if ((directoryCatalogFileNames_ == null) || overwrite) {
						String strVal = purifyString(obj
								.getDirectoryCatalogFileNames(), 192);
                                                if (obj.hasBidiFormat() && (bidiFlag != 3 )) {
                                                    log_.debug("BiDi Transf of" + "directoryCatalogFileNames");
                                                  strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                                                }
						updateMap.add(this, new JdoPrimitiveUpdate(
								this, "directoryCatalogFileNames",
								strVal));
						if (updateNow) {
							directoryCatalogFileNames_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
			}
			try { // schedule-weak-n
				if (obj.hasSchedule()) {
					if ((schedule_ == null) || overwrite) {
						String strVal = purifyString(obj.getSchedule(), 192);
                                                if (obj.hasBidiFormat() && (bidiFlag != 3 )) {
                                                    log_.debug("BiDi Transf of" + "schedule");
                                                  strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                                                }
						updateMap.add(this, new JdoPrimitiveUpdate(
								this, "schedule", strVal));
						if (updateNow) {
							schedule_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
			}
			try { // catalogSchedule-weak-n
				if (obj.hasCatalogSchedule()) {
					if ((catalogSchedule_ == null) || overwrite) {
						String strVal = purifyString(obj.getCatalogSchedule(), 192);
                                                if (obj.hasBidiFormat() && (bidiFlag != 3 )) {
                                                    log_.debug("BiDi Transf of" + "catalogSchedule");
                                                  strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                                                }
						updateMap.add(this, new JdoPrimitiveUpdate(
								this, "catalogSchedule", strVal));
						if (updateNow) {
							catalogSchedule_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
			}
			try { // interval-weak-n
				if (obj.hasInterval()) {
					if ((interval_ == null) || overwrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(
								this, "interval", new Integer(obj
										.getInterval())));
						if (updateNow) {
							interval_ = new Integer(obj.getInterval());
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
			}
			try { // catalogInterval-weak-n
				if (obj.hasCatalogInterval()) {
					if ((catalogInterval_ == null) || overwrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(
								this, "catalogInterval", new Integer(obj
										.getCatalogInterval())));
						if (updateNow) {
							catalogInterval_ = new Integer(obj
									.getCatalogInterval());
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
			}
			try { // contextIp-n
				if (obj.hasContextIp()) {
					if ((contextIp_ == null) || overwrite) {
                                                String strVal = purifyString(obj.getContextIp(), 192);
                                                if (obj.hasBidiFormat() && (bidiFlag != 3 )) {
                                                    log_.debug("BiDi Transf of" + "contextIp");
                                                  strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                                                }
						updateMap.add(this, new JdoPrimitiveUpdate(
								this, "contextIp", strVal));
						if (updateNow) {
							contextIp_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
			}
			try { // objectType-n
				// objectType is copied even without overwrite, and a missing value is ignored
				// without a log entry.
				if (obj.hasObjectType()) {
					updateMap.add(this, new JdoPrimitiveUpdate(this,
							"objectType", obj.getObjectType()));
					if (updateNow) {
						objectType_ = obj.getObjectType();
					}
				}
			} catch (AttributeNotSetException ex) {
			}
			try { // bidiFormat-n
				if (obj.hasBidiFormat()) {
					if ((bidiFormat_ == null) || overwrite) {
                                                String strVal = purifyString(obj.getBidiFormat(), 192);
                                                if (obj.hasBidiFormat() && (bidiFlag != 3 )) {
                                                    log_.debug("BiDi Transf of" + "bidiFormat");
                                                  strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                                                }
						updateMap.add(this, new JdoPrimitiveUpdate(
								this, "bidiFormat", strVal));
						if (updateNow) {
							bidiFormat_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
			}
			try { // CDMSource-n
				if (obj.hasCDMSource()) {
					if ((CDMSource_ == null) || overwrite) {
                                                String strVal = purifyString(obj.getCDMSource(), 192);
                                                if (obj.hasBidiFormat() && (bidiFlag != 3 )) {
                                                    log_.debug("BiDi Transf of" + "CDMSource");
                                                  strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                                                }
						updateMap.add(this, new JdoPrimitiveUpdate(
								this, "CDMSource", strVal));
						if (updateNow) {
							CDMSource_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
			}
			try { // label-n
				if (obj.hasLabel()) {
					if ((label_ == null) || overwrite) {
                                                String strVal = purifyString(obj.getLabel(), 192);
                                                if (obj.hasBidiFormat() && (bidiFlag != 3 )) {
                                                    log_.debug("BiDi Transf of" + "label");
                                                  strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                                                }
						updateMap.add(this, new JdoPrimitiveUpdate(
								this, "label", strVal));
						if (updateNow) {
							label_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
			}
			try { // bidiFlag-n
				if (obj.hasBidiFlag()) {
					if ((bidiFlag_ == null) || overwrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(
								this, "bidiFlag", new Integer(obj
										.getBidiFlag())));
						if (updateNow) {
							bidiFlag_ = new Integer(obj.getBidiFlag());
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
			}
			try { // description-n
				if (obj.hasDescription()) {
					if ((description_ == null) || overwrite) {
                                                // description goes through purifyBlob and is not cut
                                                // to 192 like the other strings.
                                                String strVal = purifyBlob(obj.getDescription());
                                                if (obj.hasBidiFormat() && (bidiFlag != 3 )) {
                                                    log_.debug("BiDi Transf of" + "description");
                                                  strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                                                }
						updateMap.add(this, new JdoPrimitiveUpdate(
								this, "description", strVal));
						if (updateNow) {
							description_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
			}
			try { // adminState-n
				if (obj.hasAdminState()) {
					if ((adminState_ == null) || overwrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(
								this, "adminState", new Integer(obj
										.getAdminState())));
						if (updateNow) {
							adminState_ = new Integer(obj
									.getAdminState());
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
			}

			try { // sourceToken-n
				if (obj.hasSourceToken()) {
					if ((sourceToken_ == null) || overwrite) {
                                                String strVal = purifyString(obj.getSourceToken(), 192);
                                                if (obj.hasBidiFormat() && (bidiFlag != 3 )) {
                                                    log_.debug("BiDi Transf of" + "sourceToken");
                                                  strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                                                }
						updateMap.add(this, new JdoPrimitiveUpdate(
								this, "sourceToken", strVal));
						if (updateNow) {
							sourceToken_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),
					ex);
			if (ex instanceof MissingKeyException) {
				throw ((MissingKeyException) ex);
			} else {
				throw new MissingKeyException(TopomgrLocalizedMessages
						.getString("Jdo.E.3"));
			}
		}

	}

	/**
	 * Copies JDO into new JDO specified. Used in morphing. Does not copy version
	 * or pk fields.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		// Copies only non-null fields, so the target keeps its own value wherever this object has
		// none. deleted_, runId_, priority_ and cmdbSource_ are not copied, and the values set by
		// the target's constructor stand.
		if (!((copyToJdo instanceof com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo))) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo jdo = (com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo) copyToJdo;
		try {
			if (parentDirectoryCataloger_ != null) {
				// checkForMorphTarget redirects the parent reference when that parent has itself
				// been morphed in the same batch.
				jdo.parentDirectoryCataloger_ = (com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo) updateMap
						.checkForMorphTarget(parentDirectoryCataloger_);
			}
			if (managedSystemName_ != null)
				jdo.managedSystemName_ = managedSystemName_;
			if (directoryCatalogFileNames_ != null) jdo.directoryCatalogFileNames_ = directoryCatalogFileNames_;
			if (schedule_ != null) jdo.schedule_ = schedule_;
			if (catalogSchedule_ != null) jdo.catalogSchedule_ = catalogSchedule_;
			if (interval_ != null) jdo.interval_ = interval_;
			if (catalogInterval_ != null) jdo.catalogInterval_ = catalogInterval_;
			if (contextIp_ != null) jdo.contextIp_ = contextIp_;
			if (createdBy_ != null) jdo.createdBy_ = createdBy_;
			if (objectType_ != null) jdo.objectType_ = objectType_;
			if (bidiFormat_ != null) jdo.bidiFormat_ = bidiFormat_;
			if (CDMSource_ != null) jdo.CDMSource_ = CDMSource_;
			if (label_ != null) jdo.label_ = label_;
			if (bidiFlag_ != null) jdo.bidiFlag_ = bidiFlag_;
			if (description_ != null) jdo.description_ = description_;
			if (guid_ != null) jdo.guid_ = guid_;
			if (adminState_ != null) jdo.adminState_ = adminState_;
			if (lastModifiedTime_ != null) jdo.lastModifiedTime_ = lastModifiedTime_;
			if (sourceToken_ != null) jdo.sourceToken_ = sourceToken_;
			if (displayName_ != null) jdo.displayName_ = displayName_;
			if (lastModifiedBy_ != null) jdo.lastModifiedBy_ = lastModifiedBy_;
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),
					ex);
		}
	}

	/**
	 * This type holds no references to clean up.
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {
	}

	/**
	 * This type holds no references to clean up.
	 */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
	}

	/**
	 * This type holds no references to delete.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx) {
	}

	/**
	 * This type holds no references to delete.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx,
			Set removedGuidSet) throws AttributeNotSetException {
	}

	/**
	 * Restores a delete during JDO insert or update.
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		this.undelete();
	}

	public ObjectCompareResults compareJdo(BaseJdo o,
			boolean includeDynamic, boolean includeDeep) {
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareJdo(BaseJdo o,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// pair already being compared
		if( refMap.get( this, o ) != null )
			return new ObjectCompareResults(this, o );
		ObjectCompareResults results = new ObjectCompareResults(this, o );
		// The pair is registered before any field is compared, so a reference back to this pair
		// stops at the check above.
		refMap.put( this, o, results );
		com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo obj;
		try {
			// An argument of another class gives a result with no field differences.
			obj = (com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo) o;
		} catch (Exception ex) {
			return results;
		}

		// Each field reports a difference when exactly one side is null or the values differ. Two
		// nulls count as equal. contextIp, objectType, CDMSource, displayName, parent and the
		// bookkeeping fields are not compared.
		if( directoryCatalogFileNames_ != null || obj.directoryCatalogFileNames_ != null )
		{
			if( directoryCatalogFileNames_ == null ) {
				results.addNestedResults("directoryCatalogFileNames", new PrimitiveCompareResults(null, obj.directoryCatalogFileNames_ ));
			}
			else if( obj.directoryCatalogFileNames_ == null ) {
				results.addNestedResults("directoryCatalogFileNames", new PrimitiveCompareResults(directoryCatalogFileNames_, null) );
			}
			else if( !directoryCatalogFileNames_.equals(obj.directoryCatalogFileNames_) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = directoryCatalogFileNames");
				results.addNestedResults("directoryCatalogFileNames", new PrimitiveCompareResults(directoryCatalogFileNames_, obj.directoryCatalogFileNames_) );
			}
		}
		if( schedule_ != null || obj.schedule_ != null )
		{
			if( schedule_ == null ) {
				results.addNestedResults("schedule", new PrimitiveCompareResults(null, obj.schedule_ ));
			}
			else if( obj.schedule_ == null ) {
				results.addNestedResults("schedule", new PrimitiveCompareResults(schedule_, null) );
			}
			else if( !schedule_.equals(obj.schedule_) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = schedule");
				results.addNestedResults("schedule", new PrimitiveCompareResults(schedule_, obj.schedule_) );
			}
		}
		if( catalogSchedule_ != null || obj.catalogSchedule_ != null )
		{
			if( catalogSchedule_ == null ) {
				results.addNestedResults("catalogSchedule", new PrimitiveCompareResults(null, obj.catalogSchedule_ ));
			}
			else if( obj.catalogSchedule_ == null ) {
				results.addNestedResults("catalogSchedule", new PrimitiveCompareResults(catalogSchedule_, null) );
			}
			else if( !catalogSchedule_.equals(obj.catalogSchedule_) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = catalogSchedule");
				results.addNestedResults("catalogSchedule", new PrimitiveCompareResults(catalogSchedule_, obj.catalogSchedule_) );
			}
		}
		if( interval_ != null || obj.interval_ != null )
		{
			if( interval_ == null ) {
				results.addNestedResults("interval", new PrimitiveCompareResults(null, obj.interval_ ));
			}
			else if( obj.interval_ == null ) {
				results.addNestedResults("interval", new PrimitiveCompareResults(interval_, null) );
			}
			else if( !interval_.equals(obj.interval_) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = interval");
				results.addNestedResults("interval", new PrimitiveCompareResults(interval_, obj.interval_) );
			}
		}
		if( catalogInterval_ != null || obj.catalogInterval_ != null )
		{
			if( catalogInterval_ == null ) {
				results.addNestedResults("catalogInterval", new PrimitiveCompareResults(null, obj.catalogInterval_ ));
			}
			else if( obj.catalogInterval_ == null ) {
				results.addNestedResults("catalogInterval", new PrimitiveCompareResults(catalogInterval_, null) );
			}
			else if( !catalogInterval_.equals(obj.catalogInterval_) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = catalogInterval");
				results.addNestedResults("catalogInterval", new PrimitiveCompareResults(catalogInterval_, obj.catalogInterval_) );
			}
		}

		if( managedSystemName_ != null || obj.managedSystemName_ != null )
		{
			if( managedSystemName_ == null ) {
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_ ));
			}
			else if( obj.managedSystemName_ == null ) {
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null) );
			}
			else if( !managedSystemName_.equals(obj.managedSystemName_) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_) );
			}
		}

		if( createdBy_ != null || obj.createdBy_ != null )
		{
			if( createdBy_ == null ) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_ ));
			}
			else if( obj.createdBy_ == null ) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null) );
			}
			else if( !createdBy_.equals(obj.createdBy_) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_) );
			}
		}
		if( bidiFormat_ != null || obj.bidiFormat_ != null )
		{
			if( bidiFormat_ == null ) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_ ));
			}
			else if( obj.bidiFormat_ == null ) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null) );
			}
			else if( !bidiFormat_.equals(obj.bidiFormat_) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_) );
			}
		}
		if( label_ != null || obj.label_ != null )
		{
			if( label_ == null ) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_ ));
			}
			else if( obj.label_ == null ) {
				results.addNestedResults("label", new PrimitiveCompareResults(label_, null) );
			}
			else if( !label_.equals(obj.label_) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_) );
			}
		}
		if( bidiFlag_ != null || obj.bidiFlag_ != null )
		{
			if( bidiFlag_ == null ) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_ ));
			}
			else if( obj.bidiFlag_ == null ) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null) );
			}
			else if( !bidiFlag_.equals(obj.bidiFlag_) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_) );
			}
		}
		if( description_ != null || obj.description_ != null )
		{
			if( description_ == null ) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_ ));
			}
			else if( obj.description_ == null ) {
				results.addNestedResults("description", new PrimitiveCompareResults(description_, null) );
			}
			else if( !description_.equals(obj.description_) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_) );
			}
		}
		if( guid_ != null || obj.guid_ != null )
		{
			if( guid_ == null ) {
				results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_ ));
			}
			else if( obj.guid_ == null ) {
				results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null) );
			}
			else if( !guid_.equals(obj.guid_) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = guid");
				results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_) );
			}
		}
		if( adminState_ != null || obj.adminState_ != null )
		{
			if( adminState_ == null ) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_ ));
			}
			else if( obj.adminState_ == null ) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null) );
			}
			else if( !adminState_.equals(obj.adminState_) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_) );
			}
		}
		if( lastModifiedTime_ != null || obj.lastModifiedTime_ != null )
		{
			if( lastModifiedTime_ == null ) {
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_ ));
			}
			else if( obj.lastModifiedTime_ == null ) {
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null) );
			}
			else if( !lastModifiedTime_.equals(obj.lastModifiedTime_) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_) );
			}
		}
		if( sourceToken_ != null || obj.sourceToken_ != null )
		{
			if( sourceToken_ == null ) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_ ));
			}
			else if( obj.sourceToken_ == null ) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null) );
			}
			else if( !sourceToken_.equals(obj.sourceToken_) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_) );
			}
		}

		if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
			if (lastModifiedBy_ == null) {
				results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(null, obj.lastModifiedBy_));
			} else if (obj.lastModifiedBy_ == null) {
				results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(lastModifiedBy_, null));
			} else if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", 
						new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
			}
		}

		return results;
	}

	/**
	 * Return true if this object already has a versioned object stored in the
	 * persistent store (i.e. not a new or a version 0 in the in-memory update
	 * map).
	 */
	public boolean versionedJdoExists( TopologyActionContext ctx )
	{
		// Version 0 objects are not counted, so only a stored versioned copy makes this true.
		String filter = "guid_ == guidParam" + " && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(guid_);
		return runQuerySingle(filter, paramDecl, paramList, com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo.class, ctx.getPersistenceManager(), true ) != null;
	}
}
