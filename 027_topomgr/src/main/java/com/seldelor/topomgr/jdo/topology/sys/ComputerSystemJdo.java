package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.dev.FCPort;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.SnmpSystemGroup;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.util.HashSet;
import com.seldelor.platform.model.topology.dev.Controller;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.model.topology.dev.ProtocolController;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.GivesDetails;
import com.seldelor.platform.model.topology.relation.InstalledOn;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.topology.relation.RunsOn;
import com.seldelor.platform.model.topology.relation.Virtualizes;
import com.seldelor.platform.model.topology.sys.Function;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.seldelor.topomgr.jdo.topology.dev.ControllerJdo;
import com.seldelor.topomgr.jdo.topology.dev.FCPortJdo;
import com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo;
import com.seldelor.topomgr.jdo.topology.dev.ProtocolControllerJdo;
import com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo;
import com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;

/**
 * Implements the ComputerSystem model interface on the stored record itself, so a persisted
 * instance can be handed out wherever the model type is expected. Getters of related objects
 * return the stored JDO records directly rather than copies. Setters that take model objects cast
 * them to the matching JDO class, so only JDO implementations can be stored in these fields.
 */
public class ComputerSystemJdo extends BaseJdo implements ComputerSystem
{
    private static Logger log_ = LogFactory.getLogger(ComputerSystemJdo.class);
    
    /**
     * Package-private copy of the model interface name. getClassName returns the same text as a
     * separate literal, so the two must be changed together.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.ComputerSystem";

    /**
     * Store version this record belongs to, taken from the request context when the record is
     * built. Both the primary key and the GUID lookup in getJdoByGuidInternal include it, so one
     * GUID can have one record per version.
     */
    public long version_;
    /**
     * Primary key built by constructPk from the GUID and the version in the guid constructor. When
     * persistJdo morphs a superclass record into this class, it copies the old key over the one
     * the constructor built.
     */
    public String pk_;
    /**
     * Soft-delete flag. delete and delete(Set) set it, undelete and restoreJdo clear it, and
     * persistJdo queues a reset to false when a deleted record is asserted again.
     */
    public boolean deleted_;
    /**
     * Run id of the request that last wrote this record. persistJdo queues a new value when an
     * existing record of this class is reasserted by a request with a different run id.
     */
    public long runId_;
    /**
     * Priority of the last writing request, where smaller numbers win. persistJdo overwrites
     * stored values only when the request's number is less than or equal to this one, and lowers
     * this one when the request's number is smaller.
     */
    public int priority_;
    /**
     * GUID kept in string form. getCmdbSource parses it back on every call and, unlike the other
     * getters, returns null when it is unset.
     */
    public String cmdbSource_;
    public String createdBy_;
    /**
     * Boxed so it can be null on an instance built with the no-argument constructor.
     * getLastModifiedTime unboxes it, so the guid constructor or a setter must have set it first.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    /**
     * Null until set or first read. getDisplayName fills it from the fqdn on demand, and setting
     * it back to null makes the next read generate it again.
     */
    public String displayName_;
    /**
     * Reference fields hold JDO record classes rather than model interfaces. A null reference
     * means the relation is unset and its getter throws instead of returning null.
     */
    public PhysicalPackageJdo physicalPackage_;
    public String VMID_;
    public String manufacturer_;
    public ComputerSystemJdo hostSystem_;
    public Float processingCapacity_;
    public String cdpDeviceId_;
    /**
     * List fields hold JDO child records and are created as Vectors by the setters and adders.
     * Null means never set, which differs from an empty list: has methods report false only for
     * null.
     */
    public List l2Interfaces_;
    /**
     * Numeric attributes are boxed so that null can mean unset. Getters unbox them and setters box
     * them, so no primitive default such as 0 is ever taken for a real value.
     */
    public Long CPUSpeed_;
    public Integer numCPUs_;
    public List controllers_;
    public String systemId_;
    public String name_;
    public String ROMVersion_;
    public MemoryJdo memory_;
    public List devices_;
    public String CPUType_;
    public String type_;
    public List protocolControllers_;
    public List functions_;
    public CPUJdo CPU_;
    public Integer CPUCoresEnabled_;
    public Integer CPUCoresInstalled_;
    public OperatingSystemJdo OSRunning_;
    public String fqdn_;
    public List FCPorts_;
    public Integer processCapacityUnits_;
    /**
     * Boxed Boolean, so unset is distinct from false; getVirtual throws rather than defaulting to
     * false when nothing was stored.
     */
    public Boolean virtual_;
    public List fileSystems_;
    public String primaryMACAddress_;
    public String architecture_;
    public Long memorySize_;
    public String signature_;
    public List OSInstalled_;
    public String model_;
    public Integer CPUDiesInstalled_;
    public String systemBoardUUID_;
    public SnmpSystemGroupJdo snmpSystemGroup_;
    public List configContents_;
    public List ipInterfaces_;
    public String serialNumber_;
    public Integer CPUDiesEnabled_;
    public String managedSystemName_;
    public String contextIp_;
    public String objectType_;
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    public Integer bidiFlag_;
    public String description_;
    /**
     * GUID held as its string form. getGuid parses it on each call and returns a new Guid, and
     * copyJdo and compareJdo work on the string directly.
     */
    public String guid_;
    public Integer adminState_;
    public String sourceToken_;
    public Long lastLifecycleStateTime_;
    public Long lastAuditTime_;
    public Integer lifecycleState_;
    public OrganizationalEntityJdo primaryOwner_;
    public String assetID_;
    public String assetTag_;
    public String CICategory_;
    public Integer lastAuditState_;
    
    
    /**
     * Returns the model interface name, not the name of this JDO class, so callers see the model
     * type name for persisted records.
     */
    public String getClassName()
    {
        return "com.seldelor.platform.model.topology.sys.ComputerSystem";
    }


