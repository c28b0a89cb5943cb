package com.seldelor.topomgr.jdo.topology.dev;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.dev.ControlledBy;
import com.seldelor.platform.model.topology.dev.Controller;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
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
* JDO persistence class for the ControlledBy relation between a controller and a media access device.
*/
public class ControlledByJdo extends BaseJdo implements ControlledBy {

	private static Logger log_ = LogFactory.getLogger (ControlledByJdo.class);

	/**
	* Object type represented by ControlledBy
	*/
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.dev.ControlledBy";

	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

	
	/**
	 * The attribute keys used in getAllAttributes and in the update records are these field names
	 * without the trailing underscore.
	 */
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
	public  ControllerJdo controller_;
	public String name_;
	public  MediaAccessDeviceJdo device_;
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
	* Creates a newly-configured JDO ControlledByJdo object
	* @param guid the guid used to create the GUID for this object
	* @param ctx the TopologyActionContext for this object
	*/
	public ControlledByJdo (Guid guid, TopologyActionContext ctx) {
		//set all required attributes for new object.
		try {
			// A null guid gets a newly generated unique one. The pk is derived from the GUID
			// together with the context version.
			if (guid == null) {
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setContextIp(ctx.getRequestContext().getContextIp());
			setDeleted(false);
			// The user name is recorded only for a regular-user session; every other case is
			// recorded as "system".
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			// When an object is first created, set last modified field to the same values as created
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);	
		}
	}

	/**
	 * This leaves every field unset, including lastModifiedTime_.
	 */
	public ControlledByJdo () {
		// empty constructor for JDO
	}

//Accessor methods for columns of version_
	
	/**
	* Gets the version_ for this ControlledBy
	* @return ControlledBy's version_.
	*/
	public long getVersion() {
		return version_;
	}
		
	/**
	* Sets the version_ for this ControlledBy
	*@param version the version to set for this ControlledBy
	 */
	public void setVersion(long version) {
		version_ = version;
	}
	
//Accessor methods for columns of pk_
	
	/**
	* Gets the pk_ for this ControlledBy
	* @return ControlledBy's pk_.
	*/
	public String getPk() {
		return pk_;
	}
		
	/**
	* Sets the pk_ for this ControlledBy
	*@param pk the pk to set for this ControlledBy
	 */
	public void setPk(String pk) {
		pk_ = pk;
	}
	
//Accessor methods for columns of deleted_
	
	/**
	* Gets the deleted_ for this ControlledBy
	* @return ControlledBy's deleted_.
	*/
	public boolean getDeleted() {
		return deleted_;
	}
		
	/**
	* Sets the deleted_ for this ControlledBy
	*@param deleted the deleted to set for this ControlledBy
	 */
	public void setDeleted(boolean deleted) {
		deleted_ = deleted;
	}

	public void delete() {
		deleted_ = true;
	}
	
	/**
	 * The flag is set before the GUID is read, so if the GUID is missing the record stays marked
	 * deleted and nothing is added to the set.
	 */
	public void delete(Set removedGuidSet) throws AttributeNotSetException {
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
	
	/**
	 * Unlike the other getters, an unset value returns null here. A malformed value is logged and
	 * rethrown.
	 */
	public Guid getCmdbSource() throws GuidFormatException {
		if (cmdbSource_ == null) {
			return null;
		} else {
			try {
				return new Guid(cmdbSource_);
			} catch (GuidFormatException ex) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {cmdbSource_}));
				throw ex;
			}
		}
	}
	
	public void setCmdbSource(Guid cmdbSource) {
		// A null argument throws NullPointerException.
		cmdbSource_ = cmdbSource.toString();
	}	
	
	public String getCreatedBy() {
		return createdBy_;
	}

	public long getLastModifiedTime() {
		// This throws NullPointerException while lastModifiedTime_ is unset, as it is after the
		// no-arg constructor.
		return lastModifiedTime_.longValue();
	}

	public String getLastModifiedBy() {
		return lastModifiedBy_;
	}
	
	public void setCreatedBy(String createdBy) {
		createdBy_ = createdBy;
	}

	public void setLastModifiedTime(long time) {
		lastModifiedTime_ = new Long(time);
	}

	public void setLastModifiedBy(String lastModifiedBy) {
		lastModifiedBy_ = lastModifiedBy;
	}
	
	public String getDisplayName() throws AttributeNotSetException {
		// The display name is built on first use. If this object is attached to a persistence
		// manager, the new name is also written through at once. It throws
		// AttributeNotSetException while name_ is unset.
		if (!hasDisplayName()) {
			displayName_ = generateDisplayName();
			if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
				updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), displayName_);
			}
		}
		return displayName_;

	}

	public void setDisplayName(String displayName) {
		displayName_ = displayName;
	}

	public boolean hasDisplayName() {
		return displayName_ != null;
	}
	
//Accessor methods for column(s) of controller_
	//override method in ControlledBy interface
	
	/**
	* Gets the controller_ for this ControlledBy
	* @return ControlledBy's controller_.
	* @throws AttributeNotSetException if controller_ is not set.
	*/
	public Controller getController() throws AttributeNotSetException {
		if (controller_ == null) {
			throw new AttributeNotSetException();
		}
		return controller_;
	}

	/**
	* Sets the controller_ for this ControlledBy
	*@param controller the controller to set for this ControlledBy
	 */
	public void setController(Controller controller) {
		controller_ = (ControllerJdo) controller;
	}
	
	/**
	* Gets a flag indicating whether this ControlledBy has a controller attribute.
	* @return true if controller is set, otherwise false.
	*/
	public boolean hasController() {
		return (controller_ != null);
	}	

//Accessor methods for columns of name_
	//override method in ControlledBy interface
	
	/**
	* Gets the name_ for this ControlledBy
	* @return ControlledBy's name_.
	* @throws AttributeNotSetException if name_ is not set.
	*/
	public String getName() throws AttributeNotSetException {
		if (name_ == null) {
			throw new AttributeNotSetException();
		}
		return name_;
	}

	/**
	* Sets the name_ for this ControlledBy
	*@param name the name to set for this ControlledBy
	 */
	public void setName(String name) {
		name_ = name;
	}
	
	/**
	* Gets a flag indicating whether this ControlledBy has a name attribute.
	* @return true if name is set, otherwise false.
	*/
	public boolean hasName() {
		return (name_ != null);
	}	

