package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.admin.SiteInfo;
import com.seldelor.platform.model.topology.dev.Controller;
import com.seldelor.platform.model.topology.dev.FCPort;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Function;
import com.seldelor.platform.model.topology.sys.Memory;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.SnmpSystemGroup;
import com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo;
import com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Iterator;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of a ComputerSystem. Every field is read and written through the static
 * jdoGet/jdoSet accessors, never directly. For optional attributes a null field means "not set":
 * getX throws AttributeNotSetException and hasX returns false.
 */
public class ComputerSystemJdo extends BaseJdo 
    implements PersistenceCapable, ComputerSystem {

    private static Logger		log_;

    /**
    * Marks a deleted system as undeleted.
    */
    @Override
    public void undelete(){
      // Only clears the deleted flag; no other field is touched.
      jdoSetdeleted_(this, false);
    }

    @Override
    public long getRunId() {
	return jdoGetrunId_(this);
    }

    @Override
    public void setRunId(final long id) {
	jdoSetrunId_(this, id);
    }

    @Override
    public int getPriority() {
	return jdoGetpriority_(this);
    }

    @Override
    public void setPriority(final int priority) {
	jdoSetpriority_(this, priority);
    }

    public String getCreatedBy() {
	return jdoGetcreatedBy_(this);
    }

    @Override
    public long getLastModifiedTime() {
	return jdoGetlastModifiedTime_(this);
    }

    @Override
    public String getLastModifiedBy() {
	return jdoGetlastModifiedBy_(this);
    }

    public void setCreatedBy(String createdBy) {
	jdoSetcreatedBy_(this, createdBy);
    }

    @Override
    public void setLastModifiedTime(long time) {
	// The field holds a boxed Long. A null in it means the time was never set.
	jdoSetlastModifiedTime_(this, new Long(time));
    }

    @Override
    public void setLastModifiedBy(String lastModifiedBy) {
	jdoSetlastModifiedBy_(this, lastModifiedBy);
    }

    /**
     * Builds the display name the first time it is read. After that the stored value is returned
     * unchanged.
     */
    @Override
    public String getDisplayName() throws AttributeNotSetException {
	if (!hasDisplayName()) {
	    try {
		// The generated name is stored before the JdoName update. If that update then fails, the
		// name stays on this object, hasDisplayName becomes true, and a later call returns it
		// without retrying.
		jdoSetdisplayName_(this, generateDisplayName());
		// Only an object attached to a persistence manager has a stored JdoName to keep in step. A
		// transient object just keeps the name in memory.
		if (jdoGetPersistenceManager() != null) {
		    // Need to update the JdoName.
		    updatePersistentObjectJdoName(jdoGetPersistenceManager(),
			getGuid(), jdoGetdisplayName_(this));
		}
	    } catch (Exception ex) {
		// Any failure in generation or in the update reaches the caller as
		// AttributeNotSetException. The cause is only logged and printed.
		log_.error(
		    "Unable to set displayname to the generated displayname: "
			+ " " + ex);
		ex.printStackTrace();
		throw new AttributeNotSetException();
	    }
	}
	return jdoGetdisplayName_(this);
    }

    @Override
    public void setDisplayName(String displayName) {
	jdoSetdisplayName_(this, displayName);
    }

    @Override
    public boolean hasDisplayName() {
	// getDisplayName uses this test to decide whether to generate a name, so an empty string
	// counts as set.
	return jdoGetdisplayName_(this) != null;
    }

    @Override
    public void setAttrPrios(String attrPrios) {
	jdoSetattrPrios_(this, attrPrios);
    }

    @Override
    public String getAttrPrios(){
	return jdoGetattrPrios_(this);
    }

    @Override
    public boolean hasAttrPrios(){
	boolean hasAttrPrios = false;
	// Only null means unset. An empty string is reported as present.
	if (jdoGetattrPrios_(this) != null) {
	    hasAttrPrios = true;
	}
	return hasAttrPrios;
    }

    /**
     * Returns a new array in the list's iteration order, so changes to the array do not reach the
     * stored list. An empty list gives a zero-length array, not the exception. Each element is
     * cast, so a foreign type in the list throws ClassCastException.
     */
    public MediaAccessDevice[] getDevices() throws AttributeNotSetException {
	if (jdoGetdevices_(this) == null) throw new AttributeNotSetException();
	MediaAccessDevice result[] = new MediaAccessDevice[jdoGetdevices_(this).size()];
	Iterator iter = jdoGetdevices_(this).iterator();
	int i = 0;
	while (iter.hasNext()) {
	    result[i] = (MediaAccessDevice)iter.next();
	    i++;
	}
	return result;
    }

    /**
     * Always replaces the list with a new Vector, so earlier contents are dropped. A null array
     * throws NullPointerException after the old list has already been replaced by an empty one.
     */
    public void setDevices(MediaAccessDevice[] devices) {
	jdoSetdevices_(this, new Vector<>());
	// Unlike addDevices, duplicates and null elements are copied as given.
	for (int i = 0; i < devices.length; i++) {
	    jdoGetdevices_(this).add(devices[i]);
	}
    }

    public boolean hasDevices() {
	return jdoGetdevices_(this) != null;
    }

    /**
     * Creates the list on first use. Duplicates are found with equals, and for them the call
     * returns false without changing the list.
     */
    public boolean addDevices(MediaAccessDevice obj) {
	if (jdoGetdevices_(this) == null)
	    jdoSetdevices_(this, new Vector<>());
	if (!jdoGetdevices_(this).contains(obj)) {
	    jdoGetdevices_(this).add(obj);
	    return true;
	} else {
	    return false;
	}
    }

    /**
     * A null list is replaced by an empty one even though nothing is removed. After this call
     * hasDevices returns true even if the result is false.
     */
    public boolean removeDevices(MediaAccessDevice obj) {
	if (jdoGetdevices_(this) == null)
	    jdoSetdevices_(this, new Vector<>());
	if (jdoGetdevices_(this).contains(obj)) {
	    // Vector.remove drops only the first equal element, so a duplicate placed by setDevices
	    // leaves one copy behind.
	    jdoGetdevices_(this).remove(obj);
	    return true;
	} else {
	    return false;
	}
    }

    /**
     * The field is a boxed Integer. The null check must come before the return, because unboxing
     * null throws NullPointerException.
     */
    public int getCPUDiesInstalled() throws AttributeNotSetException {
	if (jdoGetCPUDiesInstalled_(this) == null)
	    throw new AttributeNotSetException();
	return jdoGetCPUDiesInstalled_(this);
    }

    public void setCPUDiesInstalled(int cpuDiesInstalled) {
	jdoSetCPUDiesInstalled_(this, new Integer(cpuDiesInstalled));
    }

    public boolean hasCPUDiesInstalled() {
	return jdoGetCPUDiesInstalled_(this) != null;
    }

    /**
     * Same copy and cast rules as getDevices.
     */
    public ComputerSystem[] getChildSystem() throws AttributeNotSetException {
	if (jdoGetchildSystem_(this) == null) throw new AttributeNotSetException();
	ComputerSystem result[] = new ComputerSystem[jdoGetchildSystem_(this).size()];
	Iterator iter = jdoGetchildSystem_(this).iterator();
	int i = 0;
	while (iter.hasNext()) {
	    result[i] = (ComputerSystem)iter.next();
	    i++;
	}
	return result;
    }

    /**
     * Same replace-then-fill rules as setDevices. Duplicates are kept.
     */
    public void setChildSystem(ComputerSystem[] childSystems) {
	jdoSetchildSystem_(this, new Vector<>());
	for (int i = 0; i < childSystems.length; i++) {
	    jdoGetchildSystem_(this).add(childSystems[i]);
	}
    }

    public boolean hasChildSystem() {
	return jdoGetchildSystem_(this) != null;
    }

    public boolean addChildSystem(ComputerSystem obj) {
	if (jdoGetchildSystem_(this) == null)
	    jdoSetchildSystem_(this, new Vector<>());
	if (!jdoGetchildSystem_(this).contains(obj)) {
	    jdoGetchildSystem_(this).add(obj);
	    return true;
	} else {
	    return false;
	}
    }

    /**
     * As with removeDevices, a null list becomes an empty one, so hasChildSystem turns true.
     */
    public boolean removeChildSystem(ComputerSystem obj) {
	if (jdoGetchildSystem_(this) == null)
	    jdoSetchildSystem_(this, new Vector<>());
	if (jdoGetchildSystem_(this).contains(obj)) {
	    jdoGetchildSystem_(this).remove(obj);
	    return true;
	} else {
	    return false;
	}
    }

    public SnmpSystemGroup getSnmpSystemGroup() throws AttributeNotSetException {
	if (jdoGetsnmpSystemGroup_(this) == null)
	    throw new AttributeNotSetException();
	return jdoGetsnmpSystemGroup_(this);
    }

    public void setSnmpSystemGroup(SnmpSystemGroup snmpSystemGroup) {
	// Only a SnmpSystemGroupJdo can be stored; any other implementation throws ClassCastException.
	// Null passes the cast and clears the attribute.
	jdoSetsnmpSystemGroup_(this, (SnmpSystemGroupJdo)snmpSystemGroup);
    }

    public boolean hasSnmpSystemGroup() {
	return jdoGetsnmpSystemGroup_(this) != null;
    }

    /**
     * Same copy and cast rules as getDevices.
     */
    public L2Interface[] getL2Interfaces() throws AttributeNotSetException {
	if (jdoGetl2Interfaces_(this) == null) throw new AttributeNotSetException();
	L2Interface result[] = new L2Interface[jdoGetl2Interfaces_(this).size()];
	Iterator iter = jdoGetl2Interfaces_(this).iterator();
	int i = 0;
	while (iter.hasNext()) {
	    result[i] = (L2Interface)iter.next();
	    i++;
	}
	return result;
    }

    public void setL2Interfaces(L2Interface[] l2Interfaces) {
	jdoSetl2Interfaces_(this, new Vector<>());
	for (int i = 0; i < l2Interfaces.length; i++) {
	    jdoGetl2Interfaces_(this).add(l2Interfaces[i]);
	}
    }

    public boolean hasL2Interfaces() {
	return jdoGetl2Interfaces_(this) != null;
    }

    public boolean addL2Interfaces(L2Interface obj) {
	if (jdoGetl2Interfaces_(this) == null)
	    jdoSetl2Interfaces_(this, new Vector<>());
	if (!jdoGetl2Interfaces_(this).contains(obj)) {
	    jdoGetl2Interfaces_(this).add(obj);
            return true;
        } else {
            return false;
        }
    }

    /**
     * As with removeDevices, a null list becomes an empty one, so hasL2Interfaces turns true.
     */
    public boolean removeL2Interfaces(L2Interface obj) {
	if (jdoGetl2Interfaces_(this) == null)
	    jdoSetl2Interfaces_(this, new Vector<>());
	if (jdoGetl2Interfaces_(this).contains(obj)) {
	    jdoGetl2Interfaces_(this).remove(obj);
            return true;
        } else {
            return false;
        }
    }

    public String getManufacturer() throws AttributeNotSetException {
	if (jdoGetmanufacturer_(this) == null) 
	    throw new AttributeNotSetException();
	return jdoGetmanufacturer_(this);
    }

    public void setManufacturer(String manufacturer) {
	jdoSetmanufacturer_(this, manufacturer);
    }

    public boolean hasManufacturer() {
	return jdoGetmanufacturer_(this) != null;
    }

    /**
     * Null check before unboxing, as in getCPUDiesInstalled.
     */
    public int getCPUCoresInstalled() throws AttributeNotSetException {
	if (jdoGetCPUCoresInstalled_(this) == null)
	    throw new AttributeNotSetException();
	return jdoGetCPUCoresInstalled_(this);
    }

    public void setCPUCoresInstalled(int cpuCoresInstalled) {
	jdoSetCPUCoresInstalled_(this, new Integer(cpuCoresInstalled));
    }

    public boolean hasCPUCoresInstalled() {
	return jdoGetCPUCoresInstalled_(this) != null;
    }

    public Controller[] getControllers() throws AttributeNotSetException {
	if (jdoGetcontrollers_(this) == null) throw new AttributeNotSetException();
	Controller result[] = new Controller[jdoGetcontrollers_(this).size()];
	Iterator iter = jdoGetcontrollers_(this).iterator();
	int i = 0;
	while (iter.hasNext()) {
	    result[i] = (Controller)iter.next();
	    i++;
	}
	return result;
    }

    public void setControllers(Controller[] controllers) {
	jdoSetcontrollers_(this, new Vector<>());
	for (int i = 0; i < controllers.length; i++) {
	    jdoGetcontrollers_(this).add(controllers[i]);
	}
    }

    public boolean hasControllers() {
	return jdoGetcontrollers_(this) != null;
    }

    public boolean addControllers(Controller obj){
	if (jdoGetcontrollers_(this) == null)
	    jdoSetcontrollers_(this, new Vector<>());
	if (!jdoGetcontrollers_(this).contains(obj)) {
	    jdoGetcontrollers_(this).add(obj);
	    return true;
	} else {
	    return false;
	}
    }

    /**
     * As with removeDevices, a null list becomes an empty one, so hasControllers turns true.
     */
    public boolean removeControllers(Controller obj) {
	if (jdoGetcontrollers_(this) == null)
	    jdoSetcontrollers_(this, new Vector<>());
	if (jdoGetcontrollers_(this).contains(obj)) {
	    jdoGetcontrollers_(this).remove(obj);
	    return true;
	} else {
	    return false;
	}
    }

    /**
     * Null check before unboxing the Long.
     */
    public long getCPUSpeed() throws AttributeNotSetException {
	if (jdoGetCPUSpeed_(this) == null)
	    throw new AttributeNotSetException();
	return jdoGetCPUSpeed_(this);
    }

    public void setCPUSpeed(long cpuSpeed) {
	jdoSetCPUSpeed_(this, new Long(cpuSpeed));
    }

    public boolean hasCPUSpeed() {
	return jdoGetCPUSpeed_(this) != null;
    }

    public Memory getMemory() throws AttributeNotSetException {
	if (jdoGetmemory_(this) == null)
	    throw new AttributeNotSetException();
	return jdoGetmemory_(this);
    }

    public void setMemory(Memory memory) {
	// Only a MemoryJdo can be stored; another Memory implementation throws ClassCastException.
	// Null clears the attribute.
	jdoSetmemory_(this, (MemoryJdo)memory);
    }

    public boolean hasMemory() {
	return jdoGetmemory_(this) != null;
    }

    public SiteInfo getSiteInfo() throws AttributeNotSetException {
	if (jdoGetsiteInfo_(this) == null)
	    throw new AttributeNotSetException();
	return jdoGetsiteInfo_(this);
    }

    public void setSiteInfo(SiteInfo siteInfo) {
	// Only a SiteInfoJdo is accepted. Null clears the attribute.
	jdoSetsiteInfo_(this, (SiteInfoJdo)siteInfo);
    }

    public boolean hasSiteInfo() {
	return jdoGetsiteInfo_(this) != null;
    }

    public String getFqdn() throws AttributeNotSetException {
	if (jdoGetfqdn_(this) == null)
	    throw new AttributeNotSetException();
	return jdoGetfqdn_(this);
    }

    public void setFqdn(String fqdn) {
	jdoSetfqdn_(this, fqdn);
    }

    public boolean hasFqdn() {
	return jdoGetfqdn_(this) != null;
    }

    public int getCPUCoresEnabled() throws AttributeNotSetException {
	if (jdoGetCPUCoresEnabled_(this) == null)
	    throw new AttributeNotSetException();
	return jdoGetCPUCoresEnabled_(this);
    }

    public void setCPUCoresEnabled(int cpuCoresEnabled) {
	jdoSetCPUCoresEnabled_(this, new Integer(cpuCoresEnabled));
    }

    public boolean hasCPUCoresEnabled() {
	return jdoGetCPUCoresEnabled_(this) != null;
    }

    public FCPort[] getFCPorts() throws AttributeNotSetException {
	if (jdoGetFCPorts_(this) == null) throw new AttributeNotSetException();
	FCPort result[] = new FCPort[jdoGetFCPorts_(this).size()];
	Iterator iter = jdoGetFCPorts_(this).iterator();
	int i = 0;
	while (iter.hasNext()) {
	    result[i] = (FCPort)iter.next();
	    i++;
	}
	return result;
    }

    public void setFCPorts(FCPort[] fcPorts) {
	jdoSetFCPorts_(this, new Vector<>());
	for (int i = 0; i < fcPorts.length; i++) {
	    jdoGetFCPorts_(this).add(fcPorts[i]);
	}
    }

    public boolean hasFCPorts() {
	return jdoGetFCPorts_(this) != null;
    }

    public boolean addFCPorts(FCPort obj) {
	if (jdoGetFCPorts_(this) == null)
	    jdoSetFCPorts_(this, new Vector<>());
	if (!jdoGetFCPorts_(this).contains(obj)) {
	    jdoGetFCPorts_(this).add(obj);
	    return true;
	} else {
	    return false;
	}
    }

    /**
     * As with removeDevices, a null list becomes an empty one, so hasFCPorts turns true.
     */
    public boolean removeFCPorts(FCPort obj) {
	if (jdoGetFCPorts_(this) == null)
	    jdoSetFCPorts_(this, new Vector<>());
	if (jdoGetFCPorts_(this).contains(obj)) {
	    jdoGetFCPorts_(this).remove(obj);
	    return true;
	} else {
	    return false;
	}
    }

    public ComputerSystem getHostSystem() throws AttributeNotSetException {
	if (jdoGethostSystem_(this) == null)
	    throw new AttributeNotSetException();
	return jdoGethostSystem_(this);
    }

    public void setHostSystem(ComputerSystem hostSystem) {
	// Only a ComputerSystemJdo is accepted as host. Null clears the attribute.
	jdoSethostSystem_(this, (ComputerSystemJdo)hostSystem);
    }

    public boolean hasHostSystem() {
	return jdoGethostSystem_(this) != null;
    }

    public OperatingSystem[] getOSInstalled() throws AttributeNotSetException {
	if (jdoGetOSInstalled_(this) == null) throw new AttributeNotSetException();
	OperatingSystem result[] = new OperatingSystem[jdoGetOSInstalled_(this).size()];
	Iterator iter = jdoGetOSInstalled_(this).iterator();
	int i = 0;
	while (iter.hasNext()) {
	    result[i] = (OperatingSystem)iter.next();
	    i++;
	}
	return result;
    }

    public void setOSInstalled(OperatingSystem[] osInstalled) {
	jdoSetOSInstalled_(this, new Vector<>());
	for (int i = 0; i < osInstalled.length; i++) {
	    jdoGetOSInstalled_(this).add(osInstalled[i]);
	}
    }

    public boolean hasOSInstalled() {
	return jdoGetOSInstalled_(this) != null;
    }

    public boolean addOSInstalled(OperatingSystem obj){
	if (jdoGetOSInstalled_(this) == null)
	    jdoSetOSInstalled_(this, new Vector<>());
	if (!jdoGetOSInstalled_(this).contains(obj)) {
	    jdoGetOSInstalled_(this).add(obj);
	    return true;
	} else {
	    return false;
	}
    }

    /**
     * As with removeDevices, a null list becomes an empty one, so hasOSInstalled turns true.
     */
    public boolean removeOSInstalled(OperatingSystem obj) {
	if (jdoGetOSInstalled_(this) == null)
	    jdoSetOSInstalled_(this, new Vector<>());
	if (jdoGetOSInstalled_(this).contains(obj)) {
	    jdoGetOSInstalled_(this).remove(obj);
	    return true;
	} else {
	    return false;
	}
    }

    public PhysicalPackage getPhysicalPackage() throws AttributeNotSetException {
	if (jdoGetphysicalPackage_(this) == null)
	    throw new AttributeNotSetException();
	return jdoGetphysicalPackage_(this);
    }

    public void setPhysicalPackage(PhysicalPackage physicalPackage) {
	// Only a PhysicalPackageJdo is accepted. Null clears the attribute.
	jdoSetphysicalPackage_(this, (PhysicalPackageJdo)physicalPackage);
    }

    public boolean hasPhysicalPackage() {
	return jdoGetphysicalPackage_(this) != null;
    }

    /**
     * Null check before unboxing the Long.
     */
    public long getMemorySize() throws AttributeNotSetException {
	if (jdoGetmemorySize_(this) == null)
	    throw new AttributeNotSetException();
	return jdoGetmemorySize_(this);
    }

    public void setMemorySize(long memorySize) {
	jdoSetmemorySize_(this, new Long(memorySize));
    }

    public boolean hasMemorySize() {
	return jdoGetmemorySize_(this) != null;
    }

    public Function[] getFunctions() throws AttributeNotSetException {
	if (jdoGetfunctions_(this) == null) throw new AttributeNotSetException();
	Function result[] = new Function[jdoGetfunctions_(this).size()];
	Iterator iter = jdoGetfunctions_(this).iterator();
	int i = 0;
	while (iter.hasNext()) {
	    result[i] = (Function)iter.next();
	    i++;
	}
	return result;
    }

    public void setFunctions(Function[] functions) {
	jdoSetfunctions_(this, new Vector<>());
	for (int i = 0; i < functions.length; i++) {
	    jdoGetfunctions_(this).add(functions[i]);
	}
    }

    public boolean hasFunctions() {
	return jdoGetfunctions_(this) != null;
    }

    public boolean addFunctions(Function obj){
	if (jdoGetfunctions_(this) == null)
	    jdoSetfunctions_(this, new Vector<>());
	if (!jdoGetfunctions_(this).contains(obj)) {
	    jdoGetfunctions_(this).add(obj);
	    return true;
	} else {
	    return false;
	}
    }

    /**
     * As with removeDevices, a null list becomes an empty one, so hasFunctions turns true.
     */
    public boolean removeFunctions(Function obj) {
	if (jdoGetfunctions_(this) == null)
	    jdoSetfunctions_(this, new Vector<>());
	if (jdoGetfunctions_(this).contains(obj)) {
	    jdoGetfunctions_(this).remove(obj);
	    return true;
	} else {
	    return false;
	}
    }

    public IpInterface[] getIpInterfaces() throws AttributeNotSetException {
	if (jdoGetipInterfaces_(this) == null) throw new AttributeNotSetException();
	IpInterface result[] = new IpInterface[jdoGetipInterfaces_(this).size()];
	Iterator iter = jdoGetipInterfaces_(this).iterator();
	int i = 0;
	while (iter.hasNext()) {
	    result[i] = (IpInterface)iter.next();
	    i++;
	}
	return result;
    }

    public void setIpInterfaces(IpInterface[] ipInterfaces) {
	jdoSetipInterfaces_(this, new Vector<>());
	for (int i = 0; i < ipInterfaces.length; i++) {
	    jdoGetipInterfaces_(this).add(ipInterfaces[i]);
	}
    }

    public boolean hasIpInterfaces() {
	return jdoGetipInterfaces_(this) != null;
    }

    public boolean addIpInterfaces(IpInterface obj) {
	if (jdoGetipInterfaces_(this) == null)
	    jdoSetipInterfaces_(this, new Vector<>());
	if (!jdoGetipInterfaces_(this).contains(obj)) {
	    jdoGetipInterfaces_(this).add(obj);
	    return true;
	} else {
	    return false;
	}
    }

    /**
     * As with removeDevices, a null list becomes an empty one, so hasIpInterfaces turns true.
     */
    public boolean removeIpInterfaces(IpInterface obj) {
	if (jdoGetipInterfaces_(this) == null)
	    jdoSetipInterfaces_(this, new Vector<>());
	if (jdoGetipInterfaces_(this).contains(obj)) {
	    jdoGetipInterfaces_(this).remove(obj);
	    return true;
	} else {
	    return false;
	}
    }

    public String getSignature() throws AttributeNotSetException {
	if (jdoGetsignature_(this) == null)
	    throw new AttributeNotSetException();
	return jdoGetsignature_(this);
    }

    public void setSignature(String signature) {
	jdoSetsignature_(this, signature);
    }

    public boolean hasSignature() {
	return jdoGetsignature_(this) != null;
    }

    /**
     * Null check before unboxing the Float. For example, a stored 1.5f is returned as 1.5.
     */
    public float getProcessingCapacity() throws AttributeNotSetException {
	if (jdoGetprocessingCapacity_(this) == null)
	    throw new AttributeNotSetException();
	return jdoGetprocessingCapacity_(this);
    }

    public void setProcessingCapacity(float processingCapacity) {
	jdoSetprocessingCapacity_(this, new Float(processingCapacity));
    }

    public boolean hasProcessingCapacity() {
	return jdoGetprocessingCapacity_(this) != null;
    }

    public String getVMID() throws AttributeNotSetException {
	if (jdoGetVMID_(this) == null)
	    throw new AttributeNotSetException();
	return jdoGetVMID_(this);
    }

    public void setVMID(String vmid) {
	jdoSetVMID_(this, vmid);
    }

    public boolean hasVMID() {
	return jdoGetVMID_(this) != null;
    }

    public String getSystemId() throws AttributeNotSetException {
	if (jdoGetsystemId_(this) == null)
	    throw new AttributeNotSetException();
	return jdoGetsystemId_(this);
    }

    public void setSystemId(String systemId) {
	jdoSetsystemId_(this, systemId);
    }

    public boolean hasSystemId() {
	return jdoGetsystemId_(this) != null;
    }

    /**
     * A null name throws. An empty string is returned as set.
     */
    public String getName() throws AttributeNotSetException {
	if (jdoGetname_(this) == null)
	    throw new AttributeNotSetException();
	return jdoGetname_(this);
    }

    public void setName(String name) {
	jdoSetname_(this, name);
    }

}