    /**
     * Builds a record for the current request. The GUID is either the given one or freshly
     * generated, the primary key combines GUID and context version, and run id, priority and
     * context IP come from the request context. The creator and last modifier follow the session,
     * and the modification time is now.
     */
    public ComputerSystemJdo(Guid guid, TopologyActionContext ctx)
    {
        try 
        {
        	// A null guid is replaced by one that constructGuid builds from a newly generated
        	// unique id. A given guid is stored unchanged, which persistJdo relies on when it
        	// keeps an existing identity.
        	if (guid == null) {
                  setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else {
                  setGuid(guid);
            }
            // Must come after setGuid, because constructPk reads the GUID back through getGuid,
            // which throws while guid_ is still null.
            setPk(constructPk(getGuid(),ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());

            // New records start undeleted. Reviving a deleted record found in the store is done by
            // persistJdo through a queued update, not here.
            setDeleted(false);
                
            // A missing session, or one that is not a regular user, is recorded as the creator
            // "system"; only a regular user's name is stored as creator.
            if (
                (ctx.getSessionContext() == null) ||
                (!ctx.getSessionContext().isRegularUser())
                ) {
                setCreatedBy("system");
            }
            else {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
    
            // A new record starts with its last modifier equal to its creator and a modification
            // time of the current clock in milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception ex) {
            // Every exception is only logged, so the caller still receives the instance. For
            // example, a null request context makes the run id step throw, and the priority,
            // context IP, deleted flag, creator and modification fields are then left unset.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
        }
    }

    /**
     * JDO implementations need a no-argument constructor to instantiate records read from the
     * store. This one leaves every field at its default, including a null lastModifiedTime_ and a
     * null guid_.
     */
    public ComputerSystemJdo () {}

    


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
     * Marks only this record. Owned children are handled separately by deleteJdoRefs and
     * removeJdoRefs, and nothing is queued in an update map.
     */
    public void delete() {
        deleted_ = true;
    }
    
    /**
     * Also adds this record's GUID to removedGuidSet so the caller can collect what was removed.
     * deleted_ is already true when getGuid runs, so an unset or unparsable GUID throws
     * AttributeNotSetException with the flag set and nothing added.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        deleted_ = true;
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }

    /**
     * Clears only the flag; restoreJdo delegates here, and the owned children keep whatever state
     * they have.
     */
    public void undelete() {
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
     * Returns null rather than throwing when unset, which lets getAllAttributes put the key
     * unguarded. A stored string that is not a valid GUID is logged with its value and the
     * GuidFormatException is rethrown.
     */
    public Guid getCmdbSource() throws GuidFormatException
    {
        if (cmdbSource_ == null) {
            return null;
        }
        
        try {
            return new Guid(cmdbSource_);
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[] {cmdbSource_}));
            throw ex;
        }
    }

    /**
     * Stores the GUID's string form. A null argument throws NullPointerException at toString, so
     * this setter cannot clear the value.
     */
    public void setCmdbSource(Guid cmdbSource)
    {
        cmdbSource_ = cmdbSource.toString();
    }

    public String getCreatedBy()
    {
        return createdBy_;
    }

    /**
     * Unboxes lastModifiedTime_, so it needs the field to be set. The guid constructor and
     * setLastModifiedTime do that; the no-argument constructor does not.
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

    public void setLastModifiedTime(long time)
    {
        lastModifiedTime_ = new Long(time);
    }

    public void setLastModifiedBy(String lastModifiedBy)
    {
        lastModifiedBy_ = lastModifiedBy;
    }
    
    /**
     * Generates the name lazily. When it is unset, generateDisplayName builds it from the fqdn and
     * stores it in the field, and a managed instance also passes it to
     * updatePersistentObjectJdoName. An unset fqdn makes generateDisplayName throw
     * AttributeNotSetException, which propagates from here and leaves the field null.
     */
    public String getDisplayName() throws AttributeNotSetException {
        if (! hasDisplayName()) {
            displayName_ = generateDisplayName();
            // The cast requires this instance to implement PersistenceCapable, as instances
            // managed through JDO do. jdoGetPersistenceManager returns null for a transient
            // instance.
            PersistenceManager pm = ((PersistenceCapable) this).jdoGetPersistenceManager();
            // Without a persistence manager the generated name stays in memory only. With one, the
            // name is also pushed to the stored record under this GUID, so reading the name can
            // write to the store.
            if (pm != null) {
                updatePersistentObjectJdoName(pm,getGuid(),displayName_);
            }
        }
        return displayName_;
    }

    /**
     * Setting null makes the next getDisplayName regenerate the name from the current fqdn.
     */
    public void setDisplayName(String displayName) {
        displayName_ = displayName;
    }

    /**
     * Tests the field directly, so it never triggers generation. getAllAttributes uses this to
     * read the name without side effects.
     */
    public boolean hasDisplayName() {
        return (displayName_ != null);
    }
    
    /**
     * Returns the stored JDO record typed as the model interface, so callers share the instance
     * rather than a copy.
     */
    public com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage getPhysicalPackage() throws com.seldelor.platform.model.AttributeNotSetException {
        if (physicalPackage_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return physicalPackage_;
    }
    
    /**
     * Casts to PhysicalPackageJdo, so an argument of any other implementation throws
     * ClassCastException. Null clears the relation and makes hasPhysicalPackage false.
     */
    public void setPhysicalPackage(com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage physicalPackage) {
        physicalPackage_ = (com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo)physicalPackage;
    }

    /**
     * updateJdoByObj calls this method on the incoming model object before calling the throwing
     * getter. getAllAttributes does the same on this record.
     */
    public boolean hasPhysicalPackage() {
        return (physicalPackage_ != null);
    }

    /**
     * Like the other attribute getters, throws AttributeNotSetException for a null field, so
     * callers test hasVMID first when absence is normal.
     */
    public String getVMID() throws com.seldelor.platform.model.AttributeNotSetException {
        if (VMID_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return VMID_;
    }
    
    /**
     * Stores the value exactly as given. Only the merge in updateJdoByObj purifies incoming
     * strings with the 192 limit and applies BiDi transformation.
     */
    public void setVMID(String vmid) {
        VMID_ = vmid;
    }

    public boolean hasVMID() {
        return (VMID_ != null);
    }

    /**
     * Manufacturer identifies a system only together with model and serial number in sameJdo,
     * sameJdoTest and similarJdo; on its own it decides nothing.
     */
    public String getManufacturer() throws com.seldelor.platform.model.AttributeNotSetException {
        if (manufacturer_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return manufacturer_;
    }
    
    public void setManufacturer(String manufacturer) {
        manufacturer_ = manufacturer;
    }

    public boolean hasManufacturer() {
        return (manufacturer_ != null);
    }

    /**
     * The host is another ComputerSystemJdo. Together with VMID it forms one identity group in the
     * matching methods, so a guest is recognised by VMID and host together.
     */
    public com.seldelor.platform.model.topology.sys.ComputerSystem getHostSystem() throws com.seldelor.platform.model.AttributeNotSetException {
        if (hostSystem_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return hostSystem_;
    }

    /**
     * Casts to ComputerSystemJdo; a host supplied as another ComputerSystem implementation throws
     * ClassCastException.
     */
    public void setHostSystem(com.seldelor.platform.model.topology.sys.ComputerSystem hostSystem) {
        hostSystem_ = (com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo)hostSystem;
    }

    public boolean hasHostSystem() {
        return (hostSystem_ != null);
    }

    /**
     * Unboxes the stored Float; an unset capacity throws rather than reading as 0.
     */
    public float getProcessingCapacity() throws com.seldelor.platform.model.AttributeNotSetException {
        if (processingCapacity_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return processingCapacity_.floatValue();
    }
    
    /**
     * Boxes into a new Float on every call, so two records set to the same value hold equal but
     * distinct objects, which compareJdo compares with equals.
     */
    public void setProcessingCapacity(float processingCapacity) {
        processingCapacity_ = new Float(processingCapacity);
    }

    public boolean hasProcessingCapacity() {
        return (processingCapacity_ != null);
    }

    /**
     * cdpDeviceId is merged, copied and compared but takes no part in identity matching.
     */
    public String getCdpDeviceId() throws com.seldelor.platform.model.AttributeNotSetException {
        if (cdpDeviceId_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return cdpDeviceId_;
    }
    
    public void setCdpDeviceId(String cdpDeviceId) {
        cdpDeviceId_ = cdpDeviceId;
    }

    public boolean hasCdpDeviceId() {
        return (cdpDeviceId_ != null);
    }

    /**
     * Copies the list into a new array in list order and casts each element to the model
     * interface. The array is new, so changing it does not change the list, but its elements are
     * the stored records themselves.
     */
    public com.seldelor.platform.model.topology.net.L2Interface[] getL2Interfaces() throws com.seldelor.platform.model.AttributeNotSetException {
        if (l2Interfaces_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        com.seldelor.platform.model.topology.net.L2Interface[] result = new com.seldelor.platform.model.topology.net.L2Interface[l2Interfaces_.size()];
        Iterator iter = l2Interfaces_.iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (com.seldelor.platform.model.topology.net.L2Interface)iter.next();
            ++i;
        }
        return result;
    }
    
    /**
     * Replaces the whole list with a new Vector holding the array's elements in order, duplicates
     * and null entries included. A null array throws NullPointerException when its length is read.
     */
    public void setL2Interfaces(com.seldelor.platform.model.topology.net.L2Interface[] l2Interfaces) {
        l2Interfaces_ = new Vector();
        for (int i = 0 ; i < l2Interfaces.length; ++i) {
            l2Interfaces_.add(l2Interfaces[i]);
        }
    }

    public boolean hasL2Interfaces() {
        return (l2Interfaces_ != null);
    }

    /**
     * Creates the list on first use and adds obj only when no equal element is present, returning
     * whether it was added. For example, adding the same interface twice returns true and then
     * false and leaves one entry.
     */
    public boolean addL2Interfaces(com.seldelor.platform.model.topology.net.L2Interface obj) {
        if (l2Interfaces_ == null) {
            l2Interfaces_ = new Vector();
        }
        
        if (! l2Interfaces_.contains(obj)) {
            l2Interfaces_.add(obj);
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * An unset list is replaced by an empty one before the check, so after calling this on an
     * unset relation hasL2Interfaces returns true. Returns false when obj was not present.
     */
    public boolean removeL2Interfaces(com.seldelor.platform.model.topology.net.L2Interface obj) {
        if (l2Interfaces_ == null) {
            l2Interfaces_ = new Vector();
        }
        
        // Vector.remove(Object) drops only the first equal element, so a duplicate entered through
        // setL2Interfaces survives one removal.
        if (l2Interfaces_.contains(obj)) {
            l2Interfaces_.remove(obj);
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Unboxes the stored Long; no unit conversion happens here or in the merge, so the value is
     * whatever the source supplied.
     */
    public long getCPUSpeed() throws com.seldelor.platform.model.AttributeNotSetException {
        if (CPUSpeed_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return CPUSpeed_.longValue();
    }
    
    public void setCPUSpeed(long cpuSpeed) {
        CPUSpeed_ = new Long(cpuSpeed);
    }

    public boolean hasCPUSpeed() {
        return (CPUSpeed_ != null);
    }

    /**
     * Returns the boxed count as an int. The CPU die and core counts below use the same pattern
     * and are independent fields with no consistency checks between them.
     */
    public int getNumCPUs() throws com.seldelor.platform.model.AttributeNotSetException {
        if (numCPUs_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return numCPUs_.intValue();
    }
    
    public void setNumCPUs(int numCPUs) {
        numCPUs_ = new Integer(numCPUs);
    }

    public boolean hasNumCPUs() {
        return (numCPUs_ != null);
    }

    /**
     * Same copy-to-array pattern as getL2Interfaces. An element that is not a Controller would
     * throw ClassCastException here, so the list must hold only controller records.
     */
    public com.seldelor.platform.model.topology.dev.Controller[] getControllers() throws com.seldelor.platform.model.AttributeNotSetException {
        if (controllers_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        com.seldelor.platform.model.topology.dev.Controller[] result = new com.seldelor.platform.model.topology.dev.Controller[controllers_.size()];
        Iterator iter = controllers_.iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (com.seldelor.platform.model.topology.dev.Controller)iter.next();
            ++i;
        }
        return result;
    }
    
    /**
     * Replaces the controller list wholesale; unlike addControllers, no duplicate check is made.
     */
    public void setControllers(com.seldelor.platform.model.topology.dev.Controller[] controllers) {
        controllers_ = new Vector();
        for (int i = 0 ; i < controllers.length; ++i) {
            controllers_.add(controllers[i]);
        }
    }

    public boolean hasControllers() {
        return (controllers_ != null);
    }

    /**
     * Duplicate detection uses equals on the elements through Vector.contains, so it depends on
     * how the controller class defines equality.
     */
    public boolean addControllers(com.seldelor.platform.model.topology.dev.Controller obj) {
        if (controllers_ == null) {
            controllers_ = new Vector();
        }
        
        if (! controllers_.contains(obj)) {
            controllers_.add(obj);
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Same behaviour as removeL2Interfaces: an unset list becomes an empty one even when nothing
     * is removed.
     */
    public boolean removeControllers(com.seldelor.platform.model.topology.dev.Controller obj) {
        if (controllers_ == null) {
            controllers_ = new Vector();
        }
        
        if (controllers_.contains(obj)) {
            controllers_.remove(obj);
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * systemId is stored, merged and copied, but it is not part of identity matching and
     * compareJdo does not compare it.
     */
    public String getSystemId() throws com.seldelor.platform.model.AttributeNotSetException {
        if (systemId_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return systemId_;
    }
    
    public void setSystemId(String systemId) {
        systemId_ = systemId;
    }

    public boolean hasSystemId() {
        return (systemId_ != null);
    }

    /**
     * name_ is merged like other strings but is not used for the display name; generateDisplayName
     * takes the fqdn instead.
     */
    public String getName() throws com.seldelor.platform.model.AttributeNotSetException {
        if (name_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return name_;
    }
    
    public void setName(String name) {
        name_ = name;
    }

    public boolean hasName() {
        return (name_ != null);
    }

    public String getROMVersion() throws com.seldelor.platform.model.AttributeNotSetException {
        if (ROMVersion_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return ROMVersion_;
    }
    
    public void setROMVersion(String romVersion) {
        ROMVersion_ = romVersion;
    }

    public boolean hasROMVersion() {
        return (ROMVersion_ != null);
    }

    /**
     * Memory is an owned child. updateJdoByObj makes the incoming model object its parent, copyJdo
     * queues a parent update for it, and removeJdoRefs and deleteJdoRefs cascade to it.
     */
    public com.seldelor.platform.model.topology.sys.Memory getMemory() throws com.seldelor.platform.model.AttributeNotSetException {
        if (memory_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return memory_;
    }

    /**
     * Casts to MemoryJdo, so only the JDO implementation can be stored; null clears the relation.
     */
    public void setMemory(com.seldelor.platform.model.topology.sys.Memory memory) {
        memory_ = (com.seldelor.topomgr.jdo.topology.sys.MemoryJdo)memory;
    }

    public boolean hasMemory() {
        return (memory_ != null);
    }

    /**
     * Same copy pattern as the other list getters; the result order is the stored list order.
     */
    public com.seldelor.platform.model.topology.dev.MediaAccessDevice[] getDevices() throws com.seldelor.platform.model.AttributeNotSetException {
        if (devices_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        com.seldelor.platform.model.topology.dev.MediaAccessDevice[] result = new com.seldelor.platform.model.topology.dev.MediaAccessDevice[devices_.size()];
        Iterator iter = devices_.iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (com.seldelor.platform.model.topology.dev.MediaAccessDevice)iter.next();
            ++i;
        }
        return result;
    }
    
    /**
     * Replaces the device list with a fresh Vector built from the array; a null array throws.
     */
    public void setDevices(com.seldelor.platform.model.topology.dev.MediaAccessDevice[] devices) {
        devices_ = new Vector();
        for (int i = 0 ; i < devices.length; ++i) {
            devices_.add(devices[i]);
        }
    }

    public boolean hasDevices() {
        return (devices_ != null);
    }

    /**
     * Returns false without changing anything when an equal device is already present.
     */
    public boolean addDevices(com.seldelor.platform.model.topology.dev.MediaAccessDevice obj) {
        if (devices_ == null) {
            devices_ = new Vector();
        }
        
        if (! devices_.contains(obj)) {
            devices_.add(obj);
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Calling this on an unset device list leaves hasDevices true afterwards, because an empty
     * list is created first.
     */
    public boolean removeDevices(com.seldelor.platform.model.topology.dev.MediaAccessDevice obj) {
        if (devices_ == null) {
            devices_ = new Vector();
        }
        
        if (devices_.contains(obj)) {
            devices_.remove(obj);
            return true;
        }
        else {
            return false;
        }
    }

    public String getCPUType() throws com.seldelor.platform.model.AttributeNotSetException {
        if (CPUType_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return CPUType_;
    }
    
    public void setCPUType(String cpuType) {
        CPUType_ = cpuType;
    }

    public boolean hasCPUType() {
        return (CPUType_ != null);
    }

    /**
     * type_ is a plain string attribute. It is merged, compared and copied but not used for
     * matching or for choosing a JDO class.
     */
    public String getType() throws com.seldelor.platform.model.AttributeNotSetException {
        if (type_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return type_;
    }
    
    public void setType(String type) {
        type_ = type;
    }

    public boolean hasType() {
        return (type_ != null);
    }

    /**
     * Protocol controllers are owned children like controllers: they are parented during the merge
     * and cascaded on removal and deletion.
     */
    public com.seldelor.platform.model.topology.dev.ProtocolController[] getProtocolControllers() throws com.seldelor.platform.model.AttributeNotSetException {
        if (protocolControllers_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        com.seldelor.platform.model.topology.dev.ProtocolController[] result = new com.seldelor.platform.model.topology.dev.ProtocolController[protocolControllers_.size()];
        Iterator iter = protocolControllers_.iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (com.seldelor.platform.model.topology.dev.ProtocolController)iter.next();
            ++i;
        }
        return result;
    }
    
    public void setProtocolControllers(com.seldelor.platform.model.topology.dev.ProtocolController[] protocolControllers) {
        protocolControllers_ = new Vector();
        for (int i = 0 ; i < protocolControllers.length; ++i) {
            protocolControllers_.add(protocolControllers[i]);
        }
    }

    public boolean hasProtocolControllers() {
        return (protocolControllers_ != null);
    }

    public boolean addProtocolControllers(com.seldelor.platform.model.topology.dev.ProtocolController obj) {
        if (protocolControllers_ == null) {
            protocolControllers_ = new Vector();
        }
        
        if (! protocolControllers_.contains(obj)) {
            protocolControllers_.add(obj);
            return true;
        }
        else {
            return false;
        }
    }

    public boolean removeProtocolControllers(com.seldelor.platform.model.topology.dev.ProtocolController obj) {
        if (protocolControllers_ == null) {
            protocolControllers_ = new Vector();
        }
        
        if (protocolControllers_.contains(obj)) {
            protocolControllers_.remove(obj);
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Functions are owned children too. updateJdoByObj gives them the incoming object as parent
     * and removal cascades to them.
     */
    public com.seldelor.platform.model.topology.sys.Function[] getFunctions() throws com.seldelor.platform.model.AttributeNotSetException {
        if (functions_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        com.seldelor.platform.model.topology.sys.Function[] result = new com.seldelor.platform.model.topology.sys.Function[functions_.size()];
        Iterator iter = functions_.iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (com.seldelor.platform.model.topology.sys.Function)iter.next();
            ++i;
        }
        return result;
    }
    
    public void setFunctions(com.seldelor.platform.model.topology.sys.Function[] functions) {
        functions_ = new Vector();
        for (int i = 0 ; i < functions.length; ++i) {
            functions_.add(functions[i]);
        }
    }

    public boolean hasFunctions() {
        return (functions_ != null);
    }

    public boolean addFunctions(com.seldelor.platform.model.topology.sys.Function obj) {
        if (functions_ == null) {
            functions_ = new Vector();
        }
        
        if (! functions_.contains(obj)) {
            functions_.add(obj);
            return true;
        }
        else {
            return false;
        }
    }

    public boolean removeFunctions(com.seldelor.platform.model.topology.sys.Function obj) {
        if (functions_ == null) {
            functions_ = new Vector();
        }
        
        if (functions_.contains(obj)) {
            functions_.remove(obj);
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * The CPU is a single owned child, treated like memory for parenting, copying and removal.
     */
    public com.seldelor.platform.model.topology.sys.CPU getCPU() throws com.seldelor.platform.model.AttributeNotSetException {
        if (CPU_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return CPU_;
    }

    /**
     * Casts to CPUJdo; null clears the relation.
     */
    public void setCPU(com.seldelor.platform.model.topology.sys.CPU cPU) {
        CPU_ = (com.seldelor.topomgr.jdo.topology.sys.CPUJdo)cPU;
    }

    public boolean hasCPU() {
        return (CPU_ != null);
    }

    /**
     * Enabled and installed core counts are kept separately, and nothing here checks that enabled
     * does not exceed installed.
     */
    public int getCPUCoresEnabled() throws com.seldelor.platform.model.AttributeNotSetException {
        if (CPUCoresEnabled_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return CPUCoresEnabled_.intValue();
    }
    
    public void setCPUCoresEnabled(int cpuCoresEnabled) {
        CPUCoresEnabled_ = new Integer(cpuCoresEnabled);
    }

    public boolean hasCPUCoresEnabled() {
        return (CPUCoresEnabled_ != null);
    }

    public int getCPUCoresInstalled() throws com.seldelor.platform.model.AttributeNotSetException {
        if (CPUCoresInstalled_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return CPUCoresInstalled_.intValue();
    }
   
    public void setCPUCoresInstalled(int value)
    {
        CPUCoresInstalled_ = new Integer(value);
    }

    public boolean hasCPUCoresInstalled()
    {
        return CPUCoresInstalled_ != null;
    }

    /**
     * The running OS is linked but not owned. removeJdoRefs and deleteJdoRefs leave it alone,
     * while the operating systems in OSInstalled_ are cascaded.
     */
    public OperatingSystem getOSRunning()
        throws AttributeNotSetException
    {
        if (OSRunning_ == null)
            throw new AttributeNotSetException();
        return OSRunning_;
    }

    /**
     * Casts to OperatingSystemJdo; a non-JDO operating system throws ClassCastException.
     */
    public void setOSRunning(OperatingSystem value)
    {
        OSRunning_ = (OperatingSystemJdo)value;
    }

    public boolean hasOSRunning()
    {
        return OSRunning_ != null;
    }

    /**
     * The fqdn is the only input to generateDisplayName, so a record without one cannot produce a
     * display name.
     */
    public String getFqdn()
        throws AttributeNotSetException
    {
        if (fqdn_ == null)
            throw new AttributeNotSetException();
        return fqdn_;
    }

    public void setFqdn(String value)
    {
        fqdn_ = value;
    }

    public boolean hasFqdn()
    {
        return fqdn_ != null;
    }

    /**
     * Same copy as getL2Interfaces, written with a post-increment index in one statement.
     */
    public FCPort[] getFCPorts()
        throws AttributeNotSetException
    {
        if (FCPorts_ == null)
            throw new AttributeNotSetException();
        FCPort result[] = new FCPort[FCPorts_.size()];
        Iterator iter = FCPorts_.iterator();
        int i = 0;
        while (iter.hasNext())
            result[i++] = (FCPort)iter.next();
        return result;
    }

    /**
     * Replaces the FC port list; null entries in the array are kept here, whereas updateJdoByObj
     * skips them when merging.
     */
    public void setFCPorts(FCPort values[])
    {
        FCPorts_ = new Vector();
        for (int i = 0; i < values.length; i++)
            FCPorts_.add(values[i]);
    }

    public boolean hasFCPorts()
    {
        return FCPorts_ != null;
    }

    /**
     * Creates the list on first use; returns false for a port already present by equals.
     */
    public boolean addFCPorts(FCPort obj)
    {
        if (FCPorts_ == null)
            FCPorts_ = new Vector();
        if (!FCPorts_.contains(obj))
        {
            FCPorts_.add(obj);
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * An unset list becomes empty before the lookup, so hasFCPorts is true afterwards even when
     * false is returned.
     */
    public boolean removeFCPorts(FCPort obj)
    {
        if (FCPorts_ == null)
            FCPorts_ = new Vector();
        if (FCPorts_.contains(obj))
        {
            FCPorts_.remove(obj);
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Unboxes the stored Integer; unset throws instead of returning 0.
     */
    public int getProcessCapacityUnits()
        throws AttributeNotSetException
    {
        if (processCapacityUnits_ == null)
            throw new AttributeNotSetException();
        return processCapacityUnits_.intValue();
    }

    public void setProcessCapacityUnits(int value)
    {
        processCapacityUnits_ = new Integer(value);
    }

    public boolean hasProcessCapacityUnits()
    {
        return processCapacityUnits_ != null;
    }

    /**
     * Unboxes the stored Boolean; an unset flag throws rather than reading as false.
     */
    public boolean getVirtual()
        throws AttributeNotSetException
    {
        if (virtual_ == null)
            throw new AttributeNotSetException();
        return virtual_.booleanValue();
    }

    public void setVirtual(boolean value)
    {
        virtual_ = new Boolean(value);
    }

    public boolean hasVirtual()
    {
        return virtual_ != null;
    }

    /**
     * File systems are owned children: parented during the merge, given parent updates in copyJdo,
     * and cascaded on removal.
     */
    public FileSystem[] getFileSystems()
        throws AttributeNotSetException
    {
        if (fileSystems_ == null)
            throw new AttributeNotSetException();
        FileSystem result[] = new FileSystem[fileSystems_.size()];
        Iterator iter = fileSystems_.iterator();
        int i = 0;
        while (iter.hasNext())
            result[i++] = (FileSystem)iter.next();
        return result;
    }

    public void setFileSystems(FileSystem values[])
    {
        fileSystems_ = new Vector();
        for (int i = 0; i < values.length; i++)
            fileSystems_.add(values[i]);
    }

    public boolean hasFileSystems()
    {
        return fileSystems_ != null;
    }

    public boolean addFileSystems(FileSystem obj)
    {
        if (fileSystems_ == null)
            fileSystems_ = new Vector();
        if (!fileSystems_.contains(obj))
        {
            fileSystems_.add(obj);
            return true;
        } else
        {
            return false;
        }
    }

    public boolean removeFileSystems(FileSystem obj)
    {
        if (fileSystems_ == null)
            fileSystems_ = new Vector();
        if (fileSystems_.contains(obj))
        {
            fileSystems_.remove(obj);
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * The primary MAC address alone forms one identity group in sameJdo, sameJdoTest and
     * similarJdo, so a matching MAC is enough to call two systems the same.
     */
    public String getPrimaryMACAddress()
        throws AttributeNotSetException
    {
        if (primaryMACAddress_ == null)
            throw new AttributeNotSetException();
        return primaryMACAddress_;
    }

    public void setPrimaryMACAddress(String value)
    {
        primaryMACAddress_ = value;
    }

    public boolean hasPrimaryMACAddress()
    {
        return primaryMACAddress_ != null;
    }

    public String getArchitecture()
        throws AttributeNotSetException
    {
        if (architecture_ == null)
            throw new AttributeNotSetException();
        return architecture_;
    }

    public void setArchitecture(String value)
    {
        architecture_ = value;
    }

    public boolean hasArchitecture()
    {
        return architecture_ != null;
    }

    /**
     * memorySize_ is a plain number, separate from the memory_ child record, and the two are not
     * kept consistent with each other.
     */
    public long getMemorySize()
        throws AttributeNotSetException
    {
        if (memorySize_ == null)
            throw new AttributeNotSetException();
        return memorySize_.longValue();
    }

    public void setMemorySize(long value)
    {
        memorySize_ = new Long(value);
    }

    public boolean hasMemorySize()
    {
        return memorySize_ != null;
    }

    /**
     * The signature is the first identity group. A matching signature alone is enough for sameJdo
     * to treat two systems as the same one.
     */
    public String getSignature()
        throws AttributeNotSetException
    {
        if (signature_ == null)
            throw new AttributeNotSetException();
        return signature_;
    }

    public void setSignature(String value)
    {
        signature_ = value;
    }

    public boolean hasSignature()
    {
        return signature_ != null;
    }

    /**
     * Installed operating systems are owned children linked with the InstalledOn relation, unlike
     * the single OSRunning reference.
     */
    public OperatingSystem[] getOSInstalled()
        throws AttributeNotSetException
    {
        if (OSInstalled_ == null)
            throw new AttributeNotSetException();
        OperatingSystem result[] = new OperatingSystem[OSInstalled_.size()];
        Iterator iter = OSInstalled_.iterator();
        int i = 0;
        while (iter.hasNext())
            result[i++] = (OperatingSystem)iter.next();
        return result;
    }

    /**
     * Replaces the installed OS list; each element must be an OperatingSystem for later casts in
     * getOSInstalled.
     */
    public void setOSInstalled(OperatingSystem values[])
    {
        OSInstalled_ = new Vector();
        for (int i = 0; i < values.length; i++)
            OSInstalled_.add(values[i]);
    }

    public boolean hasOSInstalled()
    {
        return OSInstalled_ != null;
    }

    public boolean addOSInstalled(OperatingSystem obj)
    {
        if (OSInstalled_ == null)
            OSInstalled_ = new Vector();
        if (!OSInstalled_.contains(obj))
        {
            OSInstalled_.add(obj);
            return true;
        } else
        {
            return false;
        }
    }

    public boolean removeOSInstalled(OperatingSystem obj)
    {
        if (OSInstalled_ == null)
            OSInstalled_ = new Vector();
        if (OSInstalled_.contains(obj))
        {
            OSInstalled_.remove(obj);
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Model is matched only together with manufacturer and serial number. Two systems sharing a
     * model but not a serial number do not match through that group.
     */
    public String getModel()
        throws AttributeNotSetException
    {
        if (model_ == null)
            throw new AttributeNotSetException();
        return model_;
    }

    public void setModel(String value)
    {
        model_ = value;
    }

    public boolean hasModel()
    {
        return model_ != null;
    }

    public int getCPUDiesInstalled()
        throws AttributeNotSetException
    {
        if (CPUDiesInstalled_ == null)
            throw new AttributeNotSetException();
        return CPUDiesInstalled_.intValue();
    }

    public void setCPUDiesInstalled(int value)
    {
        CPUDiesInstalled_ = new Integer(value);
    }

    public boolean hasCPUDiesInstalled()
    {
        return CPUDiesInstalled_ != null;
    }

    /**
     * The system board UUID alone forms one identity group in the matching methods.
     */
    public String getSystemBoardUUID()
        throws AttributeNotSetException
    {
        if (systemBoardUUID_ == null)
            throw new AttributeNotSetException();
        return systemBoardUUID_;
    }

    public void setSystemBoardUUID(String value)
    {
        systemBoardUUID_ = value;
    }

    public boolean hasSystemBoardUUID()
    {
        return systemBoardUUID_ != null;
    }

    /**
     * The SNMP system group is a single owned child: parented in the merge, linked with
     * GivesDetails, and cascaded on removal.
     */
    public SnmpSystemGroup getSnmpSystemGroup()
        throws AttributeNotSetException
    {
        if (snmpSystemGroup_ == null)
            throw new AttributeNotSetException();
        return snmpSystemGroup_;
    }

    /**
     * Casts to SnmpSystemGroupJdo; null clears the relation.
     */
    public void setSnmpSystemGroup(SnmpSystemGroup value)
    {
        snmpSystemGroup_ = (SnmpSystemGroupJdo)value;
    }

    public boolean hasSnmpSystemGroup()
    {
        return snmpSystemGroup_ != null;
    }

    /**
     * Configuration contents are linked with ConfiguredUsing and are not given this system as
     * parent. They are neither cascaded on removal nor given parent updates in copyJdo.
     */
    public LogicalContent[] getConfigContents()
        throws AttributeNotSetException
    {
        if (configContents_ == null)
            throw new AttributeNotSetException();
        LogicalContent result[] = new LogicalContent[configContents_.size()];
        Iterator iter = configContents_.iterator();
        int i = 0;
        while (iter.hasNext())
            result[i++] = (LogicalContent)iter.next();
        return result;
    }

    public void setConfigContents(LogicalContent values[])
    {
        configContents_ = new Vector();
        for (int i = 0; i < values.length; i++)
            configContents_.add(values[i]);
    }

    public boolean hasConfigContents()
    {
        return configContents_ != null;
    }

    public boolean addConfigContents(LogicalContent obj)
    {
        if (configContents_ == null)
            configContents_ = new Vector();
        if (!configContents_.contains(obj))
        {
            configContents_.add(obj);
            return true;
        } else
        {
            return false;
        }
    }

    public boolean removeConfigContents(LogicalContent obj)
    {
        if (configContents_ == null)
            configContents_ = new Vector();
        if (configContents_.contains(obj))
        {
            configContents_.remove(obj);
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * IP interfaces are owned children, merged with the same parenting steps as layer-2
     * interfaces.
     */
    public IpInterface[] getIpInterfaces()
        throws AttributeNotSetException
    {
        if (ipInterfaces_ == null)
            throw new AttributeNotSetException();
        IpInterface result[] = new IpInterface[ipInterfaces_.size()];
        Iterator iter = ipInterfaces_.iterator();
        int i = 0;
        while (iter.hasNext())
            result[i++] = (IpInterface)iter.next();
        return result;
    }

    public void setIpInterfaces(IpInterface values[])
    {
        ipInterfaces_ = new Vector();
        for (int i = 0; i < values.length; i++)
            ipInterfaces_.add(values[i]);
    }

    public boolean hasIpInterfaces()
    {
        return ipInterfaces_ != null;
    }

    public boolean addIpInterfaces(IpInterface obj)
    {
        if (ipInterfaces_ == null)
            ipInterfaces_ = new Vector();
        if (!ipInterfaces_.contains(obj))
        {
            ipInterfaces_.add(obj);
            return true;
        } else
        {
            return false;
        }
    }

    public boolean removeIpInterfaces(IpInterface obj)
    {
        if (ipInterfaces_ == null)
            ipInterfaces_ = new Vector();
        if (ipInterfaces_.contains(obj))
        {
            ipInterfaces_.remove(obj);
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Serial number completes the manufacturer-and-model identity group; without it that group
     * cannot match.
     */
    public String getSerialNumber()
        throws AttributeNotSetException
    {
        if (serialNumber_ == null)
            throw new AttributeNotSetException();
        return serialNumber_;
    }

    public void setSerialNumber(String value)
    {
        serialNumber_ = value;
    }

    public boolean hasSerialNumber()
    {
        return serialNumber_ != null;
    }

    public int getCPUDiesEnabled()
        throws AttributeNotSetException
    {
        if (CPUDiesEnabled_ == null)
            throw new AttributeNotSetException();
        return CPUDiesEnabled_.intValue();
    }

    public void setCPUDiesEnabled(int value)
    {
        CPUDiesEnabled_ = new Integer(value);
    }

    public boolean hasCPUDiesEnabled()
    {
        return CPUDiesEnabled_ != null;
    }

    /**
     * The managed system name is the last identity group tried in every matching method.
     */
    public String getManagedSystemName()
        throws AttributeNotSetException
    {
        if (managedSystemName_ == null)
            throw new AttributeNotSetException();
        return managedSystemName_;
    }

    public void setManagedSystemName(String value)
    {
        managedSystemName_ = value;
    }

    public boolean hasManagedSystemName()
    {
        return managedSystemName_ != null;
    }

    /**
     * The guid constructor sets this from the request context, so a new record carries the
     * caller's IP until updateJdoByObj replaces it with obj's value.
     */
    public String getContextIp()
        throws AttributeNotSetException
    {
        if (contextIp_ == null)
            throw new AttributeNotSetException();
        return contextIp_;
    }

    public void setContextIp(String value)
    {
        contextIp_ = value;
    }

    public boolean hasContextIp()
    {
        return contextIp_ != null;
    }

    /**
     * updateJdoByObj queues objectType whenever the incoming object has one, regardless of
     * overwrite or whether this field is already set.
     */
    @Override
    public String getObjectType()
        throws AttributeNotSetException
    {
        if (objectType_ == null)
            throw new AttributeNotSetException();
        return objectType_;
    }

    @Override
    public void setObjectType(String value)
    {
        objectType_ = value;
    }

    @Override
    public boolean hasObjectType()
    {
        return objectType_ != null;
    }

    /**
     * The stored format is the first choice when updateJdoByObj picks a format for incoming
     * strings, so once stored it stays in force for later merges of this record.
     */
    public String getBidiFormat()
        throws AttributeNotSetException
    {
        if (bidiFormat_ == null)
            throw new AttributeNotSetException();
        return bidiFormat_;
    }

    public void setBidiFormat(String value)
    {
        bidiFormat_ = value;
    }

    public boolean hasBidiFormat()
    {
        return bidiFormat_ != null;
    }

    /**
     * CDMSource is merged and copied, but compareJdo does not compare it.
     */
    @Override
    public String getCDMSource()
        throws AttributeNotSetException
    {
        if (CDMSource_ == null)
            throw new AttributeNotSetException();
        return CDMSource_;
    }

    @Override
    public void setCDMSource(String value)
    {
        CDMSource_ = value;
    }

    public boolean hasCDMSource()
    {
        return CDMSource_ != null;
    }

    public String getLabel()
        throws AttributeNotSetException
    {
        if (label_ == null)
            throw new AttributeNotSetException();
        return label_;
    }

    public void setLabel(String value)
    {
        label_ = value;
    }

    public boolean hasLabel()
    {
        return label_ != null;
    }

    /**
     * Unboxes the stored flag. Because updateJdoByObj sets the incoming object's flag to 3 before
     * merging, a merged record stores 3 here.
     */
    public int getBidiFlag()
        throws AttributeNotSetException
    {
        if (bidiFlag_ == null)
            throw new AttributeNotSetException();
        return bidiFlag_.intValue();
    }

    public void setBidiFlag(int value)
    {
        bidiFlag_ = new Integer(value);
    }

    public boolean hasBidiFlag()
    {
        return bidiFlag_ != null;
    }

    /**
     * Description is the one string attribute that updateJdoByObj passes through purifyBlob
     * instead of purifyString with the 192 limit.
     */
    public String getDescription()
        throws AttributeNotSetException
    {
        if (description_ == null)
            throw new AttributeNotSetException();
        return description_;
    }

    public void setDescription(String value)
    {
        description_ = value;
    }

    public boolean hasDescription()
    {
        return description_ != null;
    }

    /**
     * Parses guid_ on each call. An unparsable string is logged and reported as
     * AttributeNotSetException, not GuidFormatException, so callers see a malformed GUID the same
     * way as a missing one.
     */
    @Override
    public Guid getGuid()
        throws AttributeNotSetException
    {
        if (guid_ == null)
            throw new AttributeNotSetException();
        try
        {
            return new Guid(guid_);
        }
        catch (GuidFormatException ex)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {
                guid_
            }));
        }
        throw new AttributeNotSetException();
    }

    /**
     * Stores the string form; a null guid throws NullPointerException at toString.
     */
    public void setGuid(Guid guid)
    {
        guid_ = guid.toString();
    }

    /**
     * True for any non-null string, including one that getGuid then fails to parse.
     */
    public boolean hasGuid()
    {
        return guid_ != null;
    }

    public int getAdminState()
        throws AttributeNotSetException
    {
        if (adminState_ == null)
            throw new AttributeNotSetException();
        return adminState_.intValue();
    }

    public void setAdminState(int value)
    {
        adminState_ = new Integer(value);
    }

    public boolean hasAdminState()
    {
        return adminState_ != null;
    }

    /**
     * The source token keys stknGuidMap in persistJdo, so it links the caller's token to the GUID
     * chosen for this record.
     */
    public String getSourceToken()
        throws AttributeNotSetException
    {
        if (sourceToken_ == null)
            throw new AttributeNotSetException();
        return sourceToken_;
    }

    public void setSourceToken(String value)
    {
        sourceToken_ = value;
    }

    public boolean hasSourceToken()
    {
        return sourceToken_ != null;
    }

    public long getLastLifecycleStateTime()
        throws AttributeNotSetException
    {
        if (lastLifecycleStateTime_ == null)
            throw new AttributeNotSetException();
        return lastLifecycleStateTime_.longValue();
    }

    public void setLastLifecycleStateTime(long value)
    {
        lastLifecycleStateTime_ = new Long(value);
    }

    public boolean hasLastLifecycleStateTime()
    {
        return lastLifecycleStateTime_ != null;
    }

    public long getLastAuditTime()
        throws AttributeNotSetException
    {
        if (lastAuditTime_ == null)
            throw new AttributeNotSetException();
        return lastAuditTime_.longValue();
    }

    public void setLastAuditTime(long value)
    {
        lastAuditTime_ = new Long(value);
    }

    public boolean hasLastAuditTime()
    {
        return lastAuditTime_ != null;
    }

    public int getLifecycleState()
        throws AttributeNotSetException
    {
        if (lifecycleState_ == null)
            throw new AttributeNotSetException();
        return lifecycleState_.intValue();
    }

    public void setLifecycleState(int value)
    {
        lifecycleState_ = new Integer(value);
    }

    public boolean hasLifecycleState()
    {
        return lifecycleState_ != null;
    }

    /**
     * The primary owner is linked with Owns and persisted on merge, but it is not owned, so
     * removal does not cascade to it.
     */
    public OrganizationalEntity getPrimaryOwner()
        throws AttributeNotSetException
    {
        if (primaryOwner_ == null)
            throw new AttributeNotSetException();
        return primaryOwner_;
    }

    /**
     * Casts to OrganizationalEntityJdo; null clears the owner.
     */
    public void setPrimaryOwner(OrganizationalEntity value)
    {
        primaryOwner_ = (OrganizationalEntityJdo)value;
    }

    public boolean hasPrimaryOwner()
    {
        return primaryOwner_ != null;
    }

	/**
	 * The asset fields and CICategory follow the common pattern: null means unset, and the merge
	 * purifies them with the 192 limit and applies BiDi when the request flag calls for it.
	 */
	public String getAssetID() throws AttributeNotSetException {
		if (assetID_ == null) { throw new AttributeNotSetException(); }
		return assetID_;
	}

	public void setAssetID(String assetID) {
		this.assetID_ = assetID;
	}

	public boolean hasAssetID() {
		return assetID_ != null;
	}

	public String getAssetTag() throws AttributeNotSetException {
		if (assetTag_ == null) { throw new AttributeNotSetException(); }
		return assetTag_;
	}

	public void setAssetTag(String assetTag) {
		this.assetTag_ = assetTag;
	}

	public boolean hasAssetTag() {
		return assetTag_ != null;
	}

	public String getCICategory() throws AttributeNotSetException {
		if (CICategory_ == null) { throw new AttributeNotSetException(); }
		return CICategory_;
	}

	public void setCICategory(String CICategory) {
		this.CICategory_ = CICategory;
	}

	public boolean hasCICategory() {
		return CICategory_ != null;
	}

	/**
	 * Unboxes the stored Integer; unset throws.
	 */
	public int getLastAuditState() throws AttributeNotSetException {
		if (lastAuditState_ == null) { throw new AttributeNotSetException(); }
		return lastAuditState_.intValue();
	}

	public void setLastAuditState(int lastAuditState) {
		this.lastAuditState_ = new Integer(lastAuditState);
	}

	public boolean hasLastAuditState() {
		return lastAuditState_ != null;
	}

	/**
	 * Delegates to the inherited query with this class and the context's version. excludeSubclass
	 * is passed through unchanged, which decides whether subclass records appear.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(ComputerSystemJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * Like getAll, but also restricted to the current request's run id.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(ComputerSystemJdo.class,ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}
	
	/**
	 * Delegates to the inherited gcJdo with this class and the context version; what counts as
	 * garbage is decided there.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(ComputerSystemJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * Builds a name-to-value map of the set attributes, keyed by attribute name without the
	 * trailing underscore. Primitives are boxed, references are the stored records, and lists
	 * appear as arrays from the getters.
	 */
	public Map getAllAttributes() {
		// 13 is only the initial capacity; the HashMap grows as the roughly sixty possible keys
		// are added.
		Map m = new HashMap(13);
		m.put("deleted",new Boolean(getDeleted()));
		m.put("version",new Long(getVersion()));
		// cmdbSource is put even when unset, as a null value, because getCmdbSource returns null
		// instead of throwing. A malformed stored GUID is logged and the key is left out.
		try { m.put("cmdbSource",getCmdbSource()); }
		catch (GuidFormatException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex); }
		// Each optional attribute is guarded by its has method, so a key appears only when the
		// attribute is set, and the catch only runs if a getter throws despite its has check.
		try { if(hasPhysicalPackage()) m.put("physicalPackage",getPhysicalPackage());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasVMID()) m.put("VMID",getVMID());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasManufacturer()) m.put("manufacturer",getManufacturer());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasHostSystem()) m.put("hostSystem",getHostSystem());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasProcessingCapacity()) m.put("processingCapacity",new Float(getProcessingCapacity()));}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasCdpDeviceId()) m.put("cdpDeviceId",getCdpDeviceId());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		// Lists go in as the fresh arrays their getters build, so modifying a map value does not
		// modify this record's lists.
		try { if(hasL2Interfaces()) m.put("l2Interfaces",getL2Interfaces());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasCPUSpeed()) m.put("CPUSpeed",new Long(getCPUSpeed()));}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasNumCPUs()) m.put("numCPUs",new Integer(getNumCPUs()));}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasControllers()) m.put("controllers",getControllers());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasSystemId()) m.put("systemId",getSystemId());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasName()) m.put("name",getName());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasROMVersion()) m.put("ROMVersion",getROMVersion());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasMemory()) m.put("memory",getMemory());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasDevices()) m.put("devices",getDevices());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasCPUType()) m.put("CPUType",getCPUType());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasType()) m.put("type",getType());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasProtocolControllers()) m.put("protocolControllers",getProtocolControllers());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasFunctions()) m.put("functions",getFunctions());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasCPU()) m.put("CPU",getCPU());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasCPUCoresEnabled()) m.put("CPUCoresEnabled",new Integer(getCPUCoresEnabled()));}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasCPUCoresInstalled()) m.put("CPUCoresInstalled",new Integer(getCPUCoresInstalled()));}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasOSRunning()) m.put("OSRunning",getOSRunning());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasFqdn()) m.put("fqdn",getFqdn());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasFCPorts()) m.put("FCPorts",getFCPorts());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasProcessCapacityUnits()) m.put("processCapacityUnits",new Integer(getProcessCapacityUnits()));}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasVirtual()) m.put("virtual",new Boolean(getVirtual()));}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasFileSystems()) m.put("fileSystems",getFileSystems());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasPrimaryMACAddress()) m.put("primaryMACAddress",getPrimaryMACAddress());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasArchitecture()) m.put("architecture",getArchitecture());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasMemorySize()) m.put("memorySize",new Long(getMemorySize()));}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasSignature()) m.put("signature",getSignature());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasOSInstalled()) m.put("OSInstalled",getOSInstalled());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasModel()) m.put("model",getModel());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasCPUDiesInstalled()) m.put("CPUDiesInstalled",new Integer(getCPUDiesInstalled()));}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasSystemBoardUUID()) m.put("systemBoardUUID",getSystemBoardUUID());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasSnmpSystemGroup()) m.put("snmpSystemGroup",getSnmpSystemGroup());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasConfigContents()) m.put("configContents",getConfigContents());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasIpInterfaces()) m.put("ipInterfaces",getIpInterfaces());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasSerialNumber()) m.put("serialNumber",getSerialNumber());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasCPUDiesEnabled()) m.put("CPUDiesEnabled",new Integer(getCPUDiesEnabled()));}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasManagedSystemName()) m.put("managedSystemName",getManagedSystemName());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasContextIp()) m.put("contextIp",getContextIp());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		// createdBy, lastModifiedTime and lastModifiedBy are put without a has check. createdBy
		// and lastModifiedBy may be null values, while lastModifiedTime unboxes its field and so
		// needs it set.
		m.put("createdBy",getCreatedBy());
		try { if(hasObjectType()) m.put("objectType",getObjectType());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasBidiFormat()) m.put("bidiFormat",getBidiFormat());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasCDMSource()) m.put("CDMSource",getCDMSource());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasLabel()) m.put("label",getLabel());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasBidiFlag()) m.put("bidiFlag",new Integer(getBidiFlag()));}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasDescription()) m.put("description",getDescription());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		// The guid key holds a parsed Guid. If the stored string does not parse, getGuid throws
		// after hasGuid returned true, and the key is only logged and left out.
		try { if(hasGuid()) m.put("guid",getGuid());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasAdminState()) m.put("adminState",new Integer(getAdminState()));}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		m.put("lastModifiedTime",new Long(getLastModifiedTime()));
		try { if(hasSourceToken()) m.put("sourceToken",getSourceToken());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		// Guarded by hasDisplayName, so reading the map never generates and persists a display
		// name as a side effect.
		try { if(hasDisplayName()) m.put("displayName",getDisplayName());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		m.put("lastModifiedBy",getLastModifiedBy());
		try { if(hasLastLifecycleStateTime()) m.put("lastLifecycleStateTime",new Long(getLastLifecycleStateTime()));}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasLastAuditTime()) m.put("lastAuditTime",new Long(getLastAuditTime()));}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasLifecycleState()) m.put("lifecycleState",new Integer(getLifecycleState()));}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasPrimaryOwner()) m.put("primaryOwner",getPrimaryOwner());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasAssetID()) m.put("assetID",getAssetID());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasAssetTag()) m.put("assetTag",getAssetTag());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasCICategory()) m.put("CICategory",getCICategory());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasLastAuditState()) m.put("lastAuditState",new Integer(getLastAuditState()));}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		// pk, runId and priority are never put in the map, so callers cannot read them through
		// this method.
		return m;
	}
	
	/**
	 * Builds the display name from the fqdn alone and passes it through purifyString with 192 as
	 * the limit argument. An unset fqdn throws AttributeNotSetException, which getDisplayName
	 * propagates.
	 */
	public String generateDisplayName() throws AttributeNotSetException {
		String name = "";
		String str = "";
		// The concatenation only converts the value to a String. getFqdn never returns null,
		// because it throws instead.
		str = ""+getFqdn();
		name += str;
		return purifyString(name, 192);
	}

	/** Persists this class by writing it to a database. */
	public static ComputerSystemJdo persistJdo(ComputerSystem obj,
											   TopologyActionContext ctx)
			throws AccessException, MissingKeyException
	{
		// Uses a throwaway source-token map, so the token-to-GUID results are discarded;
		// persistJdo2 returns them instead.
		return persistJdo(obj, new HashMap(), ctx);
	}

	/** Persists this class by writing it to a database. */
	public static ComputerSystemJdo persistJdo(ComputerSystem obj,
											   Map stknGuidMap,
											   TopologyActionContext ctx)
			throws AccessException, MissingKeyException
	{
		// Compute this objects GUID(s) given dependent relations
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		// dependencyMap is passed to the naming utility and not read again here.
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;

		try
		{
			// Any Throwable from GUID computation or correlation is caught and logged, leaving
			// guidMap null or uncorrelated. The lookups below then proceed with whatever guidMap
			// holds.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
			// With aliasing enabled, correlateGuids runs on the computed results before any
			// lookup, and updateGuids runs only after the store has been written.
			if (Props.getTopomgrGuidAliasing())
			{
				correlateGuids(guidMap);
			}
		}
		catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		}

		// Check whether an object with this natural key already exists in the database.
		// If so, update that object. This must be done at this top level since the object
		// being persisted won't necessarily be a subclass of the object
		// retrieved from the database; another thread may be asserting a subclass.
		JdoUpdateMap updateMap = new JdoUpdateMap();
		// Collects every change for obj and everything reachable from it into updateMap without
		// writing. processedObjs starts empty, so each model object is merged at most once in this
		// call.
		ComputerSystemJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// Writes all collected updates in one step, after the whole object graph has been walked
		// and every record found or created.
		updatePersistentStore(updateMap, ctx);
		log_.debug("Updating GUIDs");
		// Runs after the write, so it sees the GUIDs of records created in this call.
		if (Props.getTopomgrGuidAliasing())
		{
			updateGuids(guidMap);
		}
		log_.debug("Updating GUIDs - done");
		return jdo;
	}

	/** Persists this class by writing it to a database.
	 This method is used internally by recursive calls. */
	public static ComputerSystemJdo persistJdo(ComputerSystem obj,
											   List guidMap,
											   TopologyActionContext ctx,
											   Set processedObjs,
											   JdoUpdateMap updateMap,
											   Map stknGuidMap)
			throws AccessException, MissingKeyException
	{
		// Check whether an object with this natural key already exists in the database.
		// If so, update that object. This must be done at this top level since the object
		// being persisted won't necessarily be a subclass of the object
		// retrieved from the database; another thread may be asserting a subclass.

		ctx.getAuditLog(); // per request info
		ctx.getPersistenceManager(); // per transaction

		// Looks first among records already touched in this updateMap, by GUID, and then in the
		// store by master GUID, so a record created earlier in the same call is reused.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		if (existingJdo == null)
		{
			// Get GUID for this object
			Guid masterGuid = getTopGuid(guidMap, obj);
			// Without a top-level GUID a new record cannot be keyed, so the call fails with
			// MissingKeyException instead of creating one.
			if (masterGuid == null)
			{
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
				throw new MissingKeyException();
			}

			// No match - persist this object - note that this will persist source tokens
			// via recursion for indirect associations as well
			ComputerSystemJdo jdo = new ComputerSystemJdo(masterGuid, ctx);

			// Work out the GUID based on forward links or GUID
			try
			{
				// Records the token-to-GUID pair so callers of persistJdo2 can map their tokens to
				// stored GUIDs. A later object with the same token replaces the earlier entry.
				if (obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				}
				else
				{
					// Object has no source token and we don't need to look backwards
					// since the combination of no source token and no reference
					// means that this is a new object.
					if (stknGuidMap.containsKey(""))
					{
						// The existing set is changed in place. Removing and re-putting it leaves
						// the map holding the same set with the new GUID added.
						Set s = (Set)stknGuidMap.get("");
						s.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					}
					else
					{
						Set s = new HashSet();
						s.add(masterGuid);
						stknGuidMap.put("", s);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// Registering the new record with a JdoNewUpdate first lets findJdo find it by GUID in
			// updateMap during the recursion below and at the end of this method.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			// overwrite is true because a new record has nothing to protect, and updateNow is
			// false, so the fields change only when the update map is written.
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true); // Recursively persist
		}
		else
		{
			// A no-op update registers the found record in updateMap, so later in-memory lookups
			// by GUID find it even when no attribute changes.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			boolean overwrite = true;

			// Work out the GUID based on forward links or GUID
			try
			{
				// Same token bookkeeping as for a new record, but the GUID recorded is the one
				// read from the found record.
				if (obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				}
				else
				{
					// Objects without a source token are collected under the empty key
					if (stknGuidMap.containsKey(""))
					{
						Set s = (Set)stknGuidMap.get("");
						s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					}
					else
					{
						Set s = new HashSet();
						s.add(existingJdo.getGuid());
						stknGuidMap.put("", s);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// Deleted objects are always overwritten; otherwise only by an equal or higher priority request
			if (existingJdo.getDeleted())
			{
				overwrite = true;
			}
			else
			{
				// Smaller numbers win. A request at priority 2 overwrites a record at 5, while a
				// request at 5 against a record at 2 only fills attributes the record lacks. Equal
				// numbers overwrite.
				overwrite = ctx.getRequestContext().getPriority() <= existingJdo.getPriority();
			}

			// A deleted record that is asserted again is revived by queuing deleted set to false,
			// alongside the overwrite permission given above.
			if (existingJdo.getDeleted())
			{
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}

			// Lowers the stored priority to the request's number only when it is strictly smaller;
			// for example, a request at 2 turns a stored 5 into 2, and a request at 5 leaves a
			// stored 5 as it is.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
			{
				updateMap.add(existingJdo,
							  new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}

			// The found record is this class or a subclass, so it is merged in place and keeps its
			// more specific type.
			if (ComputerSystemJdo.class.isAssignableFrom(
					existingJdo.getClass()))
			{
				((ComputerSystemJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				// The run id changes only when it differs, so reasserting within the same run
				// queues no extra update.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
				{
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			}
			else if (existingJdo.getClass().isAssignableFrom(
					ComputerSystemJdo.class))
			{
				// Construct a new object of this type - copy attributes across.
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				// The found record is a superclass of this class. A new ComputerSystemJdo with the
				// same GUID and primary key receives the old values through copyJdo, morphJdo is
				// then called with the old record, the new one and the update map, and the
				// incoming object is merged on top.
				ComputerSystemJdo jdo = null;
				try
				{
					jdo = new ComputerSystemJdo(existingJdo.getGuid(), ctx);
					// Replaces the key the constructor built with the found record's key, so the
					// replacement takes over the same primary key.
					jdo.setPk(existingJdo.getPk());
				}
				catch (AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					// Without a readable GUID on the found record no replacement can be keyed, so
					// the call fails with MissingKeyException.
					throw new MissingKeyException();
				}
				// copyJdo fills the new record's fields before updateJdoByObj tests them. With
				// overwrite false, only attributes the old record lacked are therefore taken from
				// the incoming object.
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
			}
			else
			{
				// Neither class derives from the other. The old record is marked deleted and a new
				// ComputerSystemJdo with the same GUID is built from the incoming object.
				log_.debug("Want class ComputerSystemJdo, got " + existingJdo.getClass().getName());

				// Retire the old object and create a new one in its place.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
				try
				{
					// The replacement keeps the retired record's GUID but uses the key its
					// constructor builds. It gets no JdoNewUpdate here, only the updates
					// updateJdoByObj queues for it.
					ComputerSystemJdo jdo = new ComputerSystemJdo(existingJdo.getGuid(), ctx);
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				}
				catch (AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}

		// Looks the record up again instead of returning a local variable, because the branch
		// above may have produced a new, morphed or replacement record. The in-memory scan returns
		// the first touched record with this GUID.
		BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
		// A match of another class is treated as no match and leads to the error path below.
		ComputerSystemJdo objToReturn = (foundJdo instanceof ComputerSystemJdo) ? (ComputerSystemJdo)foundJdo : null;
		// When the lookup yields no ComputerSystemJdo, findJdoTest reruns the attribute search
		// with sameJdoTest for its mismatch logging. Its result is discarded, the failure is
		// logged, and null is returned.
		if (objToReturn == null ||
			!(objToReturn instanceof ComputerSystemJdo))
		{
			// Should never happen
			// Error in algorithm
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"ComputerSystemJdo"}));
		}
		return objToReturn;
	}

	/** Persists this class by writing it to a database and returns the source token to GUID map. */
	public static Map persistJdo2(ComputerSystem obj, TopologyActionContext ctx)
			throws AccessException, MissingKeyException
	{
		// Returns the map filled while persisting: each source token mapped to its record's GUID,
		// plus the set of GUIDs collected for objects that had no token.
		Map stknGuidMap = new HashMap();
		persistJdo(obj, stknGuidMap, ctx);
		return stknGuidMap;
	}

	/** Get JDO - Get the JDO from the persistent store given an object. */
	public static BaseJdo getJdoByGuid(ComputerSystem obj,
									   TopologyActionContext ctx)
	{
		// Resolves only through the object's own GUID, with aliases followed by the Guid overload.
		// An object without a GUID, or whose GUID cannot be read, yields null.
		try
		{
			if (obj.hasGuid() &&
				obj.getGuid() != null)
			{
				return getJdoByGuid(obj.getGuid(), ctx);
			}
			return null;
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}

	/** Get JDO - Get the JDO from the persistent store given an object. */
	public static BaseJdo getJdo(ComputerSystem obj,
								 TopologyActionContext ctx,
								 JdoUpdateMap updateMap)
			throws MissingKeyException
	{
		// Compute this objects GUID(s) given dependent relations
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;

		try
		{
			// Unlike persistJdo, a failure in GUID computation ends this lookup with null rather
			// than continuing.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
		}
		catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}

		// Get GUID for this object
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// An object with a top GUID but no master GUID is reported as not found by returning null.
		// An object with neither is unkeyed, and MissingKeyException is thrown.
		if (masterGuid == null)
		{
			Guid premaster = getTopGuid(guidMap, obj);
			if (premaster == null)
			{
				throw new MissingKeyException();
			}
			else
			{
				return null;
			}
		}

		try
		{
			// Queries by the master GUID directly, without the alias resolution that
			// getJdoByGuid(Guid) performs; any failure is logged and reported as null.
			return getJdoByGuidInternal(masterGuid, ctx);
		}
		catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}

	/** Get JDO - Get the JDO from the persistent store given an object. */
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
	{
		try
		{
			// Maps the given GUID to its master through GuidAliasing before querying. A GUID with
			// no master counts as not found and is logged at debug level only.
			Guid master = GuidAliasing.findMaster(guid);
			if (master == null)
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo not found " +
						   ": " +
						   guid);
				return null;
			}
			else
			{
				return getJdoByGuidInternal(master, ctx);
			}
		}
		catch (Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
			return null;
		}
	}

	/** Get JDO - Get the JDO from the persistent store given an object. */
	protected static BaseJdo getJdoByGuidInternal(Guid guid,
												  TopologyActionContext ctx)
	{
		try
		{
			// The GUID goes in as a declared query parameter, while the version is concatenated
			// into the filter text. For version 3 the filter reads guid_ == param1 && version_ ==
			// 3.
			String filter = "guid_ == param1 && " +
				"version_ == " +
				ctx.getVersion();
			List paramList = new Vector();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";

			// runQuerySingle gives one matching record or null; the query is restricted to this
			// class and runs on the request's persistence manager.
			BaseJdo result = runQuerySingle(filter, paramDecl, paramList,
											ComputerSystemJdo.class, ctx.getPersistenceManager());
			if (result != null)
			{
				log_.debug("com.seldelor.platform.model.topology.sys.ComputerSystem found : " + guid);
				return result;
			}
			// A missing record is logged only at debug level, because not finding a record is a
			// normal outcome for callers.
			log_.debug(
					"Unexpected error - com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo not found - " +
					filter);
			return null;
		}
		catch (Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
			return null;
		}
	}

	// --------------------------------------------------------
	// Datastore access operations
	// --------------------------------------------------------

	/** Find JDO - Find the JDO in memory or in the persistent store given an obj. */
	public static BaseJdo findJdo(ComputerSystem obj, List guidMap,
								  TopologyActionContext ctx,
								  JdoUpdateMap updateMap)
			throws MissingKeyException
	{
		// Compute this objects GUID(s) given dependent relations
		Guid guid = getTopGuid(guidMap, obj);
		// The top GUID is required even for an in-memory search, so an unkeyed object fails with
		// MissingKeyException before anything is scanned.
		if (guid == null)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " +
				   guid);

		// Get JDO from memory - i.e. object maybe created in this transaction
		Set updatedJdos = updateMap.getJdos(); // All updated Jdo obj
		// Scans every record touched in this update map, of any class, and returns the first whose
		// GUID equals the top GUID. A record whose GUID cannot be read is logged and skipped.
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext())
		{
			BaseJdo j = (BaseJdo)iter.next();
			try
			{
				if (j.getGuid().equals(guid))
				{
					log_.debug("Found jdo " + j + " for object " + obj +
							   " with GUID " + guid);
					return j;
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				continue;
			}
		}

		// Compute the PremasterGuid given other keys
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// Falls back to the store only when a master GUID exists; otherwise the object is treated
		// as not yet stored.
		if (masterGuid == null)
		{
			return null;
		}
		else
		{
			return getJdoByGuidInternal(masterGuid, ctx);
		}
	}

	/** Find JDO - Find the JDO in memory or in the persistent store given an obj. */
	public static BaseJdo findJdo(ComputerSystem obj,
								  TopologyActionContext ctx,
								  JdoUpdateMap updateMap)
			throws MissingKeyException
	{
		// Find this object in our objectDb
		// and try to categorize it

		boolean missingKey = false;
		BaseJdo jdo = null;
		try
		{
			// Searches by identity attributes rather than by GUID. A MissingKeyException from the
			// search is rethrown as a new one carrying the model class name in place of the
			// original message.
			jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null)
			{
				return jdo;
			}
		}
		catch (MissingKeyException mkex)
		{
			missingKey = true;
		}
		if (missingKey)
		{
			throw new MissingKeyException(
					"com.seldelor.platform.model.topology.sys.ComputerSystem");
		}
		return null;
	}

	/** Find JDO - Finds the JDO in the persistent store given an obj. */
	public static BaseJdo findSpecificJdo(ComputerSystem obj,
										  TopologyActionContext ctx,
										  JdoUpdateMap updateMap)
			throws MissingKeyException
	{
		Map objKeys = null;
		try
		{
			// Find this object by attributes, etc. in the JDO set
			Set updatedJdos = updateMap.getJdos(); // All updated Jdo obj
			// Keys are computed once and reused for every candidate. Computing them resolves
			// hostSystem through findJdo, which may query the store.
			objKeys = getJdoKeys(obj, ctx, updateMap);
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext())
			{
				BaseJdo j = (BaseJdo)iter.next();
				// Only ComputerSystemJdo candidates are tested, and the first one sameJdo accepts
				// wins, in the update map's iteration order.
				if (j instanceof ComputerSystemJdo &&
					((ComputerSystemJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
				{
					return j;
				}
			}

			// Find this object in our objectDb
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null)
			{
				return jdo;
			}
		}
		finally
		{
			// The key map is cleared in the finally block on every path, including when getJdo
			// throws MissingKeyException.
			if (objKeys != null)
			{
				objKeys.clear();
				objKeys = null;
			}
		}

		return null;
	}

	// LOCATE TEST 3
	// Test code
	/** Find JDO - Find the JDO in memory or in the persistent store given an obj. */
	public static BaseJdo findJdoTest(ComputerSystem obj,
									  TopologyActionContext ctx,
									  JdoUpdateMap updateMap)
			throws MissingKeyException
	{
		// Find this object in our objectDb
		// and try to categorize it

		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		// Unlike findJdo, a MissingKeyException from the test search propagates unchanged, without
		// being rethrown under the class name.
		if (jdo != null)
		{
			return jdo;
		}
		return null;
	}

	/** Find JDO - Finds the JDO in the persistent store given an obj. */
	public static BaseJdo findSpecificJdoTest(ComputerSystem obj,
											  TopologyActionContext ctx,
											  JdoUpdateMap updateMap)
			throws MissingKeyException
	{
		// Find this object by attributes, etc. in the JDO set
		Set updatedJdos = updateMap.getJdos(); // All updated Jdo obj
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext())
		{
			BaseJdo j = (BaseJdo)iter.next();
			// Candidates are filtered by the model interface but cast to ComputerSystemJdo, and
			// compared with sameJdoTest on the model object itself rather than through a
			// precomputed key map.
			if (j instanceof ComputerSystem &&
				((ComputerSystemJdo)j).sameJdoTest(obj, ctx, updateMap))
			{
				return j;
			}
		}

		// Find this object in our objectDb
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null)
		{
			return jdo;
		}

		return null;
	}

	// END LOCATE TEST 3

	// --------------------------------------------------------
	// Internal operations
	// --------------------------------------------------------

	/** Return true if this JDO represents the same obj. */
	public boolean sameJdo(ComputerSystem obj, Map objKeys,
						   TopologyActionContext ctx,
						   JdoUpdateMap updateMap)
	{
		// Each group of keys is tried in turn; the first group whose keys are all
		// present and equal decides that the objects are the same.

		boolean notSame = false;
		// The first group is the signature alone. An attribute missing from objKeys fails its
		// group just as a differing value does, and string values are compared through
		// stringCompare.
		if (!notSame)
		{
			if (objKeys.get("signature") != null)
			{
				String objVal = (String)objKeys.get("signature");
				String jdoVal = (String)findLatestValue(this, "signature", this.signature_, updateMap);
				if (!stringCompare(objVal, jdoVal))
				{
					notSame = true;
				}
			}
			else
			{
				notSame = true;
			}
		}
		if (!notSame)
		{
			return true;
		}
		// The second group needs manufacturer, model and serialNumber all present and equal. For
		// example, the same manufacturer and model with a different serial number fails this group
		// and moves on to systemBoardUUID.
		notSame = false;
		if (!notSame)
		{
			if (objKeys.get("manufacturer") != null)
			{
				String objVal = (String)objKeys.get("manufacturer");
				String jdoVal = (String)findLatestValue(this, "manufacturer", this.manufacturer_, updateMap);
				if (!stringCompare(objVal, jdoVal))
				{
					notSame = true;
				}
			}
			else
			{
				notSame = true;
			}
		}
		if (!notSame)
		{
			if (objKeys.get("model") != null)
			{
				String objVal = (String)objKeys.get("model");
				String jdoVal = (String)findLatestValue(this, "model", this.model_, updateMap);
				if (!stringCompare(objVal, jdoVal))
				{
					notSame = true;
				}
			}
			else
			{
				notSame = true;
			}
		}
		if (!notSame)
		{
			if (objKeys.get("serialNumber") != null)
			{
				String objVal = (String)objKeys.get("serialNumber");
				String jdoVal = (String)findLatestValue(this, "serialNumber", this.serialNumber_, updateMap);
				if (!stringCompare(objVal, jdoVal))
				{
					notSame = true;
				}
			}
			else
			{
				notSame = true;
			}
		}
		if (!notSame)
		{
			return true;
		}
		// The board UUID group stands alone, so two records with equal board UUIDs match even when
		// everything tried earlier differed.
		notSame = false;
		if (!notSame)
		{
			if (objKeys.get("systemBoardUUID") != null)
			{
				String objVal = (String)objKeys.get("systemBoardUUID");
				String jdoVal = (String)findLatestValue(this, "systemBoardUUID", this.systemBoardUUID_, updateMap);
				if (!stringCompare(objVal, jdoVal))
				{
					notSame = true;
				}
			}
			else
			{
				notSame = true;
			}
		}
		if (!notSame)
		{
			return true;
		}
		// The primary MAC address group stands alone and is tried only after the board UUID
		// failed.
		notSame = false;
		if (!notSame)
		{
			if (objKeys.get("primaryMACAddress") != null)
			{
				String objVal = (String)objKeys.get("primaryMACAddress");
				String jdoVal = (String)findLatestValue(this, "primaryMACAddress", this.primaryMACAddress_, updateMap);
				if (!stringCompare(objVal, jdoVal))
				{
					notSame = true;
				}
			}
			else
			{
				notSame = true;
			}
		}
		if (!notSame)
		{
			return true;
		}
		// The fifth group needs VMID and hostSystem. The host is compared as a resolved record
		// with jdoCompare rather than as a string.
		notSame = false;
		if (!notSame)
		{
			if (objKeys.get("VMID") != null)
			{
				String objVal = (String)objKeys.get("VMID");
				String jdoVal = (String)findLatestValue(this, "VMID", this.VMID_, updateMap);
				if (!stringCompare(objVal, jdoVal))
				{
					notSame = true;
				}
			}
			else
			{
				notSame = true;
			}
		}
		if (!notSame)
		{
			if (objKeys.get("hostSystem") != null)
			{
				BaseJdo objVal = (BaseJdo)objKeys.get("hostSystem");
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "hostSystem", this.hostSystem_, updateMap);
				if (!jdoCompare(objVal, jdoVal))
				{
					notSame = true;
				}
			}
			else
			{
				notSame = true;
			}
		}
		if (!notSame)
		{
			return true;
		}
		// The managed system name is the last chance; a missing name fails this group too.
		notSame = false;
		if (!notSame)
		{
			if (objKeys.get("managedSystemName") != null)
			{
				String objVal = (String)objKeys.get("managedSystemName");
				String jdoVal = (String)findLatestValue(this, "managedSystemName", this.managedSystemName_, updateMap);
				if (!stringCompare(objVal, jdoVal))
				{
					notSame = true;
				}
			}
			else
			{
				notSame = true;
			}
		}
		if (!notSame)
		{
			return true;
		}

		// Every group failed, so the candidate is a different system.
		return false;

	}

    // The attributes are compared in groups; the objects count as the same as soon as
    // every attribute of one group matches.
    public boolean sameJdoTest(com.seldelor.platform.model.topology.sys.ComputerSystem obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException
    {
        // Uses the same groups as sameJdo, but reads values from the model object and purifies
        // them on the spot. An attribute the object lacks is skipped instead of failing its group,
        // so an object without a signature passes the first group and the method returns true at
        // once. Each mismatch and read failure is logged as an error together with a new exception
        // that carries a stack trace.
        boolean notSame = false;
        // 1. signature
        if (notSame == false)
        {
            try
            {
                String objVal, jdoVal;
                if (obj.hasSignature()){
                    objVal = purifyString(obj.getSignature(), 192);
                    jdoVal = (String)findLatestValue(this, "signature", signature_, updateMap);
                    if (stringCompare(objVal, jdoVal) == false)
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", jdoVal, objVal})), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex)
            { // object does not have that attribute set
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", "signature"})), new Exception());
                notSame = true;
            }
        }
        
        if (notSame == false)
        { // passed the signature test
            return true;
        }
        // Reset before the second group, so a signature mismatch does not carry into the
        // manufacturer, model and serial number test.
        notSame = false;
        // 1. manufacturer
        if (notSame == false)
        {
            try
            {
                String objVal, jdoVal;
                if (obj.hasManufacturer()){
                    objVal = purifyString(obj.getManufacturer(), 192);
                    jdoVal = (String)findLatestValue(this, "manufacturer", manufacturer_, updateMap);
                    if (stringCompare(objVal, jdoVal) == false)
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", jdoVal, objVal})), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex)
            { // object does not have that attribute set
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", "manufacturer"})), new Exception());
                notSame = true;
            }
        }
        
        // 2. model
        try
        {
            String objVal, jdoVal;
            // notSame is tested inside the condition, so once the manufacturer differs, model and
            // serial number are neither read nor logged.
            if (notSame == false && obj.hasModel()){
                objVal = purifyString(obj.getModel(), 192);
                jdoVal = (String)findLatestValue(this, "model", model_, updateMap);
                if (stringCompare(objVal, jdoVal) == false)
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", jdoVal, objVal})), new Exception());
                }
            }
        } catch (AttributeNotSetException ex)
        { // object does not have that attribute set
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", "model"})), new Exception());
            notSame = true;
        }
        // 2. serial number
        try
        {
            String objVal, jdoVal;
            if (notSame == false && obj.hasSerialNumber()){
                objVal = purifyString(obj.getSerialNumber(), 192);
                jdoVal = (String)findLatestValue(this, "serialNumber", serialNumber_, updateMap);
                if (stringCompare(objVal, jdoVal) == false)
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", jdoVal, objVal})), new Exception());
                }
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        { // object does not have that attribute set
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", "serialNumber"})), new Exception());
            notSame = true;
        }
        // The manufacturer, model and serial number group passed, counting skipped absent
        // attributes as passes.
        if (notSame == false)
        {
            return true;
        }
        // 2. System board UUID
        notSame = false;
        // Board UUID, primary MAC and managed system name each form a single-attribute group. When
        // the object lacks that attribute the group passes and the method returns true.
        try
        {
            String objVal, jdoVal;
            if (notSame == false && obj.hasSystemBoardUUID()){
                objVal = purifyString(obj.getSystemBoardUUID(), 192);
                jdoVal = (String)findLatestValue(this, "systemBoardUUID", systemBoardUUID_, updateMap);
                if (stringCompare(objVal, jdoVal) == false)
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", jdoVal, objVal})), new Exception());
                }
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        { // object does not have that attribute set
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", "systemBoardUUID"})), new Exception());
            notSame = true;
        }
        if (notSame == false)
        {
            return true;
        }
        // 2. Primary MAC Address
        notSame = false;
        try
        {
            String objVal, jdoVal;
            if (notSame == false && obj.hasPrimaryMACAddress()){
                objVal = purifyString(obj.getPrimaryMACAddress(), 192);
                jdoVal = (String)findLatestValue(this, "primaryMACAddress", primaryMACAddress_, updateMap);
                if (stringCompare(objVal, jdoVal) == false)
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", jdoVal, objVal})), new Exception());
                }
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        { // object does not have that attribute set
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", "primaryMACAddress"})), new Exception());
            notSame = true;
        }
        if (notSame == false)
        {
            return true;
        }
        
        // 3. VM id
        notSame = false;
        // VMID and hostSystem form one group with no reset between them, so a VMID mismatch also
        // skips the host test.
        try
        {
            String objVal, jdoVal;
            if (notSame == false && obj.hasVMID()){
                objVal = purifyString(obj.getVMID(), 192);
                jdoVal = (String)findLatestValue(this, "VMID", VMID_, updateMap);
                if (stringCompare(objVal, jdoVal) == false)
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", jdoVal, objVal})), new Exception());
                }
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        { // object does not have that attribute set
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", "VMID"})), new Exception());
            notSame = true;
        }
        // 3. host system
        try
        {
            BaseJdo objVal, jdoVal;
            if (notSame == false && obj.hasHostSystem()){
                // The incoming host is resolved through findJdo, which can query the store and can
                // throw MissingKeyException out of this method.
                objVal = findJdo(obj.getHostSystem(), ctx, updateMap);
                jdoVal = (BaseJdo)findLatestValue(this, "hostSystem", hostSystem_, updateMap);
                if (jdoCompare(objVal, jdoVal) == false)
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", jdoVal, objVal})), new Exception());
                }
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        { // object does not have that attribute set
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", "hostSystem"})), new Exception());
            notSame = true;
        }
        if (notSame == false)
        {
            return true;
        }
        // 3. managed system name
        notSame = false;
        try
        {
            String objVal, jdoVal;
            if (notSame == false && obj.hasManagedSystemName()){
                objVal = purifyString(obj.getManagedSystemName(), 192);
                jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
                if (stringCompare(objVal, jdoVal) == false)
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", jdoVal, objVal})), new Exception());
                }
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        { // object does not have that attribute set
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", "managedSystemName"})), new Exception());
            notSame = true;
        }
        if (notSame == false)
        {
            return true;
        }
        // Every group failed.
        return false;
    }
    
    public static Map getJdoKeys(com.seldelor.platform.model.topology.sys.ComputerSystem obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
    {
        // Builds the key map that sameJdo reads, keyed by attribute name with purified values.
        // Absent attributes get no entry, and a failure on one attribute is logged without
        // affecting the others.
        Map keys = new HashMap(13);
        
        // 5. signature
        try
        {
            if (obj.hasSignature())
            {
                // Values are purified with the same 192 limit updateJdoByObj uses when storing, so
                // they compare against stored values in that form when no BiDi transformation
                // applied.
                keys.put("signature", purifyString(obj.getSignature(), 192));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        { // object does not have that attribute set
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", "signature"})), new Exception());
        }
            
        // 5. manufacturer
        try
        {
            if (obj.hasManufacturer())
            {
                keys.put("manufacturer", purifyString(obj.getManufacturer(), 192));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        { // object does not have that attribute set
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", "manufacturer"})), new Exception());
        }
            
        // 5. model
        try
        {
            if (obj.hasModel())
            {
                keys.put("model", purifyString(obj.getModel(), 192));
            }
        } catch (AttributeNotSetException ex)
        { // object does not have that attribute set
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", "model"})), new Exception());
        }
        // 5. serialNumber
        try
        {
            if (obj.hasSerialNumber())
            {
                keys.put("serialNumber", purifyString(obj.getSerialNumber(), 192));
            }
        } catch (AttributeNotSetException ex)
        { // object does not have that attribute set
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", "serialNumber"})), new Exception());
        }
            
        // 5. System Board UUID
        try
        {
            if (obj.hasSystemBoardUUID())
            {
                keys.put("systemBoardUUID", purifyString(obj.getSystemBoardUUID(), 192));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        { // object does not have that attribute set
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", "systemBoardUUID"})), new Exception());
        }
        // 5. Primary MAC Address
        try
        {
            if (obj.hasPrimaryMACAddress())
            {
                keys.put("primaryMACAddress", purifyString(obj.getPrimaryMACAddress(), 192));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        { // object does not have that attribute set
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", "primaryMACAddress"})), new Exception());
        }
        // 5. VMID
        try
        {
            if (obj.hasVMID())
            {
                keys.put("VMID", purifyString(obj.getVMID(), 192));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        { // object does not have that attribute set
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", "VMID"})), new Exception());
        }
        // 4. hostSystem
        try
        {
            if (obj.hasHostSystem())
            {
                // Stores the resolved host record, or null when findJdo finds none. sameJdo treats
                // a null value the same as a missing key.
                keys.put("hostSystem", findJdo(obj.getHostSystem(), ctx, updateMap));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        { // object does not have that attribute set
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", "hostSystem"})), new Exception());
        } catch (MissingKeyException mkex)
        {
            // A host that cannot be keyed is logged and left out of the map; the other keys are
            // still built.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        // 4. managedSystemName
        try
        {
            if (obj.hasManagedSystemName())
            {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        { // object does not have that attribute set
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", (new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem", "managedSystemName"})), new Exception());
        }
        return keys;
    }

    public boolean similarJdo(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo obj)
    {
        // Compares the stored fields of two records, using the same groups as sameJdo but with no
        // update map or store access. A group fails when either side's field is null, since
        // nothing can be concluded from it, and strings are compared with equals.
        if (obj == null)
        {
            return false;
        }
        boolean notSimilar = false;
            
        // 0. signature
        if (notSimilar == false)
        {
            if (signature_ != null && obj.signature_ != null)
            {
                if (! signature_.equals(obj.signature_))
                {   
                    notSimilar = true;
                }
            } else {
                notSimilar = true; // they might be the same but there is no way to tell
            }
        }
        
        if (notSimilar == false)
        { // passed the signature test
            return true;
        }
        // Reset so that the manufacturer, model and serial number group starts clean after a
        // signature mismatch.
        notSimilar = false;
        
        // 0. manufacturer
        if (notSimilar == false)
        {
            if (manufacturer_ != null && obj.manufacturer_ != null)
            {
                if (! manufacturer_.equals(obj.manufacturer_))
                {   
                    notSimilar = true;
                }
            } else {
                notSimilar = true; // they might be the same but there is no way to tell
            }
        }
        
        // Each further test runs only if the previous one in the group passed, so the first
        // difference ends the group.
        if (notSimilar == false)
        {
            if (model_ != null && obj.model_ != null)
            {
                if (! model_.equals(obj.model_))
                {   
                    notSimilar = true;
                }
            } else {
                notSimilar = true; // they might be the same but there is no way to tell
            }
        }
        if (notSimilar == false)
        {
            if (serialNumber_ != null && obj.serialNumber_ != null)
            {
                if (! serialNumber_.equals(obj.serialNumber_))
                {   
                    notSimilar = true;
                }
            } else {
                notSimilar = true; // they might be the same but there is no way to tell
            }
        }
        
        if (notSimilar == false)
        { // passed the restricted compare test
            return true;
        }
        // The board UUID group is evaluated on its own, after the three-attribute group failed.
        notSimilar = false;
        // 0. system board UUID
        if (notSimilar == false)
        {
            if (systemBoardUUID_ != null && obj.systemBoardUUID_ != null)
            {
                if (! systemBoardUUID_.equals(obj.systemBoardUUID_))
                    {   
                    notSimilar = true;
                }
            } else {
                notSimilar = true; // they might be the same but there is no way to tell
            }
        }
        if (notSimilar == false)
        { // passed the systemBoardUUID test
            return true;
        }
        // 0. Primary MAC Address
        notSimilar = false;
        if (notSimilar == false)
        {
            if (primaryMACAddress_ != null && obj.primaryMACAddress_ != null)
            {
                if (! primaryMACAddress_.equals(obj.primaryMACAddress_))
                {   
                    notSimilar = true;
                }
            } else {
                notSimilar = true; // they might be the same but there is no way to tell
            }
        }
        if (notSimilar == false)
        { // passed the primaryMACAddress test
            return true;
        }
        // Reset so that the VMID-and-host group is judged independently of the MAC address result.
        notSimilar = false; // VMID
        
        if (notSimilar == false)
        {
            if (VMID_ != null && obj.VMID_ != null)
            {
                if (! VMID_.equals(obj.VMID_))
                {   
                    notSimilar = true;
                }
            } else {
                notSimilar = true; // they might be the same but there is no way to tell
            }
        }
        // hostSystem
        
        if (notSimilar == false)
        {
            // Hosts are compared recursively with similarJdo, so two guests match when their VMIDs
            // are equal and their hosts are similar through any group.
            if (hostSystem_ != null && obj.hostSystem_ != null)
            {
                if (! hostSystem_.similarJdo(obj.hostSystem_))
                {   
                    notSimilar = true;
                }
            } else {
                notSimilar = true; // they might be the same but there is no way to tell
            }
        }
        if (notSimilar == false)
        { // passed the VMID and hostSystem test
            return true;
        }
        notSimilar = false;
        // 0. managedSystemName
        if (notSimilar == false)
        {
            if (managedSystemName_ != null && obj.managedSystemName_ != null)
            {
                if (! managedSystemName_.equals(obj.managedSystemName_))
                {   
                    notSimilar = true;
                }
            } else {
                notSimilar = true; // they might be the same but there is no way to tell
            }
        }
        
        if (notSimilar == false)
        { // passed the restricted compare test
            return true;
        }
        // No group matched. compareJdo treats such records as unpaired.
        return false;
    }

	//  ----------------------------------------------
	//  updates
	//  ----------------------------------------------

	public void updateJdoByObj(ComputerSystem obj, List guidMap,
			TopologyActionContext ctx, Set processedObjs,
			JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite)
	throws MissingKeyException {

		// ---------------------------------------------------
		// Avoid circular references
		// ---------------------------------------------------

		if (processedObjs.contains(obj)) {
			// The object was already merged in this persist call, so nothing is queued again.
			return;
		}

		// Merges the incoming object into this record by queuing updates in updateMap, one
		// attribute at a time. A scalar is taken when the object has it and this record's field is
		// null or overwrite is true, and fields are assigned directly only when updateNow is true.
		// Related objects are persisted first through persistOther and then linked.
		try {
			// ---------------------------------------------------
			// Set BiDi properties based on aggregate and context:
			// If ComputerSystem has not BiDi format, uses context default BiDi
			// format
			// ---------------------------------------------------
			String bidiFormat = null;
			// The order of preference is this record's stored format, then obj's own format, then
			// the request's format, then "ILYNN" when all are null.
			if (hasBidiFormat())
				bidiFormat = getBidiFormat();
			else if (obj.hasBidiFormat())
				bidiFormat = obj.getBidiFormat();
			else
				bidiFormat = ctx.getRequestContext().getBidiFormat();
			// We use "ILYNN" as default
			if (bidiFormat == null)
				bidiFormat = "ILYNN";

			// bidiFlag is the request's flag, not the object's. Every string transformation below
			// runs only when this value is not 3.
			int bidiFlag = ctx.getRequestContext().getBidiFlag();

			// The incoming object itself is modified: its format becomes the one chosen above and
			// its flag becomes 3. Later readers of the object, and the bidiFlag value queued
			// below, therefore see 3.
			obj.setBidiFormat(bidiFormat);
			obj.setBidiFlag(3);

		//  ----------------------------------------------
		//  signature
		//  ----------------------------------------------

		try {
				// Worked case: the object has a signature and this record already stores one. With
				// overwrite false nothing is queued; with overwrite true the purified and possibly
				// transformed value replaces it.
				if (obj.hasSignature() && (signature_ == null || overwrite)) {
					// Purified with 192 as the limit argument, the same form the key map and
					// sameJdoTest use when matching.
					String strVal = purifyString(obj.getSignature(), 192);

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "signature");
						// The transformation uses the object's format, which after the setter
						// above is the format chosen at the top.
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					// The update names the field as a string. The field itself changes only when
					// the update map is written, unless updateNow is true.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "signature", strVal));
					if (updateNow == true) {
						this.signature_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  manufacturer
		//  ----------------------------------------------

		try {
				// Manufacturer, model and serialNumber follow the signature pattern. They are
				// queued separately, so an overwrite can change one member of the identity group
				// without the others.
				if (obj.hasManufacturer() && (manufacturer_ == null || overwrite)) {
					String strVal = purifyString(obj.getManufacturer(), 192);

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "manufacturer");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "manufacturer", strVal));
					if (updateNow == true) {
						this.manufacturer_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  model
		//  ----------------------------------------------

		try {
				if (obj.hasModel() && (model_ == null || overwrite)) {
					String strVal = purifyString(obj.getModel(), 192);

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "model");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "model", strVal));
					if (updateNow == true) {
						this.model_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  serialNumber
		//  ----------------------------------------------

		try {
				if (obj.hasSerialNumber() && (serialNumber_ == null || overwrite)) {
					String strVal = purifyString(obj.getSerialNumber(), 192);

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "serialNumber");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "serialNumber", strVal));
					if (updateNow == true) {
						this.serialNumber_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  systemBoardUUID
		//  ----------------------------------------------

		try {
				if (obj.hasSystemBoardUUID() && (systemBoardUUID_ == null || overwrite)) {
					String strVal = purifyString(obj.getSystemBoardUUID(), 192);

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "systemBoardUUID");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "systemBoardUUID", strVal));
					if (updateNow == true) {
						this.systemBoardUUID_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  primaryMACAddress
		//  ----------------------------------------------

		try {
				if (obj.hasPrimaryMACAddress() && (primaryMACAddress_ == null || overwrite)) {
					String strVal = purifyString(obj.getPrimaryMACAddress(), 192);

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "primaryMACAddress");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "primaryMACAddress", strVal));
					if (updateNow == true) {
						this.primaryMACAddress_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  hostSystem
		//  ----------------------------------------------

			try {
				// The host is persisted through persistOther whenever the object has one, so its
				// own attributes are merged regardless of overwrite; only the hostSystem link is
				// conditional. The link uses the Virtualizes relation.
				if (obj.hasHostSystem()) {
					// The result must be a ComputerSystemJdo. Any other class throws
					// ClassCastException, which the outer catch turns into MissingKeyException.
					BaseJdo bj = (ComputerSystemJdo)persistOther(
							obj.getHostSystem(), guidMap, ctx, processedObjs,
							updateMap, stknGuidMap);

					if (hostSystem_ == null || overwrite) {
						updateMap.add(this,
							new JdoObjectUpdate(
								this, "hostSystem", bj,
								false, Virtualizes.class,
								false));
						if (updateNow == true) {
							this.hostSystem_ = (ComputerSystemJdo)bj;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  VMID
		//  ----------------------------------------------

		try {
				if (obj.hasVMID() && (VMID_ == null || overwrite)) {
					String strVal = purifyString(obj.getVMID(), 192);

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "VMID");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "VMID", strVal));
					if (updateNow == true) {
						this.VMID_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  managedSystemName
		//  ----------------------------------------------

		try {
				if (obj.hasManagedSystemName() && (managedSystemName_ == null || overwrite)) {
					String strVal = purifyString(obj.getManagedSystemName(), 192);

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "managedSystemName");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
					if (updateNow == true) {
						this.managedSystemName_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  fqdn
		//  ----------------------------------------------

		try {
				// The fqdn feeds generateDisplayName, but replacing it here does not regenerate a
				// display name that is already set.
				if (obj.hasFqdn() && (fqdn_ == null || overwrite)) {
					String strVal = purifyString(obj.getFqdn(), 192);

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "fqdn");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "fqdn", strVal));
					if (updateNow == true) {
						this.fqdn_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		// The object is marked as processed only after the key attributes and the host are queued,
		// and before any child is persisted. Recursion that reaches the object again after this
		// point returns at the check at the top.
		processedObjs.add(obj);

		//  ----------------------------------------------
		//  physicalPackage
		//  ----------------------------------------------

			try {
				// The physical package is persisted and linked with RunsOn but not given the
				// object as parent, since it is not an owned child.
				if (obj.hasPhysicalPackage()) {
					BaseJdo bj = (PhysicalPackageJdo)persistOther(
							obj.getPhysicalPackage(), guidMap, ctx, processedObjs,
							updateMap, stknGuidMap);

					if (physicalPackage_ == null || overwrite) {
						updateMap.add(this,
							new JdoObjectUpdate(
								this, "physicalPackage", bj,
								false, RunsOn.class,
								false));
						if (updateNow == true) {
							this.physicalPackage_ = (PhysicalPackageJdo)bj;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  processingCapacity
		//  ----------------------------------------------

		try {
				// Numeric attributes skip purifying and BiDi; the getter is called a second time
				// when updateNow is true.
				if (obj.hasProcessingCapacity() && (processingCapacity_ == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "processingCapacity", new Float(obj.getProcessingCapacity())));
					if (updateNow == true) {
						this.processingCapacity_ = new Float(obj.getProcessingCapacity());
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  cdpDeviceId
		//  ----------------------------------------------

		try {
				if (obj.hasCdpDeviceId() && (cdpDeviceId_ == null || overwrite)) {
					String strVal = purifyString(obj.getCdpDeviceId(), 192);

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "cdpDeviceId");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "cdpDeviceId", strVal));
					if (updateNow == true) {
						this.cdpDeviceId_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  l2Interfaces
		//  ----------------------------------------------

		try {
				// List attributes are rebuilt from the object's array: null entries are skipped,
				// the rest are given a parent, persisted, and collected into a new list.
				if (obj.hasL2Interfaces()) {
					L2Interface[] array= obj.getL2Interfaces();

					List newSet = new Vector();
					if (array != null) {
						for (int i = 0; i < array.length; i++) {

							// A null element is skipped with a warning naming the element type, so
							// it never reaches persistOther or the new list.
							if (array[i] == null) {
								log_.warning(TopomgrLocalizedMessages.getFormattedString(
									"Jdo.W.15",
									new Object [] { "com.seldelor.platform.model.topology.net.L2Interface" }));
								continue;
							}

							// Children without a parent get the incoming object as parent before
							// being persisted, and a parent already set is kept. A failure while
							// reading the parent forces the object as parent.
							try {
								// assig "this" as a parent, only if not assigned
								if (!array[i].hasParent() || array[i].getParent()==null ) {
									array[i].setParent(obj);
								}
							} catch (AttributeNotSetException ex) {
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
									ex);
								array[i].setParent(obj);	//force parent
							}

							// persistOther receives this call's processedObjs, guidMap, updateMap
							// and stknGuidMap, so children are handled with the same shared state
							// as this record.
							BaseJdo bj = persistOther(
								array[i], guidMap, ctx,
								processedObjs, updateMap,
								stknGuidMap);
							// The result is cast to the element's JDO class, and the list keeps
							// array order without the skipped nulls.
							newSet.add((L2InterfaceJdo)bj);
						}
					}

					// The whole list is replaced, not merged. With overwrite, a source that sends
					// two of five known interfaces queues a list of two, and an empty array queues
					// an empty list.
					if (l2Interfaces_ == null || overwrite) {

						// The fourth argument is true for the owned child lists and false for
						// configContents, and Contains is the relation used for owned children.
						updateMap.add(this,
							new JdoArrayUpdate(
								this, "l2Interfaces",
								(L2Interface[])newSet.toArray(new L2Interface[0]),
								true, Contains.class,
								false));
						if (updateNow == true) {
							log_.debug("Updating Now " + "l2Interfaces");
							this.l2Interfaces_ = newSet;
						}
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  CPUSpeed
		//  ----------------------------------------------

		try {
				if (obj.hasCPUSpeed() && (CPUSpeed_ == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "CPUSpeed", new Long(obj.getCPUSpeed())));
					if (updateNow == true) {
						this.CPUSpeed_ = new Long(obj.getCPUSpeed());
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  numCPUs
		//  ----------------------------------------------

		try {
				if (obj.hasNumCPUs() && (numCPUs_ == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "numCPUs", new Integer(obj.getNumCPUs())));
					if (updateNow == true) {
						this.numCPUs_ = new Integer(obj.getNumCPUs());
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  controllers
		//  ----------------------------------------------

		try {
				// Same steps as l2Interfaces: skip null entries, parent the rest to the object,
				// persist each, then replace the whole list when the field is null or overwrite is
				// true.
				if (obj.hasControllers()) {
					Controller[] array= obj.getControllers();

					List newSet = new Vector();
					if (array != null) {
						for (int i = 0; i < array.length; i++) {

							if (array[i] == null) {
								log_.warning(TopomgrLocalizedMessages.getFormattedString(
									"Jdo.W.15",
									new Object [] { "com.seldelor.platform.model.topology.dev.Controller" }));
								continue;
							}

							try {
								// assig "this" as a parent, only if not assigned
								if (!array[i].hasParent() || array[i].getParent()==null ) {
									array[i].setParent(obj);
								}
							} catch (AttributeNotSetException ex) {
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
									ex);
								array[i].setParent(obj);	//force parent
							}

							BaseJdo bj = persistOther(
								array[i], guidMap, ctx,
								processedObjs, updateMap,
								stknGuidMap);
							newSet.add((ControllerJdo)bj);
						}
					}

					if (controllers_ == null || overwrite) {

						updateMap.add(this,
							new JdoArrayUpdate(
								this, "controllers",
								(Controller[])newSet.toArray(new Controller[0]),
								true, Contains.class,
								false));
						if (updateNow == true) {
							log_.debug("Updating Now " + "controllers");
							this.controllers_ = newSet;
						}
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  systemId
		//  ----------------------------------------------

		try {
				// systemId is merged like other strings, purified and BiDi-transformed, though it
				// takes no part in matching.
				if (obj.hasSystemId() && (systemId_ == null || overwrite)) {
					String strVal = purifyString(obj.getSystemId(), 192);

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "systemId");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "systemId", strVal));
					if (updateNow == true) {
						this.systemId_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  name
		//  ----------------------------------------------

		try {
				if (obj.hasName() && (name_ == null || overwrite)) {
					String strVal = purifyString(obj.getName(), 192);

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "name");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
					if (updateNow == true) {
						this.name_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  ROMVersion
		//  ----------------------------------------------

		try {
				if (obj.hasROMVersion() && (ROMVersion_ == null || overwrite)) {
					String strVal = purifyString(obj.getROMVersion(), 192);

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "ROMVersion");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "ROMVersion", strVal));
					if (updateNow == true) {
						this.ROMVersion_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  memory
		//  ----------------------------------------------

			try {
				// A single owned child gets the object as parent like the list elements do.
				// getMemory is called again for each step, so it must return the same Memory each
				// time.
				if (obj.hasMemory()) {

					if(obj.getMemory()!= null){
						try{
							if(!obj.getMemory().hasParent() || obj.getMemory().getParent() == null ){
								obj.getMemory().setParent(obj);
							}
						}catch (AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
							obj.getMemory().setParent(obj);
						}
					}

					// Persisted even when the link below is kept, so the memory's own attributes
					// are merged regardless of overwrite.
					BaseJdo bj = (MemoryJdo)persistOther(
							obj.getMemory(), guidMap, ctx, processedObjs,
							updateMap, stknGuidMap);

					// The memory link uses Contains with the owned-child flag true, matching the
					// parent assignment above.
					if (memory_ == null || overwrite) {
						updateMap.add(this,
							new JdoObjectUpdate(
								this, "memory", bj,
								true, Contains.class,
								false));
						if (updateNow == true) {
							this.memory_ = (MemoryJdo)bj;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  devices
		//  ----------------------------------------------

		try {
				// Devices follow the owned-list steps; each persisted result must be a
				// MediaAccessDeviceJdo.
				if (obj.hasDevices()) {
					MediaAccessDevice[] array= obj.getDevices();

					List newSet = new Vector();
					if (array != null) {
						for (int i = 0; i < array.length; i++) {

							if (array[i] == null) {
								log_.warning(TopomgrLocalizedMessages.getFormattedString(
									"Jdo.W.15",
									new Object [] { "com.seldelor.platform.model.topology.dev.MediaAccessDevice" }));
								continue;
							}

							try {
								// assig "this" as a parent, only if not assigned
								if (!array[i].hasParent() || array[i].getParent()==null ) {
									array[i].setParent(obj);
								}
							} catch (AttributeNotSetException ex) {
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
									ex);
								array[i].setParent(obj);	//force parent
							}

							BaseJdo bj = persistOther(
								array[i], guidMap, ctx,
								processedObjs, updateMap,
								stknGuidMap);
							newSet.add((MediaAccessDeviceJdo)bj);
						}
					}

					if (devices_ == null || overwrite) {

						updateMap.add(this,
							new JdoArrayUpdate(
								this, "devices",
								(MediaAccessDevice[])newSet.toArray(new MediaAccessDevice[0]),
								true, Contains.class,
								false));
						if (updateNow == true) {
							log_.debug("Updating Now " + "devices");
							this.devices_ = newSet;
						}
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  CPUType
		//  ----------------------------------------------

		try {
				if (obj.hasCPUType() && (CPUType_ == null || overwrite)) {
					String strVal = purifyString(obj.getCPUType(), 192);

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "CPUType");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "CPUType", strVal));
					if (updateNow == true) {
						this.CPUType_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  type
		//  ----------------------------------------------

		try {
				if (obj.hasType() && (type_ == null || overwrite)) {
					String strVal = purifyString(obj.getType(), 192);

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "type");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "type", strVal));
					if (updateNow == true) {
						this.type_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  protocolControllers
		//  ----------------------------------------------

		try {
				// Protocol controllers follow the same owned-list steps as controllers.
				if (obj.hasProtocolControllers()) {
					ProtocolController[] array= obj.getProtocolControllers();

					List newSet = new Vector();
					if (array != null) {
						for (int i = 0; i < array.length; i++) {

							if (array[i] == null) {
								log_.warning(TopomgrLocalizedMessages.getFormattedString(
									"Jdo.W.15",
									new Object [] { "com.seldelor.platform.model.topology.dev.ProtocolController" }));
								continue;
							}

							try {
								// assig "this" as a parent, only if not assigned
								if (!array[i].hasParent() || array[i].getParent()==null ) {
									array[i].setParent(obj);
								}
							} catch (AttributeNotSetException ex) {
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
									ex);
								array[i].setParent(obj);	//force parent
							}

							BaseJdo bj = persistOther(
								array[i], guidMap, ctx,
								processedObjs, updateMap,
								stknGuidMap);
							newSet.add((ProtocolControllerJdo)bj);
						}
					}

					if (protocolControllers_ == null || overwrite) {

						updateMap.add(this,
							new JdoArrayUpdate(
								this, "protocolControllers",
								(ProtocolController[])newSet.toArray(new ProtocolController[0]),
								true, Contains.class,
								false));
						if (updateNow == true) {
							log_.debug("Updating Now " + "protocolControllers");
							this.protocolControllers_ = newSet;
						}
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  functions
		//  ----------------------------------------------

		try {
				// Functions follow the owned-list steps; each result is cast to FunctionJdo.
				if (obj.hasFunctions()) {
					Function[] array= obj.getFunctions();

					List newSet = new Vector();
					if (array != null) {
						for (int i = 0; i < array.length; i++) {

							if (array[i] == null) {
								log_.warning(TopomgrLocalizedMessages.getFormattedString(
									"Jdo.W.15",
									new Object [] { "com.seldelor.platform.model.topology.sys.Function" }));
								continue;
							}

							try {
								// assig "this" as a parent, only if not assigned
								if (!array[i].hasParent() || array[i].getParent()==null ) {
									array[i].setParent(obj);
								}
							} catch (AttributeNotSetException ex) {
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
									ex);
								array[i].setParent(obj);	//force parent
							}

							BaseJdo bj = persistOther(
								array[i], guidMap, ctx,
								processedObjs, updateMap,
								stknGuidMap);
							newSet.add((FunctionJdo)bj);
						}
					}

					if (functions_ == null || overwrite) {

						updateMap.add(this,
							new JdoArrayUpdate(
								this, "functions",
								(Function[])newSet.toArray(new Function[0]),
								true, Contains.class,
								false));
						if (updateNow == true) {
							log_.debug("Updating Now " + "functions");
							this.functions_ = newSet;
						}
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  CPU
		//  ----------------------------------------------

			try {
				// The CPU is handled like memory: parented if needed, persisted, then linked with
				// Contains when the field is null or overwrite is true.
				if (obj.hasCPU()) {

					if(obj.getCPU()!= null){
						try{
							if(!obj.getCPU().hasParent() || obj.getCPU().getParent() == null ){
								obj.getCPU().setParent(obj);
							}
						}catch (AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
							obj.getCPU().setParent(obj);
						}
					}

					BaseJdo bj = (CPUJdo)persistOther(
							obj.getCPU(), guidMap, ctx, processedObjs,
							updateMap, stknGuidMap);

					if (CPU_ == null || overwrite) {
						updateMap.add(this,
							new JdoObjectUpdate(
								this, "CPU", bj,
								true, Contains.class,
								false));
						if (updateNow == true) {
							this.CPU_ = (CPUJdo)bj;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  CPUCoresEnabled
		//  ----------------------------------------------

		try {
				if (obj.hasCPUCoresEnabled() && (CPUCoresEnabled_ == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "CPUCoresEnabled", new Integer(obj.getCPUCoresEnabled())));
					if (updateNow == true) {
						this.CPUCoresEnabled_ = new Integer(obj.getCPUCoresEnabled());
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  CPUCoresInstalled
		//  ----------------------------------------------

		try {
				if (obj.hasCPUCoresInstalled() && (CPUCoresInstalled_ == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "CPUCoresInstalled", new Integer(obj.getCPUCoresInstalled())));
					if (updateNow == true) {
						this.CPUCoresInstalled_ = new Integer(obj.getCPUCoresInstalled());
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  OSRunning
		//  ----------------------------------------------

			try {
				// The running OS is persisted and linked with RunsOn but gets no parent
				// assignment, unlike the installed ones below.
				if (obj.hasOSRunning()) {
					BaseJdo bj = (OperatingSystemJdo)persistOther(
							obj.getOSRunning(), guidMap, ctx, processedObjs,
							updateMap, stknGuidMap);

					if (OSRunning_ == null || overwrite) {
						updateMap.add(this,
							new JdoObjectUpdate(
								this, "OSRunning", bj,
								false, RunsOn.class,
								true));
						if (updateNow == true) {
							this.OSRunning_ = (OperatingSystemJdo)bj;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  FCPorts
		//  ----------------------------------------------

		try {
				// FC ports follow the owned-list steps with Contains as the relation.
				if (obj.hasFCPorts()) {
					FCPort[] array= obj.getFCPorts();

					List newSet = new Vector();
					if (array != null) {
						for (int i = 0; i < array.length; i++) {

							if (array[i] == null) {
								log_.warning(TopomgrLocalizedMessages.getFormattedString(
									"Jdo.W.15",
									new Object [] { "com.seldelor.platform.model.topology.dev.FCPort" }));
								continue;
							}

							try {
								// assig "this" as a parent, only if not assigned
								if (!array[i].hasParent() || array[i].getParent()==null ) {
									array[i].setParent(obj);
								}
							} catch (AttributeNotSetException ex) {
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
									ex);
								array[i].setParent(obj);	//force parent
							}

							BaseJdo bj = persistOther(
								array[i], guidMap, ctx,
								processedObjs, updateMap,
								stknGuidMap);
							newSet.add((FCPortJdo)bj);
						}
					}

					if (FCPorts_ == null || overwrite) {

						updateMap.add(this,
							new JdoArrayUpdate(
								this, "FCPorts",
								(FCPort[])newSet.toArray(new FCPort[0]),
								true, Contains.class,
								false));
						if (updateNow == true) {
							log_.debug("Updating Now " + "FCPorts");
							this.FCPorts_ = newSet;
						}
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  processCapacityUnits
		//  ----------------------------------------------

		try {
				if (obj.hasProcessCapacityUnits() && (processCapacityUnits_ == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "processCapacityUnits", new Integer(obj.getProcessCapacityUnits())));
					if (updateNow == true) {
						this.processCapacityUnits_ = new Integer(obj.getProcessCapacityUnits());
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  virtual
		//  ----------------------------------------------

		try {
				// false is a real value here, so an object reporting false still replaces a stored
				// true when overwrite is true.
				if (obj.hasVirtual() && (virtual_ == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "virtual", new Boolean(obj.getVirtual())));
					if (updateNow == true) {
						this.virtual_ = new Boolean(obj.getVirtual());
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  fileSystems
		//  ----------------------------------------------

		try {
				// File systems follow the owned-list steps; each result is cast to FileSystemJdo.
				if (obj.hasFileSystems()) {
					FileSystem[] array= obj.getFileSystems();

					List newSet = new Vector();
					if (array != null) {
						for (int i = 0; i < array.length; i++) {

							if (array[i] == null) {
								log_.warning(TopomgrLocalizedMessages.getFormattedString(
									"Jdo.W.15",
									new Object [] { "com.seldelor.platform.model.topology.sys.FileSystem" }));
								continue;
							}

							try {
								// assig "this" as a parent, only if not assigned
								if (!array[i].hasParent() || array[i].getParent()==null ) {
									array[i].setParent(obj);
								}
							} catch (AttributeNotSetException ex) {
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
									ex);
								array[i].setParent(obj);	//force parent
							}

							BaseJdo bj = persistOther(
								array[i], guidMap, ctx,
								processedObjs, updateMap,
								stknGuidMap);
							newSet.add((FileSystemJdo)bj);
						}
					}

					if (fileSystems_ == null || overwrite) {

						updateMap.add(this,
							new JdoArrayUpdate(
								this, "fileSystems",
								(FileSystem[])newSet.toArray(new FileSystem[0]),
								true, Contains.class,
								false));
						if (updateNow == true) {
							log_.debug("Updating Now " + "fileSystems");
							this.fileSystems_ = newSet;
						}
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  architecture
		//  ----------------------------------------------

		try {
				if (obj.hasArchitecture() && (architecture_ == null || overwrite)) {
					String strVal = purifyString(obj.getArchitecture(), 192);

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "architecture");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "architecture", strVal));
					if (updateNow == true) {
						this.architecture_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  memorySize
		//  ----------------------------------------------

		try {
				if (obj.hasMemorySize() && (memorySize_ == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "memorySize", new Long(obj.getMemorySize())));
					if (updateNow == true) {
						this.memorySize_ = new Long(obj.getMemorySize());
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  OSInstalled
		//  ----------------------------------------------

		try {
				// Installed operating systems are parented like the other owned children, but they
				// are linked with InstalledOn instead of Contains.
				if (obj.hasOSInstalled()) {
					OperatingSystem[] array= obj.getOSInstalled();

					List newSet = new Vector();
					if (array != null) {
						for (int i = 0; i < array.length; i++) {

							if (array[i] == null) {
								log_.warning(TopomgrLocalizedMessages.getFormattedString(
									"Jdo.W.15",
									new Object [] { "com.seldelor.platform.model.topology.sys.OperatingSystem" }));
								continue;
							}

							try {
								// assig "this" as a parent, only if not assigned
								if (!array[i].hasParent() || array[i].getParent()==null ) {
									array[i].setParent(obj);
								}
							} catch (AttributeNotSetException ex) {
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
									ex);
								array[i].setParent(obj);	//force parent
							}

							BaseJdo bj = persistOther(
								array[i], guidMap, ctx,
								processedObjs, updateMap,
								stknGuidMap);
							newSet.add((OperatingSystemJdo)bj);
						}
					}

					if (OSInstalled_ == null || overwrite) {

						// Passes true as the last argument, as the OSRunning link does; all the
						// other links pass false there.
						updateMap.add(this,
							new JdoArrayUpdate(
								this, "OSInstalled",
								(OperatingSystem[])newSet.toArray(new OperatingSystem[0]),
								true, InstalledOn.class,
								true));
						if (updateNow == true) {
							log_.debug("Updating Now " + "OSInstalled");
							this.OSInstalled_ = newSet;
						}
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  CPUDiesInstalled
		//  ----------------------------------------------

		try {
				if (obj.hasCPUDiesInstalled() && (CPUDiesInstalled_ == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "CPUDiesInstalled", new Integer(obj.getCPUDiesInstalled())));
					if (updateNow == true) {
						this.CPUDiesInstalled_ = new Integer(obj.getCPUDiesInstalled());
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  snmpSystemGroup
		//  ----------------------------------------------

			try {
				// The SNMP group gets the object as parent before being persisted, the same as
				// memory and CPU.
				if (obj.hasSnmpSystemGroup()) {

					if(obj.getSnmpSystemGroup()!= null){
						try{
							if(!obj.getSnmpSystemGroup().hasParent() || obj.getSnmpSystemGroup().getParent() == null ){
								obj.getSnmpSystemGroup().setParent(obj);
							}
						}catch (AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
							obj.getSnmpSystemGroup().setParent(obj);
						}
					}

					BaseJdo bj = (SnmpSystemGroupJdo)persistOther(
							obj.getSnmpSystemGroup(), guidMap, ctx, processedObjs,
							updateMap, stknGuidMap);

					// Linked with GivesDetails and the owned-child flag true, matching the parent
					// assignment above.
					if (snmpSystemGroup_ == null || overwrite) {
						updateMap.add(this,
							new JdoObjectUpdate(
								this, "snmpSystemGroup", bj,
								true, GivesDetails.class,
								false));
						if (updateNow == true) {
							this.snmpSystemGroup_ = (SnmpSystemGroupJdo)bj;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  configContents
		//  ----------------------------------------------

		try {
				// Configuration contents are rebuilt like the other lists, but without the parent
				// step.
				if (obj.hasConfigContents()) {
					LogicalContent[] array= obj.getConfigContents();

					List newSet = new Vector();
					if (array != null) {
						for (int i = 0; i < array.length; i++) {

							if (array[i] == null) {
								log_.warning(TopomgrLocalizedMessages.getFormattedString(
									"Jdo.W.15",
									new Object [] { "com.seldelor.platform.model.topology.core.LogicalContent" }));
								continue;
							}

							// Persisted without being given the object as parent, unlike the owned
							// children.
							BaseJdo bj = persistOther(
								array[i], guidMap, ctx,
								processedObjs, updateMap,
								stknGuidMap);
							newSet.add((LogicalContentJdo)bj);
						}
					}

					if (configContents_ == null || overwrite) {

						// Uses ConfiguredUsing with the fourth argument false, the only list link
						// that does so.
						updateMap.add(this,
							new JdoArrayUpdate(
								this, "configContents",
								(LogicalContent[])newSet.toArray(new LogicalContent[0]),
								false, ConfiguredUsing.class,
								false));
						if (updateNow == true) {
							log_.debug("Updating Now " + "configContents");
							this.configContents_ = newSet;
						}
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  ipInterfaces
		//  ----------------------------------------------

		try {
				// IP interfaces follow the owned-list steps with Contains as the relation.
				if (obj.hasIpInterfaces()) {
					IpInterface[] array= obj.getIpInterfaces();

					List newSet = new Vector();
					if (array != null) {
						for (int i = 0; i < array.length; i++) {

							if (array[i] == null) {
								log_.warning(TopomgrLocalizedMessages.getFormattedString(
									"Jdo.W.15",
									new Object [] { "com.seldelor.platform.model.topology.net.IpInterface" }));
								continue;
							}

							try {
								// assig "this" as a parent, only if not assigned
								if (!array[i].hasParent() || array[i].getParent()==null ) {
									array[i].setParent(obj);
								}
							} catch (AttributeNotSetException ex) {
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
									ex);
								array[i].setParent(obj);	//force parent
							}

							BaseJdo bj = persistOther(
								array[i], guidMap, ctx,
								processedObjs, updateMap,
								stknGuidMap);
							newSet.add((IpInterfaceJdo)bj);
						}
					}

					if (ipInterfaces_ == null || overwrite) {

						updateMap.add(this,
							new JdoArrayUpdate(
								this, "ipInterfaces",
								(IpInterface[])newSet.toArray(new IpInterface[0]),
								true, Contains.class,
								false));
						if (updateNow == true) {
							log_.debug("Updating Now " + "ipInterfaces");
							this.ipInterfaces_ = newSet;
						}
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  CPUDiesEnabled
		//  ----------------------------------------------

		try {
				if (obj.hasCPUDiesEnabled() && (CPUDiesEnabled_ == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "CPUDiesEnabled", new Integer(obj.getCPUDiesEnabled())));
					if (updateNow == true) {
						this.CPUDiesEnabled_ = new Integer(obj.getCPUDiesEnabled());
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// ---------------------------------------------------
			// contextIp
			// ---------------------------------------------------

			try {

				// Replaces the context IP the constructor took from the request only when the
				// object carries its own and the field is null or overwrite is true.
				if (obj.hasContextIp() && (contextIp_ == null || overwrite)) {
					String strVal = purifyString(obj.getContextIp(), 192);

					if (obj.hasBidiFormat() &&
						(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "contextIp");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on bidi

					updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
					if (updateNow == true) {
						this.contextIp_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// ---------------------------------------------------
			// objectType
			// ---------------------------------------------------

			try {
				// objectType is queued whenever the object has one, ignoring both overwrite and
				// the current field value. A read failure is ignored without logging.
				if (obj.hasObjectType()) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
					if (updateNow == true) {
						this.objectType_ = obj.getObjectType();
					}
				}

			} catch (AttributeNotSetException ex) { // object type cannot be
													// not set
			}

		//  ----------------------------------------------
		//  bidiFormat
		//  ----------------------------------------------

		try {
				// obj always has a format after the setter at the top, so this stores the format
				// chosen there: this record's own, then obj's, then the request's, then "ILYNN". When the
				// request flag is not 3, the value passes through the BiDi transformation with
				// itself as the format.
				if (obj.hasBidiFormat() && (bidiFormat_ == null || overwrite)) {
					String strVal = purifyString(obj.getBidiFormat(), 192);

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "bidiFormat");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
					if (updateNow == true) {
						this.bidiFormat_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  CDMSource
		//  ----------------------------------------------

		try {
				if (obj.hasCDMSource() && (CDMSource_ == null || overwrite)) {
					String strVal = purifyString(obj.getCDMSource(), 192);

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "CDMSource");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
					if (updateNow == true) {
						this.CDMSource_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  label
		//  ----------------------------------------------

		try {
				if (obj.hasLabel() && (label_ == null || overwrite)) {
					String strVal = purifyString(obj.getLabel(), 192);

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "label");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
					if (updateNow == true) {
						this.label_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  bidiFlag
		//  ----------------------------------------------

		try {
				// The object's flag was set to 3 at the top of this method, so when this update is
				// queued the stored flag becomes 3.
				if (obj.hasBidiFlag() && (bidiFlag_ == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
					if (updateNow == true) {
						this.bidiFlag_ = new Integer(obj.getBidiFlag());
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  description
		//  ----------------------------------------------

		try {
				if (obj.hasDescription() && (description_ == null || overwrite)) {
					// Uses purifyBlob without a length limit, so descriptions are not cut to the
					// 192 limit the other strings use.
					String strVal = purifyBlob(obj.getDescription());

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "description");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
					if (updateNow == true) {
						this.description_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  adminState
		//  ----------------------------------------------

		try {
				if (obj.hasAdminState() && (adminState_ == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
					if (updateNow == true) {
						this.adminState_ = new Integer(obj.getAdminState());
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  sourceToken
		//  ----------------------------------------------

		try {
				// The stored token is the same one persistJdo placed in stknGuidMap for this
				// record.
				if (obj.hasSourceToken() && (sourceToken_ == null || overwrite)) {
					String strVal = purifyString(obj.getSourceToken(), 192);

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "sourceToken");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
					if (updateNow == true) {
						this.sourceToken_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  lastLifecycleStateTime
		//  ----------------------------------------------

		try {
				if (obj.hasLastLifecycleStateTime() && (lastLifecycleStateTime_ == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "lastLifecycleStateTime", new Long(obj.getLastLifecycleStateTime())));
					if (updateNow == true) {
						this.lastLifecycleStateTime_ = new Long(obj.getLastLifecycleStateTime());
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  lastAuditTime
		//  ----------------------------------------------

		try {
				if (obj.hasLastAuditTime() && (lastAuditTime_ == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditTime", new Long(obj.getLastAuditTime())));
					if (updateNow == true) {
						this.lastAuditTime_ = new Long(obj.getLastAuditTime());
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  lifecycleState
		//  ----------------------------------------------

		try {
				if (obj.hasLifecycleState() && (lifecycleState_ == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "lifecycleState", new Integer(obj.getLifecycleState())));
					if (updateNow == true) {
						this.lifecycleState_ = new Integer(obj.getLifecycleState());
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  primaryOwner
		//  ----------------------------------------------

			try {
				// The owner is persisted and linked with Owns but not parented or cascaded, since
				// it is not an owned child.
				if (obj.hasPrimaryOwner()) {
					BaseJdo bj = (OrganizationalEntityJdo)persistOther(
							obj.getPrimaryOwner(), guidMap, ctx, processedObjs,
							updateMap, stknGuidMap);

					if (primaryOwner_ == null || overwrite) {
						updateMap.add(this,
							new JdoObjectUpdate(
								this, "primaryOwner", bj,
								false, Owns.class,
								false));
						if (updateNow == true) {
							this.primaryOwner_ = (OrganizationalEntityJdo)bj;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  assetID
		//  ----------------------------------------------

		try {
				if (obj.hasAssetID() && (assetID_ == null || overwrite)) {
					String strVal = purifyString(obj.getAssetID(), 192);

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "assetID");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "assetID", strVal));
					if (updateNow == true) {
						this.assetID_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  assetTag
		//  ----------------------------------------------

		try {
				if (obj.hasAssetTag() && (assetTag_ == null || overwrite)) {
					String strVal = purifyString(obj.getAssetTag(), 192);

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "assetTag");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "assetTag", strVal));
					if (updateNow == true) {
						this.assetTag_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  CICategory
		//  ----------------------------------------------

		try {
				if (obj.hasCICategory() && (CICategory_ == null || overwrite)) {
					String strVal = purifyString(obj.getCICategory(), 192);

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "CICategory");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "CICategory", strVal));
					if (updateNow == true) {
						this.CICategory_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  lastAuditState
		//  ----------------------------------------------

		try {
				if (obj.hasLastAuditState() && (lastAuditState_ == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditState", new Integer(obj.getLastAuditState())));
					if (updateNow == true) {
						this.lastAuditState_ = new Integer(obj.getLastAuditState());
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


		} catch (Exception ex) {
			// Any Exception, including a ClassCastException from the casts on persistOther
			// results, is logged. A MissingKeyException is rethrown as is, and anything else
			// becomes a new MissingKeyException.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException)
				throw (MissingKeyException)ex;

			// Updates already queued before the failure stay in updateMap; only the remaining
			// attributes are skipped.
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}

    /**
     * Copies every attribute that is set on this object onto <code>destObj</code>;
     * attributes that are not set leave the destination's value unchanged.
     * Owned children get a parent update registered in <code>parRefObj</code>.
     */
    @Override
    public void copyJdo(BaseJdo destObj, JdoUpdateMap parRefObj) {

        // A destination of another class is logged and left untouched, so callers must pass a
        // ComputerSystemJdo.
        if (!(destObj instanceof ComputerSystemJdo)) {

            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        ComputerSystemJdo dest_ = (ComputerSystemJdo) destObj;

        // version_, pk_, deleted_, runId_, priority_ and cmdbSource_ are never copied. The morph
        // path in persistJdo sets the key itself.
        try {

            if (signature_ != null) {

                dest_.signature_ = signature_;
            }

            if (manufacturer_ != null) {

                dest_.manufacturer_ = manufacturer_;
            }

            if (model_ != null) {

                dest_.model_ = model_;
            }

            if (serialNumber_ != null) {

                dest_.serialNumber_ = serialNumber_;
            }

            if (systemBoardUUID_ != null) {

                dest_.systemBoardUUID_ = systemBoardUUID_;
            }

            if (primaryMACAddress_ != null) {

                dest_.primaryMACAddress_ = primaryMACAddress_;
            }

            if (hostSystem_ != null) {

                // The host goes through checkForMorphTarget on the update map, unlike the other
                // references, which are copied as they are.
                dest_.hostSystem_ = (ComputerSystemJdo) parRefObj.checkForMorphTarget(hostSystem_);
            }

            if (VMID_ != null) {

                dest_.VMID_ = VMID_;
            }

            if (managedSystemName_ != null) {

                dest_.managedSystemName_ = managedSystemName_;
            }

            // physicalPackage, OSRunning and primaryOwner are shared without parent updates,
            // because they are linked rather than owned.
            if (physicalPackage_ != null) {

                dest_.physicalPackage_ = physicalPackage_;

            }

            if (processingCapacity_ != null) {

                dest_.processingCapacity_ = processingCapacity_;
            }

            if (cdpDeviceId_ != null) {

                dest_.cdpDeviceId_ = cdpDeviceId_;
            }

            if (l2Interfaces_ != null) {

                // Assigns the same List object, so after the copy both records share one list, and
                // a change through either shows in both.
                dest_.l2Interfaces_ = l2Interfaces_;

                if (dest_.l2Interfaces_ != null) {

                    L2InterfaceJdo tmpL2InterfaceJdo;
                    for (Iterator iter = dest_.l2Interfaces_.iterator(); iter.hasNext();) {
                        tmpL2InterfaceJdo = (L2InterfaceJdo) iter.next();
                        // Each owned child gets a JdoParentUpdate pointing it at the destination,
                        // so the children follow the new record when the map is written.
                        parRefObj.add(tmpL2InterfaceJdo, new JdoParentUpdate(
                            tmpL2InterfaceJdo,
                            "parent",
                            dest_,
                            null,
                            false));
                    }
                }
            }

            if (CPUSpeed_ != null) {

                dest_.CPUSpeed_ = CPUSpeed_;
            }

            if (numCPUs_ != null) {

                dest_.numCPUs_ = numCPUs_;
            }

            if (controllers_ != null) {

                dest_.controllers_ = controllers_;

                if (dest_.controllers_ != null) {

                    ControllerJdo tmpControllerJdo;
                    for (Iterator iter = dest_.controllers_.iterator(); iter.hasNext();) {
                        tmpControllerJdo = (ControllerJdo) iter.next();
                        parRefObj.add(tmpControllerJdo, new JdoParentUpdate(
                            tmpControllerJdo,
                            "parent",
                            dest_,
                            null,
                            false));
                    }
                }
            }

            if (systemId_ != null) {

                dest_.systemId_ = systemId_;
            }

            if (name_ != null) {

                dest_.name_ = name_;
            }

            if (ROMVersion_ != null) {

                dest_.ROMVersion_ = ROMVersion_;
            }

            if (memory_ != null) {

                dest_.memory_ = memory_;

                if (memory_ != null) {

                    // The memory record is pointed at the destination through a parent update, as
                    // the CPU and SNMP group are below.
                    parRefObj.add(dest_.memory_, new JdoParentUpdate(dest_.memory_, "parent", dest_, null, false));
                }
            }

            if (devices_ != null) {

                dest_.devices_ = devices_;

                if (dest_.devices_ != null) {

                    MediaAccessDeviceJdo tmpMediaAccessDeviceJdo;
                    for (Iterator iter = dest_.devices_.iterator(); iter.hasNext();) {
                        tmpMediaAccessDeviceJdo = (MediaAccessDeviceJdo) iter.next();
                        parRefObj.add(tmpMediaAccessDeviceJdo, new JdoParentUpdate(
                            tmpMediaAccessDeviceJdo,
                            "parent",
                            dest_,
                            null,
                            false));
                    }
                }
            }

            if (CPUType_ != null) {

                dest_.CPUType_ = CPUType_;
            }

            if (type_ != null) {

                dest_.type_ = type_;
            }

            if (protocolControllers_ != null) {

                dest_.protocolControllers_ = protocolControllers_;

                if (dest_.protocolControllers_ != null) {

                    ProtocolControllerJdo tmpProtocolControllerJdo;
                    for (Iterator iter = dest_.protocolControllers_.iterator(); iter.hasNext();) {
                        tmpProtocolControllerJdo = (ProtocolControllerJdo) iter.next();
                        parRefObj.add(tmpProtocolControllerJdo, new JdoParentUpdate(
                            tmpProtocolControllerJdo,
                            "parent",
                            dest_,
                            null,
                            false));
                    }
                }
            }

            if (functions_ != null) {

                dest_.functions_ = functions_;

                if (dest_.functions_ != null) {

                    FunctionJdo tmpFunctionJdo;
                    for (Iterator iter = dest_.functions_.iterator(); iter.hasNext();) {
                        tmpFunctionJdo = (FunctionJdo) iter.next();
                        parRefObj.add(tmpFunctionJdo, new JdoParentUpdate(
                            tmpFunctionJdo,
                            "parent",
                            dest_,
                            null,
                            false));
                    }
                }
            }

            if (CPU_ != null) {

                dest_.CPU_ = CPU_;

                if (CPU_ != null) {

                    parRefObj.add(dest_.CPU_, new JdoParentUpdate(dest_.CPU_, "parent", dest_, null, false));
                }
            }

            if (CPUCoresEnabled_ != null) {

                dest_.CPUCoresEnabled_ = CPUCoresEnabled_;
            }

            if (CPUCoresInstalled_ != null) {

                dest_.CPUCoresInstalled_ = CPUCoresInstalled_;
            }

            if (OSRunning_ != null) {

                dest_.OSRunning_ = OSRunning_;

            }

            if (fqdn_ != null) {

                dest_.fqdn_ = fqdn_;
            }

            if (FCPorts_ != null) {

                dest_.FCPorts_ = FCPorts_;

                if (dest_.FCPorts_ != null) {

                    FCPortJdo tmpFCPortJdo;
                    for (Iterator iter = dest_.FCPorts_.iterator(); iter.hasNext();) {
                        tmpFCPortJdo = (FCPortJdo) iter.next();
                        parRefObj.add(tmpFCPortJdo, new JdoParentUpdate(tmpFCPortJdo, "parent", dest_, null, false));
                    }
                }
            }

            if (processCapacityUnits_ != null) {

                dest_.processCapacityUnits_ = processCapacityUnits_;
            }

            if (virtual_ != null) {

                dest_.virtual_ = virtual_;
            }

            if (fileSystems_ != null) {

                dest_.fileSystems_ = fileSystems_;

                if (dest_.fileSystems_ != null) {

                    FileSystemJdo tmpFileSystemJdo;
                    for (Iterator iter = dest_.fileSystems_.iterator(); iter.hasNext();) {
                        tmpFileSystemJdo = (FileSystemJdo) iter.next();
                        parRefObj.add(tmpFileSystemJdo, new JdoParentUpdate(
                            tmpFileSystemJdo,
                            "parent",
                            dest_,
                            null,
                            false));
                    }
                }
            }

            if (architecture_ != null) {

                dest_.architecture_ = architecture_;
            }

            if (memorySize_ != null) {

                dest_.memorySize_ = memorySize_;
            }

            if (OSInstalled_ != null) {

                dest_.OSInstalled_ = OSInstalled_;

                if (dest_.OSInstalled_ != null) {

                    OperatingSystemJdo tmpOperatingSystemJdo;
                    for (Iterator iter = dest_.OSInstalled_.iterator(); iter.hasNext();) {
                        tmpOperatingSystemJdo = (OperatingSystemJdo) iter.next();
                        parRefObj.add(tmpOperatingSystemJdo, new JdoParentUpdate(
                            tmpOperatingSystemJdo,
                            "parent",
                            dest_,
                            null,
                            false));
                    }
                }
            }

            if (CPUDiesInstalled_ != null) {

                dest_.CPUDiesInstalled_ = CPUDiesInstalled_;
            }

            if (snmpSystemGroup_ != null) {

                dest_.snmpSystemGroup_ = snmpSystemGroup_;

                if (snmpSystemGroup_ != null) {

                    parRefObj.add(dest_.snmpSystemGroup_, new JdoParentUpdate(
                        dest_.snmpSystemGroup_,
                        "parent",
                        dest_,
                        null,
                        false));
                }
            }

            // Configuration contents are shared without parent updates, since they are not owned.
            if (configContents_ != null) {

                dest_.configContents_ = configContents_;
            }

            if (ipInterfaces_ != null) {

                dest_.ipInterfaces_ = ipInterfaces_;

                if (dest_.ipInterfaces_ != null) {

                    IpInterfaceJdo tmpIpInterfaceJdo;
                    for (Iterator iter = dest_.ipInterfaces_.iterator(); iter.hasNext();) {
                        tmpIpInterfaceJdo = (IpInterfaceJdo) iter.next();
                        parRefObj.add(tmpIpInterfaceJdo, new JdoParentUpdate(
                            tmpIpInterfaceJdo,
                            "parent",
                            dest_,
                            null,
                            false));
                    }
                }
            }

            if (CPUDiesEnabled_ != null) {

                dest_.CPUDiesEnabled_ = CPUDiesEnabled_;
            }

            if (contextIp_ != null) {

                dest_.contextIp_ = contextIp_;
            }

            // createdBy is copied, so a morphed record keeps its original creator instead of the
            // one its constructor recorded.
            if (createdBy_ != null) {

                dest_.createdBy_ = createdBy_;
            }

            if (objectType_ != null) {

                dest_.objectType_ = objectType_;
            }

            if (bidiFormat_ != null) {

                dest_.bidiFormat_ = bidiFormat_;
            }

            if (CDMSource_ != null) {

                dest_.CDMSource_ = CDMSource_;
            }

            if (label_ != null) {

                dest_.label_ = label_;
            }

            if (bidiFlag_ != null) {

                dest_.bidiFlag_ = bidiFlag_;
            }

            if (description_ != null) {

                dest_.description_ = description_;
            }

            // The GUID string is copied over the one the destination's constructor set; persistJdo
            // builds the destination with the same GUID anyway.
            if (guid_ != null) {

                dest_.guid_ = guid_;
            }

            if (adminState_ != null) {

                dest_.adminState_ = adminState_;
            }

            // The old modification time replaces the current time that the destination's
            // constructor stored.
            if (lastModifiedTime_ != null) {

                dest_.lastModifiedTime_ = lastModifiedTime_;
            }

            if (sourceToken_ != null) {

                dest_.sourceToken_ = sourceToken_;
            }

            if (displayName_ != null) {

                dest_.displayName_ = displayName_;
            }

            if (lastModifiedBy_ != null) {

                dest_.lastModifiedBy_ = lastModifiedBy_;
            }

            if (lastLifecycleStateTime_ != null) {

                dest_.lastLifecycleStateTime_ = lastLifecycleStateTime_;
            }

            if (lastAuditTime_ != null) {

                dest_.lastAuditTime_ = lastAuditTime_;
            }

            if (lifecycleState_ != null) {

                dest_.lifecycleState_ = lifecycleState_;
            }

            if (primaryOwner_ != null) {

                dest_.primaryOwner_ = primaryOwner_;

            }

            if (assetID_ != null) {

                dest_.assetID_ = assetID_;
            }

            if (assetTag_ != null) {

                dest_.assetTag_ = assetTag_;
            }

            if (CICategory_ != null) {

                dest_.CICategory_ = CICategory_;
            }

            if (lastAuditState_ != null) {

                dest_.lastAuditState_ = lastAuditState_;
            }
        } catch (Exception ex) {

            // Any exception, such as a ClassCastException from a list element of another type,
            // stops the copy part-way and is only logged.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * Removes the objects this system owns.
     */
    @Override
    public void removeJdoRefs(TopologyActionContext tac) {

        // Cascades to owned children only: the SNMP group, installed operating systems, file
        // systems, layer-2, IP and FC interfaces, devices, controllers, protocol controllers,
        // functions, CPU and memory. hostSystem, physicalPackage, OSRunning, primaryOwner and
        // configContents are left alone.
        removeOther(snmpSystemGroup_, tac);
        removeOthers(OSInstalled_, tac);
        removeOthers(fileSystems_, tac);
        removeOthers(l2Interfaces_, tac);
        removeOthers(ipInterfaces_, tac);
        removeOthers(FCPorts_, tac);
        removeOthers(devices_, tac);
        removeOthers(controllers_, tac);
        removeOthers(protocolControllers_, tac);
        removeOthers(functions_, tac);
        removeOther(CPU_, tac);
        removeOther(memory_, tac);
    }

    @Override
    public void removeJdoRefs(TopologyActionContext tac, Set guidSet) throws AttributeNotSetException {

        // Same children in the same order as the overload above, with guidSet passed to every
        // call.
        removeOther(snmpSystemGroup_, tac, guidSet);
        removeOthers(OSInstalled_, tac, guidSet);
        removeOthers(fileSystems_, tac, guidSet);
        removeOthers(l2Interfaces_, tac, guidSet);
        removeOthers(ipInterfaces_, tac, guidSet);
        removeOthers(FCPorts_, tac, guidSet);
        removeOthers(devices_, tac, guidSet);
        removeOthers(controllers_, tac, guidSet);
        removeOthers(protocolControllers_, tac, guidSet);
        removeOthers(functions_, tac, guidSet);
        removeOther(CPU_, tac, guidSet);
        removeOther(memory_, tac, guidSet);
    }

    /**
     * Deletes the objects this system owns.
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext tac) {

        // Deletes the same owned children that removeJdoRefs removes; linked objects such as the
        // host and the owner are not touched.
        deleteOther(snmpSystemGroup_, tac);
        deleteOthers(OSInstalled_, tac);
        deleteOthers(fileSystems_, tac);
        deleteOthers(l2Interfaces_, tac);
        deleteOthers(ipInterfaces_, tac);
        deleteOthers(FCPorts_, tac);
        deleteOthers(devices_, tac);
        deleteOthers(controllers_, tac);
        deleteOthers(protocolControllers_, tac);
        deleteOthers(functions_, tac);
        deleteOther(CPU_, tac);
        deleteOther(memory_, tac);
    }

    @Override
    public void deleteJdoRefs(TopologyActionContext tac, Set guidSet) throws AttributeNotSetException {

        // Same children and order as the overload above, passing guidSet along.
        deleteOther(snmpSystemGroup_, tac, guidSet);
        deleteOthers(OSInstalled_, tac, guidSet);
        deleteOthers(fileSystems_, tac, guidSet);
        deleteOthers(l2Interfaces_, tac, guidSet);
        deleteOthers(ipInterfaces_, tac, guidSet);
        deleteOthers(FCPorts_, tac, guidSet);
        deleteOthers(devices_, tac, guidSet);
        deleteOthers(controllers_, tac, guidSet);
        deleteOthers(protocolControllers_, tac, guidSet);
        deleteOthers(functions_, tac, guidSet);
        deleteOther(CPU_, tac, guidSet);
        deleteOther(memory_, tac, guidSet);
    }

    @Override
    public void restoreJdo(TopologyActionContext tac) {

        // Clears only this record's deleted flag; children deleted through deleteJdoRefs are not
        // restored here.
        undelete();
    }

    /**
     * Compare this JDO with another one
     *
     * @param other Object to compare to
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep) {

        // Starts with a fresh pair map, which every nested comparison shares to stop cycles.
        return compareJdo(other, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    
    // pair already being compared (cyclic references): return an empty result
    if (refMap.get(this, o) != null) {
      // This pair is already being compared higher up the call stack, so an empty result breaks
      // the cycle.
      return new ObjectCompareResults(this, o);
    }
    
    final ObjectCompareResults results = new ObjectCompareResults(this, o);
    // The pair is registered before any recursion, so a reference back to it reaches the check
    // above.
    refMap.put(this, o, results);
    
    ComputerSystemJdo obj;
    try {
      // A non-ComputerSystemJdo argument ends the comparison with an empty result instead of an
      // exception.
      obj=(ComputerSystemJdo)o;
    } catch (Exception ex) {
      return results;
    }
    // References: a null side gives a one-sided result, and two present references recurse with
    // the shared pair map, adding the result only when it is not empty.
    if (physicalPackage_ == null && obj.physicalPackage_ != null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = physicalPackage"); 
      results.addNestedResults("physicalPackage", new ObjectCompareResults(null, obj.physicalPackage_ ));
    } else if (physicalPackage_ != null && obj.physicalPackage_ == null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = physicalPackage"); 
      results.addNestedResults("physicalPackage", new ObjectCompareResults(physicalPackage_, null));
    } else if (physicalPackage_ != null && obj.physicalPackage_ != null) {
      ObjectCompareResults r = physicalPackage_.compareJdo(obj.physicalPackage_, includeDynamic, includeDeep, refMap);
      if (!r.isEmpty()) {
        results.addNestedResults("physicalPackage", r);
      }
    }
    // Primitive pattern: a null side reports the missing value, and two present values are
    // compared with equals. For example, VMID a against b adds one PrimitiveCompareResults holding
    // both values.
    if (VMID_ != null || obj.VMID_ != null) {
      if (VMID_ == null) {
        results.addNestedResults("VMID", new PrimitiveCompareResults(null, obj.VMID_));
      } else if (obj.VMID_ == null) {
        results.addNestedResults("VMID", new PrimitiveCompareResults(VMID_, null));
      } else if (!VMID_.equals(obj.VMID_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = VMID");
        results.addNestedResults("VMID", new PrimitiveCompareResults(VMID_, obj.VMID_));
      }
    }
    if (manufacturer_ != null || obj.manufacturer_ != null) {
      if (manufacturer_ == null) {
        results.addNestedResults("manufacturer", new PrimitiveCompareResults(null, obj.manufacturer_));
      } else if (obj.manufacturer_ == null) {
        results.addNestedResults("manufacturer", new PrimitiveCompareResults(manufacturer_, null));
      } else if (!manufacturer_.equals(obj.manufacturer_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = manufacturer");
        results.addNestedResults("manufacturer", new PrimitiveCompareResults(manufacturer_, obj.manufacturer_));
      }
    }
    if (hostSystem_ == null && obj.hostSystem_ != null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = hostSystem"); 
      results.addNestedResults("hostSystem", new ObjectCompareResults(null, obj.hostSystem_ ));
    } else if (hostSystem_ != null && obj.hostSystem_ == null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = hostSystem"); 
      results.addNestedResults("hostSystem", new ObjectCompareResults(hostSystem_, null));
    } else if (hostSystem_ != null && obj.hostSystem_ != null) {
      ObjectCompareResults r = hostSystem_.compareJdo(obj.hostSystem_, includeDynamic, includeDeep, refMap);
      if (!r.isEmpty()) {
        results.addNestedResults("hostSystem", r);
      }
    }
    // Float equals compares bit patterns, so 0.0 and -0.0 count as different while two NaN values
    // count as equal.
    if (processingCapacity_ != null || obj.processingCapacity_ != null) {
      if (processingCapacity_ == null) {
        results.addNestedResults("processingCapacity", new PrimitiveCompareResults(null, obj.processingCapacity_));
      } else if (obj.processingCapacity_ == null) {
        results.addNestedResults("processingCapacity", new PrimitiveCompareResults(processingCapacity_, null));
      } else if (!processingCapacity_.equals(obj.processingCapacity_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = processingCapacity");
        results.addNestedResults("processingCapacity", new PrimitiveCompareResults(processingCapacity_, obj.processingCapacity_));
      }
    }
    if (cdpDeviceId_ != null || obj.cdpDeviceId_ != null) {
      if (cdpDeviceId_ == null) {
        results.addNestedResults("cdpDeviceId", new PrimitiveCompareResults(null, obj.cdpDeviceId_));
      } else if (obj.cdpDeviceId_ == null) {
        results.addNestedResults("cdpDeviceId", new PrimitiveCompareResults(cdpDeviceId_, null));
      } else if (!cdpDeviceId_.equals(obj.cdpDeviceId_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = cdpDeviceId");
        results.addNestedResults("cdpDeviceId", new PrimitiveCompareResults(cdpDeviceId_, obj.cdpDeviceId_));
      }
    }
    // Long and Integer equals compare values, so two separately boxed 3s match.
    if (CPUSpeed_ != null || obj.CPUSpeed_ != null) {
      if (CPUSpeed_ == null) {
        results.addNestedResults("CPUSpeed", new PrimitiveCompareResults(null, obj.CPUSpeed_));
      } else if (obj.CPUSpeed_ == null) {
        results.addNestedResults("CPUSpeed", new PrimitiveCompareResults(CPUSpeed_, null));
      } else if (!CPUSpeed_.equals(obj.CPUSpeed_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPUSpeed");
        results.addNestedResults("CPUSpeed", new PrimitiveCompareResults(CPUSpeed_, obj.CPUSpeed_));
      }
    }
    if (numCPUs_ != null || obj.numCPUs_ != null) {
      if (numCPUs_ == null) {
        results.addNestedResults("numCPUs", new PrimitiveCompareResults(null, obj.numCPUs_));
      } else if (obj.numCPUs_ == null) {
        results.addNestedResults("numCPUs", new PrimitiveCompareResults(numCPUs_, null));
      } else if (!numCPUs_.equals(obj.numCPUs_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = numCPUs");
        results.addNestedResults("numCPUs", new PrimitiveCompareResults(numCPUs_, obj.numCPUs_));
      }
    }
    {   
      // Elements are paired with the element class's similarJdo. A left element with no similar
      // right element is reported as left-only, matched pairs are compared deeply, and the second
      // pass only reports right elements with no similar left one. Null and empty lists are
      // treated alike.
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Collection left = controllers_;
      Collection right = obj.controllers_;
      if ((left != null && left.size() != 0) || (right != null && right.size() != 0)){
        if (left != null) {
          Iterator leftIter = left.iterator();
          while(leftIter.hasNext()) {
            ControllerJdo jdoLeft = (ControllerJdo)leftIter.next();
            boolean matchFound = false;
            if (right != null) {
              Iterator rightIter = right.iterator();
              while(rightIter.hasNext()) {
                ControllerJdo jdoRight = (ControllerJdo)rightIter.next();
                if (jdoLeft.similarJdo(jdoRight)) {
                  matchFound = true;
                  ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                  if (!r.isEmpty()){
                    arrayCmp.addNestedResultsMatch(r);
                  }
                  // Only the first similar right element is paired. A second similar element on
                  // the right is never compared with this one, though it counts as matched in the
                  // second pass.
                  break;
                }
              }
            }
            if (!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = controllers, left missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
            }
          }
        }
        if (right != null) {
          Iterator rightIter = right.iterator();
          while (rightIter.hasNext()) {
            ControllerJdo jdoRight = (ControllerJdo)rightIter.next();
            boolean matchFound = false;
            if (left != null) {
              Iterator leftIter = left.iterator();
              while(leftIter.hasNext()) {
                ControllerJdo jdoLeft = (ControllerJdo)leftIter.next();
                // This pass only checks whether a partner exists; matched pairs were already
                // compared in the first pass.
                if (jdoRight.similarJdo(jdoLeft)) {
                  matchFound = true;
                  break;
                }
              }
            }
            if (!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = controllers, right missing");
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
            }
          }
        }
      }
      // The list result is attached only when it holds something, so equal lists leave no entry.
      if (!arrayCmp.isEmpty()) {
        results.addNestedResults("controllers", arrayCmp);
      }
    }
    if (name_ != null || obj.name_ != null) {
      if (name_ == null) {
        results.addNestedResults("name", new PrimitiveCompareResults(null, obj.name_));
      } else if (obj.name_ == null) {
        results.addNestedResults("name", new PrimitiveCompareResults(name_, null));
      } else if (!name_.equals(obj.name_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = name");
        results.addNestedResults("name", new PrimitiveCompareResults(name_, obj.name_));
      }
    }
    if (ROMVersion_ != null || obj.ROMVersion_ != null) {
      if (ROMVersion_ == null) {
        results.addNestedResults("ROMVersion", new PrimitiveCompareResults(null, obj.ROMVersion_));
      } else if (obj.ROMVersion_ == null) {
        results.addNestedResults("ROMVersion", new PrimitiveCompareResults(ROMVersion_, null));
      } else if (!ROMVersion_.equals(obj.ROMVersion_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = ROMVersion");
        results.addNestedResults("ROMVersion", new PrimitiveCompareResults(ROMVersion_, obj.ROMVersion_));
      }
    }
    // Memory uses the reference pattern, recursing into MemoryJdo's own comparison with the shared
    // pair map.
    if (memory_ == null && obj.memory_ != null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = memory"); 
      results.addNestedResults("memory", new ObjectCompareResults(null, obj.memory_ ));
    } else if (memory_ != null && obj.memory_ == null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = memory"); 
      results.addNestedResults("memory", new ObjectCompareResults(memory_, null));
    } else if (memory_ != null && obj.memory_ != null) {
      ObjectCompareResults r = memory_.compareJdo(obj.memory_, includeDynamic, includeDeep, refMap);
      if (!r.isEmpty()) {
        results.addNestedResults("memory", r);
      }
    }
    {   
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Collection left = devices_;
      Collection right = obj.devices_;
      if ((left != null && left.size() != 0) || (right != null && right.size() != 0)){
        if (left != null) {
          Iterator leftIter = left.iterator();
          while(leftIter.hasNext()) {
            MediaAccessDeviceJdo jdoLeft = (MediaAccessDeviceJdo)leftIter.next();
            boolean matchFound = false;
            if (right != null) {
              Iterator rightIter = right.iterator();
              while(rightIter.hasNext()) {
                MediaAccessDeviceJdo jdoRight = (MediaAccessDeviceJdo)rightIter.next();
                if (jdoLeft.similarJdo(jdoRight)) {
                  matchFound = true;
                  ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                  if (!r.isEmpty()){
                    arrayCmp.addNestedResultsMatch(r);
                  }
                  break;
                }
              }
            }
            if (!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = devices, left missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
            }
          }
        }
        if (right != null) {
          Iterator rightIter = right.iterator();
          while (rightIter.hasNext()) {
            MediaAccessDeviceJdo jdoRight = (MediaAccessDeviceJdo)rightIter.next();
            boolean matchFound = false;
            if (left != null) {
              Iterator leftIter = left.iterator();
              while(leftIter.hasNext()) {
                MediaAccessDeviceJdo jdoLeft = (MediaAccessDeviceJdo)leftIter.next();
                if (jdoRight.similarJdo(jdoLeft)) {
                  matchFound = true;
                  break;
                }
              }
            }
            if (!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = devices, right missing");
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
            }
          }
        }
      }
      if (!arrayCmp.isEmpty()) {
        results.addNestedResults("devices", arrayCmp);
      }
    }
    if (CPUType_ != null || obj.CPUType_ != null) {
      if (CPUType_ == null) {
        results.addNestedResults("CPUType", new PrimitiveCompareResults(null, obj.CPUType_));
      } else if (obj.CPUType_ == null) {
        results.addNestedResults("CPUType", new PrimitiveCompareResults(CPUType_, null));
      } else if (!CPUType_.equals(obj.CPUType_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPUType");
        results.addNestedResults("CPUType", new PrimitiveCompareResults(CPUType_, obj.CPUType_));
      }
    }
    if (type_ != null || obj.type_ != null) {
      if (type_ == null) {
        results.addNestedResults("type", new PrimitiveCompareResults(null, obj.type_));
      } else if (obj.type_ == null) {
        results.addNestedResults("type", new PrimitiveCompareResults(type_, null));
      } else if (!type_.equals(obj.type_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = type");
        results.addNestedResults("type", new PrimitiveCompareResults(type_, obj.type_));
      }
    }
    {   
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Collection left = protocolControllers_;
      Collection right = obj.protocolControllers_;
      if ((left != null && left.size() != 0) || (right != null && right.size() != 0)){
        if (left != null) {
          Iterator leftIter = left.iterator();
          while(leftIter.hasNext()) {
            ProtocolControllerJdo jdoLeft = (ProtocolControllerJdo)leftIter.next();
            boolean matchFound = false;
            if (right != null) {
              Iterator rightIter = right.iterator();
              while(rightIter.hasNext()) {
                ProtocolControllerJdo jdoRight = (ProtocolControllerJdo)rightIter.next();
                if (jdoLeft.similarJdo(jdoRight)) {
                  matchFound = true;
                  ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                  if (!r.isEmpty()){
                    arrayCmp.addNestedResultsMatch(r);
                  }
                  break;
                }
              }
            }
            if (!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = protocolControllers, left missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
            }
          }
        }
        if (right != null) {
          Iterator rightIter = right.iterator();
          while (rightIter.hasNext()) {
            ProtocolControllerJdo jdoRight = (ProtocolControllerJdo)rightIter.next();
            boolean matchFound = false;
            if (left != null) {
              Iterator leftIter = left.iterator();
              while(leftIter.hasNext()) {
                ProtocolControllerJdo jdoLeft = (ProtocolControllerJdo)leftIter.next();
                if (jdoRight.similarJdo(jdoLeft)) {
                  matchFound = true;
                  break;
                }
              }
            }
            if (!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = protocolControllers, right missing");
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
            }
          }
        }
      }
      if (!arrayCmp.isEmpty()) {
        results.addNestedResults("protocolControllers", arrayCmp);
      }
    }
    {   
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Collection left = functions_;
      Collection right = obj.functions_;
      if ((left != null && left.size() != 0) || (right != null && right.size() != 0)){
        if (left != null) {
          Iterator leftIter = left.iterator();
          while(leftIter.hasNext()) {
            FunctionJdo jdoLeft = (FunctionJdo)leftIter.next();
            boolean matchFound = false;
            if (right != null) {
              Iterator rightIter = right.iterator();
              while(rightIter.hasNext()) {
                FunctionJdo jdoRight = (FunctionJdo)rightIter.next();
                if (jdoLeft.similarJdo(jdoRight)) {
                  matchFound = true;
                  ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                  if (!r.isEmpty()){
                    arrayCmp.addNestedResultsMatch(r);
                  }
                  break;
                }
              }
            }
            if (!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = functions, left missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
            }
          }
        }
        if (right != null) {
          Iterator rightIter = right.iterator();
          while (rightIter.hasNext()) {
            FunctionJdo jdoRight = (FunctionJdo)rightIter.next();
            boolean matchFound = false;
            if (left != null) {
              Iterator leftIter = left.iterator();
              while(leftIter.hasNext()) {
                FunctionJdo jdoLeft = (FunctionJdo)leftIter.next();
                if (jdoRight.similarJdo(jdoLeft)) {
                  matchFound = true;
                  break;
                }
              }
            }
            if (!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = functions, right missing");
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
            }
          }
        }
      }
      if (!arrayCmp.isEmpty()) {
        results.addNestedResults("functions", arrayCmp);
      }
    }
    // The CPU reference is compared the same way as memory.
    if (CPU_ == null && obj.CPU_ != null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPU"); 
      results.addNestedResults("CPU", new ObjectCompareResults(null, obj.CPU_ ));
    } else if (CPU_ != null && obj.CPU_ == null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPU"); 
      results.addNestedResults("CPU", new ObjectCompareResults(CPU_, null));
    } else if (CPU_ != null && obj.CPU_ != null) {
      ObjectCompareResults r = CPU_.compareJdo(obj.CPU_, includeDynamic, includeDeep, refMap);
      if (!r.isEmpty()) {
        results.addNestedResults("CPU", r);
      }
    }
    if (CPUCoresEnabled_ != null || obj.CPUCoresEnabled_ != null) {
      if (CPUCoresEnabled_ == null) {
        results.addNestedResults("CPUCoresEnabled", new PrimitiveCompareResults(null, obj.CPUCoresEnabled_));
      } else if (obj.CPUCoresEnabled_ == null) {
        results.addNestedResults("CPUCoresEnabled", new PrimitiveCompareResults(CPUCoresEnabled_, null));
      } else if (!CPUCoresEnabled_.equals(obj.CPUCoresEnabled_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPUCoresEnabled");
        results.addNestedResults("CPUCoresEnabled", new PrimitiveCompareResults(CPUCoresEnabled_, obj.CPUCoresEnabled_));
      }
    }
    if (CPUCoresInstalled_ != null || obj.CPUCoresInstalled_ != null) {
      if (CPUCoresInstalled_ == null) {
        results.addNestedResults("CPUCoresInstalled", new PrimitiveCompareResults(null, obj.CPUCoresInstalled_));
      } else if (obj.CPUCoresInstalled_ == null) {
        results.addNestedResults("CPUCoresInstalled", new PrimitiveCompareResults(CPUCoresInstalled_, null));
      } else if (!CPUCoresInstalled_.equals(obj.CPUCoresInstalled_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPUCoresInstalled");
        results.addNestedResults("CPUCoresInstalled", new PrimitiveCompareResults(CPUCoresInstalled_, obj.CPUCoresInstalled_));
      }
    }
    // The running OS is compared deeply, although it is a linked rather than an owned object.
    if (OSRunning_ == null && obj.OSRunning_ != null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = OSRunning"); 
      results.addNestedResults("OSRunning", new ObjectCompareResults(null, obj.OSRunning_ ));
    } else if (OSRunning_ != null && obj.OSRunning_ == null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = OSRunning"); 
      results.addNestedResults("OSRunning", new ObjectCompareResults(OSRunning_, null));
    } else if (OSRunning_ != null && obj.OSRunning_ != null) {
      ObjectCompareResults r = OSRunning_.compareJdo(obj.OSRunning_, includeDynamic, includeDeep, refMap);
      if (!r.isEmpty()) {
        results.addNestedResults("OSRunning", r);
      }
    }
    if (fqdn_ != null || obj.fqdn_ != null) {
      if (fqdn_ == null) {
        results.addNestedResults("fqdn", new PrimitiveCompareResults(null, obj.fqdn_));
      } else if (obj.fqdn_ == null) {
        results.addNestedResults("fqdn", new PrimitiveCompareResults(fqdn_, null));
      } else if (!fqdn_.equals(obj.fqdn_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = fqdn");
        results.addNestedResults("fqdn", new PrimitiveCompareResults(fqdn_, obj.fqdn_));
      }
    }
    if (processCapacityUnits_ != null || obj.processCapacityUnits_ != null) {
      if (processCapacityUnits_ == null) {
        results.addNestedResults("processCapacityUnits", new PrimitiveCompareResults(null, obj.processCapacityUnits_));
      } else if (obj.processCapacityUnits_ == null) {
        results.addNestedResults("processCapacityUnits", new PrimitiveCompareResults(processCapacityUnits_, null));
      } else if (!processCapacityUnits_.equals(obj.processCapacityUnits_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = processCapacityUnits");
        results.addNestedResults("processCapacityUnits", new PrimitiveCompareResults(processCapacityUnits_, obj.processCapacityUnits_));
      }
    }
    if (virtual_ != null || obj.virtual_ != null) {
      if (virtual_ == null) {
        results.addNestedResults("virtual", new PrimitiveCompareResults(null, obj.virtual_));
      } else if (obj.virtual_ == null) {
        results.addNestedResults("virtual", new PrimitiveCompareResults(virtual_, null));
      } else if (!virtual_.equals(obj.virtual_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = virtual");
        results.addNestedResults("virtual", new PrimitiveCompareResults(virtual_, obj.virtual_));
      }
    }
    if (architecture_ != null || obj.architecture_ != null) {
      if (architecture_ == null) {
        results.addNestedResults("architecture", new PrimitiveCompareResults(null, obj.architecture_));
      } else if (obj.architecture_ == null) {
        results.addNestedResults("architecture", new PrimitiveCompareResults(architecture_, null));
      } else if (!architecture_.equals(obj.architecture_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = architecture");
        results.addNestedResults("architecture", new PrimitiveCompareResults(architecture_, obj.architecture_));
      }
    }
    if (memorySize_ != null || obj.memorySize_ != null) {
      if (memorySize_ == null) {
        results.addNestedResults("memorySize", new PrimitiveCompareResults(null, obj.memorySize_));
      } else if (obj.memorySize_ == null) {
        results.addNestedResults("memorySize", new PrimitiveCompareResults(memorySize_, null));
      } else if (!memorySize_.equals(obj.memorySize_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = memorySize");
        results.addNestedResults("memorySize", new PrimitiveCompareResults(memorySize_, obj.memorySize_));
      }
    }
    if (model_ != null || obj.model_ != null) {
      if (model_ == null) {
        results.addNestedResults("model", new PrimitiveCompareResults(null, obj.model_));
      } else if (obj.model_ == null) {
        results.addNestedResults("model", new PrimitiveCompareResults(model_, null));
      } else if (!model_.equals(obj.model_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = model");
        results.addNestedResults("model", new PrimitiveCompareResults(model_, obj.model_));
      }
    }
    if (CPUDiesInstalled_ != null || obj.CPUDiesInstalled_ != null) {
      if (CPUDiesInstalled_ == null) {
        results.addNestedResults("CPUDiesInstalled", new PrimitiveCompareResults(null, obj.CPUDiesInstalled_));
      } else if (obj.CPUDiesInstalled_ == null) {
        results.addNestedResults("CPUDiesInstalled", new PrimitiveCompareResults(CPUDiesInstalled_, null));
      } else if (!CPUDiesInstalled_.equals(obj.CPUDiesInstalled_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPUDiesInstalled");
        results.addNestedResults("CPUDiesInstalled", new PrimitiveCompareResults(CPUDiesInstalled_, obj.CPUDiesInstalled_));
      }
    }
    if (snmpSystemGroup_ == null && obj.snmpSystemGroup_ != null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = snmpSystemGroup"); 
      results.addNestedResults("snmpSystemGroup", new ObjectCompareResults(null, obj.snmpSystemGroup_ ));
    } else if (snmpSystemGroup_ != null && obj.snmpSystemGroup_ == null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = snmpSystemGroup"); 
      results.addNestedResults("snmpSystemGroup", new ObjectCompareResults(snmpSystemGroup_, null));
    } else if (snmpSystemGroup_ != null && obj.snmpSystemGroup_ != null) {
      ObjectCompareResults r = snmpSystemGroup_.compareJdo(obj.snmpSystemGroup_, includeDynamic, includeDeep, refMap);
      if (!r.isEmpty()) {
        results.addNestedResults("snmpSystemGroup", r);
      }
    }
    {   
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Collection left = configContents_;
      Collection right = obj.configContents_;
      if ((left != null && left.size() != 0) || (right != null && right.size() != 0)){
        if (left != null) {
          Iterator leftIter = left.iterator();
          while(leftIter.hasNext()) {
            LogicalContentJdo jdoLeft = (LogicalContentJdo)leftIter.next();
            boolean matchFound = false;
            if (right != null) {
              Iterator rightIter = right.iterator();
              while(rightIter.hasNext()) {
                LogicalContentJdo jdoRight = (LogicalContentJdo)rightIter.next();
                if (jdoLeft.similarJdo(jdoRight)) {
                  matchFound = true;
                  ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                  if (!r.isEmpty()){
                    arrayCmp.addNestedResultsMatch(r);
                  }
                  break;
                }
              }
            }
            if (!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = configContents, left missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
            }
          }
        }
        if (right != null) {
          Iterator rightIter = right.iterator();
          while (rightIter.hasNext()) {
            LogicalContentJdo jdoRight = (LogicalContentJdo)rightIter.next();
            boolean matchFound = false;
            if (left != null) {
              Iterator leftIter = left.iterator();
              while(leftIter.hasNext()) {
                LogicalContentJdo jdoLeft = (LogicalContentJdo)leftIter.next();
                if (jdoRight.similarJdo(jdoLeft)) {
                  matchFound = true;
                  break;
                }
              }
            }
            if (!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = configContents, right missing");
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
            }
          }
        }
      }
      if (!arrayCmp.isEmpty()) {
        results.addNestedResults("configContents", arrayCmp);
      }
    }
    if (CPUDiesEnabled_ != null || obj.CPUDiesEnabled_ != null) {
      if (CPUDiesEnabled_ == null) {
        results.addNestedResults("CPUDiesEnabled", new PrimitiveCompareResults(null, obj.CPUDiesEnabled_));
      } else if (obj.CPUDiesEnabled_ == null) {
        results.addNestedResults("CPUDiesEnabled", new PrimitiveCompareResults(CPUDiesEnabled_, null));
      } else if (!CPUDiesEnabled_.equals(obj.CPUDiesEnabled_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPUDiesEnabled");
        results.addNestedResults("CPUDiesEnabled", new PrimitiveCompareResults(CPUDiesEnabled_, obj.CPUDiesEnabled_));
      }
    }
    if (managedSystemName_ != null || obj.managedSystemName_ != null) {
      if (managedSystemName_ == null) {
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
      } else if (obj.managedSystemName_ == null) {
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
      } else if (!managedSystemName_.equals(obj.managedSystemName_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = managedSystemName");
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
      }
    }
    // Audit fields such as createdBy and lastModifiedTime are compared too, so two records that
    // differ only in who wrote them are reported as different.
    if (createdBy_ != null || obj.createdBy_ != null) {
      if (createdBy_ == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
      } else if (obj.createdBy_ == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
      } else if (!createdBy_.equals(obj.createdBy_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = createdBy");
        results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
      }
    }
    if (bidiFormat_ != null || obj.bidiFormat_ != null) {
      if (bidiFormat_ == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
      } else if (obj.bidiFormat_ == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
      } else if (!bidiFormat_.equals(obj.bidiFormat_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = bidiFormat");
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
      }
    }
    if (label_ != null || obj.label_ != null) {
      if (label_ == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
      } else if (obj.label_ == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
      } else if (!label_.equals(obj.label_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = label");
        results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
      }
    }
    if (bidiFlag_ != null || obj.bidiFlag_ != null) {
      if (bidiFlag_ == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
      } else if (obj.bidiFlag_ == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
      } else if (!bidiFlag_.equals(obj.bidiFlag_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = bidiFlag");
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
      }
    }
    if (description_ != null || obj.description_ != null) {
      if (description_ == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
      } else if (obj.description_ == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
      } else if (!description_.equals(obj.description_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = description");
        results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_));
      }
    }
    // GUIDs are compared as stored strings, without parsing.
    if (guid_ != null || obj.guid_ != null) {
      if (guid_ == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
      } else if (obj.guid_ == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
      } else if (!guid_.equals(obj.guid_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = guid");
        results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
      }
    }
    if (adminState_ != null || obj.adminState_ != null) {
      if (adminState_ == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
      } else if (obj.adminState_ == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
      } else if (!adminState_.equals(obj.adminState_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = adminState");
        results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_));
      }
    }
    // Compares the boxed longs with equals, so two records saved a millisecond apart differ here.
    if (lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
      if (lastModifiedTime_ == null) {
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
      } else if (obj.lastModifiedTime_ == null) {
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
      } else if (!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = lastModifiedTime");
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
      }
    }
    if (sourceToken_ != null || obj.sourceToken_ != null) {
      if (sourceToken_ == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
      } else if (obj.sourceToken_ == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
      } else if (!sourceToken_.equals(obj.sourceToken_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = sourceToken");
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
      }
    }
    if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
      if (lastModifiedBy_ == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
      } else if (obj.lastModifiedBy_ == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
      } else if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = lastModifiedBy");
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
      }
    }
    if (lastLifecycleStateTime_ != null || obj.lastLifecycleStateTime_ != null) {
      if (lastLifecycleStateTime_ == null) {
        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, obj.lastLifecycleStateTime_));
      } else if (obj.lastLifecycleStateTime_ == null) {
        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(lastLifecycleStateTime_, null));
      } else if (!lastLifecycleStateTime_.equals(obj.lastLifecycleStateTime_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = lastLifecycleStateTime");
        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(lastLifecycleStateTime_, obj.lastLifecycleStateTime_));
      }
    }
    if (lastAuditTime_ != null || obj.lastAuditTime_ != null) {
      if (lastAuditTime_ == null) {
        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, obj.lastAuditTime_));
      } else if (obj.lastAuditTime_ == null) {
        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(lastAuditTime_, null));
      } else if (!lastAuditTime_.equals(obj.lastAuditTime_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = lastAuditTime");
        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(lastAuditTime_, obj.lastAuditTime_));
      }
    }
    if (lifecycleState_ != null || obj.lifecycleState_ != null) {
      if (lifecycleState_ == null) {
        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, obj.lifecycleState_));
      } else if (obj.lifecycleState_ == null) {
        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(lifecycleState_, null));
      } else if (!lifecycleState_.equals(obj.lifecycleState_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = lifecycleState");
        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(lifecycleState_, obj.lifecycleState_));
      }
    }
    // The owner reference recurses into the owner's comparison with the shared pair map.
    if (primaryOwner_ == null && obj.primaryOwner_ != null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = primaryOwner"); 
      results.addNestedResults("primaryOwner", new ObjectCompareResults(null, obj.primaryOwner_ ));
    } else if (primaryOwner_ != null && obj.primaryOwner_ == null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = primaryOwner"); 
      results.addNestedResults("primaryOwner", new ObjectCompareResults(primaryOwner_, null));
    } else if (primaryOwner_ != null && obj.primaryOwner_ != null) {
      ObjectCompareResults r = primaryOwner_.compareJdo(obj.primaryOwner_, includeDynamic, includeDeep, refMap);
      if (!r.isEmpty()) {
        results.addNestedResults("primaryOwner", r);
      }
    }
    if (assetID_ != null || obj.assetID_ != null) {
      if (assetID_ == null) {
        results.addNestedResults("assetID", new PrimitiveCompareResults(null, obj.assetID_));
      } else if (obj.assetID_ == null) {
        results.addNestedResults("assetID", new PrimitiveCompareResults(assetID_, null));
      } else if (!assetID_.equals(obj.assetID_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = assetID");
        results.addNestedResults("assetID", new PrimitiveCompareResults(assetID_, obj.assetID_));
      }
    }
    if (assetTag_ != null || obj.assetTag_ != null) {
      if (assetTag_ == null) {
        results.addNestedResults("assetTag", new PrimitiveCompareResults(null, obj.assetTag_));
      } else if (obj.assetTag_ == null) {
        results.addNestedResults("assetTag", new PrimitiveCompareResults(assetTag_, null));
      } else if (!assetTag_.equals(obj.assetTag_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = assetTag");
        results.addNestedResults("assetTag", new PrimitiveCompareResults(assetTag_, obj.assetTag_));
      }
    }
    if (CICategory_ != null || obj.CICategory_ != null) {
      if (CICategory_ == null) {
        results.addNestedResults("CICategory", new PrimitiveCompareResults(null, obj.CICategory_));
      } else if (obj.CICategory_ == null) {
        results.addNestedResults("CICategory", new PrimitiveCompareResults(CICategory_, null));
      } else if (!CICategory_.equals(obj.CICategory_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CICategory");
        results.addNestedResults("CICategory", new PrimitiveCompareResults(CICategory_, obj.CICategory_));
      }
    }
    if (lastAuditState_ != null || obj.lastAuditState_ != null) {
      if (lastAuditState_ == null) {
        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, obj.lastAuditState_));
      } else if (obj.lastAuditState_ == null) {
        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(lastAuditState_, null));
      } else if (!lastAuditState_.equals(obj.lastAuditState_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = lastAuditState");
        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(lastAuditState_, obj.lastAuditState_));
      }
    }
    // Only the fields checked above appear in the result. l2Interfaces, FCPorts, fileSystems,
    // OSInstalled, ipInterfaces, systemId, signature, serialNumber, primaryMACAddress,
    // systemBoardUUID, contextIp, objectType, CDMSource, displayName and cmdbSource are not
    // compared, and includeDynamic and includeDeep are only passed on to nested comparisons.
    return results;
  }

  @Override
  public boolean versionedJdoExists(TopologyActionContext ctx) {
    // Looks for any record with this GUID in a version other than 0. The GUID is passed as a
    // declared parameter, and the result is true when a record is found.
    String qe = "guid_ == guidParam && version_ != 0";
    String dcl = "java.lang.String guidParam";
    List vp = new Vector();
    vp.add(guid_);
    return null!=runQuerySingle(qe, dcl, vp, ComputerSystemJdo.class, ctx.getPersistenceManager(), true);
  }
}
