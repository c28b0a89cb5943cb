/*
 * Creates and caches Solaris operating system test objects by integer version id. newInstance
 * returns a cached object, or builds one through ModelFactory, registers it here and with
 * UnixTest, and then fills it in init. init sets each attribute from the id: strings become
 * "Solaris-" followed by the id, numbers the id minus one offset, and capability flags true.
 * Related objects such as packages, drivers, patches, file system, raw-data contents, DNS entries,
 * owner and a parent computer system come from the matching test helpers for the same id. Building
 * one Solaris object can therefore create or reuse many cached objects across those helpers.
 */
package com.seldelor.topomgr.test.topology.sys.sun;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareInstallation;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.DNSResolveEntry;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.KernelDriver;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;
import com.seldelor.platform.model.topology.sys.SoftwarePatch;
import com.seldelor.platform.model.topology.sys.sun.Solaris;
import com.seldelor.platform.model.topology.sys.sun.SolarisPackage;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.app.SoftwareInstallationTest;
import com.seldelor.topomgr.test.topology.core.LogicalContentTest;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;
import com.seldelor.topomgr.test.topology.sys.ComputerSystemTest;
import com.seldelor.topomgr.test.topology.sys.DNSResolveEntryTest;
import com.seldelor.topomgr.test.topology.sys.FileSystemTest;
import com.seldelor.topomgr.test.topology.sys.KernelDriverTest;
import com.seldelor.topomgr.test.topology.sys.SoftwareComponentTest;
import com.seldelor.topomgr.test.topology.sys.SoftwarePatchTest;
import com.seldelor.topomgr.test.topology.sys.unix.UnixTest;

import java.util.HashMap;
import java.util.Map;

public class SolarisTest extends UnixTest 
{
    
    /**
     * Keyed by the boxed version id, so repeated requests for one id share one Solaris object.
     */
    private static Map instanceMap_ = new HashMap(13);
    
    public static void addInstance(int versionId, 
                                   Solaris instance)
    {
        instanceMap_.put(new Integer(versionId), instance);
        UnixTest.addInstance(versionId, instance);
    }

    public static Object getInstance(int versionId)
    {
    	return(instanceMap_.get(new Integer(versionId)));
    }
    
    public static Object newInstance(int versionId)
    {
        Object obj = getInstance(versionId);
        if (obj == null)
        {
        	obj = ModelFactory.newInstance(Solaris.class);
            addInstance(versionId, (Solaris) obj);
            // Registration comes before init, so any newInstance call on this class for the same
            // id reached through the many nested helper calls gets this object instead of
            // recursing or duplicating it.
            init((Solaris) obj, versionId);
        }
        return obj;
    }
    
    public void clearInstanceMap()
    {
        // Only this class's map is replaced; the entry passed to UnixTest.addInstance is left in
        // place.
        instanceMap_ = new HashMap(13);
    }
    
