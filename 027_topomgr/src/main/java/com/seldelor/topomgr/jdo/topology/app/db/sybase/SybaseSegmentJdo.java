/*
 * Persistent JDO form of a database segment in the topology store: each model attribute is a
 * nullable field where null means unset, alongside bookkeeping such as version, primary key, run
 * id, priority and a logical deleted flag. The static persistJdo entry points take a model
 * SybaseSegment and compute its GUIDs through the naming utility. They persist the parent database
 * first, then either create a new JDO or reconcile an existing one, queueing every change in a
 * JdoUpdateMap that updatePersistentStore applies afterwards. Lookups first scan JDOs already
 * pending in that map, matching on name plus parent or on managedSystemName, and fall back to a
 * version-scoped query by master GUID. compareJdo and similarJdo support attribute-level diffs
 * between two stored segments.
 */
package com.seldelor.topomgr.jdo.topology.app.db.sybase;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseDatabase;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseDevice;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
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

public class SybaseSegmentJdo extends BaseJdo implements SybaseSegment{
    private static Logger  log_ = LogFactory.getLogger(SybaseSegmentJdo.class);
    
    /**
     * Fully qualified model interface name, returned by getClassName and carried in the
     * MissingKeyException that the three-argument findJdo throws.
     */
    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment";
    public String getClassName() {
    	return OBJECT_CLASS_NAME;
    }
    /**
     * Bookkeeping set by the GUID constructor: version_ scopes every query in this class, pk_ is
     * built from the GUID and that version, and runId_ and priority_ come from the request
     * context; deleted_ is a logical flag, so a deleted JDO stays in the store.
     */
    public long version_;
    public String pk_;
    public boolean deleted_;
    public long runId_;
    public int priority_;
    public String cmdbSource_;
    public String createdBy_;
    /**
     * Boxed so that copyJdo and compareJdo can treat null as unset; setLastModifiedTime wraps the
     * primitive and getLastModifiedTime unboxes it.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;

    /**
     * Model attributes follow one pattern: a null field means unset, the getter throws
     * AttributeNotSetException on null and the has-method tests for null; numeric attributes are
     * boxed so that they can be null too.
     */
    public String displayName_;
	/**
	 * Holds SybaseDeviceJdo elements: updateJdoByObj fills it from persisted devices and
	 * compareJdo casts each element to that class.
	 */
	public List devices_;
	public Long size_;
	public String name_;
	/** the parent of this object (if it exists) */
	public SybaseDatabaseJdo parentSybaseSegment_;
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
     * Constructs a com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseSegmentJdo with a particular guid.
     * @param guid  the guid to use
     * @param ctx  to be supplied 
     */
    public SybaseSegmentJdo(
        Guid guid, TopologyActionContext ctx
    ) {
        super();
        // Any failure here, including a null ctx or a missing request context, is only logged, so
        // the object can come back partly initialised, for example with a GUID but without a
        // primary key or version.
        try {
            // A null guid makes a fresh identity from a generated id; persistJdo always passes
            // either a non-null master GUID or the GUID read from an existing JDO.
            if (guid == null) {
            	this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                this.setGuid(guid);
            }
            // The primary key is built from the GUID, so setGuid must run first; getGuid would
            // otherwise throw AttributeNotSetException and leave the rest of the constructor
            // undone.
            this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
            this.setVersion(ctx.getVersion());
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setContextIp(ctx.getRequestContext().getContextIp());
            this.setDeleted(false);
            // Only a regular-user session is recorded as creator; a missing session or a
            // non-regular user gives the creator name system, and either value is copied into
            // lastModifiedBy.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                this.setCreatedBy("system");
            }
            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());

        } catch(Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }
    
    /**
     * Constructs a com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseSegmentJdo.
     */
    public SybaseSegmentJdo() {
        // Leaves every field at its Java default: null attributes, version 0, run id 0 and deleted
        // false.
        super();
    }

    /**
     * get the version of the JDO.
     * @return the version.
     */
    public long getVersion() {
        return this.version_;
    }
    
    /**
     * set the version of the JDO.
     * @param  version    the version.
     */
    public void setVersion(long version) {
        this.version_ = version;
    }

    /**
     * get the primary key value.
     * @return the primary key value.
     */
    public String getPk() {
        return this.pk_;
    }

    /**
     * set the primary key value.
     * @param pk  the primary key value.
     */
    public void setPk(String pk) {
        this.pk_ = pk;
    }

    /**
     * check if the object has been "deleted".
     * @return the deleted state.
     */
    public boolean getDeleted() {
        return this.deleted_;
    }

    /**
     * set the deleted state of the object.
     * @param   deleted  the deleted state.
     */
    public void setDeleted(boolean deleted) {
        this.deleted_ = deleted;
    }
    
    /**
     * logically delete the object - set the "deleted."
     */
    public void delete() {
        this.deleted_ = true;
    }

    /**
     * logically delete the object - set the "deleted."
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        // Sets the deleted flag before reading the GUID, so if getGuid throws because the GUID is
        // unset or malformed, the JDO is already marked deleted while removedGuidSet stays
        // unchanged.
        this.deleted_ = true;
        removedGuidSet.add(this.getGuid());
        log_.debug("added "+this.getGuid().toString()+
                   "to removedGuidSet.");
    }
    
    /**
     * undelete the object - set the "deleted" to false.
     */
    public void undelete() {
        this.deleted_ = false;
    }
    
    /**
     * get the run id of the JDO.
     * @return the run id.
     */
    public long getRunId() {
        return this.runId_;
    }
    
    /**
     * set the run id of the JDO.
     * @param  id    the run id.
     */
    public void setRunId(long id) {
        this.runId_ = id;
    }

    /**
     * get the priority of the JDO.
     * @return the priority.
     */
    public int getPriority() {
        return this.priority_;
    }
    
    /**
     * set the priority of the JDO.
     * @param  priority    the priority.
     */
    public void setPriority(int priority) {
        this.priority_ = priority;
    }
    
    /**
     * get the source Guid of the JDO.
     * @return the source guid.
     */
    public Guid getCmdbSource() throws GuidFormatException {
        // The source is kept as a string: null maps to null, and a string that Guid cannot parse
        // is logged and its GuidFormatException passed on to the caller.
        if (cmdbSource_ == null) {
            return null;
        }
        try {
            return new Guid(cmdbSource_);
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { cmdbSource_ }));
            throw ex;
        }
    }
    
    /**
     * set the source guid of the JDO.
     * @param  cmdbSource    the source guid  
     */
    public void setCmdbSource(Guid cmdbSource) {
        // cmdbSource must be non-null, because its string form is what gets stored.
        this.cmdbSource_ = cmdbSource.toString();
    }
    
    public String getCreatedBy() { return createdBy_; }
    
    public long getLastModifiedTime() { return lastModifiedTime_; }

    public String getLastModifiedBy() { return lastModifiedBy_; }

    public void setCreatedBy(String createdBy) { createdBy_ = createdBy; }

    public void setLastModifiedTime(long lastModifiedTime) { lastModifiedTime_ = new Long(lastModifiedTime); }
 
    public void setLastModifiedBy(String lastModifiedBy) { lastModifiedBy_ = lastModifiedBy; } 
    /*
     * Display name Getter. Returns the current display name, if one exists,
     * and creates one on the fly if it does not exist
     * @return String The generated name
     */
    public String getDisplayName() throws AttributeNotSetException {
        // The display name is built lazily from the name attribute on first read; when this
        // instance is managed by a persistence manager, the new name is also written to the stored
        // object through updatePersistentObjectJdoName. The cast to PersistenceCapable relies on
        // the class being JDO-enhanced. Without a name, generateDisplayName throws
        // AttributeNotSetException and displayName_ stays null, so the next call tries again.
        if (!hasDisplayName()) {
            // need to construct one, then
            displayName_ = generateDisplayName();
            // now we need to update the jdo object, to reflect the new computed name
            PersistenceManager pm = ((PersistenceCapable) this).jdoGetPersistenceManager();
            if (pm != null) { 
                updatePersistentObjectJdoName(pm, this.getGuid(), displayName_);
            }
        }
        // return the display name field
        return displayName_;
    }   

    public void setDisplayName(String displayName) {
        displayName_ = displayName;
    }    
    public boolean hasDisplayName() {
        return displayName_ != null;
    }
    
    
	/**
	 * 
	 * @return the value for the containment attribute devices
	 */
	public SybaseDevice[] getDevices() throws AttributeNotSetException {
		// The returned array is a fresh snapshot in list order: replacing its slots does not
		// change devices_, but the device objects themselves are shared with the list.
		if (devices_ == null) {
			throw new AttributeNotSetException();
		}
		SybaseDevice[] devicesArray = new SybaseDevice[devices_.size()];
		Iterator iter = devices_.iterator();
		int i = 0;
		while (iter.hasNext()) {
			devicesArray[i] = (SybaseDevice) iter.next();
			i++;
		}
		return devicesArray;
	}
    /**
     * Set the attribute.
	 * @param devices the devices attribute.
	 */
	public void setDevices(SybaseDevice[] devices) {
		// Replaces the list wholesale with a new Vector. A null array throws NullPointerException
		// on its length, and an empty array leaves devices set but empty, so hasDevices then
		// returns true.
		devices_ = new Vector();
		for (int i = 0; i < devices.length; i++) {
			devices_.add(devices[i]);
		}
	}
    /**
     * Has the attribute been set.
	 * @return whether the attribute has been set
	 */
	public boolean hasDevices() {
		return (devices_ != null);
	}
    /**
     * Add an object to the array.
     * @param obj  the object to add
     * @return true if the object does not already exist in the array
     */
	public boolean addDevices(SybaseDevice obj) {
		// Duplicates are judged by the list's contains, that is by the devices' equals; an unset
		// list is created first, so adding also marks devices as set.
		if (devices_ == null) {
			devices_ = new Vector();
		}
		if (!devices_.contains(obj)) {
			devices_.add(obj);
			return true;
		}
		return false;
	}
    /**
     * Remove an object from the array.
     * @param obj  the object to remove
     * @return true if the object did exist in the array
     */
	public boolean removeDevices(SybaseDevice obj) {
		// Even a removal on an unset list creates an empty one, so afterwards hasDevices returns
		// true and getDevices returns an empty array instead of throwing.
		if (devices_ == null) {
			devices_ = new Vector();
		}
		if (devices_.contains(obj)) {
			devices_.remove(obj);
			return true;
		}
		return false;
	}
	/**
	 * @return the value for the simple attribute size
	 */
	public long getSize() throws AttributeNotSetException {
		if (size_ == null) {
			throw new AttributeNotSetException();
		}
		return size_.longValue();
	}
    /**
     * Set the attribute.
	 * @param size the size attribute.
	 */
	public void setSize(long size) {
		size_ = new Long(size);
	}
    /**
     * Has the attribute been set.
	 * @return whether the attribute has been set
	 */
	public boolean hasSize() {
		return size_ != null;
	}
	/**
	 * The name of the segment.
	 * @return the value for the simple attribute name
	 */
	public String getName() throws AttributeNotSetException {
		if (name_ == null) {
			throw new AttributeNotSetException();
		}
		return name_;
	}
    /**
     * Set the attribute.
	 * @param name the name attribute.
	 */
	public void setName(String name) {
		name_ = name;
	}
    /**
     * Has the attribute been set.
	 * @return whether the attribute has been set
	 */
	public boolean hasName() {
		return name_ != null;
	}
    /**
     * Getter for parentSybaseSegment (containment parent)
     * @return the parent
     */
    public SybaseDatabase getParent() throws AttributeNotSetException {
        if (parentSybaseSegment_ == null) {
            throw new AttributeNotSetException();
        }
        return parentSybaseSegment_;
    }
    /**
     * Setter for parentSybaseSegment
     */
    public void setParent(SybaseDatabase parent) {
        // The cast means only a SybaseDatabaseJdo may be passed; any other SybaseDatabase
        // implementation throws ClassCastException, while null clears the parent.
        parentSybaseSegment_ = (SybaseDatabaseJdo)parent;
    }
    /**
     * Does the object have a parent
     * @return true if it has a parent
     */
    public boolean hasParent() {
        return parentSybaseSegment_ != null;
    }
	/**
	 * @return the value for the simple attribute managedSystemName
	 */
	public String getManagedSystemName() throws AttributeNotSetException {
		if (managedSystemName_ == null) {
			throw new AttributeNotSetException();
		}
		return managedSystemName_;
	}
    /**
     * Set the attribute.
	 * @param managedSystemName the managedSystemName attribute.
	 */
	public void setManagedSystemName(String managedSystemName) {
		managedSystemName_ = managedSystemName;
	}
    /**
     * Has the attribute been set.
	 * @return whether the attribute has been set
	 */
	public boolean hasManagedSystemName() {
		return managedSystemName_ != null;
	}
	/**
	 * @return the value for the simple attribute contextIp
	 */
	public String getContextIp() throws AttributeNotSetException {
		if (contextIp_ == null) {
			throw new AttributeNotSetException();
		}
		return contextIp_;
	}
    /**
     * Set the attribute.
	 * @param contextIp the contextIp attribute.
	 */
	public void setContextIp(String contextIp) {
		contextIp_ = contextIp;
	}
    /**
     * Has the attribute been set.
	 * @return whether the attribute has been set
	 */
	public boolean hasContextIp() {
		return contextIp_ != null;
	}
	/**
	 * Object type of the CDMObject.
	 * @return the value for the simple attribute objectType
	 */
	public String getObjectType() throws AttributeNotSetException {
		if (objectType_ == null) {
			throw new AttributeNotSetException();
		}
		return objectType_;
	}
    /**
     * Set the attribute.
	 * @param objectType the objectType attribute.
	 */
	public void setObjectType(String objectType) {
		objectType_ = objectType;
	}
    /**
     * Has the attribute been set.
	 * @return whether the attribute has been set
	 */
	public boolean hasObjectType() {
		return objectType_ != null;
	}
	/**
	 * @return the value for the simple attribute bidiFormat
	 */
	public String getBidiFormat() throws AttributeNotSetException {
		if (bidiFormat_ == null) {
			throw new AttributeNotSetException();
		}
		return bidiFormat_;
	}
    /**
     * Set the attribute.
	 * @param bidiFormat the bidiFormat attribute.
	 */
	public void setBidiFormat(String bidiFormat) {
		bidiFormat_ = bidiFormat;
	}
    /**
     * Has the attribute been set.
	 * @return whether the attribute has been set
	 */
	public boolean hasBidiFormat() {
		return bidiFormat_ != null;
	}
	/**
	 * Name of the source.
	 * @return the value for the simple attribute CDMSource
	 */
	public String getCDMSource() throws AttributeNotSetException {
		if (CDMSource_ == null) {
			throw new AttributeNotSetException();
		}
		return CDMSource_;
	}
    /**
     * Set the attribute.
	 * @param CDMSource the CDMSource attribute.
	 */
	public void setCDMSource(String CDMSource) {
		CDMSource_ = CDMSource;
	}
    /**
     * Has the attribute been set.
	 * @return whether the attribute has been set
	 */
	public boolean hasCDMSource() {
		return CDMSource_ != null;
	}
	/**
	 * Descriptive name of the source.
	 * @return the value for the simple attribute label
	 */
	public String getLabel() throws AttributeNotSetException {
		if (label_ == null) {
			throw new AttributeNotSetException();
		}
		return label_;
	}
    /**
     * Set the attribute.
	 * @param label the label attribute.
	 */
	public void setLabel(String label) {
		label_ = label;
	}
    /**
     * Has the attribute been set.
	 * @return whether the attribute has been set
	 */
	public boolean hasLabel() {
		return label_ != null;
	}
	/**
	 * @return the value for the simple attribute bidiFlag
	 */
	public int getBidiFlag() throws AttributeNotSetException {
		if (bidiFlag_ == null) {
			throw new AttributeNotSetException();
		}
		return bidiFlag_.intValue();
	}
    /**
     * Set the attribute.
	 * @param bidiFlag the bidiFlag attribute.
	 */
	public void setBidiFlag(int bidiFlag) {
		bidiFlag_ = new Integer(bidiFlag);
	}
    /**
     * Has the attribute been set.
	 * @return whether the attribute has been set
	 */
	public boolean hasBidiFlag() {
		return bidiFlag_ != null;
	}
	/**
	 * A long description of the object.
	 * @return the value for the simple attribute description
	 */
	public String getDescription() throws AttributeNotSetException {
		if (description_ == null) {
			throw new AttributeNotSetException();
		}
		return description_;
	}
    /**
     * Set the attribute.
	 * @param description the description attribute.
	 */
	public void setDescription(String description) {
		description_ = description;
	}
    /**
     * Has the attribute been set.
	 * @return whether the attribute has been set
	 */
	public boolean hasDescription() {
		return description_ != null;
	}
	/**
	 * @return the value for the simple attribute guid
	 */
	public Guid getGuid() throws AttributeNotSetException {
		// guid_ holds the string form; a stored value that Guid cannot parse is logged and
		// reported as AttributeNotSetException, so callers cannot tell it apart from an unset
		// GUID.
		if (guid_ == null) {
			throw new AttributeNotSetException();
		}
        try {
            return new Guid(guid_);
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { guid_ }));
            throw new AttributeNotSetException();
        }
	}
    /**
     * Set the attribute.
	 * @param guid the guid attribute.
	 */
	public void setGuid(Guid guid) {
		// guid must be non-null, because its string form is what gets stored.
		guid_ = guid.toString();
	}
    /**
     * Has the attribute been set.
	 * @return whether the attribute has been set
	 */
	public boolean hasGuid() {
		return guid_ != null;
	}
	/**
	 * @return the value for the simple attribute adminState
	 */
	public int getAdminState() throws AttributeNotSetException {
		if (adminState_ == null) {
			throw new AttributeNotSetException();
		}
		return adminState_.intValue();
	}
    /**
     * Set the attribute.
	 * @param adminState the adminState attribute.
	 */
	public void setAdminState(int adminState) {
		adminState_ = new Integer(adminState);
	}
    /**
     * Has the attribute been set.
	 * @return whether the attribute has been set
	 */
	public boolean hasAdminState() {
		return adminState_ != null;
	}
	/**
	 * ID used during serialization to reconnect components together.
	 * @return the value for the simple attribute sourceToken
	 */
	public String getSourceToken() throws AttributeNotSetException {
		if (sourceToken_ == null) {
			throw new AttributeNotSetException();
		}
		return sourceToken_;
	}
    /**
     * Set the attribute.
	 * @param sourceToken the sourceToken attribute.
	 */
	public void setSourceToken(String sourceToken) {
		sourceToken_ = sourceToken;
	}
    /**
     * Has the attribute been set.
	 * @return whether the attribute has been set
	 */
	public boolean hasSourceToken() {
		return sourceToken_ != null;
	}

    /**
     * Gets the list of all objects in the persistent store.
     * @param  ctx    the context of the action
     * @return a Collection of all objects.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        // Delegates to the BaseJdo query with this class, the context's version and its
        // persistence manager; excludeSubclass is passed through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(SybaseSegmentJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    /**
     * Gets the list of all objects in the persistent store.
     * @param  ctx    the context of the action
     * @return a Collection of all objects.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll, with the request's run id handed to the BaseJdo query as an extra
        // argument.
        return getAllWithRunId(SybaseSegmentJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    public static void gcJdo(TopologyActionContext ctx) {
        // Delegates to the BaseJdo gcJdo with this class and the context's version.
        gcJdo(SybaseSegmentJdo.class, ctx.getVersion(), ctx);
    }
    /**
     * A method that returns a map of all of the attributes.
     * @return a Map  of the attributes
     */
    public Map getAllAttributes() {
      // Only attributes whose has-method is true get an entry, so an unset name leaves no name key
      // rather than a null value; deleted, version, cmdbSource, createdBy, lastModifiedTime and
      // lastModifiedBy are always put, and cmdbSource and createdBy may map to null. The catch
      // blocks are reached only when a getter throws despite its has-method, as getGuid does for a
      // malformed string.
      Map attributes = new HashMap(13);
      
        attributes.put("deleted", new Boolean(this.getDeleted()));
        attributes.put("version", new Long(this.getVersion()));
      try {
        // A malformed source GUID is logged and the key is left out of the map.
        attributes.put("cmdbSource", getCmdbSource());
      } catch (GuidFormatException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
      }
      try {
        if (this.hasDevices())
          attributes.put("devices", getDevices());
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
        if (this.hasSize())
          attributes.put("size", new Long(getSize()));
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
        if (this.hasName())
          attributes.put("name", getName());
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
        // The parent entry maps to the parent database JDO itself, not to its GUID.
        if (this.hasParent())
          attributes.put("parent", getParent());
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
        if (this.hasManagedSystemName())
          attributes.put("managedSystemName", getManagedSystemName());
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
        if (this.hasContextIp())
          attributes.put("contextIp", getContextIp());
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      attributes.put("createdBy", getCreatedBy());
      try {
        if (this.hasObjectType())
          attributes.put("objectType", getObjectType());
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
        if (this.hasBidiFormat())
          attributes.put("bidiFormat", getBidiFormat());
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
        if (this.hasCDMSource())
          attributes.put("CDMSource", getCDMSource());
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
        if (this.hasLabel())
          attributes.put("label", getLabel());
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
        if (this.hasBidiFlag())
          attributes.put("bidiFlag", new Integer(getBidiFlag()));
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
        if (this.hasDescription())
          attributes.put("description", getDescription());
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
        if (this.hasGuid())
          attributes.put("guid", getGuid());
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
        if (this.hasAdminState())
          attributes.put("adminState", new Integer(getAdminState()));
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      attributes.put("lastModifiedTime", new Long(getLastModifiedTime()));
      try {
        if (this.hasSourceToken())
          attributes.put("sourceToken", getSourceToken());
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
        // Guarded by hasDisplayName, so listing attributes never triggers the lazy display-name
        // generation and its write to the store.
        if (this.hasDisplayName())
          attributes.put("displayName", getDisplayName()) ;
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex) ;
      }
      attributes.put("lastModifiedBy", getLastModifiedBy());
      return attributes;
    }

    /**
     * The display name is just the name attribute passed through purifyString with 192, as the
     * other stored strings are; getName throws AttributeNotSetException when no name is set, and
     * getDisplayName lets that exception propagate.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        String name = "";
    	name += "" + this.getName();
    
        return purifyString(name, 192);
    }
     

/**
 * Create one or more com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseSegmentJdo(s) from the object and
 * persist it.
 * @param  obj    com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment to persist
 * @param  ctx    the transaction context.
 * @return baseJdo
 */
public static SybaseSegmentJdo persistJdo(
    SybaseSegment obj,
    TopologyActionContext ctx) throws AccessException, MissingKeyException {
    // Starts with an empty source-token map; the map filled during the call is dropped, unlike
    // persistJdo2, which returns it.
    return persistJdo(obj, new HashMap(), ctx);
}

/**
 * Create one or more com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseSegmentJdo(s) from the object and
 * persist it.
 * @param  obj    com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment to persist
 * @param  stknGuidMap for objects missing SourceToken keys map of SourceToken objects to their Guids
 * @param  ctx    the transaction context.
 * @return baseJdo 
 */
public static SybaseSegmentJdo persistJdo(
    SybaseSegment obj,
    Map stknGuidMap,
    TopologyActionContext ctx) throws AccessException, MissingKeyException {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    // GUID computation failures of any kind, Errors included, are only logged; guidMap then stays
    // null and is passed on as is to the recursive persistJdo.
    try{
        guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        // The same property guards both alias steps: correlateGuids runs before any lookup, and
        // updateGuids only after updatePersistentStore has written the batch.
        if (Props.getTopomgrGuidAliasing()) {
            correlateGuids(guidMap);
        }
    }
    catch (Throwable ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex ); 
    }
    // All changes for obj, its parent and its devices collect in this one map and are written only
    // by updatePersistentStore, after the recursive pass has returned.
    JdoUpdateMap updateMap = new JdoUpdateMap();
    
    SybaseSegmentJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    updatePersistentStore(updateMap, ctx);

    log_.debug("Updating GUIDs");
    if (Props.getTopomgrGuidAliasing()) {
        updateGuids(guidMap);
    }
    log_.debug("Updating GUIDs - done");
    return jdo;
}

