/*
 * Stores one server node of the topology model as a JDO record, mapping a SametimeServer model
 * object to persistent fields and linking it to a parent DominoServerJdo and to contained
 * CommunityServerJdo and MeetingServerJdo records. Writes enter through persistJdo. It computes
 * the object's top and master GUIDs and looks for a matching JDO, first among those already queued
 * in a JdoUpdateMap and then in the store. It then lets updateJdoByObj queue attribute and link
 * changes, which are applied in one updatePersistentStore call at the end. Lookups without a write
 * go through getJdo, findJdo and findSpecificJdo, which match by GUID or by the parent and
 * managed-system-name keys, and the jdo-prefixed members route field reads and writes through an
 * attached StateManager by field number.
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
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.lotus.SametimeServer;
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

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

public class SametimeServerJdo extends BaseJdo implements SametimeServer, PersistenceCapable {
	/**
	 * A single static logger serves every method. Errors are logged through
	 * TopomgrLocalizedMessages keys, while debug lines use plain text built from the objects
	 * involved.
	 */
	private static Logger log_ = LogFactory.getLogger(SametimeServerJdo.class);

	/**
	 * The model interface name, not this JDO class name. getClassName returns it, and findJdo(obj,
	 * ctx, updateMap) uses it as the message of the MissingKeyException it throws.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.lotus.SametimeServer";

	@Override
	public String getClassName() {
		// Returns the model interface name rather than the name of this JDO class.
		return OBJECT_CLASS_NAME;
	}

	/**
	 * The primary key is derived from the GUID and the context version. A null GUID gets a freshly
	 * generated unique id. A failure is only logged, leaving a partly initialised object.
	 */
	public SametimeServerJdo(Guid guid, TopologyActionContext ctx) {
		// The fields below are set in a fixed order, because the key is built from the GUID read
		// back after setGuid.
		super();
		try {
			if (guid == null) {
				// constructGuid wraps a newly generated unique id as a Guid. The result is stored
				// through setGuid, which keeps only its text form.
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}
			// getGuid parses the text stored just above, so the key is built from the same GUID in
			// both branches. If that text failed to parse, getGuid would throw, and the catch
			// below would leave pk_ unset.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			// The same context version goes into the key and into version_. Queries that filter on
			// version_, such as getJdoByGuidInternal, therefore find this object only at that
			// version.
			setVersion(ctx.getVersion());
			// Run id, priority and context IP all come from the request context. If
			// getRequestContext returns null, the NullPointerException lands in the catch below,
			// and every field from here on keeps its default.
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setContextIp(ctx.getRequestContext().getContextIp());
			// deleted_ already defaults to false. persistJdo later reads getDeleted on an existing
			// object to decide whether an incoming request may overwrite it.
			setDeleted(false);
			// Only a regular user session records the user's name. Any other session, or no
			// session at all, records "system".
			if ((ctx.getSessionContext() != null) &&
					ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			}
			else {
				setCreatedBy("system");
			}
			// A new object is last modified by its creator, at the time it is constructed.
			setLastModifiedBy(getCreatedBy());
			// Wall-clock milliseconds at construction. compareJdo compares lastModifiedTime_, so
			// two JDOs built from the same input a millisecond apart still report a difference
			// there.
			setLastModifiedTime(System.currentTimeMillis());
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * Leaves every field at its default and attaches no state manager. jdoNewInstance and the
	 * static registration block build instances through this constructor.
	 */
	public SametimeServerJdo() {
	}

	public long getVersion() {
		return version_;
	}

	public void setVersion(long version) {
		version_ = version;
	}

	public java.lang.String getPk() {
		return pk_;
	}

	public void setPk(java.lang.String pk) {
		pk_ = pk;
	}

	public boolean getDeleted() {
		return deleted_;
	}

	public void setDeleted(boolean deleted) {
		deleted_ = deleted;
	}

	/**
	 * Only this object's flag changes. Contained community and meeting servers are handled
	 * separately by deleteJdoRefs, and no GUID is recorded, which delete(Set) does.
	 */
	public void delete() {
		deleted_ = true;
	}

	/**
	 * Besides setting the flag, this records the GUID in the caller's set, so that removals can be
	 * tracked across objects.
	 */
	public void delete(java.util.Set removedGuidSet)
			throws com.seldelor.platform.model.AttributeNotSetException {
		// The flag is set before the GUID is read. When guid_ is unset or unparsable, getGuid
		// throws AttributeNotSetException after the object is already marked deleted, and nothing
		// is added to the set.
		deleted_ = true;
		removedGuidSet.add(getGuid());
		log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
	}

	/**
	 * Clears only the soft-delete flag. restoreJdo calls this and nothing else.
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
	 * A stored value that is not a valid GUID is logged and the format exception is rethrown. A
	 * null value returns null.
	 */
	public com.seldelor.platform.model.Guid getCmdbSource()
			throws com.seldelor.platform.model.GuidFormatException {
		if (cmdbSource_ == null) {
			return null;
		} else {
			try {
				// A new Guid is built from the stored text on every call, so callers never hold an
				// object that shares state with this JDO. getGuid, by contrast, turns the same
				// format error into AttributeNotSetException.
				return new com.seldelor.platform.model.Guid(cmdbSource_);
			} catch (com.seldelor.platform.model.GuidFormatException ex) {
				log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.2", new Object[] {cmdbSource_}));
				throw ex;
			}
		}
	}

	public void setCmdbSource(com.seldelor.platform.model.Guid cmdbSource) {
		// Only the text form is kept, and getCmdbSource parses it again on each read. copyJdo
		// copies this text when it is non-null.
		cmdbSource_ = cmdbSource.toString();
	}

	public java.lang.String getCreatedBy() {
		return createdBy_;
	}

	public long getLastModifiedTime() {
		return lastModifiedTime_;
	}

	public java.lang.String getLastModifiedBy() {
		return lastModifiedBy_;
	}

	public void setCreatedBy(java.lang.String createdBy) {
		createdBy_ = createdBy;
	}

	/**
	 * The value is boxed, so null can stand for unset in the copy and compare code.
	 */
	public void setLastModifiedTime(long lastModifiedTime) {
		lastModifiedTime_ = new Long(lastModifiedTime);
	}

	public void setLastModifiedBy(java.lang.String lastModifiedBy) {
		lastModifiedBy_ = lastModifiedBy;
	}

	/**
	 * The display name is generated on first read. When this instance is persistent, the generated
	 * name is also written to the store.
	 */
	public java.lang.String getDisplayName()
			throws com.seldelor.platform.model.AttributeNotSetException {
		if (!hasDisplayName()) {
			// Generation happens only while the field is null. If generateDisplayName throws
			// because the parent or path is unset, the field stays null, nothing is written, and
			// the next call tries again.
			displayName_ = generateDisplayName();
			// If this is a persistent object, then update the displayName in
			// the
			// database
			if (((PersistenceCapable) this).jdoGetPersistenceManager() != null)
				updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(),
						getGuid(), displayName_);
		}
		return displayName_;
	}

	public void setDisplayName(java.lang.String displayName) {
		displayName_ = displayName;
	}

	/**
	 * Tests only the stored field. Unlike getDisplayName it never generates a name, so it returns
	 * false for an object whose name has not yet been read or set.
	 */
	public boolean hasDisplayName() {
		return displayName_ != null;
	}

	/**
	 * The optional attributes from here on share one pattern. Null means unset, and the getter
	 * throws AttributeNotSetException instead of returning null, so callers such as
	 * getAllAttributes call the matching has-method first.
	 */
	public java.lang.String getVendorName()
			throws com.seldelor.platform.model.AttributeNotSetException {
		if (vendorName_ == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		return vendorName_;
	}

	/**
	 * Passing null clears the attribute: hasVendorName then returns false and getVendorName
	 * throws. The same holds for the other plain String setters below.
	 */
	public void setVendorName(java.lang.String vendorName) {
		vendorName_ = vendorName;
	}

	public boolean hasVendorName() {
		return vendorName_ != null;
	}

	public java.lang.String getHTTPPath()
			throws com.seldelor.platform.model.AttributeNotSetException {
		if (HTTPPath_ == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		return HTTPPath_;
	}

	public void setHTTPPath(java.lang.String HTTPPath) {
		HTTPPath_ = HTTPPath;
	}

	public boolean hasHTTPPath() {
		return HTTPPath_ != null;
	}

	public java.lang.String getProductVersion()
			throws com.seldelor.platform.model.AttributeNotSetException {
		if (productVersion_ == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		return productVersion_;
	}

	public void setProductVersion(java.lang.String productVersion) {
		productVersion_ = productVersion;
	}

	public boolean hasProductVersion() {
		return productVersion_ != null;
	}

	public java.lang.String getProductName()
			throws com.seldelor.platform.model.AttributeNotSetException {
		if (productName_ == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		return productName_;
	}

	public void setProductName(java.lang.String productName) {
		productName_ = productName;
	}

	public boolean hasProductName() {
		return productName_ != null;
	}

	/**
	 * The path is the second half of the generated display name. An unset path therefore makes
	 * generateDisplayName throw, and through it getDisplayName on a first read.
	 */
	public java.lang.String getPath()
			throws com.seldelor.platform.model.AttributeNotSetException {
		if (path_ == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		return path_;
	}

	public void setPath(java.lang.String path) {
		path_ = path;
	}

	public boolean hasPath() {
		return path_ != null;
	}

	/**
	 * Returns the stored CommunityServerJdo typed as the model interface. No lookup happens, so
	 * the result is whatever updateJdoByObj, copyJdo or jdoReplaceField last put in the field.
	 */
	public com.seldelor.platform.model.topology.app.lotus.CommunityServer getCommunityServer()
			throws com.seldelor.platform.model.AttributeNotSetException {
		if (communityServer_ == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		return communityServer_;
	}

	public void setCommunityServer(
			com.seldelor.platform.model.topology.app.lotus.CommunityServer communityServer) {
		// Only JDO instances are accepted here. Any other implementation of the interface fails
		// the cast.
		communityServer_ = (CommunityServerJdo) communityServer;
	}

	public boolean hasCommunityServer() {
		return communityServer_ != null;
	}

	public int getLaunchMeetingCenter()
			throws com.seldelor.platform.model.AttributeNotSetException {
		if (launchMeetingCenter_ == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		return launchMeetingCenter_;
	}

	/**
	 * Each call boxes a new Integer. Storing a boxed value is what lets hasLaunchMeetingCenter
	 * tell 0 apart from unset.
	 */
	public void setLaunchMeetingCenter(int launchMeetingCenter) {
		launchMeetingCenter_ = new Integer(launchMeetingCenter);
	}

	public boolean hasLaunchMeetingCenter() {
		return launchMeetingCenter_ != null;
	}

	public com.seldelor.platform.model.topology.app.lotus.MeetingServer getMeetingServer()
			throws com.seldelor.platform.model.AttributeNotSetException {
		if (meetingServer_ == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		return meetingServer_;
	}

	public void setMeetingServer(
			com.seldelor.platform.model.topology.app.lotus.MeetingServer meetingServer) {
		// Like setCommunityServer, this accepts only a MeetingServerJdo. A null argument passes
		// the cast and clears the link, after which hasMeetingServer is false.
		meetingServer_ = (MeetingServerJdo) meetingServer;
	}

	public boolean hasMeetingServer() {
		return meetingServer_ != null;
	}

	/**
	 * The parent is read from parentSametimeServer_, the same field that sameJdo, similarJdo and
	 * copyJdo use for the parent key.
	 */
	public com.seldelor.platform.model.topology.app.lotus.DominoServer getParent()
			throws com.seldelor.platform.model.AttributeNotSetException {
		if (parentSametimeServer_ == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		return parentSametimeServer_;
	}

	public void setParent(
			com.seldelor.platform.model.topology.app.lotus.DominoServer parent) {
		// Only a DominoServerJdo is accepted. The parent is stored in the parentSametimeServer_
		// field.
		parentSametimeServer_ = (DominoServerJdo) parent;
	}

	/**
	 * True when a parent JDO is linked. generateDisplayName calls getParent unconditionally, so a
	 * server without a parent cannot produce a display name.
	 */
	public boolean hasParent() {
		return parentSametimeServer_ != null;
	}

	public java.lang.String getManagedSystemName()
			throws com.seldelor.platform.model.AttributeNotSetException {
		if (managedSystemName_ == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		return managedSystemName_;
	}

	public void setManagedSystemName(java.lang.String managedSystemName) {
		managedSystemName_ = managedSystemName;
	}

	public boolean hasManagedSystemName() {
		return managedSystemName_ != null;
	}

	/**
	 * Filled by the constructor from the request context. updateJdoByObj may then replace it with
	 * the incoming object's value when overwrite allows.
	 */
	public java.lang.String getContextIp()
			throws com.seldelor.platform.model.AttributeNotSetException {
		if (contextIp_ == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		return contextIp_;
	}

	public void setContextIp(java.lang.String contextIp) {
		contextIp_ = contextIp;
	}

	public boolean hasContextIp() {
		return contextIp_ != null;
	}

	public java.lang.String getObjectType()
			throws com.seldelor.platform.model.AttributeNotSetException {
		if (objectType_ == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		return objectType_;
	}

	public void setObjectType(java.lang.String objectType) {
		objectType_ = objectType;
	}

	public boolean hasObjectType() {
		return objectType_ != null;
	}

	/**
	 * When set, this JDO's own format takes precedence over the request's format in
	 * updateJdoByObj.
	 */
	public java.lang.String getBidiFormat()
			throws com.seldelor.platform.model.AttributeNotSetException {
		if (bidiFormat_ == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		return bidiFormat_;
	}

	public void setBidiFormat(java.lang.String bidiFormat) {
		bidiFormat_ = bidiFormat;
	}

	public boolean hasBidiFormat() {
		return bidiFormat_ != null;
	}

	public java.lang.String getCDMSource()
			throws com.seldelor.platform.model.AttributeNotSetException {
		if (CDMSource_ == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		return CDMSource_;
	}

	public void setCDMSource(java.lang.String CDMSource) {
		CDMSource_ = CDMSource;
	}

	public boolean hasCDMSource() {
		return CDMSource_ != null;
	}

	public java.lang.String getLabel()
			throws com.seldelor.platform.model.AttributeNotSetException {
		if (label_ == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		return label_;
	}

	public void setLabel(java.lang.String label) {
		label_ = label;
	}

	public boolean hasLabel() {
		return label_ != null;
	}

	public int getBidiFlag()
			throws com.seldelor.platform.model.AttributeNotSetException {
		if (bidiFlag_ == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		return bidiFlag_;
	}

	public void setBidiFlag(int bidiFlag) {
		bidiFlag_ = new Integer(bidiFlag);
	}

	public boolean hasBidiFlag() {
		return bidiFlag_ != null;
	}

	public java.lang.String getDescription()
			throws com.seldelor.platform.model.AttributeNotSetException {
		if (description_ == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		return description_;
	}

	public void setDescription(java.lang.String description) {
		description_ = description;
	}

	public boolean hasDescription() {
		return description_ != null;
	}

	/**
	 * A stored value that is not a valid GUID is reported as unset rather than as a format error.
	 */
	public com.seldelor.platform.model.Guid getGuid()
			throws com.seldelor.platform.model.AttributeNotSetException {
		if (guid_ == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		} else {
			try {
				// Parsed from the stored text on every call, so each call returns a distinct Guid
				// object. findJdo compares GUIDs with equals, not identity.
				return new com.seldelor.platform.model.Guid(guid_);
			} catch (com.seldelor.platform.model.GuidFormatException ex) {
				log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.2", new Object[] {guid_}));
				throw new com.seldelor.platform.model.AttributeNotSetException();
			}
		}
	}

	public void setGuid(com.seldelor.platform.model.Guid guid) {
		// Stores the text form. getJdoByGuidInternal and versionedJdoExists match rows on this
		// text, and compareJdo compares it as a string.
		guid_ = guid.toString();
	}

	public boolean hasGuid() {
		return guid_ != null;
	}

	public int getAdminState()
			throws com.seldelor.platform.model.AttributeNotSetException {
		if (adminState_ == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		return adminState_;
	}

	public void setAdminState(int adminState) {
		adminState_ = new Integer(adminState);
	}

	public boolean hasAdminState() {
		return adminState_ != null;
	}

	/**
	 * The source token is also the key persistJdo uses in stknGuidMap when the incoming object
	 * carries one.
	 */
	public java.lang.String getSourceToken()
			throws com.seldelor.platform.model.AttributeNotSetException {
		if (sourceToken_ == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		return sourceToken_;
	}

	public void setSourceToken(java.lang.String sourceToken) {
		sourceToken_ = sourceToken;
	}

	public boolean hasSourceToken() {
		return sourceToken_ != null;
	}

	/**
	 * Returns every object of this class at the context's version. The excludeSubclass flag
	 * controls whether subclasses are included.
	 */
	public static java.util.Collection getAll(TopologyActionContext ctx,
			boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(SametimeServerJdo.class, ctx.getVersion(), excludeSubclass,
				pm);
	}

	/**
	 * Like getAll, but limited to objects with the current request's run id.
	 */
	public static java.util.Collection getAllWithRunId(
			TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(SametimeServerJdo.class, ctx.getVersion(),
				ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	public static void gcJdo(TopologyActionContext ctx) {
		// The work happens in the inherited gcJdo, which receives this class and the context's
		// version.
		gcJdo(SametimeServerJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * Every key is present except those whose has-check fails. The cmdbSource key is always
	 * present, possibly with a null value. Reading displayName here may generate it and write it
	 * to the store.
	 */
	public java.util.Map getAllAttributes() {
		// Up to 27 keys can be put below. The initial capacity of 13 only sizes the first
		// allocation, and the map grows as needed.
		Map m = new HashMap(13);
		// deleted and version are always present, because they are primitives with no unset state.
		m.put("deleted", new Boolean(getDeleted()));
		m.put("version", new Long(getVersion()));
		try {
			// A stored value that fails to parse throws before the put. In that case only, the
			// cmdbSource key is missing rather than holding null.
			m.put("cmdbSource", getCmdbSource());
		} catch (com.seldelor.platform.model.GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
		}
		try {
			if (hasVendorName()) {
				m.put("vendorName", getVendorName());
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			// Each optional attribute is guarded by its has-method. For plain String fields the
			// has-check rules out the getter throwing, so the catch is not reached for them.
			if (hasHTTPPath()) {
				m.put("HTTPPath", getHTTPPath());
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasProductVersion()) {
				m.put("productVersion", getProductVersion());
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasProductName()) {
				m.put("productName", getProductName());
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasPath()) {
				m.put("path", getPath());
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			// The value is the linked CommunityServerJdo itself, not a model object. The same
			// holds for the meetingServer and parent keys.
			if (hasCommunityServer()) {
				m.put(
						"communityServer",
						getCommunityServer());
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasLaunchMeetingCenter()) {
				m.put("launchMeetingCenter", new Integer(
						getLaunchMeetingCenter()));
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasMeetingServer()) {
				m.put(
						"meetingServer",
						getMeetingServer());
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasParent()) {
				m.put("parent", getParent());
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasManagedSystemName()) {
				m.put("managedSystemName", getManagedSystemName());
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasContextIp()) {
				m.put("contextIp", getContextIp());
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		// createdBy has no has-method, so its key is always present. It may hold null for an
		// instance built with the no-argument constructor.
		m.put("createdBy", getCreatedBy());
		try {
			if (hasObjectType()) {
				m.put("objectType", getObjectType());
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasBidiFormat()) {
				m.put("bidiFormat", getBidiFormat());
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasCDMSource()) {
				m.put("CDMSource", getCDMSource());
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasLabel()) {
				m.put("label", getLabel());
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasBidiFlag()) {
				m.put("bidiFlag", new Integer(getBidiFlag()));
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasDescription()) {
				m.put("description", getDescription());
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			// guid is the one key whose getter can still throw after its has-check. Text that does
			// not parse as a GUID makes getGuid throw, the error is logged, and the key is left
			// out.
			if (hasGuid()) {
				m.put("guid", getGuid());
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasAdminState()) {
				m.put("adminState", new Integer(getAdminState()));
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		// Read through the static field accessor instead of getLastModifiedTime. The value is a
		// boxed Long that may be null, and an unloaded field is fetched through the state manager.
		m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
		try {
			if (hasSourceToken()) {
				m.put("sourceToken", getSourceToken());
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			// The has-check comes first, so getDisplayName here returns the stored name and does
			// not generate one. An object whose name was never generated has no displayName key.
			if (hasDisplayName()) {
				m.put("displayName", getDisplayName());
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		// Like createdBy, lastModifiedBy is put without a has-check and may be null.
		m.put("lastModifiedBy", getLastModifiedBy());
		return m;
	}

	/**
	 * The display name is the parent's display name, a colon, then the path, passed through
	 * purifyString with a limit of 192. For example, parent "dom1" and path "st" give "dom1:st".
	 * It throws AttributeNotSetException when the parent or the path is unset, because both
	 * getters throw.
	 */
	public java.lang.String generateDisplayName()
			throws com.seldelor.platform.model.AttributeNotSetException {
		// Both parts start empty and are joined with a colon between them, so the text always
		// contains a colon before purifyString runs.
		String name = "";
		String part = "";
		// getParent throws rather than returning null, so this null test passes whenever the call
		// returns. An unset parent ends the method with AttributeNotSetException.
		if (getParent() != null)
			part = "" + ((BaseJdo) getParent()).generateDisplayName();
		name += part;
		part = "" + getPath();
		name += ":" + part;
		// purifyString sees the whole joined text with the limit of 192, not each part separately.
		return purifyString(name, 192);
	}

	public static SametimeServerJdo persistJdo(
			com.seldelor.platform.model.topology.app.lotus.SametimeServer obj,
			TopologyActionContext ctx) throws GuidExistsException, java.rmi.AccessException,
			com.ibm.cdb.topomgr.MissingKeyException {
		// The source-token map passed here is thrown away afterwards. Callers that need the
		// token-to-GUID results use persistJdo2 instead.
		return persistJdo(obj, new HashMap(), ctx);
	}

	/**
	 * GUID aliasing runs in two steps: GUIDs are correlated before the object graph is walked, and
	 * aliases are updated only after the store has been written. A failure while computing GUIDs
	 * is logged and ends the persist with MissingKeyException. All queued updates are applied in
	 * one call at the end.
	 */
	public static SametimeServerJdo persistJdo(
			com.seldelor.platform.model.topology.app.lotus.SametimeServer obj,
			Map stknGuidMap, TopologyActionContext ctx)
			throws GuidExistsException, java.rmi.AccessException,
			com.ibm.cdb.topomgr.MissingKeyException {
		// The naming utility computes GUID results for obj. dependencyMap is handed to
		// computeGuidResults and is not read again in this method.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			// guidMap is the list that getTopGuid and getMasterGuid read later. Every nested
			// persist in this call shares it.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
			if (Props.getTopomgrGuidAliasing())
				correlateGuids(guidMap);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
		// Every change from the whole object graph, including the parent and contained servers, is
		// queued in this one map.
		JdoUpdateMap updateMap = new JdoUpdateMap();
		// A fresh processed set is shared through the recursion, so updateJdoByObj handles each
		// model object at most once in this call.
		SametimeServerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(),
				updateMap, stknGuidMap);
		// If writing the queued updates throws, updateGuids below is skipped. Aliases are
		// therefore updated only after the write returns normally.
		updatePersistentStore(updateMap, ctx);
		log_.debug("Updating GUIDs");
		if (Props.getTopomgrGuidAliasing())
			updateGuids(guidMap);
		log_.debug("Updating GUIDs - done");
		return jdo;
	}

	public static SametimeServerJdo persistJdo(
			com.seldelor.platform.model.topology.app.lotus.SametimeServer obj,
			List guidMap, TopologyActionContext ctx, Set processedObjs,
			JdoUpdateMap updateMap, Map stknGuidMap)
			throws GuidExistsException, java.rmi.AccessException,
			com.ibm.cdb.topomgr.MissingKeyException {
		// The parent is persisted first, so its JDO is in the update map when this server's parent
		// link is resolved.
		try {
			// A parent that cannot be read is logged and skipped. The server is still persisted,
			// only without its parent being persisted first.
			if (obj.hasParent()) {
				persistOther(obj.getParent(), guidMap, ctx,
						processedObjs, updateMap, stknGuidMap);
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		// Pending JDOs in the update map are searched before the store, so an object created
		// earlier in the same request is found again rather than duplicated.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null) {
			// The top GUID becomes the new object's GUID, and the constructor builds the key from
			// it and the context version.
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.5", new Object[] {obj}));
				throw new com.ibm.cdb.topomgr.MissingKeyException();
			}
			SametimeServerJdo jdo = new SametimeServerJdo(masterGuid, ctx);
			try {
				// The source-token map holds two kinds of values. A token maps to a single Guid,
				// while objects without a token collect under the empty-string key as a Set of
				// Guids. Readers of the map must expect both.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else if (stknGuidMap.containsKey("")) {
					Set s = (Set) stknGuidMap.get("");
					s.add(masterGuid);
					stknGuidMap.remove("");
					stknGuidMap.put("", s);
				} else {
					Set s = new HashSet();
					s.add(masterGuid);
					stknGuidMap.put("", s);
				}

			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// The new JDO is queued before updateJdoByObj runs. Any later findJdo call in this
			// request then finds it in the update map by its GUID instead of creating a second
			// one.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug(
					"Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			// updateNow false leaves the fields of jdo untouched. overwrite true lets every
			// attribute obj carries be queued, because a new object has no stored values to keep.
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
					stknGuidMap, false, true);
		} else {
			// A no-op entry puts the existing JDO into the update map, so the lookup at the end of
			// this method and any later findJdo in the request find it there.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			try {

				// Same token bookkeeping as for a new object, but with the GUID of the JDO that
				// was found. That JDO may have been found in the store by master GUID rather than
				// top GUID.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo
							.getGuid());
				} else if (stknGuidMap.containsKey("")) {
					Set s = (Set) stknGuidMap.get("");
					s.add(existingJdo
							.getGuid());
					stknGuidMap.remove("");
					stknGuidMap.put("", s);
				} else {
					Set s = new HashSet();
					s.add(existingJdo
							.getGuid());
					stknGuidMap.put("", s);
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// A request may overwrite stored values when the stored object is deleted, or when the
			// request's priority number is no greater than the stored one. With stored 5: an
			// incoming 3 overwrites and lowers the priority to 3, an incoming 5 overwrites and
			// leaves it at 5, and an incoming 7 only fills fields that are still null.
			boolean overwrite = existingJdo.getDeleted()
					|| (ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
			// A deleted object is revived by a queued update. Because overwrite is true in that
			// case, the incoming request then replaces its values.
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
						"deleted", new Boolean(false)));
			}
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
						"priority", new Integer(ctx.getRequestContext().getPriority())));
			}
			// The stored object is this class or a subclass, so it is updated in place.
			if (SametimeServerJdo.class.isAssignableFrom(existingJdo.getClass())) {
				((SametimeServerJdo) existingJdo).updateJdoByObj(obj,
						guidMap, ctx, processedObjs, updateMap, stknGuidMap,
						false, overwrite);
				// Only this branch refreshes runId. In the morph and replace branches below, the
				// new JDO's constructor already took the run id from the request.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			} else if (existingJdo.getClass().isAssignableFrom(
					SametimeServerJdo.class)) {
				log_.debug("Need to morph - Object exists with super class "
						+ existingJdo.getClass());
				SametimeServerJdo jdo;
				try {
					jdo = new SametimeServerJdo(
							existingJdo.getGuid(), ctx);
					// Copying the stored key keeps the rebuilt JDO on the same primary key. In the
					// replace branch below, the new JDO instead gets a key built from the GUID and
					// the current version.
					jdo.setPk(existingJdo.getPk());
				} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
							ex);
					// A GUID that cannot be read makes the rebuild impossible, so persisting stops
					// with MissingKeyException.
					throw new com.ibm.cdb.topomgr.MissingKeyException();
				}
				// Copying happens before morphJdo, so the replacement holds the stored values when
				// the morph is queued. updateJdoByObj then adds the incoming values on top.
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				jdo.updateJdoByObj(obj, guidMap, ctx,
						processedObjs, updateMap, stknGuidMap, false, overwrite);
			} else {
				// The stored object has an unrelated class, so it is marked deleted and a new JDO
				// of this class takes its GUID. No JdoNewUpdate is queued for the new JDO; it
				// enters the update map only through the updates updateJdoByObj queues for it.
				log_.debug("Want class SametimeServerJdo, got "
						+ existingJdo.getClass().getName());
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(
						existingJdo, "deleted", new Boolean(true)));
				try {
					SametimeServerJdo jdo = new SametimeServerJdo(
							existingJdo.getGuid(), ctx);
					jdo.updateJdoByObj(obj, guidMap, ctx,
							processedObjs, updateMap, stknGuidMap, false, overwrite);
				} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
					// Here an unreadable GUID is only logged, and the new JDO is never built. The
					// rebuild branch above throws in the same case.
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
							ex);
				}
			}
		}
		// The object is looked up again after the update, so the result is the JDO that holds the
		// pending changes. That matters when a morph or replacement created a new instance above.
		BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
		// A match of another class gives null. In the replace branch, the old JDO stays in the
		// update map with the same GUID and can be the one found.
		SametimeServerJdo objToReturn = (foundJdo instanceof SametimeServerJdo) ? (SametimeServerJdo) foundJdo : null;
		if (objToReturn != null && objToReturn instanceof Object) {
		} else {
			// The diagnostic lookup runs only for its logging. Its result is discarded, and the
			// method still returns null.
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.6", new Object[] {"SametimeServerJdo"}));
		}
		// The result may be null after the diagnostic logging above, so callers have to check it.
		return objToReturn;
	}

	/**
	 * Returns the source-token map filled while persisting: each token maps to a Guid, and objects
	 * without a token collect under the empty-string key.
	 */
	public static Map persistJdo2(
			com.seldelor.platform.model.topology.app.lotus.SametimeServer obj,
			TopologyActionContext ctx) throws GuidExistsException, java.rmi.AccessException,
			com.ibm.cdb.topomgr.MissingKeyException {
		Map stknGuidMap = new HashMap();
		persistJdo(obj, stknGuidMap, ctx);
		return stknGuidMap;
	}

	public static BaseJdo getJdoByGuid(
			com.seldelor.platform.model.topology.app.lotus.SametimeServer obj,
			TopologyActionContext ctx) {
		try {
			// An unset GUID returns null without logging. An unparsable one makes getGuid throw
			// and is logged below before null is returned.
			if (!obj.hasGuid() || obj.getGuid() == null) {
				return null;
			}
			// The lookup goes through alias resolution, so an alias GUID still finds the master's
			// record.
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}

	/**
	 * MissingKeyException is thrown only when the naming results give no top GUID at all. A top
	 * GUID without a master GUID returns null, because the object has never been stored.
	 */
	public static BaseJdo getJdo(
			com.seldelor.platform.model.topology.app.lotus.SametimeServer obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws com.ibm.cdb.topomgr.MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);

		List guidMap = null;
		try {
			// Unlike persistJdo, a naming failure here is logged and answered with null instead of
			// MissingKeyException.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);

			return null;
		}
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			if (getTopGuid(guidMap, obj) == null) {
				throw new com.ibm.cdb.topomgr.MissingKeyException();
			} else {
				return null;
			}
		}
		try {
			// Any exception from the query is logged and reported as null, so callers cannot tell
			// a failed query from an absent object.
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);

			return null;
		}
	}

	/**
	 * An alias GUID is first resolved to its master. Null is returned when no master exists or
	 * when the lookup fails.
	 */
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
		try {
			// findMaster maps the GUID to its master. A null answer ends the lookup with a debug
			// line rather than an error.
			Guid master = GuidAliasing.findMaster(guid);
			if (master == null) {
				log_.debug(
						"com.seldelor.topomgr.jdo.topology.app.lotus.SametimeServerJdo not found : "
								+ guid);
				return null;
			}
			return getJdoByGuidInternal(master, ctx);
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
			return null;
		}
	}

	/**
	 * Looks for an object of this class with the given GUID at the context's version. The GUID is
	 * bound as a query parameter, while the version is placed into the filter text.
	 */
	protected static BaseJdo getJdoByGuidInternal(Guid guid,
			TopologyActionContext ctx) {
		try {
			// Only the GUID is a bound parameter, while the version is concatenated into the
			// filter text. With version 7 the filter reads guid_ == param1 && version_ == 7.
			String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			List paramList = new Vector();
			// The parameter is the GUID's text form, matching the String type of guid_ and the
			// java.lang.String declared for param1.
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";
			// runQuerySingle gives one match or null. Any exception from it is logged below and
			// also yields null.
			BaseJdo result = runQuerySingle(filter, paramDecl, paramList,
					SametimeServerJdo.class, ctx.getPersistenceManager());
			if (result != null) {
				log_.debug("com.seldelor.platform.model.topology.app.lotus.SametimeServer found : "
						+ guid);
				return result;
			} else {
				log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.lotus.SametimeServerJdo not found - "
						+ filter);
				return null;
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
			return null;
		}
	}

	/**
	 * Looks first among the JDOs already queued in this request, matching on the top GUID, and
	 * then queries the store by master GUID. A missing top GUID throws MissingKeyException. A
	 * missing master GUID means the object is not stored yet, and null is returned.
	 */
	public static BaseJdo findJdo(
			com.seldelor.platform.model.topology.app.lotus.SametimeServer obj,
			List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws com.ibm.cdb.topomgr.MissingKeyException {
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.5", new Object[] {obj}));
			throw new com.ibm.cdb.topomgr.MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		Set updatedJdos = updateMap.getJdos();
		// Pending JDOs of any class are compared by top GUID alone, so the result can belong to
		// another class. persistJdo handles that case by class afterwards.
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo) iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj
							+ " with GUID " + guid);
					return j;
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				// A pending JDO whose GUID cannot be read is logged and skipped, and the scan goes
				// on with the next one.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
		// The store is queried only after no pending JDO matches, and then by master GUID rather
		// than top GUID.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			return null;
		}
		return getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * A missing key from the specific lookup is rethrown carrying this class's model name.
	 */
	public static BaseJdo findJdo(
			com.seldelor.platform.model.topology.app.lotus.SametimeServer obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws com.ibm.cdb.topomgr.MissingKeyException {
		boolean missingKey = false;
		try {
			// Exceptions other than MissingKeyException pass through unchanged. Only the
			// missing-key case is replaced by a new exception carrying OBJECT_CLASS_NAME.
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
			missingKey = true;
		}

		if (missingKey) {
			throw new com.ibm.cdb.topomgr.MissingKeyException(OBJECT_CLASS_NAME);
		}
		return null;
	}

	public static BaseJdo findSpecificJdo(
			com.seldelor.platform.model.topology.app.lotus.SametimeServer obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws com.ibm.cdb.topomgr.MissingKeyException {
		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();
			// The keys are computed once and reused for every pending candidate. Computing the
			// parent key runs a DominoServerJdo lookup, so one computation serves the whole loop.
			objKeys = getJdoKeys(obj, ctx, updateMap);
			for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
				BaseJdo j = (BaseJdo) iter.next();
				// Only pending JDOs of this class or a subclass are compared by key; other classes
				// are skipped.
				if (j instanceof SametimeServerJdo)
					if (((SametimeServerJdo) j).sameJdo(obj, objKeys, ctx,
							updateMap)) {
						return j;
					}
			}
			// When no pending JDO matches by key, the lookup falls back to the naming results
			// through getJdo, which can throw MissingKeyException.
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			} else {
				return null;
			}
		} finally {
			// The finally block empties the key map even when getJdo throws, so the map no longer
			// holds the JDOs it found.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}

	public static BaseJdo findJdoTest(
			com.seldelor.platform.model.topology.app.lotus.SametimeServer obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws com.ibm.cdb.topomgr.MissingKeyException {
		// persistJdo calls this only when its final lookup fails, to log why no pending JDO
		// matched. It searches like findSpecificJdo but compares through sameJdoTest.
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
	}

	public static BaseJdo findSpecificJdoTest(
			com.seldelor.platform.model.topology.app.lotus.SametimeServer obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws com.ibm.cdb.topomgr.MissingKeyException {
		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo) iter.next();
			// Candidates are tested against the model interface here, whereas findSpecificJdo
			// tests for SametimeServerJdo.
			if (j instanceof SametimeServer) {
				if (((SametimeServerJdo) j).sameJdoTest(obj, ctx,
						updateMap)) {
					return j;
				}
			}
		}
		// As in findSpecificJdo, the fallback is getJdo by naming results, which may return null
		// or throw MissingKeyException.
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		} else {
			return null;
		}
	}

	/**
	 * A stored server matches the incoming one when either key agrees: first the parent Domino
	 * server, then the managed system name. An absent key counts as no match for that key, so an
	 * object that has neither key never matches a pending JDO.
	 */
	public boolean sameJdo(
			com.seldelor.platform.model.topology.app.lotus.SametimeServer obj,
			Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// The two keys are tried in order with the flag reset between them, so the method is an OR
		// of two tests rather than an AND.
		boolean notSame = false;
		if (!notSame) {
			// A parent key that is absent, or that holds null because the parent's JDO was not
			// found, counts as no match, and the check moves on to the managed system name.
			if (objKeys.get("parentSametimeServer") != null) {
				BaseJdo objVal = ((BaseJdo) objKeys.get("parentSametimeServer"));
				// findLatestValue receives both the stored parent field and the update map, so a
				// parent queued earlier in this request can take part in the comparison.
				BaseJdo jdoVal = (BaseJdo) findLatestValue(
						this, "parent", parentSametimeServer_, updateMap);

				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		// One matching key is enough. A server with the same parent but a different managed system
		// name returns true here; different parents with equal managed system names return true at
		// the second check.
		if (!notSame) {
			return true;
		}
		// notSame is reset so that the second key is judged on its own, not on the result of the
		// first.
		notSame = false;
		if (!notSame) {
			if (objKeys.get("managedSystemName") != null) {
				String objVal = ((String) objKeys.get("managedSystemName"));
				String jdoVal = (String) findLatestValue(this,
						"managedSystemName", managedSystemName_, updateMap);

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
	 * This is a diagnostic version of sameJdo. It finds keys directly from obj and logs each
	 * mismatch or unreadable key with a stack trace.
	 */
	public boolean sameJdoTest(
			com.seldelor.platform.model.topology.app.lotus.SametimeServer obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws com.ibm.cdb.topomgr.MissingKeyException {
		boolean notSame = false;
		if (!notSame) {
			try {
				// Unlike sameJdo, an incoming object without a parent leaves notSame false. It
				// therefore matches at this first step, and the managed system name is not
				// checked.
				if (obj.hasParent()) {
					// The parent's JDO is found by the parent's keys, not by GUID.
					BaseJdo objVal = DominoServerJdo
							.findJdo(obj.getParent(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo) findLatestValue(
							this, "parent", parentSametimeServer_, updateMap);

					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(
								TopomgrLocalizedMessages
										.getFormattedString(
												"Jdo.E.8",
												new Object[]{
														"com.seldelor.platform.model.topology.app.lotus.SametimeServer",
														jdoVal, objVal}),
								new Exception());
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(
						TopomgrLocalizedMessages
								.getFormattedString(
										"Jdo.E.9",
										new Object[]{
												"com.seldelor.platform.model.topology.app.lotus.SametimeServer",
												"parent"}), new Exception());
				// An unreadable parent counts as a mismatch, just as a differing one does, and the
				// check moves on to the name.
				notSame = true;
			}
		}
		if (!notSame) {
			return true;
		}
		notSame = false;
		if (!notSame) {
			try {
				// If the parent did not match and the incoming object has no managed system name,
				// notSame stays false and the method still returns true.
				if (obj.hasManagedSystemName()) {
					String objVal = obj.getManagedSystemName();
					// The incoming name is limited with the same purifyString call as in
					// getJdoKeys before it is compared.
					objVal = purifyString(objVal, 192);
					String jdoVal = (String) findLatestValue(this,
							"managedSystemName", managedSystemName_, updateMap);

					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(
								TopomgrLocalizedMessages
										.getFormattedString(
												"Jdo.E.8",
												new Object[]{
														"com.seldelor.platform.model.topology.app.lotus.SametimeServer",
														jdoVal, objVal}),
								new Exception());
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(
						TopomgrLocalizedMessages
								.getFormattedString(
										"Jdo.E.9",
										new Object[]{
												"com.seldelor.platform.model.topology.app.lotus.SametimeServer",
												"managedSystemName"}),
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
	 * Builds the match keys used by sameJdo. The parent key holds the parent's JDO as found, which
	 * may be null when that JDO is not found. If the parent lookup fails, the parent key is left
	 * out.
	 */
	public static Map getJdoKeys(
			com.seldelor.platform.model.topology.app.lotus.SametimeServer obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// The two key names are the ones sameJdo reads: parentSametimeServer for the parent's JDO
		// and managedSystemName for the purified name. A key is present only when obj has that
		// attribute.
		Map keys = new HashMap(13);
		try {
			if (obj.hasParent()) {
				keys.put("parentSametimeServer", DominoServerJdo
						.findJdo(obj.getParent(), ctx, updateMap));
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(
					TopomgrLocalizedMessages
							.getFormattedString(
									"Jdo.E.9",
									new Object[]{
											"com.seldelor.platform.model.topology.app.lotus.SametimeServer",
											"parent"}), new Exception());
		} catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
		try {
			if (obj.hasManagedSystemName()) {
				// The name is passed through purifyString with the same limit used when it is
				// stored, so that comparisons see the same form.
				keys.put("managedSystemName", purifyString(obj
						.getManagedSystemName(), 192));
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(
					TopomgrLocalizedMessages
							.getFormattedString(
									"Jdo.E.9",
									new Object[]{
											"com.seldelor.platform.model.topology.app.lotus.SametimeServer",
											"managedSystemName"}), new Exception());
		}
		return keys;
	}

	/**
	 * Compares two JDOs directly, with no update map and no purifyString, by the same two keys as
	 * sameJdo. A null argument answers false.
	 */
	public boolean similarJdo(SametimeServerJdo obj) {
		if (obj == null) {
			return false;
		}
		boolean notSimilar = false;
		// Both sides need a parent for the parent key to count. Two JDOs with no parent but the
		// same managed system name are still similar through the second check.
		if (parentSametimeServer_ != null
				&& obj.parentSametimeServer_ != null) {
			if (!jdoCompare(parentSametimeServer_, obj.parentSametimeServer_)) {
				notSimilar = true;
			}
		} else {
			notSimilar = true;
		}
		if (!notSimilar) {
			return true;
		}
		notSimilar = false;
		if (!notSimilar) {
			if (managedSystemName_ != null
					&& obj.managedSystemName_ != null) {
				// The names are compared with String.equals, so the match is exact and
				// case-sensitive.
				if (!managedSystemName_
						.equals(obj.managedSystemName_)) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			return true;
		}
		return false;
	}

	/**
	 * Copies the incoming model object's attributes into this JDO as queued updates. A field is
	 * written only when it is still null here or when overwrite is true. The objectType field is
	 * the exception and is queued whenever the incoming object has it. With updateNow false, the
	 * fields of this instance stay unchanged and only the update map records the changes. Any
	 * failure other than MissingKeyException is rethrown as MissingKeyException.
	 */
	public void updateJdoByObj(
			com.seldelor.platform.model.topology.app.lotus.SametimeServer obj,
			List guidMap, TopologyActionContext ctx, Set processedObjs,
			JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow,
			boolean overwrite) throws com.ibm.cdb.topomgr.MissingKeyException {
		// The set of processed objects breaks cycles: child servers point back at obj through
		// their parent, so persisting them can lead back here.
		if (processedObjs.contains(obj)) {
			return;
		}
		try {
			// This JDO's stored format wins over the request's. A newly constructed JDO has none,
			// so it takes the request's format.
			String bidiFormat = null;
			if (hasBidiFormat()) {
				bidiFormat = getBidiFormat();
			} else {
				bidiFormat = ctx.getRequestContext().getBidiFormat();
			}
			if (bidiFormat == null) {
				// Fallback bidi format, used only when neither this JDO nor the request context
				// supplies one.
				bidiFormat = "ILYNN";
			}
			// The bidi flag comes from the request, not from obj. String fields are passed through
			// the BiDi transformation only when obj has a bidi format and this request flag is not
			// 3.
			int bidiFlag = ctx.getRequestContext().getBidiFlag();
			// This mutates the caller's object. The bidi flag stored from it is always 3, whatever
			// the request carried.
			obj.setBidiFormat(bidiFormat);
			obj.setBidiFlag(3);
			try {
				if (obj.hasParent()) {
					// The parent is looked up by its top GUID, first among pending JDOs and then
					// in the store. A MissingKeyException from it reaches the outer catch, which
					// rethrows it and skips every remaining attribute.
					DominoServerJdo parentJdo = (DominoServerJdo) DominoServerJdo
							.findJdo(obj.getParent(), guidMap, ctx,
									updateMap);
					// When the parent's JDO is not found, no parent link is queued and nothing is
					// logged.
					if (parentJdo != null) {
						// The parent link is queued whenever the parent JDO is found, even when
						// overwrite is false. Only the back reference on the parent depends on
						// overwrite.
						updateMap.add(this, new JdoParentUpdate(this,
								"parent", parentJdo, null, false));
						if (parentSametimeServer_ == null || overwrite) {
							if (updateNow) {
								log_.debug("Updating Now parentSametimeServer");
								// With updateNow false the field keeps its old value, and only the
								// queued JdoParentUpdate above carries the new parent.
								parentSametimeServer_ = parentJdo;
							}
							// The parent's back reference to this server is recorded as a Uses
							// relation.
							updateMap.add(parentJdo, new JdoObjectUpdate(parentJdo, "sametimeServerObject", this, true, com.seldelor.platform.model.topology.relation.Uses.class, false));
							// Any server the parent currently references gets a no-op entry, so it
							// is part of the update map when the back reference is replaced.
							BaseJdo xJdo = parentJdo.sametimeServerObject_;
							if (xJdo != null)
								updateMap.add(xJdo, new JdoNoOpUpdate(xJdo));
						}
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasManagedSystemName()) {
					// A stored name is kept unless overwrite is true. With overwrite false and a
					// name already stored, the incoming value is dropped even when it differs.
					if (managedSystemName_ == null || overwrite) {
						String strVal = obj.getManagedSystemName();
						// The value is limited before the BiDi transformation, so the transformed
						// text is not passed through purifyString again.
						strVal = purifyString(strVal, 192);
						// The transformation runs only when obj has a format and the request's
						// flag is not 3. That flag was read before obj's flag was set to 3.
						if (obj.hasBidiFormat()
								&& bidiFlag != 3) {
							log_.debug("BiDi Transf of"
									+ "managedSystemName");
							strVal = BiDiEngine.BiDiStringTransformation(
									strVal, obj.getBidiFormat(), null);
						}
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"managedSystemName", strVal));
						if (updateNow) {
							managedSystemName_ = strVal;
						}
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasPath()) {
					// path feeds generateDisplayName, but an already stored displayName_ is not
					// regenerated here. This method never writes displayName_.
					if (path_ == null || overwrite) {
						String strVal = obj.getPath();
						strVal = purifyString(strVal, 192);
						if (obj.hasBidiFormat()
								&& bidiFlag != 3) {
							log_.debug("BiDi Transf of"
									+ "path");
							strVal = BiDiEngine.BiDiStringTransformation(
									strVal, obj.getBidiFormat(), null);
						}
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"path", strVal));
						if (updateNow) {
							path_ = strVal;
						}
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// The object is marked processed before its community and meeting servers are
			// persisted, so a recursive call back to this object returns at once.
			processedObjs.add(obj);
			try {
				if (obj.hasVendorName()) {
					// Every block from here to sourceToken, except objectType, repeats the rule
					// used for managedSystemName. Each checks obj's has-method, skips when this
					// JDO already holds a value and overwrite is false, queues a
					// JdoPrimitiveUpdate, and assigns the field only when updateNow is true.
					if (vendorName_ == null || overwrite) {
						String strVal = obj.getVendorName();
						strVal = purifyString(strVal, 192);
						if (obj.hasBidiFormat()
								&& bidiFlag != 3) {
							log_.debug("BiDi Transf of"
									+ "vendorName");
							strVal = BiDiEngine.BiDiStringTransformation(
									strVal, obj.getBidiFormat(), null);
						}
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"vendorName", strVal));
						if (updateNow) {
							vendorName_ = strVal;
						}
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasHTTPPath()) {
					if (HTTPPath_ == null || overwrite) {
						String strVal = obj.getHTTPPath();
						strVal = purifyString(strVal, 192);
						if (obj.hasBidiFormat()
								&& bidiFlag != 3) {
							log_.debug("BiDi Transf of"
									+ "HTTPPath");
							strVal = BiDiEngine.BiDiStringTransformation(
									strVal, obj.getBidiFormat(), null);
						}
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"HTTPPath", strVal));
						if (updateNow) {
							HTTPPath_ = strVal;
						}
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasProductVersion()) {
					if (productVersion_ == null || overwrite) {
						String strVal = obj.getProductVersion();
						strVal = purifyString(strVal, 192);
						if (obj.hasBidiFormat()
								&& bidiFlag != 3) {
							log_.debug("BiDi Transf of"
									+ "productVersion");
							strVal = BiDiEngine.BiDiStringTransformation(
									strVal, obj.getBidiFormat(), null);
						}
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"productVersion", strVal));
						if (updateNow) {
							productVersion_ = strVal;
						}
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasProductName()) {
					if (productName_ == null || overwrite) {
						String strVal = obj.getProductName();
						strVal = purifyString(strVal, 192);
						if (obj.hasBidiFormat()
								&& bidiFlag != 3) {
							log_.debug("BiDi Transf of"
									+ "productName");
							strVal = BiDiEngine.BiDiStringTransformation(
									strVal, obj.getBidiFormat(), null);
						}
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"productName", strVal));
						if (updateNow) {
							productName_ = strVal;
						}
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasCommunityServer()) {
					// A child with no parent gets obj as its parent before it is persisted. Its
					// identity and keys can then be resolved under this server.
					if (obj.getCommunityServer() != null) {
						// Only a child that has no parent, or whose parent check throws below, is
						// reparented. A child that already names another parent keeps it.
						try {
							if (!obj.getCommunityServer().hasParent()
									|| obj.getCommunityServer().getParent() == null) {
								// This changes the caller's child object itself, not a copy.
								obj.getCommunityServer().setParent(obj);
							}
						} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
							// If reading the child's parent throws, the child is reparented
							// anyway.
							obj.getCommunityServer().setParent(obj);
						}
					}
					// The child is persisted even when overwrite is false. Only the link from this
					// JDO to it depends on overwrite.
					BaseJdo bj = (CommunityServerJdo) persistOther(obj
							.getCommunityServer(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					// With overwrite false and a link already stored, the old link stays, even
					// though the incoming child was just persisted.
					if (communityServer_ == null || overwrite) {
						// The link is queued as a Contains relation from this server to the
						// community server.
						updateMap.add(this,
								new JdoObjectUpdate(this, "communityServer", bj,
										true, com.seldelor.platform.model.topology.relation.Contains.class, false));
						if (updateNow) {
							communityServer_ = (CommunityServerJdo) bj;
						}
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasLaunchMeetingCenter()) {
					// Integers are stored as they come, with no purifyString or BiDi step.
					if (launchMeetingCenter_ == null || overwrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"launchMeetingCenter", new Integer(obj
										.getLaunchMeetingCenter())));
						if (updateNow) {
							launchMeetingCenter_ = new Integer(obj
									.getLaunchMeetingCenter());
						}
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasMeetingServer()) {
					// The meeting server is reparented and persisted the same way as the community
					// server above.
					if (obj.getMeetingServer() != null) {
						try {
							if (!obj.getMeetingServer().hasParent()
									|| obj.getMeetingServer().getParent() == null) {
								obj.getMeetingServer().setParent(obj);
							}
						} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
							obj.getMeetingServer().setParent(obj);
						}
					}
					BaseJdo bj = (MeetingServerJdo) persistOther(obj
							.getMeetingServer(), guidMap, ctx,
							processedObjs, updateMap, stknGuidMap);
					if (meetingServer_ == null || overwrite) {
						updateMap.add(this, new JdoObjectUpdate(this,
								"meetingServer", bj, true, com.seldelor.platform.model.topology.relation.Contains.class, false));
						if (updateNow) {
							meetingServer_ = (MeetingServerJdo) bj;
						}
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasContextIp()) {
					// For a new JDO the constructor already filled this field from the request
					// context. overwrite is true there, so an incoming value still replaces it in
					// the queued update.
					if (contextIp_ == null || overwrite) {
						String strVal = obj.getContextIp();
						strVal = purifyString(strVal, 192);
						if (obj.hasBidiFormat()
								&& bidiFlag != 3) {
							log_.debug("BiDi Transf of"
									+ "contextIp");
							strVal = BiDiEngine.BiDiStringTransformation(
									strVal, obj.getBidiFormat(), null);
						}
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"contextIp", strVal));
						if (updateNow) {
							contextIp_ = strVal;
						}
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasObjectType()) {
					// An unreadable objectType is ignored silently. The catch below has no
					// logging, unlike every other attribute in this method.
					updateMap.add(this, new JdoPrimitiveUpdate(this,
							"objectType", obj.getObjectType()));
					if (updateNow) {
						objectType_ = obj.getObjectType();
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			}
			try {
				if (obj.hasBidiFormat()) {
					// obj received the resolved format through setBidiFormat near the top of this
					// method, so this block stores the value obj now reports.
					if (bidiFormat_ == null || overwrite) {
						String strVal = obj.getBidiFormat();
						strVal = purifyString(strVal, 192);
						if (obj.hasBidiFormat()
								&& bidiFlag != 3) {
							log_.debug("BiDi Transf of"
									+ "bidiFormat");
							strVal = BiDiEngine.BiDiStringTransformation(
									strVal, obj.getBidiFormat(), null);
						}
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"bidiFormat", strVal));
						if (updateNow) {
							bidiFormat_ = strVal;
						}
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasCDMSource()) {
					if (CDMSource_ == null || overwrite) {
						String strVal = obj.getCDMSource();
						strVal = purifyString(strVal, 192);
						if (obj.hasBidiFormat()
								&& bidiFlag != 3) {
							log_.debug("BiDi Transf of"
									+ "CDMSource");
							strVal = BiDiEngine.BiDiStringTransformation(
									strVal, obj.getBidiFormat(), null);
						}
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"CDMSource", strVal));
						if (updateNow) {
							CDMSource_ = strVal;
						}
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasLabel()) {
					if (label_ == null || overwrite) {
						String strVal = obj.getLabel();
						strVal = purifyString(strVal, 192);
						if (obj.hasBidiFormat()
								&& bidiFlag != 3) {
							log_.debug("BiDi Transf of"
									+ "label");
							strVal = BiDiEngine.BiDiStringTransformation(
									strVal, obj.getBidiFormat(), null);
						}
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"label", strVal));
						if (updateNow) {
							label_ = strVal;
						}
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasBidiFlag()) {
					if (bidiFlag_ == null || overwrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"bidiFlag", new Integer(obj
										.getBidiFlag())));
						if (updateNow) {
							bidiFlag_ = new Integer(obj.getBidiFlag());
						}
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasDescription()) {
					if (description_ == null || overwrite) {
						String strVal = obj.getDescription();
						// The description goes through purifyBlob rather than purifyString, so it
						// is not given the 192 limit used for the other strings.
						strVal = purifyBlob(strVal);
						if (obj.hasBidiFormat()
								&& bidiFlag != 3) {
							log_.debug("BiDi Transf of"
									+ "description");
							strVal = BiDiEngine.BiDiStringTransformation(
									strVal, obj.getBidiFormat(), null);
						}
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"description", strVal));
						if (updateNow) {
							description_ = strVal;
						}
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasAdminState()) {
					// Like launchMeetingCenter, the admin state is boxed as given, without
					// purifyString or BiDi.
					if (adminState_ == null || overwrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"adminState", new Integer(obj.getAdminState())));
						if (updateNow) {
							adminState_ = new Integer(obj.getAdminState());
						}
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasSourceToken()) {
					// The stored token is purified and possibly BiDi-transformed. persistJdo, by
					// contrast, keys stknGuidMap by the token exactly as obj returns it.
					if (sourceToken_ == null || overwrite) {
						String strVal = obj.getSourceToken();
						strVal = purifyString(strVal, 192);
						if (obj.hasBidiFormat()
								&& bidiFlag != 3) {
							log_.debug("BiDi Transf of"
									+ "sourceToken");
							strVal = BiDiEngine.BiDiStringTransformation(
									strVal, obj.getBidiFormat(), null);
						}
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"sourceToken", strVal));
						if (updateNow) {
							sourceToken_ = strVal;
						}
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException) ex;
			}
			throw new com.ibm.cdb.topomgr.MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}

	/**
	 * Copies only non-null fields, so the target keeps its own value wherever this JDO has none.
	 * The version, primary key, deleted flag, run id, priority and cmdbSource are not copied.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		// A target of another class is logged and left untouched: nothing is copied and no update
		// is queued.
		if (!(copyToJdo instanceof SametimeServerJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		SametimeServerJdo jdo = (SametimeServerJdo) copyToJdo;
		try {
			// The parent is passed through checkForMorphTarget. If that parent is itself being
			// morphed in the same update map, the copy then refers to its replacement.
			if (parentSametimeServer_ != null)
				jdo.parentSametimeServer_ = (DominoServerJdo) updateMap
						.checkForMorphTarget(parentSametimeServer_);
			// Values are shared by reference. Strings and boxed numbers are immutable, so a later
			// assignment on one JDO does not change the other.
			if (managedSystemName_ != null)
				jdo.managedSystemName_ = managedSystemName_;
			if (cmdbSource_ != null)
				jdo.cmdbSource_ = cmdbSource_;
			if (vendorName_ != null)
				jdo.vendorName_ = vendorName_;
			if (HTTPPath_ != null)
				jdo.HTTPPath_ = HTTPPath_;
			if (productVersion_ != null)
				jdo.productVersion_ = productVersion_;
			if (productName_ != null)
				jdo.productName_ = productName_;
			if (path_ != null)
				jdo.path_ = path_;
			// Child servers are reparented to the copy, so their parent link follows the new JDO.
			if (communityServer_ != null) {
				jdo.communityServer_ = communityServer_;
				if (communityServer_ != null)

					updateMap.add(jdo.communityServer_,
							new JdoParentUpdate(jdo.communityServer_, "parent",
									jdo, null, false));
			}
			if (launchMeetingCenter_ != null)
				jdo.launchMeetingCenter_ = launchMeetingCenter_;
			if (meetingServer_ != null) {
				// The meeting server is linked and reparented the same way as the community
				// server.
				jdo.meetingServer_ = meetingServer_;
				if (meetingServer_ != null)

					updateMap.add(jdo.meetingServer_,
							new JdoParentUpdate(jdo.meetingServer_, "parent",
									jdo, null, false));
			}
			if (contextIp_ != null)
				jdo.contextIp_ = contextIp_;
			// createdBy_ and the modification fields are copied as well. The target therefore
			// shows the source's creator and last change rather than the values its own
			// constructor set.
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
			// A failure part way through is only logged, and the fields copied before it stay on
			// the target.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}

	/**
	 * Only the contained community and meeting servers are removed. The parent Domino server is
	 * left alone.
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {
		// Each contained server is passed to the inherited removeOther in turn, the community
		// server first.
		removeOther(communityServer_, ctx);
		removeOther(meetingServer_, ctx);
	}

	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
			throws com.seldelor.platform.model.AttributeNotSetException {
		// The caller's removed-GUID set goes along to removeOther. It is the same kind of set that
		// delete(Set) adds this object's GUID to.
		removeOther(communityServer_, ctx, removedGuidSet);
		removeOther(meetingServer_, ctx, removedGuidSet);
	}

	public void deleteJdoRefs(TopologyActionContext ctx) {
		// The same two contained servers as in removeJdoRefs are passed to the inherited
		// deleteOther instead of removeOther.
		deleteOther(communityServer_, ctx);
		deleteOther(meetingServer_, ctx);
	}

	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
			throws com.seldelor.platform.model.AttributeNotSetException {
		deleteOther(communityServer_, ctx, removedGuidSet);
		deleteOther(meetingServer_, ctx, removedGuidSet);
	}

	/**
	 * Restoring only clears the deleted flag. Child servers are not restored here.
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		undelete();
	}

	public ObjectCompareResults compareJdo(
			BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * The reference map records each pair of objects already compared. A pair met again returns an
	 * empty result, which stops the recursion on cyclic references.
	 */
	public ObjectCompareResults compareJdo(
			BaseJdo o, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// A pair already in the map gets a fresh empty result. That stops endless recursion
		// through the community and meeting server links.
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(
					this, o);
		}
		ObjectCompareResults results = new ObjectCompareResults(
				this, o);
		// The pair is recorded before any nested comparison, so a cycle that leads back to it
		// stops at the check above.
		refMap.put(this, o, results);
		SametimeServerJdo obj;
		// An argument of another class yields a result with no nested differences.
		try {
			obj = (SametimeServerJdo) o;
		} catch (Exception ex) {
			return results;
		}
		// The contextIp, objectType, CDMSource, displayName and bookkeeping fields are not
		// compared. The includeDynamic and includeDeep flags are only passed on to the child
		// comparisons.
		if ((vendorName_ != null) || (obj.vendorName_ != null)) {
			// For each plain attribute, unset on one side adds a result with null for that side,
			// equal values add nothing, and different values add both. For example, vendorName "a"
			// against "b" adds one vendorName entry, while "a" against "a" adds none.
			if (vendorName_ == null) {
				results.addNestedResults("vendorName",
						new PrimitiveCompareResults(null,
								obj.vendorName_));
			} else if (obj.vendorName_ == null) {
				results.addNestedResults("vendorName",
						new PrimitiveCompareResults(vendorName_,
								null));
			} else if (vendorName_ == null ||
					!vendorName_.equals(obj.vendorName_)) {
				log_.debug(
						"com.seldelor.topomgr.jdo.topology.app.lotus.SametimeServerJdo - Diff = vendorName");
				results.addNestedResults("vendorName",
						new PrimitiveCompareResults(vendorName_,
								obj.vendorName_));
			}
		}
		if ((HTTPPath_ != null) || (obj.HTTPPath_ != null)) {
			if (HTTPPath_ == null) {
				results.addNestedResults("HTTPPath",
						new PrimitiveCompareResults(null,
								obj.HTTPPath_));
			} else if (obj.HTTPPath_ == null) {
				results.addNestedResults("HTTPPath",
						new PrimitiveCompareResults(HTTPPath_,
								null));
			} else if (HTTPPath_ == null ||
					!HTTPPath_.equals(obj.HTTPPath_)) {
				log_.debug(
						"com.seldelor.topomgr.jdo.topology.app.lotus.SametimeServerJdo - Diff = HTTPPath");
				results.addNestedResults("HTTPPath",
						new PrimitiveCompareResults(HTTPPath_,
								obj.HTTPPath_));
			}
		}
		if ((productVersion_ != null) || (obj.productVersion_ != null)) {
			if (productVersion_ == null) {
				results.addNestedResults("productVersion",
						new PrimitiveCompareResults(null,
								obj.productVersion_));
			} else if (obj.productVersion_ == null) {
				results.addNestedResults("productVersion",
						new PrimitiveCompareResults(productVersion_,
								null));
			} else if (productVersion_ == null ||
					!productVersion_.equals(obj.productVersion_)) {
				log_.debug(
						"com.seldelor.topomgr.jdo.topology.app.lotus.SametimeServerJdo - Diff = productVersion");
				results.addNestedResults("productVersion",
						new PrimitiveCompareResults(productVersion_,
								obj.productVersion_));
			}
		}
		if ((productName_ != null) || (obj.productName_ != null)) {
			if (productName_ == null) {
				results.addNestedResults("productName",
						new PrimitiveCompareResults(null,
								obj.productName_));
			} else if (obj.productName_ == null) {
				results.addNestedResults("productName",
						new PrimitiveCompareResults(productName_,
								null));
			} else if (productName_ == null ||
					!productName_.equals(obj.productName_)) {
				log_.debug(
						"com.seldelor.topomgr.jdo.topology.app.lotus.SametimeServerJdo - Diff = productName");
				results.addNestedResults("productName",
						new PrimitiveCompareResults(productName_,
								obj.productName_));
			}
		}
		if ((path_ != null) || (obj.path_ != null)) {
			if (path_ == null) {
				results.addNestedResults("path",
						new PrimitiveCompareResults(null,
								obj.path_));
			} else if (obj.path_ == null) {
				results.addNestedResults("path",
						new PrimitiveCompareResults(path_,
								null));
			} else if (path_ == null ||
					!path_.equals(obj.path_)) {
				log_.debug(
						"com.seldelor.topomgr.jdo.topology.app.lotus.SametimeServerJdo - Diff = path");
				results.addNestedResults("path",
						new PrimitiveCompareResults(path_,
								obj.path_));
			}
		}
		// References are handled differently. One side null adds an object result and both null
		// adds nothing; when both are set, the community server's own compareJdo runs, and its
		// result is kept only when it found differences. The parent link is not compared at all.
		if (communityServer_ == null && obj.communityServer_ != null) {
			log_.debug(
					"com.seldelor.topomgr.jdo.topology.app.lotus.SametimeServerJdo - Diff = communityServer");
			results.addNestedResults("communityServer",
					new ObjectCompareResults(null,
							obj.communityServer_));
		} else if (communityServer_ != null && obj.communityServer_ == null) {
			log_.debug(
					"com.seldelor.topomgr.jdo.topology.app.lotus.SametimeServerJdo - Diff = communityServer");
			results.addNestedResults("communityServer",
					new ObjectCompareResults(communityServer_,
							null));
		} else if (communityServer_ != null || obj.communityServer_ != null) {
			// The shared refMap is passed on, so a cycle through the child back to this pair stops
			// at the check at the top.
			ObjectCompareResults r = communityServer_
					.compareJdo(obj.communityServer_, includeDynamic,
							includeDeep, refMap);
			if (!r.isEmpty()) {
				results.addNestedResults("communityServer", r);
			}
		}
		if ((launchMeetingCenter_ != null) ||
				(obj.launchMeetingCenter_ != null)) {
			if (launchMeetingCenter_ == null) {
				results.addNestedResults("launchMeetingCenter",
						new PrimitiveCompareResults(null,
								obj.launchMeetingCenter_));
			} else if (obj.launchMeetingCenter_ == null) {
				results.addNestedResults("launchMeetingCenter",
						new PrimitiveCompareResults(launchMeetingCenter_,
								null));
			} else if (launchMeetingCenter_ == null ||
					!launchMeetingCenter_.equals(obj.launchMeetingCenter_)) {
				log_.debug(
						"com.seldelor.topomgr.jdo.topology.app.lotus.SametimeServerJdo - Diff = launchMeetingCenter");
				results.addNestedResults("launchMeetingCenter",
						new PrimitiveCompareResults(launchMeetingCenter_,
								obj.launchMeetingCenter_));
			}
		}
		if (meetingServer_ == null && obj.meetingServer_ != null) {
			log_.debug(
					"com.seldelor.topomgr.jdo.topology.app.lotus.SametimeServerJdo - Diff = meetingServer");
			results.addNestedResults("meetingServer",
					new ObjectCompareResults(null,
							obj.meetingServer_));
		} else if (meetingServer_ != null && obj.meetingServer_ == null) {
			log_.debug(
					"com.seldelor.topomgr.jdo.topology.app.lotus.SametimeServerJdo - Diff = meetingServer");
			results.addNestedResults("meetingServer",
					new ObjectCompareResults(meetingServer_,
							null));
		} else if (meetingServer_ != null || obj.meetingServer_ != null) {
			ObjectCompareResults r = meetingServer_
					.compareJdo(obj.meetingServer_, includeDynamic,
							includeDeep, refMap);
			if (!r.isEmpty()) {
				results.addNestedResults("meetingServer", r);
			}
		}
		// The managed system name is compared as stored, after purifyString and any BiDi step from
		// updateJdoByObj.
		if ((managedSystemName_ != null) || (obj.managedSystemName_ != null)) {
			if (managedSystemName_ == null) {
				results.addNestedResults("managedSystemName",
						new PrimitiveCompareResults(null,
								obj.managedSystemName_));
			} else if (obj.managedSystemName_ == null) {
				results.addNestedResults("managedSystemName",
						new PrimitiveCompareResults(managedSystemName_,
								null));
			} else if (managedSystemName_ == null ||
					!managedSystemName_.equals(obj.managedSystemName_)) {
				log_.debug(
						"com.seldelor.topomgr.jdo.topology.app.lotus.SametimeServerJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName",
						new PrimitiveCompareResults(managedSystemName_,
								obj.managedSystemName_));
			}
		}
		// createdBy is compared, so two JDOs built for different users differ even when every
		// model attribute matches.
		if ((createdBy_ != null) || (obj.createdBy_ != null)) {
			if (createdBy_ == null) {
				results.addNestedResults("createdBy",
						new PrimitiveCompareResults(null,
								obj.createdBy_));
			} else if (obj.createdBy_ == null) {
				results.addNestedResults("createdBy",
						new PrimitiveCompareResults(createdBy_,
								null));
			} else if (createdBy_ == null ||
					!createdBy_.equals(obj.createdBy_)) {
				log_.debug(
						"com.seldelor.topomgr.jdo.topology.app.lotus.SametimeServerJdo - Diff = createdBy");
				results.addNestedResults("createdBy",
						new PrimitiveCompareResults(createdBy_,
								obj.createdBy_));
			}
		}
		if ((bidiFormat_ != null) || (obj.bidiFormat_ != null)) {
			if (bidiFormat_ == null) {
				results.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(null,
								obj.bidiFormat_));
			} else if (obj.bidiFormat_ == null) {
				results.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(bidiFormat_,
								null));
			} else if (bidiFormat_ == null ||
					!bidiFormat_.equals(obj.bidiFormat_)) {
				log_.debug(
						"com.seldelor.topomgr.jdo.topology.app.lotus.SametimeServerJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(bidiFormat_,
								obj.bidiFormat_));
			}
		}
		if ((label_ != null) || (obj.label_ != null)) {
			if (label_ == null) {
				results.addNestedResults("label",
						new PrimitiveCompareResults(null,
								obj.label_));
			} else if (obj.label_ == null) {
				results.addNestedResults("label",
						new PrimitiveCompareResults(label_,
								null));
			} else if (label_ == null ||
					!label_.equals(obj.label_)) {
				log_.debug(
						"com.seldelor.topomgr.jdo.topology.app.lotus.SametimeServerJdo - Diff = label");
				results.addNestedResults("label",
						new PrimitiveCompareResults(label_,
								obj.label_));
			}
		}
		if ((bidiFlag_ != null) || (obj.bidiFlag_ != null)) {
			if (bidiFlag_ == null) {
				results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(null,
								obj.bidiFlag_));
			} else if (obj.bidiFlag_ == null) {
				results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(bidiFlag_,
								null));
			} else if (bidiFlag_ == null ||
					!bidiFlag_.equals(obj.bidiFlag_)) {
				log_.debug(
						"com.seldelor.topomgr.jdo.topology.app.lotus.SametimeServerJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(bidiFlag_,
								obj.bidiFlag_));
			}
		}
		if ((description_ != null) || (obj.description_ != null)) {
			if (description_ == null) {
				results.addNestedResults("description",
						new PrimitiveCompareResults(null,
								obj.description_));
			} else if (obj.description_ == null) {
				results.addNestedResults("description",
						new PrimitiveCompareResults(description_,
								null));
			} else if (description_ == null ||
					!description_.equals(obj.description_)) {
				log_.debug(
						"com.seldelor.topomgr.jdo.topology.app.lotus.SametimeServerJdo - Diff = description");
				results.addNestedResults("description",
						new PrimitiveCompareResults(description_,
								obj.description_));
			}
		}
		// The GUID is compared as stored text, so two JDOs with different GUIDs always produce a
		// guid entry.
		if ((guid_ != null) || (obj.guid_ != null)) {
			if (guid_ == null) {
				results.addNestedResults("guid",
						new PrimitiveCompareResults(null,
								obj.guid_));
			} else if (obj.guid_ == null) {
				results.addNestedResults("guid",
						new PrimitiveCompareResults(guid_,
								null));
			} else if (guid_ == null ||
					!guid_.equals(obj.guid_)) {
				log_.debug(
						"com.seldelor.topomgr.jdo.topology.app.lotus.SametimeServerJdo - Diff = guid");
				results.addNestedResults("guid",
						new PrimitiveCompareResults(guid_,
								obj.guid_));
			}
		}
		if ((adminState_ != null) || (obj.adminState_ != null)) {
			if (adminState_ == null) {
				results.addNestedResults("adminState",
						new PrimitiveCompareResults(null,
								obj.adminState_));
			} else if (obj.adminState_ == null) {
				results.addNestedResults("adminState",
						new PrimitiveCompareResults(adminState_,
								null));
			} else if (adminState_ == null ||
					!adminState_.equals(obj.adminState_)) {
				log_.debug(
						"com.seldelor.topomgr.jdo.topology.app.lotus.SametimeServerJdo - Diff = adminState");
				results.addNestedResults("adminState",
						new PrimitiveCompareResults(adminState_,
								obj.adminState_));
			}
		}
		// Boxed Longs are compared with equals, so two timestamps one millisecond apart differ.
		if ((lastModifiedTime_ != null) || (obj.lastModifiedTime_ != null)) {
			if (lastModifiedTime_ == null) {
				results.addNestedResults("lastModifiedTime",
						new PrimitiveCompareResults(null,
								obj.lastModifiedTime_));
			} else if (obj.lastModifiedTime_ == null) {
				results.addNestedResults("lastModifiedTime",
						new PrimitiveCompareResults(lastModifiedTime_,
								null));
			} else if (lastModifiedTime_ == null ||
					!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
				log_.debug(
						"com.seldelor.topomgr.jdo.topology.app.lotus.SametimeServerJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime",
						new PrimitiveCompareResults(lastModifiedTime_,
								obj.lastModifiedTime_));
			}
		}
		if ((sourceToken_ != null) || (obj.sourceToken_ != null)) {
			if (sourceToken_ == null) {
				results.addNestedResults("sourceToken",
						new PrimitiveCompareResults(null,
								obj.sourceToken_));
			} else if (obj.sourceToken_ == null) {
				results.addNestedResults("sourceToken",
						new PrimitiveCompareResults(sourceToken_,
								null));
			} else if (sourceToken_ == null ||
					!sourceToken_.equals(obj.sourceToken_)) {
				log_.debug(
						"com.seldelor.topomgr.jdo.topology.app.lotus.SametimeServerJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken",
						new PrimitiveCompareResults(sourceToken_,
								obj.sourceToken_));
			}
		}
		if ((lastModifiedBy_ != null) || (obj.lastModifiedBy_ != null)) {
			if (lastModifiedBy_ == null) {
				results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(null,
								obj.lastModifiedBy_));
			} else if (obj.lastModifiedBy_ == null) {
				results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(lastModifiedBy_,
								null));
			} else if (lastModifiedBy_ == null ||
					!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
				log_.debug(
						"com.seldelor.topomgr.jdo.topology.app.lotus.SametimeServerJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(lastModifiedBy_,
								obj.lastModifiedBy_));
			}
		}
		return results;
	}

	/**
	 * True when any row of this class with this GUID has a non-zero version.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// Rows at version 0 are excluded. An object stored only at version 0 therefore gives
		// false.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		// guid_ is bound as text, matching the String field the filter compares.
		paramList.add(guid_);
		return runQuerySingle(filter, paramDecl, paramList,
				SametimeServerJdo.class, ctx.getPersistenceManager(), true) != null;
	}

	// SametimeServer relationships
	public DominoServerJdo parentSametimeServer_;
	/**
	 * The contained community server. updateJdoByObj links it as a Contains relation, and the ref
	 * methods pass it to removeOther or deleteOther.
	 */
	public CommunityServerJdo communityServer_;
	/**
	 * The contained meeting server, handled the same way as communityServer_.
	 */
	public MeetingServerJdo meetingServer_;

	/**
	 * Together with the GUID, this forms the primary key built in the constructor.
	 */
	public long version_;

	/**
	 * The only key field. jdoCopyKeyFieldsToObjectId and jdoCopyKeyFieldsFromObjectId move it to
	 * and from SametimeServerJdoKey, and it is field number 22 in the managed-field tables.
	 */
	public java.lang.String pk_;

	/**
	 * Soft-delete flag: the object stays in the store. persistJdo clears the flag again when a
	 * request brings the object back.
	 */
	public boolean deleted_;

	/**
	 * Run id of the request that created this object or last updated it in place. getAllWithRunId
	 * selects on it.
	 */
	public long runId_;

	/**
	 * A lower number is the stronger claim. persistJdo lowers it when a request with a smaller
	 * number arrives, while a request with a larger number may only fill attributes that are
	 * unset.
	 */
	public int priority_;

	/**
	 * A GUID held as text, which getCmdbSource parses on each read.
	 */
	public java.lang.String cmdbSource_;

	/**
	 * Set by the constructor to the session's user name or to the literal system.
	 */
	public java.lang.String createdBy_;

	public Long lastModifiedTime_;

	public java.lang.String lastModifiedBy_;

	/**
	 * Empty until getDisplayName generates it or setDisplayName sets it. updateJdoByObj never
	 * writes it.
	 */
	public java.lang.String displayName_;

	public java.lang.String vendorName_;

	public java.lang.String HTTPPath_;

	public java.lang.String productVersion_;

	public java.lang.String productName_;

	public java.lang.String path_;

	/**
	 * Boxed, so null means unset. The getter throws in that case instead of returning 0.
	 */
	public Integer launchMeetingCenter_;

	/**
	 * One of the two match keys used by sameJdo and similarJdo. It is stored after purifyString
	 * and any BiDi step.
	 */
	public java.lang.String managedSystemName_;

	public java.lang.String contextIp_;

	public java.lang.String objectType_;

	/**
	 * When set, it overrides the request's format in updateJdoByObj.
	 */
	public java.lang.String bidiFormat_;

	public java.lang.String CDMSource_;

	public java.lang.String label_;

	public Integer bidiFlag_;

	/**
	 * Stored through purifyBlob, not purifyString, by updateJdoByObj.
	 */
	public java.lang.String description_;

	/**
	 * GUID text. Queries and compareJdo compare it as a string, and getGuid parses it on every
	 * read.
	 */
	public java.lang.String guid_;

	public Integer adminState_;

	/**
	 * The purified source token. persistJdo keys stknGuidMap by the raw token instead.
	 */
	public java.lang.String sourceToken_;


    /**
     * Resolves the class names in the static tables below while the class initializes. A class
     * that cannot be found is rethrown as NoClassDefFoundError, which fails initialization of this
     * class.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * The persistence layer uses this to create instances for stored rows. jdoFlags 1 makes the
     * static field accessors below send both reads and writes through the state manager, and the
     * key is copied in from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        SametimeServerJdo result = new SametimeServerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as above but with no object id, so pk_ stays null until it is set.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        SametimeServerJdo result = new SametimeServerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Field names in character order, uppercase first, where a name's index is its field number.
     * jdoFieldTypes, jdoFieldFlags and every switch below must follow the same order, and
     * attrPrios_ is not listed, so it is never managed.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "HTTPPath_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "communityServer_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "launchMeetingCenter_", "managedSystemName_", "meetingServer_", "objectType_", "parentSametimeServer_", "path_", "pk_", "priority_", "productName_", "productVersion_", "runId_", "sourceToken_", "vendorName_", "version_" };
    /**
     * Types in the same order as the names. The four primitive fields use the TYPE constants, and
     * the nullable attributes use wrapper classes.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.lotus.CommunityServerJdo"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.Integer"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.lotus.MeetingServerJdo"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo"), class$("java.lang.String"), class$("java.lang.String"), Integer.TYPE, class$("java.lang.String"), class$("java.lang.String"), Long.TYPE, class$("java.lang.String"), class$("java.lang.String"), Long.TYPE };
    /**
     * One flag byte per field, in the same order as the names, passed unchanged to the
     * registration below.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 26, 21, 24, 21, 21, 21, 21, 21, 21, 21 };
    /**
     * Never assigned in this class, so null is passed as the superclass to registerClass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Never assigned, so it stays 0 and each field number equals its index in the tables; field
     * number 22, for example, is pk_.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Registration runs once when the class initializes and supplies a prototype built by the
        // no-argument constructor.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.lotus.SametimeServerJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SametimeServerJdo());
    }

    /**
     * Must equal the length of jdoFieldNames, which is 30.
     */
    protected static int jdoGetManagedFieldCount() { return 30; }

    /**
     * Field numbers are absolute, and subtracting the inherited count, which is 0 here, gives the
     * switch index. A negative index, or one above 29, throws IllegalArgumentException.
     */
    public void jdoReplaceField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        // Strings use the string channel, wrappers and references use the object channel, and the
        // four primitives use their typed channels, matching jdoFieldTypes.
        case 0: CDMSource_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: HTTPPath_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 2: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 4: bidiFormat_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: cmdbSource_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: communityServer_ = (CommunityServerJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 7: contextIp_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 8: createdBy_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 10: description_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: displayName_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: guid_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: label_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: lastModifiedBy_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 16: launchMeetingCenter_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 17: managedSystemName_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: meetingServer_ = (MeetingServerJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 19: objectType_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: parentSametimeServer_ = (DominoServerJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 21: path_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: pk_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 24: productName_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 25: productVersion_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 26: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 27: sourceToken_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 28: vendorName_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 29: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Fields are replaced in array order. An invalid number throws and leaves the fields before it
     * already replaced.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * The reverse of jdoReplaceField: each case hands the current value to the state manager,
     * using the same numbering and channels.
     */
    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedStringField(this, fieldNumber, HTTPPath_);
        return;
        case 2: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 3: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 4: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 5: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 6: jdoStateManager.providedObjectField(this, fieldNumber, communityServer_);
        return;
        case 7: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 8: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 9: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 13: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 15: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 16: jdoStateManager.providedObjectField(this, fieldNumber, launchMeetingCenter_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 18: jdoStateManager.providedObjectField(this, fieldNumber, meetingServer_);
        return;
        case 19: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 20: jdoStateManager.providedObjectField(this, fieldNumber, parentSametimeServer_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, path_);
        return;
        case 22: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 23: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 24: jdoStateManager.providedStringField(this, fieldNumber, productName_);
        return;
        case 25: jdoStateManager.providedStringField(this, fieldNumber, productVersion_);
        return;
        case 26: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 27: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 28: jdoStateManager.providedStringField(this, fieldNumber, vendorName_);
        return;
        case 29: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies raw field values from another instance by reference, with no state manager involved.
     * jdoCopyFields checks the state managers before calling it.
     */
    protected void jdoCopyField(SametimeServerJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: HTTPPath_ = objPC.HTTPPath_;
        return;
        case 2: adminState_ = objPC.adminState_;
        return;
        case 3: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 4: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 5: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 6: communityServer_ = objPC.communityServer_;
        return;
        case 7: contextIp_ = objPC.contextIp_;
        return;
        case 8: createdBy_ = objPC.createdBy_;
        return;
        case 9: deleted_ = objPC.deleted_;
        return;
        case 10: description_ = objPC.description_;
        return;
        case 11: displayName_ = objPC.displayName_;
        return;
        case 12: guid_ = objPC.guid_;
        return;
        case 13: label_ = objPC.label_;
        return;
        case 14: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 15: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 16: launchMeetingCenter_ = objPC.launchMeetingCenter_;
        return;
        case 17: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 18: meetingServer_ = objPC.meetingServer_;
        return;
        case 19: objectType_ = objPC.objectType_;
        return;
        case 20: parentSametimeServer_ = objPC.parentSametimeServer_;
        return;
        case 21: path_ = objPC.path_;
        return;
        case 22: pk_ = objPC.pk_;
        return;
        case 23: priority_ = objPC.priority_;
        return;
        case 24: productName_ = objPC.productName_;
        return;
        case 25: productVersion_ = objPC.productVersion_;
        return;
        case 26: runId_ = objPC.runId_;
        return;
        case 27: sourceToken_ = objPC.sourceToken_;
        return;
        case 28: vendorName_ = objPC.vendorName_;
        return;
        case 29: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * The other instance must share this state manager, and that manager must exist. Two instances
     * without a manager pass the first check because both are null, then fail the second with
     * IllegalStateException.
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        SametimeServerJdo other = (SametimeServerJdo) obj;
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * With no state manager attached, these queries answer with transient defaults: null for the
     * manager and the ids, false for the state tests. getDisplayName relies on the null manager to
     * skip writing a generated name.
     */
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

    /**
     * Does nothing for an instance without a state manager. writeObject calls it before writing
     * the fields.
     */
    public void jdoPreSerialize() {
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    /**
     * Without a state manager the call is ignored, so nothing records the change.
     */
    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    /**
     * Flags are refreshed only from a state manager; an instance without one keeps its current
     * flags.
     */
    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Transient, so it is not serialized. Null means the object is not managed, and every accessor
     * then falls back to the plain field.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Read by the static accessors. Zero lets reads and writes use the field directly, a negative
     * value still allows direct reads, and jdoNewInstance sets 1 so that both go through the state
     * manager.
     */
    protected transient byte jdoFlags;

    /**
     * A current manager decides its own replacement through replacingStateManager. Only the first
     * assignment checks the SET_STATE_MANAGER permission, and only when a security manager is
     * installed, and the method is synchronized so that two assignments cannot interleave.
     */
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
        SametimeServerJdoKey o = (SametimeServerJdoKey) oid;
        // Field number 22 is pk_, so the supplier is asked for the key string.
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 22);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        SametimeServerJdoKey o = (SametimeServerJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        SametimeServerJdoKey o = (SametimeServerJdoKey) oid;
        // The key string goes to the consumer under field number 22, the number of pk_.
        fc.storeStringField(jdoInheritedFieldCount + 22, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        SametimeServerJdoKey o = (SametimeServerJdoKey) oid;
        pk_ = o.pk_;
    }

    /**
     * Builds a key from its string form. jdoNewObjectIdInstance(Object) below routes other id
     * types here.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new SametimeServerJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new SametimeServerJdoKey();
    }

    /**
     * Read pattern shared by the fields below. With flags at or below zero, or with no state
     * manager, the field is read directly, and a loaded field is read directly too; otherwise the
     * state manager supplies the value, given the current one, so a JDO from jdoNewInstance with
     * flags 1 asks isLoaded for field 0 here.
     */
    public final static java.lang.String jdoGetCDMSource_(SametimeServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Write pattern shared by the fields below. Flags of exactly zero, or no state manager, write
     * the field directly; otherwise the state manager receives the old and new values and does the
     * assignment.
     */
    public final static void jdoSetCDMSource_(SametimeServerJdo objPC, java.lang.String val) {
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

    public final static java.lang.String jdoGetHTTPPath_(SametimeServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.HTTPPath_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.HTTPPath_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.HTTPPath_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.HTTPPath_);
    }

    public final static void jdoSetHTTPPath_(SametimeServerJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.HTTPPath_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.HTTPPath_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.HTTPPath_, val);
    }

    public final static Integer jdoGetadminState_(SametimeServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.adminState_);
    }

    public final static void jdoSetadminState_(SametimeServerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.adminState_, val);
    }

    public final static Integer jdoGetbidiFlag_(SametimeServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(SametimeServerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFlag_, val);
    }

    public final static java.lang.String jdoGetbidiFormat_(SametimeServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(SametimeServerJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFormat_, val);
    }

    public final static java.lang.String jdoGetcmdbSource_(SametimeServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(SametimeServerJdo objPC, java.lang.String val) {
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

    /**
     * The relationship accessors skip the flags test. Once a state manager is attached they always
     * check isLoaded, even when jdoFlags is zero.
     */
    public final static CommunityServerJdo jdoGetcommunityServer_(SametimeServerJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.communityServer_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.communityServer_;
        return (CommunityServerJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 6, objPC.communityServer_);
    }

    public final static void jdoSetcommunityServer_(SametimeServerJdo objPC, CommunityServerJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.communityServer_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.communityServer_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 6, objPC.communityServer_, val);
    }

    public final static java.lang.String jdoGetcontextIp_(SametimeServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(SametimeServerJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.contextIp_, val);
    }

    public final static java.lang.String jdoGetcreatedBy_(SametimeServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(SametimeServerJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.createdBy_, val);
    }

    /**
     * Booleans use the typed boolean channel, so deleted_ is never boxed on this path.
     */
    public final static boolean jdoGetdeleted_(SametimeServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 9, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(SametimeServerJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 9, objPC.deleted_, val);
    }

    public final static java.lang.String jdoGetdescription_(SametimeServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.description_);
    }

    public final static void jdoSetdescription_(SametimeServerJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.description_, val);
    }

    public final static java.lang.String jdoGetdisplayName_(SametimeServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(SametimeServerJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.displayName_, val);
    }

    public final static java.lang.String jdoGetguid_(SametimeServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.guid_);
    }

    public final static void jdoSetguid_(SametimeServerJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.guid_, val);
    }

    public final static java.lang.String jdoGetlabel_(SametimeServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.label_);
    }

    public final static void jdoSetlabel_(SametimeServerJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.label_, val);
    }

    public final static java.lang.String jdoGetlastModifiedBy_(SametimeServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(SametimeServerJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedBy_, val);
    }

    /**
     * getAllAttributes reads the time through this accessor, so a null time reaches the map as
     * null.
     */
    public final static Long jdoGetlastModifiedTime_(SametimeServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 15, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(SametimeServerJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 15, objPC.lastModifiedTime_, val);
    }

    public final static Integer jdoGetlaunchMeetingCenter_(SametimeServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.launchMeetingCenter_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.launchMeetingCenter_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.launchMeetingCenter_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 16, objPC.launchMeetingCenter_);
    }

    public final static void jdoSetlaunchMeetingCenter_(SametimeServerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.launchMeetingCenter_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.launchMeetingCenter_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 16, objPC.launchMeetingCenter_, val);
    }

    public final static java.lang.String jdoGetmanagedSystemName_(SametimeServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(SametimeServerJdo objPC, java.lang.String val) {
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

    /**
     * Like the community server accessor, this has no flags test.
     */
    public final static MeetingServerJdo jdoGetmeetingServer_(SametimeServerJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.meetingServer_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.meetingServer_;
        return (MeetingServerJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 18, objPC.meetingServer_);
    }

    public final static void jdoSetmeetingServer_(SametimeServerJdo objPC, MeetingServerJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.meetingServer_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.meetingServer_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 18, objPC.meetingServer_, val);
    }

    public final static java.lang.String jdoGetobjectType_(SametimeServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(SametimeServerJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.objectType_, val);
    }

    /**
     * The parent accessor likewise skips the flags test.
     */
    public final static DominoServerJdo jdoGetparentSametimeServer_(SametimeServerJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentSametimeServer_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.parentSametimeServer_;
        return (DominoServerJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 20, objPC.parentSametimeServer_);
    }

    public final static void jdoSetparentSametimeServer_(SametimeServerJdo objPC, DominoServerJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentSametimeServer_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentSametimeServer_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 20, objPC.parentSametimeServer_, val);
    }

    public final static java.lang.String jdoGetpath_(SametimeServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.path_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.path_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.path_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.path_);
    }

    public final static void jdoSetpath_(SametimeServerJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.path_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.path_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.path_, val);
    }

    /**
     * pk_ is field 22, the same number the key copy methods use.
     */
    public final static java.lang.String jdoGetpk_(SametimeServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.pk_);
    }

    public final static void jdoSetpk_(SametimeServerJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.pk_, val);
    }

    public final static int jdoGetpriority_(SametimeServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 23, objPC.priority_);
    }

    public final static void jdoSetpriority_(SametimeServerJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 23, objPC.priority_, val);
    }

    public final static java.lang.String jdoGetproductName_(SametimeServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.productName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.productName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.productName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 24, objPC.productName_);
    }

    public final static void jdoSetproductName_(SametimeServerJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.productName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.productName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 24, objPC.productName_, val);
    }

    public final static java.lang.String jdoGetproductVersion_(SametimeServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.productVersion_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.productVersion_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.productVersion_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 25, objPC.productVersion_);
    }

    public final static void jdoSetproductVersion_(SametimeServerJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.productVersion_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.productVersion_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 25, objPC.productVersion_, val);
    }

    public final static long jdoGetrunId_(SametimeServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 26, objPC.runId_);
    }

    public final static void jdoSetrunId_(SametimeServerJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 26, objPC.runId_, val);
    }

    public final static java.lang.String jdoGetsourceToken_(SametimeServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 27)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 27, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(SametimeServerJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 27, objPC.sourceToken_, val);
    }

    public final static java.lang.String jdoGetvendorName_(SametimeServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.vendorName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.vendorName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 28)) return objPC.vendorName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 28, objPC.vendorName_);
    }

    public final static void jdoSetvendorName_(SametimeServerJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.vendorName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.vendorName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 28, objPC.vendorName_, val);
    }

    /**
     * version_ is the last field, number 29.
     */
    public final static long jdoGetversion_(SametimeServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 29)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 29, objPC.version_);
    }

    public final static void jdoSetversion_(SametimeServerJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 29, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // Default serialization writes only the non-transient fields. jdoStateManager, jdoFlags
        // and attrPrios_ are left out and come back as null, 0 and null.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always answers false, because this class keeps no detached state.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Ids that are not strings are turned into text first. An Integer 5 becomes the key text 5,
	 * and null becomes the text null.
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
        // This early exit mirrors compareJdo's own check, so a pair reached again gives an empty
        // result from either entry point.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        // compareJdo already recorded this same results object for the pair, so this put stores it
        // again unchanged.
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