//Accessor methods for column(s) of device_
	//override method in ControlledBy interface
	
	/**
	* Gets the device_ for this ControlledBy
	* @return ControlledBy's device_.
	* @throws AttributeNotSetException if device_ is not set.
	*/
	public MediaAccessDevice getDevice() throws AttributeNotSetException {
		if (device_ == null) {
			throw new AttributeNotSetException();
		}
		return device_;
	}

	/**
	* Sets the device_ for this ControlledBy
	*@param device the device to set for this ControlledBy
	 */
	public void setDevice(MediaAccessDevice device) {
		device_ = (MediaAccessDeviceJdo) device;
	}
	
	/**
	* Gets a flag indicating whether this ControlledBy has a device attribute.
	* @return true if device is set, otherwise false.
	*/
	public boolean hasDevice() {
		return (device_ != null);
	}	

//Accessor methods for columns of managedSystemName_
	
	/**
	* Gets the managedSystemName_ for this ControlledBy
	* @return ControlledBy's managedSystemName_.
	* @throws AttributeNotSetException if managedSystemName_ is not set.
	*/
	public String getManagedSystemName() throws AttributeNotSetException {
		if (managedSystemName_ == null) {
			throw new AttributeNotSetException();
		}
		return managedSystemName_;
	}

	/**
	* Sets the managedSystemName_ for this ControlledBy
	*@param managedSystemName the managedSystemName to set for this ControlledBy
	 */
	public void setManagedSystemName(String managedSystemName) {
		managedSystemName_ = managedSystemName;
	}
	
	/**
	* Gets a flag indicating whether this ControlledBy has a managedSystemName attribute.
	* @return true if managedSystemName is set, otherwise false.
	*/
	public boolean hasManagedSystemName() {
		return (managedSystemName_ != null);
	}	

//Accessor methods for columns of contextIp_
	
	/**
	* Gets the contextIp_ for this ControlledBy
	* @return ControlledBy's contextIp_.
	* @throws AttributeNotSetException if contextIp_ is not set.
	*/
	public String getContextIp() throws AttributeNotSetException {
		if (contextIp_ == null) {
			throw new AttributeNotSetException();
		}
		return contextIp_;
	}

	/**
	* Sets the contextIp_ for this ControlledBy
	*@param contextIp the contextIp to set for this ControlledBy
	 */
	public void setContextIp(String contextIp) {
		contextIp_ = contextIp;
	}
	
	/**
	* Gets a flag indicating whether this ControlledBy has a contextIp attribute.
	* @return true if contextIp is set, otherwise false.
	*/
	public boolean hasContextIp() {
		return (contextIp_ != null);
	}	

//Accessor methods for column(s) of objectType_
	//override method in ControlledBy interface
	
	/**
	* Gets the objectType_ for this ControlledBy
	* @return ControlledBy's objectType_.
	* @throws AttributeNotSetException if objectType_ is not set.
	*/
	public String getObjectType() throws AttributeNotSetException {
		if (objectType_ == null) {
			throw new AttributeNotSetException();
		}
		return objectType_;
	}

	/**
	* Sets the objectType_ for this ControlledBy
	*@param objectType the objectType to set for this ControlledBy
	 */
	public void setObjectType(String objectType) {
		objectType_ = objectType;
	}
	
	/**
	* Gets a flag indicating whether this ControlledBy has a objectType attribute.
	* @return true if objectType is set, otherwise false.
	*/
	public boolean hasObjectType() {
		return (objectType_ != null);
	}	

//Accessor methods for column(s) of bidiFormat_
	//override method in ControlledBy interface
	
	/**
	* Gets the bidiFormat_ for this ControlledBy
	* @return ControlledBy's bidiFormat_.
	* @throws AttributeNotSetException if bidiFormat_ is not set.
	*/
	public String getBidiFormat() throws AttributeNotSetException {
		if (bidiFormat_ == null) {
			throw new AttributeNotSetException();
		}
		return bidiFormat_;
	}

	/**
	* Sets the bidiFormat_ for this ControlledBy
	*@param bidiFormat the bidiFormat to set for this ControlledBy
	 */
	public void setBidiFormat(String bidiFormat) {
		bidiFormat_ = bidiFormat;
	}
	
	/**
	* Gets a flag indicating whether this ControlledBy has a bidiFormat attribute.
	* @return true if bidiFormat is set, otherwise false.
	*/
	public boolean hasBidiFormat() {
		return (bidiFormat_ != null);
	}	

//Accessor methods for column(s) of CDMSource_
	//override method in ControlledBy interface
	
	/**
	* Gets the CDMSource_ for this ControlledBy
	* @return ControlledBy's CDMSource_.
	* @throws AttributeNotSetException if CDMSource_ is not set.
	*/
	public String getCDMSource() throws AttributeNotSetException {
		if (CDMSource_ == null) {
			throw new AttributeNotSetException();
		}
		return CDMSource_;
	}

	/**
	* Sets the CDMSource_ for this ControlledBy
	*@param cdmSource the CDMSource to set for this ControlledBy
	 */
	public void setCDMSource(String cdmSource) {
		CDMSource_ = cdmSource;
	}
	
	/**
	* Gets a flag indicating whether this ControlledBy has a CDMSource attribute.
	* @return true if CDMSource is set, otherwise false.
	*/
	public boolean hasCDMSource() {
		return (CDMSource_ != null);
	}	

//Accessor methods for column(s) of label_
	//override method in ControlledBy interface
	
	/**
	* Gets the label_ for this ControlledBy
	* @return ControlledBy's label_.
	* @throws AttributeNotSetException if label_ is not set.
	*/
	public String getLabel() throws AttributeNotSetException {
		if (label_ == null) {
			throw new AttributeNotSetException();
		}
		return label_;
	}

	/**
	* Sets the label_ for this ControlledBy
	*@param label the label to set for this ControlledBy
	 */
	public void setLabel(String label) {
		label_ = label;
	}
	
	/**
	* Gets a flag indicating whether this ControlledBy has a label attribute.
	* @return true if label is set, otherwise false.
	*/
	public boolean hasLabel() {
		return (label_ != null);
	}	

