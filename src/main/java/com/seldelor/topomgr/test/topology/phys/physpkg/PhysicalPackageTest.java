/*
 * Builds and caches one PhysicalPackage per integer id for persistence tests, in a static map that
 * every caller shares. newInstance returns the cached object, or creates one through ModelFactory,
 * registers it, and then fills it with init. init asks the sibling test classes for related
 * objects with the same id, so one id produces one linked graph of package, component, frame,
 * sensor, connector, fan, power supply, link and other package. Several of those classes call back
 * here for their parent, so each object must be registered before init runs.
 */
package com.seldelor.topomgr.test.topology.phys.physpkg;

import com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent;
import com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector;
import com.seldelor.platform.model.topology.phys.physlink.PhysicalLink;
import com.seldelor.platform.model.topology.phys.physpkg.Fan;
import com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.PowerSupply;
import com.seldelor.platform.model.topology.phys.physpkg.Sensor;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;
import com.seldelor.topomgr.test.topology.phys.physcomp.PhysicalComponentTest;
import com.seldelor.topomgr.test.topology.phys.physconn.PhysicalConnectorTest;
import com.seldelor.topomgr.test.topology.phys.physlink.PhysicalLinkTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Test class for PhysicalPackage.
 */
public class PhysicalPackageTest extends JdoTestBase
{
  private static Map instanceMap_ = new HashMap(13);

  public static void addInstance( int id, PhysicalPackage instance )
  {
    instanceMap_.put( new Integer( id ), instance );
  }

  /**
   * Returns null when nothing is registered for the id, and newInstance uses that null to decide
   * whether to build a new object. The lookup works because a fresh Integer equals the stored key
   * by value.
   */
  public static Object getInstance( int id )
  {
    return instanceMap_.get( new Integer( id ) );
  }


  public static Object newInstance( int id )
  {
    Object obj = getInstance( id );
    if( obj == null )
    {
      obj = ModelFactory.newInstance( PhysicalPackage.class );
      // Registering before init means that a related object whose init asks this class for the
      // same id gets this object back, instead of a second package being built for that id.
      addInstance( id, (PhysicalPackage)obj );

      PhysicalPackageTest.init( (PhysicalPackage)obj, id );
    }
    return obj;
  }

  public void clearInstanceMap()
  {
    // Replaces the map instead of clearing it, so later newInstance calls build fresh objects.
    // Objects already handed out keep their links to each other, and the sibling test classes keep
    // their own maps.
    instanceMap_ = new HashMap(13);
  }

  protected static void init( PhysicalPackage obj, int id )
  {
    try
    {
      PhysicalComponent[] _physicalComponents;
      _physicalComponents = new PhysicalComponent[1];
      _physicalComponents[0] = (PhysicalComponent) PhysicalComponentTest.newInstance( id );
      obj.setPhysicalComponents( _physicalComponents );

      PhysicalFrame[] _physicalFrames;
      _physicalFrames = new PhysicalFrame[1];
      _physicalFrames[0] = (PhysicalFrame) PhysicalFrameTest.newInstance( id );
      obj.setPhysicalFrames( _physicalFrames );

      obj.setManufacturer( "PhysicalPackage-"+id );

      // This uses int arithmetic: id 1 gives 1 - 979020977 = -979020976, and any id below
      // -1168462671 wraps past Integer.MIN_VALUE.
      obj.setType( id - 979020977 );

      Sensor[] _sensors;
      _sensors = new Sensor[1];
      // If the sensor needs a parent, SensorTest comes back to this class and gets this package
      // from the cache, even though the attributes set below are not yet filled in.
      _sensors[0] = (Sensor) SensorTest.newInstance( id );
      obj.setSensors( _sensors );

      PhysicalConnector[] _physicalConnectors;
      _physicalConnectors = new PhysicalConnector[1];
      _physicalConnectors[0] = (PhysicalConnector) PhysicalConnectorTest.newInstance( id );
      obj.setPhysicalConnectors( _physicalConnectors );

      Fan[] _fans;
      _fans = new Fan[1];
      _fans[0] = (Fan) FanTest.newInstance( id );
      obj.setFans( _fans );

      obj.setSWRevision( "PhysicalPackage-"+id );

      obj.setRelativePosition( id - 979020977 );

      obj.setHWRevision( "PhysicalPackage-"+id );

      obj.setUserTracking( "PhysicalPackage-"+id );

      PowerSupply[] _powerSupplys;
      _powerSupplys = new PowerSupply[1];
      _powerSupplys[0] = (PowerSupply) PowerSupplyTest.newInstance( id );
      obj.setPowerSupplys( _powerSupplys );

      PhysicalLink[] _physicalLinks;
      _physicalLinks = new PhysicalLink[1];
      _physicalLinks[0] = (PhysicalLink) PhysicalLinkTest.newInstance( id );
      obj.setPhysicalLinks( _physicalLinks );

      obj.setModel( "PhysicalPackage-"+id );

      obj.setSystemBoardUUID( "PhysicalPackage-"+id );

      obj.setFWRevision( "PhysicalPackage-"+id );

      obj.setName( "PhysicalPackage-"+id );

      OtherPhysicalPackage[] _otherPhysicalPackages;
      _otherPhysicalPackages = new OtherPhysicalPackage[1];
      _otherPhysicalPackages[0] = (OtherPhysicalPackage) OtherPhysicalPackageTest.newInstance( id );
      obj.setOtherPhysicalPackages( _otherPhysicalPackages );

      obj.setSerialNumber( "PhysicalPackage-"+id );

      obj.setManagedSystemName( "PhysicalPackage-"+id );

      obj.setContextIp( "PhysicalPackage-"+id );

      obj.setBidiFormat( "PhysicalPackage-"+id );

      obj.setCDMSource( "PhysicalPackage-"+id );

      obj.setLabel( "PhysicalPackage-"+id );

      obj.setBidiFlag( id - 979020977 );

      obj.setDescription( "PhysicalPackage-"+id );

      obj.setGuid( null );

      obj.setAdminState( id - 979020977 );

      obj.setSourceToken( "PhysicalPackage-"+id );

    }
    catch( Exception ex )
    {
      // A failure is only printed. The object stays cached with whatever attributes were set
      // before the failure, and later newInstance calls return it in that state.
      ex.printStackTrace();
    }
  }
}
