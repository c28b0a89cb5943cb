package com.seldelor.topomgr.test.topology.sys;

import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.FileSystemExport;
import com.seldelor.platform.model.topology.sys.FileSystemService;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture cache of FileSystemService objects by index; each one is linked to an export,
 * access points, a host and an owner requested at the same index.
 */
public class FileSystemServiceTest extends ServiceTest
{

    private static Map instanceMap_ = new HashMap(13);

    /**
      * Add an instance to the instance map
      *
      * @param index the index in the map
      *
      * @param instance the instance to be added
      */
    public static void addInstance(int index, FileSystemService instance)
    {
        instanceMap_.put(new Integer(index), instance);
        // Chains the object up to ServiceTest's map under the same index.
        ServiceTest.addInstance(index, instance);
    }

    /**
      * Get an instance from the map, for testing purposes.
      *
      * @param index the index in the map
      *
      * @return the instance, or null if one does not yet exist
      */
    public static Object getInstance(int index)
    {
        return instanceMap_.get(new Integer(index));
    }

    /**
      * Create a new instance of FileSystemService, for testing purposes.
      *
      * @param index, the index at which to create this instance
      *
      * @return the instance at this index, created if it did not yet exist
      */
    public static Object newInstance(int index)
    {
        Object element = getInstance(index);
        if(element == null)
        {
            element = ModelFactory.newInstance(FileSystemService.class);
            // Must come before init. The export built in init asks for the service at this index
            // as its parent, and it finds this object instead of building a second service.
            addInstance(index, (FileSystemService)element);
            init((FileSystemService)element, index);
        }
        return element;
    }

    public void clearInstanceMap()
    {
        instanceMap_ = new HashMap(13);
    }

    protected static void init(FileSystemService base, int index)
    {
        try
        {
            // One-element arrays; each element is the fixture object at this same index.
            FileSystemExport[] exports = new FileSystemExport[1];
            // If this export is new, its parent becomes this service, which closes the
            // service-export cycle.
            exports[0] = (FileSystemExport)FileSystemExportTest.newInstance(index);
            base.setExports(exports);
            ServiceAccessPoint[] serviceAccessPoints = new ServiceAccessPoint[1];
            serviceAccessPoints[0] = (ServiceAccessPoint)ServiceAccessPointTest.newInstance(index);
            base.setServiceAccessPoints(serviceAccessPoints);
            base.setVendorName("FileSystemService-" + index);
            // Requested with the same index as the access point in the array above.
            base.setPrimarySAP((ServiceAccessPoint)ServiceAccessPointTest.newInstance(index));
            base.setProductVersion("FileSystemService-" + index);
            base.setHost((ComputerSystem)ComputerSystemTest.newInstance(index));
            base.setProductName("FileSystemService-" + index);
            base.setName("FileSystemService-" + index);
            base.setManagedSystemName("FileSystemService-" + index);
            base.setContextIp("FileSystemService-" + index);
            base.setBidiFormat("FileSystemService-" + index);
            base.setCDMSource("FileSystemService-" + index);
            base.setLabel("FileSystemService-" + index);
            // Index 0 gives -1221972662; the int sum wraps positive below index -925510986.
            base.setBidiFlag(index + -1221972662);
            base.setDescription("FileSystemService-" + index);
            base.setGuid(null);
            base.setAdminState(index + -1221972662);
            base.setSourceToken("FileSystemService-" + index);
            // The same offset value also fills the time and state attributes.
            base.setLastLifecycleStateTime(index + -1221972662);
            base.setLastAuditTime(index + -1221972662);
            base.setLifecycleState(index + -1221972662);
            base.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(index));
            base.setAssetID("FileSystemService-" + index);
            base.setAssetTag("FileSystemService-" + index);
            base.setCICategory("FileSystemService-" + index);
            base.setLastAuditState(index + -1221972662);
        }
        catch(Exception ex)
        {
            // A setter that throws ends init; later attributes stay unset, but the object stays
            // cached.
            ex.printStackTrace();
        }
    }


}