/**
 * Create one or more com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseSegmentJdo(s) from the object and
 * persist it.
 * @param  obj    com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment to persist
 * @param  ctx    the transaction context.
 * @return baseJdo 
 */
public static SybaseSegmentJdo persistJdo(
    SybaseSegment obj,
    List guidMap,
    TopologyActionContext ctx,
    Set processedObjs,
    JdoUpdateMap updateMap,
    Map stknGuidMap) throws AccessException, MissingKeyException {

	// The parent database is persisted first through persistOther with the same guidMap and
	// updateMap, so its JDO is already pending when updateJdoByObj later looks it up and links
	// this segment into its segments array.
	try {
		if ( obj.hasParent() ) {	   	  
			persistOther(
			obj.getParent(),
			guidMap,
			ctx,
			processedObjs,
			updateMap,
			stknGuidMap); 

		}
	} catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); 
	}
   
	ctx.getAuditLog();
	ctx.getPersistenceManager();
	// findJdo checks the pending updateMap before the store, so a segment met twice in one batch
	// reuses the same JDO.
	BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
	if (existingJdo == null) {
		// Create a new JDO
		Guid masterGuid = getTopGuid(guidMap, obj) ;
		// Without a top-level GUID no identity can be assigned, so creation stops with
		// MissingKeyException before anything is queued for this object.
		if (masterGuid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException();
		}
		SybaseSegmentJdo jdo = new SybaseSegmentJdo(masterGuid, ctx);
        try {
          // Records which GUID each source token received; objects without a token collect their
          // GUIDs in one Set under a shared key. Example: two token-less segments persisted with
          // one map leave a single entry whose Set holds both GUIDs, while a segment with a token
          // gets its own entry.
          if ( obj.hasSourceToken() ) {
              stknGuidMap.put(obj.getSourceToken(), masterGuid);
          }
          else
          {
            if ( stknGuidMap.containsKey("")) {
                Set guids = (Set)stknGuidMap.get("");
                guids.add(masterGuid);
                stknGuidMap.remove("");
                stknGuidMap.put("", guids);
            }
            else {
                Set guids = new HashSet();
                guids.add(masterGuid);
                stknGuidMap.put("", guids);
            }
          }
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); 
      }
		// JdoNewUpdate marks the JDO for creation, and updateJdoByObj with overwrite true then
		// queues every attribute present on obj.
		updateMap.add(jdo, new JdoNewUpdate(jdo));
        log_.debug("Adding object "+jdo +" to updateMap with GUID " + masterGuid);    
		jdo.updateJdoByObj(
			obj,
			guidMap,
			ctx,
			processedObjs,
			updateMap,
            stknGuidMap,
            false,
			true);
	} else {
        // A no-op entry places the existing JDO in updateMap, so later lookups in this batch find
        // it even when no attribute changes.
        updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
        try {
          if ( obj.hasSourceToken() ) {
            stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
          }
          else
          {
            if ( stknGuidMap.containsKey("")) {
                Set guids = (Set)stknGuidMap.get("");
                guids.add(existingJdo.getGuid());
                stknGuidMap.remove("");
                stknGuidMap.put("", guids);
            }
            else {
                Set guids = new HashSet();
                guids.add(existingJdo.getGuid());
                stknGuidMap.put("", guids);
            }      
          }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); 
        }
    	// overwrite decides whether incoming values replace values already set: true for a deleted
    	// JDO, or when the request's priority number is less than or equal to the stored one.
    	// Example: stored 5 and request 3 give overwrite true and the stored priority becomes 3;
    	// stored 3 and request 5 give false, so only unset fields are filled and the priority
    	// stays 3.
    	boolean overwrite = (existingJdo.getDeleted() || (ctx.getRequestContext().getPriority() <= existingJdo.getPriority()));
		// A deleted JDO is revived by queueing its deleted flag back to false.
		if (existingJdo.getDeleted()) {
			updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
		}
		if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
			updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
		}
		// Same class or a subclass: the JDO is updated in place, and the current run id is stamped
		// when it differs.
		if (SybaseSegmentJdo.class.isAssignableFrom(existingJdo.getClass())) {
			((SybaseSegmentJdo)existingJdo).updateJdoByObj(
				obj,
				guidMap,
				ctx,
				processedObjs,
				updateMap,
                stknGuidMap,
                false,
				overwrite);
			if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
			}
		} else if (existingJdo.getClass().isAssignableFrom(SybaseSegmentJdo.class)) {
			//
			// Morph the existing one into the current, more specific JDO
			//
			log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
			SybaseSegmentJdo jdo;
			try {
				// The replacement keeps the existing GUID and primary key; copyJdo carries over
				// its set fields and morphJdo receives both JDOs with updateMap, before obj's
				// values are applied with the computed overwrite.
				jdo = new SybaseSegmentJdo(existingJdo.getGuid(), ctx);
				jdo.setPk(existingJdo.getPk());
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				throw new MissingKeyException();
			}
			existingJdo.copyJdo(jdo, updateMap);
			morphJdo(existingJdo, jdo, updateMap);
			jdo.updateJdoByObj(
				obj,
				guidMap,
				ctx,
				processedObjs,
				updateMap,
                stknGuidMap,
                false,
				overwrite);
		} else {
			// An unrelated class holds this GUID: the old JDO is queued as deleted, and a fresh
			// segment JDO with the same GUID receives obj's values.
			log_.debug("Want class SybaseSegmentJdo, got " + existingJdo.getClass().getName());
			updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
            try {
                SybaseSegmentJdo jdo = new SybaseSegmentJdo(existingJdo.getGuid(), ctx);
                jdo.updateJdoByObj(
                obj,
                guidMap,
                ctx,
                processedObjs,
                updateMap,
                stknGuidMap,
                false,
                overwrite);
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); 
            }
		}
	}
 	// Looked up again rather than reused from the branches above, because the morph and
 	// replacement branches leave their new JDO only in updateMap. A result that is not a segment
 	// JDO is logged and null returned, with findJdoTest run first so that its per-key mismatch
 	// messages appear in the log.
 	BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
 	SybaseSegmentJdo objToReturn = (foundJdo instanceof SybaseSegmentJdo) ? (SybaseSegmentJdo) foundJdo : null;
	if (objToReturn == null || !(objToReturn instanceof SybaseSegmentJdo) )   {
		findJdoTest(obj, ctx, updateMap);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "SybaseSegmentJdo" }) ) ;
	}
	return objToReturn ;
}

