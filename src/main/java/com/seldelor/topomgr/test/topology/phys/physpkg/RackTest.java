/*
 * Builds and caches one Rack per integer id for persistence tests, and addInstance records each
 * Rack in both this class's map and the PhysicalFrameTest map. newInstance returns the cached
 * Rack, or makes one through ModelFactory, registers it, and then runs init. init sets only the
 * attributes listed there and links the sensor, connector, other package and parent package made
 * for the same id.
 */
package com.seldelor.topomgr.test.topology.phys.physpkg;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector;
import com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.Rack;
import com.seldelor.platform.model.topology.phys.physpkg.Sensor;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.phys.physconn.PhysicalConnectorTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Test class for Rack.
 */
public class RackTest extends PhysicalFrameTest
{
  private static Map instanceMap_ = new HashMap(13);

  public static void addInstance( int id, Rack instance )
  {
    instanceMap_.put( new Integer( id ), instance );

    //Add this test instance to the super-class's hash table
    //for retrieval later on using the Id
    PhysicalFrameTest.addInstance(id, instance);
  }

  public static Object getInstance( int id )
  {
    // Looks only in this class's map, so a frame registered for this id only through
    // PhysicalFrameTest is not found here, and newInstance then builds a new Rack.
    return instanceMap_.get( new Integer( id ) );
  }


  public static Object newInstance( int id )
  {
    Object obj = getInstance( id );
    if( obj == null )
    {
      obj = ModelFactory.newInstance( Rack.class );
      addInstance( id, (Rack)obj );

      RackTest.init( (Rack)obj, id );
    }
    return obj;
  }

  public void clearInstanceMap()
  {
    // Resets only this class's map; Racks already passed to PhysicalFrameTest.addInstance are not
    // removed by this call.
    instanceMap_ = new HashMap(13);
  }

  protected static void init( Rack obj, int id )
  {
    try
    {
      // For example, id 1 gives 2539256; only ids above 2144944392 push the int sum past
      // Integer.MAX_VALUE.
      obj.setType( id + 2539255 );

      obj.setManufacturer( "Rack-"+id );

      Sensor[] _sensors;
      _sensors = new Sensor[1];
      _sensors[0] = (Sensor) SensorTest.newInstance( id );
      obj.setSensors( _sensors );

      PhysicalConnector[] _physicalConnectors;
      _physicalConnectors = new PhysicalConnector[1];
      _physicalConnectors[0] = (PhysicalConnector) PhysicalConnectorTest.newInstance( id );
      obj.setPhysicalConnectors( _physicalConnectors );

      obj.setRelativePosition( id + 2539255 );

      obj.setSWRevision( "Rack-"+id );

      obj.setHWRevision( "Rack-"+id );

      obj.setModel( "Rack-"+id );

      obj.setName( "Rack-"+id );

      obj.setFWRevision( "Rack-"+id );

      OtherPhysicalPackage[] _otherPhysicalPackages;
      _otherPhysicalPackages = new OtherPhysicalPackage[1];
      _otherPhysicalPackages[0] = (OtherPhysicalPackage) OtherPhysicalPackageTest.newInstance( id );
      obj.setOtherPhysicalPackages( _otherPhysicalPackages );

      try
      {
        // An existing parent is left as it is. Only when getParent throws AttributeNotSetException
        // is the package for the same id attached, and building that package may in turn create a
        // frame, sensors and other objects for the id.
        obj.getParent();
      }
      catch( AttributeNotSetException ex )
      {
        PhysicalPackage pObj = (PhysicalPackage) PhysicalPackageTest.newInstance( id );
        obj.setParent( pObj );
      }

      obj.setSerialNumber( "Rack-"+id );

      obj.setManagedSystemName( "Rack-"+id );

      obj.setContextIp( "Rack-"+id );

      obj.setBidiFormat( "Rack-"+id );

      obj.setCDMSource( "Rack-"+id );

      obj.setLabel( "Rack-"+id );

      obj.setBidiFlag( id + 2539255 );

      obj.setDescription( "Rack-"+id );

      obj.setGuid( null );

      obj.setAdminState( id + 2539255 );

      obj.setSourceToken( "Rack-"+id );

    }
    catch( Exception ex )
    {
      // Any exception is printed and swallowed, which leaves a partly filled Rack cached both here
      // and wherever it was registered with PhysicalFrameTest.
      ex.printStackTrace();
    }
  }
}
