/*
 * Builds and caches one populated Unix operating-system fixture per integer seed. newInstance
 * reuses the object stored for a seed, or creates one through ModelFactory, registers it in this
 * class's map and through OperatingSystemTest.addInstance, and then initializes it. init sets the
 * Unix limits and feature flags, the general operating-system attributes, the parent
 * ComputerSystem, and the version, lifecycle and asset attributes. Each referenced entity
 * (patches, file system, content, software, DNS entries, owner) is drawn from its own test class
 * with the same seed, so one seed yields a set of linked fixtures.
 */
package com.seldelor.topomgr.test.topology.sys.unix;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareInstallation;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.DNSResolveEntry;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;
import com.seldelor.platform.model.topology.sys.SoftwarePatch;
import com.seldelor.platform.model.topology.sys.unix.Unix;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.app.SoftwareInstallationTest;
import com.seldelor.topomgr.test.topology.core.LogicalContentTest;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;
import com.seldelor.topomgr.test.topology.sys.ComputerSystemTest;
import com.seldelor.topomgr.test.topology.sys.DNSResolveEntryTest;
import com.seldelor.topomgr.test.topology.sys.FileSystemTest;
import com.seldelor.topomgr.test.topology.sys.OperatingSystemTest;
import com.seldelor.topomgr.test.topology.sys.SoftwareComponentTest;
import com.seldelor.topomgr.test.topology.sys.SoftwarePatchTest;

import java.util.HashMap;
import java.util.Map;

public class UnixTest extends OperatingSystemTest {

    /**
     * Static, so every caller in the run shares this cache; clearInstanceMap replaces it rather
     * than emptying it.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Also passes the entity to OperatingSystemTest.addInstance, which registers it with the
     * parent fixture class under the same seed.
     */
    static public void addInstance(int seed, Unix entity){
        instanceMap_.put(new Integer(seed), entity);
        OperatingSystemTest.addInstance(seed, entity);
    }

    static public Object getInstance(int seed){
        return instanceMap_.get(new Integer(seed));
    }

    /**
     * init runs after registration. If building a referenced fixture leads back to
     * UnixTest.newInstance with this seed, the map already holds this object, so the call returns
     * it and the cycle ends.
     */
    static public Object newInstance(int seed){

        Object obj = getInstance(seed);
        if (obj == null){
            obj =  ModelFactory.newInstance(Unix.class);
            addInstance(seed, (Unix) obj);
            init((Unix) obj, seed);
         }
        return obj;
    }

    /**
     * An instance method that resets static state: it installs a new empty map, leaving the
     * parent's registrations and objects already returned untouched.
     */
    public void clearInstanceMap(){
        instanceMap_ = new HashMap(13);
    }