    protected static void init(Solaris obj, int i)
    {
        try
        {
            // Each array-valued attribute gets a one-element array whose element is built by the
            // matching test helper with this same id.
            SolarisPackage [] _packagesInstalled = new SolarisPackage [1];
            // SolarisPackageTest.newInstance may return a package already cached for this id,
            // whose parent was chosen when it was first built.
            _packagesInstalled[0] = (SolarisPackage) SolarisPackageTest.newInstance(i); 
            obj.setPackagesInstalled(_packagesInstalled); 

            KernelDriver [] _drivers = new KernelDriver [1];
            _drivers[0] = (KernelDriver) KernelDriverTest.newInstance(i); 
            obj.setDrivers(_drivers); 

            // Every numeric attribute in init uses the same offset, so all of them hold one value
            // for a given id, e.g. i = 7 gives -366027118; ids below -1781456523 wrap past
            // Integer.MIN_VALUE.
            obj.setVirtualAddressCacheSize(i-366027125); 
            // Every boolean capability flag is set to true whatever the id, so only the strings
            // and numbers vary between versions.
            obj.setSupportMemProtection(true); 
            obj.setSupportFsync(true); 
            obj.setSupportAsyncIO(true); 
            obj.setSupportPOSIXThreads(true); 
            obj.setSupportRangeMemLocking(true); 
            obj.setLibcVersion("Solaris-"+i); 
            obj.setMaxProcesses(i-366027125); 
            obj.setMaxMsgPrioritiesSupported(i-366027125); 
            obj.setMaxQueuedAsyncIORequests(i-366027125); 
            obj.setSupportRealtimeSignals(true); 
            obj.setMaxTimersPerProcess(i-366027125); 
            obj.setLibcName("Solaris-"+i); 
            obj.setOSDistribution("Solaris-"+i); 
            SoftwarePatch [] _patchesInstalled = new SoftwarePatch [1];
            _patchesInstalled[0] = (SoftwarePatch) SoftwarePatchTest.newInstance(i); 
            obj.setPatchesInstalled(_patchesInstalled); 

            obj.setMaxAsyncIOPriorityDecrease(i-366027125); 
            obj.setMaxOpenFilesPerProcess(i-366027125); 
            obj.setCalloutTableSize(i-366027125); 
            obj.setNumPhysicalMemPages(i-366027125); 
            obj.setProcessMemLocking(true); 
            obj.setSupportProcessScheduling(true); 
            obj.setClockTicksPerSecond(i-366027125); 
            obj.setMaxPIDValue(i-366027125); 
            obj.setArchitecture("Solaris-"+i); 
            obj.setMaxPasswordLen(i-366027125); 
            obj.setMaxUsers(i-366027125); 
            obj.setMaxProcessesPerUser(i-366027125); 
            obj.setMaxProcessesPerUID(i-366027125); 
            obj.setSupportSharedMemObjects(true); 
            obj.setKernelBitSize(i-366027125); 
            obj.setNumPhysicalMemFreePages(i-366027125); 
            obj.setMaxOpenMsgQueueDescriptorsPerProcess(i-366027125); 
            obj.setMaxGroupsPerUser(i-366027125); 
            obj.setMaxLoginNameLen(i-366027125); 
            obj.setMaxQueuedSignals(i-366027125); 
            obj.setSupportMsgPassing(true); 
            obj.setSystemMemPageSize(i-366027125); 
            obj.setMaxStdioStreamsPerProcess(i-366027125); 
            // The boot file system comes from the generic FileSystemTest helper, not from
            // SolarisFileSystemTest.
            obj.setBootFileSystem((FileSystem) FileSystemTest.newInstance(i)); 
            // The three raw-data attributes and the config contents all request
            // LogicalContentTest.newInstance with the same id.
            obj.setPackagesInstalledRawData((LogicalContent) LogicalContentTest.newInstance(i)); 
            obj.setKernelVersion("Solaris-"+i); 
            obj.setOsId(i-366027125); 
            obj.setBootTime(i-366027125); 
            obj.setOSVersion("Solaris-"+i); 
            obj.setKernelModulesRawData((LogicalContent) LogicalContentTest.newInstance(i)); 
            obj.setCharset("Solaris-"+i); 
            obj.setPatchesInstalledRawData((LogicalContent) LogicalContentTest.newInstance(i)); 
            obj.setOSMode("Solaris-"+i); 
            obj.setKernelArchitecture("Solaris-"+i); 
            obj.setLocale("Solaris-"+i); 
            obj.setSystemGuid("Solaris-"+i); 
            SoftwareComponent [] _softwareComponents = new SoftwareComponent [1];
            _softwareComponents[0] = (SoftwareComponent) SoftwareComponentTest.newInstance(i); 
            obj.setSoftwareComponents(_softwareComponents); 

            SoftwareInstallation [] _installedSoftware = new SoftwareInstallation [1];
            _installedSoftware[0] = (SoftwareInstallation) SoftwareInstallationTest.newInstance(i); 
            obj.setInstalledSoftware(_installedSoftware); 

            obj.setVirtualMemorySize(i-366027125); 
            DNSResolveEntry [] _DNSResolveEntries = new DNSResolveEntry [1];
            _DNSResolveEntries[0] = (DNSResolveEntry) DNSResolveEntryTest.newInstance(i); 
            obj.setDNSResolveEntries(_DNSResolveEntries); 

            obj.setCurrentTime(i-366027125); 
            LogicalContent [] _configContents = new LogicalContent [1];
            _configContents[0] = (LogicalContent) LogicalContentTest.newInstance(i); 
            obj.setConfigContents(_configContents); 

            obj.setOSName("Solaris-"+i); 
            obj.setName("Solaris-"+i); 
            // set the parent only if none is set yet
            try {
                // A parent computer system is attached only when getParent throws
                // AttributeNotSetException; an existing parent is kept.
                obj.getParent();
            } catch(AttributeNotSetException anse) {
                ComputerSystem pObj = (ComputerSystem) ComputerSystemTest.newInstance(i); 
                obj.setParent(pObj);
            } 
            // Inherited values .... 
            obj.setManagedSystemName("Solaris-"+i); 
            obj.setContextIp("Solaris-"+i); 
            obj.setBidiFormat("Solaris-"+i); 
            obj.setCDMSource("Solaris-"+i); 
            obj.setLabel("Solaris-"+i); 
            obj.setBidiFlag(i-366027125); 
            obj.setDescription("Solaris-"+i); 
            // Unlike the other inherited string attributes, the guid is always set to null.
            obj.setGuid(null); 
            obj.setAdminState(i-366027125); 
            obj.setSourceToken("Solaris-"+i); 
            obj.setLevel(i-366027125); 
            obj.setMajorVersion(i-366027125); 
            obj.setRelease(i-366027125); 
            obj.setModifier(i-366027125); 
            obj.setVersionString("Solaris-"+i); 
            obj.setLastLifecycleStateTime(i-366027125); 
            obj.setLastAuditTime(i-366027125); 
            obj.setLifecycleState(i-366027125); 
            obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(i)); 
            obj.setAssetID("Solaris-"+i); 
            obj.setAssetTag("Solaris-"+i); 
            obj.setCICategory("Solaris-"+i); 
            obj.setLastAuditState(i-366027125); 
        }
        catch(Exception ex)
        {
            // A thrown exception skips every later setter, including the parent and inherited
            // values, while the already-registered object keeps being returned.
            ex.printStackTrace();
        }            
    }
}
