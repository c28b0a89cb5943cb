/*
 * Persists an organizational entity through JDO, one row per GUID and topology version, and
 * locates, matches and compares such rows. In persistJdo, naming computes candidate GUIDs, and
 * findJdo checks objects already queued in a JdoUpdateMap before it queries the store.
 * updateJdoByObj then queues attribute changes, recursing through persistOther into managingEntity
 * and manager. BaseJdo.updatePersistentStore applies the map once, and GUID aliases are updated
 * after that. The lower part implements PersistenceCapable directly: field tables registered with
 * JDOImplHelper, numbered field switches, and static accessors that defer to the StateManager.
 */
package com.seldelor.topomgr.jdo.topology.process;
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
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.topology.relation.Manages;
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
 * JDO-persisted form of an OrganizationalEntity for one topology version. Attributes are public
 * fields ending in an underscore, and null means unset. Objects are located by GUID, or by the key
 * attributes: globalName, or else managingEntity together with entityName.
 */
public class OrganizationalEntityJdo extends BaseJdo implements
		OrganizationalEntity, PersistenceCapable {
	// Generic Attributes

	private static Logger log_ = LogFactory
			.getLogger(OrganizationalEntityJdo.class);

	/**
	 * The model interface this JDO stands for, as returned by getClassName.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.process.OrganizationalEntity";

	/**
	 * Topology version of this row, copied from ctx by the constructor. getJdoByGuidInternal
	 * matches it exactly against ctx's version, so lookups never see rows of other versions.
	 * versionedJdoExists only asks whether some row for the GUID has a version other than 0.
	 */
	public long version_;

	/**
	 * Primary key of the row and the only field copied to and from OrganizationalEntityJdoKey, as
	 * field number 28. The constructor derives it from GUID and version through constructPk. The
	 * morph path in persistJdo replaces that value with the stored object's pk, so the row keeps
	 * its identity.
	 */
	public String pk_;

	/**
	 * delete() only sets this flag and does not remove the row. persistJdo treats a matched
	 * deleted row as fully overwritable and queues the flag back to false. The unrelated-class
	 * path queues it to true on the old row before building a replacement.
	 */
	public boolean deleted_;

	/**
	 * Run id of the request that created or last updated the row. getAllWithRunId filters on it,
	 * and persistJdo queues the current run id when an in-place update comes from a different run.
	 */
	public long runId_;

	/**
	 * Priority of the source that wrote the row, where a smaller number wins. persistJdo compares
	 * the request's priority against it to decide overwrite, and it only ever queues a smaller
	 * value.
	 */
	public int priority_;

	/**
	 * Source GUID in string form. getCmdbSource parses a new Guid from it on every call, and
	 * setCmdbSource stores the toString of its argument.
	 */
	public String cmdbSource_;

	/**
	 * User name of the creator, or "system" when the constructor found no regular-user session.
	 * copyJdo carries it over to another object, and compareJdo treats it as an ordinary field.
	 */
	public String createdBy_;

	/**
	 * Boxed, so an object built by the no-argument constructor and not yet loaded holds null here.
	 * getAllAttributes reads it through jdoGetlastModifiedTime_ and can put that null into the
	 * map.
	 */
	public Long lastModifiedTime_;

	public String lastModifiedBy_;

	/**
	 * Cached display name, where null means getDisplayName has not generated one yet.
	 * updateJdoByObj never queues displayName, so a later change to entityName does not regenerate
	 * a cached name.
	 */
	public String displayName_;

	// Attributes
	public String businessCategory_;

	/**
	 * First key attribute. In sameJdo, similarJdo and sameJdoTest an equal globalName alone
	 * decides a match, before managingEntity and entityName are looked at.
	 */
	public String globalName_;

	/**
	 * Reference to another OrganizationalEntityJdo, not a copy of its attributes. updateJdoByObj
	 * persists the referenced entity first and queues this reference with Manages as the relation
	 * class. compareJdo recurses into it.
	 */
	public OrganizationalEntityJdo manager_;

	/**
	 * Second key attribute, matched together with managingEntity when globalName does not decide.
	 * It is also the only input to generateDisplayName.
	 */
	public String entityName_;

	/**
	 * Reference to another OrganizationalEntityJdo that forms the second key together with
	 * entityName. updateJdoByObj resolves it before entityName and before obj is marked processed,
	 * and queues it with Federates as the relation class.
	 */
	public OrganizationalEntityJdo managingEntity_;

	public String pager_;

	public String workPhone_;

	public String mobilePhone_;

	public Integer type_;

	public String title_;

	public String URL_;

	public String email_;

	public String note_;

	public String name_;

	public String fax_;

	public String managedSystemName_;

	/**
	 * Filled by the constructor from the request context. updateJdoByObj may then replace it from
	 * obj under the usual overwrite rule.
	 */
	public String contextIp_;

	public String objectType_;

	/**
	 * Bidi format string. When it is set on this object, updateJdoByObj prefers it over the
	 * request's format when it chooses how to transform incoming strings.
	 */
	public String bidiFormat_;

	public String CDMSource_;

	public String label_;

	public Integer bidiFlag_;

	public String description_;

	/**
	 * GUID in string form. Every store query in this class binds it as a String parameter, and
	 * findJdo matches pending objects against it through getGuid.
	 */
	public String guid_;

	public Integer adminState_;

	/**
	 * Source token, purified and possibly bidi-transformed when written. persistJdo records obj's
	 * token as given, not this stored form, against the resulting GUID in stknGuidMap.
	 */
	public String sourceToken_;

	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

	/**
	 * Builds a new object for ctx's version, and a null guid gets a freshly generated one. Any
	 * exception is logged, not thrown, so the object can come back partly initialized.
	 */
	public OrganizationalEntityJdo(Guid guid, TopologyActionContext ctx) {
		// One try covers every step, so a failure stops all the assignments after it. Example: a
		// ctx whose getRequestContext returns null throws at the run id line. Version and pk are
		// already set, runId and priority stay 0, and createdBy, lastModifiedBy and
		// lastModifiedTime stay null.
		try {
			if (guid == null) {
				// IdGenerator supplies a new unique id and constructGuid turns it into a Guid. An
				// object created without a known identity therefore still gets a GUID, and with it
				// a pk, before anything else is set.
				this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				this.setGuid(guid);
			}
			// pk is derived from GUID and version, so the GUID must be set before this.
			this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
			this.setVersion(ctx.getVersion());
			// runId, priority and contextIp all come from the request context, so an object built
			// here starts stamped with the current request's run and priority. persistJdo relies
			// on this for the morph and replacement objects it builds.
			this.setRunId(ctx.getRequestContext().getRunId());
			this.setPriority(ctx.getRequestContext().getPriority());
			this.setContextIp(ctx.getRequestContext().getContextIp());
			this.setDeleted(false);
			// Without a regular-user session the creator is "system". lastModifiedBy starts equal
			// to the creator.
			if (ctx.getSessionContext() != null
					&& ctx.getSessionContext().isRegularUser()) {
				this.setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				this.setCreatedBy("system");
			}
			// Copied from the creator just assigned, so both fields hold the same user name right
			// after construction.
			this.setLastModifiedBy(this.getCreatedBy());
			// Milliseconds since the epoch, taken once at construction and stored boxed.
			this.setLastModifiedTime(System.currentTimeMillis());
		} catch (Exception ex) {
			// The error is only logged. Callers such as persistJdo get the partly built object
			// back and cannot tell from the return value that construction failed.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * Needed so JDO can create instances. Fields stay null or zero until loaded.
	 */
	public OrganizationalEntityJdo() {
		// We want this object to be PersistenceCapable
	}

	public long getVersion() {
		return version_;
	}

	public void setVersion(long version) {
		this.version_ = version;
	}

	public String getPk() {
		return pk_;
	}

	public void setPk(String pk) {
		this.pk_ = pk;
	}

	public boolean getDeleted() {
		return deleted_;
	}

	public void setDeleted(boolean deleted) {
		this.deleted_ = deleted;
	}

	/**
	 * Only sets the flag. delete(Set) also records the GUID.
	 */
	public void delete() {
		this.deleted_ = true;
	}

	/**
	 * marks this object as deleted and adds its GUID to removedGuidSet
	 */
	public void delete(Set removedGuidSet) throws AttributeNotSetException {
		this.deleted_ = true;
		// Throws AttributeNotSetException when no GUID is set or it cannot be parsed. The deleted
		// flag is already set by then.
		removedGuidSet.add(this.getGuid());

		// getGuid parses the same stored string a second time for this message, so it does not
		// fail here once the add above has succeeded.
		log_.debug("added " + this.getGuid().toString() + "to removedGuidSet.");
	}

	public void undelete() {
		this.deleted_ = false;
	}

	public long getRunId() {
		return runId_;
	}

	public void setRunId(long id) {
		this.runId_ = id;
	}

	public int getPriority() {
		return priority_;
	}

	public void setPriority(int priority) {
		this.priority_ = priority;
	}

	/**
	 * An unset source returns null rather than throwing. A malformed stored string is logged and
	 * the GuidFormatException is rethrown.
	 */
	public Guid getCmdbSource() throws GuidFormatException {
		if (cmdbSource_ == null) {
			return null;
		}
		try {
			// A new Guid is parsed from the stored string on every call and nothing is cached.
			// Repeated calls on a malformed value therefore log the error each time.
			return new Guid(cmdbSource_);
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.2", new Object[] { cmdbSource_ }));
			throw (ex);
		}
	}

	/**
	 * Stored in its string form. A null argument throws NullPointerException.
	 */
	public void setCmdbSource(Guid cmdbSource) {
		cmdbSource_ = cmdbSource.toString();
	}

	public String getCreatedBy() {
		return createdBy_;
	}

	/**
	 * The field is a Long and is unboxed here, so it must be set.
	 */
	public long getLastModifiedTime() {
		return lastModifiedTime_;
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
	 * Generated lazily from entityName when unset. If the object is attached to a persistence
	 * manager, the generated name is written back for this GUID. Throws AttributeNotSetException
	 * when entityName is unset.
	 */
	public String getDisplayName() throws AttributeNotSetException {
		if (!hasDisplayName()) {
			// The generated name is stored in memory before the write-back. If getGuid throws
			// during the write-back, the exception leaves this method, but displayName_ is already
			// set. The next call then returns the cached name without trying to persist it again.
			displayName_ = generateDisplayName();
			// jdoGetPersistenceManager returns null while no state manager is attached. An object
			// not yet made persistent therefore only caches the name locally, and nothing is
			// written to the store.
			if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
				updatePersistentObjectJdoName(((PersistenceCapable) this)
						.jdoGetPersistenceManager(), this.getGuid(),
						displayName_);
			}
		}
		return displayName_;
	}

	public void setDisplayName(String displayName) {
		this.displayName_ = displayName;
	}

	public boolean hasDisplayName() {
		return (displayName_ != null);
	}


	/**
	 * Like every attribute getter here, this throws AttributeNotSetException when the field is
	 * null. Check hasBusinessCategory first.
	 */
	public String getBusinessCategory() throws AttributeNotSetException {
		if (businessCategory_ == null) {
			throw new AttributeNotSetException();
		}
		return businessCategory_;
	}

	public void setBusinessCategory(String businessCategory) {
		this.businessCategory_ = businessCategory;
	}

	public boolean hasBusinessCategory() {
		return businessCategory_ != null;
	}

	public String getGlobalName() throws AttributeNotSetException {
		if (globalName_ == null) {
			throw new AttributeNotSetException();
		}
		return globalName_;
	}

	public void setGlobalName(String globalName) {
		this.globalName_ = globalName;
	}

	public boolean hasGlobalName() {
		return globalName_ != null;
	}

	/**
	 * Returns the referenced JDO object itself, typed as the model interface, so a caller can
	 * navigate it without another lookup.
	 */
	public OrganizationalEntity getManager() throws AttributeNotSetException {
		if (manager_ == null) {
			throw new AttributeNotSetException();
		}
		return manager_;
	}

	/**
	 * The argument must be an OrganizationalEntityJdo or null. Any other implementation throws
	 * ClassCastException.
	 */
	public void setManager(OrganizationalEntity manager) {
		this.manager_ = (OrganizationalEntityJdo) manager;
	}

	public boolean hasManager() {
		return manager_ != null;
	}

	public String getEntityName() throws AttributeNotSetException {
		if (entityName_ == null) {
			throw new AttributeNotSetException();
		}
		return entityName_;
	}

	public void setEntityName(String entityName) {
		this.entityName_ = entityName;
	}

	public boolean hasEntityName() {
		return entityName_ != null;
	}

	public OrganizationalEntity getManagingEntity()
			throws AttributeNotSetException {
		if (managingEntity_ == null) {
			throw new AttributeNotSetException();
		}
		return managingEntity_;
	}

	/**
	 * The argument must be an OrganizationalEntityJdo or null. Any other implementation throws
	 * ClassCastException.
	 */
	public void setManagingEntity(OrganizationalEntity managingEntity) {
		this.managingEntity_ = (OrganizationalEntityJdo) managingEntity;
	}

	public boolean hasManagingEntity() {
		return managingEntity_ != null;
	}

	public String getPager() throws AttributeNotSetException {
		if (pager_ == null) {
			throw new AttributeNotSetException();
		}
		return pager_;
	}

	public void setPager(String pager) {
		this.pager_ = pager;
	}

	public boolean hasPager() {
		return pager_ != null;
	}

	public String getWorkPhone() throws AttributeNotSetException {
		if (workPhone_ == null) {
			throw new AttributeNotSetException();
		}
		return workPhone_;
	}

	public void setWorkPhone(String workPhone) {
		this.workPhone_ = workPhone;
	}

	public boolean hasWorkPhone() {
		return workPhone_ != null;
	}

	public String getMobilePhone() throws AttributeNotSetException {
		if (mobilePhone_ == null) {
			throw new AttributeNotSetException();
		}
		return mobilePhone_;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone_ = mobilePhone;
	}

	public boolean hasMobilePhone() {
		return mobilePhone_ != null;
	}

	/**
	 * int attributes are held as Integer so that null can mean unset.
	 */
	public int getType() throws AttributeNotSetException {
		if (type_ == null) {
			throw new AttributeNotSetException();
		}
		return type_.intValue();
	}

	public void setType(int type) {
		type_ = new Integer(type);
	}

	public boolean hasType() {
		return type_ != null;
	}

	public String getTitle() throws AttributeNotSetException {
		if (title_ == null) {
			throw new AttributeNotSetException();
		}
		return title_;
	}

	public void setTitle(String title) {
		this.title_ = title;
	}

	public boolean hasTitle() {
		return title_ != null;
	}

	public String getURL() throws AttributeNotSetException {
		if (URL_ == null) {
			throw new AttributeNotSetException();
		}
		return URL_;
	}

	public void setURL(String URL) {
		this.URL_ = URL;
	}

	public boolean hasURL() {
		return URL_ != null;
	}

	public String getEmail() throws AttributeNotSetException {
		if (email_ == null) {
			throw new AttributeNotSetException();
		}
		return email_;
	}

	public void setEmail(String email) {
		this.email_ = email;
	}

	public boolean hasEmail() {
		return email_ != null;
	}

	public String getNote() throws AttributeNotSetException {
		if (note_ == null) {
			throw new AttributeNotSetException();
		}
		return note_;
	}

	public void setNote(String note) {
		this.note_ = note;
	}

	public boolean hasNote() {
		return note_ != null;
	}

	public String getName() throws AttributeNotSetException {
		if (name_ == null) {
			throw new AttributeNotSetException();
		}
		return name_;
	}

	public void setName(String name) {
		this.name_ = name;
	}

	public boolean hasName() {
		return name_ != null;
	}

	public String getFax() throws AttributeNotSetException {
		if (fax_ == null) {
			throw new AttributeNotSetException();
		}
		return fax_;
	}

	public void setFax(String fax) {
		this.fax_ = fax;
	}

	public boolean hasFax() {
		return fax_ != null;
	}

	public String getManagedSystemName() throws AttributeNotSetException {
		if (managedSystemName_ == null) {
			throw new AttributeNotSetException();
		}
		return managedSystemName_;
	}

	public void setManagedSystemName(String managedSystemName) {
		this.managedSystemName_ = managedSystemName;
	}

	public boolean hasManagedSystemName() {
		return managedSystemName_ != null;
	}

	public String getContextIp() throws AttributeNotSetException {
		if (contextIp_ == null) {
			throw new AttributeNotSetException();
		}
		return contextIp_;
	}

	public void setContextIp(String contextIp) {
		this.contextIp_ = contextIp;
	}

	public boolean hasContextIp() {
		return contextIp_ != null;
	}

	public String getObjectType() throws AttributeNotSetException {
		if (objectType_ == null) {
			throw new AttributeNotSetException();
		}
		return objectType_;
	}

	public void setObjectType(String objectType) {
		this.objectType_ = objectType;
	}

	public boolean hasObjectType() {
		return objectType_ != null;
	}

	public String getBidiFormat() throws AttributeNotSetException {
		if (bidiFormat_ == null) {
			throw new AttributeNotSetException();
		}
		return bidiFormat_;
	}

	public void setBidiFormat(String bidiFormat) {
		this.bidiFormat_ = bidiFormat;
	}

	public boolean hasBidiFormat() {
		return bidiFormat_ != null;
	}

	public String getCDMSource() throws AttributeNotSetException {
		if (CDMSource_ == null) {
			throw new AttributeNotSetException();
		}
		return CDMSource_;
	}

	public void setCDMSource(String CDMSource) {
		this.CDMSource_ = CDMSource;
	}

	public boolean hasCDMSource() {
		return CDMSource_ != null;
	}

	public String getLabel() throws AttributeNotSetException {
		if (label_ == null) {
			throw new AttributeNotSetException();
		}
		return label_;
	}

	public void setLabel(String label) {
		this.label_ = label;
	}

	public boolean hasLabel() {
		return label_ != null;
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
		return bidiFlag_ != null;
	}

	public String getDescription() throws AttributeNotSetException {
		if (description_ == null) {
			throw new AttributeNotSetException();
		}
		return description_;
	}

	public void setDescription(String description) {
		this.description_ = description;
	}

	public boolean hasDescription() {
		return description_ != null;
	}	
	
	/**
	 * A malformed stored GUID is logged and reported as AttributeNotSetException, unlike
	 * getCmdbSource, which rethrows the format error.
	 */
	public Guid getGuid() throws AttributeNotSetException {
		if (guid_ == null) {
			throw new AttributeNotSetException();
		}
		try {
			return new Guid(guid_);
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.2", new Object[] { guid_ }));
			throw new AttributeNotSetException();
		}
	}


	/**
	 * A null argument throws NullPointerException.
	 */
	public void setGuid(Guid guid) {
		guid_ = guid.toString();
	}

	public boolean hasGuid() {
		return guid_ != null;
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
		return adminState_ != null;
	}	
	
	public String getSourceToken() throws AttributeNotSetException {
		if (sourceToken_ == null) {
			throw new AttributeNotSetException();
		}
		return sourceToken_;
	}

	public void setSourceToken(String sourceToken) {
		this.sourceToken_ = sourceToken;
	}

	public boolean hasSourceToken() {
		return sourceToken_ != null;
	}	

	
	/**
	 * Returns only objects of ctx's version.
	 */
	public static Collection getAll(TopologyActionContext ctx,
			boolean excludeSubclass) {
		// The query runs on ctx's persistence manager. excludeSubclass is passed unchanged to
		// BaseJdo.getAll, which decides how subclass rows are treated.
		PersistenceManager pm = ctx.getPersistenceManager();
		return BaseJdo.getAll(OrganizationalEntityJdo.class, ctx.getVersion(),
				excludeSubclass, pm);
	}

	/**
	 * Further limited to ctx's run id.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx,
			boolean excludeSubclass) {
		// Same as getAll, but the request's run id is passed too, so only rows stamped with the
		// current run come back.
		PersistenceManager pm = ctx.getPersistenceManager();
		return BaseJdo.getAllWithRunId(OrganizationalEntityJdo.class, ctx
				.getVersion(), ctx.getRequestContext().getRunId(),
				excludeSubclass, pm);
	}

	public static void gcJdo(TopologyActionContext ctx) {
		// Delegates to BaseJdo's gcJdo with this class and ctx's version. What gets collected is
		// decided there.
		gcJdo(OrganizationalEntityJdo.class, ctx.getVersion(), ctx);
	}

	
	/**
	 * @return A Map containing the attributes of this object that are set,
	 *         including the manager and managingEntity references.
	 */
	public Map getAllAttributes() {
		// deleted, version, cmdbSource (null when unset), createdBy, lastModifiedTime and
		// lastModifiedBy are always present. Other attributes appear only when set, and manager
		// and managingEntity map to the JDO objects themselves.
		Map attributes = new HashMap(13);

		attributes.put("deleted", new Boolean(getDeleted()));

		attributes.put("version", new Long(getVersion()));

		try {
			// getCmdbSource returns null when the source is unset, so the key is still put, with a
			// null value. A malformed stored string throws instead: the error is logged and the
			// key is left out.
			attributes.put("cmdbSource", getCmdbSource());
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
		}

		try {
			if (hasBusinessCategory()) {
				attributes.put("businessCategory", getBusinessCategory());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasGlobalName()) {
				attributes.put("globalName", getGlobalName());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasManager()) {
				attributes.put("manager", getManager());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasEntityName()) {
				attributes.put("entityName", getEntityName());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasManagingEntity()) {
				attributes.put("managingEntity", getManagingEntity());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasPager()) {
				attributes.put("pager", getPager());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasWorkPhone()) {
				attributes.put("workPhone", getWorkPhone());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasMobilePhone()) {
				attributes.put("mobilePhone", getMobilePhone());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasType()) {
				// The int getter's value is boxed again, so the map holds an Integer equal to the
				// stored one.
				attributes.put("type", new Integer(getType()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasTitle()) {
				attributes.put("title", getTitle());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasURL()) {
				attributes.put("URL", getURL());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasEmail()) {
				attributes.put("email", getEmail());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasNote()) {
				attributes.put("note", getNote());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasName()) {
				attributes.put("name", getName());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasFax()) {
				attributes.put("fax", getFax());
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

		// Put without a guard, so the value can be null. The guarded attributes above are simply
		// missing from the map when unset.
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

		// This catch can fire even after hasGuid passes, when the stored string is malformed. For
		// the other attributes, hasX being true means getX does not throw.
		try {
			if (hasGuid()) {
				// getGuid parses a new Guid, so the map holds a Guid object rather than the stored
				// string.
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

		// Read through the static accessor rather than getLastModifiedTime. A null value is
		// therefore put as null instead of failing on unboxing, and an unloaded value can be
		// fetched from the state manager first.
		attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));

		try {
			if (hasSourceToken()) {
				attributes.put("sourceToken", getSourceToken());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasDisplayName()) {
				// Called only when displayName is set, so no name is generated or written back
				// here.
				attributes.put("displayName", getDisplayName());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		// Also unguarded, like createdBy, so a null lastModifiedBy appears as a null value under
		// its key.
		attributes.put("lastModifiedBy", getLastModifiedBy());

		// The map is a HashMap, so its iteration order is unrelated to the order of the puts
		// above.
		return attributes;
	}

	/**
	 * The display name is entityName passed through purifyString with limit 192. Throws when
	 * entityName is unset.
	 */
	public String generateDisplayName() throws AttributeNotSetException {
		String name = "";
		String entityNameValue = "";
		// getEntityName throws for an unset name before the concatenation runs. The concatenation
		// therefore never turns a null into text, and the result is just the stored entityName.
		entityNameValue = "" + this.getEntityName();
		name = name + entityNameValue;

		// Example: entityName "Sales" gives purifyString("Sales", 192). That is the limit
		// updateJdoByObj applies to stored strings, and the generated name depends on nothing but
		// entityName.
		return purifyString(name, 192);
	}

	/**
	 * Convenience form for callers that do not need the source-token map. It declares the same
	 * exceptions as the form it delegates to.
	 */
	public static OrganizationalEntityJdo persistJdo(
			OrganizationalEntity obj, TopologyActionContext ctx)
			throws AccessException, MissingKeyException {
		// The source-token map is built here and then dropped. persistJdo2 returns it instead.
		return persistJdo(obj, new HashMap(), ctx);
	}

	/**
	 * Top-level write for one model object. It computes obj's GUIDs, queues every change for obj
	 * and its references in one JdoUpdateMap, writes that map, and then updates GUID aliases.
	 * stknGuidMap is filled as a side effect.
	 */
	public static OrganizationalEntityJdo persistJdo(
			OrganizationalEntity obj, Map stknGuidMap,
			TopologyActionContext ctx) throws AccessException,
			MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;

		try {
			// dependencyMap is local and is handed only to computeGuidResults. The resulting
			// guidMap is the list that getTopGuid and getMasterGuid read for the rest of this
			// action.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
			// With GUID aliasing on, the computed GUIDs are correlated with known aliases before
			// lookup. The aliases are updated only after updatePersistentStore has applied every
			// queued change.
			if (Props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap);
			}
		} catch (Throwable ex) {
			// Because Throwable is caught, errors as well as exceptions from naming or GUID
			// correlation end here. Callers see only MissingKeyException with a fixed message, and
			// the cause appears only in the log.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),
					ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
		// One update map collects every change for obj and for the entities it references. The
		// store is written once, afterwards.
		JdoUpdateMap updateMap = new JdoUpdateMap();
		// processedObjs starts empty, so each model object in the reachable graph is applied at
		// most once during this call.
		OrganizationalEntityJdo jdo = OrganizationalEntityJdo.persistJdo(obj,
				guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// This is the only write to the store in the whole call. If it throws, the exception
		// leaves this method and the alias update below does not run.
		BaseJdo.updatePersistentStore(updateMap, ctx);

		log_.debug("Updating GUIDs");
		if (Props.getTopomgrGuidAliasing()) {
			updateGuids(guidMap);
		}
		log_.debug("Updating GUIDs - done");
		// May be null when the recursive call could not find its result. The store has been
		// updated regardless.
		return jdo;
	}

	/**
	 * Queues the creation or update of obj into updateMap without touching the store, and through
	 * updateJdoByObj the same for everything obj references. Returns the queued or found object of
	 * this class, or null.
	 */
	public static OrganizationalEntityJdo persistJdo(
			OrganizationalEntity obj, List guidMap, TopologyActionContext ctx,
			Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
			throws AccessException, MissingKeyException {
		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// See if an object exists in the database

		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		// findJdo returns an object already queued in updateMap with the same top GUID before it
		// queries the datastore. Repeat visits within one action therefore reuse the same object.
		if (existingJdo == null) {
			// No object exists, create new.
			Guid masterGuid = getTopGuid(guidMap, obj);

			// No top GUID means naming produced no key for obj, so nothing can be stored.
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException();
			}

			// The top GUID becomes the new object's GUID. pk, version, run id, priority and
			// creator come from ctx in the constructor.
			OrganizationalEntityJdo jdo = new OrganizationalEntityJdo(
					masterGuid, ctx);
			// The source token is recorded before any attribute update is queued, so stknGuidMap
			// lists this GUID even if updateJdoByObj throws afterwards.
			try {
				if (obj.hasSourceToken()) {
					// A later object with the same source token replaces the GUID recorded for
					// that token.
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					// Objects without a source token are collected under the empty-string key,
					// whose value is a Set of GUIDs. Every other key maps to a single Guid, so
					// readers of stknGuidMap must allow for both value types.
					if (stknGuidMap.containsKey("")) {
						// The Set already in the map is extended in place. Every object without a
						// source token in this action therefore accumulates in that one Set.
						Set knownSet = (Set) stknGuidMap.get("");
						knownSet.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", knownSet);
					} else {
						Set knownSet = new HashSet();
						knownSet.add(masterGuid);
						stknGuidMap.put("", knownSet);
					}
				}
			} catch (AttributeNotSetException ex) {
				// A failure to read the source token is only logged, and the new object is still
				// queued below.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
						ex);
			}
			// JdoNewUpdate is queued before the attribute updates. This lets lookups made while
			// updateJdoByObj recurses into related entities find this object in updateMap.
			updateMap.add(jdo, new JdoNewUpdate(jdo));

			log_.debug("Adding object " + jdo + " to updateMap with GUID "
					+ masterGuid);
			// overwrite is true here. Apart from contextIp, which the constructor may have set,
			// every attribute field of the new object is still null, so those attributes would be
			// queued either way.
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
					stknGuidMap, false, true);
		} else {
			// Object exists

			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			try {
				if (obj.hasSourceToken()) {
					// When the stored object was found by the master-GUID query, its GUID is the
					// master GUID. That GUID can differ from the top GUID that a newly created
					// object would get.
					stknGuidMap.put(obj.getSourceToken(), existingJdo
							.getGuid());
				} else {
					if (stknGuidMap.containsKey("")) {
						Set knownSet = (Set) stknGuidMap.get("");
						knownSet.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", knownSet);
					} else {
						Set knownSet = new HashSet();
						knownSet.add(existingJdo.getGuid());
						stknGuidMap.put("", knownSet);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
						ex);
			}

			// overwrite decides whether values from obj replace values already stored. It is true
			// when the stored object was deleted or when the request priority number is not
			// greater than the stored one. Example: request priority 2 against stored 5 gives
			// true. Request 5 against stored 2 gives false, so only attributes that are still
			// unset are filled in.
			boolean overwrite = existingJdo.getDeleted()
					|| (ctx.getRequestContext().getPriority() <= existingJdo
							.getPriority());

			// Undeleting is only queued, so existingJdo.getDeleted() keeps returning true until
			// the map is applied. The overwrite value above was computed before this line.
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
						"deleted", new Boolean(false)));
			}
			// The stored priority only ever moves to a smaller number. At equal priority overwrite
			// is still true, but no priority update is queued.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				// Example: request priority 2 against stored 5 queues priority 2. Request 5
				// against stored 2 queues nothing.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
						"priority", new Integer(ctx.getRequestContext()
								.getPriority())));
			}
			// There are three cases by class. If the stored object is this class or a subclass, it
			// is updated in place. If it is a superclass, it is morphed into this class. If its
			// class is unrelated, it is replaced.
			if (OrganizationalEntityJdo.class.isAssignableFrom(existingJdo
					.getClass())) {
				// Ok - this is the class we want - add the rest of the info from
				// obj to the updateMap

				((OrganizationalEntityJdo) existingJdo).updateJdoByObj(obj,
						guidMap, ctx, processedObjs, updateMap, stknGuidMap,
						false, overwrite);
				// Only the in-place branch needs this. The morph and replace branches build a new
				// object whose constructor already took the run id from ctx.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					// Example: stored run id 7 and request run id 9 queue run id 9. Equal run ids
					// queue nothing.
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
							"runId", new Long(ctx.getRequestContext().getRunId())));
				}
			} else if (existingJdo.getClass().isAssignableFrom(
					OrganizationalEntityJdo.class)) {
				// We need to morph object up
				log_.debug("Need to morph - Object exists with super class "
						+ existingJdo.getClass());

				OrganizationalEntityJdo jdo;

				try {
					// The constructor stamps version, run id, priority, creator and modification
					// time from ctx. copyJdo then replaces the creator, the modification fields
					// and every set attribute with the stored object's values. Version, run id and
					// priority keep the constructor's values.
					jdo = new OrganizationalEntityJdo(existingJdo.getGuid(), ctx);
					// The morphed object keeps the stored pk in place of the one the constructor
					// derived from GUID and version.
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
							ex);
					// Without the stored GUID there is nothing to morph into, so the whole persist
					// fails with MissingKeyException.
					throw new MissingKeyException();
				}

				// Copy existing Jdo into new Jdo (except pk)
				existingJdo.copyJdo(jdo, updateMap);

				// Morph CdmObjJdo edges to point to new jdo
				morphJdo(existingJdo, jdo, updateMap);

				// Morph is done - now add new update
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
						stknGuidMap, false, overwrite);

			} else {
				// Object already exists with a class unrelated to
				// OrganizationalEntityJdo. Mark it deleted and build a new
				// object for the same GUID.
				log_.debug("Want class OrganizationalEntityJdo, got "
						+ existingJdo.getClass().getName());
				// The stored object of the unrelated class is queued as deleted. A new object is
				// then built under the same GUID, so that GUID ends up on an
				// OrganizationalEntityJdo.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
						"deleted", new Boolean(true)));
				try {
					OrganizationalEntityJdo jdo = new OrganizationalEntityJdo(
							existingJdo.getGuid(), ctx);

					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
							updateMap, stknGuidMap, false, overwrite);

				} catch (AttributeNotSetException ex) {
					// A GUID failure here is only logged. The stored object stays queued as
					// deleted, and no replacement is built for it.
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
							ex);
				}
			}
		}

		// The result is looked up again through the update map by top GUID rather than taken from
		// the branches above.
		BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
		// A pending object of another class under the same GUID gives null here, because only
		// instances of this class are returned.
		OrganizationalEntityJdo objToReturn = (foundJdo instanceof OrganizationalEntityJdo) ? (OrganizationalEntityJdo) foundJdo : null;

		if (objToReturn == null
				|| !(objToReturn instanceof OrganizationalEntityJdo)) {
			// A missing result is only diagnosed here. findJdoTest logs which key attributes
			// differ, the error is logged, and null is returned.
			findJdoTest(obj, ctx, updateMap);
			log_
					.error(TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.6",
							new Object[] { OrganizationalEntityJdo.class
									.getSimpleName() }));
		}

		return objToReturn;
	}

	/*
	 * 
	 * Second version of persistJdo. Essentially calls persistJdo(obj, ctx) but
	 * returns Map containing GUIDs that were added.
	 */
	public static Map persistJdo2(OrganizationalEntity obj,
			TopologyActionContext ctx) throws AccessException,
			MissingKeyException {
		// Same as persistJdo(obj, ctx), but returns the map of source token to GUID, including the
		// empty-string key with its Set of GUIDs.
		Map stknGuidMap = new HashMap();
		OrganizationalEntityJdo.persistJdo(obj, stknGuidMap, ctx);
		return stknGuidMap;
	}

	/**
	 * Returns null when obj carries no GUID.
	 */
	public static BaseJdo getJdoByGuid(OrganizationalEntity obj,
			TopologyActionContext ctx) {
		try {
			// hasGuid gates the call, so getGuid's AttributeNotSetException is reached only when
			// the model object reports a GUID it then cannot supply.
			if (obj.hasGuid() && obj.getGuid() != null) {
				// Goes through the Guid overload, so the GUID is first mapped to its alias master
				// before the store is queried.
				return getJdoByGuid(obj.getGuid(), ctx);
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
					ex);
		}
		return null;
	}

	/**
	 * Resolves obj to a stored object of ctx's version through its computed master GUID, without
	 * GUID aliasing.
	 */
	public static BaseJdo getJdo(OrganizationalEntity obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;

		try {
			// Unlike persistJdo, aliasing is not applied here, and a naming failure returns null.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),
					ex);
			return null;
		}

		// A null master GUID with a non-null top GUID means the object is not stored yet, so null
		// is returned. With no top GUID at all the object has no key, and MissingKeyException is
		// thrown.
		Guid masterGuid = getMasterGuid(guidMap, obj);

		if (masterGuid == null) {
			Guid topGuid = getTopGuid(guidMap, obj);
			if (topGuid == null) {
				throw new MissingKeyException();
			}
			return null;
		}

		try {
			// A lookup failure is logged and becomes null, the same result as for an object that
			// is not stored.
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),
					ex);
		}

		return null;
	}

	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
		try {
			// First search for matching Guid Alias
			Guid master = GuidAliasing.findMaster(guid);

			// No master alias means the GUID is not known at all, and the lookup stops before any
			// query runs.
			if (master == null) {
				log_
						.debug("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo not found : "
								+ guid);
				return null;
			}
			// The query uses the master GUID, not the one passed in, so an aliased GUID resolves
			// to its master's row.
			return getJdoByGuidInternal(master, ctx);
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"),
					ex);
		}
		return null;
	}

	protected static BaseJdo getJdoByGuidInternal(Guid guid,
			TopologyActionContext ctx) {
		try {
			// The version is concatenated into the filter as a number, and the GUID is bound as a
			// parameter. Only the row for ctx's version is considered.
			String filter = "guid_ == param1" + " && version_ == "
					+ ctx.getVersion();
			// Parameters are bound in declaration order, one list entry per declared parameter.
			List paramList = new Vector();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";

			// Example: ctx version 4 gives the filter guid_ == param1 && version_ == 4, with the
			// GUID's string form bound to param1.
			BaseJdo result = runQuerySingle(filter, paramDecl, paramList,
					OrganizationalEntityJdo.class, ctx.getPersistenceManager());
			if (result != null) {
				log_
						.debug("com.seldelor.platform.model.topology.process.OrganizationalEntity found : "
								+ guid);
				return result;
			} else {
				// A missing row is logged at debug level and gives null. A query failure below
				// gives the same null but is logged as an error.
				log_
						.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo not found - "
								+ filter);
				return null;
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"),
					ex);
		}
		return null;
	}

	public static BaseJdo findJdo(OrganizationalEntity obj, List guidMap,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {

		// Pending objects are matched by top GUID, while the store is queried by master GUID.
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// First check to see if the object we are looking for
		// has been previously persisted as part of this action.
		Set updatedJdos = updateMap.getJdos();
		// The first pending object whose GUID equals the top GUID wins, in the iteration order of
		// the Set that getJdos returns.
		Iterator iter = updatedJdos.iterator();
		// Pending objects of any class are matched here by GUID, not just OrganizationalEntityJdo.
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();
			try {
				// A pending object whose GUID is unset or malformed is logged and skipped, and the
				// scan continues with the next one.
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj
							+ " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
						ex);
			}
		}

		// See if a persistent object exists for this CDM
		// object.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// A null master GUID means obj is not stored yet.
		if (masterGuid == null) {
			return null;
		}

		// The store is consulted only when no pending object matched, and only for ctx's version.
		return getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * Locates a pending or stored object for obj by key attributes instead of a GUID list. A
	 * missing key is rethrown with the model class name as its message.
	 */
	public static BaseJdo findJdo(OrganizationalEntity obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		BaseJdo jdo = null;
		boolean missingKey = false;
		try {
			// findSpecificJdo checks pending objects by key attributes and then the store by
			// computed GUID. Only its MissingKeyException is intercepted here.
			jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}

		// See if this jdo matches with any other requirements
		if (missingKey) {
			throw new MissingKeyException(
					"com.seldelor.platform.model.topology.process.OrganizationalEntity");
		}
		return null;
	}

	/**
	 * Pending objects are checked by key attributes first, then the store by GUID. objKeys is
	 * cleared in finally on both return and exception.
	 */
	public static BaseJdo findSpecificJdo(OrganizationalEntity obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		Map objKeys = null;
		try {
			// See if jdo has already been persisted during this
			// transaction

			Set updatedJdos = updateMap.getJdos();

			// Keys are computed once and reused for every pending object. Resolving the
			// managingEntity key calls the three-argument findJdo on obj's managingEntity. The
			// lookup therefore walks up the managingEntity chain, one findSpecificJdo per level.
			objKeys = getJdoKeys(obj, ctx, updateMap);

			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo) iter.next();
				// Only pending objects of this class are compared, because sameJdo reads this
				// class's key fields.
				if (!(j instanceof OrganizationalEntityJdo)) {
					continue;
				}
				if (((OrganizationalEntityJdo) j).sameJdo(obj, objKeys, ctx,
						updateMap)) {
					return j;
				}
			}

			// See if jdo exists in datastore
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}

			return null;
		} finally {
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}

	/**
	 * Diagnostic lookup used when persistJdo cannot find its result. Key mismatches are logged
	 * through sameJdoTest.
	 */
	public static BaseJdo findJdoTest(OrganizationalEntity obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		BaseJdo jdo = null;

		jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}

		return null;
	}

	public static BaseJdo findSpecificJdoTest(OrganizationalEntity obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {

		// See if jdo has already been persisted during this
		// transaction

		Set updatedJdos = updateMap.getJdos();

		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();
			if (!(j instanceof OrganizationalEntity)) {
				continue;
			}
			// sameJdoTest logs an error for each key that differs, so a diagnostic call writes
			// entries for every mismatching pending object it passes.
			if (((OrganizationalEntityJdo) j).sameJdoTest(obj, ctx, updateMap)) {
				return j;
			}
		}

		// See if jdo exists in datastore
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}

		return null;

	}

	/**
	 * Matching rules: an equal globalName alone identifies the object. Otherwise managingEntity
	 * and entityName must both be present in objKeys and both equal. A key missing from objKeys
	 * counts as a mismatch. Values are read through findLatestValue, so updates already queued in
	 * updateMap for this object take part. Example: objKeys with no globalName, entityName "Sales"
	 * and managingEntity X match when this object's latest entityName is "Sales" and its latest
	 * managingEntity compares equal to X.
	 */
	public boolean sameJdo(OrganizationalEntity obj, Map objKeys,
			TopologyActionContext ctx, JdoUpdateMap updateMap) {

		boolean notSame = false;
		String objVal = null;
		String jdoVal = null;

		// The do/while(false) body runs once. The break gives an early exit out of a rule.
		do {
			if (notSame) {
				break;
			}

			notSame = false;
			if (objKeys.get("globalName") != null) {
				objVal = (String) objKeys.get("globalName");
				jdoVal = (String) findLatestValue(this, "globalName",
						this.globalName_, updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				// A missing globalName key does not count against the object. It only sends
				// matching on to the second rule.
				notSame = true;
			}
		} while (false);
		// A matching globalName identifies the same object.

		if (!notSame) {
			return true;
		}

		// Otherwise managingEntity and entityName must both match.
		notSame = false;
		BaseJdo bjdoVal = null;
		BaseJdo bjobjVal = null;
		do {
			if (notSame) {
				break;
			}

			notSame = false;
			if (objKeys.get("managingEntity") != null) {
				// The key holds the BaseJdo already resolved for obj's managingEntity. Both sides
				// of jdoCompare are therefore persistent objects rather than model objects.
				bjobjVal = (BaseJdo) objKeys.get("managingEntity");
				bjdoVal = (BaseJdo) findLatestValue(this, "managingEntity",
						this.managingEntity_, updateMap);

				if (!jdoCompare(bjobjVal, bjdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		} while (false);

		// Runs only when managingEntity matched, since both parts of the second rule must hold.
		do {
			if (notSame) {
				break;
			}

			notSame = false;
			if (objKeys.get("entityName") != null) {
				objVal = (String) objKeys.get("entityName");
				jdoVal = (String) findLatestValue(this, "entityName",
						this.entityName_, updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		} while (false);

		if (!notSame) {
			return true;
		}

		return false;
	}

	/*
	 * sameJdoTest
	 * 
	 * Tests to see whether an acceptable instance of this class exists with the
	 * same user provided ID values as obj. If so, this method returns true. This
	 * method is used for debugging only.
	 */
	public boolean sameJdoTest(OrganizationalEntity obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {

		boolean notSame = false;

		String objVal;
		String jdoVal;

		do {
			if (notSame) {
				break;
			}

			notSame = false;
			try {
				// Unlike sameJdo, an attribute that obj lacks leaves notSame false. With no
				// globalName on obj, this method returns true before the other keys are checked.
				if (obj.hasGlobalName()) {
					// obj is read directly here rather than through a key map, so the value is
					// purified with the same 192 limit that getJdoKeys applies.
					objVal = purifyString(obj.getGlobalName(), 192);
					jdoVal = (String) findLatestValue(this, "globalName",
							this.globalName_, updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						// Each mismatch is logged with a new Exception so the calling stack is
						// recorded.
						log_
								.error(
										TopomgrLocalizedMessages
												.getFormattedString(
														"Jdo.E.8",
														new Object[] {
																"com.seldelor.platform.model.topology.process.OrganizationalEntity",
																jdoVal, objVal }),
										new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				// A has-then-get failure is reported twice, once with the exception and once
				// naming the attribute, and it counts as a mismatch.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
				log_
						.error(
								TopomgrLocalizedMessages
										.getFormattedString(
												"Jdo.E.9",
												new Object[] {
														"com.seldelor.platform.model.topology.process.OrganizationalEntity",
														"globalName" }),
								new Exception());
				notSame = true;
			}
		} while (false);

		if (!notSame) {
			return true;
		}

		notSame = false;
		BaseJdo objBValue;
		BaseJdo jdoBValue;
		do {
			if (notSame) {
				break;
			}

			notSame = false;
			try {
				if (obj.hasManagingEntity()) {
					// The three-argument findJdo may throw MissingKeyException, which leaves this
					// method. Only AttributeNotSetException is caught in this block.
					objBValue = findJdo(obj.getManagingEntity(), ctx, updateMap);
					jdoBValue = (BaseJdo) findLatestValue(this,
							"managingEntity", this.managingEntity_, updateMap);
					if (!jdoCompare(objBValue, jdoBValue)) {
						notSame = true;
						log_
								.error(
										TopomgrLocalizedMessages
												.getFormattedString(
														"Jdo.E.8",
														new Object[] {
																"com.seldelor.platform.model.topology.process.OrganizationalEntity",
																jdoBValue,
																objBValue }),
										new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
				log_
						.error(
								TopomgrLocalizedMessages
										.getFormattedString(
												"Jdo.E.9",
												new Object[] {
														"com.seldelor.platform.model.topology.process.OrganizationalEntity",
														"managingEntity" }),
								new Exception());
				notSame = true;
			}
		} while (false);

		try {
			// Checked only when managingEntity did not fail. Example: an obj whose globalName
			// differs and which has no managingEntity reaches this check, so entityName alone
			// decides.
			if (!notSame && obj.hasEntityName()) {
				objVal = purifyString(obj.getEntityName(), 192);
				jdoVal = (String) findLatestValue(this, "entityName",
						this.entityName_, updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.8", new Object[] {
									"com.seldelor.platform.model.topology.process.OrganizationalEntity",
									jdoVal, objVal }), new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
			log_
					.error(
							TopomgrLocalizedMessages
									.getFormattedString(
											"Jdo.E.9",
											new Object[] {
													"com.seldelor.platform.model.topology.process.OrganizationalEntity",
													"entityName" }),
							new Exception());
			notSame = true;
		}

		if (!notSame) {
			return true;
		}

		return false;
	}

	/*
	 * getJdoKeys
	 * 
	 * Returns Map containing keys for obj. Used to find previously existing duplicate.
	 */
	public static Map getJdoKeys(OrganizationalEntity obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// String keys are purified with the same 192 limit that updateJdoByObj applies before
		// storing. The managingEntity key holds the resolved BaseJdo, which is null when none is
		// found, and sameJdo treats null as absent. A MissingKeyException for it is logged and the
		// key is omitted.
		Map keys = new HashMap(13);

		try {
			if (obj.hasGlobalName()) {
				keys.put("globalName", purifyString(obj.getGlobalName(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
			log_
					.error(
							TopomgrLocalizedMessages
									.getFormattedString(
											"Jdo.E.9",
											new Object[] {
													"com.seldelor.platform.model.topology.process.OrganizationalEntity",
													"globalName" }),
							new Exception());
		}

		try {
			if (obj.hasManagingEntity()) {
				keys.put("managingEntity", findJdo(obj.getManagingEntity(),
						ctx, updateMap));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
			log_
					.error(
							TopomgrLocalizedMessages
									.getFormattedString(
											"Jdo.E.9",
											new Object[] {
													"com.seldelor.platform.model.topology.process.OrganizationalEntity",
													"managingEntity" }),
							new Exception());
		} catch (MissingKeyException mkex) {
			// A missing key on the managing entity is logged once, without the second message the
			// other catches add, and the key is left out.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					mkex);
		}

		try {
			if (obj.hasEntityName()) {
				keys.put("entityName", purifyString(obj.getEntityName(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
			log_
					.error(
							TopomgrLocalizedMessages
									.getFormattedString(
											"Jdo.E.9",
											new Object[] {
													"com.seldelor.platform.model.topology.process.OrganizationalEntity",
													"entityName" }),
							new Exception());
		}

		// Example: an obj with entityName "Sales" and neither globalName nor managingEntity gives
		// a one-entry map. sameJdo can never match that map, because its second rule also needs
		// managingEntity.
		return keys;
	}

	/**
	 * Uses the same rules as sameJdo, but reads this object's fields directly without pending
	 * updates. managingEntity is compared recursively with similarJdo, so the whole managingEntity
	 * chain is followed. A null obj is never similar.
	 */
	public boolean similarJdo(OrganizationalEntityJdo obj) {
		// check to see if obj could be the same as this
		if (obj == null) {
			return false;
		}

		boolean notSimilar = false;

		do {
			if (notSimilar) {
				break;
			}

			notSimilar = false;
			if (globalName_ != null && obj.globalName_ != null) {
				// Plain String.equals on the two stored fields, without purifying and without
				// stringCompare.
				if (!globalName_.equals(obj.globalName_)) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		} while (false);
		// A matching globalName makes the objects similar.

		if (!notSimilar) {
			return true;
		}

		// Otherwise managingEntity and entityName must both match.
		notSimilar = false;
		do {
			if (notSimilar) {
				break;
			}

			notSimilar = false;
			if (managingEntity_ != null && obj.managingEntity_ != null) {
				// The recursion ends at the first level where both globalNames match, which gives
				// true. It also ends where either side lacks a managingEntity, which gives false.
				if (!managingEntity_.similarJdo(obj.managingEntity_)) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		} while (false);
		do {
			if (notSimilar) {
				break;
			}

			notSimilar = false;
			// Both entityNames must be set and equal, so a null on either side fails the second
			// rule.
			if (entityName_ != null && obj.entityName_ != null) {
				if (!entityName_.equals(obj.entityName_)) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		} while (false);
		if (!notSimilar) {
			return true;
		}

		return false;
	}

	/**
	 * Queues into updateMap every change obj brings for this object. globalName, managingEntity
	 * and entityName come first, then obj is marked processed, then the remaining attributes
	 * follow.
	 */
	public void updateJdoByObj(OrganizationalEntity obj, List guidMap,
			TopologyActionContext ctx, Set processedObjs,
			JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow,
			boolean overwrite) throws MissingKeyException {

		// processedObjs keeps an object from being applied twice in one action, since the manager
		// and managingEntity references can lead back here.
		if (processedObjs.contains(obj)) {
			// We have previously processed this object, so the necessary
			// actions have already been applied to the action.
			return;
		}

		BaseJdo bj;

		// The inner catches handle only AttributeNotSetException. A MissingKeyException from
		// persistOther, or a ClassCastException from casting its result, reaches the outer catch
		// and ends the method. Updates queued before that point stay in updateMap.
		try {
			// Get the bidi info from this jdo, or the request context
			String bidiFormat = null;

			// A bidi format on this jdo takes precedence over the request's. With neither set, the
			// default "ILYNN" is used.
			if (hasBidiFormat()) {
				bidiFormat = getBidiFormat();
			} else {
				bidiFormat = ctx.getRequestContext().getBidiFormat();
			}

			if (bidiFormat == null) {
				// Example: with no format stored on this object and a null request format, "ILYNN"
				// is used. A format stored on this object always wins over the request's.
				bidiFormat = "ILYNN";
			}

			// The transformation decision uses the request's flag, read before obj's flag is set
			// to 3. Strings are transformed only when that request flag is not 3.
			int bidiFlag = ctx.getRequestContext().getBidiFlag();

			// obj itself is modified here: it gets the chosen format and flag 3. Whenever the
			// stored bidiFormat and bidiFlag are written below, they come from these values.
			obj.setBidiFormat(bidiFormat);
			obj.setBidiFlag(3);

			String disAttr = "";

			try {
				String strVal;
				// Each attribute is queued only when obj has it and the stored field is unset or
				// overwrite is true. An exception from one attribute skips just that attribute.
				if (obj.hasGlobalName() && (globalName_ == null || overwrite)) {
					// This is the same purify limit that getJdoKeys and sameJdoTest apply. Without
					// a bidi transformation, a globalName stored here therefore compares equal to
					// the key computed later for the same input.
					strVal = purifyString(obj.getGlobalName(), 192);

					// Perform BiDi Transformation
					if ((obj.hasBidiFormat())
							&& (bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + disAttr + "globalName");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj
								.getBidiFormat(), null);
					}

					updateMap.add(this, new JdoPrimitiveUpdate(this,
							"globalName", strVal));

					// updateNow also writes the field at once. The callers in this class pass
					// false, so fields change only when updateMap is applied.
					if (updateNow == true) {
						this.globalName_ = strVal;
					}
				}
			} catch (AttributeNotSetException ex) {
				// Do not update the value
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
			}

			try {
				// persistOther receives the same guidMap, processedObjs, updateMap and
				// stknGuidMap. The referenced entity therefore joins this action's single write,
				// and its source token is recorded too.
				if (obj.hasManagingEntity()) {
					// persistOther runs even when overwrite is false, so the referenced entity is
					// always persisted. Only the reference itself depends on overwrite.
					bj = (OrganizationalEntityJdo) persistOther(
							obj.getManagingEntity(), guidMap, ctx,
							processedObjs, updateMap, stknGuidMap);

					// Example: stored managingEntity A, obj naming B and overwrite false leave A
					// in place, even though B has already been persisted by the call above.
					if (managingEntity_ == null || overwrite) {
						// The reference is queued with Federates as its relation class.
						updateMap
								.add(this, new JdoObjectUpdate(this,
										"managingEntity", bj, false,
										Federates.class, true));

						if (updateNow == true) {
							this.managingEntity_ = (OrganizationalEntityJdo) bj;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				// Just don't update the value

				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
			}

			try {
				String strVal;
				if (obj.hasEntityName() && (entityName_ == null || overwrite)) {
					strVal = purifyString(obj.getEntityName(), 192);

					// Perform BiDi Transformation
					if ((obj.hasBidiFormat())
							&& (bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + disAttr + "entityName");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj
								.getBidiFormat(), null);
					}

					updateMap.add(this, new JdoPrimitiveUpdate(this,
							"entityName", strVal));

					if (updateNow == true) {
						this.entityName_ = strVal;
					}
				}
			} catch (AttributeNotSetException ex) {
				// Do not update the value
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
			}

			// Add this object to the set of processed objs.
			processedObjs.add(obj);

			// From here on obj is in processedObjs. A manager chain that leads back to obj
			// therefore returns at the check at the top of this method.
			String strVal;
			try {
				if (obj.hasBusinessCategory()
						&& (businessCategory_ == null || overwrite)) {
					// Same pattern as the key attributes: purify to 192, transform when the
					// request flag allows, queue, and write the field only when updateNow is set.
					strVal = purifyString(obj.getBusinessCategory(), 192);

					// Perform BiDi Transformation
					if ((obj.hasBidiFormat())
							&& (bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + disAttr
								+ "businessCategory");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj
								.getBidiFormat(), null);
					}

					updateMap.add(this, new JdoPrimitiveUpdate(this,
							"businessCategory", strVal));

					if (updateNow == true) {
						this.businessCategory_ = strVal;
					}
				}
			} catch (AttributeNotSetException ex) {
				// Do not update the value
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
			}

			try {
				if (obj.hasManager()) {
					bj = (OrganizationalEntityJdo) persistOther(
							obj.getManager(), guidMap, ctx,
							processedObjs, updateMap, stknGuidMap);

					// Example: with manager unset on this object, the reference is queued even
					// when overwrite is false, because a null field always accepts the incoming
					// value.
					if (manager_ == null || overwrite) {
						// The reference is queued with Manages as its relation class.
						updateMap
								.add(
										this,
										new JdoObjectUpdate(
												this,
												"manager",
												bj,
												false,
												Manages.class,
												true));

						if (updateNow == true) {
							this.manager_ = (OrganizationalEntityJdo) bj;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				// Just don't update the value

				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
			}

			try {
				// Example: stored pager "123", incoming "456" and overwrite false queue nothing
				// and keep "123". With overwrite true, the purified "456" is queued.
				if (obj.hasPager() && (pager_ == null || overwrite)) {
					strVal = purifyString(obj.getPager(), 192);

					// Perform BiDi Transformation
					if ((obj.hasBidiFormat())
							&& (bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + disAttr + "pager");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj
								.getBidiFormat(), null);
					}

					updateMap.add(this, new JdoPrimitiveUpdate(this, "pager",
							strVal));

					if (updateNow == true) {
						this.pager_ = strVal;
					}
				}
			} catch (AttributeNotSetException ex) {
				// Do not update the value
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
			}

			try {
				if (obj.hasWorkPhone() && (workPhone_ == null || overwrite)) {
					strVal = purifyString(obj.getWorkPhone(), 192);

					// Perform BiDi Transformation
					if ((obj.hasBidiFormat())
							&& (bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + disAttr + "workPhone");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj
								.getBidiFormat(), null);
					}

					updateMap.add(this, new JdoPrimitiveUpdate(this, "workPhone",
							strVal));

					if (updateNow == true) {
						this.workPhone_ = strVal;
					}
				}
			} catch (AttributeNotSetException ex) {
				// Do not update the value
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
			}

			try {
				if (obj.hasMobilePhone() && (mobilePhone_ == null || overwrite)) {
					strVal = purifyString(obj.getMobilePhone(), 192);

					// Perform BiDi Transformation
					if ((obj.hasBidiFormat())
							&& (bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + disAttr + "mobilePhone");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj
								.getBidiFormat(), null);
					}

					updateMap.add(this, new JdoPrimitiveUpdate(this,
							"mobilePhone", strVal));

					if (updateNow == true) {
						this.mobilePhone_ = strVal;
					}
				}
			} catch (AttributeNotSetException ex) {
				// Do not update the value
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
			}

			try {
				// type, bidiFlag and adminState are stored without purifying or bidi
				// transformation.
				if (obj.hasType() && (type_ == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "type",
							new Integer(obj.getType())));

					if (updateNow == true) {
						this.type_ = new Integer(obj.getType());
					}
				}
			} catch (AttributeNotSetException ex) {
				// Do not update the value
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
			}

			try {
				if (obj.hasTitle() && (title_ == null || overwrite)) {
					strVal = purifyString(obj.getTitle(), 192);

					// Perform BiDi Transformation
					if ((obj.hasBidiFormat())
							&& (bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + disAttr + "title");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj
								.getBidiFormat(), null);
					}

					updateMap.add(this, new JdoPrimitiveUpdate(this, "title",
							strVal));

					if (updateNow == true) {
						this.title_ = strVal;
					}
				}
			} catch (AttributeNotSetException ex) {
				// Do not update the value
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
			}

			try {
				// URL is handled as plain text like the other strings: it is purified and possibly
				// transformed, and its form is not checked.
				if (obj.hasURL() && (URL_ == null || overwrite)) {
					strVal = purifyString(obj.getURL(), 192);

					// Perform BiDi Transformation
					if ((obj.hasBidiFormat())
							&& (bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + disAttr + "URL");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj
								.getBidiFormat(), null);
					}

					updateMap.add(this, new JdoPrimitiveUpdate(this, "URL",
							strVal));

					if (updateNow == true) {
						this.URL_ = strVal;
					}
				}
			} catch (AttributeNotSetException ex) {
				// Do not update the value
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
			}

			try {
				if (obj.hasEmail() && (email_ == null || overwrite)) {
					strVal = purifyString(obj.getEmail(), 192);

					// Perform BiDi Transformation
					if ((obj.hasBidiFormat())
							&& (bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + disAttr + "email");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj
								.getBidiFormat(), null);
					}

					updateMap.add(this, new JdoPrimitiveUpdate(this, "email",
							strVal));

					if (updateNow == true) {
						this.email_ = strVal;
					}
				}
			} catch (AttributeNotSetException ex) {
				// Do not update the value
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
			}

			try {
				if (obj.hasNote() && (note_ == null || overwrite)) {
					strVal = purifyString(obj.getNote(), 192);

					// Perform BiDi Transformation
					if ((obj.hasBidiFormat())
							&& (bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + disAttr + "note");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj
								.getBidiFormat(), null);
					}

					updateMap.add(this, new JdoPrimitiveUpdate(this, "note",
							strVal));

					if (updateNow == true) {
						this.note_ = strVal;
					}
				}
			} catch (AttributeNotSetException ex) {
				// Do not update the value
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
			}

			try {
				if (obj.hasName() && (name_ == null || overwrite)) {
					// name is a plain attribute, separate from entityName and displayName, and
					// plays no part in matching.
					strVal = purifyString(obj.getName(), 192);

					// Perform BiDi Transformation
					if ((obj.hasBidiFormat())
							&& (bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + disAttr + "name");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj
								.getBidiFormat(), null);
					}

					updateMap.add(this, new JdoPrimitiveUpdate(this, "name",
							strVal));

					if (updateNow == true) {
						this.name_ = strVal;
					}
				}
			} catch (AttributeNotSetException ex) {
				// Do not update the value
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
			}

			try {
				if (obj.hasFax() && (fax_ == null || overwrite)) {
					strVal = purifyString(obj.getFax(), 192);

					// Perform BiDi Transformation
					if ((obj.hasBidiFormat())
							&& (bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + disAttr + "fax");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj
								.getBidiFormat(), null);
					}

					updateMap.add(this, new JdoPrimitiveUpdate(this, "fax",
							strVal));

					if (updateNow == true) {
						this.fax_ = strVal;
					}
				}
			} catch (AttributeNotSetException ex) {
				// Do not update the value
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
			}

			try {
				if (obj.hasManagedSystemName()
						&& (managedSystemName_ == null || overwrite)) {
					// managedSystemName is stored as text only and is not resolved to any other
					// object.
					strVal = purifyString(obj.getManagedSystemName(), 192);

					// Perform BiDi Transformation
					if ((obj.hasBidiFormat())
							&& (bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + disAttr
								+ "managedSystemName");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj
								.getBidiFormat(), null);
					}

					updateMap.add(this, new JdoPrimitiveUpdate(this,
							"managedSystemName", strVal));

					if (updateNow == true) {
						this.managedSystemName_ = strVal;
					}
				}
			} catch (AttributeNotSetException ex) {
				// Do not update the value
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
			}

			try {
				if (obj.hasContextIp() && (contextIp_ == null || overwrite)) {
					// For an object built by the constructor, this field holds the request's
					// contextIp when that was non-null. obj's value then replaces it only under
					// overwrite, which persistJdo passes as true for new objects.
					strVal = purifyString(obj.getContextIp(), 192);

					// Perform BiDi Transformation
					if ((obj.hasBidiFormat())
							&& (bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + disAttr + "contextIp");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj
								.getBidiFormat(), null);
					}

					updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp",
							strVal));

					if (updateNow == true) {
						this.contextIp_ = strVal;
					}
				}
			} catch (AttributeNotSetException ex) {
				// Do not update the value
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
			}

			try {
				// objectType is written whenever obj has it, regardless of overwrite, and is
				// neither purified nor transformed. A failure here is not logged.
				if (obj.hasObjectType()) {
					updateMap.add(this, new JdoPrimitiveUpdate(this,
							"objectType", obj.getObjectType()));

					if (updateNow == true) {
						this.objectType_ = obj.getObjectType();
					}
				}
			} catch (AttributeNotSetException ex) {
				// Do not update the value
			}

			try {
				// When the request's flag is not 3, the bidiFormat value itself goes through the
				// transformation.
				if (obj.hasBidiFormat() && (bidiFormat_ == null || overwrite)) {
					strVal = purifyString(obj.getBidiFormat(), 192);

					// Perform BiDi Transformation
					if ((obj.hasBidiFormat())
							&& (bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + disAttr + "bidiFormat");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj
								.getBidiFormat(), null);
					}

					updateMap.add(this, new JdoPrimitiveUpdate(this,
							"bidiFormat", strVal));

					if (updateNow == true) {
						this.bidiFormat_ = strVal;
					}
				}
			} catch (AttributeNotSetException ex) {
				// Do not update the value
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
			}

			try {
				if (obj.hasCDMSource() && (CDMSource_ == null || overwrite)) {
					// CDMSource is a plain string attribute, distinct from cmdbSource. cmdbSource
					// holds a GUID and is not written anywhere in this method.
					strVal = purifyString(obj.getCDMSource(), 192);

					// Perform BiDi Transformation
					if ((obj.hasBidiFormat())
							&& (bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + disAttr + "CDMSource");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj
								.getBidiFormat(), null);
					}

					updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource",
							strVal));

					if (updateNow == true) {
						this.CDMSource_ = strVal;
					}
				}
			} catch (AttributeNotSetException ex) {
				// Do not update the value
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
			}

			try {
				if (obj.hasLabel() && (label_ == null || overwrite)) {
					// label is independent of displayName. Neither getDisplayName nor
					// generateDisplayName reads it.
					strVal = purifyString(obj.getLabel(), 192);

					// Perform BiDi Transformation
					if ((obj.hasBidiFormat())
							&& (bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + disAttr + "label");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj
								.getBidiFormat(), null);
					}

					updateMap.add(this, new JdoPrimitiveUpdate(this, "label",
							strVal));

					if (updateNow == true) {
						this.label_ = strVal;
					}
				}
			} catch (AttributeNotSetException ex) {
				// Do not update the value
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
			}

			try {
				if (obj.hasBidiFlag() && (bidiFlag_ == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag",
							new Integer(obj.getBidiFlag())));

					if (updateNow == true) {
						this.bidiFlag_ = new Integer(obj.getBidiFlag());
					}
				}
			} catch (AttributeNotSetException ex) {
				// Do not update the value
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
			}

			try {
				if (obj.hasDescription() && (description_ == null || overwrite)) {
					// description goes through purifyBlob instead of the 192 limit.
					strVal = purifyBlob(obj.getDescription());

					// Perform BiDi Transformation
					if ((obj.hasBidiFormat())
							&& (bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + disAttr + "description");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj
								.getBidiFormat(), null);
					}

					updateMap.add(this, new JdoPrimitiveUpdate(this, "description",
							strVal));

					if (updateNow == true) {
						this.description_ = strVal;
					}
				}
			} catch (AttributeNotSetException ex) {
				// Do not update the value
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
			}

			try {
				if (obj.hasAdminState() && (adminState_ == null || overwrite)) {
					// adminState follows the overwrite rule like the other attributes, unlike
					// objectType, which is queued whenever obj has it.
					updateMap.add(this, new JdoPrimitiveUpdate(this,
							"adminState", new Integer(obj.getAdminState())));

					if (updateNow == true) {
						this.adminState_ = new Integer(obj.getAdminState());
					}
				}
			} catch (AttributeNotSetException ex) {
				// Do not update the value
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
			}

			try {
				if (obj.hasSourceToken() && (sourceToken_ == null || overwrite)) {
					// The stored token is purified and possibly transformed, while stknGuidMap
					// holds obj's raw token, so the two can differ.
					strVal = purifyString(obj.getSourceToken(), 192);

					// Perform BiDi Transformation
					if ((obj.hasBidiFormat())
							&& (bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + disAttr + "sourceToken");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj
								.getBidiFormat(), null);
					}

					updateMap.add(this, new JdoPrimitiveUpdate(this,
							"sourceToken", strVal));

					if (updateNow == true) {
						this.sourceToken_ = strVal;
					}
				}
			} catch (AttributeNotSetException ex) {
				// Do not update the value
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
			}

		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),
					ex);
			// Every failure leaves as MissingKeyException. Other exception types are wrapped with
			// the generic message and lose their type.
			if (ex instanceof MissingKeyException) {
				// A MissingKeyException keeps its own message, so a key failure in a referenced
				// entity reaches the caller unchanged.
				throw (MissingKeyException) ex;
			} else {
				throw new MissingKeyException(TopomgrLocalizedMessages
						.getString("Jdo.E.3"));
			}
		}
	}

	/**
	 * Copies only non-null fields into copyToJdo, so the target keeps its constructor values
	 * wherever the source field is null. pk, version, runId, priority, deleted and cmdbSource are
	 * not copied. A target of another class is logged and left unchanged.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

		if (!(copyToJdo instanceof OrganizationalEntityJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		OrganizationalEntityJdo jdo = (OrganizationalEntityJdo) copyToJdo;
		try {
			// We can't copy pk since the new class will have a different pk

			if (globalName_ != null) {
				jdo.globalName_ = globalName_;
			}

			if (managingEntity_ != null) {
				// managingEntity goes through checkForMorphTarget, so it points at the replacement
				// if that entity was morphed in this update. So does manager.
				jdo.managingEntity_ = (OrganizationalEntityJdo) updateMap
						.checkForMorphTarget(managingEntity_);
			}

			if (entityName_ != null) {
				jdo.entityName_ = entityName_;
			}

			if (businessCategory_ != null) {
				jdo.businessCategory_ = businessCategory_;
			}

			if (manager_ != null) {
				jdo.manager_ = (OrganizationalEntityJdo) updateMap.checkForMorphTarget(manager_);
			}

			if (pager_ != null) {
				jdo.pager_ = pager_;
			}

			if (workPhone_ != null) {
				jdo.workPhone_ = workPhone_;
			}

			if (mobilePhone_ != null) {
				jdo.mobilePhone_ = mobilePhone_;
			}

			if (type_ != null) {
				jdo.type_ = type_;
			}

			if (title_ != null) {
				jdo.title_ = title_;
			}

			if (URL_ != null) {
				jdo.URL_ = URL_;
			}

			if (email_ != null) {
				jdo.email_ = email_;
			}

			if (note_ != null) {
				jdo.note_ = note_;
			}

			if (name_ != null) {
				jdo.name_ = name_;
			}

			if (fax_ != null) {
				jdo.fax_ = fax_;
			}

			if (managedSystemName_ != null) {
				jdo.managedSystemName_ = managedSystemName_;
			}

			if (cmdbSource_ != null) {
				// A set cmdbSource is carried over as well.
				jdo.cmdbSource_ = cmdbSource_;
			}

			if (contextIp_ != null) {
				jdo.contextIp_ = contextIp_;
			}

			// Creator and last modifier come from the source. They replace the values the target's
			// constructor took from the current session.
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

			// guid is copied too. When the target was built with the same GUID, this leaves it
			// unchanged.
			if (guid_ != null) {
				jdo.guid_ = guid_;
			}

			if (adminState_ != null) {
				jdo.adminState_ = adminState_;
			}

			// The source's modification time replaces the target's construction time, so copying
			// by itself does not advance it.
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
			// Copying stops at the first exception, and the target keeps whatever was copied up to
			// that point.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),
					ex);
		}

	}	
	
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

	/**
	 * Restore this object by clearing its deleted flag.
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		// Only flips the in-memory flag. Nothing is queued in an update map.
		this.undelete();
	}

	/**
	 * Compare this object against another object that may be the same type but
	 * possibly a newer/older version.
	 * 
	 * @param o
	 *            The object with which to compare.
	 * @param includeDynamic
	 *            If set to true, then attributes whose value can change are
	 *            included in the comparison.
	 * @param includeDeep
	 *            If set to true, then any reference contained in this object
	 *            that refers to another object should be checked for differences
	 *            as well.
	 * @return The difference in the data between the two objects.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
			boolean includeDeep) {
		// Each top-level comparison starts with an empty refMap, so pairs seen in an earlier call
		// do not suppress results.
		return compareJdo(o, includeDynamic, includeDeep,
				new TwoDimensionalMap());
	}

	/**
	 * refMap records each (this, o) pair. A pair seen before returns an empty result, which ends
	 * cycles through manager and managingEntity.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// reference map is used to eliminate short-cycles
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}

		ObjectCompareResults results = new ObjectCompareResults(this, o);
		// The result is registered before any nested comparison, so a cycle back to this pair hits
		// the check above instead of recursing again.
		refMap.put(this, o, results);

		OrganizationalEntityJdo obj;

		try {
			// An o of another class gives an empty result, the same as finding no difference.
			obj = (OrganizationalEntityJdo) o;
		} catch (Exception ex) {
			// Objects are entirely different
			return results;
		}

		// For each field, unset here but set in o is an addition, the reverse is a removal, and
		// both set but unequal is a difference. contextIp, objectType, CDMSource, cmdbSource,
		// displayName, version and deleted are not compared.
		if (this.businessCategory_ != null || obj.businessCategory_ != null) {
			if (this.businessCategory_ == null) {
				// Addition
				results.addNestedResults("businessCategory",
						new PrimitiveCompareResults(null, obj.businessCategory_));
			} else if (obj.businessCategory_ == null) {
				// Removal
				results.addNestedResults("businessCategory",
						new PrimitiveCompareResults(this.businessCategory_, null));
			} else if (!this.businessCategory_.equals(obj.businessCategory_)) {
				// Difference
				log_
						.debug("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo - Diff = businessCategory");
				results.addNestedResults("businessCategory",
						new PrimitiveCompareResults(this.businessCategory_,
								obj.businessCategory_));
			}
		}

		if (this.globalName_ != null || obj.globalName_ != null) {
			if (this.globalName_ == null) {
				// Addition
				results.addNestedResults("globalName", new PrimitiveCompareResults(
						null, obj.globalName_));
			} else if (obj.globalName_ == null) {
				// Removal
				results.addNestedResults("globalName", new PrimitiveCompareResults(
						this.globalName_, null));
			} else if (!this.globalName_.equals(obj.globalName_)) {
				// Difference
				log_
						.debug("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo - Diff = globalName");
				results.addNestedResults("globalName", new PrimitiveCompareResults(
						this.globalName_, obj.globalName_));
			}
		}

		// References are compared by recursing into compareJdo on the referenced objects. A
		// difference is reported only when their own fields differ, not merely because they are
		// distinct objects.
		if (this.manager_ == null && obj.manager_ != null) {
			// Addition
			log_
					.debug("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo - Diff = manager");
			results.addNestedResults("manager", new ObjectCompareResults(null,
					obj.manager_));
		} else if (this.manager_ != null && obj.manager_ == null) {
			// Removal
			log_
					.debug("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo - Diff = manager");
			results.addNestedResults("manager", new ObjectCompareResults(
					this.manager_, null));
		} else if (this.manager_ != null || obj.manager_ != null) {
			// Reached only when both references are set, and the nested result is added only when
			// it is non-empty.
			ObjectCompareResults r = this.manager_.compareJdo(obj.manager_,
					includeDynamic, includeDeep, refMap);
			if (!r.isEmpty()) {
				results.addNestedResults("manager", r);
			}
		}

		if (this.entityName_ != null || obj.entityName_ != null) {
			if (this.entityName_ == null) {
				// Addition
				results.addNestedResults("entityName", new PrimitiveCompareResults(
						null, obj.entityName_));
			} else if (obj.entityName_ == null) {
				// Removal
				results.addNestedResults("entityName", new PrimitiveCompareResults(
						this.entityName_, null));
			} else if (!this.entityName_.equals(obj.entityName_)) {
				// Difference
				log_
						.debug("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo - Diff = entityName");
				results.addNestedResults("entityName", new PrimitiveCompareResults(
						this.entityName_, obj.entityName_));
			}
		}

		if (this.managingEntity_ == null && obj.managingEntity_ != null) {
			// Addition
			log_
					.debug("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo - Diff = managingEntity");
			results.addNestedResults("managingEntity", new ObjectCompareResults(
					null, obj.managingEntity_));
		} else if (this.managingEntity_ != null && obj.managingEntity_ == null) {
			// Removal
			log_
					.debug("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo - Diff = managingEntity");
			results.addNestedResults("managingEntity", new ObjectCompareResults(
					this.managingEntity_, null));
		} else if (this.managingEntity_ != null || obj.managingEntity_ != null) {
			ObjectCompareResults r = this.managingEntity_.compareJdo(
					obj.managingEntity_, includeDynamic, includeDeep, refMap);
			if (!r.isEmpty()) {
				results.addNestedResults("managingEntity", r);
			}
		}

		if (this.pager_ != null || obj.pager_ != null) {
			if (this.pager_ == null) {
				// Addition
				results.addNestedResults("pager", new PrimitiveCompareResults(null,
						obj.pager_));
			} else if (obj.pager_ == null) {
				// Removal
				results.addNestedResults("pager", new PrimitiveCompareResults(
						this.pager_, null));
			} else if (!this.pager_.equals(obj.pager_)) {
				// Difference
				log_
						.debug("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo - Diff = pager");
				results.addNestedResults("pager", new PrimitiveCompareResults(
						this.pager_, obj.pager_));
			}
		}

		if (this.workPhone_ != null || obj.workPhone_ != null) {
			if (this.workPhone_ == null) {
				// Addition
				results.addNestedResults("workPhone", new PrimitiveCompareResults(
						null, obj.workPhone_));
			} else if (obj.workPhone_ == null) {
				// Removal
				results.addNestedResults("workPhone", new PrimitiveCompareResults(
						this.workPhone_, null));
			} else if (!this.workPhone_.equals(obj.workPhone_)) {
				// Difference
				log_
						.debug("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo - Diff = workPhone");
				results.addNestedResults("workPhone", new PrimitiveCompareResults(
						this.workPhone_, obj.workPhone_));
			}
		}

		if (this.mobilePhone_ != null || obj.mobilePhone_ != null) {
			if (this.mobilePhone_ == null) {
				// Addition
				results.addNestedResults("mobilePhone", new PrimitiveCompareResults(
						null, obj.mobilePhone_));
			} else if (obj.mobilePhone_ == null) {
				// Removal
				results.addNestedResults("mobilePhone", new PrimitiveCompareResults(
						this.mobilePhone_, null));
			} else if (!this.mobilePhone_.equals(obj.mobilePhone_)) {
				// Difference
				log_
						.debug("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo - Diff = mobilePhone");
				results.addNestedResults("mobilePhone", new PrimitiveCompareResults(
						this.mobilePhone_, obj.mobilePhone_));
			}
		}

		// Integer values compare with equals, so two separately boxed 3s are equal.
		if (this.type_ != null || obj.type_ != null) {
			if (this.type_ == null) {
				// Addition
				results.addNestedResults("type", new PrimitiveCompareResults(null,
						obj.type_));
			} else if (obj.type_ == null) {
				// Removal
				results.addNestedResults("type", new PrimitiveCompareResults(
						this.type_, null));
			} else if (!this.type_.equals(obj.type_)) {
				// Difference
				log_
						.debug("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo - Diff = type");
				results.addNestedResults("type", new PrimitiveCompareResults(
						this.type_, obj.type_));
			}
		}

		if (this.title_ != null || obj.title_ != null) {
			if (this.title_ == null) {
				// Addition
				results.addNestedResults("title", new PrimitiveCompareResults(null,
						obj.title_));
			} else if (obj.title_ == null) {
				// Removal
				results.addNestedResults("title", new PrimitiveCompareResults(
						this.title_, null));
			} else if (!this.title_.equals(obj.title_)) {
				// Difference
				log_
						.debug("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo - Diff = title");
				results.addNestedResults("title", new PrimitiveCompareResults(
						this.title_, obj.title_));
			}
		}

		if (this.URL_ != null || obj.URL_ != null) {
			if (this.URL_ == null) {
				// Addition
				results.addNestedResults("URL", new PrimitiveCompareResults(null,
						obj.URL_));
			} else if (obj.URL_ == null) {
				// Removal
				results.addNestedResults("URL", new PrimitiveCompareResults(
						this.URL_, null));
			} else if (!this.URL_.equals(obj.URL_)) {
				// Difference
				log_
						.debug("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo - Diff = URL");
				results.addNestedResults("URL", new PrimitiveCompareResults(
						this.URL_, obj.URL_));
			}
		}

		if (this.email_ != null || obj.email_ != null) {
			if (this.email_ == null) {
				// Addition
				results.addNestedResults("email", new PrimitiveCompareResults(null,
						obj.email_));
			} else if (obj.email_ == null) {
				// Removal
				results.addNestedResults("email", new PrimitiveCompareResults(
						this.email_, null));
			} else if (!this.email_.equals(obj.email_)) {
				// Difference
				log_
						.debug("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo - Diff = email");
				results.addNestedResults("email", new PrimitiveCompareResults(
						this.email_, obj.email_));
			}
		}

		if (this.note_ != null || obj.note_ != null) {
			if (this.note_ == null) {
				// Addition
				results.addNestedResults("note", new PrimitiveCompareResults(null,
						obj.note_));
			} else if (obj.note_ == null) {
				// Removal
				results.addNestedResults("note", new PrimitiveCompareResults(
						this.note_, null));
			} else if (!this.note_.equals(obj.note_)) {
				// Difference
				log_
						.debug("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo - Diff = note");
				results.addNestedResults("note", new PrimitiveCompareResults(
						this.note_, obj.note_));
			}
		}

		if (this.name_ != null || obj.name_ != null) {
			if (this.name_ == null) {
				// Addition
				results.addNestedResults("name", new PrimitiveCompareResults(null,
						obj.name_));
			} else if (obj.name_ == null) {
				// Removal
				results.addNestedResults("name", new PrimitiveCompareResults(
						this.name_, null));
			} else if (!this.name_.equals(obj.name_)) {
				// Difference
				log_
						.debug("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo - Diff = name");
				results.addNestedResults("name", new PrimitiveCompareResults(
						this.name_, obj.name_));
			}
		}

		if (this.fax_ != null || obj.fax_ != null) {
			if (this.fax_ == null) {
				// Addition
				results.addNestedResults("fax", new PrimitiveCompareResults(null,
						obj.fax_));
			} else if (obj.fax_ == null) {
				// Removal
				results.addNestedResults("fax", new PrimitiveCompareResults(
						this.fax_, null));
			} else if (!this.fax_.equals(obj.fax_)) {
				// Difference
				log_
						.debug("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo - Diff = fax");
				results.addNestedResults("fax", new PrimitiveCompareResults(
						this.fax_, obj.fax_));
			}
		}

		if (this.managedSystemName_ != null || obj.managedSystemName_ != null) {
			if (this.managedSystemName_ == null) {
				// Addition
				results.addNestedResults("managedSystemName",
						new PrimitiveCompareResults(null, obj.managedSystemName_));
			} else if (obj.managedSystemName_ == null) {
				// Removal
				results.addNestedResults("managedSystemName",
						new PrimitiveCompareResults(this.managedSystemName_, null));
			} else if (!this.managedSystemName_.equals(obj.managedSystemName_)) {
				// Difference
				log_
						.debug("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName",
						new PrimitiveCompareResults(this.managedSystemName_,
								obj.managedSystemName_));
			}
		}

		// createdBy takes part in the comparison, so objects created by different users differ
		// here even when their attributes are identical.
		if (this.createdBy_ != null || obj.createdBy_ != null) {
			if (this.createdBy_ == null) {
				// Addition
				results.addNestedResults("createdBy", new PrimitiveCompareResults(
						null, obj.createdBy_));
			} else if (obj.createdBy_ == null) {
				// Removal
				results.addNestedResults("createdBy", new PrimitiveCompareResults(
						this.createdBy_, null));
			} else if (!this.createdBy_.equals(obj.createdBy_)) {
				// Difference
				log_
						.debug("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(
						this.createdBy_, obj.createdBy_));
			}
		}

		if (this.bidiFormat_ != null || obj.bidiFormat_ != null) {
			if (this.bidiFormat_ == null) {
				// Addition
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
						null, obj.bidiFormat_));
			} else if (obj.bidiFormat_ == null) {
				// Removal
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
						this.bidiFormat_, null));
			} else if (!this.bidiFormat_.equals(obj.bidiFormat_)) {
				// Difference
				log_
						.debug("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
						this.bidiFormat_, obj.bidiFormat_));
			}
		}

		if (this.label_ != null || obj.label_ != null) {
			if (this.label_ == null) {
				// Addition
				results.addNestedResults("label", new PrimitiveCompareResults(null,
						obj.label_));
			} else if (obj.label_ == null) {
				// Removal
				results.addNestedResults("label", new PrimitiveCompareResults(
						this.label_, null));
			} else if (!this.label_.equals(obj.label_)) {
				// Difference
				log_
						.debug("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(
						this.label_, obj.label_));
			}
		}

		if (this.bidiFlag_ != null || obj.bidiFlag_ != null) {
			if (this.bidiFlag_ == null) {
				// Addition
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,
						obj.bidiFlag_));
			} else if (obj.bidiFlag_ == null) {
				// Removal
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
						this.bidiFlag_, null));
			} else if (!this.bidiFlag_.equals(obj.bidiFlag_)) {
				// Difference
				log_
						.debug("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
						this.bidiFlag_, obj.bidiFlag_));
			}
		}

		if (this.description_ != null || obj.description_ != null) {
			if (this.description_ == null) {
				// Addition
				results.addNestedResults("description", new PrimitiveCompareResults(
						null, obj.description_));
			} else if (obj.description_ == null) {
				// Removal
				results.addNestedResults("description", new PrimitiveCompareResults(
						this.description_, null));
			} else if (!this.description_.equals(obj.description_)) {
				// Difference
				log_
						.debug("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(
						this.description_, obj.description_));
			}
		}

		// guid is compared as its stored string, so two versions of the same entity agree here
		// while different entities differ.
		if (this.guid_ != null || obj.guid_ != null) {
			if (this.guid_ == null) {
				// Addition
				results.addNestedResults("guid", new PrimitiveCompareResults(null,
						obj.guid_));
			} else if (obj.guid_ == null) {
				// Removal
				results.addNestedResults("guid", new PrimitiveCompareResults(
						this.guid_, null));
			} else if (!this.guid_.equals(obj.guid_)) {
				// Difference
				log_
						.debug("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo - Diff = guid");
				results.addNestedResults("guid", new PrimitiveCompareResults(
						this.guid_, obj.guid_));
			}
		}

		if (this.adminState_ != null || obj.adminState_ != null) {
			if (this.adminState_ == null) {
				// Addition
				results.addNestedResults("adminState", new PrimitiveCompareResults(
						null, obj.adminState_));
			} else if (obj.adminState_ == null) {
				// Removal
				results.addNestedResults("adminState", new PrimitiveCompareResults(
						this.adminState_, null));
			} else if (!this.adminState_.equals(obj.adminState_)) {
				// Difference
				log_
						.debug("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(
						this.adminState_, obj.adminState_));
			}
		}

		// Example: stored times 1000 and 1001 are reported as a difference under lastModifiedTime.
		if (this.lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
			if (this.lastModifiedTime_ == null) {
				// Addition
				results.addNestedResults("lastModifiedTime",
						new PrimitiveCompareResults(null, obj.lastModifiedTime_));
			} else if (obj.lastModifiedTime_ == null) {
				// Removal
				results.addNestedResults("lastModifiedTime",
						new PrimitiveCompareResults(this.lastModifiedTime_, null));
			} else if (!this.lastModifiedTime_.equals(obj.lastModifiedTime_)) {
				// Difference
				log_
						.debug("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime",
						new PrimitiveCompareResults(this.lastModifiedTime_,
								obj.lastModifiedTime_));
			}
		}

		if (this.sourceToken_ != null || obj.sourceToken_ != null) {
			if (this.sourceToken_ == null) {
				// Addition
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(
						null, obj.sourceToken_));
			} else if (obj.sourceToken_ == null) {
				// Removal
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(
						this.sourceToken_, null));
			} else if (!this.sourceToken_.equals(obj.sourceToken_)) {
				// Difference
				log_
						.debug("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(
						this.sourceToken_, obj.sourceToken_));
			}
		}

		if (this.lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
			if (this.lastModifiedBy_ == null) {
				// Addition
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
						null, obj.lastModifiedBy_));
			} else if (obj.lastModifiedBy_ == null) {
				// Removal
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
						this.lastModifiedBy_, null));
			} else if (!this.lastModifiedBy_.equals(obj.lastModifiedBy_)) {
				// Difference
				log_
						.debug("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
						this.lastModifiedBy_, obj.lastModifiedBy_));
			}
		}

		// An empty result means no compared field differs.
		return results;
	}


	/**
	 * versionedJdoExists utility method checks to see if there is a JdoObject
	 * stored in the persistent store.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) {

		// Matches any row with this GUID and a non-zero version, whatever version ctx holds.
		String filter = "guid_ == guidParam" + " && version_ != 0";

		String paramDecl = "java.lang.String guidParam";

		List paramList = new Vector();
		// The raw stored string is bound, not a parsed Guid, so no format check happens here and
		// an unset guid is bound as null.
		paramList.add(guid_);

		BaseJdo result = runQuerySingle(filter, paramDecl, paramList,
				OrganizationalEntityJdo.class, ctx.getPersistenceManager(),
				true);

		return result != null;
	}

    /**
     * Resolves a class by name for the field-type table. A missing class turns into
     * NoClassDefFoundError while this class initializes.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Lets the JDO runtime create instances without the attribute constructor. No GUID, version or
     * request fields are set; only the key is copied from oid.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        OrganizationalEntityJdo result = new OrganizationalEntityJdo();
        result.jdoStateManager = sm;
        // A flag value above 0 makes the static getters below ask the state manager for any field
        // it has not loaded yet.
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as the form above but without an object id, so pk_ stays null until the state manager
     * fills it.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        OrganizationalEntityJdo result = new OrganizationalEntityJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Field names in the order that defines field numbers 0 to 35. jdoFieldTypes, jdoFieldFlags
     * and every numbered switch below must keep this same order.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "URL_", "adminState_", "bidiFlag_", "bidiFormat_", "businessCategory_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "email_", "entityName_", "fax_", "globalName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "manager_", "managingEntity_", "mobilePhone_", "name_", "note_", "objectType_", "pager_", "pk_", "priority_", "runId_", "sourceToken_", "title_", "type_", "version_", "workPhone_" };
    /**
     * Wrapper types match the fields where null means unset. The primitive entries are deleted_,
     * priority_, runId_ and version_, at numbers 9, 29, 30 and 34.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo"), class$("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), Long.TYPE, class$("java.lang.String") };
    /**
     * One flag byte per field, in the same order, handed to JDOImplHelper unchanged.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 26, 21, 21, 21, 21, 21, 24, 21, 21, 21, 21, 21, 21, 21 };
    /**
     * Never assigned, so null is registered as the persistence-capable superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Never assigned and therefore 0, so absolute field numbers equal the local indexes used in
     * the switches.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Runs once when the class loads. It registers the tables and a prototype built by the
        // no-argument constructor.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new OrganizationalEntityJdo());
    }

    /**
     * Must equal the length of jdoFieldNames. Adding a persistent field means changing this count,
     * all three tables and every switch.
     */
    protected static int jdoGetManagedFieldCount() { return 36; }

    /**
     * Pulls the value for one field number from the state manager into the field, using the typed
     * replacing call that matches the field's declared type.
     */
    public void jdoReplaceField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        // Numbers below the inherited count are rejected here, and numbers past 35 reach the
        // default case.
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: URL_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 2: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 4: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: businessCategory_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 8: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 10: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: email_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: entityName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: fax_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: globalName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 20: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        // Reference fields come back through the object call and are cast to this class. The state
        // manager must therefore supply an OrganizationalEntityJdo or null.
        case 21: manager_ = (OrganizationalEntityJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 22: managingEntity_ = (OrganizationalEntityJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 23: mobilePhone_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 24: name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 25: note_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 26: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 27: pager_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 28: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 29: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 30: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 31: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 32: title_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 33: type_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 34: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 35: workPhone_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Applies jdoReplaceField to each number in order. An invalid number stops the loop, and the
     * fields before it stay replaced.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * The reverse of jdoReplaceField: hands the current value of one field to the state manager
     * with the typed providing call.
     */
    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedStringField(this, fieldNumber, URL_);
        return;
        case 2: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 3: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 4: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 5: jdoStateManager.providedStringField(this, fieldNumber, businessCategory_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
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
        case 12: jdoStateManager.providedStringField(this, fieldNumber, email_);
        return;
        case 13: jdoStateManager.providedStringField(this, fieldNumber, entityName_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, fax_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, globalName_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 19: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 20: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 21: jdoStateManager.providedObjectField(this, fieldNumber, manager_);
        return;
        case 22: jdoStateManager.providedObjectField(this, fieldNumber, managingEntity_);
        return;
        case 23: jdoStateManager.providedStringField(this, fieldNumber, mobilePhone_);
        return;
        case 24: jdoStateManager.providedStringField(this, fieldNumber, name_);
        return;
        case 25: jdoStateManager.providedStringField(this, fieldNumber, note_);
        return;
        case 26: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 27: jdoStateManager.providedStringField(this, fieldNumber, pager_);
        return;
        case 28: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 29: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 30: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 31: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 32: jdoStateManager.providedStringField(this, fieldNumber, title_);
        return;
        case 33: jdoStateManager.providedObjectField(this, fieldNumber, type_);
        return;
        case 34: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        case 35: jdoStateManager.providedStringField(this, fieldNumber, workPhone_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one field from another instance by number, directly, without involving the state
     * manager.
     */
    protected void jdoCopyField(OrganizationalEntityJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: URL_ = objPC.URL_;
        return;
        case 2: adminState_ = objPC.adminState_;
        return;
        case 3: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 4: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 5: businessCategory_ = objPC.businessCategory_;
        return;
        case 6: cmdbSource_ = objPC.cmdbSource_;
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
        case 12: email_ = objPC.email_;
        return;
        case 13: entityName_ = objPC.entityName_;
        return;
        case 14: fax_ = objPC.fax_;
        return;
        case 15: globalName_ = objPC.globalName_;
        return;
        case 16: guid_ = objPC.guid_;
        return;
        case 17: label_ = objPC.label_;
        return;
        case 18: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 19: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 20: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 21: manager_ = objPC.manager_;
        return;
        case 22: managingEntity_ = objPC.managingEntity_;
        return;
        case 23: mobilePhone_ = objPC.mobilePhone_;
        return;
        case 24: name_ = objPC.name_;
        return;
        case 25: note_ = objPC.note_;
        return;
        case 26: objectType_ = objPC.objectType_;
        return;
        case 27: pager_ = objPC.pager_;
        return;
        case 28: pk_ = objPC.pk_;
        return;
        case 29: priority_ = objPC.priority_;
        return;
        case 30: runId_ = objPC.runId_;
        return;
        case 31: sourceToken_ = objPC.sourceToken_;
        return;
        case 32: title_ = objPC.title_;
        return;
        case 33: type_ = objPC.type_;
        return;
        case 34: version_ = objPC.version_;
        return;
        case 35: workPhone_ = objPC.workPhone_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        // An argument of another class fails with ClassCastException before either check. After
        // that, both objects must share the same non-null state manager.
        OrganizationalEntityJdo other = (OrganizationalEntityJdo) obj;
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * Null while no state manager is attached. getDisplayName uses this to decide whether to write
     * a generated name back.
     */
    public PersistenceManager jdoGetPersistenceManager() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getPersistenceManager(this);
    }

    /**
     * Without a state manager, each status query answers as for a transient object: no object id,
     * and not deleted, dirty, new, persistent or transactional.
     */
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
     * Called from writeObject just before default serialization; a transient object skips it.
     */
    public void jdoPreSerialize() {
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    /**
     * Marking a field dirty on a transient object does nothing.
     */
    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    /**
     * Refreshes jdoFlags from the state manager, and the static accessors read the new value on
     * their next call.
     */
    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Transient, so the state manager and flags are not serialized, and a deserialized copy starts
     * without either.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Read directly by the static accessors to choose between the plain field and the state
     * manager.
     */
    protected transient byte jdoFlags;

    /**
     * Replacing an existing state manager is delegated to that manager. Setting the first one
     * requires JDOPermission.SET_STATE_MANAGER when a security manager is installed. The method is
     * synchronized on the instance.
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
        // The object id must be an OrganizationalEntityJdoKey, and only pk_, field number 28,
        // makes up the key.
        OrganizationalEntityJdoKey o = (OrganizationalEntityJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 28);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        OrganizationalEntityJdoKey o = (OrganizationalEntityJdoKey) oid;
        o.pk_ = pk_;
    }

    /**
     * Hands the key value from the object id to the consumer under field number 28.
     */
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        OrganizationalEntityJdoKey o = (OrganizationalEntityJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 28, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        OrganizationalEntityJdoKey o = (OrganizationalEntityJdoKey) oid;
        pk_ = o.pk_;
    }

    /**
     * Builds a key object from its string form.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new OrganizationalEntityJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new OrganizationalEntityJdoKey();
    }

    /**
     * Every static getter has this shape. Flags of 0 or below, no state manager, or a loaded field
     * return the field; otherwise the state manager supplies the value, given the current one.
     */
    public final static String jdoGetCDMSource_(OrganizationalEntityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Every static setter writes the field directly only when flags are exactly 0 or no state
     * manager is attached. Otherwise both the old and the new value go to the state manager
     * instead of the field.
     */
    public final static void jdoSetCDMSource_(OrganizationalEntityJdo objPC, String val) {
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

    public final static String jdoGetURL_(OrganizationalEntityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.URL_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.URL_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.URL_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.URL_);
    }

    public final static void jdoSetURL_(OrganizationalEntityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.URL_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.URL_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.URL_, val);
    }

    public final static Integer jdoGetadminState_(OrganizationalEntityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.adminState_);
    }

    public final static void jdoSetadminState_(OrganizationalEntityJdo objPC, Integer val) {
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

    public final static Integer jdoGetbidiFlag_(OrganizationalEntityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(OrganizationalEntityJdo objPC, Integer val) {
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

    public final static String jdoGetbidiFormat_(OrganizationalEntityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(OrganizationalEntityJdo objPC, String val) {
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

    public final static String jdoGetbusinessCategory_(OrganizationalEntityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.businessCategory_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.businessCategory_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.businessCategory_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.businessCategory_);
    }

    public final static void jdoSetbusinessCategory_(OrganizationalEntityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.businessCategory_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.businessCategory_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.businessCategory_, val);
    }

    public final static String jdoGetcmdbSource_(OrganizationalEntityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(OrganizationalEntityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.cmdbSource_, val);
    }

    public final static String jdoGetcontextIp_(OrganizationalEntityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(OrganizationalEntityJdo objPC, String val) {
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

    public final static String jdoGetcreatedBy_(OrganizationalEntityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(OrganizationalEntityJdo objPC, String val) {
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
     * The boolean and numeric accessors use the state manager's typed calls, so no boxing happens
     * for deleted_, priority_, runId_ or version_.
     */
    public final static boolean jdoGetdeleted_(OrganizationalEntityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 9, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(OrganizationalEntityJdo objPC, boolean val) {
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

    public final static String jdoGetdescription_(OrganizationalEntityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.description_);
    }

    public final static void jdoSetdescription_(OrganizationalEntityJdo objPC, String val) {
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

    public final static String jdoGetdisplayName_(OrganizationalEntityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(OrganizationalEntityJdo objPC, String val) {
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

    public final static String jdoGetemail_(OrganizationalEntityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.email_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.email_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.email_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.email_);
    }

    public final static void jdoSetemail_(OrganizationalEntityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.email_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.email_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.email_, val);
    }

    public final static String jdoGetentityName_(OrganizationalEntityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.entityName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.entityName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.entityName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.entityName_);
    }

    public final static void jdoSetentityName_(OrganizationalEntityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.entityName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.entityName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.entityName_, val);
    }

    public final static String jdoGetfax_(OrganizationalEntityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.fax_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.fax_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.fax_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.fax_);
    }

    public final static void jdoSetfax_(OrganizationalEntityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.fax_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.fax_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.fax_, val);
    }

    public final static String jdoGetglobalName_(OrganizationalEntityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.globalName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.globalName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.globalName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.globalName_);
    }

    public final static void jdoSetglobalName_(OrganizationalEntityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.globalName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.globalName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.globalName_, val);
    }

    public final static String jdoGetguid_(OrganizationalEntityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.guid_);
    }

    public final static void jdoSetguid_(OrganizationalEntityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.guid_, val);
    }

    public final static String jdoGetlabel_(OrganizationalEntityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.label_);
    }

    public final static void jdoSetlabel_(OrganizationalEntityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(OrganizationalEntityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(OrganizationalEntityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.lastModifiedBy_, val);
    }

    /**
     * The only static accessor that this class's own methods call, from getAllAttributes.
     */
    public final static Long jdoGetlastModifiedTime_(OrganizationalEntityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 19, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(OrganizationalEntityJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 19, objPC.lastModifiedTime_, val);
    }

    public final static String jdoGetmanagedSystemName_(OrganizationalEntityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(OrganizationalEntityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.managedSystemName_, val);
    }

    /**
     * Reference getters have no flag test. With a state manager attached, an unloaded manager_ is
     * fetched through getObjectField whatever jdoFlags holds.
     */
    public final static OrganizationalEntityJdo jdoGetmanager_(OrganizationalEntityJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.manager_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.manager_;
        return (OrganizationalEntityJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 21, objPC.manager_);
    }

    public final static void jdoSetmanager_(OrganizationalEntityJdo objPC, OrganizationalEntityJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.manager_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.manager_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 21, objPC.manager_, val);
    }

    /**
     * Same shape as the manager_ getter, for field number 22.
     */
    public final static OrganizationalEntityJdo jdoGetmanagingEntity_(OrganizationalEntityJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managingEntity_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.managingEntity_;
        return (OrganizationalEntityJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 22, objPC.managingEntity_);
    }

    public final static void jdoSetmanagingEntity_(OrganizationalEntityJdo objPC, OrganizationalEntityJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.managingEntity_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managingEntity_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 22, objPC.managingEntity_, val);
    }

    public final static String jdoGetmobilePhone_(OrganizationalEntityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.mobilePhone_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.mobilePhone_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.mobilePhone_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 23, objPC.mobilePhone_);
    }

    public final static void jdoSetmobilePhone_(OrganizationalEntityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.mobilePhone_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.mobilePhone_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 23, objPC.mobilePhone_, val);
    }

    public final static String jdoGetname_(OrganizationalEntityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 24, objPC.name_);
    }

    public final static void jdoSetname_(OrganizationalEntityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 24, objPC.name_, val);
    }

    public final static String jdoGetnote_(OrganizationalEntityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.note_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.note_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.note_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 25, objPC.note_);
    }

    public final static void jdoSetnote_(OrganizationalEntityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.note_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.note_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 25, objPC.note_, val);
    }

    public final static String jdoGetobjectType_(OrganizationalEntityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 26, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(OrganizationalEntityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 26, objPC.objectType_, val);
    }

    public final static String jdoGetpager_(OrganizationalEntityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pager_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pager_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 27)) return objPC.pager_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 27, objPC.pager_);
    }

    public final static void jdoSetpager_(OrganizationalEntityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pager_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pager_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 27, objPC.pager_, val);
    }

    /**
     * pk_ uses field number 28, the same number as the key-copy methods.
     */
    public final static String jdoGetpk_(OrganizationalEntityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 28)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 28, objPC.pk_);
    }

    public final static void jdoSetpk_(OrganizationalEntityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 28, objPC.pk_, val);
    }

    public final static int jdoGetpriority_(OrganizationalEntityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 29)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 29, objPC.priority_);
    }

    public final static void jdoSetpriority_(OrganizationalEntityJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 29, objPC.priority_, val);
    }

    public final static long jdoGetrunId_(OrganizationalEntityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 30)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 30, objPC.runId_);
    }

    public final static void jdoSetrunId_(OrganizationalEntityJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 30, objPC.runId_, val);
    }

    public final static String jdoGetsourceToken_(OrganizationalEntityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 31)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 31, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(OrganizationalEntityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 31, objPC.sourceToken_, val);
    }

    public final static String jdoGettitle_(OrganizationalEntityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.title_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.title_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 32)) return objPC.title_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 32, objPC.title_);
    }

    public final static void jdoSettitle_(OrganizationalEntityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.title_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.title_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 32, objPC.title_, val);
    }

    public final static Integer jdoGettype_(OrganizationalEntityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.type_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.type_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 33)) return objPC.type_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 33, objPC.type_);
    }

    public final static void jdoSettype_(OrganizationalEntityJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.type_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.type_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 33, objPC.type_, val);
    }

    public final static long jdoGetversion_(OrganizationalEntityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 34)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 34, objPC.version_);
    }

    public final static void jdoSetversion_(OrganizationalEntityJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 34, objPC.version_, val);
    }

    /**
     * workPhone_ is the last field, number 35, in line with the count of 36 from
     * jdoGetManagedFieldCount.
     */
    public final static String jdoGetworkPhone_(OrganizationalEntityJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.workPhone_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.workPhone_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 35)) return objPC.workPhone_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 35, objPC.workPhone_);
    }

    public final static void jdoSetworkPhone_(OrganizationalEntityJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.workPhone_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.workPhone_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 35, objPC.workPhone_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	public boolean jdoIsDetached() { return false; }
	/**
	 * Keys that are not Strings are turned into text first. Example: an Integer 5 becomes a key
	 * built from "5", and a null key one built from the text "null".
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
        // The merge comparison is the field comparison itself. Registering the pair again after it
        // returns stores the same results object that compareJdo already registered.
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
    public void updateJdoByObj(OrganizationalEntity obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException {
        // Passes updateNow false, so this object's fields stay as they are until the map is
        // applied, while every attribute obj carries is queued.
        updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
}
