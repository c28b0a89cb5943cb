package com.seldelor.topomgr.test.topology.process;

import com.seldelor.platform.model.topology.process.Capability;
import com.seldelor.platform.model.topology.process.MSSAccessInfo;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/**
 * The ManagementSoftwareSystemTest class initializes a ManagementSoftwareSystem object for the
 * Unit Testing.
 * It also records all created ManagementSoftwareSystem model objects during Unit Testing.
 *
 */
public class ManagementSoftwareSystemTest extends JdoTestBase
{

    // Private HashMap used for saving the ManagementSoftwareSystem instances
    // which are used in Unit tests
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Add an instance to the instance Map.
     */
    public static void addInstance(int i, ManagementSoftwareSystem instance){
        instanceMap_.put(new Integer(i),instance);
    }

    /**
     * Get the instance from the Map based on seed number.
     */
    public static Object getInstance(int i){
        return instanceMap_.get(new Integer(i));
    }

    /**
     * Create a new instance and put it in the Map .
     */
    public static Object newInstance(int i){
        Object obj = getInstance(i);
        if (obj == null){
            obj = ModelFactory.newInstance(ManagementSoftwareSystem.class);
            // Registered before init so that the access info, subsystem and parent lookups for
            // this seed return this same object.
            addInstance(i,(ManagementSoftwareSystem)obj);
            init((ManagementSoftwareSystem)obj,i);
        }
        return obj;
    }

    /**
     * Clear the Map for the test class.
     */
    @Override
    public void clearInstanceMap(){
        // Replaces only this class's static map. The MSSAccessInfoTest entries that reference
        // these systems remain.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Initializes a CDMModelObject of type
     * ManagementSoftwareSystem.
     *
     * @param obj CDMModelObject instance to be initialized
     */
    protected static void init (ManagementSoftwareSystem obj, int i){
        try{
            obj.setProductVersion("ManagementSoftwareSystem-"+i);
            obj.setMSSName("ManagementSoftwareSystem-"+i);
            MSSAccessInfo rel_MSSAccessInfo[] = new MSSAccessInfo[1];
            // The access info's init asks for the system of this seed. Since obj is already
            // mapped, obj becomes its parent.
            rel_MSSAccessInfo[0] = (MSSAccessInfo) MSSAccessInfoTest.newInstance(i);
            obj.setAccessInfos(rel_MSSAccessInfo);
            obj.setProductName("ManagementSoftwareSystem-"+i);
            obj.setManufacturerName("ManagementSoftwareSystem-"+i);
            obj.setHostname("ManagementSoftwareSystem-"+i);
            obj.setProfile("ManagementSoftwareSystem-"+i);
            ManagementSoftwareSystem rel_ManagementSoftwareSystem[] = new ManagementSoftwareSystem[1];
            // For the same seed this returns obj itself, so the system lists itself as its only
            // subsystem.
            rel_ManagementSoftwareSystem[0] = (ManagementSoftwareSystem) newInstance(i);
            obj.setSubsystems(rel_ManagementSoftwareSystem);
            Capability rel_Capability[] = new Capability[1];
            // The Capability for the same seed, shared with every other caller using that seed.
            rel_Capability[0] = (Capability) CapabilityTest.newInstance(i);
            obj.setCapabilities(rel_Capability);
            obj.setPager("ManagementSoftwareSystem-"+i);
            obj.setWorkPhone("ManagementSoftwareSystem-"+i);
            obj.setMobilePhone("ManagementSoftwareSystem-"+i);
            // Type, bidi flag and admin state all get the same value. For example, seed 0 gives
            // -1676747271, and seeds below -470736377 wrap around.
            obj.setType(i-1676747271);
            obj.setTitle("ManagementSoftwareSystem-"+i);
            obj.setURL("ManagementSoftwareSystem-"+i);
            obj.setEmail("ManagementSoftwareSystem-"+i);
            obj.setNote("ManagementSoftwareSystem-"+i);
            obj.setName("ManagementSoftwareSystem-"+i);
            obj.setFax("ManagementSoftwareSystem-"+i);
            obj.setManagedSystemName("ManagementSoftwareSystem-"+i);
            obj.setContextIp("ManagementSoftwareSystem-"+i);
            obj.setBidiFormat("ManagementSoftwareSystem-"+i);
            obj.setCDMSource("ManagementSoftwareSystem-"+i);
            obj.setLabel("ManagementSoftwareSystem-"+i);
            obj.setBidiFlag(i-1676747271);
            obj.setDescription("ManagementSoftwareSystem-"+i);
            obj.setGuid(null);
            obj.setAdminState(i-1676747271);
            obj.setSourceToken("ManagementSoftwareSystem-"+i);
        }catch(Exception ex){
            // An exception in a nested newInstance call also lands here. Later fields stay unset,
            // but obj is still returned.
            ex.printStackTrace();
        }
    }
}
