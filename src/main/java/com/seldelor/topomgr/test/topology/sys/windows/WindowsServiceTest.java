/*
 * Builds and caches WindowsService test fixtures, one per integer seed. newInstance checks the
 * static map, otherwise creates the object through ModelFactory, registers it, and then init fills
 * it: strings become "WindowsService-" plus the seed, numbers the seed plus a fixed offset, and
 * flags are set true. The parent is the WindowsOperatingSystem fixture for the same seed, whose
 * own init asks this class for a service. Because the two classes call each other, caching before
 * init is what ends the loop.
 */
package com.seldelor.topomgr.test.topology.sys.windows;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem;
import com.seldelor.platform.model.topology.sys.windows.WindowsService;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/**
* Creates and caches seeded WindowsService instances for tests.
 */
public class WindowsServiceTest extends JdoTestBase {

    private static Map instanceMap_ = new HashMap(13); //Map collection of WindowsService objects

    /**
     * Unlike the operating-system fixture, this registers only in this class's map.
     */
    public static void addInstance(int seed, WindowsService instance) {
        instanceMap_.put(new Integer(seed),instance);
    } 
        
    public static Object getInstance(int seed) {
        return instanceMap_.get(new Integer(seed));
    } 
        
    public static Object newInstance(int seed) {
        Object obj =  getInstance(seed);
    
        // Caching before init means that when init fetches the parent operating system and that
        // system asks back for the service with this seed, it gets this same object.
        if (obj == null){
            obj = ModelFactory.newInstance(WindowsService.class);
            addInstance(seed,((WindowsService) obj));
            init(((WindowsService)obj),seed);
        }
        return obj;
    }

    @Override
    public void clearInstanceMap(){
        instanceMap_ = new HashMap(13); 
    }

    /**
     * Initialize all attributes / relationships of a 
     * WindowsService with the value of seed where seed can be any integer.
     */
    protected static void init( WindowsService obj, int seed){
        // Exceptions are printed and swallowed, leaving later attributes unset on the cached
        // object.
        try{
            obj.setCanBePaused(true);
            // For seed 5 this gives 1762868951; seeds above 384614701 overflow the int sum and
            // wrap negative.
            obj.setProcessId(seed + 1762868946);
            obj.setStarted(true);
            obj.setCanBeStopped(true);
            obj.setAccount("WindowsService-" + seed);
            obj.setDesktopInteract(true);
            obj.setStartMode("WindowsService-" + seed);
            obj.setPathName("WindowsService-" + seed);
            obj.setServiceSpecificCode(seed + 1762868946);
            obj.setErrorControl("WindowsService-" + seed);
            obj.setExitCode(seed + 1762868946);
            obj.setOperatingState("WindowsService-" + seed);
            obj.setServiceName("WindowsService-" + seed);
            // When no parent is set, the operating-system fixture for the same seed is fetched or
            // created and attached.
            try{
                obj.getParent();
            } catch(AttributeNotSetException ex){
                WindowsOperatingSystem pObj = (WindowsOperatingSystem)WindowsOperatingSystemTest.newInstance(seed);
                obj.setParent(pObj);
            }
            obj.setServiceType("WindowsService-" + seed);
            obj.setSoftwareVersion("WindowsService-" + seed);
            obj.setSize(seed + 1762868946);
            obj.setPath("WindowsService-" + seed);
            obj.setDate(seed + 1762868946);
            obj.setName("WindowsService-" + seed);
            obj.setManufacturer("WindowsService-" + seed);
            obj.setManagedSystemName("WindowsService-" + seed);
            obj.setContextIp("WindowsService-" + seed);
            obj.setBidiFormat("WindowsService-" + seed);
            obj.setCDMSource("WindowsService-" + seed);
            obj.setLabel("WindowsService-" + seed);
            obj.setBidiFlag(seed + 1762868946);
            obj.setDescription("WindowsService-" + seed);
            obj.setGuid(null);
            obj.setAdminState(seed + 1762868946);
            obj.setSourceToken("WindowsService-" + seed);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
}