    protected static void init(Unix obj, int seed){

        try{
 // Each numeric attribute is the seed plus 2641320, e.g. seed 7 gives 2641327, so values differ
 // per seed; the int sum wraps negative for seeds above 2144842327.
 obj.setVirtualAddressCacheSize(seed+2641320);
 // Every boolean capability flag is set to true whatever the seed, so fixtures for different seeds
 // differ only in numbers, strings and references.
 obj.setSupportMemProtection(true);
 obj.setSupportFsync(true);
 obj.setSupportAsyncIO(true);
 obj.setSupportPOSIXThreads(true);
 obj.setSupportRangeMemLocking(true);
 // String attributes take the form "Unix-" plus the seed, e.g. "Unix-7" for seed 7.
 obj.setLibcVersion("Unix-"+seed);
 obj.setMaxProcesses(seed+2641320);
 obj.setMaxMsgPrioritiesSupported(seed+2641320);
 obj.setMaxQueuedAsyncIORequests(seed+2641320);
 obj.setSupportRealtimeSignals(true);
 obj.setMaxTimersPerProcess(seed+2641320);
 obj.setLibcName("Unix-"+seed);
 obj.setOSDistribution("Unix-"+seed);
 // Multi-valued references are one-element arrays holding the fixture for the same seed.
 SoftwarePatch[] _patchesInstalled = new SoftwarePatch[1];
 _patchesInstalled[0] =(SoftwarePatch)SoftwarePatchTest.newInstance(seed);
 obj.setPatchesInstalled(_patchesInstalled);
 obj.setMaxAsyncIOPriorityDecrease(seed+2641320);
 obj.setMaxOpenFilesPerProcess(seed+2641320);
 obj.setCalloutTableSize(seed+2641320);
 obj.setNumPhysicalMemPages(seed+2641320);
 obj.setProcessMemLocking(true);
 obj.setSupportProcessScheduling(true);
 obj.setClockTicksPerSecond(seed+2641320);
 obj.setMaxPIDValue(seed+2641320);
 obj.setArchitecture("Unix-"+seed);
 obj.setMaxPasswordLen(seed+2641320);
 obj.setMaxUsers(seed+2641320);
 obj.setMaxProcessesPerUser(seed+2641320);
 obj.setMaxProcessesPerUID(seed+2641320);
 obj.setSupportSharedMemObjects(true);
 obj.setKernelBitSize(seed+2641320);
 obj.setNumPhysicalMemFreePages(seed+2641320);
 obj.setMaxOpenMsgQueueDescriptorsPerProcess(seed+2641320);
 obj.setMaxGroupsPerUser(seed+2641320);
 obj.setMaxLoginNameLen(seed+2641320);
 obj.setMaxQueuedSignals(seed+2641320);
 obj.setSupportMsgPassing(true);
 obj.setSystemMemPageSize(seed+2641320);
 obj.setMaxStdioStreamsPerProcess(seed+2641320);
 obj.setBootFileSystem((FileSystem) FileSystemTest.newInstance(seed));
 // The three raw-data attributes and configContents each take their value from a separate
 // LogicalContentTest.newInstance call with this seed.
 obj.setPackagesInstalledRawData((LogicalContent) LogicalContentTest.newInstance(seed));
 obj.setKernelVersion("Unix-"+seed);
 obj.setOsId(seed+2641320);
 obj.setBootTime(seed+2641320);
 obj.setOSVersion("Unix-"+seed);
 obj.setKernelModulesRawData((LogicalContent) LogicalContentTest.newInstance(seed));
 obj.setCharset("Unix-"+seed);
 obj.setPatchesInstalledRawData((LogicalContent) LogicalContentTest.newInstance(seed));
 obj.setOSMode("Unix-"+seed);
 obj.setKernelArchitecture("Unix-"+seed);
 obj.setLocale("Unix-"+seed);
 obj.setSystemGuid("Unix-"+seed);
 SoftwareComponent[] _softwareComponents = new SoftwareComponent[1];
 _softwareComponents[0] =(SoftwareComponent)SoftwareComponentTest.newInstance(seed);
 obj.setSoftwareComponents(_softwareComponents);
 SoftwareInstallation[] _installedSoftware = new SoftwareInstallation[1];
 _installedSoftware[0] =(SoftwareInstallation)SoftwareInstallationTest.newInstance(seed);
 obj.setInstalledSoftware(_installedSoftware);
 obj.setVirtualMemorySize(seed+2641320);
 DNSResolveEntry[] _DNSResolveEntries = new DNSResolveEntry[1];
 _DNSResolveEntries[0] =(DNSResolveEntry)DNSResolveEntryTest.newInstance(seed);
 obj.setDNSResolveEntries(_DNSResolveEntries);
 obj.setCurrentTime(seed+2641320);
 LogicalContent[] _configContents = new LogicalContent[1];
 _configContents[0] =(LogicalContent)LogicalContentTest.newInstance(seed);
 obj.setConfigContents(_configContents);
 obj.setOSName("Unix-"+seed);
 obj.setName("Unix-"+seed);
 // assign a parent only when none is set yet
 try {
  // getParent signals an unset parent by throwing AttributeNotSetException, and only then is the
  // ComputerSystem fixture for this seed assigned, so a parent already present is kept.
  obj.getParent();
 }catch(AttributeNotSetException ex){
  ComputerSystem pObj = (ComputerSystem) ComputerSystemTest.newInstance(seed);
  obj.setParent(pObj);
 }
 obj.setManagedSystemName("Unix-"+seed);
 obj.setContextIp("Unix-"+seed);
 obj.setBidiFormat("Unix-"+seed);
 obj.setCDMSource("Unix-"+seed);
 obj.setLabel("Unix-"+seed);
 obj.setBidiFlag(seed+2641320);
 obj.setDescription("Unix-"+seed);
 obj.setGuid(null);
 obj.setAdminState(seed+2641320);
 obj.setSourceToken("Unix-"+seed);
    // From here on, the version, lifecycle, audit and asset attributes follow the same
    // seed-plus-offset and "Unix-" string rules as above.
    obj.setLevel(seed+2641320);
    obj.setMajorVersion(seed+2641320);
    obj.setRelease(seed+2641320);
    obj.setModifier(seed+2641320);
    obj.setVersionString("Unix-"+seed);
    obj.setLastLifecycleStateTime(seed+2641320);
    obj.setLastAuditTime(seed+2641320);
    obj.setLifecycleState(seed+2641320);
    // The primary owner is the OrganizationalEntity fixture for this seed.
    obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(seed));
    obj.setAssetID("Unix-"+seed);
    obj.setAssetTag("Unix-"+seed);
    obj.setCICategory("Unix-"+seed);
    obj.setLastAuditState(seed+2641320);
        }
        catch (Exception ex){
            // Any exception aborts the remaining setters. The object stays cached and is returned
            // to later callers with only the earlier attributes set.
            ex.printStackTrace();
        }

    }

}
