/*
 * Maps a physical connector model object to a versioned persistent row and merges incoming model
 * data into it. The three-argument persistJdo computes guid results once, persists the parent and
 * related objects first, queues every change in one shared JdoUpdateMap and writes that map in a
 * single step at the end. Rows are found by guid, first among queued JDOs and then by query, or by
 * natural keys: parent, name and relativePosition, or else managedSystemName. Depending on its
 * class, a found row is updated in place, morphed into this class, or replaced. The lower part
 * implements PersistenceCapable field access and pk-based object ids.
 */
package com.seldelor.topomgr.jdo.topology.phys.physconn;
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
import com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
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
 * This is the persistent form of PhysicalConnector. Each row is tied to a version and a guid, and
 * the persistJdo methods merge incoming model objects into it through a JdoUpdateMap. Fields are
 * public so that other JDOs and the update classes can read and assign them directly.
 */
public class PhysicalConnectorJdo extends BaseJdo implements PhysicalConnector, PersistenceCapable
{
  /**
   * One logger serves both the static lookups and the instance methods. Error texts come from
   * TopomgrLocalizedMessages keys, so the wording lives outside this class.
   */
  private static Logger log_ = LogFactory.getLogger(PhysicalConnectorJdo.class);
  /**
   * Names the model interface, not this JDO class. getClassName returns it, and the three-argument
   * findJdo uses it as the message of the MissingKeyException it rethrows.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector";
	/**
	 * The version the row belongs to. Together with the guid it forms the pk, and
	 * getJdoByGuidInternal only matches rows whose version_ equals the context version.
	 */
	public long version_;
	/**
	 * Primary key and the only object-id field: the jdoCopyKeyFields methods move it to and from a
	 * PhysicalConnectorJdoKey. The guid constructor derives it from guid and version, while the
	 * morph branch of persistJdo copies it from the old row instead.
	 */
	public String pk_;
	/**
	 * Soft-delete flag. delete sets it instead of removing the row. When a request arrives for a
	 * deleted row, persistJdo queues it back to false and treats every field as overwritable.
	 */
	public boolean deleted_;
	/**
	 * Run id of the request that created or last refreshed the row. getAllWithRunId filters on it,
	 * and the in-place branch of persistJdo queues a new value when it differs.
	 */
	public long runId_;
	/**
	 * The lower number wins. A request whose priority number is less than or equal to this one may
	 * overwrite fields, and a strictly lower number is also queued as the new priority.
	 */
	public int priority_;
	/**
	 * Kept as the guid's string form; getCmdbSource parses it back into a Guid on every read.
	 */
	public String cmdbSource_;
	public String createdBy_;
	/**
	 * Boxed, so it is null on an object made by the no-argument constructor until
	 * setLastModifiedTime or the state manager fills it.
	 */
	public Long lastModifiedTime_;
	public String lastModifiedBy_;
	/**
	 * Cache for the generated display name. getDisplayName fills it on first read while it is
	 * null.
	 */
	public String displayName_;
	public String HWRevision_;
	public Integer type_;
	public String manufacturer_;
	public String model_;
	/**
	 * A single related connector. updateJdoByObj persists it through persistOther and links it
	 * with a Contains-typed JdoObjectUpdate.
	 */
	public PhysicalConnectorJdo physicalConnectorsInConnector_;
	/**
	 * A related package, persisted and linked the same way as physicalConnectorsInConnector_.
	 */
	public PhysicalPackageJdo physicalPackageInConnector_;
	public String name_;
	public String FWRevision_;
	/**
	 * Holds the parent package behind getParent and setParent. getJdoKeys and sameJdo use the key
	 * "parentPhysicalConnector" for it, while getAllAttributes and the queued updates use
	 * "parent".
	 */
	public PhysicalPackageJdo parentPhysicalConnector_;
	/**
	 * Part of the first natural key, together with the parent and name.
	 */
	public Integer relativePosition_;
	public String serialNumber_;
	public String SWRevision_;
	/**
	 * Forms the second natural key on its own. sameJdo, sameJdoTest and similarJdo fall back to it
	 * when their first key set does not match.
	 */
	public String managedSystemName_;
	public String contextIp_;
	public String objectType_;
	/**
	 * When choosing the format written into the incoming object, updateJdoByObj prefers this
	 * stored format over the request's.
	 */
	public String bidiFormat_;
	public String CDMSource_;
	public String label_;
	public Integer bidiFlag_;
	public String description_;
	/**
	 * Stored as a string. getGuid builds a new Guid from it on each call, and the queries bind it
	 * as a String parameter.
	 */
	public String guid_;
	public Integer adminState_;
	public String sourceToken_;

	/**
	 * Reports the model interface name, so callers that go by class name see the model type rather
	 * than PhysicalConnectorJdo.
	 */
	public String getClassName()
	{
		return OBJECT_CLASS_NAME;
	}
	
