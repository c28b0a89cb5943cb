/*
 * Builds WindowsOperatingSystem test fixtures whose attributes are all derived from an integer
 * seed, and caches one object per seed in a static map so repeated requests share it. newInstance
 * first checks the cache; on a miss it creates the object through ModelFactory, registers it, and
 * only then fills it in init. init asks the other fixture classes for children and a parent built
 * from the same seed. Registering before init lets fixtures such as WindowsServiceTest reach back
 * to this object without recursing forever.
 */
package com.seldelor.topomgr.test.topology.sys.windows;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareInstallation;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.DNSResolveEntry;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;
import com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem;
import com.seldelor.platform.model.topology.sys.windows.WindowsService;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.app.SoftwareInstallationTest;
import com.seldelor.topomgr.test.topology.core.LogicalContentTest;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;
import com.seldelor.topomgr.test.topology.sys.ComputerSystemTest;
import com.seldelor.topomgr.test.topology.sys.DNSResolveEntryTest;
import com.seldelor.topomgr.test.topology.sys.FileSystemTest;
import com.seldelor.topomgr.test.topology.sys.OperatingSystemTest;
import com.seldelor.topomgr.test.topology.sys.SoftwareComponentTest;

import java.util.HashMap;
import java.util.Map;

/**
* Creates and caches seeded WindowsOperatingSystem instances for tests.
 */
public class WindowsOperatingSystemTest extends OperatingSystemTest {

    /**
     * Keyed by the boxed seed and held statically, so entries outlive a single test until
     * clearInstanceMap swaps the map; the raw type means stored values are not type-checked.
     */
    private static Map instanceMap_ = new HashMap(13); //Map collection of WindowsOperatingSystem objects

    /**
     * Also passes the instance to OperatingSystemTest.addInstance, so it is recorded at the
     * superclass level as well; calling again with the same seed replaces the earlier entry in
     * this map.
     */
    public static void addInstance(int seed, WindowsOperatingSystem instance) {
        instanceMap_.put(new Integer(seed),instance);
        OperatingSystemTest.addInstance(seed, instance);
    } 
        
    /**
     * Only looks up; returns null when nothing is cached for seed and never creates an object.
     */
    public static Object getInstance(int seed) {
        return instanceMap_.get(new Integer(seed));
    } 
        
    public static Object newInstance(int seed) {
        Object obj =  getInstance(seed);
    
        // The object is cached before init runs, so any fixture that init triggers and that looks
        // back to this seed, such as a WindowsService needing its parent, receives this partly
        // built object instead of starting a second creation that would recurse.
        if (obj == null){
            obj = ModelFactory.newInstance(WindowsOperatingSystem.class);
            addInstance(seed,((WindowsOperatingSystem) obj));
            init(((WindowsOperatingSystem)obj),seed);
        }
        return obj;
    }

    /**
     * Replaces only this class's map and does not call the superclass version; objects already
     * handed out keep their references.
     */
    @Override
    public void clearInstanceMap(){
        instanceMap_ = new HashMap(13); 
    }

