/*
 * Builds and caches one populated SolarisStorageVolume test object per integer index. newInstance
 * looks the index up in a static map. On a miss it creates the object through ModelFactory,
 * registers it here and in StorageVolumeTest's map, then fills its attributes from the index in
 * init. The realizing extent, the based-on extent and the parent system come from the other test
 * classes' newInstance with the same index, so one index yields one linked set of shared
 * instances.
 */
package com.seldelor.topomgr.test.topology.dev.sun;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.BasedOnExtent;
import com.seldelor.platform.model.topology.dev.RealizesExtent;
import com.seldelor.platform.model.topology.dev.sun.SolarisStorageVolume;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.dev.BasedOnExtentTest;
import com.seldelor.topomgr.test.topology.dev.RealizesExtentTest;
import com.seldelor.topomgr.test.topology.dev.StorageVolumeTest;
import com.seldelor.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

public class SolarisStorageVolumeTest extends StorageVolumeTest
{
  /**
   * Keyed by the boxed index, so a fresh new Integer(i) finds the stored entry by value equality.
   */
  private static Map instanceMap_ = new HashMap(13);
  
  static public void addInstance(final int i, 
                                 final SolarisStorageVolume instance)
  {
    instanceMap_.put(new Integer(i), instance);
    // Also registers in the parent test class's map, so lookups there see this volume too.
    StorageVolumeTest.addInstance(i, instance);
  }
  
  static public Object getInstance(final int i)
  {
    return instanceMap_.get(new Integer(i));
  }
  
  static public Object newInstance(final int i)
  {
    Object obj = getInstance(i);
    
    if (obj == null)
    {
      obj = ModelFactory.newInstance(SolarisStorageVolume.class);
      // Registration comes before init, so a nested newInstance(i) reached while populating finds
      // this object instead of building a second one.
      addInstance(i, (SolarisStorageVolume) obj);
      init((SolarisStorageVolume) obj, i);
    }
    
    return obj;
  }
  
  @Override
  public void clearInstanceMap()
  {
    instanceMap_ = new HashMap(13);
  }
  
  protected static void init(final SolarisStorageVolume obj, final int i)
  {
    // Any exception from a setter or nested factory is printed and swallowed, so newInstance still
    // caches and returns the object with whatever attributes were set before the failure.
    try
    {
      obj.setType("SolarisStorageVolume-" + i);
      // Numeric attributes are the index plus a constant; for example i = 3 gives 588945581, and
      // any i above 1558538069 makes the int sum wrap negative.
      obj.setCapacity(i + 588945578);
      obj.setBlockSize(i + 588945578);
      obj.setRealizedBy((RealizesExtent) RealizesExtentTest.newInstance(i));
      BasedOnExtent[] _basedOn = new BasedOnExtent[1];
      _basedOn[0] = (BasedOnExtent) BasedOnExtentTest.newInstance(i);
      obj.setBasedOn(_basedOn);
      obj.setFreeSpace(i + 588945578);
      obj.setName("SolarisStorageVolume-" + i);
      // getParent is called only for its exception, so a parent ComputerSystem is created and set
      // only when none is set yet.
      try { obj.getParent(); } // hack
      catch (AttributeNotSetException ex) {
        ComputerSystem pObj = 
          (ComputerSystem) ComputerSystemTest.newInstance(i);
        obj.setParent(pObj); }
      obj.setDeviceID("SolarisStorageVolume-" + i);
      obj.setNumOfBlocks(i + 588945578);
      obj.setManagedSystemName("SolarisStorageVolume-" + i);
      obj.setContextIp("SolarisStorageVolume-" + i);
      obj.setBidiFormat("SolarisStorageVolume-" + i);
      obj.setCDMSource("SolarisStorageVolume-" + i);
      obj.setLabel("SolarisStorageVolume-" + i);
      obj.setBidiFlag(i + 588945578);
      obj.setDescription("SolarisStorageVolume-" + i);
      obj.setGuid(null);
      obj.setAdminState(i + 588945578);
      obj.setSourceToken("SolarisStorageVolume-" + i);
    }
    catch (Exception ex) { ex.printStackTrace(); }
  }
}
