package com.seldelor.topomgr.jdo.topology.phys.physpkg;
import com.seldelor.platform.model.topology.process.Role;
import com.ibm.cdb.topomgr.GuidExistsException;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;
import javax.jdo.spi.JDOPermission;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.PowerSupply;
import com.seldelor.platform.model.topology.phys.physpkg.Sensor;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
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

/**
 * JDO persistence class for PowerSupply objects.
 */
public class PowerSupplyJdo
        extends com.ibm.cdb.topomgr.jdo.BaseJdo
        implements PowerSupply, PersistenceCapable{
    
    /**
     * Logger to use for this class
     */
    private static Logger log_ = LogFactory.getLogger(PowerSupplyJdo.class);
    
    
    /**
     * guid_ and version_ are named inside JDOQL filter strings in getJdoByGuidInternal and
     * versionedJdoExists, so renaming these fields breaks those queries.
     */
    public long version_;

    /**
     * Primary key of the record, built by constructPk from the guid and the context version. It is
     * the only field copied to and from the object id in the jdoCopyKeyFields methods, where it is
     * field number 23.
     */
    public String pk_;

    /**
     * Soft-delete flag. delete and undelete only flip it. When persistJdo finds a stored jdo with
     * this flag set, it queues an update back to false, and the incoming object may then overwrite
     * every attribute.
     */
    public boolean deleted_;

    /**
     * Run id of the request that created or last updated this jdo in place. The constructor copies
     * it from the request context, persistJdo refreshes it on in-place updates, and
     * getAllWithRunId filters on it.
     */
    public long runId_;

    /**
     * Source priority, where a smaller number wins. persistJdo only ever lowers it, and compares
     * it with the request's priority to decide whether attributes that are already set may be
     * overwritten.
     */
    public int priority_;

    /**
     * Guid held in string form. setCmdbSource stores guid.toString(), and getCmdbSource parses the
     * string back on each call.
     */
    public String cmdbSource_;

    /**
     * The constructor sets this to the session user name for a regular user, otherwise to
     * "system". copyJdo carries it over to a morph target.
     */
    public String createdBy_;

    /**
     * Boxed so it can be null, as it is on a jdo built with the no-argument constructor.
     * getLastModifiedTime unboxes it, so that getter needs the field set.
     */
    public Long lastModifiedTime_;

    /**
     * The constructor starts it equal to createdBy.
     */
    public String lastModifiedBy_;

    /**
     * Cached display name. While it is null, the next getDisplayName call generates a name and
     * stores it here.
     */
    public String displayName_;

    /**
     * Hardware revision as stored: cut to 192 characters by purifyString and, unless the request's
     * BiDi flag is 3, transformed by BiDiEngine.
     */
    public String HWRevision_;

    /**
     * Boxed so that null can mean unset. The int getter and setter unbox and box it.
     */
    public Integer type_;

    /**
     * Stored like HWRevision_: cut to 192 characters and possibly BiDi-transformed.
     */
    public String manufacturer_;

    /**
     * Sensors of this power supply. updateJdoByObj fills the list with the SensorJdo results of
     * persisting each source sensor, and compareJdo casts every entry to SensorJdo.
     */
    public List sensors_;

    /**
     * Same storage rule as HWRevision_.
     */
    public String model_;

    /**
     * Identity key, compared together with the parent and relativePosition in sameJdo and
     * sameJdoTest.
     */
    public String name_;

    /**
     * Same storage rule as HWRevision_.
     */
    public String FWRevision_;

    /**
     * Parent package jdo. It is reached through getParent and setParent, is named "parent" in
     * queued updates, and belongs to the first identity key group.
     */
    public PhysicalPackageJdo parentPowerSupply_;

    /**
     * Part of the first identity key group. Matching compares it with equals on the boxed Integer.
     */
    public Integer relativePosition_;

    /**
     * Same storage rule as HWRevision_.
     */
    public String serialNumber_;

    /**
     * Same storage rule as HWRevision_.
     */
    public String SWRevision_;

    /**
     * Identity key that is enough on its own for sameJdo and similarJdo to treat two power
     * supplies as the same one.
     */
    public String managedSystemName_;

    /**
     * The constructor sets it from the request context. updateJdoByObj replaces it with the source
     * object's value only when overwrite is true.
     */
    public String contextIp_;

    /**
     * updateJdoByObj writes this on every call in which the source object has a value, whatever
     * the overwrite setting.
     */
    public String objectType_;

    /**
     * Stored BiDi format. Once set, it takes precedence over the request's format in
     * updateJdoByObj.
     */
    public String bidiFormat_;

    /**
     * Same storage rule as HWRevision_.
     */
    public String CDMSource_;

    /**
     * Same storage rule as HWRevision_.
     */
    public String label_;

    /**
     * Boxed BiDi flag, where null means unset.
     */
    public Integer bidiFlag_;

    /**
     * updateJdoByObj writes this through purifyBlob and, unlike the other strings, never passes it
     * to purifyString.
     */
    public String description_;

    /**
     * String form of the Guid. getGuid parses it on each call, and the JDOQL filters compare it
     * with guid.toString().
     */
    public String guid_;

    /**
     * Boxed administrative state, where null means unset.
     */
    public Integer adminState_;

    /**
     * Token from the source object, stored after the same 192-character cut and possible BiDi
     * transform as the other strings.
     */
    public String sourceToken_;


    /**
     * Returns the model class name.
     *
     * @return String value
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.phys.physpkg.PowerSupply";
    /**
     * Returns the name of the model interface PowerSupply, not the name of this jdo class.
     */
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Creates a jdo for the given guid, or for a newly generated guid when none is given.
     */
    public PowerSupplyJdo(Guid guid, TopologyActionContext ctx)
    {

        // Any exception here is logged and swallowed, leaving the jdo partly initialised.
        try
        {
            // A null guid gets a new unique id turned into a Guid by constructGuid. persistJdo
            // instead passes the top guid, or the guid of an existing jdo.
            if (guid == null)
            {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else
            {
                setGuid(guid);
            }

            // getGuid is read back here, so setGuid must run first. The key combines guid and
            // context version, so the same guid stored under two versions gets two different keys.
            setPk(constructPk(getGuid(), ctx.getVersion()));

            // Version, runId, priority and contextIp are all copied from the action context, which
            // ties the new jdo to the request that created it.
            setVersion(ctx.getVersion());

            setRunId(ctx.getRequestContext().getRunId());

            setPriority(ctx.getRequestContext().getPriority());

            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);

            // Only a regular-user session records its user name. No session, or any other session,
            // is recorded as "system".
            if (ctx.getSessionContext() != null &&
                    ctx.getSessionContext().isRegularUser())
            {
                // The session's user name is stored as given, without the purifyString cut that
                // source attributes get.
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                setCreatedBy("system");
            }
            // A new jdo starts with lastModifiedBy equal to createdBy.
            setLastModifiedBy(getCreatedBy());
            // Wall-clock milliseconds from System.currentTimeMillis. copyJdo replaces this value
            // when the jdo becomes a morph target.
            setLastModifiedTime(System.currentTimeMillis());

    
        }
        catch (Exception ex)
        {
            // The steps run in order inside one try block, so a failure skips every step after it.
            // For example, a context whose request context is null keeps guid, pk and version, but
            // leaves runId, priority, contextIp, createdBy and both last-modified fields at their
            // defaults.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }
    /**
     * JDO uses a no-argument constructor to instantiate persistence-capable classes. This one sets
     * no fields, so guid, pk and lastModifiedTime stay null until loaded or set.
     */
    public PowerSupplyJdo()
    {
    }

    /**
     * @return long value
     */
    public long getVersion()
    {
        return version_;
    }

    /**
     * Changing the version does not rebuild pk, which keeps the version it was built with.
     */
    public void setVersion(long version)
    {
        version_ = version;
    }

    /**
     * @return String value
     */
    public String getPk()
    {
        return pk_;
    }

    /**
     * persistJdo calls this to give a morph target the key of the jdo it replaces.
     */
    public void setPk(String pk)
    {
        pk_ = pk;
    }

    /**
     * @return boolean value
     */
    public boolean getDeleted()
    {
        // Like the other plain getters, this reads the field directly rather than through the
        // jdoGet accessor.
        return deleted_;
    }

    public void setDeleted(boolean deleted)
    {
        deleted_ = deleted;
    }

    /**
     * Only the flag changes. No guid set is updated and no references are removed.
     */
    public void delete()
    {
        deleted_ = true;
    }
    
    /**
     * deleted_ is set before the guid is read. An unset guid therefore leaves the jdo deleted but
     * absent from removedGuidSet.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException
    {
        deleted_ = true;
        // removedGuidSet collects the guids of removed jdos for the caller. Adding a guid that is
        // already present leaves the set unchanged.
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }

    /**
     * Only clears the flag, and restoreJdo relies on that alone.
     */
    public void undelete()
    {
        deleted_ = false;
    }

    /**
     * @return long value
     */
    public long getRunId()
    {
        return runId_;
    }

    public void setRunId(long id)
    {
        runId_ = id;
    }

    /**
     * @return int value
     */
    public int getPriority()
    {
        return priority_;
    }

    public void setPriority(int priority)
    {
        priority_ = priority;
    }

    /**
     * @return Guid value
     */
    public Guid getCmdbSource() throws GuidFormatException
    {
        // Unlike the other getters, an unset cmdbSource returns null instead of throwing. A
        // malformed stored value is logged and rethrown.
        if (cmdbSource_ == null)
        {
            return null;
        }
        try
        {
            // The string is parsed again on each call, so each call returns a new Guid object.
            return new Guid(cmdbSource_);
        }
        catch (GuidFormatException ex)
        {
            // The stored string goes into the log message, so the bad value can be found.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {cmdbSource_}));
            // The exception is rethrown as it is, so callers such as getAllAttributes must handle
            // GuidFormatException themselves.
            throw ex;
        }
    }

    /**
     * The Guid is stored in string form. A null argument throws NullPointerException at toString.
     */
    public void setCmdbSource(Guid cmdbSource)
    {
        cmdbSource_ = cmdbSource.toString();
    }

    /**
     * @return String value
     */
    public String getCreatedBy()
    {
        return createdBy_;
    }

    /**
     * @return long value
     */
    public long getLastModifiedTime()
    {
        // Unboxes lastModifiedTime_, so a jdo whose time was never set, such as one from the
        // no-argument constructor before it is loaded, throws NullPointerException here.
        return lastModifiedTime_;
    }

    /**
     * @return String value
     */
    public String getLastModifiedBy()
    {
        return lastModifiedBy_;
    }

    public void setCreatedBy(String createdBy)
    {
        createdBy_ = createdBy;
    }

    public void setLastModifiedTime(long lastModifiedTime)
    {
        // Boxed into the nullable Long field, which getAllAttributes and compareJdo read as an
        // object.
        lastModifiedTime_ = new Long(lastModifiedTime);
    }

    public void setLastModifiedBy(String lastModifiedBy)
    {
        lastModifiedBy_ = lastModifiedBy;
    }

    /**
     * Returns the display name, generating and storing it when not yet set.
     *
     * @return String value
     */
    public String getDisplayName() throws AttributeNotSetException
    {
        // Generated on first read and kept. When the jdo is attached to a persistence manager, the
        // new name is also written through updatePersistentObjectJdoName.
        if (!hasDisplayName())
        {
            // generateDisplayName needs both the parent and the name. If either is unset, its
            // AttributeNotSetException propagates and displayName_ stays null, so the next call
            // tries again.
            displayName_ = generateDisplayName();
            
            // jdoGetPersistenceManager returns null when no StateManager is attached, so a
            // transient jdo keeps the generated name only in memory.
            if (((PersistenceCapable) this).jdoGetPersistenceManager() != null)
            {
                updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(),
                        getGuid(), displayName_);
            }
        }
        return displayName_;
    }

    public void setDisplayName(String displayName)
    {
        // Setting null makes the next getDisplayName call generate the name again.
        displayName_ = displayName;
    }

    public boolean hasDisplayName()
    {
        return (displayName_ != null);
    }

    /**
     * This is the Hardware revision of the Power Supply
     * @return String value
     */
    public String getHWRevision() throws AttributeNotSetException
    {
        // Every optional attribute below follows this pattern: a null field means unset, the
        // getter throws AttributeNotSetException, and the has method returns false.
        if (HWRevision_ == null)
        {
            throw new AttributeNotSetException();
        }
        return HWRevision_;
    }

    public void setHWRevision(String hwRevision)
    {
        HWRevision_ = hwRevision;
    }

    public boolean hasHWRevision()
    {
        return (HWRevision_ != null);
    }

    /**
     * This defines the type of the physical package.
     * @return int value
     */
    public int getType() throws AttributeNotSetException
    {
        if (type_ == null)
        {
            throw new AttributeNotSetException();
        }
        // The value is unboxed here. The setter always boxes a value, so no setter call can make
        // this field null again.
        return type_.intValue();
    }

    public void setType(int type)
    {
        type_ =  new Integer(type);
    }

    public boolean hasType()
    {
        return (type_ != null);
    }

    /**
     * This is the manufacturer of the Power Supply
     * @return String value
     */
    public String getManufacturer() throws AttributeNotSetException
    {
        if (manufacturer_ == null)
        {
            throw new AttributeNotSetException();
        }
        return manufacturer_;
    }

    public void setManufacturer(String manufacturer)
    {
        manufacturer_ = manufacturer;
    }

    public boolean hasManufacturer()
    {
        return (manufacturer_ != null);
    }

    /**
     * @return Sensor[] value
     */
    public Sensor[] getSensors()
        throws AttributeNotSetException
    {
        if (sensors_ == null)
        {
            throw new AttributeNotSetException();
        }
        
        // Returns a new array on each call; changing it leaves sensors_ unchanged.
        Sensor[] result = new Sensor[sensors_.size()];
        Iterator iter = sensors_.iterator();
        for (int i=0; iter.hasNext(); ++i)
        {
            // Each element is cast to Sensor, so a list loaded with another element type throws
            // ClassCastException here.
            result[i] = (Sensor) iter.next();
        }
        return result;
    }

    /**
     * Replaces any existing list and keeps the order of the given array.
     */
    public void setSensors(Sensor[] sensors)
    {
        // The old list is replaced before the loop, so a null array throws NullPointerException
        // after sensors_ has already become an empty Vector.
        sensors_ = new Vector();
        for (int i=0; i < (sensors).length; ++i)
        {
            sensors_.add((Sensor) sensors[i]);
        }
    }

    public boolean hasSensors()
    {
        // True even for an empty list, including the one that removeSensors creates.
        return (sensors_ != null);
    }

    /**
     * A sensor already present by equals is not added again. Returns whether the list changed.
     */
    public boolean addSensors(Sensor obj)
    {
        if (sensors_ == null)
        {
            // The list is created on the first add, so hasSensors is true from then on.
            sensors_ = new Vector();
        }
        // contains scans the list using equals, so the cost grows with the length of the list.
        if (!sensors_.contains(obj))
        {
            sensors_.add(obj);
            return true;
        }
        return false;
    }

    /**
     * On an unset list this creates an empty one and returns false, so hasSensors is true
     * afterwards.
     */
    public boolean removeSensors(Sensor obj)
    {
        if (sensors_ == null)
        {
            sensors_ = new Vector();
        }
        if (sensors_.contains(obj))
        {
            // Vector.remove drops only the first equal element, so a duplicate stored through
            // setSensors leaves one copy behind.
            sensors_.remove(obj);
            return true;
        }
        return false;
    }

    /**
     * This is the model of the Power Supply
     * @return String value
     */
    public String getModel() throws AttributeNotSetException
    {
        if (model_ == null)
        {
            throw new AttributeNotSetException();
        }
        return model_;
    }

    public void setModel(String model)
    {
        model_ = model;
    }

    public boolean hasModel()
    {
        return (model_ != null);
    }

    /**
     * This is the name of the Power Supply
     * @return String value
     */
    public String getName() throws AttributeNotSetException
    {
        if (name_ == null)
        {
            throw new AttributeNotSetException();
        }
        return name_;
    }

    public void setName(String name)
    {
        name_ = name;
    }

    public boolean hasName()
    {
        return (name_ != null);
    }

    /**
     * This is the Firmware revision of the Power Supply
     * @return String value
     */
    public String getFWRevision() throws AttributeNotSetException
    {
        if (FWRevision_ == null)
        {
            throw new AttributeNotSetException();
        }
        return FWRevision_;
    }

    public void setFWRevision(String fwRevision)
    {
        FWRevision_ = fwRevision;
    }

    public boolean hasFWRevision()
    {
        return (FWRevision_ != null);
    }

    /**
     * @return PhysicalPackage value
     */
    public PhysicalPackage getParent() throws AttributeNotSetException
    {
        if (parentPowerSupply_ == null)
        {
            throw new AttributeNotSetException();
        }
        // Returns the stored parent jdo itself, typed as the model interface.
        return (PhysicalPackage) parentPowerSupply_;
    }

    /**
     * The parent must be a PhysicalPackageJdo; any other PhysicalPackage implementation fails the
     * cast.
     */
    public void setParent(PhysicalPackage parent)
    {
        // The cast allows a null argument, which clears the parent so that hasParent returns
        // false.
        parentPowerSupply_ = (PhysicalPackageJdo) parent;
    }

    public boolean hasParent()
    {
        return (parentPowerSupply_ != null);
    }

    /**
     * This is the relative position of the Power Supply on the parent
     * @return int value
     */
    public int getRelativePosition() throws AttributeNotSetException
    {
        if (relativePosition_ == null)
        {
            throw new AttributeNotSetException();
        }
        return relativePosition_.intValue();
    }

    public void setRelativePosition(int relativePosition)
    {
        relativePosition_ = new Integer(relativePosition);
    }

    public boolean hasRelativePosition()
    {
        return (relativePosition_ != null);
    }

    /**
     * This is the serial number of the Power Supply
     * @return String value
     */
    public String getSerialNumber() throws AttributeNotSetException
    {
        if (serialNumber_ == null)
        {
            throw new AttributeNotSetException();
        }
        return serialNumber_;
    }

    public void setSerialNumber(String serialNumber)
    {
        serialNumber_ = serialNumber;
    }

    public boolean hasSerialNumber()
    {
        return (serialNumber_ != null);
    }

    /**
     * This is the Software revision of the Power Supply
     * @return String value
     */
    public String getSWRevision() throws AttributeNotSetException
    {
        if (SWRevision_ == null)
        {
            throw new AttributeNotSetException();
        }
        return SWRevision_;
    }

    public void setSWRevision(String swRevision)
    {
        SWRevision_ = swRevision;
    }

    public boolean hasSWRevision()
    {
        return (SWRevision_ != null);
    }

    /**
     * Represents the name of the managed system where the given object is managed
     * @return String value
     */
    public String getManagedSystemName() throws AttributeNotSetException
    {
        if (managedSystemName_ == null)
        {
            throw new AttributeNotSetException();
        }
        return managedSystemName_;
    }

    public void setManagedSystemName(String managedSystemName)
    {
        managedSystemName_ = managedSystemName;
    }

    public boolean hasManagedSystemName()
    {
        return (managedSystemName_ != null);
    }

    /**
     * This attribute stores the management context IP from which the object was sent
     * @return String value
     */
    public String getContextIp() throws AttributeNotSetException
    {
        if (contextIp_ == null)
        {
            throw new AttributeNotSetException();
        }
        return contextIp_;
    }

    public void setContextIp(String contextIp)
    {
        contextIp_ = contextIp;
    }

    public boolean hasContextIp()
    {
        return (contextIp_ != null);
    }

    /**
     * Stores the type of the object
     * @return String value
     */
    public String getObjectType() throws AttributeNotSetException
    {
        if (objectType_ == null)
        {
            throw new AttributeNotSetException();
        }
        return objectType_;
    }

    public void setObjectType(String objectType)
    {
        objectType_ = objectType;
    }

    public boolean hasObjectType()
    {
        return (objectType_ != null);
    }

    /**
     * Specifies the BiDi format of the string attributes
     * @return String value
     */
    public String getBidiFormat() throws AttributeNotSetException
    {
        if (bidiFormat_ == null)
        {
            throw new AttributeNotSetException();
        }
        return bidiFormat_;
    }

    public void setBidiFormat(String bidiFormat)
    {
        bidiFormat_ = bidiFormat;
    }

    public boolean hasBidiFormat()
    {
        return (bidiFormat_ != null);
    }

    /**
     * The following attribute represent the source from which the object is discovered
     * @return String value
     */
    public String getCDMSource() throws AttributeNotSetException
    {
        if (CDMSource_ == null)
        {
            throw new AttributeNotSetException();
        }
        return CDMSource_;
    }

    public void setCDMSource(String cdmSource)
    {
        CDMSource_ = cdmSource;
    }

    public boolean hasCDMSource()
    {
        return (CDMSource_ != null);
    }

    /**
     * This is the label of the Power Supply
     * @return String value
     */
    public String getLabel() throws AttributeNotSetException
    {
        if (label_ == null)
        {
            throw new AttributeNotSetException();
        }
        return label_;
    }

    public void setLabel(String label)
    {
        label_ = label;
    }

    public boolean hasLabel()
    {
        return (label_ != null);
    }

    /**
     * Represents the BiDi flag of the object
     * @return int value
     */
    public int getBidiFlag() throws AttributeNotSetException
    {
        if (bidiFlag_ == null)
        {
            throw new AttributeNotSetException();
        }
        return bidiFlag_.intValue();
    }

    public void setBidiFlag(int bidiFlag)
    {
        bidiFlag_ = new Integer(bidiFlag);
    }

    public boolean hasBidiFlag()
    {
        return (bidiFlag_ != null);
    }

    /**
     * The Description attribute can be used to store vendor specific additional information
     * @return String value
     */
    public String getDescription() throws AttributeNotSetException
    {
        if (description_ == null)
        {
            throw new AttributeNotSetException();
        }
        return description_;
    }

    public void setDescription(String description)
    {
        description_ = description;
    }

    public boolean hasDescription()
    {
        return (description_ != null);
    }

    /**
     * @return Guid value
     */
    public Guid getGuid() throws AttributeNotSetException
    {
        if (guid_ == null)
        {
            throw new AttributeNotSetException();
        }
        // A malformed stored guid is logged and reported as AttributeNotSetException, so callers
        // cannot tell it from an unset guid.
        try
        {
            return new Guid(guid_);
        }
        catch (GuidFormatException ex)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {guid_}));
            throw new AttributeNotSetException();
        }
    }

    public void setGuid(Guid guid)
    {
        // Stored in the same string form that getJdoByGuidInternal and versionedJdoExists compare
        // in their JDOQL filters. A null argument throws NullPointerException.
        guid_ = guid.toString();
    }

    public boolean hasGuid()
    {
        return (guid_ != null);
    }

    /**
     * Defines the administrative state of the Power Supply
     * @return int value
     */
    public int getAdminState() throws AttributeNotSetException
    {
        if (adminState_ == null)
        {
            throw new AttributeNotSetException();
        }
        return adminState_.intValue();
    }

    public void setAdminState(int adminState)
    {
        adminState_ = new Integer(adminState);
    }

    public boolean hasAdminState()
    {
        return (adminState_ != null);
    }

    /**
     * User assigned token to identify the object. This token is used to keep track
     * of objects if the Guid has not yet been assigned by the topology manager.
     * @return String value
     */
    public String getSourceToken() throws AttributeNotSetException
    {
        if (sourceToken_ == null)
        {
            throw new AttributeNotSetException();
        }
        return sourceToken_;
    }

    public void setSourceToken(String sourceToken)
    {
        sourceToken_ = sourceToken;
    }

    public boolean hasSourceToken()
    {
        return (sourceToken_ != null);
    }

    /**
     * @param excludeSubclass whether subclass tables are left out of the query.
     * @return a Collection of all the objects of a class of a given version. 
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        // Passes the context's persistence manager and version to the inherited getAll, which runs
        // the query.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(PowerSupplyJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * @param excludeSubclass whether subclass tables are left out of the query.
     * @return a Collection of all the objects of a class of a given version with runId . 
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Limits the result to jdos of the current version carrying the current request's runId.
        return getAllWithRunId(PowerSupplyJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Garbage collects the jdo objects of this class for the context version.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        // Passes this class and the context version to the inherited gcJdo, which does the work.
        gcJdo(PowerSupplyJdo.class, ctx.getVersion(), ctx); 
    } 

    /**
     * @return Map containing values of all set attributes. 
     */
    public Map getAllAttributes()
    {
        // Only set attributes are included, except deleted, version, cmdbSource, createdBy,
        // lastModifiedTime and lastModifiedBy, which are always put. cmdbSource, createdBy and
        // lastModifiedBy may be null values.
        Map attributes = new HashMap(13);

        // The keys are the attribute names without the trailing underscore, the same names used in
        // the queued JdoPrimitiveUpdate entries.
        attributes.put("deleted", new Boolean(getDeleted()));
        attributes.put("version", new Long(getVersion()));
        try
        {
            // An unset cmdbSource still puts the key, with a null value. Only a malformed stored
            // value leaves the key out.
            attributes.put("cmdbSource", getCmdbSource());
        }
        catch (GuidFormatException ex)
        {
            // A malformed cmdbSource is logged, and its key is missing from the map.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }
        try
        {
            if (hasHWRevision())
            {
                // The has check runs first, so the AttributeNotSetException catches in this method
                // only fire for guid, whose getter also fails on a malformed stored value.
                attributes.put("HWRevision", getHWRevision());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasType())
            {
                // Integer attributes are boxed into new Integer objects for the map.
                attributes.put("type", new Integer(getType()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasManufacturer())
            {
                attributes.put("manufacturer", getManufacturer());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasSensors())
            {
                // The value is the new Sensor array returned by getSensors, not the stored list.
                attributes.put("sensors", getSensors());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasModel())
            {
                attributes.put("model", getModel());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasName())
            {
                attributes.put("name", getName());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasFWRevision())
            {
                attributes.put("FWRevision", getFWRevision());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasParent())
            {
                // The value is the parent jdo object itself, not a copy.
                attributes.put("parent", getParent());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasRelativePosition())
            {
                attributes.put("relativePosition", new Integer(getRelativePosition()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasSerialNumber())
            {
                attributes.put("serialNumber", getSerialNumber());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasSWRevision())
            {
                attributes.put("SWRevision", getSWRevision());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasManagedSystemName())
            {
                attributes.put("managedSystemName", getManagedSystemName());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasContextIp())
            {
                attributes.put("contextIp", getContextIp());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Put without a has check, so a null createdBy still yields the key with a null value.
        attributes.put("createdBy", getCreatedBy());
        try
        {
            if (hasObjectType())
            {
                attributes.put("objectType", getObjectType());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasBidiFormat())
            {
                attributes.put("bidiFormat", getBidiFormat());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasCDMSource())
            {
                attributes.put("CDMSource", getCDMSource());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasLabel())
            {
                attributes.put("label", getLabel());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasBidiFlag())
            {
                attributes.put("bidiFlag", new Integer(getBidiFlag()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasDescription())
            {
                attributes.put("description", getDescription());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasGuid())
            {
                // A malformed stored guid makes getGuid throw even though hasGuid is true. That
                // case is logged and the key is left out.
                attributes.put("guid", getGuid());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasAdminState())
            {
                attributes.put("adminState", new Integer(getAdminState()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Read through jdoGetlastModifiedTime_, so on a managed jdo the StateManager may load the
        // value first. The Long may be null.
        attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        try
        {
            if (hasSourceToken())
            {
                attributes.put("sourceToken", getSourceToken());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            // displayName is read only when already set, so building this map never triggers name
            // generation.
            if (hasDisplayName())
            {
                attributes.put("displayName", getDisplayName());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Like createdBy, this key is put even when its value is null.
        attributes.put("lastModifiedBy", getLastModifiedBy());

        // The map is built new on each call, so adding or removing its entries does not change
        // this jdo.
        return attributes;
    }

    /**
     * Joins the parent's display name and this name with a colon, cut to 192 by purifyString.
     * Example: parent display name "Rack1" and name "PSU2" give "Rack1:PSU2". getParent and
     * getName throw AttributeNotSetException when unset, so both must be set.
     */
    public String generateDisplayName() throws AttributeNotSetException
    {
        String name = "";
        String str="";

        //Add relationchain
        if( (BaseJdo)getParent() !=null)
        {
            // The parent's generateDisplayName is called, not its stored display name, so the
            // whole chain above this object is rebuilt on each call.
            str+=((BaseJdo)getParent()).generateDisplayName();
        }
          name+=str;

          str="";
          // getName throws AttributeNotSetException when the name is unset, which ends the
          // generation with no result.
          str+=getName();
          name+=":"+str;

          // The 192 limit applies to the joined text as a whole, not to each part.
          return purifyString(name,192);    
    }
 
    /**
     * static method that persists Jdo representation given source object.
     */
public static PowerSupplyJdo persistJdo(PowerSupply obj, TopologyActionContext ctx)
    throws GuidExistsException, AccessException, MissingKeyException
  {
    // Each call starts with a fresh source-token map, so tokens from other calls are not visible.
    return (PowerSupplyJdo) persistJdo(obj, new HashMap(), ctx);
  }
  /**
   * static method that persists Jdo representation given source object.
   */
  public static PowerSupplyJdo persistJdo(PowerSupply obj, Map stknGuidMap, TopologyActionContext ctx)
    throws GuidExistsException, AccessException, MissingKeyException
  {


    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    // computeGuidResults fills this map, and this method does not read it again.
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try
    {
      // Any failure in guid computation, merging or correlation is logged and reported as a
      // MissingKeyException, so nothing is persisted from a null or partial guidMap.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);

      // With guid aliasing on, guids are correlated before any lookup. They are updated again only
      // after the store has been written.
      if (Props.getTopomgrGuidAliasing())
      {
        // correlateGuids and updateGuids are inherited helpers. Both run only when the topomgr
        // guid aliasing property is on.
        correlateGuids(guidMap);
      }
    }
    catch (Throwable ex)
    { 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      // Only the localized message reaches the caller; the cause is kept only in the log.
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }
    
    JdoUpdateMap updateMap = new JdoUpdateMap();
    // The same processedObjs set and updateMap are passed down to every nested persist, so the
    // parent, this object and its sensors all end up in one update pass.
    PowerSupplyJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    // Updates queued by the whole recursive persist are applied here, after the object graph has
    // been walked.
    updatePersistentStore(updateMap, ctx);

    log_.debug("Updating GUIDs");

    if (Props.getTopomgrGuidAliasing())
    {
      updateGuids(guidMap);
    }

    log_.debug("Updating GUIDs - done");
    
    // May be null when the final lookup in the recursive persistJdo finds no PowerSupplyJdo.
    return jdo;
  }


  /**
   * static method that persists Jdo representation given source object.
   */
  public static PowerSupplyJdo persistJdo(PowerSupply obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
    throws GuidExistsException, AccessException, MissingKeyException
  {
    // The parent is persisted before this object, because updateJdoByObj links to a parent only
    // when PhysicalPackageJdo.findJdo finds its jdo. A parent that cannot be read is logged, and
    // the object is persisted without it.
    try
    {
      if (obj.hasParent()) 
      {
        // persistOther receives the same guidMap, processedObjs, updateMap and stknGuidMap, so the
        // parent's queued writes join this pass and the later parent lookup can find its jdo.
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    ctx.getAuditLog();
    ctx.getPersistenceManager();

    // Check if the object is already persisted.

    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    // No queued or stored jdo matches, so a new jdo is created under the top guid. Every attribute
    // of the source is written, since overwrite is passed as true.
    if (existingJdo == null) 
    {
      // getTopGuid picks this object's guid out of guidMap. Without one the object lacks its keys,
      // and nothing is created.
      Guid masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();
      
      }
      // The new jdo takes guid, pk, version, runId, priority and contextIp from the context before
      // any source attribute is applied.
      PowerSupplyJdo jdo = new PowerSupplyJdo(masterGuid, ctx);


      try
      {
// stknGuidMap maps each source token to the guid the object received. Objects without a token are
// gathered under the empty-string key, whose value is a Set of guids rather than a single Guid, so
// readers of the map must handle both value types.
if (obj.hasSourceToken())
{
// A later object with the same token replaces the earlier guid stored under that token.
stknGuidMap.put(obj.getSourceToken(), masterGuid);
}
else 
if (stknGuidMap.containsKey(""))
{
Set s = (Set)stknGuidMap.get("");
// The set is changed in place, so the remove and put that follow leave the same set under the key.
s.add(masterGuid);
stknGuidMap.remove("");
stknGuidMap.put("", s);
}
else
{
Set s = new HashSet();
s.add(masterGuid);
// The first object without a token creates the set.
stknGuidMap.put("", s);
}
      }
      catch (AttributeNotSetException ex)
      {
        // A failure reading the token only skips the map entry; the jdo is still created.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // The new jdo is registered before updateJdoByObj runs, so nested lookups during the update
      // find it by guid in updateMap.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
      // updateNow is false, so the new jdo's fields stay as the constructor left them. The source
      // values exist only as queued updates until updatePersistentStore runs.
      jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
    else 
    {
      // Registered with a no-op so the existing jdo is part of this update pass even if no
      // attribute changes.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
  
      try
      {
        if (obj.hasSourceToken())
        {
          // The token is mapped to the existing jdo's guid, not to the computed top guid.
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        }
        else 
          if (stknGuidMap.containsKey(""))
          {
            Set s = (Set)stknGuidMap.get("");
            s.add(existingJdo.getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          }
          else
          {
            // Like the new-jdo branch, the first object without a token here starts the shared
            // set.
            Set s = new HashSet();
            s.add(existingJdo.getGuid());
            stknGuidMap.put("", s);
          }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
  
      // A lower priority number wins. Attributes already set are replaced only when the stored jdo
      // is deleted or the request's priority is equal or lower; otherwise only unset attributes
      // are filled. Example: stored priority 5 with request 3 gives overwrite and lowers the
      // stored priority to 3; request 7 only fills gaps.
      boolean overwrite =  existingJdo.getDeleted() ||
          (ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
  
  
      if (existingJdo.getDeleted())
      {
        // undelete object.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }
  
      // Only a strictly lower number is stored, so the jdo keeps the best priority seen so far.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority() )
      {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", 
          new Integer(ctx.getRequestContext().getPriority())));
      }
      
      // There are three cases by class. A stored jdo of this class or a subclass is updated in
      // place. A superclass jdo is morphed into a new PowerSupplyJdo. An unrelated jdo is marked
      // deleted while a new jdo takes the same guid.
      if (PowerSupplyJdo.class.isAssignableFrom (existingJdo.getClass()) )
      {
        
        ((PowerSupplyJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
    
        // runId is refreshed only in the in-place case; jdos built in the other branches get the
        // runId from the constructor.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
        {
          // The runId update is queued only when the value differs, so a repeat within the same
          // run adds nothing.
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      }
      else if (existingJdo.getClass().isAssignableFrom (PowerSupplyJdo.class) )
      {
        // If new object is subclass of existing object, need to morph
        // and update existing jdo.
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        PowerSupplyJdo jdo = null;
        try
        {
          // The morph target keeps the existing guid and pk, so it carries the same identity as
          // the jdo it replaces.
          jdo = new PowerSupplyJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        }
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          // The cause is only logged. The caller sees MissingKeyException without it, and nothing
          // is queued for the morph target.
          throw new MissingKeyException();
        }
  
        // The copy and morph come before updateJdoByObj, so values from the source object replace
        // the copied ones wherever overwrite allows.
        existingJdo.copyJdo(jdo, updateMap);
        // morphJdo is an inherited helper. It receives the old jdo, the morph target and the
        // shared updateMap.
        morphJdo(existingJdo, jdo, updateMap);
  
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
      }
      else 
      {
        // Object exists with an unrelated class.
        // mark old object for delete and continue as normal.
  
        log_.debug("Want class PowerSupplyJdo, got " + existingJdo.getClass().getName());
        // The old jdo keeps its guid; only a change to its deleted flag is queued.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
      
        try
        {
          // The new jdo takes the old jdo's guid, so both carry the same guid within this pass.
          PowerSupplyJdo jdo = new PowerSupplyJdo(existingJdo.getGuid(), ctx);
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
        }
        catch (AttributeNotSetException ex)
        {
          // If the old guid cannot be read, only the delete is queued and no replacement jdo is
          // built.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }

    // Looked up again through findJdo rather than kept from the branches above. The result is the
    // first jdo in updateMap with the top guid, or else the stored one.
    BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
    // In the unrelated-class case, the deleted old jdo and the new one may both sit in updateMap
    // under the same guid. Which one is found then depends on the set's iteration order, and a
    // result that is not a PowerSupplyJdo becomes null here.
    PowerSupplyJdo objToReturn = (foundJdo instanceof PowerSupplyJdo) ? (PowerSupplyJdo) foundJdo : null;
    if (objToReturn == null || !(objToReturn instanceof PowerSupplyJdo)) {
      // findJdoTest is run only for its logging of key mismatches. Its result is discarded, and
      // objToReturn is still returned.
      findJdoTest(obj, ctx, updateMap);
      // The message names this class, and null is still returned to the caller.
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "PowerSupplyJdo" }));
    }
    return objToReturn;
  }


  /**
   *  Returns Stoken-GUID map.
   */
  public static Map persistJdo2(PowerSupply obj, TopologyActionContext ctx)
    throws GuidExistsException, AccessException, MissingKeyException
  {
    // Same as persistJdo, but hands back the source-token map it filled. Guids of untokened
    // objects sit under the empty-string key.
    Map stknGuidMap = new HashMap();
    persistJdo(obj, stknGuidMap, ctx);
    return stknGuidMap;
  }

  public static BaseJdo getJdoByGuid(PowerSupply obj, TopologyActionContext ctx)
  {
      try
      {
        // A source object without a guid gives null, without querying the store.
        if (!obj.hasGuid() || obj.getGuid() == null)
        {
            return null;
        }
        
        // Goes through the Guid overload, which resolves an alias to its master before querying.
        return getJdoByGuid (obj.getGuid(), ctx);
      }
      catch (AttributeNotSetException ex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          return null;
      }
  }
  
  /**
   * Static method that returns the Jdo that corresponds to the given source.
   * Will not create the Jdo.
   */
  public static BaseJdo getJdo(PowerSupply obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    Guid masterGuid = null;
    List guidMap = null;
    try
    {
      // Any failure computing guids yields null, the same answer as for an object not stored.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
    }
    catch (Throwable ex)
    { 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
    

    // A null master guid while a top guid exists means nothing is stored yet, and null is
    // returned. No top guid at all means the object lacks its key attributes, and
    // MissingKeyException is thrown.
    masterGuid = getMasterGuid(guidMap, obj);

    if (masterGuid == null)
    {
      if (getTopGuid(guidMap, obj) == null) 
      {
        throw new MissingKeyException();
      }
      return null;
    }

    try {
      // Failures in the query are logged and turned into null.
      return getJdoByGuidInternal(masterGuid, ctx);
    }
    catch (Throwable ex)
    { 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
  }

  public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
    try {
      // An alias guid is first resolved to its master, since stored jdos are queried by master
      // guid.
      Guid master = GuidAliasing.findMaster(guid);

      if (master == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PowerSupplyJdo not found : " + guid);
        return null;
      }

      return getJdoByGuidInternal(master, ctx);
    }
    catch (Exception ex) {
        // Any failure, including one in alias resolution, gives null, the same result as a guid
        // that is not found.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
    }
    return null;
  }

  protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
  {
    try {
      // Only the current context version is matched. The guid goes in as a query parameter, while
      // the version is spliced into the filter text.
      String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
      // The single parameter is the guid's string form, which matches the stored guid_ strings.
      List paramList = new Vector();
      paramList.add(guid.toString());
      String paramDecl = "java.lang.String param1";

      // Example: with context version 4, the filter reads "guid_ == param1 && version_ == 4", and
      // param1 is the guid string.
      BaseJdo result =  runQuerySingle(filter, paramDecl, paramList, PowerSupplyJdo.class, ctx.getPersistenceManager());

      if (result != null) {
        log_.debug("com.seldelor.platform.model.topology.phys.physpkg.PowerSupply found : " + guid);
        return result;
      }

      // Reaching here means the query ran but matched nothing in this version.
      log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.phys.physpkg.PowerSupplyJdo not found - " + filter);
    }
    catch (Exception ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
    }
    return null;
  }


  /**
   * static method that returns matching Jdo representation corresponding to the given object.
   * null return indicates that a matching jdo could not be found.
   */
  public static BaseJdo  findJdo(PowerSupply obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
  throws MissingKeyException
  {
    // A missing top guid is an error rather than a miss, and throws MissingKeyException.
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
      // The log message includes the source object, so the object that lacked keys can be
      // identified.
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
      throw new MissingKeyException();
    }
    else {
      log_.debug("Looking for object " + obj + " with GUID " + guid);
    }
    // Jdos queued in this pass are searched first by top guid, since they may not be in the store
    // yet.
    Set updatedJdos = updateMap.getJdos();
    // Any queued jdo with this guid is returned, whatever its class. This is how persistJdo finds
    // superclass or unrelated jdos to morph or replace.
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
      BaseJdo j = (BaseJdo) iter.next();
      try {
        // A queued jdo whose guid cannot be read is logged and skipped, and the search goes on.
        if (j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }

    // The store is queried by master guid, not top guid. No master guid means nothing stored, and
    // null is returned.
    Guid masterGuid = getMasterGuid(guidMap, obj);

    if (masterGuid == null)
    {
        return null;
    }

    return getJdoByGuidInternal(masterGuid, ctx);
}



/**
* static method that returns matching Jdo representation corresponding to the given object.
* null return indicates that a matching jdo could not be found.
*/
public static BaseJdo
findJdo(PowerSupply obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  throws MissingKeyException
  {

  // Any MissingKeyException is replaced by one carrying the model class name, so callers can tell
  // which class lacked keys.
  boolean missingKey = false;

  try
  {
    BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
    if (jdo != null)
    {
      return jdo;
    }
  }
  catch (MissingKeyException mkex)
  {
    // The original exception is dropped; only this flag reaches the rethrow below.
    missingKey = true;
  }

  if (missingKey)
  {
    throw new MissingKeyException("com.seldelor.platform.model.topology.phys.physpkg.PowerSupply");
  }

  // Null here means no queued or stored jdo matched and no key was missing.
  return null;
}


public static BaseJdo
findSpecificJdo(PowerSupply obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  throws MissingKeyException
{
  Map objKeys = null;

  try {

    Set updatedJdos = updateMap.getJdos();
    // Keys are resolved once and reused for every candidate in updateMap. Resolving the parent key
    // may call PhysicalPackageJdo.findJdo.
    objKeys = getJdoKeys(obj, ctx, updateMap);
    // first check update map
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
    {
      BaseJdo j = (BaseJdo) iter.next();
      // Only PowerSupplyJdo entries are considered; other jdos in the same update pass are
      // skipped.
      if ((j instanceof PowerSupplyJdo) && ((PowerSupplyJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
      {
        // The first matching entry wins, so when several match, the set's iteration order decides.
        return j;
      }
    }

    // Now check the persistent store
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null)
    {
      return jdo;
    }

    return null;
  }
  finally {
    // The key map is cleared in finally, so this also happens when a match returns early or an
    // exception propagates.
    if (objKeys != null) {
      // Clearing the map drops its reference to the parent jdo once matching is done.
      objKeys.clear();
      objKeys = null;
    }
  }
}


public static BaseJdo
findJdoTest(PowerSupply obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  throws MissingKeyException
{
  BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
  if (jdo != null)
  {
    return jdo;
  }

  return null;
}


public static BaseJdo
findSpecificJdoTest(PowerSupply obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  throws MissingKeyException
{
  Set updatedJdos = updateMap.getJdos();
  // first check update map
  for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
    BaseJdo j = (BaseJdo) iter.next();
    // Unlike findSpecificJdo, no key map is built up front. sameJdoTest reads the keys from obj
    // again for each candidate, so the parent lookup repeats for each candidate.
    if ((j instanceof PowerSupply) && ((PowerSupplyJdo) j).sameJdoTest(obj, ctx, updateMap)) {
      return j;
    }
  }

  // Now check the persistent store
  BaseJdo jdo = getJdo(obj, ctx, updateMap);
  if (jdo != null)
  {
    return jdo;
  }   
  return null;
}


/**
 * non-static method that checks for matching attributes of both obj
 * Jdo objects.
 */
public boolean sameJdo(PowerSupply obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
{
  // Two alternative key groups decide identity. Either parent, name and relativePosition must all
  // match, or managedSystemName alone must match. A key missing from objKeys fails its group.
  // Example: same parent and name but positions 1 and 2 fail the first group, yet the jdo still
  // matches if both carry the same managedSystemName.
  boolean notSame = false;
 
  if (!notSame)
  {
    // objKeys holds the parent's jdo under "parentPowerSupply", as built by getJdoKeys. It is
    // compared with this jdo's latest parent, which includes a value queued in updateMap but not
    // yet stored.
    if (objKeys.get("parentPowerSupply") != null)
    {
      BaseJdo objVal = (BaseJdo) objKeys.get("parentPowerSupply");
      BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", parentPowerSupply_, updateMap);
      // jdoCompare and stringCompare are inherited comparisons. A false result fails this group
      // and skips the group's remaining checks.
      if (!jdoCompare(objVal, jdoVal))
        notSame = true;
    }
    else {
      // A parent key that is missing fails this group. So does one that is present with a null
      // value because the parent had no jdo.
      notSame = true;
    }

  }

  if (!notSame)
  {
    if (objKeys.get("name") != null)
    {
      String objVal = (String) objKeys.get("name");
      String jdoVal = (String) findLatestValue(this, "name", name_, updateMap);
      if (!stringCompare(objVal, jdoVal))
        notSame = true;
    }
    else {
      notSame = true;
    }

  }

  if (!notSame)
  {
    if (objKeys.get("relativePosition") != null)
    {
      Integer objVal = (Integer) objKeys.get("relativePosition");
      Integer jdoVal = (Integer) findLatestValue(this, "relativePosition", relativePosition_, updateMap);
      // A stored position that is null fails the group even though the incoming one is set.
      // Otherwise Integer.equals compares values, so two separate Integer objects holding 2 match.
      if (jdoVal == null)
        notSame = true;
      else if (!jdoVal.equals(objVal))
        notSame = true;
    }
    else {
      notSame = true;
    }

  }

  if (!notSame) return true;
  // Resets the flag so the managedSystemName group is tested on its own after the first group
  // failed.
  notSame = false;
 
  if (!notSame)
  {
    if (objKeys.get("managedSystemName") != null)
    {
      String objVal = (String) objKeys.get("managedSystemName");
      String jdoVal = (String) findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
      if (!stringCompare(objVal, jdoVal))
        notSame = true;
    }
    else {
      notSame = true;
    }

  }

  if (!notSame) return true;
  return false;
}

/**
 * non-static method that checks for matching attributes of both obj
 * Jdo objects.
 * May attempt to find Jdo representations of sub-objects of the
 * given object.
 */
public boolean sameJdoTest(PowerSupply obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  throws MissingKeyException
{
  // Uses the same two key groups as sameJdo, but reads the keys from the source object directly
  // and logs each mismatch. A key the source object does not have is passed over rather than
  // failing its group, so for sparse objects the outcome can differ from sameJdo.
  boolean notSame = false;
 
  if (!notSame)
  {
    try 
    {
      if (obj.hasParent())
      {
        // This parent lookup uses the key-based findJdo. Its MissingKeyException is not caught
        // here, so it leaves sameJdoTest and findSpecificJdoTest.
        BaseJdo objVal = PhysicalPackageJdo.findJdo(obj.getParent(), ctx, updateMap);
        BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", parentPowerSupply_, updateMap);
        if (!jdoCompare(objVal, jdoVal))
        {
          notSame = true;
          // A new Exception is passed so that the log entry carries the current stack trace.
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.phys.physpkg.PowerSupply", jdoVal, objVal}), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex) 
    {
      // An unreadable parent fails the first group at once, and the name and position checks are
      // then skipped.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.phys.physpkg.PowerSupply", "parent" }), new Exception());
      notSame = true;
    }
  }


  try 
  {
    if (!notSame && obj.hasName())
    {
      // Cut to 192 characters as getJdoKeys does, so both matchers compare the same form of the
      // name.
      String objVal = purifyString(obj.getName(), 192);
      String jdoVal = (String) findLatestValue(this, "name", name_, updateMap);
      if (!stringCompare(objVal, jdoVal))
      {
        notSame = true;
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.phys.physpkg.PowerSupply", jdoVal, objVal}), new Exception());
      }
    }
  }
  catch (AttributeNotSetException ex) 
  {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.phys.physpkg.PowerSupply", "name" }), new Exception());
    notSame = true;
  }

  try 
  {
    if (!notSame && obj.hasRelativePosition())
    {
      int objVal = obj.getRelativePosition();
      Integer jdoVal = (Integer) findLatestValue(this, "relativePosition", relativePosition_, updateMap);
      if (jdoVal == null)
      {
        notSame = true;
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.phys.physpkg.PowerSupply", jdoVal, new Integer(objVal)}), new Exception());
      }
      else if (jdoVal.intValue() != objVal)
      {
        notSame = true;
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.phys.physpkg.PowerSupply", jdoVal, new Integer(objVal)}), new Exception());
      }
    }
  }
  catch (AttributeNotSetException ex) 
  {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.phys.physpkg.PowerSupply", "relativePosition" }), new Exception());
    notSame = true;
  }

  if (!notSame) return true;
  // Starts the managedSystemName group fresh after the parent, name and relativePosition group
  // failed.
  notSame = false;
 
  try 
  {
    if (!notSame && obj.hasManagedSystemName())
    {
      String objVal = purifyString(obj.getManagedSystemName(), 192);
      String jdoVal = (String) findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
      if (!stringCompare(objVal, jdoVal))
      {
        notSame = true;
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.phys.physpkg.PowerSupply", jdoVal, objVal}), new Exception());
      }
    }
  }
  catch (AttributeNotSetException ex) 
  {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.phys.physpkg.PowerSupply", "managedSystemName" }), new Exception());
    notSame = true;
  }

  if (!notSame) return true;
  return false;
}


  /**
   * Builds the key values sameJdo compares. Strings are cut with purifyString to 192 characters,
   * as updateJdoByObj stores them, so incoming and stored values compare alike. A key that cannot
   * be read is left out, which fails its group in sameJdo.
   */
  public static Map getJdoKeys(PowerSupply obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
  {
    Map keys = new HashMap(13);
    try
    {
      if (obj.hasParent())
      {
        // The value is the parent's jdo from updateMap or the store. A parent with no jdo yet puts
        // null, which sameJdo treats as a missing key.
        keys.put("parentPowerSupply", PhysicalPackageJdo.findJdo(obj.getParent(), ctx, updateMap));
      }  
    } 
    catch (AttributeNotSetException ex) 
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.phys.physpkg.PowerSupply", "parent" }), new Exception());
    }
    catch (MissingKeyException mkex)
    {
      // A MissingKeyException from the parent lookup is logged and the key left out, so this
      // method never throws it. sameJdo then fails the first key group.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    try 
    {
      if (obj.hasName())
      {
        keys.put("name", purifyString(obj.getName(), 192));
      }  
    } 
    catch (AttributeNotSetException ex) 
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.phys.physpkg.PowerSupply", "name" }), new Exception());
    }
    try 
    {
      if (obj.hasRelativePosition())
      {
        // Boxed so that sameJdo can compare it with equals against the stored Integer.
        keys.put("relativePosition", new Integer(obj.getRelativePosition()));
      }  
    } 
    catch (AttributeNotSetException ex) 
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.phys.physpkg.PowerSupply", "relativePosition" }), new Exception());
    }
    try 
    {
      if (obj.hasManagedSystemName())
      {
        keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
      }  
    } 
    catch (AttributeNotSetException ex) 
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.phys.physpkg.PowerSupply", "managedSystemName" }), new Exception());
    }
    // Holds at most four keys: parentPowerSupply, name, relativePosition and managedSystemName.
    return keys;
  }

  /**
   * Matches on name and relativePosition together, or else on managedSystemName alone. A null on
   * either side fails that group. Parent is not considered here, unlike sameJdo.
   */
  public boolean similarJdo(PowerSupplyJdo obj)
  {
    if (obj == null)
    {
      return false;
    }

    boolean notSimilar = false;
 
    if (!notSimilar)
    {
      // Fields are read directly, not through findLatestValue, so updates that are only queued in
      // updateMap are not seen here.
      if(name_ != null && obj.name_ != null)
      {
        // String.equals is case-sensitive, so "PSU1" and "psu1" do not match.
        if(!name_.equals(obj.name_))
        {
          notSimilar = true;
        }
      }
      else
      {
        // A name missing on either side fails the first group, even when it is missing on both.
        notSimilar = true;
      }

    }

    if (!notSimilar)
    {
      if(relativePosition_ != null && obj.relativePosition_ != null)
      {
        if(!relativePosition_.equals(obj.relativePosition_))
        {
          notSimilar = true;
        }
      }
      else
      {
        notSimilar = true;
      }

    }

    // Example: names "PSU1" and "PSU1" with positions 1 and null fail the first group. If both
    // carry managedSystemName "sysA", the result is still true.
    if (!notSimilar) return true;
    // The managedSystemName group is tried only after the name and relativePosition group failed.
    notSimilar = false;
 
    if (!notSimilar)
    {
      if(managedSystemName_ != null && obj.managedSystemName_ != null)
      {
        if(!managedSystemName_.equals(obj.managedSystemName_))
        {
          notSimilar = true;
        }
      }
      else
      {
        notSimilar = true;
      }

    }

    if (!notSimilar) return true;
    return false;
  }


  /**
   * Writes the source object's attributes into this jdo as updates queued in updateMap; with
   * updateNow the fields are also set at once. An attribute already set on the jdo is replaced
   * only when overwrite is true. Any exception other than MissingKeyException is logged and
   * rethrown as MissingKeyException.
   */
  public void updateJdoByObj(PowerSupply obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite)
    throws MissingKeyException
  {

    // Prevents repeat work and endless recursion when the object graph leads back to this object.
    if (processedObjs.contains(obj)) {
      // processedObjs is a HashSet, so membership follows the source object's equals and hashCode.
      return;
    }
    try {

      String bidiFormat = null;
      // The jdo's stored format takes precedence over the request's, so a jdo keeps the format it
      // was first stored with.
      if (hasBidiFormat())
      {
        bidiFormat = getBidiFormat();
      }
      else
      {
        bidiFormat = ctx.getRequestContext().getBidiFormat();
      }
      // Default to ILYNN if no format is specified
      if (bidiFormat == null)
      {
        bidiFormat = "ILYNN";
      }
      // The transform decision uses the request's flag read here, before the source object's flag
      // is set to 3 below.
      int bidiFlag = ctx.getRequestContext().getBidiFlag();

      // Store the format on the source object and set its flag to 3.
      obj.setBidiFormat(bidiFormat);
      obj.setBidiFlag(3);

    try 
    {

      
      if (obj.hasParent())
        {
          // This is the guid-based findJdo, which searches updateMap by top guid and then the
          // store. persistJdo persists the parent before it calls this method.
          PhysicalPackageJdo parentJdo = (PhysicalPackageJdo) PhysicalPackageJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
  
  
          
          // When no parent jdo is found, no parent link is queued and the source's parent is left
          // out without an error.
          if (parentJdo != null) {
       
            // The parent link update is queued whenever the parent's jdo is found, even when
            // overwrite is false. Only the in-memory field and the child list entry are guarded by
            // the check below.
            updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));

           if (parentPowerSupply_ == null || overwrite) {
      
           if (updateNow) 
            {
              log_.debug("Updating Now parentPowerSupply");     
              // With updateNow the field is set at once, as well as being queued.
              parentPowerSupply_ = parentJdo;
            }

            // Adds this jdo to the parent's powerSupplys list under a Contains relation.
            updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "powerSupplys", this, Contains.class, false));

            // The parent's existing children are registered with no-op updates, so they appear in
            // updateMap.getJdos() for the lookups that search it first.
            List existing = parentJdo.powerSupplys_;

            if (existing != null)
            {
              Iterator existingIter = existing.iterator();
              while (existingIter.hasNext())
              {
                BaseJdo existingChild = (BaseJdo) existingIter.next();
                // Each existing child is added with a no-op, so findJdo and findSpecificJdo can
                // match siblings without querying the store.
                updateMap.add(existingChild, new JdoNoOpUpdate(existingChild));
              }
            }
          }
          }
        }
    }
    catch (AttributeNotSetException ex)
     {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     }


    try 
    {

      // The overwrite test reads the raw field, so a value that is only queued earlier in this
      // pass does not count as set.
      if (obj.hasName() && (name_ == null || overwrite))
        {  
          String strVal = purifyString(obj.getName(), 192);
          // Strings are transformed only when the request's flag is not 3; with flag 3 they are
          // stored as given.
          if (obj.hasBidiFormat() && bidiFlag != 3)
          {
            log_.debug("BiDi Transf ofname");
            // Every BiDiStringTransformation call in this method passes null as the third
            // argument.
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }


          // The update is queued whenever the condition holds, even when the value equals the
          // stored one.
          updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));

  
          if (updateNow) {
            // persistJdo always passes updateNow as false, so during those calls name_ keeps its
            // old value for the whole pass.
            name_ = strVal;
          }
        }
    }
    catch (AttributeNotSetException ex) 
     {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     }
    
    try 
    {

      if (obj.hasRelativePosition() && (relativePosition_ == null || overwrite))
        {  
          // Integer attributes skip both purifyString and the BiDi step.
          updateMap.add(this, new JdoPrimitiveUpdate(this, "relativePosition",
             new Integer(obj.getRelativePosition())));
  
          if (updateNow) {
            // getRelativePosition is read a second time for the in-memory copy; it gives the same
            // value that was queued above.
            relativePosition_ = new Integer(obj.getRelativePosition());
          }
        }
    }
    catch (AttributeNotSetException ex) 
     {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     }
    
    try 
    {

      if (obj.hasManagedSystemName() && (managedSystemName_ == null || overwrite))
        {  
          String strVal = purifyString(obj.getManagedSystemName(), 192);
          if (obj.hasBidiFormat() && bidiFlag != 3)
          {
            log_.debug("BiDi Transf ofmanagedSystemName");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }


          updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));

  
          if (updateNow) {
            managedSystemName_ = strVal;
          }
        }
    }
    catch (AttributeNotSetException ex) 
     {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     }
    

      // Marked processed only after the key attributes are queued and before sensors are
      // persisted. The key attributes are parent, name, relativePosition and managedSystemName. A
      // sensor that leads back to this object then returns at once instead of recursing.
      processedObjs.add(obj);
   
    try 
    {

      // The same pattern repeats for the string attributes that follow. A set source value is
      // written when the jdo's field is null or overwrite is true, it is cut to 192 characters and
      // BiDi-transformed when the request flag is not 3, and the field itself changes only with
      // updateNow.
      if (obj.hasHWRevision() && (HWRevision_ == null || overwrite))
        {  
          String strVal = purifyString(obj.getHWRevision(), 192);
          if (obj.hasBidiFormat() && bidiFlag != 3)
          {
            log_.debug("BiDi Transf ofHWRevision");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }


          updateMap.add(this, new JdoPrimitiveUpdate(this, "HWRevision", strVal));

  
          if (updateNow) {
            HWRevision_ = strVal;
          }
        }
    }
    catch (AttributeNotSetException ex) 
     {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     }
    
    try 
    {

      if (obj.hasType() && (type_ == null || overwrite))
        {  
          updateMap.add(this, new JdoPrimitiveUpdate(this, "type",
             new Integer(obj.getType())));
  
          if (updateNow) {
            type_ = new Integer(obj.getType());
          }
        }
    }
    catch (AttributeNotSetException ex) 
     {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     }
    
    try 
    {

      if (obj.hasManufacturer() && (manufacturer_ == null || overwrite))
        {  
          String strVal = purifyString(obj.getManufacturer(), 192);
          if (obj.hasBidiFormat() && bidiFlag != 3)
          {
            log_.debug("BiDi Transf ofmanufacturer");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }


          updateMap.add(this, new JdoPrimitiveUpdate(this, "manufacturer", strVal));

  
          if (updateNow) {
            manufacturer_ = strVal;
          }
        }
    }
    catch (AttributeNotSetException ex) 
     {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     }
    
    try 
    {

      // Every sensor is persisted even when overwrite is false; only replacing this jdo's list
      // depends on overwrite. Null array entries are logged and skipped.
      if (obj.hasSensors())
      {
        BaseJdo bj;

        // The result is cast to Sensor[], and a null array is tolerated just below.
        Sensor [] array = (Sensor[]) obj.getSensors();


        // Collects the SensorJdo objects in source order.
        List newSet = new Vector();

        if (array != null) {
          for (int i = 0; i < array.length; i++) {
            if (array[i] == null) {
              // A null entry is left out of the new list, so the queued array can be shorter than
              // the source array.
              log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.phys.physpkg.Sensor" }));
            }
            else {
              // Each sensor is persisted with the same guidMap, processedObjs, updateMap and
              // stknGuidMap, so its own updates join this pass.
              bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
              // persistOther must return a SensorJdo here, or the cast fails.
              newSet.add((SensorJdo) bj);
            }
          }
        }

       
        // Example: with a stored list of three sensors, a source with two, and overwrite false, no
        // list update is queued and the stored three stay. With overwrite true, the queued array
        // holds the two new ones.
        if (sensors_ == null || overwrite)
        {
     
          // The queued list is the full new set built above, not a merge with the existing
          // sensors_.
          updateMap.add(this, new JdoArrayUpdate(this, "sensors",
             newSet.toArray(new Sensor[0]), false, Contains.class, false));

          if (updateNow)
          {
            log_.debug("Updating Now sensors");
            // With updateNow the field becomes the Vector of SensorJdo results.
            sensors_ = newSet;
          }
        }
     }
    }
    catch (AttributeNotSetException ex) 
     {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     }
    
    try 
    {

      if (obj.hasModel() && (model_ == null || overwrite))
        {  
          String strVal = purifyString(obj.getModel(), 192);
          if (obj.hasBidiFormat() && bidiFlag != 3)
          {
            log_.debug("BiDi Transf ofmodel");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }


          updateMap.add(this, new JdoPrimitiveUpdate(this, "model", strVal));

  
          if (updateNow) {
            model_ = strVal;
          }
        }
    }
    catch (AttributeNotSetException ex) 
     {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     }
    
    try 
    {

      if (obj.hasFWRevision() && (FWRevision_ == null || overwrite))
        {  
          String strVal = purifyString(obj.getFWRevision(), 192);
          if (obj.hasBidiFormat() && bidiFlag != 3)
          {
            log_.debug("BiDi Transf ofFWRevision");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }


          updateMap.add(this, new JdoPrimitiveUpdate(this, "FWRevision", strVal));

  
          if (updateNow) {
            FWRevision_ = strVal;
          }
        }
    }
    catch (AttributeNotSetException ex) 
     {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     }
    
    try 
    {

      if (obj.hasSerialNumber() && (serialNumber_ == null || overwrite))
        {  
          String strVal = purifyString(obj.getSerialNumber(), 192);
          if (obj.hasBidiFormat() && bidiFlag != 3)
          {
            log_.debug("BiDi Transf ofserialNumber");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }


          updateMap.add(this, new JdoPrimitiveUpdate(this, "serialNumber", strVal));

  
          if (updateNow) {
            serialNumber_ = strVal;
          }
        }
    }
    catch (AttributeNotSetException ex) 
     {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     }
    
    try 
    {

      if (obj.hasSWRevision() && (SWRevision_ == null || overwrite))
        {  
          String strVal = purifyString(obj.getSWRevision(), 192);
          if (obj.hasBidiFormat() && bidiFlag != 3)
          {
            log_.debug("BiDi Transf ofSWRevision");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }


          updateMap.add(this, new JdoPrimitiveUpdate(this, "SWRevision", strVal));

  
          if (updateNow) {
            SWRevision_ = strVal;
          }
        }
    }
    catch (AttributeNotSetException ex) 
     {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     }
    
    try 
    {

      // For a new jdo the constructor has already set contextIp_ from the request. persistJdo
      // passes overwrite as true for new jdos, so the source's contextIp replaces it.
      if (obj.hasContextIp() && (contextIp_ == null || overwrite))
        {  
          String strVal = purifyString(obj.getContextIp(), 192);
          if (obj.hasBidiFormat() && bidiFlag != 3)
          {
            log_.debug("BiDi Transf ofcontextIp");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }


          updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));

  
          if (updateNow) {
            contextIp_ = strVal;
          }
        }
    }
    catch (AttributeNotSetException ex) 
     {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     }
    
    try 
    {
      // objectType is written on every call, regardless of overwrite or an existing value, and a
      // read failure is ignored without logging.
      if (obj.hasObjectType())
        {

        
          // Unlike the other strings, objectType is stored as given, without purifyString or a
          // BiDi transform. If it cannot be read, it is skipped without a log entry.
          updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType",
             obj.getObjectType()));
  
          if (updateNow) {
            objectType_ = obj.getObjectType();
          }
        }
    }
    catch (AttributeNotSetException ex)
     {
     }
    
    try 
    {

      if (obj.hasBidiFormat() && (bidiFormat_ == null || overwrite))
        {  
          // The format string itself is cut, and may be transformed, like any other string
          // attribute.
          String strVal = purifyString(obj.getBidiFormat(), 192);
          if (obj.hasBidiFormat() && bidiFlag != 3)
          {
            log_.debug("BiDi Transf ofbidiFormat");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }


          updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));

  
          if (updateNow) {
            bidiFormat_ = strVal;
          }
        }
    }
    catch (AttributeNotSetException ex) 
     {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     }
    
    try 
    {

      if (obj.hasCDMSource() && (CDMSource_ == null || overwrite))
        {  
          String strVal = purifyString(obj.getCDMSource(), 192);
          if (obj.hasBidiFormat() && bidiFlag != 3)
          {
            log_.debug("BiDi Transf ofCDMSource");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }


          updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));

  
          if (updateNow) {
            CDMSource_ = strVal;
          }
        }
    }
    catch (AttributeNotSetException ex) 
     {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     }
    
    try 
    {

      if (obj.hasLabel() && (label_ == null || overwrite))
        {  
          String strVal = purifyString(obj.getLabel(), 192);
          if (obj.hasBidiFormat() && bidiFlag != 3)
          {
            log_.debug("BiDi Transf oflabel");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }


          updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));

  
          if (updateNow) {
            label_ = strVal;
          }
        }
    }
    catch (AttributeNotSetException ex) 
     {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     }
    
    try 
    {

      if (obj.hasBidiFlag() && (bidiFlag_ == null || overwrite))
        {  
          // Reads the flag that this method set on the source object at the start, not the
          // request's flag kept in the local bidiFlag.
          updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag",
             new Integer(obj.getBidiFlag())));
  
          if (updateNow) {
            bidiFlag_ = new Integer(obj.getBidiFlag());
          }
        }
    }
    catch (AttributeNotSetException ex) 
     {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     }
    
    try 
    {

      if (obj.hasDescription() && (description_ == null || overwrite))
        {  
          // description goes through purifyBlob rather than the 192-character purifyString used
          // for the other strings.
          String strVal = purifyBlob(obj.getDescription());
          if (obj.hasBidiFormat() && bidiFlag != 3)
          {
            log_.debug("BiDi Transf ofdescription");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }


          updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));

  
          if (updateNow) {
            description_ = strVal;
          }
        }
    }
    catch (AttributeNotSetException ex) 
     {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     }
    
    try 
    {

      if (obj.hasAdminState() && (adminState_ == null || overwrite))
        {  
          updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState",
             new Integer(obj.getAdminState())));
  
          if (updateNow) {
            adminState_ = new Integer(obj.getAdminState());
          }
        }
    }
    catch (AttributeNotSetException ex) 
     {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     }
    
    try 
    {

      if (obj.hasSourceToken() && (sourceToken_ == null || overwrite))
        {  
          // The token is cut and may be transformed, while persistJdo used the raw source token as
          // the stknGuidMap key, so the two can differ.
          String strVal = purifyString(obj.getSourceToken(), 192);
          if (obj.hasBidiFormat() && bidiFlag != 3)
          {
            log_.debug("BiDi Transf ofsourceToken");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }


          // Queued under the update name "sourceToken", which matches the key used in
          // getAllAttributes.
          updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));

  
          if (updateNow) {
            sourceToken_ = strVal;
          }
        }
    }
    catch (AttributeNotSetException ex) 
     {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     }

    }
    catch (Exception ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      // Callers only ever see MissingKeyException. Other failures arrive with the Jdo.E.3 message
      // instead of their own.
      if (ex instanceof MissingKeyException)
      {
        // A MissingKeyException from a nested persist, for example of a sensor, keeps its own
        // message.
        throw (MissingKeyException) ex;
      }
      else
      {
        // A ClassCastException from a persisted sensor surfaces this way, for example. Updates
        // queued before the failure remain in updateMap.
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
    }
}

  /**
   * Copies the contents of this Jdo to the given jdo.
   * Used for morphing.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
      // Only non-null fields are copied, so the target keeps its own value wherever this jdo has
      // none. version, pk, runId, priority, deleted and cmdbSource are not copied and stay as set
      // on the target.
      if  (!(copyToJdo instanceof PowerSupplyJdo)) {
        // Nothing is copied when the target is of another class, and the caller learns of it only
        // through the log.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
        return;
      }

      PowerSupplyJdo jdo = (PowerSupplyJdo) copyToJdo;
      try
{

      if (parentPowerSupply_ != null)
      {

        // The parent reference is passed through updateMap.checkForMorphTarget, so the copy points
        // at the parent jdo recorded in this update pass.
        jdo.parentPowerSupply_ = (PhysicalPackageJdo) updateMap.checkForMorphTarget(parentPowerSupply_);
     
      }
      
      if (name_ != null)
      {

        jdo.name_ = name_;
     
      }
      
      if (relativePosition_ != null)
      {

        jdo.relativePosition_ = relativePosition_;
     
      }
      
      if (managedSystemName_ != null)
      {

        jdo.managedSystemName_ = managedSystemName_;
     
      }
      
      // When set, cmdbSource is copied here as well.
      if (cmdbSource_ != null)
      {

        jdo.cmdbSource_ = cmdbSource_;
     
      }
      
      if (HWRevision_ != null)
      {

        jdo.HWRevision_ = HWRevision_;
     
      }
      
      if (type_ != null)
      {

        jdo.type_ = type_;
     
      }
      
      if (manufacturer_ != null)
      {

        jdo.manufacturer_ = manufacturer_;
     
      }
      
      if (sensors_ != null)
      {

        // The sensor list is shared by reference, so both jdos see later changes to it.
        jdo.sensors_ = sensors_;
     
      }
      
      if (model_ != null)
      {

        jdo.model_ = model_;
     
      }
      
      if (FWRevision_ != null)
      {

        jdo.FWRevision_ = FWRevision_;
     
      }
      
      if (serialNumber_ != null)
      {

        jdo.serialNumber_ = serialNumber_;
     
      }
      
      if (SWRevision_ != null)
      {

        jdo.SWRevision_ = SWRevision_;
     
      }
      
      if (contextIp_ != null)
      {

        jdo.contextIp_ = contextIp_;
     
      }
      
      if (createdBy_ != null)
      {

        // The morph target keeps the original creator, replacing the value its constructor set.
        jdo.createdBy_ = createdBy_;
     
      }
      
      if (objectType_ != null)
      {

        jdo.objectType_ = objectType_;
     
      }
      
      if (bidiFormat_ != null)
      {

        jdo.bidiFormat_ = bidiFormat_;
     
      }
      
      if (CDMSource_ != null)
      {

        jdo.CDMSource_ = CDMSource_;
     
      }
      
      if (label_ != null)
      {

        jdo.label_ = label_;
     
      }
      
      if (bidiFlag_ != null)
      {

        jdo.bidiFlag_ = bidiFlag_;
     
      }
      
      if (description_ != null)
      {

        jdo.description_ = description_;
     
      }
      
      if (guid_ != null)
      {

        // The guid is copied over the target's own. In persistJdo the target was built with the
        // same guid, so it does not change there.
        jdo.guid_ = guid_;
         
      }
      
      if (adminState_ != null)
      {

        jdo.adminState_ = adminState_;
     
      }
      
      if (lastModifiedTime_ != null)
      {

        // The target keeps the old timestamp instead of the time its constructor recorded.
        jdo.lastModifiedTime_ = lastModifiedTime_;
     
      }
      
      if (sourceToken_ != null)
      {

        jdo.sourceToken_ = sourceToken_;
     
      }
      
      if (displayName_ != null)
      {

        jdo.displayName_ = displayName_;
     
      }
      
      if (lastModifiedBy_ != null)
      {

        jdo.lastModifiedBy_ = lastModifiedBy_;
     
      }
      
}
catch (Exception ex)
{
  // A failure partway through leaves in place the fields copied so far.
  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
}
}


  /**
   * These four reference hooks have empty bodies in this class, so calling them changes nothing
   * here.
   */
  public void removeJdoRefs(TopologyActionContext ctx){
    }
  

    /**
     * Declared to throw AttributeNotSetException, but the empty body never does.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
        throws AttributeNotSetException
    {
    }

    
    public void deleteJdoRefs(TopologyActionContext ctx){
    }
    
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
        throws AttributeNotSetException
    {
    }
    
    

    public void restoreJdo(TopologyActionContext ctx)
    {
      // Only the deleted flag is restored; no references are re-created.
      undelete();
  }


  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    // A new TwoDimensionalMap starts cycle tracking afresh for each top-level comparison.
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Performs a comparison of this object's Jdo representation with another Jdo object.
   * 
   * @param o object to compare
   * @param includeDynamic include dynamically generated attributes in the comparison.
   * @param includeDeep compare child objects as well
   * @param refMap pairs already compared, used to stop on cycles
   * @return the difference, empty if the objects are identical (incl. child objects, if requested)
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // A pair already in refMap returns an empty result, which ends cycles through child objects.
    if (refMap.get(this, o) != null)
    {
      return new ObjectCompareResults(this, o);
    }
    ObjectCompareResults results = new ObjectCompareResults(this, o);
    // The pair is recorded before any child comparison, so a sensor that leads back to this pair
    // gets the empty result above.
    refMap.put(this, o, results);

    PowerSupplyJdo obj = null;

    try
    {
      // A jdo of another class yields results with no attribute differences.
      obj = (PowerSupplyJdo) o;
    }
    catch (Exception ex)
    {
      // Returned before any field is read, so the result holds no nested differences.
      return results;
    }
    
  
      
      // parent, contextIp, objectType, CDMSource, displayName, version and pk are not compared.
      // includeDynamic only reaches the sensor comparison.
      if (HWRevision_ != null || obj.HWRevision_ != null)
      {
        // Every attribute comparison below follows this pattern. Both null is no difference, one
        // null side is reported as null, and two unequal values are reported together.
        if (HWRevision_ == null)
        {
          results.addNestedResults("HWRevision",
            new PrimitiveCompareResults(null, obj.HWRevision_));
        }
        else if (obj.HWRevision_ == null)
        {
          results.addNestedResults("HWRevision",
            new PrimitiveCompareResults(HWRevision_, null));
        }
        else if (!HWRevision_.equals(obj.HWRevision_))
        {
          log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PowerSupplyJdo - Diff = HWRevision");
          // Only the unequal-values case is logged at debug level; one-sided differences are added
          // without logging.
          results.addNestedResults("HWRevision",
            new PrimitiveCompareResults(HWRevision_, obj.HWRevision_));
        }
      }
      
  
      
      if (type_ != null || obj.type_ != null)
      {
        if (type_ == null)
        {
          results.addNestedResults("type",
            new PrimitiveCompareResults(null, obj.type_));
        }
        else if (obj.type_ == null)
        {
          results.addNestedResults("type",
            new PrimitiveCompareResults(type_, null));
        }
        else if (!type_.equals(obj.type_))
        {
          log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PowerSupplyJdo - Diff = type");
          results.addNestedResults("type",
            new PrimitiveCompareResults(type_, obj.type_));
        }
      }
      
  
      
      if (manufacturer_ != null || obj.manufacturer_ != null)
      {
        if (manufacturer_ == null)
        {
          results.addNestedResults("manufacturer",
            new PrimitiveCompareResults(null, obj.manufacturer_));
        }
        else if (obj.manufacturer_ == null)
        {
          results.addNestedResults("manufacturer",
            new PrimitiveCompareResults(manufacturer_, null));
        }
        else if (!manufacturer_.equals(obj.manufacturer_))
        {
          log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PowerSupplyJdo - Diff = manufacturer");
          results.addNestedResults("manufacturer",
            new PrimitiveCompareResults(manufacturer_, obj.manufacturer_));
        }
      }
      
  
          
            // Sensors are compared as unordered lists, pairing entries with SensorJdo.similarJdo,
            // and a null list counts the same as an empty one. A matched pair is compared in
            // depth; unmatched entries are reported as left-only or right-only.
            ArrayCompareResults arrayCmp = new ArrayCompareResults();
  
            // two lists can be unordered lists.
            Collection left  = (Collection)sensors_;
            Collection right = (Collection)obj.sensors_;
  
            // Example: with left sensors A and B, and a right sensor A2 similar to A, A is
            // compared in depth with A2, and B is reported as left-only.
            if ((left != null && left.size() != 0) || (right != null && right.size() != 0))
            {
              if (left != null)
              {
                SensorJdo jdoRight = null;
                SensorJdo jdoLeft = null;
                Iterator leftIter = left.iterator();
                for (; leftIter.hasNext(); )
                {
                  // Every element is cast to SensorJdo, so both lists must hold jdos, not plain
                  // model objects.
                  jdoLeft = (SensorJdo) leftIter.next();
                  boolean matchFound = false;
  
                  if (right != null)
                  {
                    for (Iterator rightIter = right.iterator(); rightIter.hasNext(); )
                    {
                      jdoRight = (SensorJdo) rightIter.next();
                      if (jdoLeft.similarJdo(jdoRight))
                      {
                        matchFound = true;
                        // The same refMap is passed on, so cycles through sensors end with an
                        // empty result.
                        ObjectCompareResults sensorResult = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                        if (!sensorResult.isEmpty())
                        {
                          arrayCmp.addNestedResultsMatch(sensorResult);
                        }
                        // Only the first similar right entry is used, so two left sensors similar
                        // to the same right sensor are both paired with it.
                        break;
                      }
                    }
                  }
  
                  if (!matchFound)
                  {
                    log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PowerSupplyJdo - Diff = sensors, left missing");
                    // Left-only entries are reported with a null right side.
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                  }
                }
              }
              
              if (right != null)
              {
               
                SensorJdo jdoRight = null;
                SensorJdo jdoLeft = null;
                Iterator rightIter = right.iterator();
                for (; rightIter.hasNext(); )
                {
                  jdoRight = (SensorJdo) rightIter.next();
                  boolean matchFound = false;
  
                  if (left != null)
                  {
                    // This pass only finds right entries with no similar left entry, since matched
                    // pairs were already compared above.
                    for (Iterator leftIter = left.iterator(); leftIter.hasNext(); )
                    {
                      jdoLeft = (SensorJdo) leftIter.next();
                      if (jdoRight.similarJdo(jdoLeft))
                      {
                        matchFound = true;
                        break;
                      }
                    }
                  }
                  if (!matchFound)
                  {
                    log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PowerSupplyJdo - Diff = sensors, right missing");
                    // Right-only entries are reported with a null left side.
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                  }
                }
              }
            }
  
            if (!arrayCmp.isEmpty()) {
              results.addNestedResults("sensors", arrayCmp);
            }
  
      
      if (model_ != null || obj.model_ != null)
      {
        if (model_ == null)
        {
          results.addNestedResults("model",
            new PrimitiveCompareResults(null, obj.model_));
        }
        else if (obj.model_ == null)
        {
          results.addNestedResults("model",
            new PrimitiveCompareResults(model_, null));
        }
        else if (!model_.equals(obj.model_))
        {
          log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PowerSupplyJdo - Diff = model");
          results.addNestedResults("model",
            new PrimitiveCompareResults(model_, obj.model_));
        }
      }
      
  
      
      // Names are compared as stored, after the 192-character cut and any BiDi transform.
      if (name_ != null || obj.name_ != null)
      {
        if (name_ == null)
        {
          results.addNestedResults("name",
            new PrimitiveCompareResults(null, obj.name_));
        }
        else if (obj.name_ == null)
        {
          results.addNestedResults("name",
            new PrimitiveCompareResults(name_, null));
        }
        else if (!name_.equals(obj.name_))
        {
          log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PowerSupplyJdo - Diff = name");
          results.addNestedResults("name",
            new PrimitiveCompareResults(name_, obj.name_));
        }
      }
      
  
      
      if (FWRevision_ != null || obj.FWRevision_ != null)
      {
        if (FWRevision_ == null)
        {
          results.addNestedResults("FWRevision",
            new PrimitiveCompareResults(null, obj.FWRevision_));
        }
        else if (obj.FWRevision_ == null)
        {
          results.addNestedResults("FWRevision",
            new PrimitiveCompareResults(FWRevision_, null));
        }
        else if (!FWRevision_.equals(obj.FWRevision_))
        {
          log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PowerSupplyJdo - Diff = FWRevision");
          results.addNestedResults("FWRevision",
            new PrimitiveCompareResults(FWRevision_, obj.FWRevision_));
        }
      }
      
  
      
      if (relativePosition_ != null || obj.relativePosition_ != null)
      {
        if (relativePosition_ == null)
        {
          results.addNestedResults("relativePosition",
            new PrimitiveCompareResults(null, obj.relativePosition_));
        }
        else if (obj.relativePosition_ == null)
        {
          results.addNestedResults("relativePosition",
            new PrimitiveCompareResults(relativePosition_, null));
        }
        else if (!relativePosition_.equals(obj.relativePosition_))
        {
          log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PowerSupplyJdo - Diff = relativePosition");
          results.addNestedResults("relativePosition",
            new PrimitiveCompareResults(relativePosition_, obj.relativePosition_));
        }
      }
      
  
      
      if (serialNumber_ != null || obj.serialNumber_ != null)
      {
        if (serialNumber_ == null)
        {
          results.addNestedResults("serialNumber",
            new PrimitiveCompareResults(null, obj.serialNumber_));
        }
        else if (obj.serialNumber_ == null)
        {
          results.addNestedResults("serialNumber",
            new PrimitiveCompareResults(serialNumber_, null));
        }
        else if (!serialNumber_.equals(obj.serialNumber_))
        {
          log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PowerSupplyJdo - Diff = serialNumber");
          results.addNestedResults("serialNumber",
            new PrimitiveCompareResults(serialNumber_, obj.serialNumber_));
        }
      }
      
  
      
      if (SWRevision_ != null || obj.SWRevision_ != null)
      {
        if (SWRevision_ == null)
        {
          results.addNestedResults("SWRevision",
            new PrimitiveCompareResults(null, obj.SWRevision_));
        }
        else if (obj.SWRevision_ == null)
        {
          results.addNestedResults("SWRevision",
            new PrimitiveCompareResults(SWRevision_, null));
        }
        else if (!SWRevision_.equals(obj.SWRevision_))
        {
          log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PowerSupplyJdo - Diff = SWRevision");
          results.addNestedResults("SWRevision",
            new PrimitiveCompareResults(SWRevision_, obj.SWRevision_));
        }
      }
      
  
      
      if (managedSystemName_ != null || obj.managedSystemName_ != null)
      {
        if (managedSystemName_ == null)
        {
          results.addNestedResults("managedSystemName",
            new PrimitiveCompareResults(null, obj.managedSystemName_));
        }
        else if (obj.managedSystemName_ == null)
        {
          results.addNestedResults("managedSystemName",
            new PrimitiveCompareResults(managedSystemName_, null));
        }
        else if (!managedSystemName_.equals(obj.managedSystemName_))
        {
          log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PowerSupplyJdo - Diff = managedSystemName");
          results.addNestedResults("managedSystemName",
            new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
        }
      }
      
  
      
      // createdBy is compared, so a jdo created by a user and one created by "system" show a
      // difference.
      if (createdBy_ != null || obj.createdBy_ != null)
      {
        if (createdBy_ == null)
        {
          results.addNestedResults("createdBy",
            new PrimitiveCompareResults(null, obj.createdBy_));
        }
        else if (obj.createdBy_ == null)
        {
          results.addNestedResults("createdBy",
            new PrimitiveCompareResults(createdBy_, null));
        }
        else if (!createdBy_.equals(obj.createdBy_))
        {
          log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PowerSupplyJdo - Diff = createdBy");
          results.addNestedResults("createdBy",
            new PrimitiveCompareResults(createdBy_, obj.createdBy_));
        }
      }
      
  
      
      if (bidiFormat_ != null || obj.bidiFormat_ != null)
      {
        if (bidiFormat_ == null)
        {
          results.addNestedResults("bidiFormat",
            new PrimitiveCompareResults(null, obj.bidiFormat_));
        }
        else if (obj.bidiFormat_ == null)
        {
          results.addNestedResults("bidiFormat",
            new PrimitiveCompareResults(bidiFormat_, null));
        }
        else if (!bidiFormat_.equals(obj.bidiFormat_))
        {
          log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PowerSupplyJdo - Diff = bidiFormat");
          results.addNestedResults("bidiFormat",
            new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
        }
      }
      
  
      
      if (label_ != null || obj.label_ != null)
      {
        if (label_ == null)
        {
          results.addNestedResults("label",
            new PrimitiveCompareResults(null, obj.label_));
        }
        else if (obj.label_ == null)
        {
          results.addNestedResults("label",
            new PrimitiveCompareResults(label_, null));
        }
        else if (!label_.equals(obj.label_))
        {
          log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PowerSupplyJdo - Diff = label");
          results.addNestedResults("label",
            new PrimitiveCompareResults(label_, obj.label_));
        }
      }
      
  
      
      if (bidiFlag_ != null || obj.bidiFlag_ != null)
      {
        if (bidiFlag_ == null)
        {
          results.addNestedResults("bidiFlag",
            new PrimitiveCompareResults(null, obj.bidiFlag_));
        }
        else if (obj.bidiFlag_ == null)
        {
          results.addNestedResults("bidiFlag",
            new PrimitiveCompareResults(bidiFlag_, null));
        }
        else if (!bidiFlag_.equals(obj.bidiFlag_))
        {
          log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PowerSupplyJdo - Diff = bidiFlag");
          results.addNestedResults("bidiFlag",
            new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
        }
      }
      
  
      
      if (description_ != null || obj.description_ != null)
      {
        if (description_ == null)
        {
          results.addNestedResults("description",
            new PrimitiveCompareResults(null, obj.description_));
        }
        else if (obj.description_ == null)
        {
          results.addNestedResults("description",
            new PrimitiveCompareResults(description_, null));
        }
        else if (!description_.equals(obj.description_))
        {
          log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PowerSupplyJdo - Diff = description");
          results.addNestedResults("description",
            new PrimitiveCompareResults(description_, obj.description_));
        }
      }
      
  
      
      // The guid is compared in its stored string form.
      if (guid_ != null || obj.guid_ != null)
      {
        if (guid_ == null)
        {
          results.addNestedResults("guid",
            new PrimitiveCompareResults(null, obj.guid_));
        }
        else if (obj.guid_ == null)
        {
          results.addNestedResults("guid",
            new PrimitiveCompareResults(guid_, null));
        }
        else if (!guid_.equals(obj.guid_))
        {
          log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PowerSupplyJdo - Diff = guid");
          results.addNestedResults("guid",
            new PrimitiveCompareResults(guid_, obj.guid_));
        }
      }
      
  
      
      if (adminState_ != null || obj.adminState_ != null)
      {
        if (adminState_ == null)
        {
          results.addNestedResults("adminState",
            new PrimitiveCompareResults(null, obj.adminState_));
        }
        else if (obj.adminState_ == null)
        {
          results.addNestedResults("adminState",
            new PrimitiveCompareResults(adminState_, null));
        }
        else if (!adminState_.equals(obj.adminState_))
        {
          log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PowerSupplyJdo - Diff = adminState");
          results.addNestedResults("adminState",
            new PrimitiveCompareResults(adminState_, obj.adminState_));
        }
      }
      
  
      
      // lastModifiedTime is compared, so two jdos that are alike in every other field still differ
      // if they were written at different times.
      if (lastModifiedTime_ != null || obj.lastModifiedTime_ != null)
      {
        if (lastModifiedTime_ == null)
        {
          results.addNestedResults("lastModifiedTime",
            new PrimitiveCompareResults(null, obj.lastModifiedTime_));
        }
        else if (obj.lastModifiedTime_ == null)
        {
          results.addNestedResults("lastModifiedTime",
            new PrimitiveCompareResults(lastModifiedTime_, null));
        }
        else if (!lastModifiedTime_.equals(obj.lastModifiedTime_))
        {
          log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PowerSupplyJdo - Diff = lastModifiedTime");
          results.addNestedResults("lastModifiedTime",
            new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
        }
      }
      
  
      
      if (sourceToken_ != null || obj.sourceToken_ != null)
      {
        if (sourceToken_ == null)
        {
          results.addNestedResults("sourceToken",
            new PrimitiveCompareResults(null, obj.sourceToken_));
        }
        else if (obj.sourceToken_ == null)
        {
          results.addNestedResults("sourceToken",
            new PrimitiveCompareResults(sourceToken_, null));
        }
        else if (!sourceToken_.equals(obj.sourceToken_))
        {
          log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PowerSupplyJdo - Diff = sourceToken");
          results.addNestedResults("sourceToken",
            new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
        }
      }
      
  
      
      if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null)
      {
        if (lastModifiedBy_ == null)
        {
          results.addNestedResults("lastModifiedBy",
            new PrimitiveCompareResults(null, obj.lastModifiedBy_));
        }
        else if (obj.lastModifiedBy_ == null)
        {
          results.addNestedResults("lastModifiedBy",
            new PrimitiveCompareResults(lastModifiedBy_, null));
        }
        else if (!lastModifiedBy_.equals(obj.lastModifiedBy_))
        {
          log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PowerSupplyJdo - Diff = lastModifiedBy");
          results.addNestedResults("lastModifiedBy",
            new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
        }
      }
      

    return results;
  }
 
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {

      // True if any jdo with this guid exists in a version other than 0, whatever the context
      // version is.
      String filter = "guid_ == guidParam && version_ != 0";
      String paramDecl = "java.lang.String guidParam";
      List paramList = new Vector();
      // The raw guid_ string is the parameter, matching how guids are stored.
      paramList.add(guid_);      

      // The extra true argument selects a runQuerySingle overload of BaseJdo, and the result is
      // only tested for null.
      BaseJdo jdo = runQuerySingle(filter, paramDecl, paramList, PowerSupplyJdo.class, 
                                      ctx.getPersistenceManager(), true);
  
      if (jdo ==  null)
      {
          return false;
      }
      else
      {
          return true;
      }
    }


    /**
     * Resolves a class by name for the static tables below. A ClassNotFoundException becomes
     * NoClassDefFoundError, so a missing class fails class initialization.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates a new instance managed by sm, with its key filled from oid. A jdoFlags value of 1
     * makes the jdoGet accessors consult the StateManager instead of reading the fields directly.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        PowerSupplyJdo result = new PowerSupplyJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        // Only pk_ is taken from the object id, since it is the single key field.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as above but without an object id, so pk_ stays null until the StateManager provides
     * it.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        PowerSupplyJdo result = new PowerSupplyJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Persistent list of roles, field number 26, read and written only through jdoGetroles_ and
     * jdoSetroles_.
     */
    public List roles_;
    /**
     * A field's number is its index here plus jdoInheritedFieldCount. The names are in
     * alphabetical order, and jdoFieldTypes, jdoFieldFlags and every switch case must follow the
     * same order; for example, index 23 is pk_, the key field.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "FWRevision_", "HWRevision_", "SWRevision_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "manufacturer_", "model_", "name_", "objectType_", "parentPowerSupply_", "pk_", "priority_", "relativePosition_", "roles_", "runId_", "sensors_", "serialNumber_", "sourceToken_", "type_", "version_" };
    /**
     * Parallel to jdoFieldNames. Primitive fields use the TYPE constants, so deleted_ at index 10
     * is Boolean.TYPE.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo"), class$("java.lang.String"), Integer.TYPE, class$("java.lang.Integer"), class$("java.util.List"), Long.TYPE, class$("java.util.List"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), Long.TYPE };
    /**
     * One flag byte per field, in jdoFieldNames order, passed unchanged to registerClass.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 10, 21, 10, 21, 21, 21, 21 };
    /**
     * Never assigned, so registerClass receives null for the superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Never assigned, so it is 0 and each field number equals the field's index in jdoFieldNames.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Runs once when the class loads. An extra instance, built with the no-argument
        // constructor, goes to JDOImplHelper together with the field tables.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.phys.physpkg.PowerSupplyJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new PowerSupplyJdo());
    }

    /**
     * Must equal the length of jdoFieldNames, which has 33 entries at indexes 0 to 32.
     */
    protected static int jdoGetManagedFieldCount() { return 33; }

    /**
     * Called by the StateManager to push a value into one field. The numbers map to fields as in
     * jdoFieldNames, and any number outside 0 to 32 after subtracting the inherited count throws
     * IllegalArgumentException.
     */
    public void jdoReplaceField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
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
        // The boolean, int and long fields use their typed StateManager calls. Boxed Integer and
        // Long fields, the lists and the parent go through replacingObjectField.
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
        case 22: parentPowerSupply_ = (PhysicalPackageJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 23: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 24: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 25: relativePosition_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        // The order of cases in the switch does not matter; roles_ at 26 is listed last.
        case 27: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 28: sensors_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 29: serialNumber_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 30: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 31: type_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 32: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 26: roles_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * The counterpart of jdoReplaceField: hands the current value of one field to the
     * StateManager.
     */
    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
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
        case 22: jdoStateManager.providedObjectField(this, fieldNumber, parentPowerSupply_);
        return;
        case 23: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 24: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 25: jdoStateManager.providedObjectField(this, fieldNumber, relativePosition_);
        return;
        case 27: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 28: jdoStateManager.providedObjectField(this, fieldNumber, sensors_);
        return;
        case 29: jdoStateManager.providedStringField(this, fieldNumber, serialNumber_);
        return;
        case 30: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 31: jdoStateManager.providedObjectField(this, fieldNumber, type_);
        return;
        case 32: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        case 26: jdoStateManager.providedObjectField(this, fieldNumber, roles_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one field from another instance of this class, using the same numbering.
     */
    protected void jdoCopyField(PowerSupplyJdo objPC, int fieldNumber) {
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
        case 22: parentPowerSupply_ = objPC.parentPowerSupply_;
        return;
        case 23: pk_ = objPC.pk_;
        return;
        case 24: priority_ = objPC.priority_;
        return;
        case 25: relativePosition_ = objPC.relativePosition_;
        return;
        case 27: runId_ = objPC.runId_;
        return;
        case 28: sensors_ = objPC.sensors_;
        return;
        case 29: serialNumber_ = objPC.serialNumber_;
        return;
        case 30: sourceToken_ = objPC.sourceToken_;
        return;
        case 31: type_ = objPC.type_;
        return;
        case 32: version_ = objPC.version_;
        return;
        case 26: roles_ = objPC.roles_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must share the same StateManager, or IllegalArgumentException is thrown. That
     * shared manager must not be null, or IllegalStateException is thrown.
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        PowerSupplyJdo other = (PowerSupplyJdo) obj;
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * For a jdo with no StateManager, such as one just built and not yet persistent, this method
     * and the state queries below answer null or false.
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
     * Transient, so a serialized copy comes back with no StateManager and jdoFlags 0, and its
     * accessors then read the fields directly.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    /**
     * Synchronized on this instance. An existing manager decides the replacement itself. The first
     * assignment requires JDOPermission.SET_STATE_MANAGER when a SecurityManager is installed.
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

    /**
     * Field 23 is pk_, whose value the supplier provides for the object id.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        PowerSupplyJdoKey o = (PowerSupplyJdoKey) oid;
        // With jdoInheritedFieldCount at 0, this asks for field 23 exactly.
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 23);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        PowerSupplyJdoKey o = (PowerSupplyJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        PowerSupplyJdoKey o = (PowerSupplyJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 23, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        PowerSupplyJdoKey o = (PowerSupplyJdoKey) oid;
        pk_ = o.pk_;
    }

    /**
     * Builds an object id from the key string.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new PowerSupplyJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new PowerSupplyJdoKey();
    }

    /**
     * Every jdoGet accessor follows this order. If jdoFlags is 0 or below, if there is no
     * StateManager, or if the field is already loaded, the field is read directly. Otherwise the
     * StateManager returns the value and is passed the current one.
     */
    public final static String jdoGetCDMSource_(PowerSupplyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Every jdoSet accessor writes the field directly when jdoFlags is 0 or there is no
     * StateManager. Otherwise the StateManager receives both the old and the new value.
     */
    public final static void jdoSetCDMSource_(PowerSupplyJdo objPC, String val) {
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

    public final static String jdoGetFWRevision_(PowerSupplyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.FWRevision_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.FWRevision_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.FWRevision_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.FWRevision_);
    }

    public final static void jdoSetFWRevision_(PowerSupplyJdo objPC, String val) {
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

    public final static String jdoGetHWRevision_(PowerSupplyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.HWRevision_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.HWRevision_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.HWRevision_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.HWRevision_);
    }

    public final static void jdoSetHWRevision_(PowerSupplyJdo objPC, String val) {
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

    public final static String jdoGetSWRevision_(PowerSupplyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.SWRevision_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.SWRevision_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.SWRevision_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.SWRevision_);
    }

    public final static void jdoSetSWRevision_(PowerSupplyJdo objPC, String val) {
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

    public final static Integer jdoGetadminState_(PowerSupplyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 4, objPC.adminState_);
    }

    public final static void jdoSetadminState_(PowerSupplyJdo objPC, Integer val) {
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

    public final static Integer jdoGetbidiFlag_(PowerSupplyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(PowerSupplyJdo objPC, Integer val) {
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

    public final static String jdoGetbidiFormat_(PowerSupplyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(PowerSupplyJdo objPC, String val) {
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

    public final static String jdoGetcmdbSource_(PowerSupplyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(PowerSupplyJdo objPC, String val) {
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

    public final static String jdoGetcontextIp_(PowerSupplyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(PowerSupplyJdo objPC, String val) {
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

    public final static String jdoGetcreatedBy_(PowerSupplyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(PowerSupplyJdo objPC, String val) {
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

    public final static boolean jdoGetdeleted_(PowerSupplyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 10, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(PowerSupplyJdo objPC, boolean val) {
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

    public final static String jdoGetdescription_(PowerSupplyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.description_);
    }

    public final static void jdoSetdescription_(PowerSupplyJdo objPC, String val) {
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

    public final static String jdoGetdisplayName_(PowerSupplyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(PowerSupplyJdo objPC, String val) {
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

    public final static String jdoGetguid_(PowerSupplyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.guid_);
    }

    public final static void jdoSetguid_(PowerSupplyJdo objPC, String val) {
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

    public final static String jdoGetlabel_(PowerSupplyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.label_);
    }

    public final static void jdoSetlabel_(PowerSupplyJdo objPC, String val) {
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

    public final static String jdoGetlastModifiedBy_(PowerSupplyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(PowerSupplyJdo objPC, String val) {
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

    public final static Long jdoGetlastModifiedTime_(PowerSupplyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 16, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(PowerSupplyJdo objPC, Long val) {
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

    public final static String jdoGetmanagedSystemName_(PowerSupplyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(PowerSupplyJdo objPC, String val) {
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

    public final static String jdoGetmanufacturer_(PowerSupplyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.manufacturer_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.manufacturer_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.manufacturer_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.manufacturer_);
    }

    public final static void jdoSetmanufacturer_(PowerSupplyJdo objPC, String val) {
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

    public final static String jdoGetmodel_(PowerSupplyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.model_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.model_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.model_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.model_);
    }

    public final static void jdoSetmodel_(PowerSupplyJdo objPC, String val) {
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

    public final static String jdoGetname_(PowerSupplyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.name_);
    }

    public final static void jdoSetname_(PowerSupplyJdo objPC, String val) {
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

    public final static String jdoGetobjectType_(PowerSupplyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(PowerSupplyJdo objPC, String val) {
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
     * Unlike most jdoGet accessors, this one skips the jdoFlags test, so with a StateManager
     * attached an unloaded parent is always fetched through it. jdoGetsensors_ and jdoGetroles_
     * work the same way.
     */
    public final static PhysicalPackageJdo jdoGetparentPowerSupply_(PowerSupplyJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentPowerSupply_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.parentPowerSupply_;
        return (PhysicalPackageJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 22, objPC.parentPowerSupply_);
    }

    public final static void jdoSetparentPowerSupply_(PowerSupplyJdo objPC, PhysicalPackageJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentPowerSupply_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentPowerSupply_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 22, objPC.parentPowerSupply_, val);
    }

    public final static String jdoGetpk_(PowerSupplyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 23, objPC.pk_);
    }

    public final static void jdoSetpk_(PowerSupplyJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 23, objPC.pk_, val);
    }

    public final static int jdoGetpriority_(PowerSupplyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 24, objPC.priority_);
    }

    public final static void jdoSetpriority_(PowerSupplyJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 24, objPC.priority_, val);
    }

    public final static Integer jdoGetrelativePosition_(PowerSupplyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.relativePosition_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.relativePosition_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.relativePosition_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 25, objPC.relativePosition_);
    }

    public final static void jdoSetrelativePosition_(PowerSupplyJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.relativePosition_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.relativePosition_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 25, objPC.relativePosition_, val);
    }

    public final static long jdoGetrunId_(PowerSupplyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 27)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 27, objPC.runId_);
    }

    public final static void jdoSetrunId_(PowerSupplyJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 27, objPC.runId_, val);
    }

    public final static List jdoGetsensors_(PowerSupplyJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sensors_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 28)) return objPC.sensors_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 28, objPC.sensors_);
    }

    public final static void jdoSetsensors_(PowerSupplyJdo objPC, List val) {
        if (objPC.jdoFlags == 0) {
            objPC.sensors_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sensors_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 28, objPC.sensors_, val);
    }

    public final static String jdoGetserialNumber_(PowerSupplyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.serialNumber_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.serialNumber_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 29)) return objPC.serialNumber_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 29, objPC.serialNumber_);
    }

    public final static void jdoSetserialNumber_(PowerSupplyJdo objPC, String val) {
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

    public final static String jdoGetsourceToken_(PowerSupplyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 30)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 30, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(PowerSupplyJdo objPC, String val) {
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

    public final static Integer jdoGettype_(PowerSupplyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.type_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.type_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 31)) return objPC.type_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 31, objPC.type_);
    }

    public final static void jdoSettype_(PowerSupplyJdo objPC, Integer val) {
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

    public final static long jdoGetversion_(PowerSupplyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 32)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 32, objPC.version_);
    }

    public final static void jdoSetversion_(PowerSupplyJdo objPC, long val) {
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

    /**
     * Java serialization calls this in place of the default write for this class.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always reports the instance as not detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-string argument is turned into its string form; for example, a null argument becomes
	 * the string "null".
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
        // compareJdo records the pair in refMap itself, so the put below stores the same results
        // object a second time.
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
     * Each call reads the list through jdoGetroles_, so on a managed jdo the StateManager may load
     * it first.
     */
    public Role[] getRoles() throws AttributeNotSetException {
        // A null list means unset, and the method throws AttributeNotSetException.
        if (jdoGetroles_(this) == null) { throw new AttributeNotSetException(); }
        Role[] r = new Role[jdoGetroles_(this).size()];
        Iterator iter = jdoGetroles_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i++] = (Role) iter.next();
        }
        return r;
    }
    /**
     * A null array throws NullPointerException at its length after the list has already been
     * replaced by an empty Vector.
     */
    public void setRoles(Role[] roles) {
        jdoSetroles_(this, new Vector());
        for (int i = 0; i < roles.length; i++) {
            // Each role is added to whatever list jdoGetroles_ returns after the set.
            jdoGetroles_(this).add(roles[i]);
        }
    }
    /**
     * Tested through jdoGetroles_, unlike the other has methods, which read their fields directly.
     */
    public boolean hasRoles() { return jdoGetroles_(this) != null; }

    public final static List jdoGetroles_(PowerSupplyJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.roles_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.roles_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 26, objPC.roles_);
    }

    public final static void jdoSetroles_(PowerSupplyJdo objPC, List val) {
        if (objPC.jdoFlags == 0) {
            objPC.roles_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.roles_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 26, objPC.roles_, val);
    }

}