    /**
     * Initialize all attributes / relationships of a 
     * WindowsOperatingSystem with the value of seed where seed can be any integer.
     */
    protected static void init( WindowsOperatingSystem obj, int seed){
        // Any exception from a setter or a fixture is printed and swallowed, so the remaining
        // setters are skipped and the half-filled object stays cached under its seed.
        try{
        	WindowsService[] _installedServices = new WindowsService[1];
            // WindowsServiceTest.newInstance may call back into newInstance here with the same
            // seed, which then returns the already cached obj.
            _installedServices[0] = (WindowsService) WindowsServiceTest.newInstance(seed);
            obj.setInstalledServices(_installedServices);
            obj.setBootFileSystem((FileSystem)FileSystemTest.newInstance(seed));
            obj.setPackagesInstalledRawData((LogicalContent)LogicalContentTest.newInstance(seed));
            obj.setKernelVersion("WindowsOperatingSystem-" + seed);
            // Numeric attributes are the seed plus a fixed offset in int arithmetic, e.g. seed 5
            // gives 1299548658; seeds above 847934994 overflow and wrap to negative values.
            obj.setOsId(seed + 1299548653);
            obj.setBootTime(seed + 1299548653);
            obj.setOSVersion("WindowsOperatingSystem-" + seed);
            obj.setKernelModulesRawData((LogicalContent)LogicalContentTest.newInstance(seed));
            obj.setCharset("WindowsOperatingSystem-" + seed);
            obj.setPatchesInstalledRawData((LogicalContent)LogicalContentTest.newInstance(seed));
            obj.setOSMode("WindowsOperatingSystem-" + seed);
            obj.setKernelArchitecture("WindowsOperatingSystem-" + seed);
            obj.setLocale("WindowsOperatingSystem-" + seed);
            obj.setSystemGuid("WindowsOperatingSystem-" + seed);
            SoftwareComponent[] _softwareComponents = new SoftwareComponent[1];
            _softwareComponents[0] = (SoftwareComponent) SoftwareComponentTest.newInstance(seed);
            obj.setSoftwareComponents(_softwareComponents);
            SoftwareInstallation[] _installedSoftware = new SoftwareInstallation[1];
            _installedSoftware[0] = (SoftwareInstallation) SoftwareInstallationTest.newInstance(seed);
            obj.setInstalledSoftware(_installedSoftware);
            obj.setVirtualMemorySize(seed + 1299548653);
            DNSResolveEntry[] _DNSResolveEntries = new DNSResolveEntry[1];
            _DNSResolveEntries[0] = (DNSResolveEntry) DNSResolveEntryTest.newInstance(seed);
            obj.setDNSResolveEntries(_DNSResolveEntries);
            obj.setCurrentTime(seed + 1299548653);
            LogicalContent[] _configContents = new LogicalContent[1];
            _configContents[0] = (LogicalContent) LogicalContentTest.newInstance(seed);
            obj.setConfigContents(_configContents);
            obj.setOSName("WindowsOperatingSystem-" + seed);
            obj.setName("WindowsOperatingSystem-" + seed);
            // A parent is assigned only when getParent signals it is unset by throwing
            // AttributeNotSetException; an existing parent is kept.
            try{
                obj.getParent();
            } catch(AttributeNotSetException ex){
                ComputerSystem pObj = (ComputerSystem)ComputerSystemTest.newInstance(seed);
                obj.setParent(pObj);
            }
            obj.setManagedSystemName("WindowsOperatingSystem-" + seed);
            obj.setContextIp("WindowsOperatingSystem-" + seed);
            obj.setBidiFormat("WindowsOperatingSystem-" + seed);
            obj.setCDMSource("WindowsOperatingSystem-" + seed);
            obj.setLabel("WindowsOperatingSystem-" + seed);
            obj.setBidiFlag(seed + 1299548653);
            obj.setDescription("WindowsOperatingSystem-" + seed);
            // The guid is deliberately left null rather than seeded like the other strings.
            obj.setGuid(null);
            obj.setAdminState(seed + 1299548653);
            obj.setSourceToken("WindowsOperatingSystem-" + seed);
            obj.setLevel(seed + 1299548653);
            obj.setMajorVersion(seed + 1299548653);
            obj.setRelease(seed + 1299548653);
            obj.setModifier(seed + 1299548653);
            obj.setVersionString("WindowsOperatingSystem-" + seed);
            obj.setLastLifecycleStateTime(seed + 1299548653);
            obj.setLastAuditTime(seed + 1299548653);
            obj.setLifecycleState(seed + 1299548653);
            // The owner comes from the OrganizationalEntityTest fixture for the same seed.
            obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
            obj.setAssetID("WindowsOperatingSystem-" + seed);
            obj.setAssetTag("WindowsOperatingSystem-" + seed);
            obj.setCICategory("WindowsOperatingSystem-" + seed);
            obj.setLastAuditState(seed + 1299548653);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
}
