package com.seldelor.topomgr.test.topology.dev;

import com.seldelor.platform.model.topology.dev.DiskPartition;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

/** 
 * Test class for DiskPartition instances.
 */
public class DiskPartitionTest extends StorageExtentTest {
    /**
     * Cache of DiskPartition fixtures keyed by instance number. It is static and replaced only by
     * clearInstanceMap.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Adds an instance to the global map instance.
     * @param i defines the instance number to map.
     * @param instance the object instance to be mapped.
     */
    public static void addInstance(int i, DiskPartition instance) {
        instanceMap_.put(new Integer(i), instance);

        // Also registers the partition with StorageExtentTest under the same number.
        // clearInstanceMap here leaves that registration alone.
        StorageExtentTest.addInstance(i, instance);
    }

    /**
     * Retrieves an instance from the global map instance.
     * @param i defines the instance number to retrieve.
     */
    public static Object getInstance(int i) {
        return (instanceMap_.get(new Integer(i)));
    }

    /**
     * Creates a new DiskPartition instance.
     */
    public static Object newInstance(int i){
        Object obj = getInstance(i);

        if (obj == null) {
            obj = ModelFactory.newInstance(DiskPartition.class);
            // Registered before init, so a nested newInstance(i) gets this object instead of
            // building another.
            addInstance(i, (DiskPartition) obj);
            init((DiskPartition) obj, i);
        }

        return (obj);
    }

    /**
     * Clears the contents of the instance Map.
     */
    @Override
    public void clearInstanceMap(){
        instanceMap_ = new HashMap(13);
    }

    /**
     * Initializes the java bean end points.
     */
    protected static void init(DiskPartition obj, int i) {
        // Capacity, BlockSize, FreeSpace and NumOfBlocks all get i - 1941678675 computed as an int
        // before widening to long. For example, i = 1 gives -1941678674, and values wrap for i
        // below -205804973.
        try {
            // boolean.
            obj.setPrimaryPartition(true);
            //String.
            obj.setPartitionType(("DiskPartition-" + i));
            //String.
            obj.setPartitionSubType(("DiskPartition-" + i));
            //long.
            obj.setCapacity(i - 1941678675);
            //long.
            obj.setBlockSize(i - 1941678675);
            // ../dev.RealizesExtent
            com.seldelor.platform.model.topology.dev.RealizesExtent _realizedBy = (com.seldelor.platform.model.topology.dev.RealizesExtent) RealizesExtentTest.newInstance(i);
            // This is a single RealizesExtent here, while DiskDrive holds an array. Both come from
            // RealizesExtentTest.newInstance(i).
            obj.setRealizedBy(_realizedBy);
            // Array of <code>com.seldelor.platform.model.topology.dev.BasedOnExtent</code>.
            com.seldelor.platform.model.topology.dev.BasedOnExtent[] _basedOn = new com.seldelor.platform.model.topology.dev.BasedOnExtent[1];
            _basedOn[0] = (com.seldelor.platform.model.topology.dev.BasedOnExtent) BasedOnExtentTest.newInstance(i);
            obj.setBasedOn(_basedOn);
            //long.
            obj.setFreeSpace(i - 1941678675);
            //String.
            obj.setName(("DiskPartition-" + i));
            // ../../sys.ComputerSystem
            try {
                // A parent is created only when getParent throws AttributeNotSetException. A
                // parent that is already set is kept.
                obj.getParent();
            } catch (com.seldelor.platform.model.AttributeNotSetException ex1) {
                com.seldelor.platform.model.topology.sys.ComputerSystem pObj = (com.seldelor.platform.model.topology.sys.ComputerSystem) ComputerSystemTest.newInstance(i);
                obj.setParent(pObj);
            }
            //String.
            obj.setDeviceID(("DiskPartition-" + i));
            //long.
            obj.setNumOfBlocks(i - 1941678675);
            //String.
            obj.setManagedSystemName(("DiskPartition-" + i));
            //String.
            obj.setContextIp(("DiskPartition-" + i));
            //String.
            obj.setBidiFormat(("DiskPartition-" + i));
            //String.
            obj.setCDMSource(("DiskPartition-" + i));
            //String.
            obj.setLabel(("DiskPartition-" + i));
            //int.
            obj.setBidiFlag(i - 1941678675);
            //String.
            obj.setDescription(("DiskPartition-" + i));
            //Guid.
            obj.setGuid(null);
            obj.setAdminState(i - 1941678675);
            //String.
            obj.setSourceToken(("DiskPartition-" + i));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