	/**
	 * A null guid gets a freshly generated one. Any failure here is logged, not thrown, so the
	 * object may be left with only some fields set.
	 */
	public PhysicalConnectorJdo(Guid guid,TopologyActionContext ctx) {
    try {
      if(guid == null) {
        // With no guid supplied, a new unique id is wrapped by constructGuid. Every such
        // construction therefore yields a different guid and so a different pk.
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      }else {
        setGuid(guid);
      }

      // The pk is built from the guid and the context version, so the guid must be set first:
      // getGuid throws while it is unset. The same guid in two versions gets two different pks.
      setPk(constructPk(getGuid(),ctx.getVersion()));

      // version_ comes from the same context value used for the pk above, so the pk and version_
      // of a new row agree.
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      // The request's priority is recorded so that later requests are compared against it in
      // persistJdo's overwrite rule.
      setPriority(ctx.getRequestContext().getPriority());
      setContextIp(ctx.getRequestContext().getContextIp());
      setDeleted(false);
      // Only a regular user in the session is recorded as creator; otherwise the creator is
      // "system".
      if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()){
        setCreatedBy(ctx.getSessionContext().getUserName());
      }else{
        setCreatedBy("system");
      }
      // A new row starts with its modifier equal to its creator, and its modification time is the
      // construction time in milliseconds.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
    } catch (Exception ex) {
      // The error is logged with its cause, but the constructor returns normally. The caller may
      // get an object whose guid or pk is still null.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
    }
	}
	
	/**
	 * This constructor leaves every field unset. In particular, getLastModifiedTime and
	 * getAllAttributes need lastModifiedTime_ to be assigned first.
	 */
	public PhysicalConnectorJdo() {
	}
	
	/**
	 * Set by the guid constructor from the context. updateJdoByObj never changes it.
	 */
	public long getVersion()
	{
		return version_;
	}
	
	public void setVersion(long version)
	{
		version_ = version;
	}
	
	public String getPk()
	{
		return pk_;
	}
	
	/**
	 * Changing pk_ changes the row's identity. The morph branch of persistJdo uses this setter to
	 * keep the old row's key on the new JDO.
	 */
	public void setPk(String pk)
	{
		pk_ = pk;
	}
	
	public boolean getDeleted()
	{
		return deleted_;
	}
	
	public void setDeleted(boolean deleted)
	{
		deleted_ = deleted;
	}

	/**
	 * Only the flag changes: the row stays in the store and its references are untouched.
	 * restoreJdo undoes it through undelete.
	 */
	public void delete()
	{

		deleted_ = true;
	}
  
  /**
   * The deleted flag is set before getGuid is called, so if the guid is unset the flag stays set
   * while AttributeNotSetException propagates.
   */
  public void delete(Set removedGuidSet) throws AttributeNotSetException{           
		  deleted_ = true;
      // The guid goes into the caller's set, so the caller learns which guids this delete removed.
      // The set is neither cleared nor checked here.
      removedGuidSet.add(getGuid());
      // getGuid is called again for the log text, which builds a second Guid from the same string.
      log_.debug("added " + getGuid().toString() + "to removedGuidSet.");		 
  }
	
	public void undelete()
	{
		// Clears the soft-delete flag set by either delete method.
		deleted_ = false;
	}
	
	public long getRunId()
	{
		return runId_;
	}
	
	public void setRunId(long id)
	{
		runId_ = id;
	}
	
	public int getPriority()
	{
		return priority_;
	}
	
	public void setPriority(int priority)
	{
		priority_ = priority;
	}
	
	/**
	 * Unlike the other getters, an unset cmdbSource gives null instead of throwing. A malformed
	 * stored value is logged and its GuidFormatException is rethrown.
	 */
	public Guid getCmdbSource()  throws GuidFormatException {
    // Unset is a normal state for this attribute, so it gives null rather than throwing
    // AttributeNotSetException.
    if (cmdbSource_ == null) {
      return null;
    }
    try {
      // The string is parsed afresh on each call, so every call returns a new Guid object.
      return new Guid(cmdbSource_);
    } catch (GuidFormatException ex) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {cmdbSource_}));
      throw ex;
    }
  }
	
	/**
	 * Because only the string form is kept, getCmdbSource later returns a Guid rebuilt from that
	 * string, not the object passed here.
	 */
	public void setCmdbSource(Guid cmdbSource)
	{
		// The argument must not be null, because only its string form is stored.
		cmdbSource_ = cmdbSource.toString();
	}
	
	public String getCreatedBy()
	{
		return createdBy_;
	}
	
	/**
	 * This unboxes lastModifiedTime_, so the value must have been set.
	 */
	public long getLastModifiedTime()
	{
		return lastModifiedTime_.longValue();
	}
	
	public String getLastModifiedBy()
	{
		return lastModifiedBy_;
	}

	public void setCreatedBy(String createdBy)
	{
		createdBy_ = createdBy;
	}
	
	/**
	 * Boxes the value so that the field can also stand for unset. getAllAttributes reads the boxed
	 * Long through jdoGetlastModifiedTime_.
	 */
	public void setLastModifiedTime(long time)
	{
		lastModifiedTime_ = new Long(time);
	}
	
	public void setLastModifiedBy(String lastModifiedBy)
	{
		lastModifiedBy_ = lastModifiedBy;
	}
	
  public String getDisplayName() throws AttributeNotSetException
	{
    // The display name is generated on first read and cached in the field. When this object is
    // attached to a persistence manager, the generated name is also passed to
    // updatePersistentObjectJdoName.
    if(!hasDisplayName()) {
      // generateDisplayName throws AttributeNotSetException when the parent or name is missing. In
      // that case nothing is cached and the exception reaches the caller of getDisplayName.
      displayName_ = generateDisplayName();
      // A transient or newly built object has no persistence manager, so its name is only cached
      // in the field.
      if(((PersistenceCapable)this).jdoGetPersistenceManager()!=null)
        updatePersistentObjectJdoName(((PersistenceCapable)this).jdoGetPersistenceManager(),getGuid(), displayName_);
    }
    return displayName_;
	}
	
	/**
	 * Setting null makes the next getDisplayName generate the name again.
	 */
	public void setDisplayName(String value)
	{
	  displayName_ = value;
	}
	
	public boolean hasDisplayName()
	{
		return displayName_ != null;
	}
	
	/**
	 * Each optional attribute follows this pattern: the getter throws AttributeNotSetException
	 * while the field is null, and the matching has method tells whether it is set.
	 */
	public String getHWRevision() throws AttributeNotSetException
	{
		if (HWRevision_ == null)
			throw new AttributeNotSetException();
		return (HWRevision_);
	}
	
	public void setHWRevision(String value)
	{
		HWRevision_ = (value);
	}
	
	public boolean hasHWRevision()
	{
		return HWRevision_ != null;
	}
	
	public int getType() throws AttributeNotSetException
	{
		if (type_ == null)
			throw new AttributeNotSetException();
		// Unboxing happens only after the null check, so an unset type throws
		// AttributeNotSetException rather than NullPointerException.
		return (type_.intValue());
	}
	
	public void setType(int value)
	{
		// Numeric attributes are held boxed so that unset (null) stays distinct from 0.
		type_ = new Integer(value);
	}
	
	public boolean hasType()
	{
		return type_ != null;
	}
	
	public String getManufacturer() throws AttributeNotSetException
	{
		if (manufacturer_ == null)
			throw new AttributeNotSetException();
		return (manufacturer_);
	}
	
	public void setManufacturer(String value)
	{
		manufacturer_ = (value);
	}
	
	public boolean hasManufacturer()
	{
		return manufacturer_ != null;
	}
	
	public String getModel() throws AttributeNotSetException
	{
		if (model_ == null)
			throw new AttributeNotSetException();
		return (model_);
	}
	
	public void setModel(String value)
	{
		model_ = (value);
	}
	
	public boolean hasModel()
	{
		return model_ != null;
	}
	
	/**
	 * Returns the related JDO itself, typed as the model interface, so callers share the
	 * persistent object rather than a copy.
	 */
	public PhysicalConnector getPhysicalConnectorsInConnector() throws AttributeNotSetException
	{
		if (physicalConnectorsInConnector_ == null)
			throw new AttributeNotSetException();
		return (physicalConnectorsInConnector_);
	}
	
	public void setPhysicalConnectorsInConnector(PhysicalConnector value)
	{
		// The value must be a PhysicalConnectorJdo or null; any other implementation throws
		// ClassCastException.
		physicalConnectorsInConnector_ = (PhysicalConnectorJdo)value;
	}
	
	public boolean hasPhysicalConnectorsInConnector()
	{
		return physicalConnectorsInConnector_ != null;
	}
	
	public PhysicalPackage getPhysicalPackageInConnector() throws AttributeNotSetException
	{
		if (physicalPackageInConnector_ == null)
			throw new AttributeNotSetException();
		return (physicalPackageInConnector_);
	}
	
	public void setPhysicalPackageInConnector(PhysicalPackage value)
	{
		// Same cast rule as setPhysicalConnectorsInConnector: only a PhysicalPackageJdo or null is
		// accepted.
		physicalPackageInConnector_ = (PhysicalPackageJdo)value;
	}
	
	public boolean hasPhysicalPackageInConnector()
	{
		return physicalPackageInConnector_ != null;
	}
	
	public String getName() throws AttributeNotSetException
	{
		if (name_ == null)
			throw new AttributeNotSetException();
		return (name_);
	} 
 
	public void setName(String value)
	{
		name_ = (value);
	}
	
	public boolean hasName()
	{
		return name_ != null;
	}
	
	public String getFWRevision() throws AttributeNotSetException
	{
		if (FWRevision_ == null)
			throw new AttributeNotSetException();
		return (FWRevision_);
	}
	
	public void setFWRevision(String value)
	{
		FWRevision_ = (value);
	}
	
	public boolean hasFWRevision()
	{
		return FWRevision_ != null;
	}
	
	/**
	 * Returns the PhysicalPackageJdo held in parentPhysicalConnector_. generateDisplayName casts
	 * it back to that class.
	 */
	public PhysicalPackage getParent() throws AttributeNotSetException
	{
		if (parentPhysicalConnector_ == null)
			throw new AttributeNotSetException();
		return (parentPhysicalConnector_);
	}
	
	/**
	 * The parent is held in parentPhysicalConnector_, which is typed PhysicalPackageJdo, so the
	 * value must be a PhysicalPackageJdo or null.
	 */
	public void setParent(PhysicalPackage value)
	{
		parentPhysicalConnector_ = (PhysicalPackageJdo)value;
	}
	
	public boolean hasParent()
	{
		return parentPhysicalConnector_ != null;
	}
	
	public int getRelativePosition() throws AttributeNotSetException
	{
		if (relativePosition_ == null)
			throw new AttributeNotSetException();
		// Unboxed only after the null check, so an unset position throws AttributeNotSetException
		// rather than NullPointerException.
		return (relativePosition_.intValue());
	}
	
	public void setRelativePosition(int value)
	{
		relativePosition_ = new Integer(value);
	}
	
	public boolean hasRelativePosition()
	{
		return relativePosition_ != null;
	}
	
	public String getSerialNumber() throws AttributeNotSetException
	{
		if (serialNumber_ == null)
			throw new AttributeNotSetException();
		return (serialNumber_);
	}
	
	public void setSerialNumber(String value)
	{
		serialNumber_ = (value);
	}
	
	public boolean hasSerialNumber()
	{
		return serialNumber_ != null;
	}
	
	public String getSWRevision() throws AttributeNotSetException
	{
		if (SWRevision_ == null)
			throw new AttributeNotSetException();
		return (SWRevision_);
	}
	
	public void setSWRevision(String value)
	{
		SWRevision_ = (value);
	}
	
	public boolean hasSWRevision()
	{
		return SWRevision_ != null;
	}
	
	public String getManagedSystemName() throws AttributeNotSetException
	{
		if (managedSystemName_ == null)
			throw new AttributeNotSetException();
		return (managedSystemName_);
	}
	
	public void setManagedSystemName(String value)
	{
		managedSystemName_ = (value);
	}
	
	public boolean hasManagedSystemName()
	{
		return managedSystemName_ != null;
	}
	
	public String getContextIp() throws AttributeNotSetException
	{
		if (contextIp_ == null)
			throw new AttributeNotSetException();
		return (contextIp_);
	}
	
	public void setContextIp(String value)
	{
		// The constructor fills this from the request context, so a new row carries the request's
		// context ip until updateJdoByObj writes obj's value.
		contextIp_ = (value);
	}
	
	public boolean hasContextIp()
	{
		return contextIp_ != null;
	}
	
  public String getObjectType() throws AttributeNotSetException
	{
		if (objectType_ == null)
			throw new AttributeNotSetException();
		return (objectType_);
	}
	
	public void setObjectType(String value)
	{
		objectType_ = (value);
	}
	
	public boolean hasObjectType()
	{
		return objectType_ != null;
	}

	public String getBidiFormat() throws AttributeNotSetException
	{
		if (bidiFormat_ == null)
			throw new AttributeNotSetException();
		return (bidiFormat_);
	}
	
	public void setBidiFormat(String value)
	{
		bidiFormat_ = (value);
	}
	
	public boolean hasBidiFormat()
	{
		return bidiFormat_ != null;
	}
	
  public String getCDMSource() throws AttributeNotSetException
	{
		if (CDMSource_ == null)
			throw new AttributeNotSetException();
		return (CDMSource_);
	}
	
	public void setCDMSource(String value)
	{
		CDMSource_ = (value);
	}
	
	public boolean hasCDMSource()
	{
		return CDMSource_ != null;
	}

	public String getLabel() throws AttributeNotSetException
	{
		if (label_ == null)
			throw new AttributeNotSetException();
		return (label_);
	}
	
	public void setLabel(String value)
	{
		label_ = (value);
	}
	
	public boolean hasLabel()
	{
		return label_ != null;
	}
	
	public int getBidiFlag() throws AttributeNotSetException
	{
		if (bidiFlag_ == null)
			throw new AttributeNotSetException();
		return (bidiFlag_.intValue());
	}
	
	public void setBidiFlag(int value)
	{
		bidiFlag_ = new Integer(value);
	}
	
	public boolean hasBidiFlag()
	{
		return bidiFlag_ != null;
	}
	
	public String getDescription() throws AttributeNotSetException
	{
		if (description_ == null)
			throw new AttributeNotSetException();
		return (description_);
	}
	
	public void setDescription(String value)
	{
		description_ = (value);
	}
	
	public boolean hasDescription()
	{
		return description_ != null;
	}
	
	public Guid getGuid() throws AttributeNotSetException
	{
		if (guid_ == null)
			throw new AttributeNotSetException();
    try {
      // A new Guid is built on every call. A malformed stored string is logged and reported as
      // AttributeNotSetException, not GuidFormatException.
      return new Guid(guid_);
    } catch (GuidFormatException ex) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {guid_}));
      throw new AttributeNotSetException();
    }
	}
	
	public void setGuid(Guid guid)
	{
		// The argument must not be null, because only its string form is stored.
		guid_ = guid.toString();
	}
	
	/**
	 * True for any stored string, even one that getGuid cannot parse. getAllAttributes relies on
	 * getGuid's exception to leave the key out in that case.
	 */
	public boolean hasGuid()
	{
		return guid_ != null;
	}
	
	public int getAdminState() throws AttributeNotSetException
	{
		if (adminState_ == null)
			throw new AttributeNotSetException();
		return (adminState_.intValue());
	}
	
	public void setAdminState(int value)
	{
		adminState_ = new Integer(value);
	}
	
	public boolean hasAdminState()
	{
		return adminState_ != null;
	}

	public String getSourceToken() throws AttributeNotSetException
	{
		if (sourceToken_ == null)
			throw new AttributeNotSetException();
		return (sourceToken_);
	}
	
	public void setSourceToken(String value)
	{
		sourceToken_ = (value);
	}
	
	public boolean hasSourceToken()
	{
		return sourceToken_ != null;
	}
	
	/**
	 * This returns all rows of this class in the context's version. excludeSubclass decides
	 * whether subclass rows are included.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
	{
		// The context supplies both the persistence manager and the version, so rows of other
		// versions are not returned.
		PersistenceManager pm = ctx.getPersistenceManager();
		// The class literal tells the inherited getAll which JDO class to read. The cast only
		// changes the static type of its result.
		return (Collection)getAll(PhysicalConnectorJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		// This is like getAll, but limited to rows carrying the current request's run id.
		return (Collection)getAllWithRunId(PhysicalConnectorJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	public static void gcJdo(TopologyActionContext ctx)
	{
		// Passes this class, the context version and the whole context to the inherited gcJdo.
		gcJdo(PhysicalConnectorJdo.class, ctx.getVersion(), ctx);
	}
  
	public Map getAllAttributes()
	{
		// Keys are attribute names without the trailing underscore, and unset optional attributes
		// are left out. deleted, version, createdBy, lastModifiedTime and lastModifiedBy are
		// always put.
		Map attributes = new HashMap(13);		
		// deleted and version are primitives, so they are boxed and always present in the map.
		attributes.put("deleted", new Boolean(getDeleted()));
		attributes.put("version", new Long(getVersion()));
		try {
		 // When cmdbSource is unset, the key is present with a null value. When it is malformed,
		 // the exception is thrown before the put, so the key is absent.
		 attributes.put("cmdbSource", getCmdbSource());
   } catch (GuidFormatException ex) {
		 // This log uses a different key from the per-attribute one below, so a malformed
		 // cmdbSource can be told apart in the logs.
		 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"),ex);
   }
		try {
			// Each optional attribute sits in its own try. A getter that throws is logged and
			// skipped without losing the attributes after it.
			if(hasHWRevision())
				attributes.put("HWRevision", getHWRevision());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			// Numeric attributes are boxed again from the unboxed getter value, so the map holds
			// Integer objects.
			if(hasType())
				attributes.put("type", new Integer(getType()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			if(hasManufacturer())
				attributes.put("manufacturer", getManufacturer());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			if(hasModel())
				attributes.put("model", getModel());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			// Reference attributes are put as the related JDO objects themselves, not as guids or
			// copies.
			if(hasPhysicalConnectorsInConnector())
				attributes.put("physicalConnectorsInConnector", getPhysicalConnectorsInConnector());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			if(hasPhysicalPackageInConnector())
				attributes.put("physicalPackageInConnector", getPhysicalPackageInConnector());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			if(hasName())
				attributes.put("name", getName());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			if(hasFWRevision())
				attributes.put("FWRevision", getFWRevision());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			// The map key is "parent", although the field is parentPhysicalConnector_.
			if(hasParent())
				attributes.put("parent", getParent());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			if(hasRelativePosition())
				attributes.put("relativePosition", new Integer(getRelativePosition()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			if(hasSerialNumber())
				attributes.put("serialNumber", getSerialNumber());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			if(hasSWRevision())
				attributes.put("SWRevision", getSWRevision());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			if(hasManagedSystemName())
				attributes.put("managedSystemName", getManagedSystemName());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			if(hasContextIp())
				attributes.put("contextIp", getContextIp());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
    // Put without a has check, so the key is present with a null value when createdBy_ is unset.
    attributes.put("createdBy", getCreatedBy());
    try {
			if(hasObjectType())
				attributes.put("objectType", getObjectType());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
	  try {
			if(hasBidiFormat())
				attributes.put("bidiFormat", getBidiFormat());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
   try {
			if(hasCDMSource())
				attributes.put("CDMSource", getCDMSource());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			if(hasLabel())
				attributes.put("label", getLabel());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			if(hasBidiFlag())
				attributes.put("bidiFlag", new Integer(getBidiFlag()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			if(hasDescription())
				attributes.put("description", getDescription());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			// hasGuid only checks that a string is stored. A string that getGuid cannot parse
			// throws here, is logged, and leaves the key out.
			if(hasGuid())
				attributes.put("guid", getGuid());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			if(hasAdminState())
				attributes.put("adminState", new Integer(getAdminState()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		// Read through the JDO accessor rather than getLastModifiedTime. An unset value is put as
		// null instead of throwing, and on a managed object a field that is not yet loaded is
		// fetched by the state manager.
		attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
		try {
			if(hasSourceToken())
				attributes.put("sourceToken", getSourceToken());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
    try {
			// The has check comes first, so this map never triggers the lazy generation of the
			// display name.
			if(hasDisplayName())
				attributes.put("displayName", getDisplayName());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
    // Like createdBy, this is put unconditionally and may be null. With every optional attribute
    // set, the map ends with 30 keys; pk, runId and priority are never included.
    attributes.put("lastModifiedBy", getLastModifiedBy());
		return attributes;
	}

  
   public String generateDisplayName() throws AttributeNotSetException {
          // The display name is the parent's display name, a colon and this connector's name,
          // passed through purifyString with the 192 limit. For example, a parent display name "P"
          // and name "c1" give "P:c1". getParent and getName throw AttributeNotSetException when
          // unset, and that propagates to the caller.
          String name = "";
          String str = "";
          PhysicalPackageJdo packageJdo = null;
          
          if (getParent() != null){
            packageJdo=(PhysicalPackageJdo)getParent();
            // The prefix is recomputed through the parent's generateDisplayName on every call
            // rather than read from a cached name.
            str = str + packageJdo.generateDisplayName();
          }
           name=name+str;
            
            // The empty-string concatenation yields a String. getName throws rather than returning
            // null, so the text "null" cannot appear here.
            str = "" + getName();
          name = name + ":" + str;
          
        // The limit is applied once, to the joined string as a whole, not to the prefix and the
        // name separately.
        return (purifyString(name, 192));
	}




	/**
	 * Entry point for one model object. The graph walk, the single store write and the alias
	 * update all happen in the three-argument overload.
	 */
	public static PhysicalConnectorJdo persistJdo(PhysicalConnector obj,
			TopologyActionContext ctx)  throws GuidExistsException, AccessException, MissingKeyException
	{
		// Source tokens seen in this call are collected in a fresh map that the caller does not
		// get back; persistJdo2 returns it instead.
		return persistJdo(obj, new HashMap(), ctx);
	}
	
	/**
	 * The guid results are computed once and shared by the whole recursive persist. With aliasing
	 * on, correlateGuids runs before any lookup and updateGuids runs only after
	 * updatePersistentStore has written the updateMap. A failure in guid computation is logged and
	 * ends the persist with MissingKeyException.
	 */
	public static PhysicalConnectorJdo persistJdo(PhysicalConnector obj,
			Map stknGuidMap,
			TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException
	{
    // computeGuidResults fills guidMap, the list that getTopGuid and getMasterGuid read later in
    // the recursion. dependencyMap is only passed in as an argument and is not read afterwards.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
      if(Props.getTopomgrGuidAliasing() == true) {
        // correlateGuids works on the same list that is passed down the recursion, so every lookup
        // in this persist sees the correlated guids.
        correlateGuids(guidMap);
      }
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }
          
		// One JdoUpdateMap serves each top-level call, and every JDO touched anywhere in the graph
		// is registered in it.
		JdoUpdateMap updateMap = new JdoUpdateMap();
		// processedObjs starts empty, so the cycle guard in updateJdoByObj only spans this one
		// top-level persist.
		PhysicalConnectorJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// All changes gathered in updateMap during the recursion are written here in one step, so
		// nothing reaches the store until the whole object graph has been walked.
		updatePersistentStore(updateMap, ctx);
    log_.debug("Updating GUIDs");
    if(Props.getTopomgrGuidAliasing() == true) {
      updateGuids(guidMap);
    }
    log_.debug("Updating GUIDs - done");
		// Returns the JDO found by the final lookup after the recursive pass. It is null when that
		// lookup failed.
		return jdo;
	}
	
	public static PhysicalConnectorJdo persistJdo(PhysicalConnector obj,
			List guidMap,
			TopologyActionContext ctx,
			Set processedObjs,
			JdoUpdateMap updateMap,
			Map stknGuidMap) throws GuidExistsException, AccessException, MissingKeyException
	{
		// The parent is persisted first, so that when updateJdoByObj resolves the parent link,
		// PhysicalPackageJdo.findJdo finds the parent's JDO in updateMap.
		try {
			// persistOther receives the same guidMap, processedObjs, updateMap and stknGuidMap, so
			// the parent's JDO and its queued updates join this pass.
			if(obj.hasParent())
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		
		// Guid-based lookup: first the queued JDOs, then the store by master guid. A JDO of any
		// class with a matching guid is returned, which lets the branches below morph or replace
		// it.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null)
		{
		  // A new object takes the top guid from guidMap as its own. Without one it cannot be
		  // keyed, so MissingKeyException is thrown.
		  Guid masterGuid = getTopGuid(guidMap, obj);
      if(masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();
      }
			// The constructor derives the pk from masterGuid and the context version, and records
			// run id, priority and creator from the context.
			PhysicalConnectorJdo jdo = new PhysicalConnectorJdo(masterGuid, ctx);
      try {
        // stknGuidMap holds two kinds of values. A source token maps to a single Guid, while every
        // object without a token is collected in a Set of Guids under the key "". Readers must
        // check the key before casting the value.
        if(obj.hasSourceToken()) {
          // A later object with the same source token replaces the earlier mapping, so the map
          // keeps the last guid seen for each token.
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        }else {
          if(stknGuidMap.containsKey("")){
            // The set is taken, extended and put back under "". It is the same set object, so
            // apart from the added guid the map is unchanged.
            Set guidSet = (Set)stknGuidMap.get("");
            guidSet.add(masterGuid);
            stknGuidMap.remove("");
            stknGuidMap.put("", guidSet);
          }else {
            Set guidSet = new HashSet();
            guidSet.add(masterGuid);
            stknGuidMap.put("", guidSet);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      }

			// The new JDO goes into updateMap before updateJdoByObj runs. findJdo scans
			// updateMap.getJdos() first, so lookups made during the recursive persisting of
			// related objects find this JDO instead of creating a second one.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			// updateNow is false, so the new JDO's fields are not assigned here and the changes
			// exist only as queued updates. overwrite is true because a new row has no stored
			// values to protect.
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
		}
		else
		{
			// The existing JDO is registered with a no-op update so that later findJdo calls in
			// this pass find it in updateMap.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      try {
        if(obj.hasSourceToken()) {
          // The stored row's guid is recorded, not the top guid from guidMap, so stknGuidMap
          // reports the guid the row really has.
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        }else {
          if(stknGuidMap.containsKey("")){
            Set guidSet = (Set)stknGuidMap.get("");
            guidSet.add(existingJdo.getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put("", guidSet);
          }else {
            Set guidSet = new HashSet();
            guidSet.add(existingJdo.getGuid());
            stknGuidMap.put("", guidSet);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      }
      // Existing values are overwritten when the stored object is deleted or the incoming priority
      // number is less than or equal to the stored one. With a stored priority of 5, an incoming 3
      // overwrites and lowers the stored priority to 3, an incoming 5 overwrites and leaves it at
      // 5, and an incoming 7 only fills fields that are still empty.
      boolean overwrite = existingJdo.getDeleted() ||
      ctx.getRequestContext().getPriority() <= existingJdo.getPriority();
			// Undeleting is queued, not applied. deleted_ stays true in memory until updateMap is
			// written, and overwrite above was already computed from it.
			if (existingJdo.getDeleted())
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
			{
				// The queued value is the request's number, so once the update is applied the row
				// holds the lower of the two numbers.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}
			
			// There are three cases. If the existing JDO is this class or a subclass, it is
			// updated in place. If it is a superclass, it is morphed into a new
			// PhysicalConnectorJdo with the same guid and pk. If it is an unrelated class, it is
			// flagged deleted and a new JDO with the same guid takes over.
			if (PhysicalConnectorJdo.class.isAssignableFrom(existingJdo.getClass()))
			{			
				((PhysicalConnectorJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx,
						processedObjs, updateMap, stknGuidMap, false, overwrite);
				// The run id is refreshed only in the in-place branch. The morph and replace
				// branches get theirs from the new JDO's constructor.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
				{
					updateMap.add(existingJdo,
						new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			}
			else if (existingJdo.getClass().isAssignableFrom(PhysicalConnectorJdo.class))
			{
			  log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				PhysicalConnectorJdo jdo;
        try {
          // The target is built with the current context, so its run id, priority and version come
          // from this request. Only what existingJdo's own copyJdo then copies replaces the
          // constructor's values.
          jdo = new PhysicalConnectorJdo(existingJdo.getGuid(), ctx);
          // The morph target takes the existing pk instead of the one its constructor derived from
          // guid and version.
          jdo.setPk(existingJdo.getPk());
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
          // Without the old guid no target can be keyed, so the morph is abandoned with
          // MissingKeyException.
          throw new MissingKeyException();
        }
				// Fields are copied into the target before morphJdo runs, and updateJdoByObj runs
				// last so the incoming values go on top of the copied ones.
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				// The morph target gets the same overwrite flag as an in-place update, computed
				// from the old row's deleted flag and priority.
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
			}
			else
			{
				log_.debug("Want class PhysicalConnectorJdo, got " + existingJdo.getClass().getName());
				// The old row is only queued as deleted. The replacing JDO shares its guid, but
				// its constructor derives the pk instead of copying it.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
				try {
          // If the old guid cannot be read, the catch below logs it and no replacement is created,
          // while the old row stays queued as deleted.
          PhysicalConnectorJdo jdo = new PhysicalConnectorJdo(existingJdo.getGuid(), ctx);
          // This JDO enters updateMap only through the updateMap.add calls inside updateJdoByObj.
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
        }
			}
		}
		// After the updates, the object is looked up again through updateMap. The result is null
		// when nothing matching is found, and the error is only logged, not thrown.
		BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
		// Unlike the first lookup, a JDO of another class found here is not returned, and the
		// result is then null.
		PhysicalConnectorJdo objToReturn = (foundJdo instanceof PhysicalConnectorJdo) ? (PhysicalConnectorJdo) foundJdo : null;
		if ((objToReturn == null) || !(objToReturn instanceof PhysicalConnectorJdo)) {
			// The result of findJdoTest is discarded. It runs only for the mismatch messages that
			// sameJdoTest logs before the error below.
			findJdoTest(obj, ctx, updateMap); // Same as find, but steps through one object at
			// a time for debugging
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"PhysicalConnectorJdo"}));
		}

		return objToReturn;
	}
                
	public static Map persistJdo2(PhysicalConnector obj,
															 TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException
	{
		// This returns the source-token map filled during persisting instead of the JDO.
		Map stknGuidMap = new HashMap();
		// The JDO returned by persistJdo is dropped here, but exceptions from the persist still
		// propagate.
		persistJdo(obj, stknGuidMap, ctx);
		return stknGuidMap;
	}

  /**
   * This gives null when obj has no guid. Otherwise it resolves through the alias master like the
   * Guid overload.
   */
  public static BaseJdo getJdoByGuid(PhysicalConnector obj, TopologyActionContext ctx)
  {
    try {
      if(!obj.hasGuid()) {
        return null;
      }
      if(obj.getGuid() == null) {
        return null;
      }
      // Delegates to the Guid overload, so a merged guid is followed to its master before the
      // query.
      BaseJdo jdo = getJdoByGuid(obj.getGuid(), ctx);
      return jdo;
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
    }
    return null;
  }

	/**
	 * When there is no master guid but there is a top guid, the object has not been stored yet and
	 * the result is null. When there is neither, the object has no usable key and
	 * MissingKeyException is thrown. Errors from guid computation or the query are logged and give
	 * null.
	 */
	public static BaseJdo getJdo(PhysicalConnector obj,TopologyActionContext ctx, JdoUpdateMap updateMap) 
               throws MissingKeyException
	{
    // Only the store is consulted here; updateMap is not read. In-flight JDOs are matched earlier
    // by findSpecificJdo.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      // Guid results are computed afresh here, independent of any guidMap that an ongoing persist
      // already holds.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
      // A failed computation gives null, the same result as an object that is not in the store.
      return null;
    }

    Guid masterGuid = getMasterGuid(guidMap, obj);
    if(masterGuid == null) {
      Guid guid = getTopGuid(guidMap, obj);
      if(guid == null) {
        throw new MissingKeyException();
      }
      return null;
    }
            
		try {
      // The master guid is queried directly, without GuidAliasing.findMaster, unlike
      // getJdoByGuid(Guid).
      BaseJdo baseJdo = getJdoByGuidInternal(masterGuid, ctx);
      return baseJdo;
		}
		catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
    }
		return null;
	}
  
	/**
	 * A user guid may have been merged into another, so it is resolved to its master through
	 * GuidAliasing before querying. A guid with no master gives null.
	 */
	public static BaseJdo getJdoByGuid(Guid guid,TopologyActionContext ctx)
	{
    try {
      Guid master = GuidAliasing.findMaster(guid);
      if(master == null) {
       log_.debug(PhysicalConnectorJdo.class.getName() + " not found : " + guid);
       return null;
      }
      return getJdoByGuidInternal(master, ctx);
    }
    catch (Exception ex) {
      // Failures in the alias lookup or the query are logged and give null, so null does not tell
      // an absent row from an error.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"),ex);
    }
    return null;
	}

	//!!!This method should not be called directly with user GUID as it may have
	//been merged!!!
	protected static BaseJdo getJdoByGuidInternal(Guid guid,TopologyActionContext ctx)
	{
    try {
      // The query matches only rows of the context's exact version. The version is embedded in the
      // filter as a literal, while the guid is passed as a parameter.
      String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
      // With context version 7, the filter reads guid_ == param1 && version_ == 7, and param1 is
      // bound to the guid string added to paramList below.
      List paramList = new Vector();
      paramList.add(guid.toString());
      // The declaration types param1 as a String because guid_ is stored as a string.
      String paramDecl = "java.lang.String param1";
			BaseJdo result = runQuerySingle(filter, paramDecl, paramList, PhysicalConnectorJdo.class, ctx.getPersistenceManager());
			if(result != null) {
        log_.debug(OBJECT_CLASS_NAME + " found : " + guid);
				return result;
			}else {
        // A miss is logged at debug level and gives null rather than an exception.
        log_.debug("Unexpected error - " + PhysicalConnectorJdo.class.getName() + " not found - " + filter);
          return null;
			}
    }
    catch (Exception ex) {
      // Query failures are logged under a different message key than a plain miss, and they also
      // give null.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"),ex);
    }
    return null;
    
	}
  
  
  
     /**
      * The lookup first checks objects already in this pass's updateMap by top guid, which
      * includes new JDOs not yet stored, and then the store by master guid. A missing top guid
      * throws MissingKeyException, while a missing master guid means the object was never stored
      * and gives null. JDOs whose guid cannot be read are logged and skipped.
      */
     public static BaseJdo findJdo(PhysicalConnector obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
        {                 
          Guid guid = getTopGuid(guidMap, obj);
          if(guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
          }
          log_.debug("Looking for object " + obj + " with GUID " + guid);
    
          // A linear scan of every JDO queued so far in this pass, so its cost grows with the size
          // of the object graph.
          Set updatedJdos = updateMap.getJdos();
          Iterator iter = updatedJdos.iterator();
          while(iter.hasNext()) {
            BaseJdo jdo = (BaseJdo)iter.next();
              try {
                // Guid equality, not object identity, decides the match, and the class of the
                // queued JDO is not checked.
                if(jdo.getGuid().equals(guid)) {
                  log_.debug("Found jdo " + jdo + " for object " + obj + " with GUID " + guid);
                  return jdo;
                }
              } catch (AttributeNotSetException ex) {
                  // A queued JDO whose guid cannot be read is logged and skipped, and the scan
                  // goes on.
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
              }
            }
  
          // The master guid is only resolved after the scan has found nothing in updateMap.
          Guid masterGuid = getMasterGuid(guidMap, obj);
          if(masterGuid == null) {
            return null;
          }

        return getJdoByGuidInternal(masterGuid,ctx);
        }
  
         /**
          * A MissingKeyException from the lookup is rethrown carrying this class name. A plain
          * miss returns null.
          */
         public static BaseJdo findJdo(PhysicalConnector obj, 
				 TopologyActionContext ctx, JdoUpdateMap updateMap) 
                 throws MissingKeyException
         {         
          // The flag lets the MissingKeyException be rethrown outside the try, replacing the
          // original with one that carries OBJECT_CLASS_NAME.
          boolean missingKey = false;
          try {
			  
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap); // find
            // the jdo and all its sub classses. 
            if(jdo != null) {
              return jdo;
            }
          }catch (MissingKeyException mkex) {
            missingKey = true;
          }
  
          if(missingKey) {
            throw new MissingKeyException(OBJECT_CLASS_NAME);
          }
          // A plain miss with no key problem gives null.
          return null;
        }

				/**
				 * In-flight JDOs are matched by natural keys through sameJdo, and only JDOs of
				 * this class or its subclasses are considered. After that, the store is searched
				 * through getJdo. objKeys is cleared in finally so that the resolved parent JDOs
				 * it holds are released on every exit.
				 */
				public static BaseJdo findSpecificJdo(PhysicalConnector obj,
						TopologyActionContext ctx,
						JdoUpdateMap updateMap) throws MissingKeyException
				{
          Map objKeys = null;
          try {
                Set updatedJdos = updateMap.getJdos();
                // The keys are computed once per lookup, with the parent resolved to its JDO
                // through PhysicalPackageJdo.findJdo, and then compared against every queued JDO.
                objKeys = getJdoKeys(obj, ctx, updateMap);
                Iterator iter = updatedJdos.iterator();
                while(iter.hasNext()) {
                    BaseJdo updated = (BaseJdo)iter.next();
                    // Only JDOs of this class or a subclass are asked, and sameJdo compares
                    // against each candidate's latest values.
                    if ((updated instanceof PhysicalConnectorJdo) && ((PhysicalConnectorJdo)updated).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return updated;
                    }
                  }

                // A MissingKeyException from getJdo passes through the finally below to the
                // caller.
                BaseJdo jdo = getJdo(obj,ctx, updateMap);
                if(jdo != null) {
                  return jdo;
                }
                return null;
          } finally {
						if(objKeys != null) { 
							objKeys.clear(); 
							objKeys = null;
						} 
					}
        }


        public static BaseJdo findJdoTest(PhysicalConnector obj,
           TopologyActionContext ctx,
                JdoUpdateMap updateMap) 
                throws MissingKeyException
        {
          // Gives the same result as findSpecificJdoTest. persistJdo calls it only after its final
          // lookup has failed.
          BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
          if(jdo != null) {
            return jdo;
          }
          return null;

        }
        
        public static BaseJdo findSpecificJdoTest(PhysicalConnector obj,
                    TopologyActionContext ctx,
                      JdoUpdateMap updateMap) 
                      throws MissingKeyException
        {
            // Unlike findSpecificJdo, no keys are precomputed: sameJdoTest resolves the parent
            // again for every candidate.
            Set updatedJdos = updateMap.getJdos();
            Iterator iter = updatedJdos.iterator();
            while(iter.hasNext()) {
                BaseJdo updated = (BaseJdo)iter.next();
                if((updated instanceof PhysicalConnector) && ((PhysicalConnectorJdo)updated).sameJdoTest(obj, ctx, updateMap)) {
                  return updated;
                }
            }

            // The store lookup is the same one findSpecificJdo uses.
            BaseJdo jdo = getJdo(obj,ctx, updateMap);
            if(jdo != null) {
            return jdo;
            }
            return null;
        }

  
        /* jdo has some amount of data within it. obj is being compared to
         * see if it is more or less similar to jdo.
         */
        public boolean sameJdo(PhysicalConnector obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
          // There are two alternative identities. The first matches when parent, name and
          // relativePosition are all present in objKeys and all equal this JDO's latest values. If
          // any of those keys is missing or differs, the second identity, managedSystemName,
          // decides. For example, same parent and name but relativePosition 2 against 3 still
          // matches if managedSystemName is equal.
          boolean notSame = false;
          String objVal; 
          String jdoVal; 
          BaseJdo objJdoVal; 
          BaseJdo jdoJdoVal;
            
          if(!notSame) {
            // getJdoKeys stored the resolved parent JDO under this key, so the comparison is
            // between two JDOs, not between a model object and a JDO.
            if(objKeys.get("parentPhysicalConnector") != null) {
              objJdoVal = (BaseJdo)objKeys.get("parentPhysicalConnector");
              jdoJdoVal = (BaseJdo)findLatestValue(this, "parent", this.parentPhysicalConnector_, updateMap);
              if(!jdoCompare(objJdoVal, jdoJdoVal)) { notSame = true; }
            }
            else {
              // The key is missing from objKeys when obj has no parent, when its lookup failed, or
              // when it found nothing. Any of these fails the first key set.
              notSame = true;
            }
          }


          if(!notSame) {
            if(objKeys.get("name") != null) {
              objVal = (String)objKeys.get("name");
              // getJdoKeys purified the incoming name with the same limit used when storing, so
              // both sides are in stored form.
              jdoVal = (String)findLatestValue(this, "name", this.name_, updateMap);
              if(!stringCompare(objVal, jdoVal)) { notSame = true; }
            }
            else {
              notSame = true;
            }
          }


          if(!notSame) {
            if(objKeys.get("relativePosition") != null) {
              Integer objValI = (Integer)objKeys.get("relativePosition");
              Integer jdoValI = (Integer)findLatestValue(this, "relativePosition", this.relativePosition_, updateMap);
              // Integer.equals compares by value, and a null latest value fails the set.
              if((jdoValI == null) || (!jdoValI.equals(objValI))) { notSame = true; }
            }
            else {
              notSame = true;
            }
          }

          if(!notSame) {
            // All three keys matched, so the managedSystemName check is not reached.
            return true;
          }


          // This resets the flag so that a failure of the first key set does not carry into the
          // second.
          notSame = false;

          if(!notSame) {
            if(objKeys.get("managedSystemName") != null) {
              objVal = (String)objKeys.get("managedSystemName");
              // Both values are in purified form; the incoming one was purified by getJdoKeys.
              jdoVal = (String)findLatestValue(this, "managedSystemName", this.managedSystemName_, updateMap);
              if(!stringCompare(objVal, jdoVal)) { notSame = true; }
            }
            else {
              notSame = true;
            }
          }


          if(!notSame) {
            return true;
          }

          // Reached only when neither key set matches.
          return false;
        }

                
	public boolean sameJdoTest(PhysicalConnector obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException
	{
		// Unlike sameJdo, an attribute that obj does not have is skipped rather than counted as a
		// mismatch. An obj with none of parent, name or relativePosition therefore matches on the
		// first key set. Each mismatch is logged with a new Exception to capture the call stack.
		boolean notSame = false;
		String objVal; String jdoVal; BaseJdo objJdoVal; BaseJdo jdoJdoVal;
		int intVal;
		Integer jdoIntVal;
		if (!notSame) {
			try {
				if(obj.hasParent())
				{
					// The three-argument findJdo can throw MissingKeyException, which is not
					// caught here and leaves sameJdoTest.
					objJdoVal = (BaseJdo)PhysicalPackageJdo.findJdo(obj.getParent(), ctx, updateMap);
          jdoJdoVal = (BaseJdo)findLatestValue(this, "parent", this.parentPhysicalConnector_, updateMap );
          if(!jdoCompare(objJdoVal, jdoJdoVal)) {
            notSame = true;
		        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoJdoVal, objJdoVal}), new Exception());
          }
				}
			} catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "parent"}), new Exception());
			  // A failure to read the parent counts as a mismatch of the first key set.
			  notSame = true;
	}
}
		try {
			if(!notSame && obj.hasName()) {
				// The incoming value is purified with the same 192 limit used when storing, so
				// that equal values compare equal to the stored form.
				objVal = purifyString(obj.getName(), 192);
        jdoVal = (String)findLatestValue(this, "name", this.name_, updateMap);
        if(!stringCompare(objVal, jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
        }
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "name"}), new Exception());
			notSame = true;
		}
		try {
			if(!notSame && obj.hasRelativePosition())
			{
				intVal = obj.getRelativePosition();
        jdoIntVal = (Integer)findLatestValue(this, "relativePosition", this.relativePosition_, updateMap);
        // Compared by int value, and a null latest value is a mismatch.
        if(jdoIntVal == null || jdoIntVal.intValue() != intVal) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoIntVal, new Integer(intVal)}), new Exception());
        }
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "relativePosition"}), new Exception());
			notSame = true;
		}

		if (!notSame) {
			return true;
		}


		notSame = false;

		if (!notSame) {
			try {
				// If obj has no managedSystemName, nothing sets the flag and the method returns
				// true. Overall it returns false only when the first key set fails and obj has a
				// managedSystemName that differs or cannot be read.
				if(obj.hasManagedSystemName())
				{
					objVal = purifyString(obj.getManagedSystemName(), 192);
          jdoVal = (String)findLatestValue(this, "managedSystemName", this.managedSystemName_, updateMap);
          if(!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
          }
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
				notSame = true;
			}
		}


		if (!notSame) {
			return true;
		}

		return false;
	}
	
        /**
         * The keys built here must use the names sameJdo reads: "parentPhysicalConnector", "name",
         * "relativePosition" and "managedSystemName". The parent is stored as its resolved JDO,
         * and strings are purified with the 192 limit to match the stored form. A key whose lookup
         * fails is logged and left out, which makes its key set fail in sameJdo.
         */
        public static Map getJdoKeys(PhysicalConnector obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
          Map keys = new HashMap(13);
            try {
                if(obj.hasParent()) {
                  // findJdo may return null when the parent is not found. The key is then present
                  // with a null value, which sameJdo treats the same as a missing key.
                  keys.put("parentPhysicalConnector", PhysicalPackageJdo.findJdo(obj.getParent(), ctx, updateMap));
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "parent"}), new Exception());
            } catch (MissingKeyException mkex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
            }

            try {
                if(obj.hasName()) {
                    keys.put("name",purifyString(obj.getName(), 192));
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "name"}), new Exception());
            }

            try {
                if(obj.hasRelativePosition()) {
                    // Stored boxed so that sameJdo can compare it with Integer.equals.
                    keys.put("relativePosition", new Integer(obj.getRelativePosition()));
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "relativePosition"}), new Exception());
            }

            try {
                if(obj.hasManagedSystemName()) {
                    keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
            }

            // findSpecificJdo clears this map in its finally once its lookup ends.
            return keys;
        }

        // Util routine
        public boolean similarJdo(PhysicalConnectorJdo obj)
        {
            // This compares stored fields of two JDOs directly. The first set is name plus
            // relativePosition, without the parent; the second is managedSystemName. A null field
            // on either side fails that set.
            if(obj == null) return false;

            boolean notSimilar = false;


            if(!notSimilar) {
              if(this.name_ != null && obj.name_ != null) {
                // Plain String.equals on stored values. Unlike sameJdo, no purification, bidi
                // transform or updateMap lookup is involved.
                if(!this.name_.equals(obj.name_)) {
                  notSimilar = true;
                }
              }else {
                notSimilar = true;
              }
            }


            if(!notSimilar) {
              if(this.relativePosition_ != null && obj.relativePosition_ != null) {
                // Integer.equals, so equal numbers held in different Integer objects still match.
                if(!this.relativePosition_.equals(obj.relativePosition_)) {
                  notSimilar = true;
                }
              }else {
                notSimilar = true;
              }
            }

            if(!notSimilar) {
              // The first set matched, so managedSystemName is not compared.
              return true;
            }


            // This resets the flag so that the second key set is judged on its own.
            notSimilar = false;
            if(!notSimilar) {
              if(this.managedSystemName_ != null && obj.managedSystemName_ != null) {
                if(!this.managedSystemName_.equals(obj.managedSystemName_)) {
                  notSimilar = true;
                }
              }else {
                notSimilar = true;
              }
            }

            if(!notSimilar) {
              return true;
            }


            return false;
        }
                
	/**
	 * Each attribute follows the same rule. It is written only when obj has it and the field here
	 * is null or overwrite is true. The change is always queued in updateMap, and the field itself
	 * is assigned only when updateNow is true.
	 */
	public void updateJdoByObj(PhysicalConnector obj,
			List guidMap,
			TopologyActionContext ctx,
			Set processedObjs,
			JdoUpdateMap updateMap,
			Map stknGuidMap,
      boolean updateNow,
      boolean overwrite) throws MissingKeyException
	{
		// This check stops cycles between related objects. obj is added to processedObjs only
		// after its key attributes are queued.
		if(processedObjs.contains(obj))
			return;
		    
    // Everything after the cycle check runs in one try. The per-attribute
    // AttributeNotSetExceptions are handled inside it, and any other exception ends the update in
    // the catch at the bottom.
    try {
			String bidiFormat = null;
			if (hasBidiFormat())
			{
				// This JDO's stored format takes precedence over the request's.
				bidiFormat = getBidiFormat();
			}
			else
			{
				bidiFormat = ctx.getRequestContext().getBidiFormat();
			}
      // Fall back to the default format when none is set
      if(bidiFormat == null)
           bidiFormat="ILYNN";
      
			// The flag comes from the request context, not from obj or from this JDO.
			int bidiFlag = ctx.getRequestContext().getBidiFlag();
	
      // The caller's object is modified here: its bidi format is replaced by the chosen one and
      // its bidi flag is forced to 3. The per-field transforms below test the request's flag held
      // in bidiFlag, not obj's.
      obj.setBidiFormat(bidiFormat);
      obj.setBidiFlag(3);
      
			try {
				if (obj.hasParent())
				{
					// The guid-based findJdo is used here. persistJdo persisted the parent
					// earlier, so its JDO can be found among the queued ones.
					PhysicalPackageJdo parentJdo =
							(PhysicalPackageJdo) PhysicalPackageJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
					// A parent that is not found is skipped, and neither the parent link nor the
					// list entry is queued.
					if (parentJdo != null)
					{
						// The parent link update is queued even when the field is not overwritten.
						// Adding this connector to the parent's physicalConnectors list happens
						// only when the parent field is empty or overwrite is true.
						updateMap.add(this,
								new JdoParentUpdate(this, "parent", parentJdo, null,
								false));
						if ((parentPhysicalConnector_ == null) || overwrite) {
							// With updateNow false the field is not assigned here; the queued
							// JdoParentUpdate carries the change.
							if (updateNow) {
								log_.debug("Updating Now parentPhysicalConnector");
								parentPhysicalConnector_ = parentJdo;
							}
							// The reverse link: this connector is queued for the parent's
							// physicalConnectors list with the Contains relation class.
							updateMap.add(parentJdo,
									new JdoArrayAddUpdate(parentJdo,
									"physicalConnectors", this, Contains.class, false));
							// The parent's current children are registered with no-op updates so
							// that they are present in updateMap alongside the parent. The list
							// may be null, and then nothing is added.
							List siblings =
									parentJdo.physicalConnectors_;
							if (siblings != null)
							{
								Iterator siblingIter = siblings.iterator();
								while (siblingIter.hasNext())
								{
									BaseJdo sibling = (BaseJdo)siblingIter.next();
									updateMap.add(sibling, new JdoNoOpUpdate(sibling));
								}
							}
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
      try {
        if(obj.hasName() && 
    	  ((name_ == null) || overwrite) ) {
					// The value is purified before the bidi step, so the transform works on the
					// bounded string.
					String strVal = purifyString(obj.getName(), 192);
			        // The transform uses obj's bidi format, which was replaced by the chosen
			        // format above. A request flag of 3 skips it.
			        if (obj.hasBidiFormat() && bidiFlag != 3)
			        {
			            log_.debug("BiDi Transf ofname");
			            strVal = BiDiEngine.
			            		BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
			       	}
					// The update is queued whether or not updateNow is set. The field assignment
					// below is the only difference updateNow makes.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
					if (updateNow) {
						name_ =  strVal;
					}
				}
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      try {
        if(obj.hasRelativePosition() && 
    	  ((relativePosition_ == null) || overwrite) ){
          // Numbers are queued as boxed values and are neither purified nor bidi-transformed.
          updateMap.add(this, new JdoPrimitiveUpdate(this, "relativePosition", new Integer(obj.getRelativePosition())));
          if (updateNow) {
            relativePosition_ =  new Integer(obj.getRelativePosition());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      try {
        if(obj.hasManagedSystemName() && 
    	  ((managedSystemName_ == null) || overwrite) ) {
					String strVal = purifyString(obj.getManagedSystemName(), 192);
			        if (obj.hasBidiFormat() && bidiFlag != 3)
			        {
			            log_.debug("BiDi Transf ofmanagedSystemName");
			            strVal = BiDiEngine.
			            		BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
			       	}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
					if (updateNow) {
						managedSystemName_ =  strVal;
					}
				}
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

			// Marking obj processed here, after the key attributes and before persistOther is
			// called for related objects, means a cycle that leads back to obj returns at the
			// check at the top.
			processedObjs.add(obj);
			
      try {
        if(obj.hasHWRevision() && 
    	  ((HWRevision_ == null) || overwrite) ) {
					// Same steps as for name: purify, transform when the request flag is not 3,
					// queue, and assign only when updateNow is set.
					String strVal = purifyString(obj.getHWRevision(), 192);
			        if (obj.hasBidiFormat() && bidiFlag != 3)
			        {
			            log_.debug("BiDi Transf ofHWRevision");
			            strVal = BiDiEngine.
			            		BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
			       	}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "HWRevision", strVal));
					if (updateNow) {
						HWRevision_ =  strVal;
					}
				}
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      try {
        if(obj.hasType() && 
    	  ((type_ == null) || overwrite) ){
          // type keeps the same empty-or-overwrite rule as the string attributes.
          updateMap.add(this, new JdoPrimitiveUpdate(this, "type", new Integer(obj.getType())));
          if (updateNow) {
            type_ =  new Integer(obj.getType());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      try {
        if(obj.hasManufacturer() && 
    	  ((manufacturer_ == null) || overwrite) ) {
					String strVal = purifyString(obj.getManufacturer(), 192);
			        if (obj.hasBidiFormat() && bidiFlag != 3)
			        {
			            log_.debug("BiDi Transf ofmanufacturer");
			            strVal = BiDiEngine.
			            		BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
			       	}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "manufacturer", strVal));
					if (updateNow) {
						manufacturer_ =  strVal;
					}
				}
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      try {
        if(obj.hasModel() && 
    	  ((model_ == null) || overwrite) ) {
					String strVal = purifyString(obj.getModel(), 192);
			        if (obj.hasBidiFormat() && bidiFlag != 3)
			        {
			            log_.debug("BiDi Transf ofmodel");
			            strVal = BiDiEngine.
			            		BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
			       	}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "model", strVal));
					if (updateNow) {
						model_ =  strVal;
					}
				}
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      try {
        if(obj.hasPhysicalConnectorsInConnector()) {
					// The related object is always persisted, even when the link itself is not
					// overwritten. Only the link update depends on the field being empty or
					// overwrite being true.
					BaseJdo persisted = (PhysicalConnectorJdo) persistOther(obj.getPhysicalConnectorsInConnector(),
							guidMap,
							ctx,
							processedObjs,
							updateMap,
							stknGuidMap);
					// The cast above throws ClassCastException for any other class, and the outer
					// catch turns that into MissingKeyException.
					if ((physicalConnectorsInConnector_ == null) || overwrite)
					{
                        updateMap.add(this, new JdoObjectUpdate(this,
                    "physicalConnectorsInConnector", persisted, false, Contains.class, false));
                    // Assigned directly, without the JDO accessor, like the other fields in the
                    // updateNow branches.
                    if(updateNow)
                        this.physicalConnectorsInConnector_=(PhysicalConnectorJdo)persisted;
					}
				}
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      try {
        if(obj.hasPhysicalPackageInConnector()) {
					// The related package is persisted into the same pass before its link is
					// considered, exactly as for the related connector.
					BaseJdo persisted = (PhysicalPackageJdo) persistOther(obj.getPhysicalPackageInConnector(),
							guidMap,
							ctx,
							processedObjs,
							updateMap,
							stknGuidMap);
					if ((physicalPackageInConnector_ == null) || overwrite)
					{
                        updateMap.add(this, new JdoObjectUpdate(this,
                    "physicalPackageInConnector", persisted, false, Contains.class, false));
                    if(updateNow)
                        this.physicalPackageInConnector_=(PhysicalPackageJdo)persisted;
					}
				}
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      try {
        if(obj.hasFWRevision() && 
    	  ((FWRevision_ == null) || overwrite) ) {
					String strVal = purifyString(obj.getFWRevision(), 192);
			        if (obj.hasBidiFormat() && bidiFlag != 3)
			        {
			            log_.debug("BiDi Transf ofFWRevision");
			            strVal = BiDiEngine.
			            		BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
			       	}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "FWRevision", strVal));
					if (updateNow) {
						FWRevision_ =  strVal;
					}
				}
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      try {
        if(obj.hasSerialNumber() && 
    	  ((serialNumber_ == null) || overwrite) ) {
					String strVal = purifyString(obj.getSerialNumber(), 192);
			        if (obj.hasBidiFormat() && bidiFlag != 3)
			        {
			            log_.debug("BiDi Transf ofserialNumber");
			            strVal = BiDiEngine.
			            		BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
			       	}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "serialNumber", strVal));
					if (updateNow) {
						serialNumber_ =  strVal;
					}
				}
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      try {
        if(obj.hasSWRevision() && 
    	  ((SWRevision_ == null) || overwrite) ) {
					String strVal = purifyString(obj.getSWRevision(), 192);
			        if (obj.hasBidiFormat() && bidiFlag != 3)
			        {
			            log_.debug("BiDi Transf ofSWRevision");
			            strVal = BiDiEngine.
			            		BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
			       	}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "SWRevision", strVal));
					if (updateNow) {
						SWRevision_ =  strVal;
					}
				}
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      try {
        if(obj.hasContextIp() && 
    	  ((contextIp_ == null) || overwrite) ) {
					// The context ip set by the constructor is replaced here when obj has one and
					// the field may be overwritten.
					String strVal = purifyString(obj.getContextIp(), 192);
			        if (obj.hasBidiFormat() && bidiFlag != 3)
			        {
			            log_.debug("BiDi Transf ofcontextIp");
			            strVal = BiDiEngine.
			            		BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
			       	}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
					if (updateNow) {
						contextIp_ =  strVal;
					}
				}
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      try {
        	// objectType is queued whenever obj has one, regardless of overwrite or the current
        	// value.
        	if(obj.hasObjectType()) {
          // A failure to read objectType is dropped by the empty catch below without logging,
          // unlike the other attributes.
          updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
          if (updateNow) {
            objectType_ =  obj.getObjectType();
          }
				}
      } catch (AttributeNotSetException ex) {

      }

      try {
        if(obj.hasBidiFormat() && 
    	  ((bidiFormat_ == null) || overwrite) ) {
					// obj's format was replaced earlier by the chosen one. With overwrite, this
					// writes back the stored format, or else the request's or the default, after
					// purification and, for request flags other than 3, the transform.
					String strVal = purifyString(obj.getBidiFormat(), 192);
			        if (obj.hasBidiFormat() && bidiFlag != 3)
			        {
			            log_.debug("BiDi Transf ofbidiFormat");
			            strVal = BiDiEngine.
			            		BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
			       	}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
					if (updateNow) {
						bidiFormat_ =  strVal;
					}
				}
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      try {
        if(obj.hasCDMSource() && 
    	  ((CDMSource_ == null) || overwrite) ) {
					String strVal = purifyString(obj.getCDMSource(), 192);
			        if (obj.hasBidiFormat() && bidiFlag != 3)
			        {
			            log_.debug("BiDi Transf ofCDMSource");
			            strVal = BiDiEngine.
			            		BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
			       	}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
					if (updateNow) {
						CDMSource_ =  strVal;
					}
				}
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      try {
        if(obj.hasLabel() && 
    	  ((label_ == null) || overwrite) ) {
					String strVal = purifyString(obj.getLabel(), 192);
			        if (obj.hasBidiFormat() && bidiFlag != 3)
			        {
			            log_.debug("BiDi Transf oflabel");
			            strVal = BiDiEngine.
			            		BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
			       	}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
					if (updateNow) {
						label_ =  strVal;
					}
				}
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      try {
        if(obj.hasBidiFlag() && 
    	  ((bidiFlag_ == null) || overwrite) ){
          // The value comes from obj, whose flag was set to 3 earlier in this method.
          updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
          if (updateNow) {
            bidiFlag_ =  new Integer(obj.getBidiFlag());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      try {
        if(obj.hasDescription() && 
    	  ((description_ == null) || overwrite) ) {
					// description goes through purifyBlob instead of purifyString with the 192
					// limit used for the other string fields.
					String strVal = purifyBlob(obj.getDescription());
			        if (obj.hasBidiFormat() && bidiFlag != 3)
			        {
			            log_.debug("BiDi Transf ofdescription");
			            strVal = BiDiEngine.
			            		BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
			       	}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
					if (updateNow) {
						description_ =  strVal;
					}
				}
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      try {
        if(obj.hasAdminState() && 
    	  ((adminState_ == null) || overwrite) ){
          updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
          if (updateNow) {
            adminState_ =  new Integer(obj.getAdminState());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

		try {
			if(obj.hasSourceToken() &&
			((sourceToken_ == null) || overwrite) ) {
				// The token is stored purified, while persistJdo keys stknGuidMap on obj's raw
				// token.
				String strVal = purifyString(obj.getSourceToken(), 192);
				if (obj.hasBidiFormat() && bidiFlag != 3)
				{
					log_.debug("BiDi Transf ofsourceToken");
					strVal = BiDiEngine.
									BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
				}
				updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
				if (updateNow) {
					sourceToken_ =  strVal;
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
   }
		catch(Exception ex) {
			// The catch covers everything after the cycle check, including ClassCastException from
			// the related-object casts. A MissingKeyException keeps its own message, and anything
			// else is wrapped with a fixed one.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if(ex instanceof MissingKeyException)
				throw (MissingKeyException)ex;
			 throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}
	
	/**
	 * Only non-null fields are copied, so the target keeps its own value wherever this object's
	 * field is unset. version, pk, deleted, runId, priority and cmdbSource are not copied and stay
	 * as the target's own. If the target is not a PhysicalConnectorJdo, the error is logged and
	 * nothing is copied.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
	  if(!(copyToJdo instanceof PhysicalConnectorJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
	  }
	  PhysicalConnectorJdo jdo = ((PhysicalConnectorJdo)copyToJdo);
	  try {
        if(parentPhysicalConnector_ != null) {
          // The parent reference is passed through checkForMorphTarget, so that if the parent was
          // itself morphed in this pass the copy points at its replacement.
          jdo.parentPhysicalConnector_ = (PhysicalPackageJdo)updateMap.checkForMorphTarget(parentPhysicalConnector_);
  		  }
        if(name_ != null) {
          jdo.name_ = name_;
  		  }
        if(relativePosition_ != null) {
          jdo.relativePosition_ = relativePosition_;
  		  }
        if(managedSystemName_ != null) {
          jdo.managedSystemName_ = managedSystemName_;
  		  }
        if(cmdbSource_ != null) {
          // cmdbSource_ is copied when set, like the other string fields.
          jdo.cmdbSource_ = cmdbSource_;
  		  }
        if(HWRevision_ != null) {
          jdo.HWRevision_ = HWRevision_;
  		  }
        if(type_ != null) {
          jdo.type_ = type_;
  		  }
        if(manufacturer_ != null) {
          jdo.manufacturer_ = manufacturer_;
  		  }
        if(model_ != null) {
          jdo.model_ = model_;
  		  }
        if(physicalConnectorsInConnector_ != null) {
          // The related connector and package references are copied unchanged, without the
          // checkForMorphTarget lookup applied to the parent.
          jdo.physicalConnectorsInConnector_ = physicalConnectorsInConnector_;
  		  }
        if(physicalPackageInConnector_ != null) {
          jdo.physicalPackageInConnector_ = physicalPackageInConnector_;
  		  }
        if(FWRevision_ != null) {
          jdo.FWRevision_ = FWRevision_;
  		  }
        if(serialNumber_ != null) {
          jdo.serialNumber_ = serialNumber_;
  		  }
        if(SWRevision_ != null) {
          jdo.SWRevision_ = SWRevision_;
  		  }
        if(contextIp_ != null) {
          jdo.contextIp_ = contextIp_;
  		  }
        if(createdBy_ != null) {
          // The target keeps the source's creator instead of the one its constructor recorded.
          jdo.createdBy_ = createdBy_;
  		  }
        if(objectType_ != null) {
          jdo.objectType_ = objectType_;
  		  }
        if(bidiFormat_ != null) {
          jdo.bidiFormat_ = bidiFormat_;
  		  }
        if(CDMSource_ != null) {
          jdo.CDMSource_ = CDMSource_;
  		  }
        if(label_ != null) {
          jdo.label_ = label_;
  		  }
        if(bidiFlag_ != null) {
          jdo.bidiFlag_ = bidiFlag_;
  		  }
        if(description_ != null) {
          jdo.description_ = description_;
  		  }
        if(guid_ != null) {
          // The guid string is copied but pk_ is not. A caller that needs the same key sets it
          // itself, as the morph branch of persistJdo does with setPk.
          jdo.guid_ = guid_;
  		  }
        if(adminState_ != null) {
          jdo.adminState_ = adminState_;
  		  }
        if(lastModifiedTime_ != null) {
          // The target then reports the source's last modification time rather than its own
          // construction time.
          jdo.lastModifiedTime_ = lastModifiedTime_;
  		  }
        if(sourceToken_ != null) {
          jdo.sourceToken_ = sourceToken_;
  		  }
        if(displayName_ != null){
          jdo.displayName_ = displayName_;
        }
        if(lastModifiedBy_ != null) {
          jdo.lastModifiedBy_ = lastModifiedBy_;
  		  }
	  }catch(Exception ex) {
      // A failure part-way leaves the fields copied so far in place. It is logged and not
      // rethrown.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
	  }
	}

	/**
	 * No body: calling it changes nothing on this JDO or in the store.
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {

	}
  
  /**
   * Also empty, so removedGuidSet is not added to, unlike in delete(Set).
   */
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
  }


	/**
	 * No body; nothing is changed.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx) {

	}
  
  /**
   * Empty as well, so neither the context nor the guid set is touched.
   */
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {     
  }


	public void restoreJdo(TopologyActionContext ctx)
	{
		// Restoring only clears the deleted flag; no field values are changed.
		undelete();
	}

	/**
	 * This compares HWRevision, type, manufacturer, model, the two contained references, name,
	 * FWRevision, relativePosition, serialNumber, SWRevision, managedSystemName, createdBy,
	 * bidiFormat, label, bidiFlag, description, guid, adminState, lastModifiedTime, sourceToken
	 * and lastModifiedBy. Other fields do not appear in the results.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		// Each top-level comparison gets a fresh map, so pairs are tracked only within that one
		// comparison.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap)
	{
		// A pair that has been seen before returns an empty result. Together with the put below,
		// this ends recursion through references that loop back.
		if (refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);
		
		ObjectCompareResults results = new ObjectCompareResults(this, o);
		// The result is registered before any nested comparison so that a cycle reaching this pair
		// again stops at the check above.
		refMap.put(this, o, results);
		PhysicalConnectorJdo obj;
		try {
			// Comparing against another class yields empty results instead of an exception.
			obj = ((PhysicalConnectorJdo)o);
		} catch(Exception ex) {
			return results;
		}

		// Each attribute has three outcomes. If one side is null, that side is recorded as null;
		// if both are set and unequal, both values are recorded; if they are equal or both null,
		// nothing is added. Only the unequal case is logged.
		if ((HWRevision_ != null) || (obj.HWRevision_ != null))
		{
			if (HWRevision_ == null)
				results.addNestedResults("HWRevision", new PrimitiveCompareResults(null, obj.HWRevision_));
			else if (obj.HWRevision_ == null)
				results.addNestedResults("HWRevision", new PrimitiveCompareResults(HWRevision_, null));
			else if (!(HWRevision_.equals(obj.HWRevision_)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.phys.physconn.PhysicalConnectorJdo - Diff = " + "HWRevision");
				results.addNestedResults("HWRevision", new PrimitiveCompareResults(HWRevision_, obj.HWRevision_));
			}
		}

		if ((type_ != null) || (obj.type_ != null))
		{
			if (type_ == null)
				results.addNestedResults("type", new PrimitiveCompareResults(null, obj.type_));
			else if (obj.type_ == null)
				results.addNestedResults("type", new PrimitiveCompareResults(type_, null));
			else if (!(type_.equals(obj.type_)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.phys.physconn.PhysicalConnectorJdo - Diff = " + "type");
				results.addNestedResults("type", new PrimitiveCompareResults(type_, obj.type_));
			}
		}

		if ((manufacturer_ != null) || (obj.manufacturer_ != null))
		{
			if (manufacturer_ == null)
				results.addNestedResults("manufacturer", new PrimitiveCompareResults(null, obj.manufacturer_));
			else if (obj.manufacturer_ == null)
				results.addNestedResults("manufacturer", new PrimitiveCompareResults(manufacturer_, null));
			else if (!(manufacturer_.equals(obj.manufacturer_)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.phys.physconn.PhysicalConnectorJdo - Diff = " + "manufacturer");
				results.addNestedResults("manufacturer", new PrimitiveCompareResults(manufacturer_, obj.manufacturer_));
			}
		}

		if ((model_ != null) || (obj.model_ != null))
		{
			if (model_ == null)
				results.addNestedResults("model", new PrimitiveCompareResults(null, obj.model_));
			else if (obj.model_ == null)
				results.addNestedResults("model", new PrimitiveCompareResults(model_, null));
			else if (!(model_.equals(obj.model_)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.phys.physconn.PhysicalConnectorJdo - Diff = " + "model");
				results.addNestedResults("model", new PrimitiveCompareResults(model_, obj.model_));
			}
		}

		// A reference missing on one side is recorded as an ObjectCompareResults with null for
		// that side, without recursing.
		if ((physicalConnectorsInConnector_ == null) && (obj.physicalConnectorsInConnector_ != null))
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.phys.physconn.PhysicalConnectorJdo - Diff = " + "physicalConnectorsInConnector");
			results.addNestedResults("physicalConnectorsInConnector", new ObjectCompareResults(null, obj.physicalConnectorsInConnector_));
		}
		else if ((physicalConnectorsInConnector_ != null) && (obj.physicalConnectorsInConnector_ == null))
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.phys.physconn.PhysicalConnectorJdo - Diff = " + "physicalConnectorsInConnector");
			results.addNestedResults("physicalConnectorsInConnector", new ObjectCompareResults(physicalConnectorsInConnector_, null));
		}
		else if ((physicalConnectorsInConnector_ != null) || (obj.physicalConnectorsInConnector_ != null))
		{
			// This branch is reached only when both references are non-null. The two flags and
			// refMap are passed down, and a nested result is kept only when it found differences.
			ObjectCompareResults nested = physicalConnectorsInConnector_.compareJdo(obj.physicalConnectorsInConnector_, includeDynamic,
					includeDeep, refMap);
			if (!nested.isEmpty())
				results.addNestedResults("physicalConnectorsInConnector", nested);
		}

		if ((physicalPackageInConnector_ == null) && (obj.physicalPackageInConnector_ != null))
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.phys.physconn.PhysicalConnectorJdo - Diff = " + "physicalPackageInConnector");
			results.addNestedResults("physicalPackageInConnector", new ObjectCompareResults(null, obj.physicalPackageInConnector_));
		}
		else if ((physicalPackageInConnector_ != null) && (obj.physicalPackageInConnector_ == null))
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.phys.physconn.PhysicalConnectorJdo - Diff = " + "physicalPackageInConnector");
			results.addNestedResults("physicalPackageInConnector", new ObjectCompareResults(physicalPackageInConnector_, null));
		}
		else if ((physicalPackageInConnector_ != null) || (obj.physicalPackageInConnector_ != null))
		{
			// The nested comparison runs in the related package JDO's own compareJdo, with the
			// same refMap.
			ObjectCompareResults nested = physicalPackageInConnector_.compareJdo(obj.physicalPackageInConnector_, includeDynamic,
					includeDeep, refMap);
			if (!nested.isEmpty())
				results.addNestedResults("physicalPackageInConnector", nested);
		}

		if ((name_ != null) || (obj.name_ != null))
		{
			if (name_ == null)
				results.addNestedResults("name", new PrimitiveCompareResults(null, obj.name_));
			else if (obj.name_ == null)
				results.addNestedResults("name", new PrimitiveCompareResults(name_, null));
			else if (!(name_.equals(obj.name_)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.phys.physconn.PhysicalConnectorJdo - Diff = " + "name");
				results.addNestedResults("name", new PrimitiveCompareResults(name_, obj.name_));
			}
		}

		if ((FWRevision_ != null) || (obj.FWRevision_ != null))
		{
			if (FWRevision_ == null)
				results.addNestedResults("FWRevision", new PrimitiveCompareResults(null, obj.FWRevision_));
			else if (obj.FWRevision_ == null)
				results.addNestedResults("FWRevision", new PrimitiveCompareResults(FWRevision_, null));
			else if (!(FWRevision_.equals(obj.FWRevision_)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.phys.physconn.PhysicalConnectorJdo - Diff = " + "FWRevision");
				results.addNestedResults("FWRevision", new PrimitiveCompareResults(FWRevision_, obj.FWRevision_));
			}
		}

		if ((relativePosition_ != null) || (obj.relativePosition_ != null))
		{
			if (relativePosition_ == null)
				results.addNestedResults("relativePosition", new PrimitiveCompareResults(null, obj.relativePosition_));
			else if (obj.relativePosition_ == null)
				results.addNestedResults("relativePosition", new PrimitiveCompareResults(relativePosition_, null));
			else if (!(relativePosition_.equals(obj.relativePosition_)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.phys.physconn.PhysicalConnectorJdo - Diff = " + "relativePosition");
				results.addNestedResults("relativePosition", new PrimitiveCompareResults(relativePosition_, obj.relativePosition_));
			}
		}

		if ((serialNumber_ != null) || (obj.serialNumber_ != null))
		{
			if (serialNumber_ == null)
				results.addNestedResults("serialNumber", new PrimitiveCompareResults(null, obj.serialNumber_));
			else if (obj.serialNumber_ == null)
				results.addNestedResults("serialNumber", new PrimitiveCompareResults(serialNumber_, null));
			else if (!(serialNumber_.equals(obj.serialNumber_)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.phys.physconn.PhysicalConnectorJdo - Diff = " + "serialNumber");
				results.addNestedResults("serialNumber", new PrimitiveCompareResults(serialNumber_, obj.serialNumber_));
			}
		}

		if ((SWRevision_ != null) || (obj.SWRevision_ != null))
		{
			if (SWRevision_ == null)
				results.addNestedResults("SWRevision", new PrimitiveCompareResults(null, obj.SWRevision_));
			else if (obj.SWRevision_ == null)
				results.addNestedResults("SWRevision", new PrimitiveCompareResults(SWRevision_, null));
			else if (!(SWRevision_.equals(obj.SWRevision_)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.phys.physconn.PhysicalConnectorJdo - Diff = " + "SWRevision");
				results.addNestedResults("SWRevision", new PrimitiveCompareResults(SWRevision_, obj.SWRevision_));
			}
		}

		if ((managedSystemName_ != null) || (obj.managedSystemName_ != null))
		{
			if (managedSystemName_ == null)
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
			else if (obj.managedSystemName_ == null)
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
			else if (!(managedSystemName_.equals(obj.managedSystemName_)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.phys.physconn.PhysicalConnectorJdo - Diff = " + "managedSystemName");
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
			}
		}

    // createdBy is compared like the attributes above, so two rows created by different users
    // differ even when their data is equal.
    if ((createdBy_ != null) || (obj.createdBy_ != null))
    {
      if (createdBy_ == null)
        results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
      else if (obj.createdBy_ == null)
        results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
      else if (!(createdBy_.equals(obj.createdBy_)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physconn.PhysicalConnectorJdo - Diff = " + "createdBy");
        results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
      }
    }
    
     if ((bidiFormat_ != null) || (obj.bidiFormat_ != null))
    {
      if (bidiFormat_ == null)
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
      else if (obj.bidiFormat_ == null)
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
      else if (!(bidiFormat_.equals(obj.bidiFormat_)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physconn.PhysicalConnectorJdo - Diff = " + "bidiFormat");
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
      }
    }

   
    
  
		if ((label_ != null) || (obj.label_ != null))
		{
			if (label_ == null)
				results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
			else if (obj.label_ == null)
				results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
			else if (!(label_.equals(obj.label_)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.phys.physconn.PhysicalConnectorJdo - Diff = " + "label");
				results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
			}
		}

		if ((bidiFlag_ != null) || (obj.bidiFlag_ != null))
		{
			if (bidiFlag_ == null)
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
			else if (obj.bidiFlag_ == null)
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
			else if (!(bidiFlag_.equals(obj.bidiFlag_)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.phys.physconn.PhysicalConnectorJdo - Diff = " + "bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
			}
		}

		if ((description_ != null) || (obj.description_ != null))
		{
			if (description_ == null)
				results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
			else if (obj.description_ == null)
				results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
			else if (!(description_.equals(obj.description_)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.phys.physconn.PhysicalConnectorJdo - Diff = " + "description");
				results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_));
			}
		}
    
     // Compared as stored strings, not as Guid objects.
     if ((guid_ != null) || (obj.guid_ != null))
    {
      if (guid_ == null)
        results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
      else if (obj.guid_ == null)
        results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
      else if (!(guid_.equals(obj.guid_)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physconn.PhysicalConnectorJdo - Diff = " + "guid");
          results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
      }
    }
   
    
		if ((adminState_ != null) || (obj.adminState_ != null))
		{
			if (adminState_ == null)
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
			else if (obj.adminState_ == null)
				results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
			else if (!(adminState_.equals(obj.adminState_)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.phys.physconn.PhysicalConnectorJdo - Diff = " + "adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_));
			}
		}

    // Timestamps are compared too, so two rows built at different times differ here even when
    // their attributes are equal.
    if ((lastModifiedTime_ != null) || (obj.lastModifiedTime_!= null))
    {
      if (lastModifiedTime_ == null)
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
      else if (obj.lastModifiedTime_ == null)
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
      else if (!(lastModifiedTime_.equals(obj.lastModifiedTime_)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physconn.PhysicalConnectorJdo - Diff = " + "lastModifiedTime");
          results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
      }
    }
    
		if ((sourceToken_ != null) || (obj.sourceToken_ != null))
		{
			if (sourceToken_ == null)
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
			else if (obj.sourceToken_ == null)
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
			else if (!(sourceToken_.equals(obj.sourceToken_)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.phys.physconn.PhysicalConnectorJdo - Diff = " + "sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
			}
		}
                
    if ((lastModifiedBy_ != null) || (obj.lastModifiedBy_ != null))
    {
      if (lastModifiedBy_ == null)
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
      else if (obj.lastModifiedBy_ == null)
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
      else if (!(lastModifiedBy_.equals(obj.lastModifiedBy_)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physconn.PhysicalConnectorJdo - Diff = " + "lastModifiedBy");
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
      }
    }

		// An empty result means no listed attribute differs. includeDynamic and includeDeep are
		// only passed down to the nested reference comparisons.
		return results;
	}
  
    /**
     * This is true when any row with this guid exists in a version other than 0. Rows of version 0
     * are not counted.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        // The stored guid string is the bound parameter, so the query looks for this guid across
        // all versions except 0.
        paramList.add(guid_);
        Object result = runQuerySingle(filter, paramDecl, paramList, PhysicalConnectorJdo.class, ctx.getPersistenceManager(), true);
        if(result != null)
            return true;
        else
            return false;
    }

    /**
     * Loads a class by name and turns a missing class into NoClassDefFoundError. The field-type
     * table and the registration below call it while the class initialises.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        // The no-argument constructor leaves every field unset, so only the key field copied below
        // is filled.
        PhysicalConnectorJdo result = new PhysicalConnectorJdo();
        result.jdoStateManager = sm;
        // A positive jdoFlags makes the static field getters consult the state manager before
        // returning a value, so fields are loaded on first read.
        result.jdoFlags = 1;
        // Only pk_ is taken from the object id, because it is the single key field.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as the two-argument form, except that no key is copied, so pk_ stays null.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        PhysicalConnectorJdo result = new PhysicalConnectorJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Names are sorted by character code, with upper-case names first. A name's index is its field
     * number counted from jdoInheritedFieldCount: for example, 25 is pk_ and 32 is version_. The
     * switches and accessors below use the same numbers.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "FWRevision_", "HWRevision_", "SWRevision_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "manufacturer_", "model_", "name_", "objectType_", "parentPhysicalConnector_", "physicalConnectorsInConnector_", "physicalPackageInConnector_", "pk_", "priority_", "relativePosition_", "runId_", "serialNumber_", "sourceToken_", "type_", "version_" };
    /**
     * Parallel to jdoFieldNames. deleted_, priority_, runId_ and version_ use the primitive TYPE
     * classes, and the other fields use their wrapper or JDO class.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo"), class$("com.seldelor.topomgr.jdo.topology.phys.physconn.PhysicalConnectorJdo"), class$("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo"), class$("java.lang.String"), Integer.TYPE, class$("java.lang.Integer"), Long.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), Long.TYPE };
    /**
     * Also parallel to the names. The three reference fields (22 to 24) share one value, pk_ (25)
     * has its own, and all other fields share a third.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 26, 26, 24, 21, 21, 21, 21, 21, 21, 21 };
    /**
     * Never assigned, so registerClass is passed null as the persistence-capable superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Never assigned, so it is 0, and this class's field numbers start at 0.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Runs once when the class loads, after the tables above are built. The registered
        // prototype comes from the no-argument constructor, so it has no guid or pk.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.phys.physconn.PhysicalConnectorJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new PhysicalConnectorJdo());
    }

    /**
     * Must equal the length of jdoFieldNames, 33, and the number of cases in the switches below.
     */
    protected static int jdoGetManagedFieldCount() { return 33; }

    public void jdoReplaceField(int fieldNumber) {
        // Converts the absolute field number to this class's index. With jdoInheritedFieldCount at
        // 0, the two are equal.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        // Numbers above 32 reach the default case and throw IllegalArgumentException, just as
        // negative indexes do above.
        switch (i) {
        // String fields use the string-specific state-manager call. Boxed numbers and references
        // go through replacingObjectField and are cast back.
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: FWRevision_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 2: HWRevision_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 3: SWRevision_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 5: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 6: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 8: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        // Primitive fields use the typed calls, so deleted_, priority_, runId_ and version_ are
        // never boxed.
        case 10: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 11: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 17: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: manufacturer_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: model_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 21: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: parentPhysicalConnector_ = (PhysicalPackageJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 23: physicalConnectorsInConnector_ = (PhysicalConnectorJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 24: physicalPackageInConnector_ = (PhysicalPackageJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 25: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 26: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 27: relativePosition_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 28: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 29: serialNumber_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 30: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 31: type_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 32: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // Applies the single-field version to each number in turn, so an invalid number throws
        // after the earlier ones have already been replaced.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        // Hands the current field value to the state manager. The switch mirrors jdoReplaceField
        // case for case.
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedStringField(this, fieldNumber, FWRevision_);
        return;
        case 2: jdoStateManager.providedStringField(this, fieldNumber, HWRevision_);
        return;
        case 3: jdoStateManager.providedStringField(this, fieldNumber, SWRevision_);
        return;
        case 4: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 5: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 7: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 8: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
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
        case 18: jdoStateManager.providedStringField(this, fieldNumber, manufacturer_);
        return;
        case 19: jdoStateManager.providedStringField(this, fieldNumber, model_);
        return;
        case 20: jdoStateManager.providedStringField(this, fieldNumber, name_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 22: jdoStateManager.providedObjectField(this, fieldNumber, parentPhysicalConnector_);
        return;
        case 23: jdoStateManager.providedObjectField(this, fieldNumber, physicalConnectorsInConnector_);
        return;
        case 24: jdoStateManager.providedObjectField(this, fieldNumber, physicalPackageInConnector_);
        return;
        case 25: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 26: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 27: jdoStateManager.providedObjectField(this, fieldNumber, relativePosition_);
        return;
        case 28: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 29: jdoStateManager.providedStringField(this, fieldNumber, serialNumber_);
        return;
        case 30: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 31: jdoStateManager.providedObjectField(this, fieldNumber, type_);
        return;
        case 32: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        // Like jdoReplaceFields, this stops at the first invalid number.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    protected void jdoCopyField(PhysicalConnectorJdo objPC, int fieldNumber) {
        // Copies straight from objPC's fields, without going through either object's state
        // manager.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: FWRevision_ = objPC.FWRevision_;
        return;
        case 2: HWRevision_ = objPC.HWRevision_;
        return;
        case 3: SWRevision_ = objPC.SWRevision_;
        return;
        case 4: adminState_ = objPC.adminState_;
        return;
        case 5: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 6: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 7: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 8: contextIp_ = objPC.contextIp_;
        return;
        case 9: createdBy_ = objPC.createdBy_;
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
        case 18: manufacturer_ = objPC.manufacturer_;
        return;
        case 19: model_ = objPC.model_;
        return;
        case 20: name_ = objPC.name_;
        return;
        case 21: objectType_ = objPC.objectType_;
        return;
        case 22: parentPhysicalConnector_ = objPC.parentPhysicalConnector_;
        return;
        case 23: physicalConnectorsInConnector_ = objPC.physicalConnectorsInConnector_;
        return;
        case 24: physicalPackageInConnector_ = objPC.physicalPackageInConnector_;
        return;
        case 25: pk_ = objPC.pk_;
        return;
        case 26: priority_ = objPC.priority_;
        return;
        case 27: relativePosition_ = objPC.relativePosition_;
        return;
        case 28: runId_ = objPC.runId_;
        return;
        case 29: serialNumber_ = objPC.serialNumber_;
        return;
        case 30: sourceToken_ = objPC.sourceToken_;
        return;
        case 31: type_ = objPC.type_;
        return;
        case 32: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        PhysicalConnectorJdo other = (PhysicalConnectorJdo) obj;
        // Both objects must share the same state manager, and it must not be null. An object of a
        // different class fails earlier, with ClassCastException in the cast.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    public PersistenceManager jdoGetPersistenceManager() {
        // An object without a state manager is transient, and these methods then return null or
        // false, or do nothing.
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
        // Marking a field dirty is delegated to the state manager, and transient objects ignore
        // it.
        jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        // The state manager supplies the flag value that the static accessors test.
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Transient, so neither the state manager nor the flags are serialized with the object.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        // Once a state manager is set, a change is negotiated with it, and it returns the one to
        // keep.
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            // The first assignment needs JDOPermission.SET_STATE_MANAGER when a SecurityManager is
            // installed.
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        PhysicalConnectorJdoKey o = (PhysicalConnectorJdoKey) oid;
        // 25 is pk_'s index in jdoFieldNames, so the supplier is asked for the pk string.
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 25);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        PhysicalConnectorJdoKey o = (PhysicalConnectorJdoKey) oid;
        // Copies the key directly from this instance, without a supplier.
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        PhysicalConnectorJdoKey o = (PhysicalConnectorJdoKey) oid;
        // The consumer receives the key under the same field number, 25.
        fc.storeStringField(jdoInheritedFieldCount + 25, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        PhysicalConnectorJdoKey o = (PhysicalConnectorJdoKey) oid;
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        // The key object wraps the given pk string.
        return new PhysicalConnectorJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        // An empty key object, to be filled by jdoCopyKeyFieldsToObjectId.
        return new PhysicalConnectorJdoKey();
    }

    /**
     * The read path shared by the field getters below. The field is returned directly when
     * jdoFlags is zero or below, when there is no state manager, or when the field is already
     * loaded. Otherwise the state manager supplies the value and is given the current one.
     */
    public final static String jdoGetCDMSource_(PhysicalConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * The write path shared by the setters below. The field is assigned directly when jdoFlags is
     * 0 or there is no state manager. Otherwise the old and new values go to the state manager,
     * which performs the write.
     */
    public final static void jdoSetCDMSource_(PhysicalConnectorJdo objPC, String val) {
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

    public final static String jdoGetFWRevision_(PhysicalConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.FWRevision_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.FWRevision_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.FWRevision_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.FWRevision_);
    }

    public final static void jdoSetFWRevision_(PhysicalConnectorJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.FWRevision_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.FWRevision_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.FWRevision_, val);
    }

    public final static String jdoGetHWRevision_(PhysicalConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.HWRevision_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.HWRevision_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.HWRevision_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.HWRevision_);
    }

    public final static void jdoSetHWRevision_(PhysicalConnectorJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.HWRevision_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.HWRevision_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.HWRevision_, val);
    }

    public final static String jdoGetSWRevision_(PhysicalConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.SWRevision_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.SWRevision_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.SWRevision_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.SWRevision_);
    }

    public final static void jdoSetSWRevision_(PhysicalConnectorJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.SWRevision_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.SWRevision_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.SWRevision_, val);
    }

    public final static Integer jdoGetadminState_(PhysicalConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 4, objPC.adminState_);
    }

    public final static void jdoSetadminState_(PhysicalConnectorJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 4, objPC.adminState_, val);
    }

    public final static Integer jdoGetbidiFlag_(PhysicalConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(PhysicalConnectorJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFlag_, val);
    }

    public final static String jdoGetbidiFormat_(PhysicalConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(PhysicalConnectorJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.bidiFormat_, val);
    }

    public final static String jdoGetcmdbSource_(PhysicalConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(PhysicalConnectorJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.cmdbSource_, val);
    }

    public final static String jdoGetcontextIp_(PhysicalConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(PhysicalConnectorJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.contextIp_, val);
    }

    public final static String jdoGetcreatedBy_(PhysicalConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(PhysicalConnectorJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.createdBy_, val);
    }

    /**
     * The same read path for the boolean deleted_, using the boolean-typed state-manager call.
     */
    public final static boolean jdoGetdeleted_(PhysicalConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 10, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(PhysicalConnectorJdo objPC, boolean val) {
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

    public final static String jdoGetdescription_(PhysicalConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.description_);
    }

    public final static void jdoSetdescription_(PhysicalConnectorJdo objPC, String val) {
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

    public final static String jdoGetdisplayName_(PhysicalConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(PhysicalConnectorJdo objPC, String val) {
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

    public final static String jdoGetguid_(PhysicalConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.guid_);
    }

    public final static void jdoSetguid_(PhysicalConnectorJdo objPC, String val) {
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

    public final static String jdoGetlabel_(PhysicalConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.label_);
    }

    public final static void jdoSetlabel_(PhysicalConnectorJdo objPC, String val) {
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

    public final static String jdoGetlastModifiedBy_(PhysicalConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(PhysicalConnectorJdo objPC, String val) {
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

    /**
     * getAllAttributes reads lastModifiedTime through this accessor, so a managed object can fetch
     * it even when the field is not yet loaded.
     */
    public final static Long jdoGetlastModifiedTime_(PhysicalConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 16, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(PhysicalConnectorJdo objPC, Long val) {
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

    public final static String jdoGetmanagedSystemName_(PhysicalConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(PhysicalConnectorJdo objPC, String val) {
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

    public final static String jdoGetmanufacturer_(PhysicalConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.manufacturer_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.manufacturer_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.manufacturer_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.manufacturer_);
    }

    public final static void jdoSetmanufacturer_(PhysicalConnectorJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.manufacturer_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.manufacturer_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.manufacturer_, val);
    }

    public final static String jdoGetmodel_(PhysicalConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.model_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.model_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.model_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.model_);
    }

    public final static void jdoSetmodel_(PhysicalConnectorJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.model_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.model_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.model_, val);
    }

    public final static String jdoGetname_(PhysicalConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.name_);
    }

    public final static void jdoSetname_(PhysicalConnectorJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.name_, val);
    }

    public final static String jdoGetobjectType_(PhysicalConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(PhysicalConnectorJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.objectType_, val);
    }

    /**
     * The reference getters skip the jdoFlags test and go straight to the state-manager check. For
     * them, the field is returned directly only when there is no state manager or the field is
     * loaded.
     */
    public final static PhysicalPackageJdo jdoGetparentPhysicalConnector_(PhysicalConnectorJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentPhysicalConnector_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.parentPhysicalConnector_;
        return (PhysicalPackageJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 22, objPC.parentPhysicalConnector_);
    }

    public final static void jdoSetparentPhysicalConnector_(PhysicalConnectorJdo objPC, PhysicalPackageJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentPhysicalConnector_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentPhysicalConnector_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 22, objPC.parentPhysicalConnector_, val);
    }

    public final static PhysicalConnectorJdo jdoGetphysicalConnectorsInConnector_(PhysicalConnectorJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.physicalConnectorsInConnector_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.physicalConnectorsInConnector_;
        return (PhysicalConnectorJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 23, objPC.physicalConnectorsInConnector_);
    }

    public final static void jdoSetphysicalConnectorsInConnector_(PhysicalConnectorJdo objPC, PhysicalConnectorJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.physicalConnectorsInConnector_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.physicalConnectorsInConnector_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 23, objPC.physicalConnectorsInConnector_, val);
    }

    public final static PhysicalPackageJdo jdoGetphysicalPackageInConnector_(PhysicalConnectorJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.physicalPackageInConnector_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.physicalPackageInConnector_;
        return (PhysicalPackageJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 24, objPC.physicalPackageInConnector_);
    }

    public final static void jdoSetphysicalPackageInConnector_(PhysicalConnectorJdo objPC, PhysicalPackageJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.physicalPackageInConnector_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.physicalPackageInConnector_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 24, objPC.physicalPackageInConnector_, val);
    }

    /**
     * pk_ uses the same mediated access as the other fields, although it is the key.
     */
    public final static String jdoGetpk_(PhysicalConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 25, objPC.pk_);
    }

    public final static void jdoSetpk_(PhysicalConnectorJdo objPC, String val) {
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

    /**
     * Primitive fields use the int- and long-typed calls, so the value is not boxed.
     */
    public final static int jdoGetpriority_(PhysicalConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 26, objPC.priority_);
    }

    public final static void jdoSetpriority_(PhysicalConnectorJdo objPC, int val) {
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

    public final static Integer jdoGetrelativePosition_(PhysicalConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.relativePosition_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.relativePosition_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 27)) return objPC.relativePosition_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 27, objPC.relativePosition_);
    }

    public final static void jdoSetrelativePosition_(PhysicalConnectorJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.relativePosition_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.relativePosition_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 27, objPC.relativePosition_, val);
    }

    public final static long jdoGetrunId_(PhysicalConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 28)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 28, objPC.runId_);
    }

    public final static void jdoSetrunId_(PhysicalConnectorJdo objPC, long val) {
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

    public final static String jdoGetserialNumber_(PhysicalConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.serialNumber_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.serialNumber_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 29)) return objPC.serialNumber_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 29, objPC.serialNumber_);
    }

    public final static void jdoSetserialNumber_(PhysicalConnectorJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.serialNumber_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.serialNumber_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 29, objPC.serialNumber_, val);
    }

    public final static String jdoGetsourceToken_(PhysicalConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 30)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 30, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(PhysicalConnectorJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 30, objPC.sourceToken_, val);
    }

    public final static Integer jdoGettype_(PhysicalConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.type_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.type_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 31)) return objPC.type_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 31, objPC.type_);
    }

    public final static void jdoSettype_(PhysicalConnectorJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.type_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.type_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 31, objPC.type_, val);
    }

    public final static long jdoGetversion_(PhysicalConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 32)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 32, objPC.version_);
    }

    public final static void jdoSetversion_(PhysicalConnectorJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 32, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // Serialisation writes only the non-transient fields, so attrPrios_, jdoStateManager and
        // jdoFlags are left out.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false, so callers never see an instance as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Non-string keys are converted with String.valueOf, so a null argument becomes the key string
	 * "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        // Starts from a fresh map, as compareJdo does.
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        // The pair is not registered before this call: compareJdo checks refMap first and would
        // then return an empty result. compareJdo registers the pair itself.
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        // Puts the same results object that compareJdo already registered for this pair.
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    /**
     * Not listed in jdoFieldNames, so the state manager never reads or replaces it.
     */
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
    public void updateJdoByObj(PhysicalConnector obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException {
        // Passes updateNow false and overwrite true, the same pair the new-object branch of
        // persistJdo uses.
        updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
}
