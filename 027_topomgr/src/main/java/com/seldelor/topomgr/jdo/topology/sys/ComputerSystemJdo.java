package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

/**
 * JDO-backed implementation of ComputerSystem. A null field means the attribute is unset: its
 * getter throws AttributeNotSetException and its has* method returns false. Numeric attributes are
 * boxed so that null can mean unset.
 */
public class ComputerSystemJdo extends BaseJdo implements ComputerSystem
{
    private static Logger log_ = LogFactory.getLogger(ComputerSystemJdo.class);
    
    /**
     * Must stay equal to the literal returned by getClassName.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.ComputerSystem";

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
    public PhysicalPackageJdo physicalPackage_;
    public String VMID_;
    public String manufacturer_;
    public ComputerSystemJdo hostSystem_;
    public Float processingCapacity_;
    public String cdpDeviceId_;
    public List l2Interfaces_;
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
    
    
    public String getClassName()
    {
        return "com.seldelor.platform.model.topology.sys.ComputerSystem";
    }


    /**
     * If guid is null, a fresh unique id is generated. Any exception thrown during setup is logged
     * and swallowed, so the object can come back partly initialised.
     */
    public ComputerSystemJdo(Guid guid, TopologyActionContext ctx)
    {
        try 
        {
        	if (guid == null) {
                  setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else {
                  setGuid(guid);
            }
            // The guid must already be set here, because the pk is built from getGuid() together
            // with the context version.
            setPk(constructPk(getGuid(),ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());

            setDeleted(false);
                
            // A missing session context, or one for a user who is not a regular user, is recorded
            // as "system".
            if (
                (ctx.getSessionContext() == null) ||
                (!ctx.getSessionContext().isRegularUser())
                ) {
                setCreatedBy("system");
            }
            else {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
    
            // On creation the last modifier is always the creator.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
        }
    }

    /**
     * Leaves every field at its default. lastModifiedTime_ stays null until setLastModifiedTime
     * runs, and getLastModifiedTime cannot be called before then.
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
    
    public void delete() {
        deleted_ = true;
    }
    
    /**
     * The deleted flag is set before the guid is read. If getGuid throws, the object stays marked
     * deleted but its guid is not added to removedGuidSet.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        deleted_ = true;
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }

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
     * Unlike the other attribute getters, an unset value returns null here instead of throwing
     * AttributeNotSetException. A stored string that cannot be parsed as a Guid is logged and the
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
     * Stored as its string form, so a null argument fails on toString.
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
     * Unboxes the stored Long, so it throws NullPointerException if no time was ever set.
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
     * The display name is generated lazily on first read and then kept. When the instance is
     * attached to a persistence manager, the generated name is also pushed to the stored object.
     * For a transient instance jdoGetPersistenceManager returns null, so only the field is set.
     */
    public String getDisplayName() throws AttributeNotSetException {
        if (! hasDisplayName()) {
            displayName_ = generateDisplayName();
            // Relies on the class being JDO-enhanced so that this cast to PersistenceCapable
            // succeeds.
            PersistenceManager pm = ((PersistenceCapable) this).jdoGetPersistenceManager();
            if (pm != null) {
                updatePersistentObjectJdoName(pm,getGuid(),displayName_);
            }
        }
        return displayName_;
    }

    public void setDisplayName(String displayName) {
        displayName_ = displayName;
    }

    public boolean hasDisplayName() {
        return (displayName_ != null);
    }
    
    /**
     * This is the pattern for every single-valued attribute below: the getter throws
     * AttributeNotSetException while the field is null, and the matching has* method is the
     * non-throwing check.
     */
    public com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage getPhysicalPackage() throws com.seldelor.platform.model.AttributeNotSetException {
        if (physicalPackage_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return physicalPackage_;
    }
    
    /**
     * The argument must be a PhysicalPackageJdo or null, otherwise the cast throws
     * ClassCastException. setHostSystem, setMemory and setCPU follow the same rule for their own
     * Jdo types.
     */
    public void setPhysicalPackage(com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage physicalPackage) {
        physicalPackage_ = (com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo)physicalPackage;
    }

    public boolean hasPhysicalPackage() {
        return (physicalPackage_ != null);
    }

    public String getVMID() throws com.seldelor.platform.model.AttributeNotSetException {
        if (VMID_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return VMID_;
    }
    
    public void setVMID(String vmid) {
        VMID_ = vmid;
    }

    public boolean hasVMID() {
        return (VMID_ != null);
    }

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

    public com.seldelor.platform.model.topology.sys.ComputerSystem getHostSystem() throws com.seldelor.platform.model.AttributeNotSetException {
        if (hostSystem_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return hostSystem_;
    }

    public void setHostSystem(com.seldelor.platform.model.topology.sys.ComputerSystem hostSystem) {
        hostSystem_ = (com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo)hostSystem;
    }

    public boolean hasHostSystem() {
        return (hostSystem_ != null);
    }

    public float getProcessingCapacity() throws com.seldelor.platform.model.AttributeNotSetException {
        if (processingCapacity_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return processingCapacity_.floatValue();
    }
    
    /**
     * A value set through this method is never null afterwards. The only way back to unset is the
     * field itself.
     */
    public void setProcessingCapacity(float processingCapacity) {
        processingCapacity_ = new Float(processingCapacity);
    }

    public boolean hasProcessingCapacity() {
        return (processingCapacity_ != null);
    }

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
     * Returns a new array on each call. Changing the array does not change the stored list. Every
     * stored element must be an L2Interface, or the cast fails.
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
     * Replaces the whole list with a new Vector. A null array throws NullPointerException. An
     * empty array leaves an empty list, which counts as set, so hasL2Interfaces returns true.
     * Duplicates in the array are kept, unlike with addL2Interfaces.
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
     * Creates the list on first use. An element already present by equals is not added again, and
     * the return value says whether the list changed.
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
     * Even when nothing is removed, an unset list becomes an empty one, so hasL2Interfaces returns
     * true afterwards. List.remove drops only the first equal element, so duplicates that came in
     * through setL2Interfaces can remain.
     */
    public boolean removeL2Interfaces(com.seldelor.platform.model.topology.net.L2Interface obj) {
        if (l2Interfaces_ == null) {
            l2Interfaces_ = new Vector();
        }
        
        if (l2Interfaces_.contains(obj)) {
            l2Interfaces_.remove(obj);
            return true;
        }
        else {
            return false;
        }
    }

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
     * Same copy-out rules as getL2Interfaces: a fresh array each call, and every element must be a
     * Controller.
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
     * Same replacement rules as setL2Interfaces. A null array throws, an empty array counts as
     * set, and duplicates are kept.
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
     * Duplicates by equals are rejected. The return value is true only when the element was added.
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
     * As with removeL2Interfaces, calling this on an unset list leaves it set and empty. Only the
     * first equal element is removed.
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

    public com.seldelor.platform.model.topology.sys.Memory getMemory() throws com.seldelor.platform.model.AttributeNotSetException {
        if (memory_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return memory_;
    }

    public void setMemory(com.seldelor.platform.model.topology.sys.Memory memory) {
        memory_ = (com.seldelor.topomgr.jdo.topology.sys.MemoryJdo)memory;
    }

    public boolean hasMemory() {
        return (memory_ != null);
    }

    /**
     * A fresh array on each call. Every element must be a MediaAccessDevice.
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
     * Replaces the list. A null array throws, and an empty array still counts as set.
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
     * Calling this on an unset list leaves it set and empty, even though false is returned.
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
     * A fresh array on each call. Every element must be a ProtocolController.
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
    
    /**
     * Replaces the list. A null array throws, and an empty array still counts as set.
     */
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

    /**
     * Calling this on an unset list leaves it set and empty, even though false is returned.
     */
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
     * A fresh array on each call. Every element must be a Function.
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
    
    /**
     * Replaces the list. A null array throws, and an empty array still counts as set.
     */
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

    /**
     * Calling this on an unset list leaves it set and empty, even though false is returned.
     */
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

    public com.seldelor.platform.model.topology.sys.CPU getCPU() throws com.seldelor.platform.model.AttributeNotSetException {
        if (CPU_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return CPU_;
    }

    public void setCPU(com.seldelor.platform.model.topology.sys.CPU cPU) {
        CPU_ = (com.seldelor.topomgr.jdo.topology.sys.CPUJdo)cPU;
    }

    public boolean hasCPU() {
        return (CPU_ != null);
    }

    /**
     * Unboxed only after the null check, so an unset value throws AttributeNotSetException rather
     * than NullPointerException.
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
   
}