//Accessor methods for column(s) of bidiFlag_
	//override method in ControlledBy interface
	
	/**
	* Gets the bidiFlag_ for this ControlledBy
	* @return ControlledBy's bidiFlag_.
	* @throws AttributeNotSetException if bidiFlag_ is not set.
	*/
	public int getBidiFlag() throws AttributeNotSetException {
		if (bidiFlag_ == null) {
			throw new AttributeNotSetException();
		}
		return bidiFlag_.intValue();
	}

	/**
	* Sets the bidiFlag_ for this ControlledBy
	*@param bidiFlag the bidiFlag to set for this ControlledBy
	 */
	public void setBidiFlag(int bidiFlag) {
		bidiFlag_ = new Integer(bidiFlag);
	}
	
	/**
	* Gets a flag indicating whether this ControlledBy has a bidiFlag attribute.
	* @return true if bidiFlag is set, otherwise false.
	*/
	public boolean hasBidiFlag() {
		return (bidiFlag_ != null);
	}	

//Accessor methods for columns of description_
	//override method in ControlledBy interface
	
	/**
	* Gets the description_ for this ControlledBy
	* @return ControlledBy's description_.
	* @throws AttributeNotSetException if description_ is not set.
	*/
	public String getDescription() throws AttributeNotSetException {
		if (description_ == null) {
			throw new AttributeNotSetException();
		}
		return description_;
	}
		
	/**
	* Sets the description_ for this ControlledBy
	*@param description the description to set for this ControlledBy
	 */
	public void setDescription(String description) {
		description_ = description;
	}
	
	/**
	* Gets a flag indicating whether this ControlledBy has a description attribute.
	* @return true if description is set, otherwise false.
	*/
	public boolean hasDescription() {
		return (description_ != null);
	}	

//Accessor methods for column(s) of guid_
	//override method in ControlledBy interface
	
	/**
	* Gets the guid_ for this ControlledBy
	* @return ControlledBy's guid_.
	* @throws AttributeNotSetException if guid_ is not set.
	*/
	public Guid getGuid() throws AttributeNotSetException {
		// A malformed GUID string is reported as AttributeNotSetException, the same as a missing
		// one.
		if (guid_ == null) {
			throw new AttributeNotSetException();
		}
		try {
			return new Guid(guid_);
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {guid_}));  
			throw new AttributeNotSetException();
		}
	}

	/**
	* Sets the guid_ for this ControlledBy
	*@param guid the guid to set for this ControlledBy
	 */
	public void setGuid(Guid guid) {
		// A null argument throws NullPointerException.
		guid_ = guid.toString();
	}
	
	/**
	* Gets a flag indicating whether this ControlledBy has a guid attribute.
	* @return true if guid is set, otherwise false.
	*/
	public boolean hasGuid() {
		return (guid_ != null);
	}	

//Accessor methods for column(s) of adminState_
	//override method in ControlledBy interface
	
	/**
	* Gets the adminState_ for this ControlledBy
	* @return ControlledBy's adminState_.
	* @throws AttributeNotSetException if adminState_ is not set.
	*/
	public int getAdminState() throws AttributeNotSetException {
		if (adminState_ == null) {
			throw new AttributeNotSetException();
		}
		return adminState_.intValue();
	}

	/**
	* Sets the adminState_ for this ControlledBy
	*@param adminState the adminState to set for this ControlledBy
	 */
	public void setAdminState(int adminState) {
		adminState_ = new Integer(adminState);
	}
	
	/**
	* Gets a flag indicating whether this ControlledBy has a adminState attribute.
	* @return true if adminState is set, otherwise false.
	*/
	public boolean hasAdminState() {
		return (adminState_ != null);
	}	