/**
 * Create one or more com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseSegmentJdo(s) from the object and
 * persist it.
 * @param  obj    com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment to persist
 * @param  ctx    the transaction context.
 * @return map of SourceToken guid pairs
 */
public static Map persistJdo2(
SybaseSegment obj,
TopologyActionContext ctx) throws AccessException, MissingKeyException {
// Same as the two-argument persistJdo, but hands back the source-token map, so callers learn the
// GUID given to each token and the set of GUIDs for token-less objects.
Map stknGuidMap =  new HashMap();
persistJdo(obj, stknGuidMap, ctx);
return stknGuidMap;
}

	public static BaseJdo getJdoByGuid(
			SybaseSegment obj,
			TopologyActionContext ctx) {
		try {
			// A model object without a GUID gives null; otherwise the lookup goes through alias
			// resolution in the Guid overload.
			if (!obj.hasGuid() || obj.getGuid() == null) {
				return null;
			}
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}
public static BaseJdo getJdo(
    SybaseSegment obj,
    TopologyActionContext ctx,
	JdoUpdateMap updateMap) throws MissingKeyException {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try{
        // The GUIDs are computed afresh on each call; a failure is logged and reported as not
        // found.
        guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
    }
    catch (Throwable ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex ); 
        return null;
    }
    Guid masterGuid = getMasterGuid(guidMap, obj);
    // The two null checks tell cases apart: no top GUID at all is a MissingKeyException, while a
    // top GUID without a master GUID means nothing is stored yet and gives null.
    if (masterGuid == null) { 
       if ( getTopGuid(guidMap, obj) == null ) {
           throw new MissingKeyException();
       }
       else {
           return null;
       }
    }
    else {
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex ); 
            return null;
        }
    }
}
    
	public static BaseJdo getJdoByGuid(
		Guid guid, 
		TopologyActionContext ctx) {
		
		try {
			
			// findMaster maps an alias to its master GUID; null means no such entry exists, so no
			// query is run.
			Guid master = GuidAliasing.findMaster(guid);
		
			// if null, this means that no such entry exist in the persistent store
			if ( master == null ) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseSegmentJdo not found : " + guid);
				return null;
			}		
			else {	
				return getJdoByGuidInternal(master, ctx);
			}
		}
		catch(Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
			return null;
		}
	}
	
	protected static BaseJdo getJdoByGuidInternal(
			Guid guid, 
			TopologyActionContext ctx) {		
			try {			
			    // The GUID is bound as a declared parameter while the version is concatenated as a
			    // number, so results are limited to this class and the current version. Errors are
			    // logged and reported as null, which callers cannot tell apart from not found.
			    String filter  = "guid_ == param1 && version_ == " + ctx.getVersion();
			    List paramList = new Vector();
			    paramList.add(guid.toString());
			    String paramDecl = "java.lang.String param1";
			    BaseJdo result = runQuerySingle(
				    filter, paramDecl, paramList, SybaseSegmentJdo.class, ctx.getPersistenceManager());
			    if (result != null) {
				   	log_.debug("com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment found : " + guid);
				    return result;
				}
				else {
					log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseSegmentJdo not found - " + 
					filter);
				    return null;
				}
			}
			catch(Exception ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
				return null;
			}
	}

