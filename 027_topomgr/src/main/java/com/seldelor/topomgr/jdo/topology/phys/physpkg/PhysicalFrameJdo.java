/*
 * Stores a physical frame as a JDO-persisted record and merges incoming model objects into it. A
 * persist call resolves the object's GUIDs and persists the parent package. It then finds the
 * record by GUID, first among records queued in the batch and then by query, or creates one, and
 * queues every change in a JdoUpdateMap that is written in one step at the end. Stored values are
 * replaced only when the record was deleted or the request's priority number is at most the stored
 * one; otherwise only empty fields are filled. Children are persisted alongside and linked by
 * Contains relations.
 */
package com.seldelor.topomgr.jdo.topology.phys.physpkg;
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
import com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector;
import com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.Sensor;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.phys.physconn.PhysicalConnectorJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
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
 * Serves both as a PhysicalFrame, so code reading the model can take a stored record directly, and
 * as a PersistenceCapable, whose contract the jdo-prefixed members at the end fulfil. Persistent
 * state lives in the public fields below. The model getters read those fields directly, while a
 * JDO state manager writes them through jdoReplaceField and the static jdoSet accessors.
 */
public class PhysicalFrameJdo
    extends com.ibm.cdb.topomgr.jdo.BaseJdo
    implements PhysicalFrame, PersistenceCapable
{

    /**
     * Fully qualified name of the model interface, not of this class. getClassName returns it,
     * lookup logs print it and findJdo puts it in the MissingKeyException it throws, so changing
     * it changes what callers see as the object's class.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame";



/**
 * Reports the model interface name rather than this class's own name, so callers treat a stored
 * record as the model type.
 */
public String getClassName(){ 
  return OBJECT_CLASS_NAME;
}

        /**
         * Shared by all instances and assigned in the static block just below. That block runs
         * before the JDO registration block further down, which builds an instance, because static
         * initializers run in textual order.
         */
        private static Logger log_;

    /**
     * Snapshot version of the record. The constructor copies it from the context and it forms part
     * of pk_. getJdoByGuidInternal selects only the row whose version_ equals the context's
     * version, while versionedJdoExists looks for the same GUID at any version other than 0.
     */
    public long version_;
    /**
     * Primary key and the only field copied to and from PhysicalFrameJdoKey, as field number 24.
     * constructPk builds it from the GUID and the version. copyJdo does not copy it, which is why
     * the morph path in persistJdo sets it explicitly on the replacement record.
     */
    public String pk_;
    /**
     * Soft-delete flag: delete sets it and undelete or restoreJdo clears it, while the row itself
     * stays. persistJdo treats a deleted record as always overwritable and queues its undelete.
     */
    public boolean deleted_;
    /**
     * Identifier of the request run that last touched the record. persistJdo queues an update when
     * the current run differs, and getAllWithRunId selects by it.
     */
    public long runId_;
    /**
     * Precedence number of the source that last wrote the record. Smaller numbers take precedence:
     * a request may overwrite stored values when its number is less than or equal to this one, and
     * only a strictly smaller number replaces it.
     */
    public int priority_;
    /**
     * GUID held in string form. getCmdbSource parses it on every call and, unlike the other
     * attribute getters, returns null rather than throwing when it is unset.
     */
    public String cmdbSource_;
    public String createdBy_;
    /**
     * Boxed Long. The constructor sets it to the creation time in milliseconds, and
     * getLastModifiedTime unboxes it.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    /**
     * Cached display text. getDisplayName fills it on first use from generateDisplayName and does
     * not recompute it afterwards, so a later change of name or parent leaves it as it was.
     */
    public String displayName_;

    
    
    /**
     * Each attribute from here down is null until set. Its getter throws AttributeNotSetException
     * while it is null and its has method tests for null. updateJdoByObj writes an incoming value
     * only when the field is null or overwrite is true. Integer-valued attributes are boxed so
     * that null can mean unset.
     */
    public Integer type_;
    public String manufacturer_;
    /**
     * Holds child sensor records, the SensorJdo instances that updateJdoByObj receives from
     * persistOther. The setters and add methods create a Vector. The getter copies the list into a
     * new array, so changing that array does not change the list.
     */
    public java.util.List sensors_;
    /**
     * Child connector records, PhysicalConnectorJdo instances when filled by updateJdoByObj. They
     * are handled the same way as sensors_.
     */
    public java.util.List physicalConnectors_;
    /**
     * Position among siblings. It is one of the three attributes, with parent and name, that form
     * the first matching group in sameJdo.
     */
    public Integer relativePosition_;
    public String SWRevision_;
    public String HWRevision_;
    public String model_;
    /**
     * Used in the first matching group of sameJdo, sameJdoTest and similarJdo, and as the text
     * after the colon in generateDisplayName.
     */
    public String name_;
    public String FWRevision_;
    /**
     * Child OtherPhysicalPackageJdo records, handled like sensors_.
     */
    public java.util.List otherPhysicalPackages_;
    /**
     * Reference to the parent package's record. setParent casts its argument to
     * PhysicalPackageJdo. getJdoKeys stores the parent's looked-up record under the key
     * parentPhysicalFrame, and sameJdo compares that record against this field.
     */
    public PhysicalPackageJdo parentPhysicalFrame_;
    public String serialNumber_;
    /**
     * Forms the second matching group in sameJdo, sameJdoTest and similarJdo on its own. Two
     * frames whose first group differs still match when this value is equal on both.
     */
    public String managedSystemName_;
    /**
     * contextIp_ is set from the request context by the constructor. objectType_ does not appear
     * in jdoFieldNames, so the JDO runtime neither loads nor stores it and it holds a value only
     * in memory. copyJdo copies it, but compareJdo leaves both of these fields out.
     */
    public String contextIp_;    public String objectType_;
    /**
     * Text direction format. updateJdoByObj uses it as the first choice for the format it applies
     * to the incoming object.
     */
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    /**
     * Stored from the incoming object's flag. updateJdoByObj first sets that flag to 3, so a value
     * written through that method is 3.
     */
    public Integer bidiFlag_;
    public String description_;
    /**
     * GUID in string form. getGuid parses it into a new Guid on each call, and setGuid stores
     * guid.toString().
     */
    public String guid_;
    public Integer adminState_;
    /**
     * Source token. When the incoming object has one, persistJdo also records it in stknGuidMap as
     * a key mapping to this record's GUID.
     */
    public String sourceToken_;


static 
    {
        log_ = LogFactory.getLogger(PhysicalFrameJdo.class);
    }

        /**
         * Builds a new record for the given GUID, or for a fresh one from IdGenerator when guid is
         * null. It stamps the record with the context's version, run, priority and address, and
         * with creator and modification data. persistJdo uses this constructor for new, morphed
         * and replacement records.
         */
        public PhysicalFrameJdo(Guid guid, TopologyActionContext ctx)
    {
        super();
        try
        {
            if(guid == null)
            {
                setGuid(constructGuid(com.seldelor.topomgr.util.IdGenerator.generateUniqueId()));
            } else
            {
                setGuid(guid);
            }
            // Must follow setGuid, because constructPk reads the GUID just stored and combines it
            // with the context version.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);
            // The session context may be null. Only a regular user's name is recorded; every other
            // case records the word system.
            if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");
            // Reads createdBy back, so it must come after the branch above. A new record's last
            // modifier is its creator.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        }
        catch(Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
            return;
        }
    }

    /**
     * Leaves every field at its default. jdoNewInstance and the static JDO registration use it,
     * and the state manager then supplies the field values.
     */
    public PhysicalFrameJdo()
    {
    }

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
     * Only flips the flag in memory. The record and its relations remain, and restoreJdo or
     * undelete clears the flag again.
     */
    public void delete()
    {
        deleted_ = true;
    }

    /**
     * Marks the record deleted and adds its GUID to the caller's set. The flag is set before
     * getGuid runs, so an unset or unparsable GUID makes the method throw AttributeNotSetException
     * with the flag already true and the set unchanged.
     */
    public void delete(Set removedGuidSet)
        throws AttributeNotSetException
    {
        deleted_ = true;
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }

    public void undelete()
    {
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
     * Returns null when unset, unlike the other getters. A stored string that does not parse is
     * logged with its text, and the GuidFormatException is rethrown.
     */
    public Guid getCmdbSource()
        throws GuidFormatException
    {
        if(cmdbSource_ == null)
            return null;
        try
        {
            return new Guid(cmdbSource_);
        }
        catch(GuidFormatException ex)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {
                cmdbSource_
            }));
            throw ex;
        }
    }

    /**
     * Stores the string form. A null argument throws NullPointerException from toString.
     */
    public void setCmdbSource(Guid cmdbSource)
    {
        cmdbSource_ = cmdbSource.toString();
    }

    public String getCreatedBy()
    {
        return createdBy_;
    }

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

    public void setLastModifiedTime(long lastModifiedTime)
    {
        lastModifiedTime_ = new Long(lastModifiedTime);
    }

    public void setLastModifiedBy(String lastModifiedBy)
    {
        lastModifiedBy_ = lastModifiedBy;
    }

    /**
     * Generates and caches the display name on the first call. When the record is attached to a
     * persistence manager, the new name is passed to updatePersistentObjectJdoName together with
     * that manager and the GUID. A detached record only caches it in memory.
     * AttributeNotSetException from generateDisplayName or getGuid propagates to the caller.
     */
    public String getDisplayName()
        throws AttributeNotSetException
    {
        if(!hasDisplayName())
        {
            displayName_ = generateDisplayName();
            if(((PersistenceCapable)this).jdoGetPersistenceManager() != null)
                updatePersistentObjectJdoName(((PersistenceCapable)this).jdoGetPersistenceManager(), getGuid(), displayName_);
        }
        return displayName_;
    }

    /**
     * Assigning a name here stops getDisplayName from generating one. Assigning null lets the next
     * getDisplayName call generate it again.
     */
    public void setDisplayName(String displayName)
    {
        displayName_ = displayName;
    }

    public boolean hasDisplayName()
    {
        return displayName_ != null;
    }

    /**
     * Pattern for the scalar getters below: a null field means the attribute was never set, and it
     * is reported by AttributeNotSetException rather than by a default value such as 0.
     */
    public int getType()
        throws AttributeNotSetException
    {
        if(type_ == null)
            throw new AttributeNotSetException();
        else
        return type_.intValue();
    }

    /**
     * Boxes the value, so hasType becomes true from here on.
     */
    public void setType(int type)
    {
        type_ = new Integer(type);
    }

    public boolean hasType()
    {
        return type_ != null;
    }

    public String getManufacturer()
        throws AttributeNotSetException
    {
        if(manufacturer_ == null)
            throw new AttributeNotSetException();
        else
        return manufacturer_;
    }

    public void setManufacturer(String manufacturer)
    {
        manufacturer_ = manufacturer;
    }

    public boolean hasManufacturer()
    {
        return manufacturer_ != null;
    }

    /**
     * Copies the list into a fresh array in iteration order. Each element is cast to Sensor, so a
     * list holding any other type fails with ClassCastException.
     */
    public Sensor[] getSensors()
        throws AttributeNotSetException
    {
        if(sensors_ == null)
            throw new AttributeNotSetException();
        Sensor r[] = new Sensor[sensors_.size()];
        java.util.Iterator iter = sensors_.iterator();
        for(int i = 0; iter.hasNext(); i++)
            r[i] = (Sensor)iter.next();

        return r;
    }

    /**
     * Replaces the list with a new Vector that holds the array's elements in order, null entries
     * included. A null array throws NullPointerException.
     */
    public void setSensors(Sensor sensors[])
    {
        sensors_ = new Vector();
        for(int i = 0; i < sensors.length; i++)
            sensors_.add(sensors[i]);

    }

    public boolean hasSensors()
    {
        return sensors_ != null;
    }

    /**
     * Creates the list on first use, then adds obj only when no element equals it. Returns true
     * when it was added and false for a duplicate.
     */
    public boolean addSensors(Sensor obj)
    {
        if(sensors_ == null)
            sensors_ = new Vector();
        if(!sensors_.contains(obj))
        {
            sensors_.add(obj);
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Returns true when an equal element was found and removed. On an unset list it first creates
     * an empty one, so hasSensors reports true afterwards even though nothing was removed.
     */
    public boolean removeSensors(Sensor obj)
    {
        if(sensors_ == null)
            sensors_ = new Vector();
        if(sensors_.contains(obj))
        {
            sensors_.remove(obj);
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * The connector accessors below follow the sensor rules: the getter copies out to an array,
     * the setter copies into a Vector, add and remove use equality, and even remove creates the
     * list when it is unset.
     */
    public PhysicalConnector[] getPhysicalConnectors()
        throws AttributeNotSetException
    {
        if(physicalConnectors_ == null)
            throw new AttributeNotSetException();
        PhysicalConnector r[] = new PhysicalConnector[physicalConnectors_.size()];
        java.util.Iterator iter = physicalConnectors_.iterator();
        for(int i = 0; iter.hasNext(); i++)
            r[i] = (PhysicalConnector)iter.next();

        return r;
    }

    public void setPhysicalConnectors(PhysicalConnector physicalConnectors[])
    {
        physicalConnectors_ = new Vector();
        for(int i = 0; i < physicalConnectors.length; i++)
            physicalConnectors_.add(physicalConnectors[i]);

    }

    public boolean hasPhysicalConnectors()
    {
        return physicalConnectors_ != null;
    }

    public boolean addPhysicalConnectors(PhysicalConnector obj)
    {
        if(physicalConnectors_ == null)
            physicalConnectors_ = new Vector();
        if(!physicalConnectors_.contains(obj))
        {
            physicalConnectors_.add(obj);
            return true;
        } else
        {
            return false;
        }
    }

    public boolean removePhysicalConnectors(PhysicalConnector obj)
    {
        if(physicalConnectors_ == null)
            physicalConnectors_ = new Vector();
        if(physicalConnectors_.contains(obj))
        {
            physicalConnectors_.remove(obj);
            return true;
        } else
        {
            return false;
        }
    }

    public int getRelativePosition()
        throws AttributeNotSetException
    {
        if(relativePosition_ == null)
            throw new AttributeNotSetException();
        else
        return relativePosition_.intValue();
    }

    public void setRelativePosition(int relativePosition)
    {
        relativePosition_ = new Integer(relativePosition);
    }

    public boolean hasRelativePosition()
    {
        return relativePosition_ != null;
    }

    public String getSWRevision()
        throws AttributeNotSetException
    {
        if(SWRevision_ == null)
            throw new AttributeNotSetException();
        else
        return SWRevision_;
    }

    public void setSWRevision(String SWRevision)
    {
        SWRevision_ = SWRevision;
    }

    public boolean hasSWRevision()
    {
        return SWRevision_ != null;
    }

    public String getHWRevision()
        throws AttributeNotSetException
    {
        if(HWRevision_ == null)
            throw new AttributeNotSetException();
        else
        return HWRevision_;
    }

    public void setHWRevision(String HWRevision)
    {
        HWRevision_ = HWRevision;
    }

    public boolean hasHWRevision()
    {
        return HWRevision_ != null;
    }

    public String getModel()
        throws AttributeNotSetException
    {
        if(model_ == null)
            throw new AttributeNotSetException();
        else
        return model_;
    }

    public void setModel(String model)
    {
        model_ = model;
    }

    public boolean hasModel()
    {
        return model_ != null;
    }

    public String getName()
        throws AttributeNotSetException
    {
        if(name_ == null)
            throw new AttributeNotSetException();
        else
        return name_;
    }

    public void setName(String name)
    {
        name_ = name;
    }

    public boolean hasName()
    {
        return name_ != null;
    }

    public String getFWRevision()
        throws AttributeNotSetException
    {
        if(FWRevision_ == null)
            throw new AttributeNotSetException();
        else
        return FWRevision_;
    }

    public void setFWRevision(String FWRevision)
    {
        FWRevision_ = FWRevision;
    }

    public boolean hasFWRevision()
    {
        return FWRevision_ != null;
    }

    /**
     * The other-package accessors below follow the same sensor rules.
     */
    public OtherPhysicalPackage[] getOtherPhysicalPackages()
        throws AttributeNotSetException
    {
        if(otherPhysicalPackages_ == null)
            throw new AttributeNotSetException();
        OtherPhysicalPackage r[] = new OtherPhysicalPackage[otherPhysicalPackages_.size()];
        java.util.Iterator iter = otherPhysicalPackages_.iterator();
        for(int i = 0; iter.hasNext(); i++)
            r[i] = (OtherPhysicalPackage)iter.next();

        return r;
    }

    public void setOtherPhysicalPackages(OtherPhysicalPackage otherPhysicalPackages[])
    {
        otherPhysicalPackages_ = new Vector();
        for(int i = 0; i < otherPhysicalPackages.length; i++)
            otherPhysicalPackages_.add(otherPhysicalPackages[i]);

    }

    public boolean hasOtherPhysicalPackages()
    {
        return otherPhysicalPackages_ != null;
    }

    public boolean addOtherPhysicalPackages(OtherPhysicalPackage obj)
    {
        if(otherPhysicalPackages_ == null)
            otherPhysicalPackages_ = new Vector();
        if(!otherPhysicalPackages_.contains(obj))
        {
            otherPhysicalPackages_.add(obj);
            return true;
        } else
        {
            return false;
        }
    }

    public boolean removeOtherPhysicalPackages(OtherPhysicalPackage obj)
    {
        if(otherPhysicalPackages_ == null)
            otherPhysicalPackages_ = new Vector();
        if(otherPhysicalPackages_.contains(obj))
        {
            otherPhysicalPackages_.remove(obj);
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Returns the parent record typed as the model interface. It never returns null: an unset
     * parent raises AttributeNotSetException.
     */
    public PhysicalPackage getParent()
        throws AttributeNotSetException
    {
        if(parentPhysicalFrame_ == null)
            throw new AttributeNotSetException();
        else
        return (PhysicalPackage)parentPhysicalFrame_;
    }

    /**
     * Casts to PhysicalPackageJdo, so a parent that is a model object and not a stored record
     * throws ClassCastException. Passing null clears the parent.
     */
    public void setParent(PhysicalPackage parent)
    {
        parentPhysicalFrame_ = (PhysicalPackageJdo)parent;
    }

    public boolean hasParent()
    {
        return parentPhysicalFrame_ != null;
    }

    public String getSerialNumber()
        throws AttributeNotSetException
    {
        if(serialNumber_ == null)
            throw new AttributeNotSetException();
        else
        return serialNumber_;
    }

    public void setSerialNumber(String serialNumber)
    {
        serialNumber_ = serialNumber;
    }

    public boolean hasSerialNumber()
    {
        return serialNumber_ != null;
    }

    public String getManagedSystemName()
        throws AttributeNotSetException
    {
        if(managedSystemName_ == null)
            throw new AttributeNotSetException();
        else
        return managedSystemName_;
    }

    public void setManagedSystemName(String managedSystemName)
    {
        managedSystemName_ = managedSystemName;
    }

    public boolean hasManagedSystemName()
    {
        return managedSystemName_ != null;
    }

    /**
     * Unlike cmdbSource, this getter throws when the value is unset. The constructor fills the
     * field from the request, which may itself supply null.
     */
    public String getContextIp()
        throws AttributeNotSetException
    {
        if(contextIp_ == null)
            throw new AttributeNotSetException();
        else
        return contextIp_;
    }

    public void setContextIp(String contextIp)
    {
        contextIp_ = contextIp;
    }

    public boolean hasContextIp()
    {
        return contextIp_ != null;
    }



    public String getObjectType()
        throws AttributeNotSetException
    {
        if(objectType_ == null)
            throw new AttributeNotSetException();
        else
        return objectType_;
    }

    public void setObjectType(String objectType)
    {
        objectType_ = objectType;
    }

    public boolean hasObjectType()
    {
        return objectType_ != null;
    }

    public String getBidiFormat()
        throws AttributeNotSetException
    {
        if(bidiFormat_ == null)
            throw new AttributeNotSetException();
        else
        return bidiFormat_;
    }

    public void setBidiFormat(String bidiFormat)
    {
        bidiFormat_ = bidiFormat;
    }

    public boolean hasBidiFormat()
    {
        return bidiFormat_ != null;
    }

    public String getCDMSource()
        throws AttributeNotSetException
    {
        if(CDMSource_ == null)
            throw new AttributeNotSetException();
        else
        return CDMSource_;
    }

    public void setCDMSource(String CDMSource)
    {
        CDMSource_ = CDMSource;
    }

    public boolean hasCDMSource()
    {
        return CDMSource_ != null;
    }

    public String getLabel()
        throws AttributeNotSetException
    {
        if(label_ == null)
            throw new AttributeNotSetException();
        else
        return label_;
    }

    public void setLabel(String label)
    {
        label_ = label;
    }

    public boolean hasLabel()
    {
        return label_ != null;
    }

    /**
     * Boxed like the other integers. Through updateJdoByObj the stored value is the 3 that method
     * sets on the incoming object.
     */
    public int getBidiFlag()
        throws AttributeNotSetException
    {
        if(bidiFlag_ == null)
            throw new AttributeNotSetException();
        else
        return bidiFlag_.intValue();
    }

    public void setBidiFlag(int bidiFlag)
    {
        bidiFlag_ = new Integer(bidiFlag);
    }

    public boolean hasBidiFlag()
    {
        return bidiFlag_ != null;
    }

    public String getDescription()
        throws AttributeNotSetException
    {
        if(description_ == null)
            throw new AttributeNotSetException();
        else
        return description_;
    }

    public void setDescription(String description)
    {
        description_ = description;
    }

    public boolean hasDescription()
    {
        return description_ != null;
    }

    /**
     * Parses the stored string on each call. A string that fails to parse is logged and reported
     * as AttributeNotSetException, so callers see it the same way as a missing GUID.
     */
    public Guid getGuid()
        throws AttributeNotSetException
    {
        if(guid_ == null)
            throw new AttributeNotSetException();
        try
        {
            return new Guid(guid_);
        }
        catch(GuidFormatException ex)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {
                guid_
            }));
            throw new AttributeNotSetException();
        }
    }

    /**
     * Stores guid.toString(). A null guid throws NullPointerException, and the constructor relies
     * on a non-null argument or a generated one.
     */
    public void setGuid(Guid guid)
    {
        guid_ = guid.toString();
    }

    public boolean hasGuid()
    {
        return guid_ != null;
    }

    public int getAdminState()
        throws AttributeNotSetException
    {
        if(adminState_ == null)
            throw new AttributeNotSetException();
        else
        return adminState_.intValue();
    }

    public void setAdminState(int adminState)
    {
        adminState_ = new Integer(adminState);
    }

    public boolean hasAdminState()
    {
        return adminState_ != null;
    }

    /**
     * Same null-means-unset contract. persistJdo reads it from the incoming object, not from this
     * field, when it fills stknGuidMap.
     */
    public String getSourceToken()
        throws AttributeNotSetException
    {
        if(sourceToken_ == null)
            throw new AttributeNotSetException();
        else
        return sourceToken_;
    }

    public void setSourceToken(String sourceToken)
    {
        sourceToken_ = sourceToken;
    }

    public boolean hasSourceToken()
    {
        return sourceToken_ != null;
    }

 
    /**
     * Fetches every record of this class for the context's version through the base getAll.
     * excludeSubclass is passed through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Same as getAll, further restricted to the run identifier of the context's request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx ,boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }  
  
    /**
     * Passes this class and the context version to the base gcJdo.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo.class, ctx.getVersion(), ctx);
    }


    /**
     * Builds a map from model attribute names, such as name and serialNumber, to current values.
     * Unset attributes are left out, except cmdbSource, which is always put, with null when unset.
     * deleted, version, createdBy, lastModifiedTime and lastModifiedBy are always put too.
     * Collections appear as arrays and integers boxed; runId, priority and pk are not included.
     * The capacity of 13 only sizes the map at first.
     */
    public Map getAllAttributes() {

        Map m = new HashMap(13);
        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));
        try {
            // getCmdbSource gives null for an unset source. A parse failure is logged, and the key
            // is then absent instead of mapped to null.
            m.put("cmdbSource", getCmdbSource());
        }
        catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }
        
        try {
            // Each block below guards its getter with the matching has check. Plain getters throw
            // only when their field is null, so their catch is not reached; only the guid block
            // can reach its catch.
            if (hasType()) {
                m.put("type", new Integer(getType()));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasManufacturer()) {
                m.put("manufacturer", getManufacturer());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSensors()) {
                m.put("sensors", getSensors());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasPhysicalConnectors()) {
                m.put("physicalConnectors", getPhysicalConnectors());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasRelativePosition()) {
                m.put("relativePosition", new Integer(getRelativePosition()));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSWRevision()) {
                m.put("SWRevision", getSWRevision());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasHWRevision()) {
                m.put("HWRevision", getHWRevision());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasModel()) {
                m.put("model", getModel());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasName()) {
                m.put("name", getName());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasFWRevision()) {
                m.put("FWRevision", getFWRevision());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasOtherPhysicalPackages()) {
                m.put("otherPhysicalPackages", getOtherPhysicalPackages());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasParent()) {
                m.put("parent", getParent());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSerialNumber()) {
                m.put("serialNumber", getSerialNumber());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasManagedSystemName()) {
                m.put("managedSystemName", getManagedSystemName());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasContextIp()) {
                m.put("contextIp", getContextIp());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        // createdBy and lastModifiedBy are put without a has check, so their keys are present even
        // when the value is null.
        m.put("createdBy", getCreatedBy());
        try {
            if (hasObjectType()) {
                m.put("objectType", getObjectType());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFormat()) {
                m.put("bidiFormat", getBidiFormat());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCDMSource()) {
                m.put("CDMSource", getCDMSource());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLabel()) {
                m.put("label", getLabel());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFlag()) {
                m.put("bidiFlag", new Integer(getBidiFlag()));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDescription()) {
                m.put("description", getDescription());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // hasGuid only checks for a non-null string, so a string that does not parse makes getGuid
        // throw AttributeNotSetException here. The exception is logged and the guid key is left
        // out.
        try {
            if (hasGuid()) {
                m.put("guid", getGuid());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAdminState()) {
                m.put("adminState", new Integer(getAdminState()));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("lastModifiedTime", new Long(getLastModifiedTime()));
        try {
            if (hasSourceToken()) {
                m.put("sourceToken", getSourceToken());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // The has check keeps building this map from triggering generateDisplayName and its
            // store update. A display name that was never generated is simply left out.
            if (hasDisplayName()) {
                m.put("displayName", getDisplayName());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("lastModifiedBy", getLastModifiedBy());

        return m;
    }

    /**
     * Joins the parent's generated display name and this frame's name with a colon, then passes
     * the result to purifyString with 192, the argument every string attribute uses. For a parent
     * yielding rack7 and a name slotA, the text is rack7:slotA. getParent throws rather than
     * returning null, so a frame without a parent, or without a name, raises
     * AttributeNotSetException instead of producing text.
     */
    public String generateDisplayName()
        throws AttributeNotSetException
    {
        String name = "";
        String part = "";
        if(getParent() != null)
        {
            // The parent is cast to BaseJdo to reach generateDisplayName, so the call recurses
            // into the parent's own implementation.
            part = "" + ((com.ibm.cdb.topomgr.jdo.BaseJdo)getParent()).generateDisplayName();
            name = name + part;
        }
        part = "" + getName();
        name = name + ":" + part;
        return purifyString(name, 192);
    }

    /**
     * Convenience form that persists obj with a fresh source-token map and discards that map.
     * persistJdo2 returns the map instead.
     */
    public static PhysicalFrameJdo persistJdo(PhysicalFrame obj, TopologyActionContext ctx)
        throws GuidExistsException, AccessException, MissingKeyException
    {    
          return persistJdo(obj, new HashMap(), ctx);
    }
 
     /**
      * Top-level persist for one frame and everything reached from it. It computes the GUID list
      * for obj with the naming utility, then runs the recursive persistJdo, which only queues
      * changes, and then writes the whole queue with updatePersistentStore. With GUID aliasing
      * enabled in Props, correlateGuids runs on the list before the persist and updateGuids runs
      * after the write.
      */
     public static PhysicalFrameJdo persistJdo(PhysicalFrame obj, Map stknGuidMap, TopologyActionContext ctx)
        throws GuidExistsException, AccessException, MissingKeyException
    {
  
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // A failure here is logged and not rethrown, so persisting continues with guidMap
            // still null.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            if (Props.getTopomgrGuidAliasing()) {
                // Runs before any lookup below reads the list.
                correlateGuids(guidMap);
            }
        }
        catch (Throwable ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
    	// One update map collects every change of this call, including those for the parent and
    	// the children, so the single updatePersistentStore call below writes them all.
    	JdoUpdateMap updateMap = new JdoUpdateMap();
        PhysicalFrameJdo jdo= persistJdo(obj, guidMap, ctx, new HashSet(), updateMap,stknGuidMap);
        // Must follow the recursive persist: nothing reaches the store before this call, so the
        // queue has to be complete first.
        updatePersistentStore(updateMap, ctx);
        log_.debug("Updating GUIDs");
         if (Props.getTopomgrGuidAliasing()) {
         // Runs after the store write, with the same list that correlateGuids received.
         updateGuids(guidMap);
         }
         log_.debug("Updating GUIDs - done");
          
        return jdo;
    } 


     /**
      * Recursive persist that only queues changes in updateMap. It persists the parent, finds or
      * creates the matching record, records its GUID in stknGuidMap under the source token, then
      * applies obj's attributes through updateJdoByObj. processedObjs holds the model objects
      * already applied in this batch. guidMap is the GUID list computed by the top-level call and
      * handed down to this one.
      */
     public static PhysicalFrameJdo persistJdo(PhysicalFrame obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws GuidExistsException, AccessException, MissingKeyException
    {
        try {
        // The parent goes first so that its record is available when updateJdoByObj looks it up to
        // link this frame under it.
        if (obj.hasParent()) {
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap,stknGuidMap);
        }}
        catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // Looks first among records already in updateMap, matched by the top GUID, then queries
        // the store by the master GUID. Null means no record exists yet.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if(existingJdo == null)
        {            
        
            // A new record takes the top GUID from the list. A missing GUID is logged and ends the
            // persist with MissingKeyException before anything is queued for this frame.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if(masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {
                    obj
                }));
                throw new MissingKeyException();
            }
            // The constructor stamps version, run, priority, address and creator from ctx.
            PhysicalFrameJdo jdo = new PhysicalFrameJdo(masterGuid, ctx);
             try
            {
              // Registers the new GUID in stknGuidMap. With a source token, the token maps to this
              // GUID, for example t1 to the new GUID. Without one, the GUID joins the set kept
              // under the empty-string key, which is created on first use. A later object with the
              // same token replaces the earlier mapping, as Map.put does.
              if (obj.hasSourceToken())
               stknGuidMap.put(obj.getSourceToken(),masterGuid);
                else
                       {
                       Set guidSet;
                       if (stknGuidMap.containsKey(""))
                         {
                        guidSet = (Set)stknGuidMap.get("");
                        guidSet.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("",guidSet);
                        }
                        else
                          {
                          guidSet= new HashSet();
                          guidSet.add(masterGuid);
                          stknGuidMap.put("",guidSet);     
                          }
                       }
             }
             catch(AttributeNotSetException ex)
              {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
             }
            // Queued before updateJdoByObj so the record is part of updateMap.getJdos(). The final
            // findJdo below, and later lookups in the same batch, then find it there by GUID.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            // A brand-new record takes every incoming value, hence overwrite true.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        }
        else
        {
              // Registers the existing record in updateMap even when nothing changes, so the scan
              // in findJdo at the end of this method, and later lookups in the batch, find it
              // there.
              updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
              try
              {
              // Same source-token bookkeeping as for a new record, using the stored record's GUID.
              if (obj.hasSourceToken())
              stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
                else
                       {
                       Set guidSet;
                       if (stknGuidMap.containsKey(""))
                            {
                           guidSet = (Set)stknGuidMap.get("");
                           guidSet.add(existingJdo.getGuid());
                           stknGuidMap.remove("");
                           stknGuidMap.put("",guidSet);
                           }
                         else{
                            guidSet= new HashSet();
                            guidSet.add(existingJdo.getGuid());
                            stknGuidMap.put("",guidSet);
                                     }
                       }
               }
              catch(AttributeNotSetException ex)
              {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
              }
              // Overwrite when the record was deleted, or when the request's priority number is
              // less than or equal to the stored one. For a stored priority of 5, a request with 3
              // or 5 overwrites, while one with 7 only fills attributes the record lacks.
              boolean overwrite = existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority();
              // A deleted record is revived by queuing deleted=false, not by creating a new
              // record.
              if(existingJdo.getDeleted())
                   updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            // Only a strictly smaller number is stored. With stored 5, a request of 3 queues
            // priority 3, while a request of 5 leaves it unchanged.
            if(ctx.getRequestContext().getPriority() < existingJdo.getPriority())
                {
                   updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
                }
          // Same class: the values are applied in place, and the run identifier is refreshed when
          // it differs.
          if(existingJdo instanceof PhysicalFrameJdo)
            {
             ((PhysicalFrameJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                 // An equal run queues nothing.
                 if(existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                     updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
             }
            else
             if(existingJdo.getClass().isAssignableFrom(com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo.class))               
                { 
                 log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());          
                 PhysicalFrameJdo jdo;
                 try
                 {
                  jdo = new PhysicalFrameJdo(existingJdo.getGuid(), ctx);
                   // The constructor built a pk from the current context version. The stored pk is
                   // put back because copyJdo does not copy it.
                   jdo.setPk(existingJdo.getPk()); 
                 }
                 catch(AttributeNotSetException ex)
                 {
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                   // Without a GUID no replacement can be keyed, so the persist stops with
                   // MissingKeyException.
                   throw new MissingKeyException();
                 } 
                    // Invoked on the stored record, so its own class decides which fields reach
                    // the replacement.
                    existingJdo.copyJdo(jdo, updateMap);
                    morphJdo(existingJdo, jdo, updateMap);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);                                  
                }              
                else
                {
                  log_.debug("Want class PhysicalFrameJdo, got " + existingJdo.getClass().getName());             
                   updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
                   PhysicalFrameJdo jdo;
                   try
                   {
                   jdo = new PhysicalFrameJdo(existingJdo.getGuid(), ctx);
                   jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                   }
                   catch(AttributeNotSetException ex)
                    {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);      
                    }
                 }
        }
        // Repeats the GUID lookup, which now finds the record among the queued ones.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        PhysicalFrameJdo objToReturn = (foundJdo instanceof PhysicalFrameJdo) ? (PhysicalFrameJdo)foundJdo : null;
        // When the lookup yields a record that is not a PhysicalFrameJdo, findJdoTest runs only
        // for the mismatch errors it logs. Its result is dropped, an error is logged and null is
        // returned.
        if(objToReturn == null || !(objToReturn instanceof PhysicalFrameJdo))
        {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {
                "PhysicalFrameJdo"
            }));
        }
        return objToReturn;
    }

          /**
           * Persists obj like persistJdo but returns the source-token map instead of the record.
           * Each token maps to a GUID. The empty-string key, when present, holds the set of GUIDs
           * of records persisted without a token, from this frame and from whatever the recursive
           * calls add.
           */
          public static Map persistJdo2(PhysicalFrame obj, TopologyActionContext ctx)
        throws GuidExistsException, AccessException, MissingKeyException
    {
          // A fresh map for each call, so the returned map holds only this call's entries.
          Map stknGuidMap= new HashMap();
          persistJdo(obj,stknGuidMap,ctx);
          return stknGuidMap;

    }




    /**
     * Returns null when obj has no GUID; otherwise getJdoByGuid(Guid, ctx) resolves it through the
     * alias table. A GUID that cannot be read is logged and also gives null.
     */
    public static BaseJdo getJdoByGuid(PhysicalFrame obj, TopologyActionContext ctx)
    {
        try
        {
            if(!obj.hasGuid() || obj.getGuid() == null)
            {
                return null;
            } else
            {
            return getJdoByGuid(obj.getGuid(),ctx);
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Store-only lookup for obj. It computes obj's GUID list, takes the master GUID and queries by
     * it, without looking in updateMap. A failed computation gives null. With no master GUID it
     * throws MissingKeyException only when there is no top GUID either; an object with a top GUID
     * but no master GUID gives null.
     */
    public static BaseJdo getJdo(PhysicalFrame obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        }

        catch(Throwable ex)
        {

            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
           return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if(masterGuid == null)
        {

            if (getTopGuid(guidMap, obj) == null) throw new MissingKeyException();


                      return null;
        }
        try  {
              
               return getJdoByGuidInternal(masterGuid,ctx);
        }
        catch(Throwable ex)
        {

            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
           return null;
        }
             

    }

    /**
     * Resolves guid to its master through GuidAliasing.findMaster and queries by that master. An
     * unknown alias, or any exception, gives null.
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
    {

        try{
               Guid master = com.ibm.cdb.topomgr.util.GuidAliasing.findMaster(guid);          
               if (master == null ) {             
                   log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo not found : " + guid);
                   return null;                
                }
               return getJdoByGuidInternal(master,ctx);
       }
       catch (Exception ex)
       {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
           return null;
       }
}
         
    /**
     * Queries this class for one row whose guid_ equals the GUID and whose version_ equals the
     * context version. The GUID is bound as the JDOQL parameter param1, while the version number
     * is written into the filter text; for version 0 the filter reads guid_ == param1 && version_
     * == 0. A missing row or any exception gives null.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
        try {
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo.class, ctx.getPersistenceManager());
            
            if (result != null) {                
                log_.debug( OBJECT_CLASS_NAME + " found : " + guid);
                return result;
            } else {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo not found - " + filter);
                return null;
            }
            }
            catch (Exception ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
                return null;
            }
}

    /**
     * Batch-aware lookup used while persisting. It takes obj's top GUID from guidMap, throwing
     * MissingKeyException when there is none, and returns the first record in updateMap whose GUID
     * equals it. Only when no such record is queued does it query the store by the master GUID,
     * returning null when that is missing too.
     */
    public static BaseJdo findJdo(PhysicalFrame obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Guid guid = getTopGuid(guidMap, obj);
        if(guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {
                obj
            }));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // Queued records are checked before the store, so a record created earlier in this batch
        // and not yet written is still found. A record whose GUID cannot be read is logged and
        // skipped.
        Set updatedJdos = updateMap.getJdos();
        for(Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
                	
            BaseJdo j = (BaseJdo)iter.next();

            try
            {
                  if (j.getGuid().equals(guid)) {                  
                  log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);                  
                   return j;
                  }
            }
            catch (AttributeNotSetException ex)
            {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

        }

        // The store is searched by the master GUID, which comes from a different call than the top
        // GUID used for the scan above.
        Guid masterGuid = getMasterGuid(guidMap, obj);
                if(masterGuid == null) {
                    	return null;
            	}
            	return getJdoByGuidInternal(masterGuid,ctx);

    }


    /**
     * Attribute-based lookup. It delegates to findSpecificJdo and replaces a MissingKeyException
     * with a new one that carries this class's model name. Any other outcome is passed on, with
     * null for no match.
     */
    public static BaseJdo findJdo(PhysicalFrame obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
       boolean missingKey = false;
        try
        {
            BaseJdo jdo=findSpecificJdo(obj, ctx, updateMap);
              if (jdo != null)
                  return jdo;              
       } catch (MissingKeyException mkex){
	  missingKey = true;
      }
      if ( missingKey) {
	  throw new MissingKeyException(OBJECT_CLASS_NAME);
      } else {
	  return null;
      }
    }



   /**
    * Matches obj by its key attributes rather than by its GUID. getJdoKeys collects them, each
    * PhysicalFrameJdo already in updateMap is tested with sameJdo, and the first match wins.
    * Otherwise getJdo searches the store by master GUID.
    */
   public static BaseJdo findSpecificJdo(PhysicalFrame obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Map objKeys = null;
        Set updatedJdos = updateMap.getJdos();
        try
        {
               // Computed inside the try so the finally block can clear the key map even when
               // sameJdo throws.
               objKeys = getJdoKeys(obj, ctx, updateMap);
              for(Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
              {
                BaseJdo j = (BaseJdo)iter.next();
                if((j instanceof PhysicalFrameJdo) && ((PhysicalFrameJdo)j).sameJdo(obj, objKeys, ctx, updateMap))               		
                   return j;
              }
        }
        finally
        {
            if(objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
          // The GUID-based store search runs only when no queued record matches by attributes.
          BaseJdo jdo = getJdo(obj, ctx, updateMap);
	        if (jdo != null)
	           return jdo;
	   return null;
    }


   /**
    * Same search as findJdo, but the test applied to each queued record logs every attribute that
    * differs.
    */
   public static BaseJdo findJdoTest(PhysicalFrame obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
        throws MissingKeyException
    {
           BaseJdo jdo=findSpecificJdoTest(obj, ctx, updateMap);
              if (jdo != null)
                  return jdo;
              return null;
       }


   /**
    * Scans updateMap with sameJdoTest, which logs each mismatch, then falls back to the store
    * search in getJdo.
    */
   public static BaseJdo findSpecificJdoTest(PhysicalFrame obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
   {
       Set updatedJdos = updateMap.getJdos();
              for(Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
              {
                BaseJdo j = (BaseJdo)iter.next();
                if(((j instanceof PhysicalFrame) &&  ((PhysicalFrameJdo)j).sameJdoTest(obj, ctx, updateMap)) ) 

                   return j;
              }
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
	        if (jdo != null)
	           return jdo;
	        return null;
    }





    /**
     * Decides whether this record is the one described by objKeys, as built by getJdoKeys. It
     * matches when parent, name and relativePosition are all present in the keys and equal to this
     * record's values. Failing that, it matches when managedSystemName is present and equal. A key
     * missing from objKeys counts as a mismatch for its group. obj and ctx are not consulted; each
     * stored value is read through findLatestValue with updateMap.
     */
    public boolean sameJdo(PhysicalFrame obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
         boolean notSame = false;
      if(!notSame)
        {        
            if(objKeys.get("parentPhysicalFrame") != null)
            {
                BaseJdo objVal = (BaseJdo)objKeys.get("parentPhysicalFrame");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentPhysicalFrame_, updateMap);
                if(!jdoCompare(objVal, jdoVal))
                    notSame = true;
            } else
            {
                notSame = true;
            }
        }
	     if(!notSame)
	        {        
	            if(objKeys.get("name") != null)
	            {
	                String objVal = (String)objKeys.get("name");
                        String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
	                if(!stringCompare(objVal, jdoVal))
	                    notSame = true;
	            } else
	            {
	                notSame = true;
	            }
	        }
	     if(!notSame)
	        {        
	            if(objKeys.get("relativePosition") != null)
	            {
                  Integer objVal = (Integer)objKeys.get("relativePosition");
                  Integer jdoVal = (Integer)findLatestValue(this, "relativePosition", relativePosition_, updateMap);
                  // A stored null position never matches; equal Integer values do.
                  if(jdoVal == null || !jdoVal.equals(objVal))
                        	notSame = true;
                      } else
	            {
	                notSame = true;
	            }
	        }
	     // The first group matched. Otherwise notSame is reset so the managedSystemName test
	     // starts afresh. Example: keys with parent P, name slot1 and position 2 fail here against
	     // a record at position 3, yet still match when both carry managedSystemName hostA.
	     if(!notSame)
	        {
	         return true;}
	       notSame=false;
	     if(!notSame)
	        {        
	            if(objKeys.get("managedSystemName") != null)
	            {
	                String objVal = (String)objKeys.get("managedSystemName");
	                String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
	                if(!stringCompare(objVal, jdoVal))
	                    notSame = true;
	            } else
	            {
	                notSame = true;
	            }
	        }
	     if(!notSame)
	        {
	         return true;}

      return false; 
            
                }


/**
 * Tests the same two groups as sameJdo, but reads them straight from obj and logs each mismatch as
 * an error with a fresh Exception for its stack trace. An attribute obj lacks is skipped rather
 * than failing, so a frame with no parent, name or position passes the first group outright. An
 * attribute that cannot be read counts as a mismatch. The parent lookup's MissingKeyException
 * propagates.
 */
public boolean sameJdoTest(PhysicalFrame obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
throws MissingKeyException
    { 

        boolean notSame = false;
        if(!notSame)
         {                        
            try
            {
                 if(obj.hasParent())
                 {
                  BaseJdo objVal = PhysicalPackageJdo.findJdo(obj.getParent(), ctx, updateMap);
                  BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentPhysicalFrame_, updateMap);
                  if(!jdoCompare(objVal, jdoVal))
                     {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                      "com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame", jdoVal, objVal
                  }), new Exception());
                   }
                 }
            }
            catch(AttributeNotSetException ex)
             {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                  "com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame", "parent"
                                                                   }), new Exception());
               notSame = true;}
         }

                 
            
         try
           {                        
            if(!notSame && obj.hasName())
             {

               // obj's name is purified first, so it is compared in the same form as the stored
               // value.
               String objVal = purifyString(obj.getName(),192);
               String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
                if(!stringCompare(objVal, jdoVal))
                  {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                  "com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame",jdoVal , objVal
                         }), new Exception());
                   }
               }
                 
            }
         catch(AttributeNotSetException ex)
             {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame", "name"   
                                                                   }), new Exception());
               notSame = true;}

 
               
         try
           {                        
         if(!notSame && obj.hasRelativePosition())
             {
             int objVal = obj.getRelativePosition();
             Integer jdoVal = (Integer)findLatestValue(this, "relativePosition", relativePosition_, updateMap);
             if(jdoVal == null || jdoVal.intValue() != objVal)
                 {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                      "com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame", jdoVal, Integer.valueOf(objVal)
                         }), new Exception());
                   }
              }
            }
          catch(AttributeNotSetException ex)
             {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame", "relativePosition"
                                                                   }), new Exception());
               notSame = true;}


               // The first group matched. Otherwise the flag is reset and managedSystemName is
               // tested alone; that test also passes when obj has no managedSystemName.
               if(!notSame)
                return true;
               else
             notSame = false;


         try
                  {                        
                   if(!notSame && obj.hasManagedSystemName())
                  {
                  String objVal = purifyString(obj.getManagedSystemName(),192);
                  String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
                  if(!stringCompare(objVal, jdoVal))
                     {
                   notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                    "com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame", jdoVal, objVal
                                                   }), new Exception());
                   }
                        
                   }
                 }
              catch(AttributeNotSetException ex)
                 {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                     "com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame", "managedSystemName" 
                                                                  }), new Exception());
                  notSame = true;}
     if(!notSame)
                return true;
               else
             return false;





    }

 
          /**
           * Collects obj's key attributes for sameJdo: the parent's record under
           * parentPhysicalFrame, plus name, relativePosition and managedSystemName. Strings go
           * through purifyString with 192, as updateJdoByObj does before storing, so they compare
           * against the stored text. Absent attributes are left out. A failed parent lookup is
           * logged and leaves that key out, which makes the first group of sameJdo fail.
           */
          public static Map getJdoKeys(PhysicalFrame obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);
        try
        {
            if(obj.hasParent())
                keys.put("parentPhysicalFrame", PhysicalPackageJdo.findJdo(obj.getParent(), ctx, updateMap));
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                "com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame", "parent"
            }), new Exception());
        }
        catch(MissingKeyException mkex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try
        {
            if(obj.hasName())
                keys.put("name", purifyString(obj.getName(),192));
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                "com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame", "name"
            }), new Exception());
        }
        try
        {
            if(obj.hasRelativePosition())
                keys.put("relativePosition", new Integer(obj.getRelativePosition()));
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                "com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame", "relativePosition"
            }), new Exception());
        }
        try
        {
            if(obj.hasManagedSystemName())
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(),192));
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                "com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame", "managedSystemName"
            }), new Exception());
        }
        return keys;
    }

       /**
        * Loose equality used to pair list members in compareJdo. Two frames are similar when name
        * and relativePosition are set on both sides and equal, or else when managedSystemName is
        * set on both and equal. The parent is not compared, and a null argument gives false. For
        * example, name slot1 at position 2 on both sides is similar whatever the system names are.
        */
       public  boolean similarJdo(PhysicalFrameJdo obj ){
              if ( obj == null ) {
                  return false;
              }

                 boolean notSimilar = false;
               if(!notSimilar)
                   {

                    if(name_ != null && obj.name_ != null )
                    {
                    if(!name_.equals(obj.name_))
                        notSimilar = true;
                    } else
                    {
                      notSimilar = true;}
                   }
               if(!notSimilar)
                    {
                    if(relativePosition_ != null && obj.relativePosition_ != null )
                        {
                    if(!relativePosition_.equals(obj.relativePosition_))
                          notSimilar = true;
                           } else
                           {
                            notSimilar = true;}
                      }
               if(!notSimilar)
                return true;
            notSimilar = false;

               if(!notSimilar)
                              {
                   if(managedSystemName_ != null && obj.managedSystemName_ != null )
                        {
                         if(!managedSystemName_.equals(obj.managedSystemName_))
                                  notSimilar = true;
                                 } else
                               notSimilar = true;}
               if(!notSimilar)
                return true;
                 return false;
           }





       /**
        * Applies obj's attributes to this record by queuing updates in updateMap. When updateNow
        * is true it also writes the fields at once; every call in this class passes false. A field
        * is written only when obj has the attribute and the field is null or overwrite is true.
        * Strings go through purifyString, or purifyBlob for description, then a BiDi
        * transformation when the request's flag is not 3.
        */
       public void updateJdoByObj(PhysicalFrame obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, 
             boolean overwrite) throws MissingKeyException 
    {
        // Each model object is applied once per batch. This check ends the recursion when children
        // lead back to an object already being applied.
        if  (processedObjs.contains(obj)) {
	    return;
        }

       try  {
            // The format applied is the record's own when it has one, otherwise the request's,
            // otherwise the fixed default below.
            String bidiFormat = null;
            	if (hasBidiFormat()) {
         	  bidiFormat = getBidiFormat();
                } else { 
                  bidiFormat = ctx.getRequestContext().getBidiFormat();
                }
                if (bidiFormat == null) {
                  bidiFormat = "ILYNN";
              } 
            // Read from the request before obj's flag is overwritten. This value, not obj's flag,
            // decides whether values are transformed.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            // These two calls change the caller's model object. obj now reports flag 3 and the
            // chosen format, so the bidiFlag and bidiFormat updates further down store those
            // values rather than what the caller passed.
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);
         try
        {
            if(obj.hasParent())
            {
               // Resolved with the batch-aware lookup, so a parent persisted earlier in this call
               // is found among the queued records.
               PhysicalPackageJdo parentJdo = (PhysicalPackageJdo)PhysicalPackageJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
                if(parentJdo != null)
                {
                    // The parent link update is queued whenever the parent record is found, even
                    // when overwrite is false and a parent is already set.
                    updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
                    // This frame is added to the parent's frames list, as a Contains relation,
                    // only when the record has no parent yet or the request overwrites.
                    if( parentPhysicalFrame_ == null || overwrite) 
                    {                        
                        if(updateNow)
                            {
                                log_.debug("Updating Now parentPhysicalFrame");
                                parentPhysicalFrame_ = parentJdo;
                            }
                        updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "physicalFrames", this, Contains.class, false));
                        // Reads the parent's current frames list and registers each frame in it
                        // with a no-op update, so all of them are part of updateMap. An unset list
                        // is skipped.
                        List xl = (List)parentJdo.physicalFrames_;
                        if(xl != null)
                        {
                            for(Iterator xlIter = xl.iterator(); xlIter.hasNext();)
                            {
                                BaseJdo xlJdo = (BaseJdo)xlIter.next();
                                updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
                            }

                        }
                    }
                }
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            // Name is one of the keys sameJdo compares, so it is stored after the same
            // purifyString call that getJdoKeys uses.
            if(obj.hasName() && (name_ == null || overwrite))
            {
	                String strVal = purifyString(obj.getName(),192);
	                // Example: with request flag 3 the purified name is stored unchanged. With any
	                // other flag it is transformed using obj's format, which the step above has
	                // just set.
	                if (obj.hasBidiFormat() && (bidiFlag != 3)) {
	                   log_.debug("BiDi Transf of" + "name");
	                   strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
	                }
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
                if(updateNow)
                    name_ = strVal;
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try 
        {
            // The position is read from obj twice, once for the queued update and once for the
            // immediate write.
            if (obj.hasRelativePosition() && (relativePosition_ == null || overwrite)) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "relativePosition", new Integer(obj.getRelativePosition())));
                if (updateNow) {
                    relativePosition_ = new Integer(obj.getRelativePosition());
                }
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if(obj.hasManagedSystemName() && (managedSystemName_ == null || overwrite))
            {
	                String strVal = purifyString(obj.getManagedSystemName(),192);
	                if (obj.hasBidiFormat() && (bidiFlag != 3)) {
	                   log_.debug("BiDi Transf of" + "managedSystemName");
	                   strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
	                }
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                if(updateNow)
                    managedSystemName_ = strVal;
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // The object is marked processed only after its key attributes are queued and before any
        // child is persisted, so a child that leads back here returns at the check at the top.
        processedObjs.add(obj);
        try
        {
            if(obj.hasType() && (type_ == null || overwrite))
            {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "type", new Integer(obj.getType())));
                if(updateNow)
                    type_ = new Integer(obj.getType());
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if(obj.hasManufacturer() && (manufacturer_ == null || overwrite))
            {
	                String strVal = purifyString(obj.getManufacturer(),192);
	                if (obj.hasBidiFormat() && (bidiFlag != 3)) {
	                   log_.debug("BiDi Transf of" + "manufacturer");
	                   strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
	                }
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "manufacturer", strVal));
                if(updateNow)
                    manufacturer_ = strVal;
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            // Every sensor is persisted through persistOther even when overwrite is false; only
            // replacing this record's list depends on overwrite. Null entries are warned about and
            // skipped. With three entries of which one is null, two sensors are persisted and the
            // queued update carries those two.
            if(obj.hasSensors())
            {
                Sensor array[] = obj.getSensors();
                java.util.List newSet = new Vector();
                if(array != null)
                {
                    for(int i = 0; i < array.length; i++)
                        if(array[i] == null)
                            log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {
                                "com.seldelor.platform.model.topology.phys.physpkg.Sensor"
                            }));
                        else
                        {
                            BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap );
                            // persistOther's result is cast to SensorJdo. Any other record type
                            // fails with ClassCastException, which the outer catch turns into
                            // MissingKeyException.
                            newSet.add((SensorJdo)bj);
                        }

                }
                // The queued update carries the complete new member array, and with updateNow the
                // list is replaced by the new one.
                if(sensors_ == null || overwrite)
                {

                    updateMap.add(this, new JdoArrayUpdate(this, "sensors", ((java.lang.Object []) (newSet.toArray(new Sensor[0]))), false, Contains.class, false));
                    if(updateNow)
                    {
                        log_.debug("Updating Now sensors");
                        sensors_ = newSet;
                    }
                }
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            // Connectors follow the sensor rules: they are persisted regardless of overwrite, null
            // entries are skipped, and the array update is queued only when the list is unset or
            // the request overwrites.
            if(obj.hasPhysicalConnectors())
            {
                PhysicalConnector array[] = obj.getPhysicalConnectors();
                java.util.List newSet = new Vector();
                if(array != null)
                {
                    for(int i = 0; i < array.length; i++)
                        if(array[i] == null)
                            log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {
                                "com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector"
                            }));
                        else
                        {
                            BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap );
                            newSet.add((com.seldelor.topomgr.jdo.topology.phys.physconn.PhysicalConnectorJdo)bj);
                        }

                }
                if(physicalConnectors_ == null || overwrite)
                {
                    updateMap.add(this, new JdoArrayUpdate(this, "physicalConnectors", ((java.lang.Object []) (newSet.toArray(new PhysicalConnector[0]))), false, Contains.class, false));
                    if(updateNow)
                    {
                        log_.debug("Updating Now physicalConnectors");
                        physicalConnectors_ = newSet;
                    }
                }
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if(obj.hasSWRevision() && (SWRevision_ == null || overwrite))
            {
	                String strVal = purifyString(obj.getSWRevision(),192);
	                if (obj.hasBidiFormat() && (bidiFlag != 3)) {
	                   log_.debug("BiDi Transf of" + "SWRevision");
	                   strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
	                }
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "SWRevision", strVal));
                if(updateNow)
                    SWRevision_ = strVal;
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if(obj.hasHWRevision() && (HWRevision_ == null || overwrite))
            {
	                String strVal = purifyString(obj.getHWRevision(),192);
	                if (obj.hasBidiFormat() && (bidiFlag != 3)) {
	                   log_.debug("BiDi Transf of" + "HWRevision");
	                   strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
	                }
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "HWRevision", strVal));
                if(updateNow)
                    HWRevision_ = strVal;
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if(obj.hasModel() && (model_ == null || overwrite))
            {
	                String strVal = purifyString(obj.getModel(),192);
	                if (obj.hasBidiFormat() && (bidiFlag != 3)) {
	                   log_.debug("BiDi Transf of" + "model");
	                   strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
	                }
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "model", strVal));
                if(updateNow)
                    model_ = strVal;
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if(obj.hasFWRevision() && (FWRevision_ == null || overwrite))
            {
	                String strVal = purifyString(obj.getFWRevision(),192);
	                if (obj.hasBidiFormat() && (bidiFlag != 3)) {
	                   log_.debug("BiDi Transf of" + "FWRevision");
	                   strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
	                }
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "FWRevision", strVal));
                if(updateNow)
                    FWRevision_ = strVal;
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            // Other packages follow the same rules as sensors and connectors.
            if(obj.hasOtherPhysicalPackages())
            {
                OtherPhysicalPackage array[] = obj.getOtherPhysicalPackages();
                java.util.List newSet = new Vector();
                if(array != null)
                {
                    for(int i = 0; i < array.length; i++)
                        if(array[i] == null)
                            log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {
                                "com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage"
                            }));
                        else
                        {
                            BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap );
                            newSet.add((OtherPhysicalPackageJdo)bj);
                        }

                }
                if(otherPhysicalPackages_ == null || overwrite)
                {
                    updateMap.add(this, new JdoArrayUpdate(this, "otherPhysicalPackages", ((java.lang.Object []) (newSet.toArray(new OtherPhysicalPackage[0]))), false, Contains.class, false));
                    if(updateNow)
                    {
                        log_.debug("Updating Now otherPhysicalPackages");
                        otherPhysicalPackages_ = newSet;
                    }
                }
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if(obj.hasSerialNumber() && (serialNumber_ == null || overwrite))
            {
	                String strVal = purifyString(obj.getSerialNumber(),192);
	                if (obj.hasBidiFormat() && (bidiFlag != 3)) {
	                   log_.debug("BiDi Transf of" + "serialNumber");
	                   strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
	                }
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "serialNumber", strVal));
                if(updateNow)
                    serialNumber_ = strVal;
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if(obj.hasContextIp() && (contextIp_ == null || overwrite))
            {
	                String strVal = purifyString(obj.getContextIp(),192);
	                if (obj.hasBidiFormat() && (bidiFlag != 3)) {
	                   log_.debug("BiDi Transf of" + "contextIp");
	                   strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
	                }
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                if(updateNow)
                    contextIp_ = strVal;
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }




        // objectType is written whenever obj has one, regardless of overwrite, and a read failure
        // is ignored without logging.
        try
        {
            if(obj.hasObjectType())
            {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                if(updateNow)
                    objectType_ = obj.getObjectType();
            }
        }
        catch(AttributeNotSetException ex) { }
        try
        {
            // obj's format was set to the chosen format at the start, so this stores that format,
            // also transformed when the request's flag is not 3.
            if(obj.hasBidiFormat() && (bidiFormat_ == null || overwrite))
            {
	                String strVal = purifyString(obj.getBidiFormat(),192);
	                if (obj.hasBidiFormat() && (bidiFlag != 3)) {
	                   log_.debug("BiDi Transf of" + "bidiFormat");
	                   strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
	                }
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                if(updateNow)
                    bidiFormat_ = strVal;
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if(obj.hasCDMSource() && (CDMSource_ == null || overwrite))
            {
	                String strVal = purifyString(obj.getCDMSource(),192);
	                if (obj.hasBidiFormat() && (bidiFlag != 3)) {
	                   log_.debug("BiDi Transf of" + "CDMSource");
	                   strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
	                }
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                if(updateNow)
                    CDMSource_ = strVal;
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if(obj.hasLabel() && (label_ == null || overwrite))
            {
	                String strVal = purifyString(obj.getLabel(),192);
	                if (obj.hasBidiFormat() && (bidiFlag != 3)) {
	                   log_.debug("BiDi Transf of" + "label");
	                   strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
	                }
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                if(updateNow)
                    label_ = strVal;
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            // obj's flag was set to 3 at the start, so when this runs the stored value is 3.
            if(obj.hasBidiFlag() && (bidiFlag_ == null || overwrite))
            {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                if(updateNow)
                    bidiFlag_ = new Integer(obj.getBidiFlag());
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if(obj.hasDescription() && (description_ == null || overwrite))
            {
	                // description goes through purifyBlob, without the 192 argument the other
	                // strings get.
	                String strVal = purifyBlob(obj.getDescription());
	                if (obj.hasBidiFormat() && (bidiFlag != 3)) {
	                   log_.debug("BiDi Transf of" + "description");
	                   strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
	                }
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                if(updateNow)
                    description_ = strVal;
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if(obj.hasAdminState() && (adminState_ == null || overwrite))
            {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                if(updateNow)
                    adminState_ = new Integer(obj.getAdminState());
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if(obj.hasSourceToken() && (sourceToken_ == null || overwrite))
            {
	                String strVal = purifyString(obj.getSourceToken(),192);
	                if (obj.hasBidiFormat() && (bidiFlag != 3)) {
	                   log_.debug("BiDi Transf of" + "sourceToken");
	                   strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
	                }
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                if(updateNow)
                    sourceToken_ = strVal;
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        }
        catch( Exception ex ) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            	    if ( ex instanceof MissingKeyException ) {
        		throw ((MissingKeyException)ex);
    		} else {
        		throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    		}
      		
        }

 }



    /**
     * Copies this record's non-null fields into copyToJdo, used when a stored record is replaced
     * by one of this class. Fields that are null here leave the target's value in place. version_,
     * pk_, deleted_, runId_, priority_ and cmdbSource_ are not copied, so the target keeps what
     * its constructor set. The lists are shared, not duplicated, so both records then refer to the
     * same List objects.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        if(!(copyToJdo instanceof PhysicalFrameJdo))
        {
            // A target of another class is logged and left untouched.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        PhysicalFrameJdo jdo = (PhysicalFrameJdo)copyToJdo;
        try
        {
            // The parent reference passes through updateMap.checkForMorphTarget before it is
            // stored. Every other field is assigned as it is.
            if(parentPhysicalFrame_ != null)
                jdo.parentPhysicalFrame_ = (PhysicalPackageJdo)updateMap.checkForMorphTarget(parentPhysicalFrame_);  
            if(name_ != null)
                jdo.name_ = name_;
             if(relativePosition_ != null)
                jdo.relativePosition_ = relativePosition_;
             if(managedSystemName_ != null)
                jdo.managedSystemName_ = managedSystemName_;
            if(type_ != null)
                jdo.type_ = type_;
            if(manufacturer_ != null)
                jdo.manufacturer_ = manufacturer_;
            if(sensors_ != null)
                jdo.sensors_ = sensors_;
            if(physicalConnectors_ != null)
                jdo.physicalConnectors_ = physicalConnectors_;
            if(SWRevision_ != null)
                jdo.SWRevision_ = SWRevision_;
            if(HWRevision_ != null)
                jdo.HWRevision_ = HWRevision_;
            if(model_ != null)
                jdo.model_ = model_;
            if(FWRevision_ != null)
                jdo.FWRevision_ = FWRevision_;
            if(otherPhysicalPackages_ != null)
                jdo.otherPhysicalPackages_ = otherPhysicalPackages_;
            if(serialNumber_ != null)
                jdo.serialNumber_ = serialNumber_;
            if(contextIp_ != null)
                jdo.contextIp_ = contextIp_;

            if(createdBy_ != null)
                jdo.createdBy_ = createdBy_;
            if(objectType_ != null)
                jdo.objectType_ = objectType_;
            if(bidiFormat_ != null)
                jdo.bidiFormat_ = bidiFormat_;
            if(CDMSource_ != null)
                jdo.CDMSource_ = CDMSource_;
            if(label_ != null)
                jdo.label_ = label_;
            if(bidiFlag_ != null)
                jdo.bidiFlag_ = bidiFlag_;
            if(description_ != null)
                jdo.description_ = description_;
            if(guid_ != null)
                jdo.guid_ = guid_;
            if(adminState_ != null)
                jdo.adminState_ = adminState_;
            if(lastModifiedTime_ != null)
                jdo.lastModifiedTime_ = lastModifiedTime_;
            if(sourceToken_ != null)
                jdo.sourceToken_ = sourceToken_;
            if(displayName_ != null)
                jdo.displayName_ = displayName_;
            if(lastModifiedBy_ != null)
                jdo.lastModifiedBy_ = lastModifiedBy_;

}
        catch(Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * Does nothing for this class.
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
    }


    /**
     * Does nothing, and leaves removedGuidSet unchanged.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
    }

    /**
     * Does nothing for this class.
     */
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
    }

    /**
     * Does nothing, and leaves removedGuidSet unchanged.
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
    }

    /**
     * Only clears the deleted flag, by way of undelete; no update is queued in any JdoUpdateMap.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        undelete();
    }

    /**
     * Starts a comparison with an empty pair map.
     */
    public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep )
    {
        return compareJdo( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }

    /**
     * Compares this record field by field with o and returns the differences as nested results
     * keyed by attribute name. A record that is not a PhysicalFrameJdo gives an empty result.
     * includeDynamic and includeDeep are only passed on to the child comparisons. parent,
     * contextIp, objectType, CDMSource, cmdbSource, displayName, deleted, version, pk, runId and
     * priority are not compared.
     */
    public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        // Check if already compared this pair of objects and is recursing ...
        if ( refMap.get( this, o ) != null )
        {
             // The pair was met before. An empty result, which shows no difference for this pair,
             // ends the cycle.
             return new ObjectCompareResults( this, o );

        }

        ObjectCompareResults results = new ObjectCompareResults( this, o );
        // Stored before any field is compared, so a recursive comparison that reaches the same
        // pair stops.
        refMap.put( this, o, results );
    
        PhysicalFrameJdo obj;
        try
        {
            // A failing cast is caught, so an object of another class returns the empty results
            // already stored in refMap.
            obj = (PhysicalFrameJdo)o;
        }
        catch ( Exception ex )
        {
            return results;
        }
        

        // Each scalar follows one pattern: nothing when both sides are null, a result with null on
        // the missing side when only one is, and a result with both values when they differ by
        // equals. Example: type 4 here against an unset type there adds the entry type with 4 and
        // null.
        if ((type_ != null) || (obj.type_ != null)) {
           if (type_ == null) {
               results.addNestedResults ("type",
                   new PrimitiveCompareResults( null, obj.type_ ));
            } else if (obj.type_ == null) {
                results.addNestedResults ("type",
                   new PrimitiveCompareResults( type_, null ));
            } else {
		if ( ! type_.equals(obj.type_ ) ) {
		    log_.debug( com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo.class.getName() + " - Diff = type" );
                    results.addNestedResults ("type",
                        new PrimitiveCompareResults( type_, obj.type_ ));
                }
            }
        }
        if ((manufacturer_ != null) || (obj.manufacturer_ != null)) {
           if (manufacturer_ == null) {
               results.addNestedResults ("manufacturer",
                   new PrimitiveCompareResults( null, obj.manufacturer_ ));
            } else if (obj.manufacturer_ == null) {
                results.addNestedResults ("manufacturer",
                   new PrimitiveCompareResults( manufacturer_, null ));
            } else {
		if ( ! manufacturer_.equals(obj.manufacturer_ ) ) {
		    log_.debug( com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo.class.getName() + " - Diff = manufacturer" );
                    results.addNestedResults ("manufacturer",
                        new PrimitiveCompareResults( manufacturer_, obj.manufacturer_ ));
                }
            }
        }

        // One ArrayCompareResults is built for each list, and it is added to the results only when
        // it is not empty.
        ArrayCompareResults arrayCmp;
        arrayCmp = new ArrayCompareResults();

        Collection left_nestedObjects = sensors_;
        Collection right_nestedObjects = obj.sensors_;
        // Lists are compared only when at least one side is non-empty, so two empty or unset lists
        // add nothing.
        if ( ((left_nestedObjects != null) && (left_nestedObjects.size() != 0 ))
            || ((right_nestedObjects != null) && (right_nestedObjects.size() != 0) ) )
        {
            // Each left member is paired with the first right member that similarJdo accepts. That
            // pair is compared recursively and kept only when it differs, and an unpaired left
            // member is recorded as left-only. Example: with left sensors A and B and right A2
            // similar to A, A is compared with A2 and B is recorded on the left side.
            if (left_nestedObjects != null) {
                for (Iterator leftIter = left_nestedObjects.iterator(); leftIter.hasNext(); )
                {
                    SensorJdo jdoLeft = (SensorJdo)leftIter.next();
                    boolean matchFound = false;
                    if (right_nestedObjects != null) {
                        for (Iterator rightIter = right_nestedObjects.iterator(); rightIter.hasNext(); )
                        {
                            SensorJdo jdoRight = (SensorJdo)rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight) ) {
                                // Child comparisons share refMap, so a child that leads back to a
                                // pair already compared stops there.
                                ObjectCompareResults r = jdoLeft.compareJdo( jdoRight, includeDynamic, includeDeep, refMap );
                                if (!r.isEmpty()) {
                                      arrayCmp.addNestedResultsMatch(r);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug( com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo.class.getName() + " - Diff = sensors, left missing" );
                        arrayCmp.addNestedResultsLeft (new ObjectCompareResults( jdoLeft, null ));
                    }
                }                
            }
            // The right pass only looks for members that no left member is similar to and records
            // them as right-only. Matched pairs were already compared in the left pass.
            if (right_nestedObjects != null)
            for (Iterator rightIter = right_nestedObjects.iterator();
                        rightIter.hasNext(); ) {
                    SensorJdo jdoRight = (SensorJdo)rightIter.next();
                    boolean matchFound = false;
                    if (left_nestedObjects != null) {
                        for (Iterator leftIter = left_nestedObjects.iterator(); leftIter.hasNext(); )
                        {
                            SensorJdo jdoLeft = (SensorJdo)leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft) ) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug( com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo.class.getName() + " - Diff = sensors, right missing" );
                        arrayCmp.addNestedResultsRight (
                                new ObjectCompareResults( null, jdoRight ));
                    }
                }
            }
            if ( ! arrayCmp.isEmpty() ) {
                results.addNestedResults("sensors", arrayCmp );       
            }
        
        arrayCmp = new ArrayCompareResults();

        // Connectors use the same two-pass matching as sensors.
        Collection left_nestedObjects1 = physicalConnectors_;
        Collection right_nestedObjects1 = obj.physicalConnectors_;
        if ( ((left_nestedObjects1 != null) && (left_nestedObjects1.size() != 0 ))
            || ((right_nestedObjects1 != null) && (right_nestedObjects1.size() != 0) ) )
        {
            if (left_nestedObjects1 != null) {
                for (Iterator leftIter = left_nestedObjects1.iterator(); leftIter.hasNext(); )
                {
                    PhysicalConnectorJdo jdoLeft = (PhysicalConnectorJdo)leftIter.next();
                    boolean matchFound = false;
                    if (right_nestedObjects1 != null) {
                        for (Iterator rightIter = right_nestedObjects1.iterator(); rightIter.hasNext(); )
                        {
                            PhysicalConnectorJdo jdoRight = (PhysicalConnectorJdo)rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight) ) {
                                ObjectCompareResults r = jdoLeft.compareJdo( jdoRight, includeDynamic, includeDeep, refMap );
                                if (!r.isEmpty()) {
                                      arrayCmp.addNestedResultsMatch(r);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug( com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo.class.getName() + " - Diff = physicalConnectors, left missing" );
                        arrayCmp.addNestedResultsLeft (new ObjectCompareResults( jdoLeft, null ));
                    }
                }                
            }
            if (right_nestedObjects1 != null)
            for (Iterator rightIter = right_nestedObjects1.iterator();
                        rightIter.hasNext(); ) {
                    PhysicalConnectorJdo jdoRight = (PhysicalConnectorJdo)rightIter.next();
                    boolean matchFound = false;
                    if (left_nestedObjects1 != null) {
                        for (Iterator leftIter = left_nestedObjects1.iterator(); leftIter.hasNext(); )
                        {
                            PhysicalConnectorJdo jdoLeft = (PhysicalConnectorJdo)leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft) ) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug( com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo.class.getName() + " - Diff = physicalConnectors, right missing" );
                        arrayCmp.addNestedResultsRight (
                                new ObjectCompareResults( null, jdoRight ));
                    }
                }
            }
            if ( ! arrayCmp.isEmpty() ) {
                results.addNestedResults("physicalConnectors", arrayCmp );       
            }
        
        if ((relativePosition_ != null) || (obj.relativePosition_ != null)) {
           if (relativePosition_ == null) {
               results.addNestedResults ("relativePosition",
                   new PrimitiveCompareResults( null, obj.relativePosition_ ));
            } else if (obj.relativePosition_ == null) {
                results.addNestedResults ("relativePosition",
                   new PrimitiveCompareResults( relativePosition_, null ));
            } else {
		if ( ! relativePosition_.equals(obj.relativePosition_ ) ) {
		    log_.debug( com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo.class.getName() + " - Diff = relativePosition" );
                    results.addNestedResults ("relativePosition",
                        new PrimitiveCompareResults( relativePosition_, obj.relativePosition_ ));
                }
            }
        }
        if ((SWRevision_ != null) || (obj.SWRevision_ != null)) {
           if (SWRevision_ == null) {
               results.addNestedResults ("SWRevision",
                   new PrimitiveCompareResults( null, obj.SWRevision_ ));
            } else if (obj.SWRevision_ == null) {
                results.addNestedResults ("SWRevision",
                   new PrimitiveCompareResults( SWRevision_, null ));
            } else {
		if ( ! SWRevision_.equals(obj.SWRevision_ ) ) {
		    log_.debug( com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo.class.getName() + " - Diff = SWRevision" );
                    results.addNestedResults ("SWRevision",
                        new PrimitiveCompareResults( SWRevision_, obj.SWRevision_ ));
                }
            }
        }
        if ((HWRevision_ != null) || (obj.HWRevision_ != null)) {
           if (HWRevision_ == null) {
               results.addNestedResults ("HWRevision",
                   new PrimitiveCompareResults( null, obj.HWRevision_ ));
            } else if (obj.HWRevision_ == null) {
                results.addNestedResults ("HWRevision",
                   new PrimitiveCompareResults( HWRevision_, null ));
            } else {
		if ( ! HWRevision_.equals(obj.HWRevision_ ) ) {
		    log_.debug( com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo.class.getName() + " - Diff = HWRevision" );
                    results.addNestedResults ("HWRevision",
                        new PrimitiveCompareResults( HWRevision_, obj.HWRevision_ ));
                }
            }
        }
        if ((model_ != null) || (obj.model_ != null)) {
           if (model_ == null) {
               results.addNestedResults ("model",
                   new PrimitiveCompareResults( null, obj.model_ ));
            } else if (obj.model_ == null) {
                results.addNestedResults ("model",
                   new PrimitiveCompareResults( model_, null ));
            } else {
		if ( ! model_.equals(obj.model_ ) ) {
		    log_.debug( com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo.class.getName() + " - Diff = model" );
                    results.addNestedResults ("model",
                        new PrimitiveCompareResults( model_, obj.model_ ));
                }
            }
        }
        if ((name_ != null) || (obj.name_ != null)) {
           if (name_ == null) {
               results.addNestedResults ("name",
                   new PrimitiveCompareResults( null, obj.name_ ));
            } else if (obj.name_ == null) {
                results.addNestedResults ("name",
                   new PrimitiveCompareResults( name_, null ));
            } else {
		if ( ! name_.equals(obj.name_ ) ) {
		    log_.debug( com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo.class.getName() + " - Diff = name" );
                    results.addNestedResults ("name",
                        new PrimitiveCompareResults( name_, obj.name_ ));
                }
            }
        }
        if ((FWRevision_ != null) || (obj.FWRevision_ != null)) {
           if (FWRevision_ == null) {
               results.addNestedResults ("FWRevision",
                   new PrimitiveCompareResults( null, obj.FWRevision_ ));
            } else if (obj.FWRevision_ == null) {
                results.addNestedResults ("FWRevision",
                   new PrimitiveCompareResults( FWRevision_, null ));
            } else {
		if ( ! FWRevision_.equals(obj.FWRevision_ ) ) {
		    log_.debug( com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo.class.getName() + " - Diff = FWRevision" );
                    results.addNestedResults ("FWRevision",
                        new PrimitiveCompareResults( FWRevision_, obj.FWRevision_ ));
                }
            }
        }

        arrayCmp = new ArrayCompareResults();

        // Other packages use the same two-pass matching.
        Collection left_nestedObjects2 = otherPhysicalPackages_;
        Collection right_nestedObjects2 = obj.otherPhysicalPackages_;
        if ( ((left_nestedObjects2 != null) && (left_nestedObjects2.size() != 0 ))
            || ((right_nestedObjects2 != null) && (right_nestedObjects2.size() != 0) ) )
        {
            if (left_nestedObjects2 != null) {
                for (Iterator leftIter = left_nestedObjects2.iterator(); leftIter.hasNext(); )
                {
                    OtherPhysicalPackageJdo jdoLeft = (OtherPhysicalPackageJdo)leftIter.next();
                    boolean matchFound = false;
                    if (right_nestedObjects2 != null) {
                        for (Iterator rightIter = right_nestedObjects2.iterator(); rightIter.hasNext(); )
                        {
                            OtherPhysicalPackageJdo jdoRight = (OtherPhysicalPackageJdo)rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight) ) {
                                ObjectCompareResults r = jdoLeft.compareJdo( jdoRight, includeDynamic, includeDeep, refMap );
                                if (!r.isEmpty()) {
                                      arrayCmp.addNestedResultsMatch(r);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug( com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo.class.getName() + " - Diff = otherPhysicalPackages, left missing" );
                        arrayCmp.addNestedResultsLeft (new ObjectCompareResults( jdoLeft, null ));
                    }
                }                
            }
            if (right_nestedObjects2 != null)
            for (Iterator rightIter = right_nestedObjects2.iterator();
                        rightIter.hasNext(); ) {
                    OtherPhysicalPackageJdo jdoRight = (OtherPhysicalPackageJdo)rightIter.next();
                    boolean matchFound = false;
                    if (left_nestedObjects2 != null) {
                        for (Iterator leftIter = left_nestedObjects2.iterator(); leftIter.hasNext(); )
                        {
                            OtherPhysicalPackageJdo jdoLeft = (OtherPhysicalPackageJdo)leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft) ) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug( com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo.class.getName() + " - Diff = otherPhysicalPackages, right missing" );
                        arrayCmp.addNestedResultsRight (
                                new ObjectCompareResults( null, jdoRight ));
                    }
                }
            }
            if ( ! arrayCmp.isEmpty() ) {
                results.addNestedResults("otherPhysicalPackages", arrayCmp );       
            }
        
        
        if ((serialNumber_ != null) || (obj.serialNumber_ != null)) {
           if (serialNumber_ == null) {
               results.addNestedResults ("serialNumber",
                   new PrimitiveCompareResults( null, obj.serialNumber_ ));
            } else if (obj.serialNumber_ == null) {
                results.addNestedResults ("serialNumber",
                   new PrimitiveCompareResults( serialNumber_, null ));
            } else {
		if ( ! serialNumber_.equals(obj.serialNumber_ ) ) {
		    log_.debug( com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo.class.getName() + " - Diff = serialNumber" );
                    results.addNestedResults ("serialNumber",
                        new PrimitiveCompareResults( serialNumber_, obj.serialNumber_ ));
                }
            }
        }


        if ((managedSystemName_ != null) || (obj.managedSystemName_ != null)) {
           if (managedSystemName_ == null) {
               results.addNestedResults ("managedSystemName",
                   new PrimitiveCompareResults( null, obj.managedSystemName_ ));
            } else if (obj.managedSystemName_ == null) {
                results.addNestedResults ("managedSystemName",
                   new PrimitiveCompareResults( managedSystemName_, null ));
            } else {
		if ( ! managedSystemName_.equals(obj.managedSystemName_ ) ) {
		    log_.debug( com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo.class.getName() + " - Diff = managedSystemName" );
                    results.addNestedResults ("managedSystemName",
                        new PrimitiveCompareResults( managedSystemName_, obj.managedSystemName_ ));
                }
            }
        }



        // createdBy and lastModifiedBy are compared, so records written by different users differ
        // even when all their attributes agree.
        if ((createdBy_ != null) || (obj.createdBy_ != null)) {
           if (createdBy_ == null) {
               results.addNestedResults ("createdBy",
                   new PrimitiveCompareResults( null, obj.createdBy_ ));
            } else if (obj.createdBy_ == null) {
                results.addNestedResults ("createdBy",
                   new PrimitiveCompareResults( createdBy_, null ));
            } else {
		if ( ! createdBy_.equals(obj.createdBy_ ) ) {
		    log_.debug( com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo.class.getName() + " - Diff = createdBy" );
                    results.addNestedResults ("createdBy",
                        new PrimitiveCompareResults( createdBy_, obj.createdBy_ ));
                }
            }
        }

     
        
        if ((bidiFormat_ != null) || (obj.bidiFormat_ != null)) {
           if (bidiFormat_ == null) {
               results.addNestedResults ("bidiFormat",
                   new PrimitiveCompareResults( null, obj.bidiFormat_ ));
            } else if (obj.bidiFormat_ == null) {
                results.addNestedResults ("bidiFormat",
                   new PrimitiveCompareResults( bidiFormat_, null ));
            } else {
		if ( ! bidiFormat_.equals(obj.bidiFormat_ ) ) {
		    log_.debug( com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo.class.getName() + " - Diff = bidiFormat" );
                    results.addNestedResults ("bidiFormat",
                        new PrimitiveCompareResults( bidiFormat_, obj.bidiFormat_ ));
                }
            }
        }
        if ((label_ != null) || (obj.label_ != null)) {
           if (label_ == null) {
               results.addNestedResults ("label",
                   new PrimitiveCompareResults( null, obj.label_ ));
            } else if (obj.label_ == null) {
                results.addNestedResults ("label",
                   new PrimitiveCompareResults( label_, null ));
            } else {
		if ( ! label_.equals(obj.label_ ) ) {
		    log_.debug( com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo.class.getName() + " - Diff = label" );
                    results.addNestedResults ("label",
                        new PrimitiveCompareResults( label_, obj.label_ ));
                }
            }
        }
        if ((bidiFlag_ != null) || (obj.bidiFlag_ != null)) {
           if (bidiFlag_ == null) {
               results.addNestedResults ("bidiFlag",
                   new PrimitiveCompareResults( null, obj.bidiFlag_ ));
            } else if (obj.bidiFlag_ == null) {
                results.addNestedResults ("bidiFlag",
                   new PrimitiveCompareResults( bidiFlag_, null ));
            } else {
		if ( ! bidiFlag_.equals(obj.bidiFlag_ ) ) {
		    log_.debug( com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo.class.getName() + " - Diff = bidiFlag" );
                    results.addNestedResults ("bidiFlag",
                        new PrimitiveCompareResults( bidiFlag_, obj.bidiFlag_ ));
                }
            }
        }
        if ((description_ != null) || (obj.description_ != null)) {
           if (description_ == null) {
               results.addNestedResults ("description",
                   new PrimitiveCompareResults( null, obj.description_ ));
            } else if (obj.description_ == null) {
                results.addNestedResults ("description",
                   new PrimitiveCompareResults( description_, null ));
            } else {
		if ( ! description_.equals(obj.description_ ) ) {
		    log_.debug( com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo.class.getName() + " - Diff = description" );
                    results.addNestedResults ("description",
                        new PrimitiveCompareResults( description_, obj.description_ ));
                }
            }
        }
        // The GUID is compared as its stored string.
        if ((guid_ != null) || (obj.guid_ != null)) {
           if (guid_ == null) {
               results.addNestedResults ("guid",
                   new PrimitiveCompareResults( null, obj.guid_ ));
            } else if (obj.guid_ == null) {
                results.addNestedResults ("guid",
                   new PrimitiveCompareResults( guid_, null ));
            } else {
		if ( ! guid_.equals(obj.guid_ ) ) {
		    log_.debug( com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo.class.getName() + " - Diff = guid" );
                    results.addNestedResults ("guid",
                        new PrimitiveCompareResults( guid_, obj.guid_ ));
                }
            }
        }
        if ((adminState_ != null) || (obj.adminState_ != null)) {
           if (adminState_ == null) {
               results.addNestedResults ("adminState",
                   new PrimitiveCompareResults( null, obj.adminState_ ));
            } else if (obj.adminState_ == null) {
                results.addNestedResults ("adminState",
                   new PrimitiveCompareResults( adminState_, null ));
            } else {
		if ( ! adminState_.equals(obj.adminState_ ) ) {
		    log_.debug( com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo.class.getName() + " - Diff = adminState" );
                    results.addNestedResults ("adminState",
                        new PrimitiveCompareResults( adminState_, obj.adminState_ ));
                }
            }
        }


        // The timestamp is compared as a value, so two records stamped with different times differ
        // here.
        if ((lastModifiedTime_ != null) || (obj.lastModifiedTime_ != null)) {
           if (lastModifiedTime_ == null) {
               results.addNestedResults ("lastModifiedTime",
                   new PrimitiveCompareResults( null, obj.lastModifiedTime_ ));
            } else if (obj.lastModifiedTime_ == null) {
                results.addNestedResults ("lastModifiedTime",
                   new PrimitiveCompareResults( lastModifiedTime_, null ));
            } else {
		if ( ! lastModifiedTime_.equals(obj.lastModifiedTime_ ) ) {
		    log_.debug( com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo.class.getName() + " - Diff = lastModifiedTime" );
                    results.addNestedResults ("lastModifiedTime",
                        new PrimitiveCompareResults( lastModifiedTime_, obj.lastModifiedTime_ ));
                }
            }
        }

        if ((sourceToken_ != null) || (obj.sourceToken_ != null)) {
           if (sourceToken_ == null) {
               results.addNestedResults ("sourceToken",
                   new PrimitiveCompareResults( null, obj.sourceToken_ ));
            } else if (obj.sourceToken_ == null) {
                results.addNestedResults ("sourceToken",
                   new PrimitiveCompareResults( sourceToken_, null ));
            } else {
		if ( ! sourceToken_.equals(obj.sourceToken_ ) ) {
		    log_.debug( com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo.class.getName() + " - Diff = sourceToken" );
                    results.addNestedResults ("sourceToken",
                        new PrimitiveCompareResults( sourceToken_, obj.sourceToken_ ));
                }
            }
        }

        if ((lastModifiedBy_ != null) || (obj.lastModifiedBy_ != null)) {
           if (lastModifiedBy_ == null) {
               results.addNestedResults ("lastModifiedBy",
                   new PrimitiveCompareResults( null, obj.lastModifiedBy_ ));
            } else if (obj.lastModifiedBy_ == null) {
                results.addNestedResults ("lastModifiedBy",
                   new PrimitiveCompareResults( lastModifiedBy_, null ));
            } else {
		if ( ! lastModifiedBy_.equals(obj.lastModifiedBy_ ) ) {
		    log_.debug( com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo.class.getName() + " - Diff = lastModifiedBy" );
                    results.addNestedResults ("lastModifiedBy",
                        new PrimitiveCompareResults( lastModifiedBy_, obj.lastModifiedBy_ ));
                }
            }
        }

        return results;
    }

    /**
     * Checks whether a row of this class with the same GUID exists at any version other than 0,
     * with the GUID bound as guidParam.
     */
    public boolean versionedJdoExists( TopologyActionContext ctx )
    {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add( guid_ );
        
        return BaseJdo.runQuerySingle( filter, paramDecl, paramList, com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo.class, ctx.getPersistenceManager(), true ) != null;
    }

    /**
     * Loads a class by name for the static JDO tables. A missing class becomes
     * NoClassDefFoundError, which fails class initialization.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates an instance for the state manager sm, with its key taken from oid, which must be a
     * PhysicalFrameJdoKey. The static jdoGet accessors return a field directly only when jdoFlags
     * is at most 0, so setting it to 1 makes them ask sm for fields that are not loaded yet.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        PhysicalFrameJdo result = new PhysicalFrameJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as above without a key, so pk_ stays null until the state manager supplies it.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        PhysicalFrameJdo result = new PhysicalFrameJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Persistent field names in alphabetical order. A field's position here is its field number,
     * and every switch below and every accessor offset use the same order, so adding or reordering
     * a field means changing all of them together. objectType_ and attrPrios_ are absent, so the
     * JDO runtime does not manage them.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "FWRevision_", "HWRevision_", "SWRevision_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "manufacturer_", "model_", "name_", "otherPhysicalPackages_", "parentPhysicalFrame_", "physicalConnectors_", "pk_", "priority_", "relativePosition_", "runId_", "sensors_", "serialNumber_", "sourceToken_", "type_", "version_" };
    /**
     * Types parallel to jdoFieldNames, one for each position. The primitive fields deleted_,
     * priority_, runId_ and version_ use the TYPE constants.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.util.List"), class$("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo"), class$("java.util.List"), class$("java.lang.String"), Integer.TYPE, class$("java.lang.Integer"), Long.TYPE, class$("java.util.List"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), Long.TYPE };
    /**
     * One flag byte per field, parallel to the two arrays above. The list fields, the parent
     * reference and pk_ carry values that differ from the rest.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 10, 26, 10, 24, 21, 21, 21, 10, 21, 21, 21, 21 };
    /**
     * Never assigned in this class, so it stays null and the class is registered with no
     * persistence-capable superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Never assigned, so it stays 0: field numbers equal positions in jdoFieldNames, and pk_ is
     * field 24.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Registers the field metadata together with a prototype built by the no-arg constructor.
        // The arrays above are already initialized, because static initializers run in textual
        // order.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new PhysicalFrameJdo());
    }

    /**
     * Equals the length of jdoFieldNames and must change with it.
     */
    protected static int jdoGetManagedFieldCount() { return 33; }

    /**
     * Asks the state manager for the value of one field and stores it. The inherited count is
     * subtracted first, and a negative result or a number past 32 throws IllegalArgumentException.
     * Strings, the boolean, the int and the longs use typed calls; every other field uses
     * replacingObjectField with a cast.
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
        case 21: otherPhysicalPackages_ = (java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 22: parentPhysicalFrame_ = (PhysicalPackageJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 23: physicalConnectors_ = (java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 24: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 25: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 26: relativePosition_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 27: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 28: sensors_ = (java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 29: serialNumber_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 30: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 31: type_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 32: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Replaces the fields in the order given. An invalid number stops the loop, and the fields
     * before it stay replaced.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * Reverse of jdoReplaceField: hands the current value of one field to the state manager, with
     * the same numbering and range checks.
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
        case 21: jdoStateManager.providedObjectField(this, fieldNumber, otherPhysicalPackages_);
        return;
        case 22: jdoStateManager.providedObjectField(this, fieldNumber, parentPhysicalFrame_);
        return;
        case 23: jdoStateManager.providedObjectField(this, fieldNumber, physicalConnectors_);
        return;
        case 24: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 25: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 26: jdoStateManager.providedObjectField(this, fieldNumber, relativePosition_);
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
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Provides the fields in the order given. An invalid number stops the loop partway.
     */
    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one field from objPC by plain assignment, so list and parent references are shared
     * with objPC.
     */
    protected void jdoCopyField(PhysicalFrameJdo objPC, int fieldNumber) {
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
        case 21: otherPhysicalPackages_ = objPC.otherPhysicalPackages_;
        return;
        case 22: parentPhysicalFrame_ = objPC.parentPhysicalFrame_;
        return;
        case 23: physicalConnectors_ = objPC.physicalConnectors_;
        return;
        case 24: pk_ = objPC.pk_;
        return;
        case 25: priority_ = objPC.priority_;
        return;
        case 26: relativePosition_ = objPC.relativePosition_;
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
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must be managed by the same non-null state manager. A different manager
     * throws IllegalArgumentException; this is checked before the null test, which throws
     * IllegalStateException. An obj that is not a PhysicalFrameJdo fails the cast with
     * ClassCastException.
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        PhysicalFrameJdo other = (PhysicalFrameJdo) obj;
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * This query and the ones below ask the state manager, and return null or false for an
     * instance without one, such as one just built by a constructor.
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

    /**
     * Reports the state manager's view of deletion, which is separate from the soft-delete flag
     * deleted_.
     */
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
     * Called by writeObject; does nothing for an unmanaged instance.
     */
    public void jdoPreSerialize() {
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    /**
     * Marks a field dirty by name with the state manager. Nothing happens when the instance is
     * unmanaged.
     */
    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    /**
     * Refreshes jdoFlags from the state manager, which changes whether the static accessors go
     * through it.
     */
    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Transient and absent from jdoFieldNames, so a deserialized copy starts without a state
     * manager.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Transient as well. The static accessors compare it with 0 to decide whether to involve the
     * state manager.
     */
    protected transient byte jdoFlags;

    /**
     * Synchronized, so two threads cannot install managers at once. A current manager decides the
     * replacement itself through replacingStateManager. An unmanaged instance goes through the
     * check for JDOPermission.SET_STATE_MANAGER, and only when a SecurityManager is installed.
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
     * Reads field 24, pk_, from the supplier into the key; pk_ alone forms the key.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        PhysicalFrameJdoKey o = (PhysicalFrameJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 24);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        PhysicalFrameJdoKey o = (PhysicalFrameJdoKey) oid;
        o.pk_ = pk_;
    }

    /**
     * Hands the key's pk_ to the consumer as field 24.
     */
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        PhysicalFrameJdoKey o = (PhysicalFrameJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 24, o.pk_);
    }

    /**
     * Copies the key's pk_ straight into this instance; jdoNewInstance uses it.
     */
    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        PhysicalFrameJdoKey o = (PhysicalFrameJdoKey) oid;
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        return new PhysicalFrameJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new PhysicalFrameJdoKey();
    }

    /**
     * Static read accessor for field 0. It returns the field as it is when jdoFlags is 0 or below,
     * when there is no state manager, or when the manager reports the field loaded. Otherwise the
     * manager supplies the value, given the current one. The read accessors after it follow this
     * pattern with their own field numbers and typed calls.
     */
    public final static String jdoGetCDMSource_(PhysicalFrameJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Static write accessor for field 0. With jdoFlags exactly 0, or with no state manager, it
     * assigns directly. Otherwise it passes the old and new values to the manager, which then
     * makes the assignment. The write accessors below follow this pattern.
     */
    public final static void jdoSetCDMSource_(PhysicalFrameJdo objPC, String val) {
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

    public final static String jdoGetFWRevision_(PhysicalFrameJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.FWRevision_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.FWRevision_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.FWRevision_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.FWRevision_);
    }

    public final static void jdoSetFWRevision_(PhysicalFrameJdo objPC, String val) {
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

    public final static String jdoGetHWRevision_(PhysicalFrameJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.HWRevision_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.HWRevision_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.HWRevision_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.HWRevision_);
    }

    public final static void jdoSetHWRevision_(PhysicalFrameJdo objPC, String val) {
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

    public final static String jdoGetSWRevision_(PhysicalFrameJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.SWRevision_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.SWRevision_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.SWRevision_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.SWRevision_);
    }

    public final static void jdoSetSWRevision_(PhysicalFrameJdo objPC, String val) {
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

    public final static Integer jdoGetadminState_(PhysicalFrameJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 4, objPC.adminState_);
    }

    public final static void jdoSetadminState_(PhysicalFrameJdo objPC, Integer val) {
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

    public final static Integer jdoGetbidiFlag_(PhysicalFrameJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(PhysicalFrameJdo objPC, Integer val) {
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

    public final static String jdoGetbidiFormat_(PhysicalFrameJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(PhysicalFrameJdo objPC, String val) {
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

    public final static String jdoGetcmdbSource_(PhysicalFrameJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(PhysicalFrameJdo objPC, String val) {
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

    public final static String jdoGetcontextIp_(PhysicalFrameJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(PhysicalFrameJdo objPC, String val) {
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

    public final static String jdoGetcreatedBy_(PhysicalFrameJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(PhysicalFrameJdo objPC, String val) {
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
     * The boolean deleted_ is field 10 and uses the boolean calls.
     */
    public final static boolean jdoGetdeleted_(PhysicalFrameJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 10, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(PhysicalFrameJdo objPC, boolean val) {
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

    public final static String jdoGetdescription_(PhysicalFrameJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.description_);
    }

    public final static void jdoSetdescription_(PhysicalFrameJdo objPC, String val) {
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

    public final static String jdoGetdisplayName_(PhysicalFrameJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(PhysicalFrameJdo objPC, String val) {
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

    /**
     * guid_ is field 13.
     */
    public final static String jdoGetguid_(PhysicalFrameJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.guid_);
    }

    public final static void jdoSetguid_(PhysicalFrameJdo objPC, String val) {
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

    public final static String jdoGetlabel_(PhysicalFrameJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.label_);
    }

    public final static void jdoSetlabel_(PhysicalFrameJdo objPC, String val) {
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

    public final static String jdoGetlastModifiedBy_(PhysicalFrameJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(PhysicalFrameJdo objPC, String val) {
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

    public final static Long jdoGetlastModifiedTime_(PhysicalFrameJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 16, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(PhysicalFrameJdo objPC, Long val) {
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

    public final static String jdoGetmanagedSystemName_(PhysicalFrameJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(PhysicalFrameJdo objPC, String val) {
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

    public final static String jdoGetmanufacturer_(PhysicalFrameJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.manufacturer_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.manufacturer_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.manufacturer_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.manufacturer_);
    }

    public final static void jdoSetmanufacturer_(PhysicalFrameJdo objPC, String val) {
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

    public final static String jdoGetmodel_(PhysicalFrameJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.model_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.model_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.model_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.model_);
    }

    public final static void jdoSetmodel_(PhysicalFrameJdo objPC, String val) {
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

    public final static String jdoGetname_(PhysicalFrameJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.name_);
    }

    public final static void jdoSetname_(PhysicalFrameJdo objPC, String val) {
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

    public final static java.util.List jdoGetotherPhysicalPackages_(PhysicalFrameJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.otherPhysicalPackages_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.otherPhysicalPackages_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.otherPhysicalPackages_;
        return (java.util.List) sm.getObjectField(objPC, jdoInheritedFieldCount + 21, objPC.otherPhysicalPackages_);
    }

    public final static void jdoSetotherPhysicalPackages_(PhysicalFrameJdo objPC, java.util.List val) {
        if (objPC.jdoFlags == 0) {
            objPC.otherPhysicalPackages_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.otherPhysicalPackages_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 21, objPC.otherPhysicalPackages_, val);
    }

    /**
     * The parent reference is field 22, read through getObjectField and cast to
     * PhysicalPackageJdo.
     */
    public final static PhysicalPackageJdo jdoGetparentPhysicalFrame_(PhysicalFrameJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.parentPhysicalFrame_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentPhysicalFrame_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.parentPhysicalFrame_;
        return (PhysicalPackageJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 22, objPC.parentPhysicalFrame_);
    }

    public final static void jdoSetparentPhysicalFrame_(PhysicalFrameJdo objPC, PhysicalPackageJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentPhysicalFrame_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentPhysicalFrame_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 22, objPC.parentPhysicalFrame_, val);
    }

    public final static java.util.List jdoGetphysicalConnectors_(PhysicalFrameJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.physicalConnectors_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.physicalConnectors_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.physicalConnectors_;
        return (java.util.List) sm.getObjectField(objPC, jdoInheritedFieldCount + 23, objPC.physicalConnectors_);
    }

    public final static void jdoSetphysicalConnectors_(PhysicalFrameJdo objPC, java.util.List val) {
        if (objPC.jdoFlags == 0) {
            objPC.physicalConnectors_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.physicalConnectors_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 23, objPC.physicalConnectors_, val);
    }

    /**
     * pk_ is field 24, the same number the key copy methods use, so the two must stay in step.
     */
    public final static String jdoGetpk_(PhysicalFrameJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 24, objPC.pk_);
    }

    public final static void jdoSetpk_(PhysicalFrameJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 24, objPC.pk_, val);
    }

    /**
     * priority_ is an int, field 25, and uses the int calls.
     */
    public final static int jdoGetpriority_(PhysicalFrameJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 25, objPC.priority_);
    }

    public final static void jdoSetpriority_(PhysicalFrameJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 25, objPC.priority_, val);
    }

    public final static Integer jdoGetrelativePosition_(PhysicalFrameJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.relativePosition_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.relativePosition_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.relativePosition_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 26, objPC.relativePosition_);
    }

    public final static void jdoSetrelativePosition_(PhysicalFrameJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.relativePosition_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.relativePosition_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 26, objPC.relativePosition_, val);
    }

    public final static long jdoGetrunId_(PhysicalFrameJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 27)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 27, objPC.runId_);
    }

    public final static void jdoSetrunId_(PhysicalFrameJdo objPC, long val) {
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

    /**
     * sensors_ is field 28; the whole list goes through getObjectField.
     */
    public final static java.util.List jdoGetsensors_(PhysicalFrameJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sensors_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sensors_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 28)) return objPC.sensors_;
        return (java.util.List) sm.getObjectField(objPC, jdoInheritedFieldCount + 28, objPC.sensors_);
    }

    public final static void jdoSetsensors_(PhysicalFrameJdo objPC, java.util.List val) {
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

    public final static String jdoGetserialNumber_(PhysicalFrameJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.serialNumber_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.serialNumber_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 29)) return objPC.serialNumber_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 29, objPC.serialNumber_);
    }

    public final static void jdoSetserialNumber_(PhysicalFrameJdo objPC, String val) {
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

    public final static String jdoGetsourceToken_(PhysicalFrameJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 30)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 30, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(PhysicalFrameJdo objPC, String val) {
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

    public final static Integer jdoGettype_(PhysicalFrameJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.type_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.type_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 31)) return objPC.type_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 31, objPC.type_);
    }

    public final static void jdoSettype_(PhysicalFrameJdo objPC, Integer val) {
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

    /**
     * version_ is field 32, the last one; its number plus one is the managed field count.
     */
    public final static long jdoGetversion_(PhysicalFrameJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 32)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 32, objPC.version_);
    }

    public final static void jdoSetversion_(PhysicalFrameJdo objPC, long val) {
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
        // defaultWriteObject skips the transient members, so the state manager, jdoFlags and
        // attrPrios_ are not written.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false, whether or not the instance is managed.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Accepts any key object by its string form. A String is used as it is and anything else goes
	 * through String.valueOf, so a Long 42 becomes the string 42 and null becomes the string null.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Unlike compareJdo, this records the pair only after the comparison. compareJdo is called
     * with its own fresh map, so this refMap sees only top-level pairs, and nested pairs are
     * tracked inside that fresh map.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep);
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
    public void updateJdoByObj(PhysicalFrame obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException {
        // With updateNow false, the fields of this record change only when the queued updates are
        // applied, as persistJdo does through updatePersistentStore.
        updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
}