//Accessor methods for columns of sourceToken_
	//override method in ControlledBy interface
	
	/**
	* Gets the sourceToken_ for this ControlledBy
	* @return ControlledBy's sourceToken_.
	* @throws AttributeNotSetException if sourceToken_ is not set.
	*/
	public String getSourceToken() throws AttributeNotSetException {
		if (sourceToken_ == null) {
			throw new AttributeNotSetException();
		}
		return sourceToken_;
	}
		
	/**
	* Sets the sourceToken_ for this ControlledBy
	*@param sourceToken the sourceToken to set for this ControlledBy
	 */
	public void setSourceToken(String sourceToken) {
		sourceToken_ = sourceToken;
	}
	
	/**
	* Gets a flag indicating whether this ControlledBy has a sourceToken attribute.
	* @return true if sourceToken is set, otherwise false.
	*/
	public boolean hasSourceToken() {
		return (sourceToken_ != null);
	}	

	/**
	 * Only records of the context's version are returned.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(ControlledByJdo.class ,ctx.getVersion(), excludeSubclass, pm);
	}

	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(ControlledByJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	/**
	 * Garbage collection is limited to records of the context's version.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(ControlledByJdo.class, ctx.getVersion(), ctx);
	}

	/**
	* Gets a Map of keys/Objects for all attributes set in the JDO object
	* @return the Map of key/JDO objects
	*/
	public Map getAllAttributes() {
		// deleted, version, cmdbSource, createdBy, lastModifiedTime and lastModifiedBy are always
		// put, possibly as null. The other entries appear only when set.
		Map attributes = new HashMap(13);
		attributes.put("deleted", new Boolean(getDeleted()));
		attributes.put("version", new Long(getVersion()));
		try {
			attributes.put("cmdbSource", getCmdbSource());
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
		}
		try {if (hasController()) attributes.put("controller", getController());}
		catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
		try {if (hasName()) attributes.put("name", getName());}
		catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
		try {if (hasDevice()) attributes.put("device", getDevice());}
		catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
		try {if (hasManagedSystemName()) attributes.put("managedSystemName", getManagedSystemName());}
		catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
		try {if (hasContextIp()) attributes.put("contextIp", getContextIp());}
		catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
		attributes.put("createdBy", getCreatedBy());
		try {if (hasObjectType()) attributes.put("objectType", getObjectType());}
		catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
		try {if (hasBidiFormat()) attributes.put("bidiFormat", getBidiFormat());}
		catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
		try {if (hasCDMSource()) attributes.put("CDMSource", getCDMSource());}
		catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
		try {if (hasLabel()) attributes.put("label", getLabel());}
		catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
		try {if (hasBidiFlag()) attributes.put("bidiFlag", new Integer(getBidiFlag()));}
		catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
		try {if (hasDescription()) attributes.put("description", getDescription());}
		catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
		try {if (hasGuid()) attributes.put("guid", getGuid());}
		catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
		try {if (hasAdminState()) attributes.put("adminState", new Integer(getAdminState()));}
		catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
		attributes.put("lastModifiedTime", new Long(getLastModifiedTime()));
		try {if (hasSourceToken()) attributes.put("sourceToken", getSourceToken());}
		catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
		// displayName is included only when already set, so building this map never generates or
		// writes a name.
		try {if (hasDisplayName()) attributes.put("displayName", getDisplayName());}
		catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
		attributes.put("lastModifiedBy", getLastModifiedBy());
		return attributes;
	}

	/**
	* This method returns a String to be used as the displayName of this object, built from the name attribute.
	* This string is truncated to 192 characters
	* @return the constructed display name.
	**/
	public String generateDisplayName() throws AttributeNotSetException {
		String displayName = "";
		String nameText = "";
		
		// A name of "ctl0" gives "ctl0". A longer name is cut by purifyString to at most 192
		// characters.
		nameText += this.getName();
		displayName += nameText;
		return purifyString(displayName, 192);
	}
	
	/**
	* Static JDO writer method for com.seldelor.platform.model.topology.dev.ControlledBy.
	* @param obj the input com.seldelor.platform.model.topology.dev.ControlledBy object to persist to the store
	* @param ctx the TopologyActionContext for this processing to follow
	* @exception MissingKeyException if the object's key cannot be determined
	*/
	public static ControlledByJdo persistJdo(ControlledBy obj, TopologyActionContext ctx) throws AccessException, MissingKeyException {
		return persistJdo(obj, new HashMap(), ctx);
	}
	
	/**
	* Static JDO writer method for com.seldelor.platform.model.topology.dev.ControlledBy.
	* @param obj the input com.seldelor.platform.model.topology.dev.ControlledBy object to persist to the store
	* @param ctx the ActionContext for this processing to follow
	* @exception MissingKeyException if the object's key cannot be determined
	*/
	public static ControlledByJdo persistJdo(ControlledBy obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			// If GUID computation fails, the error is logged and not thrown; guidMap stays null
			// and is still passed on.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
			if (Props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap);
			}
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		}

		JdoUpdateMap updateMap = new JdoUpdateMap();
	
		// Updates are only queued until updatePersistentStore writes them. GUID aliases are
		// updated after that write, and only when aliasing is enabled in Props.
		ControlledByJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		updatePersistentStore(updateMap, ctx);
		
		log_.debug("Updating GUIDs");
		if (Props.getTopomgrGuidAliasing()) {
			updateGuids(guidMap);
		}
		log_.debug("Updating GUIDs - done");

		return jdo;
	}
	
	
	/**
	* Static JDO writer method for com.seldelor.platform.model.topology.dev.ControlledBy.
	* @param obj the input com.seldelor.platform.model.topology.dev.ControlledBy object to persist to the store
	* @param guidMap the list of computed guids returned by calling computeGuid on the Object Model
	* @param ctx the ActionContext for this processing to follow
	* @exception MissingKeyException if the object's key cannot be determined
	*/
	public static ControlledByJdo persistJdo(ControlledBy obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException {
		ControlledByJdo jdo;
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null) {		    
		    Guid masterGuid = getTopGuid(guidMap, obj);
		    if (masterGuid == null)
		    {
                		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                		throw new MissingKeyException();
        		}
		    
			jdo = new ControlledByJdo (masterGuid, ctx);
			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else if (stknGuidMap.containsKey("")) {
					Set guidSet = (Set)stknGuidMap.get("");
					guidSet.add(masterGuid);
					stknGuidMap.remove("");
					stknGuidMap.put("", guidSet);							
				} else {
					Set guidSet = new HashSet();
					guidSet.add(masterGuid);
					stknGuidMap.put("", guidSet);							
				}
			} catch(AttributeNotSetException ex) {				
                		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			
			// The new object is queued before its fields are filled. That way findJdo, which
			// searches the update map by GUID, finds it if the same object is reached again while
			// its references are being persisted.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);


			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
		} else {
			
		    	// The existing record is queued as a no-op so that it shows up in
		    	// updateMap.getJdos() for later lookups in this batch.
		    	updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else if (stknGuidMap.containsKey("")) {
					Set guidSet = (Set)stknGuidMap.get("");
					guidSet.add(existingJdo.getGuid());
					stknGuidMap.remove("");
					stknGuidMap.put("", guidSet);													
				} else {
					Set guidSet = new HashSet();
					guidSet.add(existingJdo.getGuid());
					stknGuidMap.put("", guidSet);												
				}
			} catch(AttributeNotSetException ex) {				
                		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		    
	               	// A request may overwrite fields that are already set only when the existing
	               	// record is marked deleted, or when the request's priority number is less than
	               	// or equal to the stored one. For example, stored 5 and request 3 gives true,
	               	// and request 7 gives false, so with 7 only empty fields are filled.
	               	boolean overwrite = (existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
			if (existingJdo.getDeleted()) {
			    // A deleted record that is matched again is revived in the same batch.
			    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			
		    	// The stored priority only ever moves to a smaller number. With stored 5 and
		    	// request 3 it becomes 3; with request 7 it stays 5.
		    	if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",  new Integer(ctx.getRequestContext().getPriority())));
		    	}
		    
			// There are three cases. If the existing record is this class or a subclass, it is
			// updated in place. If it is a superclass, it is morphed into a new ControlledByJdo
			// with the same GUID and pk. If it is an unrelated class, it is marked deleted and a
			// fresh ControlledByJdo is built under the same GUID.
			if (ControlledByJdo.class.isAssignableFrom(existingJdo.getClass())) {
				((ControlledByJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);

				// runId is refreshed only in the in-place branch.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			} else if (existingJdo.getClass().isAssignableFrom(ControlledByJdo.class)) {
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				try {
					jdo = new ControlledByJdo (existingJdo.getGuid(), ctx);
					// The new object takes over the existing pk instead of the one its constructor
					// derived, so the morphed record keeps its key.
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
                		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				// Fields are copied before morphJdo is called, so the replacement already holds
				// the old values when the morph is queued.
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
			} else {
				log_.debug("Want class ControlledByJdo, got " + existingJdo.getClass().getName());
				// The existing record of the wrong class is marked deleted, and its GUID is reused
				// for the new object.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
				
				try {
					jdo = new ControlledByJdo (existingJdo.getGuid(), ctx);
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				} catch (AttributeNotSetException ex) {
                		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}

		// The returned object is looked up again rather than taken from a local variable, so the
		// caller gets whatever the update map and the store now resolve for obj.
		BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
		ControlledByJdo objToReturn = (foundJdo instanceof ControlledByJdo) ? (ControlledByJdo)foundJdo : null;
		if (objToReturn == null || !(objToReturn instanceof ControlledByJdo)) { 
			// This call is made only for the mismatch logging it produces; its result is not used,
			// and null may still be returned.
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"ControlledByJdo"}));
		}

		return objToReturn;
	}
	
	/**
	* Persists this ControlledBy and returns the map of source tokens to GUIDs
	*@param obj the input com.seldelor.platform.model.topology.dev.ControlledBy object to persist to the store
	*@param ctx the ActionContext for this processing to follow
	*@exception AccessException
	*/
	public static Map persistJdo2(ControlledBy obj, TopologyActionContext ctx) throws AccessException, MissingKeyException {
		Map stknGuidMap = new HashMap();
		
		persistJdo(obj, stknGuidMap, ctx);
		
		return stknGuidMap;
	}
	
	/**
	* Returns the BaseJdo object from the persistent store, 
	*@param obj the ControlledBy whose GUID identifies the Jdo to return from the store
	*@param ctx the ActionContext for this processing to follow
	*/
	public static BaseJdo getJdoByGuid(ControlledBy obj, TopologyActionContext ctx) {
		try {
			if (!obj.hasGuid() || obj.getGuid() == null) {
				return null;
			}
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}
	
	public static BaseJdo getJdo(ControlledBy obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		// With no master GUID, a top GUID means a not-yet-stored object and yields null. No top
		// GUID at all means the key cannot be determined, and MissingKeyException is thrown.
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
		} catch(Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}

	/**
	* Returns the BaseJdo object from the persistent store, 
	*@param guid com.seldelor.platform.model.Guid object of the Jdo to return from the store
	*@param ctx the ActionContext for this processing to follow
	*/
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
		try {
			// An alias is resolved to its master GUID before the query. Any failure here is logged
			// and returns null.
			Guid master = GuidAliasing.findMaster(guid);
			if (master == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.ControlledByJdo not found : " + guid);
				return null;
			}

			return getJdoByGuidInternal(master, ctx);
		} catch (Exception ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
			return null;
		}

	}
	
	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
		try {
			// The version is concatenated into the JDOQL filter, and the GUID string is bound as
			// param1. guid_ and version_ are field names, so renaming those fields breaks this
			// query.
			String filter = "guid_ == param1" + " && version_ == " + ctx.getVersion();
			List paramList = new Vector();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";
			BaseJdo result = runQuerySingle(filter, paramDecl, paramList, ControlledByJdo.class, ctx.getPersistenceManager());
			if (result != null) {
				log_.debug(OBJECT_CLASS_NAME + " found : " + guid);
				return result;
			} else {
				log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.dev.ControlledByJdo not found - " + filter);
				return null;
			}
		} catch (Exception ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
			return null;
		}
	}
	
	/**
	 * The pending update map is searched by top GUID first, so objects queued in this batch are
	 * found before they exist in the store. If no top GUID can be computed, MissingKeyException is
	 * thrown.
	 */
	public static BaseJdo findJdo(ControlledBy obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Guid guid = getTopGuid (guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));  
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);

		BaseJdo j;
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			j = (BaseJdo)iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
	            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
		// A null master GUID means the object is not stored yet, and null is returned instead of
		// running a query.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			return null;
		}

		// Get the JDO with this GUID
		return getJdoByGuidInternal(masterGuid, ctx);
	}

    	/**
    	 * A MissingKeyException from the lookup is rethrown with this class name as its message.
    	 */
    	public static BaseJdo findJdo(ControlledBy obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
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
	 * Queued records are matched by their device and controller ends first, and only then by GUID.
	 * The key map is cleared in finally whatever the outcome.
	 */
	public static BaseJdo findSpecificJdo(ControlledBy obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Map objKeys = null;
		try {
			BaseJdo j, jdo;
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				j = (BaseJdo)iter.next();
				if (j instanceof ControlledByJdo
				&& ((ControlledByJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
				{
					return j;
				}
			}

			jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} finally {
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}

		return null;
    	}
	
    	public static BaseJdo findJdoTest(ControlledBy obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
		    	return jdo;
		}
		return null;
    	}

    	public static BaseJdo findSpecificJdoTest(ControlledBy obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		BaseJdo j, jdo;
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			j = (BaseJdo)iter.next();
			if (j instanceof ControlledBy
			&& ((ControlledByJdo)j).sameJdoTest(obj, ctx, updateMap))
			{
				return j;
			}
		}

		jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}

		return null;
    	}

	/**
	 * Both ends must be present among the resolved keys and must equal this record's latest
	 * values, with pending updates taken into account. A missing key counts as a mismatch. The
	 * device is checked before the controller.
	 */
	public boolean sameJdo(ControlledBy obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		boolean notSame = false;
		
		// Do not compare rdn fields if a field has already been determined to be different
		if (!notSame) {
			if (objKeys.get("device") != null) {
				BaseJdo objVal = (BaseJdo)objKeys.get("device");
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "device", device_, updateMap);
				
				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		
		// Do not compare rdn fields if a field has already been determined to be different
		if (!notSame) {
			if (objKeys.get("controller") != null) {
				BaseJdo objVal = (BaseJdo)objKeys.get("controller");
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "controller", controller_, updateMap);
				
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
		return false;
	}

	/**
	 * Unlike sameJdo, an end that obj does not have is not counted as a mismatch. Mismatches are
	 * logged with a stack trace.
	 */
	public boolean sameJdoTest(ControlledBy obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		boolean notSame = false;
		
		// Do not compare rdn fields if a field has already been determined to be different
		if (!notSame) {
			try {
				if (obj.hasDevice()) {
					BaseJdo objVal = (BaseJdo)MediaAccessDeviceJdo.findJdo(obj.getDevice(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "device", device_, updateMap);
				
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.dev.ControlledBy", jdoVal, objVal}), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.dev.ControlledBy", "device"}), new Exception());
				notSame = true;
			}
		}
		
		// Do not compare rdn fields if a field has already been determined to be different
		try {
			if (!notSame && obj.hasController()) {
				BaseJdo objVal = (BaseJdo)ControllerJdo.findJdo(obj.getController(), ctx, updateMap);
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "controller", controller_, updateMap);
				
				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.dev.ControlledBy", jdoVal, objVal}), new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.dev.ControlledBy", "controller"}), new Exception());
			notSame = true;
		}
		
		if (!notSame) {
			return true;
		}
		return false;
	}

	/**
	 * A reference that cannot be resolved is logged and left out of the map, which sameJdo then
	 * treats as a mismatch.
	 */
	public static Map getJdoKeys(ControlledBy obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap (13);
		try {
			if (obj.hasDevice()) {
				keys.put("device", MediaAccessDeviceJdo.findJdo(obj.getDevice(), ctx, updateMap));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.dev.ControlledBy", "device"}), new Exception());
		} catch (MissingKeyException mkex) { 
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
		try {
			if (obj.hasController()) {
				keys.put("controller", ControllerJdo.findJdo(obj.getController(), ctx, updateMap));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.dev.ControlledBy", "controller"}), new Exception());
		} catch (MissingKeyException mkex) { 
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
		return keys;
	}
		
	/**
	 * Both ends must be set on both objects, and each pair must itself be similar. A null argument
	 * gives false.
	 */
	public boolean similarJdo(ControlledByJdo obj) {
		if (obj == null) {
			return false;
		}
		boolean notSimilar = false;
		
		if (!notSimilar) {
			if (device_ != null && obj.device_ != null) {
				if (!device_.similarJdo(obj.device_)) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			if (controller_ != null && obj.controller_ != null) {
				if (!controller_.similarJdo(obj.controller_)) {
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
	* JDO updater method that queues updates of this JDO from the values of the given object.
	* @param obj the input com.seldelor.platform.model.topology.dev.ControlledBy object to persist to the store
	* @param ctx the TopologyActionContext for this processing to follow
	* @exception MissingKeyException if a problem in processing occurs
	*/
	public void updateJdoByObj(ControlledBy obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException {
		// obj is marked processed at the end of the name step, after the device, controller and
		// name updates are queued. From then on, a call with the same obj returns here at once.
		if (processedObjs.contains(obj)) {
			return;
		}
		
		try {
		// The format comes from the stored record first, then from the request, and falls back to
		// the literal default below when neither is set.
		String bidiFormat = null;
		if (hasBidiFormat()) {
			bidiFormat = getBidiFormat();
		} else {
			bidiFormat = ctx.getRequestContext().getBidiFormat();
		}
		// This literal is used only when neither the record nor the request supplies a format.
		if (bidiFormat == null) {
			bidiFormat = "ILYNN";
		}

		// BiDi transformation of string fields depends on the request's flag, not on obj's. obj's
		// flag is overwritten with 3 just below.
		int bidiFlag = ctx.getRequestContext().getBidiFlag();
		
		// This changes the caller's obj. After this line, obj.hasBidiFormat() holds for every step
		// below, so the bidiFormat step always runs when the stored value is empty or overwrite is
		// set.
		obj.setBidiFormat(bidiFormat);
		obj.setBidiFlag(3);
		
      	try {
            if (obj.hasDevice()) {
                BaseJdo bj;
		bj = (MediaAccessDeviceJdo)persistOther(obj.getDevice(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                // When updateNow is false, the field is changed only when the update map is
                // applied. When it is true, the field is also set right away.
                if (device_ == null || overwrite) {
			updateMap.add(this, new JdoObjectUpdate(this, "device", bj, false, Contains.class, false));
                    	if (updateNow) {
                    		device_ = (MediaAccessDeviceJdo)bj;
                    	}
                }
            }
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} // end try
      	try {
            if (obj.hasController()) {
                BaseJdo bj;
		bj = (ControllerJdo)persistOther(obj.getController(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                if (controller_ == null || overwrite) {
			updateMap.add(this, new JdoObjectUpdate(this, "controller", bj, false, null, false));
                    	if (updateNow) {
                    		controller_ = (ControllerJdo)bj;
                    	}
                }
            }
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} // end try
      	// Each attribute step runs only if obj has the attribute and the stored value is empty or
      	// overwrite is set. Strings pass through purifyString with a limit of 192.
      	try {if (obj.hasName() && (name_ == null || overwrite)) {
		String strVal = purifyString(obj.getName(), 192);
		if (obj.hasBidiFormat() && (bidiFlag != 3)) {
			log_.debug("BiDi Transf ofname");
			strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
		}
		updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
                    	if (updateNow) {
                    		name_ = strVal;
                    	}
	}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		// From this point on, the processedObjs check at the top makes a repeat call with this obj
		// do nothing.
		processedObjs.add(obj);
		try {if (obj.hasManagedSystemName() && (managedSystemName_ == null || overwrite)) {
		String strVal = purifyString(obj.getManagedSystemName(), 192);
		if (obj.hasBidiFormat() && (bidiFlag != 3)) {
			log_.debug("BiDi Transf ofmanagedSystemName");
			strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
		}
		updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                    	if (updateNow) {
                    		managedSystemName_ = strVal;
                    	}
	}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		try {if (obj.hasContextIp() && (contextIp_ == null || overwrite)) {
		String strVal = purifyString(obj.getContextIp(), 192);
		if (obj.hasBidiFormat() && (bidiFlag != 3)) {
			log_.debug("BiDi Transf ofcontextIp");
			strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
		}
		updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                    	if (updateNow) {
                    		contextIp_ = strVal;
                    	}
	}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		// objectType is written whenever obj has one, regardless of overwrite, and a missing value
		// is ignored without logging.
		try {if (obj.hasObjectType()) {
			updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                    	if (updateNow) {
                    		objectType_ = obj.getObjectType();
                    	}
	}
		} catch (AttributeNotSetException ex) {
		} 
		try {if (obj.hasBidiFormat() && (bidiFormat_ == null || overwrite)) {
		String strVal = purifyString(obj.getBidiFormat(), 192);
		if (obj.hasBidiFormat() && (bidiFlag != 3)) {
			log_.debug("BiDi Transf ofbidiFormat");
			strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
		}
		updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                    	if (updateNow) {
                    		bidiFormat_ = strVal;
                    	}
	}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		try {if (obj.hasCDMSource() && (CDMSource_ == null || overwrite)) {
		String strVal = purifyString(obj.getCDMSource(), 192);
		if (obj.hasBidiFormat() && (bidiFlag != 3)) {
			log_.debug("BiDi Transf ofCDMSource");
			strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
		}
		updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                    	if (updateNow) {
                    		CDMSource_ = strVal;
                    	}
	}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		try {if (obj.hasLabel() && (label_ == null || overwrite)) {
		String strVal = purifyString(obj.getLabel(), 192);
		if (obj.hasBidiFormat() && (bidiFlag != 3)) {
			log_.debug("BiDi Transf oflabel");
			strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
		}
		updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                    	if (updateNow) {
                    		label_ = strVal;
                    	}
	}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		try {if (obj.hasBidiFlag() && (bidiFlag_ == null || overwrite)) {
			// bidiFlag here is obj's value, which this method set to 3 above.
			updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                    	if (updateNow) {
                    		bidiFlag_ = new Integer(obj.getBidiFlag());
                    	}
	}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		try {if (obj.hasDescription() && (description_ == null || overwrite)) {
		// description goes through purifyBlob instead of the 192-character string path.
		String strVal = purifyBlob(obj.getDescription());
		if (obj.hasBidiFormat() && (bidiFlag != 3)) {
			log_.debug("BiDi Transf ofdescription");
			strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
		}
		updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                    	if (updateNow) {
                    		description_ = strVal;
                    	}
	}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		try {if (obj.hasAdminState() && (adminState_ == null || overwrite)) {
			updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                    	if (updateNow) {
                    		adminState_ = new Integer(obj.getAdminState());
                    	}
	}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		try {if (obj.hasSourceToken() && (sourceToken_ == null || overwrite)) {
		String strVal = purifyString(obj.getSourceToken(), 192);
		if (obj.hasBidiFormat() && (bidiFlag != 3)) {
			log_.debug("BiDi Transf ofsourceToken");
			strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
		}
		updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                    	if (updateNow) {
                    		sourceToken_ = strVal;
                    	}
	}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			// Every failure leaves this method as a MissingKeyException. One thrown by
			// persistOther is passed through unchanged.
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException)ex;
			} else {
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
		}
	}
	
	/**
	* Copies the current attribute values from this JDO to the copyToJdo supplied
	* @param copyToJdo the JDO to copy this ControlledBy to
	*/
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		// Only non-null fields are copied, so a null here never clears a value on the target.
		// References go through checkForMorphTarget so the copy points at morphed replacements.
		// version_, pk_, deleted_, runId_, priority_ and cmdbSource_ are not copied.
		if (!(copyToJdo instanceof ControlledByJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		
		ControlledByJdo jdo = (ControlledByJdo)copyToJdo;
		try {
			if (device_ != null) {
				jdo.device_ = (MediaAccessDeviceJdo)updateMap.checkForMorphTarget(device_);
			}
			if (controller_ != null) {
				jdo.controller_ = (ControllerJdo)updateMap.checkForMorphTarget(controller_);
			}
			if (name_ != null) { jdo.name_ = name_; }
			if (managedSystemName_ != null) { jdo.managedSystemName_ = managedSystemName_; }
			if (contextIp_ != null) { jdo.contextIp_ = contextIp_; }
			if (createdBy_ != null) { jdo.createdBy_ = createdBy_; }
			if (objectType_ != null) { jdo.objectType_ = objectType_; }
			if (bidiFormat_ != null) { jdo.bidiFormat_ = bidiFormat_; }
			if (CDMSource_ != null) { jdo.CDMSource_ = CDMSource_; }
			if (label_ != null) { jdo.label_ = label_; }
			if (bidiFlag_ != null) { jdo.bidiFlag_ = bidiFlag_; }
			if (description_ != null) { jdo.description_ = description_; }
			if (guid_ != null) { jdo.guid_ = guid_; }
			if (adminState_ != null) { jdo.adminState_ = adminState_; }
			if (lastModifiedTime_ != null) { jdo.lastModifiedTime_ = lastModifiedTime_; }
			if (sourceToken_ != null) { jdo.sourceToken_ = sourceToken_; }
			if (displayName_ != null) { jdo.displayName_ = displayName_; }
			if (lastModifiedBy_ != null) { jdo.lastModifiedBy_ = lastModifiedBy_; }
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}

	/**
	* Removes this object's association to other objects; ControlledBy holds none to remove.
	* @param ctx the TopologyActionContext for this processing to follow
	*/
	public void removeJdoRefs(TopologyActionContext ctx) {

	}
	/**
	* Removes this object's association to other objects; ControlledBy holds none to remove.
	* @param ctx the TopologyActionContext for this processing to follow
	*/
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
	}
	
	/**
	* Deletes the objects this object refers to; ControlledBy has none to delete.
	* @param ctx the TopologyActionContext for this processing to follow
	*/
	public void deleteJdoRefs(TopologyActionContext ctx) {
		
	}
	/**
	* Deletes the objects this object refers to; ControlledBy has none to delete.
	* @param ctx the TopologyActionContext for this processing to follow
	*/
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		
	}
	
	/**
	* Restores a previously deleted object.
	* @param ctx the TopologyActionContext for this processing to follow
	*/ 
	public void restoreJdo(TopologyActionContext ctx) {
		// Only the deleted flag is cleared; no field values are restored.
		undelete();
	}

	/**
	* Compares the current JDO object and the input Jdo object and returns the differences in the results
	* @param o JDO object to be compared.
	* @param includeDynamic whether or not to compare dynamic fields
	* @param includeDeep whether or not to compare deep among contained objects
	* @return the result, including all differences in attributes
	*/
	public ObjectCompareResults compareJdo (BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	public ObjectCompareResults compareJdo (BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// refMap records pairs already being compared, which stops cycles through the controller.
		// A repeated pair returns empty results.
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}

		ObjectCompareResults results = new ObjectCompareResults (this, o);
		refMap.put(this, o, results);
		ControlledByJdo obj;
		try {
			// If o is not a ControlledByJdo, the results are returned with no nested differences.
			obj = (ControlledByJdo)o;
		} catch (Exception ex) {
			return results;
		}
		
		if (controller_ == null && obj.controller_ != null) {
log_.debug("com.seldelor.topomgr.jdo.topology.dev.ControlledByJdo - Diff = controller");
			results.addNestedResults("controller", new ObjectCompareResults(null, obj.controller_));
		} else if (controller_ != null && obj.controller_ == null) {
log_.debug("com.seldelor.topomgr.jdo.topology.dev.ControlledByJdo - Diff = controller");
			results.addNestedResults("controller", new ObjectCompareResults(controller_, null));
		} else if (controller_ != null || obj.controller_ != null) {
			ObjectCompareResults r = controller_.compareJdo(obj.controller_, includeDynamic, includeDeep, refMap);
			if (!r.isEmpty()) {
				results.addNestedResults("controller", r);
			}
		}
		if (name_ != null || obj.name_ != null) {
			if (name_ == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(null, obj.name_));
			} else if (obj.name_ == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(name_, null));
			} else if (!name_.equals(obj.name_)) {
log_.debug("com.seldelor.topomgr.jdo.topology.dev.ControlledByJdo - Diff = name");
				results.addNestedResults("name", new PrimitiveCompareResults(name_, obj.name_));
			}
		}
		if (managedSystemName_ != null || obj.managedSystemName_ != null) {
			if (managedSystemName_ == null) {
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
			} else if (obj.managedSystemName_ == null) {
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
			} else if (!managedSystemName_.equals(obj.managedSystemName_)) {
log_.debug("com.seldelor.topomgr.jdo.topology.dev.ControlledByJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
			}
		}
		if (createdBy_ != null || obj.createdBy_ != null) {
			if (createdBy_ == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
			} else if (obj.createdBy_ == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
			} else if (!createdBy_.equals(obj.createdBy_)) {
log_.debug("com.seldelor.topomgr.jdo.topology.dev.ControlledByJdo - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
			}
		}
		if (bidiFormat_ != null || obj.bidiFormat_ != null) {
			if (bidiFormat_ == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
			} else if (obj.bidiFormat_ == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
			} else if (!bidiFormat_.equals(obj.bidiFormat_)) {
log_.debug("com.seldelor.topomgr.jdo.topology.dev.ControlledByJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
			}
		}
		if (label_ != null || obj.label_ != null) {
			if (label_ == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
			} else if (obj.label_ == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
			} else if (!label_.equals(obj.label_)) {
log_.debug("com.seldelor.topomgr.jdo.topology.dev.ControlledByJdo - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
			}
		}
		if (bidiFlag_ != null || obj.bidiFlag_ != null) {
			if (bidiFlag_ == null) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
			} else if (obj.bidiFlag_ == null) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
			} else if (!bidiFlag_.equals(obj.bidiFlag_)) {
log_.debug("com.seldelor.topomgr.jdo.topology.dev.ControlledByJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
			}
		}
		if (description_ != null || obj.description_ != null) {
			if (description_ == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
			} else if (obj.description_ == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
			} else if (!description_.equals(obj.description_)) {
log_.debug("com.seldelor.topomgr.jdo.topology.dev.ControlledByJdo - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_));
			}
		}
		if (guid_ != null || obj.guid_ != null) {
			if (guid_ == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
			} else if (obj.guid_ == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
			} else if (!guid_.equals(obj.guid_)) {
log_.debug("com.seldelor.topomgr.jdo.topology.dev.ControlledByJdo - Diff = guid");
				results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
			}
		}
		if (adminState_ != null || obj.adminState_ != null) {
			if (adminState_ == null) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
			} else if (obj.adminState_ == null) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
			} else if (!adminState_.equals(obj.adminState_)) {
log_.debug("com.seldelor.topomgr.jdo.topology.dev.ControlledByJdo - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_));
			}
		}
		if (lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
			if (lastModifiedTime_ == null) {
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
			} else if (obj.lastModifiedTime_ == null) {
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
			} else if (!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
log_.debug("com.seldelor.topomgr.jdo.topology.dev.ControlledByJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
			}
		}
		if (sourceToken_ != null || obj.sourceToken_ != null) {
			if (sourceToken_ == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
			} else if (obj.sourceToken_ == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
			} else if (!sourceToken_.equals(obj.sourceToken_)) {
log_.debug("com.seldelor.topomgr.jdo.topology.dev.ControlledByJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
			}
		}
		if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
			if (lastModifiedBy_ == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
			} else if (obj.lastModifiedBy_ == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
			} else if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
log_.debug("com.seldelor.topomgr.jdo.topology.dev.ControlledByJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
			}
		}
		return results;
	}

	/**
	 * This is true when any record with this GUID exists with a version other than 0.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(guid_);
		return (runQuerySingle(filter, paramDecl, paramList, ControlledByJdo.class, ctx.getPersistenceManager(), true) != null);
	}
}