public static BaseJdo findJdo(
	SybaseSegment obj,
	List guidMap,
	TopologyActionContext ctx,
	JdoUpdateMap updateMap) throws MissingKeyException {
	// Unlike the lookup by keys, this one matches on the top GUID from guidMap, and a missing top
	// GUID is an error rather than a miss.
	Guid guid = getTopGuid(guidMap, obj);
	if ( guid == null ) {
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
		throw new MissingKeyException();
	}
	log_.debug("Looking for object "+obj +" with GUID " + guid ) ;
	// Pending JDOs of any class are matched by exact GUID first; a JDO whose GUID cannot be read
	// is logged and skipped.
	Set updatedJdos = updateMap.getJdos();
	Iterator iter = updatedJdos.iterator();
	while (iter.hasNext()) {
		BaseJdo jdo = (BaseJdo)iter.next();
        try {
            if ( jdo.getGuid().equals(guid)) {
                 log_.debug("Found jdo "+jdo+" for object "+obj +" with GUID " + guid ) ;
                 return jdo;
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); 
        }
	}	
    // Only when nothing pending matches is the store queried, by master GUID; no master GUID means
    // the object is not stored, so null.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if ( masterGuid == null ) { return null; }
    return getJdoByGuidInternal(masterGuid, ctx);	
}
	
public static BaseJdo findJdo(
	SybaseSegment obj,
	TopologyActionContext ctx,
	JdoUpdateMap updateMap) throws MissingKeyException {
    // Wraps findSpecificJdo and replaces any MissingKeyException with one naming this model class;
    // the original exception is dropped.
    boolean missingKey = false;
	try {
        BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
                if (jdo != null) {
    	                return jdo;
        }
    } catch (MissingKeyException mkex) { 
        missingKey = true; }
    
    if ( missingKey ) {   
           throw new MissingKeyException(OBJECT_CLASS_NAME);
    }
	return null;
}

	/**
	 * Find an instance of this Jdo in the updateMap
	 * @param   obj    the com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment
	 * @param   ctx    the transaction context.
	 * @param   updateMap    the update map - may contain the matching JDO
	 * @return null if no matching object is found.
	 */
	public static BaseJdo findSpecificJdo(
		SybaseSegment obj,
		TopologyActionContext ctx,
		JdoUpdateMap updateMap) throws MissingKeyException {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
		
            // we save any calculated object keys so that we don't do it for every set object
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
		    	BaseJdo candidate = (BaseJdo) iter.next();
	    		// Only pending segment JDOs are tested against the keys; without a match, getJdo
	    		// recomputes the GUIDs and queries the store.
	    		if (candidate instanceof SybaseSegmentJdo) {
                    if ( ((SybaseSegmentJdo)candidate).sameJdo(obj, objKeys, ctx, updateMap) ) {
                        return candidate;
                    }
                }
            }
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                    return jdo;
            }
            return null;
        }
        finally {
            // Cleared in finally so that the keys map, which can hold the parent JDO, is emptied
            // on every exit, exceptions included.
            if ( objKeys != null ) {
                objKeys.clear();
                objKeys = null;
            }
        } 
    }
    
	/**
	 * Find an instance of this Jdo in the updateMap
	 * @param   obj    the com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment
	 * @param   ctx    the transaction context.
	 * @param   updateMap    the update map - may contain the matching JDO
	 * @return null if no matching object is found.
	 */
	public static BaseJdo findJdoTest(
		SybaseSegment obj,
		TopologyActionContext ctx,
		JdoUpdateMap updateMap) throws MissingKeyException {
		// Same search as findJdo, but through sameJdoTest, which logs every mismatching key;
		// persistJdo calls it only for those diagnostics after its final lookup fails.
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
		     return jdo;
		}
		return null;
	}
	/**
	 * Find an instance of this Jdo in the updateMap
	 * @param   obj    the com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment
	 * @param   ctx    the transaction context.
	 * @param   updateMap    the update map - may contain the matching JDO
	 * @return null if no matching object is found.
	 */
	public static BaseJdo findSpecificJdoTest(
		SybaseSegment obj,
		TopologyActionContext ctx,
		JdoUpdateMap updateMap) throws MissingKeyException {
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo candidate = (BaseJdo) iter.next();
			if (candidate instanceof SybaseSegment) {
				if  ( ((SybaseSegmentJdo)candidate).sameJdoTest(obj, ctx, updateMap) ) {
					return candidate;
				}
			}
		}
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
	}
    
	/**
	 * Two identity rules are tried in order: name plus parent, then managedSystemName alone, and
	 * either full match makes the JDO the same. A key missing from objKeys fails its rule, and
	 * stored values come from findLatestValue, given both the field and updateMap. Example:
	 * objKeys with name seg1 and parent P against a JDO named seg1 under another parent fails the
	 * first rule and then matches only if both managedSystemName values agree.
	 */
	public boolean sameJdo( 
		SybaseSegment obj, 
        Map objKeys,
		TopologyActionContext ctx,
		JdoUpdateMap updateMap) {
		boolean notSame = false ;
	    if (!notSame) {
		 if (objKeys.get("name") != null) {
			String objVal = (String)objKeys.get("name");
			String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
			if ( (! stringCompare(objVal,jdoVal)) ) {
				notSame = true;
				 }
		}
        else { notSame= true; }
	    }
	if(!notSame){
		// The parent rule compares JDO identities with jdoCompare, against the parent JDO that
		// getJdoKeys looked up.
		if (objKeys.get("parentSybaseSegment") != null) {
			BaseJdo objVal = (BaseJdo)objKeys.get("parentSybaseSegment");
			BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentSybaseSegment_, updateMap);
			if ( !jdoCompare(objVal,jdoVal) ) {
				notSame = true;
				 }
		}
        else { notSame= true; }
	    }
	if(!notSame){
	  return true;
	}
	// Reset so that the managedSystemName rule is judged on its own, whatever made the first rule
	// fail.
	notSame = false;
	if(!notSame){
	if (objKeys.get("managedSystemName") != null) {
			String objVal = (String)objKeys.get("managedSystemName");
			String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
			if ( (! stringCompare(objVal,jdoVal)) ) {
				notSame = true;
				 }
		}
        else { notSame= true; }
	    }
	if(!notSame){ return true; }
	return false;
}

/**
 * Follows the same two rules as sameJdo, but reads obj directly and logs each mismatch with a
 * stack trace. Unlike sameJdo, an attribute obj does not have is skipped rather than failing its
 * rule, so an object with neither name nor parent passes the first rule. A MissingKeyException
 * from the parent lookup propagates.
 */
public boolean sameJdoTest(
	SybaseSegment obj,
	TopologyActionContext ctx,
	JdoUpdateMap updateMap) throws MissingKeyException {
	boolean notSame = false ;

	if(!notSame){
	 try {
        if( obj.hasName() ) {
			// purifyString is applied to obj's value so that it is compared in the same form
			// updateJdoByObj queues for the name, before any BiDi transformation.
			String objVal = purifyString(obj.getName(), 192);
			String jdoVal = (String) findLatestValue(this, "name", name_, updateMap);
			if (!stringCompare(objVal, jdoVal) ) {
				notSame = true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                    new Object[] { "com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment",
                       jdoVal, objVal }), new Exception());
			}
        }
    }
    catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
            new Object[] { "com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment", "name" }), new Exception());
        notSame = true;
        
    }
	}
    try {
    if(!notSame){
    if (obj.hasParent()) {
		BaseJdo objVal = SybaseDatabaseJdo.findJdo(obj.getParent(), ctx, updateMap);
		BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", parentSybaseSegment_, updateMap);
		if (!jdoCompare(objVal, jdoVal) ) {
			notSame = true;
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                new Object[] { "com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment",
                   jdoVal, objVal }), new Exception());
		}
    }
    }
    }
    catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
            new Object[] { "com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment", "parent" }), new Exception());
		notSame = true;
    }
	if(!notSame){
	  return true;
	}
	notSame = false;
	if(!notSame){
	 try {
        if( obj.hasManagedSystemName() ) {
			String objVal = purifyString(obj.getManagedSystemName(), 192);
			String jdoVal = (String) findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
			if (!stringCompare(objVal, jdoVal) ) {
				notSame = true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                    new Object[] { "com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment",
                       jdoVal, objVal }), new Exception());
			}
        }
    }
    catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
            new Object[] { "com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment", "managedSystemName" }), new Exception());
        notSame = true;
        
    }
	}
	if(!notSame){
	  return true;
	}
	return false;
}

/**
 * Builds the match keys sameJdo uses: the purified name, the parent's JDO as found through
 * SybaseDatabaseJdo.findJdo, and the purified managedSystemName. An unset attribute is absent from
 * the map, and an unresolved parent is absent or null, which fails the rule needing it.
 */
public static Map getJdoKeys(
	SybaseSegment obj,
	TopologyActionContext ctx,
	JdoUpdateMap updateMap) {
	Map keys = new HashMap(13);
		 try {
        if( obj.hasName() ) {
			keys.put("name", purifyString(obj.getName(), 192));
        }
    }
    catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
            new Object[] { "com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment", "name" }), new Exception());
    }
    try {
    if (obj.hasParent()) {
		keys.put("parentSybaseSegment", SybaseDatabaseJdo.findJdo(obj.getParent(), ctx, updateMap));
    }
    }
    catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
            new Object[] { "com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment", "parent" }), new Exception());
    }
    catch (MissingKeyException mkex) {
        // A parent without a resolvable key is logged and left out instead of failing the whole
        // lookup.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
	 try {
        if( obj.hasManagedSystemName() ) {
			keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
        }
    }
    catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
            new Object[] { "com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment", "managedSystemName" }), new Exception());
        
    }
    return keys;
}

	/** 
	 * Compares an object with this inteface object.
	 * 
	 * @param  obj the object to compare
	 * @returns true if it passes the major tests
	 */
	public boolean similarJdo(SybaseSegmentJdo obj) {
        // A stored-to-stored match: equal names, or else equal managedSystemName values, compared
        // raw with equals; a null on either side fails that rule and a null argument gives false.
        // The parent is not considered, unlike in sameJdo.
        if (obj == null ) return false;
		boolean notSimilar = false ;

    if (!notSimilar) {
        if (name_ != null && obj.name_ != null) {
            if ( ! name_.equals(obj.name_) ) {
                notSimilar = true;
            }
        }
        else { notSimilar = true; }
    }
	if (!notSimilar) {
	  return true;
	}
	notSimilar = false;
    if (!notSimilar) {
        if (managedSystemName_ != null && obj.managedSystemName_ != null) {
            if ( ! managedSystemName_.equals(obj.managedSystemName_) ) {
                notSimilar = true;
            }
        }
        else { notSimilar = true; }
    }
	if (!notSimilar) {
	  return true;
	}
		 return false;
	}
	/**
	 * Update an instance of this Jdo in the updateMap from the com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment.
	 * @param   obj    the com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment
	 * @param   guidMap    the mapping of guids to key values
	 * @param   ctx    the transaction context.
	 * @param   processedObjs    the set of objects that are already accounted for (duplicates or objects already accounted for.
	 * @param   updateMap    the update map - update in process
	 * @param   updateNow    whether to update this JDO now or to put it into the update map
	 * @param   overwrite    whether to overwrite values that may already exist
	 */
	public void updateJdoByObj(
		SybaseSegment obj,
		List guidMap,
		TopologyActionContext ctx,
		Set processedObjs,
		JdoUpdateMap updateMap,
		Map stknGuidMap,
		boolean updateNow,
		boolean overwrite) throws MissingKeyException  {
		// The guard stops repeated work when the same model object is reached again within a
		// batch, through the parent or device recursion.
		if (processedObjs.contains(obj)) {
			return;
		}
	try {	
	 String bidiFormat = null;
	// The format comes from this JDO's stored bidiFormat, else from the request, else a built-in
	// default string.
	if (hasBidiFormat()) {
		bidiFormat = getBidiFormat();
	} else {
		bidiFormat = ctx.getRequestContext().getBidiFormat();
	}
	if (bidiFormat == null) {
		bidiFormat = "ILYNN";
	}
	// The request's flag is read before obj is changed; each string attribute is passed through
	// BiDiEngine only when obj has a format and this flag is not 3.
	int bidiFlag = ctx.getRequestContext().getBidiFlag();
	// Writes into the caller's model object: its format becomes the one chosen above and its
	// bidiFlag becomes 3, so the bidiFlag attribute queued further down carries the value 3 set
	// here.
	obj.setBidiFormat(bidiFormat);
	obj.setBidiFlag(3);
	try {
      // The parent link is always queued when the parent JDO is found, but adding this segment to
      // the parent's segments array with a Contains relation happens only when no parent is set
      // yet or overwrite is true; a parent that cannot be found is skipped without an error.
      if ( obj.hasParent() ) { 
		SybaseDatabaseJdo parentJdo = (SybaseDatabaseJdo)
		    SybaseDatabaseJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
		if (parentJdo != null) {
			updateMap.add(
				this,
				new JdoParentUpdate(this, "parent", parentJdo, null, false));
			if (parentSybaseSegment_ == null || overwrite) {
				// updateNow is false in every call in this class, so fields change only when
				// updateMap is applied to the store.
				if ( updateNow ) { 
                    log_.debug("Updating Now parentSybaseSegment");
					parentSybaseSegment_ = parentJdo;
				}
				updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "segments", this, Contains.class, false));

				// This jdo could contain child objects that were put
				// into the update map before the parent was created.
				// These need to be added to the update map so they
				// don't wipe out some branch of the tree.
				List segments = parentJdo.segments_;
				if ( segments != null ) {
				    Iterator segmentsIter = segments.iterator();
				    while (segmentsIter.hasNext()) {
					    BaseJdo segmentJdo = (BaseJdo)segmentsIter.next();
	    				updateMap.add(segmentJdo, new JdoNoOpUpdate(segmentJdo));
				    }
				}
			}
		}
      }
    }
    catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
	try {
	// The name is purified to its stored form, transformed when BiDi applies, and queued; with
	// overwrite false an existing name is kept.
	if (obj.hasName() && (name_ == null || overwrite)) {
		String strVal = purifyString(obj.getName(), 192);
		if ( obj.hasBidiFormat() && bidiFlag != 3) {
			log_.debug("BiDi Transf ofname"); 
			strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
		}
		updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
		if ( updateNow ) { 
			name_ = strVal;
		}
	}
}
catch (AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
}
	try {
	if (obj.hasManagedSystemName() && (managedSystemName_ == null || overwrite)) {
		String strVal = purifyString(obj.getManagedSystemName(), 192);
		if ( obj.hasBidiFormat() && bidiFlag != 3) {
			log_.debug("BiDi Transf ofmanagedSystemName"); 
			strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
		}
		updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
		if ( updateNow ) { 
			managedSystemName_ = strVal;
		}
	}
}
catch (AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
}
		// obj is marked processed before its devices are persisted, so a path through the devices
		// that leads back to this segment stops at the guard at the top, after the key attributes
		// are already queued.
		processedObjs.add(obj);
    try {
	// Every non-null device is persisted through persistOther even when overwrite is false; only
	// replacing the devices array is gated. Null entries are warned about and dropped. Example:
	// devices d1, null, d2 with overwrite true queue an array update holding two device JDOs
	// linked with Uses.
	if ( obj.hasDevices() ) {
		SybaseDevice[] array = obj.getDevices();
		List newSet = new Vector();
		
		if ( array != null ) {
	        for (int i = 0; i < array.length; i++) {
				    
			    if ( array[i] == null ) {
                    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.app.db.sybase.SybaseDevice"}));
                }
                else {
				    BaseJdo deviceBaseJdo = persistOther(
					    array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					// persistOther must return a SybaseDeviceJdo for a device, otherwise the cast
					// throws and the outer catch turns that into MissingKeyException.
					newSet.add((SybaseDeviceJdo)deviceBaseJdo);
		        }
	        }
		}
		if (devices_ == null || overwrite) {
			updateMap.add(this, 
                new JdoArrayUpdate(this, "devices", (SybaseDevice[])newSet.toArray(new SybaseDevice[0]),
                false, Uses.class, false));
			if ( updateNow ) {
                log_.debug("Updating Now devices");
                devices_ = newSet;
            }
		   }
		}
    }
    catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
	try {
	// size is queued as a new Long and, unlike the string attributes, is neither purified nor
	// transformed.
	if (obj.hasSize() && (size_ == null || overwrite)) {
		updateMap.add(this, new JdoPrimitiveUpdate(this, "size", new Long(obj.getSize())));
		if ( updateNow ) { 
			size_ = new Long(obj.getSize());
		}
	}
}
catch (AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
}
	try {
	if (obj.hasContextIp() && (contextIp_ == null || overwrite)) {
		String strVal = purifyString(obj.getContextIp(), 192);
		if ( obj.hasBidiFormat() && bidiFlag != 3) {
			log_.debug("BiDi Transf ofcontextIp"); 
			strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
		}
		updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
		if ( updateNow ) { 
			contextIp_ = strVal;
		}
	}
}
catch (AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
}
	try {
	// objectType is queued whenever obj has one, regardless of overwrite, and a failure to read it
	// is ignored without logging.
	if (obj.hasObjectType() ) {
		updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
		if ( updateNow ) { 
			objectType_ = obj.getObjectType();
		}
	}
}
catch (AttributeNotSetException ex) {
}
	try {
	if (obj.hasBidiFormat() && (bidiFormat_ == null || overwrite)) {
		String strVal = purifyString(obj.getBidiFormat(), 192);
		if ( obj.hasBidiFormat() && bidiFlag != 3) {
			log_.debug("BiDi Transf ofbidiFormat"); 
			strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
		}
		updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
		if ( updateNow ) { 
			bidiFormat_ = strVal;
		}
	}
}
catch (AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
}
	try {
	if (obj.hasCDMSource() && (CDMSource_ == null || overwrite)) {
		String strVal = purifyString(obj.getCDMSource(), 192);
		if ( obj.hasBidiFormat() && bidiFlag != 3) {
			log_.debug("BiDi Transf ofCDMSource"); 
			strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
		}
		updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
		if ( updateNow ) { 
			CDMSource_ = strVal;
		}
	}
}
catch (AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
}
	try {
	if (obj.hasLabel() && (label_ == null || overwrite)) {
		String strVal = purifyString(obj.getLabel(), 192);
		if ( obj.hasBidiFormat() && bidiFlag != 3) {
			log_.debug("BiDi Transf oflabel"); 
			strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
		}
		updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
		if ( updateNow ) { 
			label_ = strVal;
		}
	}
}
catch (AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
}
	try {
	if (obj.hasBidiFlag() && (bidiFlag_ == null || overwrite)) {
		updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
		if ( updateNow ) { 
			bidiFlag_ = new Integer(obj.getBidiFlag());
		}
	}
}
catch (AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
 }
	try {
	if (obj.hasDescription() && (description_ == null || overwrite)) {
		// description goes through purifyBlob instead of purifyString, so it does not get the 192
		// argument the other strings receive.
		String strVal = purifyBlob(obj.getDescription());
		if ( obj.hasBidiFormat() && bidiFlag != 3) {
			log_.debug("BiDi Transf ofdescription"); 
			strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
		}
		updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
		if ( updateNow ) { 
			description_ = strVal;
		}
	}
}
catch (AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
}
	try {
	if (obj.hasAdminState() && (adminState_ == null || overwrite)) {
		updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
		if ( updateNow ) { 
			adminState_ = new Integer(obj.getAdminState());
		}
	}
}
catch (AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
}
	try {
	// The token is stored purified, while persistJdo keys stknGuidMap by the unpurified token read
	// straight from obj.
	if (obj.hasSourceToken() && (sourceToken_ == null || overwrite)) {
		String strVal = purifyString(obj.getSourceToken(), 192);
		if ( obj.hasBidiFormat() && bidiFlag != 3) {
			log_.debug("BiDi Transf ofsourceToken"); 
			strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
		}
		updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
		if ( updateNow ) { 
			sourceToken_ = strVal;
		}
	}
}
catch (AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
}
			
		} catch (Exception ex) {
			// Any other failure in the update, a RuntimeException included, is logged and rethrown
			// as MissingKeyException, so callers see a single exception type.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
			} else {
			  throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
		}
	}

	/**
	 * Copies each set attribute into copyToJdo and leaves target fields untouched where this JDO's
	 * value is null; the parent reference passes through updateMap.checkForMorphTarget first. The
	 * devices list is assigned by reference, so both JDOs share one list. version_, pk_, deleted_,
	 * runId_, priority_ and cmdbSource_ are not copied; persistJdo sets the primary key
	 * separately.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		
		if (!( copyToJdo instanceof SybaseSegmentJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		
		SybaseSegmentJdo jdo = (SybaseSegmentJdo)copyToJdo; 

		try {
            
			if (parentSybaseSegment_ != null) {
				jdo.parentSybaseSegment_ = (SybaseDatabaseJdo)updateMap.checkForMorphTarget(parentSybaseSegment_);
			}
			if (name_ != null) {
				jdo.name_ = name_;
			}
			if (managedSystemName_ != null) {
				jdo.managedSystemName_ = managedSystemName_;
			}
			if (devices_ != null) {
				jdo.devices_ = devices_;
			}
			if (size_ != null) {
				jdo.size_ = size_;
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
			if (displayName_ != null){ 
				jdo.displayName_ = displayName_ ;
			}
			if (lastModifiedBy_ != null) {
				jdo.lastModifiedBy_ = lastModifiedBy_;
			}
			 
		}
		catch(Exception ex) {
			   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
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
	 * Restoring only clears the deleted flag; no other field changes.
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		undelete();
	}
	
	/**
	 * Entry point of a comparison, starting the recursion with an empty refMap.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		// initial entry point - clear the reference map
	    return compareJdo(o, includeDynamic, includeDeep,
	                      new com.seldelor.platform.util.TwoDimensionalMap() ) ;
	}
	
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		
		// stall infinite recursive nested compares by checking to see if these two objects
		//  has already been compared
	    if(refMap.get(this, o ) != null)  {
	       // we know that we've been here before - return an empty ObjectCompareResult
		    return new ObjectCompareResults( this, o );
		}
		
		SybaseSegmentJdo obj;
		ObjectCompareResults results = new ObjectCompareResults( this, o );
	    // register these two objects in our refMap
	    refMap.put(this, o, results);
			
		// An argument that is not a segment JDO yields the registered but empty results rather
		// than an exception.
		try {
			obj = (SybaseSegmentJdo)o;
		} catch (Exception ex) {
			return results;
		}
       /** type is collection devices_ com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseDeviceJdo **/ 
       com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults() ;
       Collection left = devices_ ;
       Collection right = obj.devices_ ;
       // Two empty or null lists count as equal. Each left device is paired with the first right
       // device its similarJdo accepts and compared recursively; unpaired left devices are
       // recorded as left-only, and right devices that no left one matches as right-only. Example:
       // left A, B and right B2, C with B similar to B2 give a nested result for B against B2 if
       // they differ, A as left-only and C as right-only.
       if(!((left == null || left.size()==0) && (right == null || right.size()==0))) {
		  if(left != null) {
		  Iterator leftIter = left.iterator();
		  while(leftIter.hasNext()) {
		     SybaseDeviceJdo jdoLeft = (SybaseDeviceJdo)leftIter.next(); 
			 boolean matchFound = false ;
             if(right != null) {		      
				 Iterator rightIter = right.iterator(); 
				 while(rightIter.hasNext()) {
				    SybaseDeviceJdo jdoRight = (SybaseDeviceJdo)rightIter.next(); 
				    if(jdoLeft.similarJdo(jdoRight)) {
					    ObjectCompareResults nested = jdoLeft.compareJdo( jdoRight, includeDynamic, includeDeep, refMap) ;
					    if(!nested.isEmpty()) {
						   arrayCmp.addNestedResultsMatch(nested);
						}
						matchFound = true; // to avoid adding this to left missing
						break;
					 } 
				  }
			  }
			  if(!matchFound) {
                  log_.debug(
                    "com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseSegmentJdo - Diff = devices, left missing") ;
			      arrayCmp.addNestedResultsLeft(new ObjectCompareResults( jdoLeft, null ));
			   }
			}
		 }
		 if(right != null) {
		 Iterator rightIter = right.iterator();
		 while(rightIter.hasNext()) {
		   SybaseDeviceJdo jdoRight = (SybaseDeviceJdo)rightIter.next();
		   boolean matchFound = false;
		   if(left != null) {			   
			   Iterator leftIter = left.iterator();
			   while(leftIter.hasNext()) {
			      SybaseDeviceJdo jdoLeft = (SybaseDeviceJdo)leftIter.next();
			      if(jdoRight.similarJdo(jdoLeft)) {
				    matchFound = true;
				    break;
				  }
			   }
		   }
		   if(!matchFound) {
			  log_.debug(
			    "com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseSegmentJdo - Diff = devices, right missing") ;
			   arrayCmp.addNestedResultsRight(new ObjectCompareResults( null, jdoRight ));
			 }
		 }
		}
	  }
	  // The devices entry is added only when some difference was found.
	  if(!arrayCmp.isEmpty()) {
	      results.addNestedResults("devices", arrayCmp) ;
	  }
      // Each scalar below follows one rule: both null gives no entry, one null records the pair
      // with null on the missing side, and both set records a pair only when equals fails. parent,
      // contextIp, objectType, CDMSource and displayName are not compared.
      if(this.size_ != null || obj.size_ != null) {
         if(this.size_ == null) {
             results.addNestedResults("size", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.size_)) ;
          }
         else if(obj.size_ == null) {
             results.addNestedResults("size", new com.seldelor.comparison.PrimitiveCompareResults(this.size_, null)) ;
         }
         else {
           if(!this.size_.equals(obj.size_)) {
             log_.debug(
               "com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseSegmentJdo - Diff = size") ;
             results.addNestedResults("size", new com.seldelor.comparison.PrimitiveCompareResults(this.size_, obj.size_)) ;
           }
         }
      }
       
       
      if(this.name_ != null || obj.name_ != null) {
         if(this.name_ == null) {
             results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.name_)) ;
          }
         else if(obj.name_ == null) {
             results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(this.name_, null)) ;
         }
         else {
           if(!this.name_.equals(obj.name_)) {
             log_.debug(
               "com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseSegmentJdo - Diff = name") ;
             results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(this.name_, obj.name_)) ;
           }
         }
      }
       
       
      if(this.managedSystemName_ != null || obj.managedSystemName_ != null) {
         if(this.managedSystemName_ == null) {
             results.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.managedSystemName_)) ;
          }
         else if(obj.managedSystemName_ == null) {
             results.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(this.managedSystemName_, null)) ;
         }
         else {
           if(!this.managedSystemName_.equals(obj.managedSystemName_)) {
             log_.debug(
               "com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseSegmentJdo - Diff = managedSystemName") ;
             results.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(this.managedSystemName_, obj.managedSystemName_)) ;
           }
         }
      }
       
      if(this.createdBy_ != null || obj.createdBy_ != null) {
         if(this.createdBy_ == null) {
             results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.createdBy_)) ;
          }
         else if(obj.createdBy_ == null) {
             results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(this.createdBy_, null)) ;
         }
         else {
           if(!this.createdBy_.equals(obj.createdBy_)) {
             log_.debug(
               "com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseSegmentJdo - Diff = createdBy") ;
             results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(this.createdBy_, obj.createdBy_)) ;
           }
         }
      }
       
      if(this.bidiFormat_ != null || obj.bidiFormat_ != null) {
         if(this.bidiFormat_ == null) {
             results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.bidiFormat_)) ;
          }
         else if(obj.bidiFormat_ == null) {
             results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(this.bidiFormat_, null)) ;
         }
         else {
           if(!this.bidiFormat_.equals(obj.bidiFormat_)) {
             log_.debug(
               "com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseSegmentJdo - Diff = bidiFormat") ;
             results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(this.bidiFormat_, obj.bidiFormat_)) ;
           }
         }
      }
       
      if(this.label_ != null || obj.label_ != null) {
         if(this.label_ == null) {
             results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.label_)) ;
          }
         else if(obj.label_ == null) {
             results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(this.label_, null)) ;
         }
         else {
           if(!this.label_.equals(obj.label_)) {
             log_.debug(
               "com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseSegmentJdo - Diff = label") ;
             results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(this.label_, obj.label_)) ;
           }
         }
      }
       
      if(this.bidiFlag_ != null || obj.bidiFlag_ != null) {
         if(this.bidiFlag_ == null) {
             results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.bidiFlag_)) ;
          }
         else if(obj.bidiFlag_ == null) {
             results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(this.bidiFlag_, null)) ;
         }
         else {
           if(!this.bidiFlag_.equals(obj.bidiFlag_)) {
             log_.debug(
               "com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseSegmentJdo - Diff = bidiFlag") ;
             results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(this.bidiFlag_, obj.bidiFlag_)) ;
           }
         }
      }
       
      if(this.description_ != null || obj.description_ != null) {
         if(this.description_ == null) {
             results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.description_)) ;
          }
         else if(obj.description_ == null) {
             results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(this.description_, null)) ;
         }
         else {
           if(!this.description_.equals(obj.description_)) {
             log_.debug(
               "com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseSegmentJdo - Diff = description") ;
             results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(this.description_, obj.description_)) ;
           }
         }
      }
       
      if(this.guid_ != null || obj.guid_ != null) {
         if(this.guid_ == null) {
             results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.guid_)) ;
          }
         else if(obj.guid_ == null) {
             results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(this.guid_, null)) ;
         }
         else {
           if(!this.guid_.equals(obj.guid_)) {
             log_.debug(
               "com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseSegmentJdo - Diff = guid") ;
             results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(this.guid_, obj.guid_)) ;
           }
         }
      }
       
      if(this.adminState_ != null || obj.adminState_ != null) {
         if(this.adminState_ == null) {
             results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.adminState_)) ;
          }
         else if(obj.adminState_ == null) {
             results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(this.adminState_, null)) ;
         }
         else {
           if(!this.adminState_.equals(obj.adminState_)) {
             log_.debug(
               "com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseSegmentJdo - Diff = adminState") ;
             results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(this.adminState_, obj.adminState_)) ;
           }
         }
      }
       
      if(this.lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
         if(this.lastModifiedTime_ == null) {
             results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.lastModifiedTime_)) ;
          }
         else if(obj.lastModifiedTime_ == null) {
             results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(this.lastModifiedTime_, null)) ;
         }
         else {
           if(!this.lastModifiedTime_.equals(obj.lastModifiedTime_)) {
             log_.debug(
               "com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseSegmentJdo - Diff = lastModifiedTime") ;
             results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(this.lastModifiedTime_, obj.lastModifiedTime_)) ;
           }
         }
      }
       
      if(this.sourceToken_ != null || obj.sourceToken_ != null) {
         if(this.sourceToken_ == null) {
             results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.sourceToken_)) ;
          }
         else if(obj.sourceToken_ == null) {
             results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(this.sourceToken_, null)) ;
         }
         else {
           if(!this.sourceToken_.equals(obj.sourceToken_)) {
             log_.debug(
               "com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseSegmentJdo - Diff = sourceToken") ;
             results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(this.sourceToken_, obj.sourceToken_)) ;
           }
         }
      }
       
      if(this.lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
         if(this.lastModifiedBy_ == null) {
             results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.lastModifiedBy_)) ;
          }
         else if(obj.lastModifiedBy_ == null) {
             results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(this.lastModifiedBy_, null)) ;
         }
         else {
           if(!this.lastModifiedBy_.equals(obj.lastModifiedBy_)) {
             log_.debug(
               "com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseSegmentJdo - Diff = lastModifiedBy") ;
             results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(this.lastModifiedBy_, obj.lastModifiedBy_)) ;
           }
         }
      }
       
	  return results;
	}

    /**
     * Determine if any of the previous versions of the object
     * exists in the persistent store.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Looks for a row of this class with the same GUID and a version other than 0, so a GUID
        // stored only at version 0 gives false.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(this.guid_);

        return
            runQuerySingle(filter, paramDecl, paramList, SybaseSegmentJdo.class, ctx.getPersistenceManager(), true) != null;
    }
	
}
