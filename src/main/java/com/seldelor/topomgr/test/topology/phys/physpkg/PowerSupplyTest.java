/*
 * Builds and caches one PowerSupply per integer id for persistence tests, using the same
 * get-or-create pattern as its sibling test classes. newInstance registers a fresh ModelFactory
 * object before init fills it. init links the supply to the sensor and the parent package for the
 * same id. The package's own init asks this class for its power supply, and the early registration
 * is what lets that call receive this cached supply.
 */
package com.seldelor.topomgr.test.topology.phys.physpkg;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.PowerSupply;
import com.seldelor.platform.model.topology.phys.physpkg.Sensor;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/**
 * Test class for PowerSupply.
 */
public class PowerSupplyTest extends JdoTestBase
{
  private static Map instanceMap_ = new HashMap(13);

  public static void addInstance( int id, PowerSupply instance )
  {
    instanceMap_.put( new Integer( id ), instance );
  }

  public static Object getInstance( int id )
  {
    return instanceMap_.get( new Integer( id ) );
  }


  public static Object newInstance( int id )
  {
    Object obj = getInstance( id );
    if( obj == null )
    {
      obj = ModelFactory.newInstance( PowerSupply.class );
      addInstance( id, (PowerSupply)obj );

      PowerSupplyTest.init( (PowerSupply)obj, id );
    }
    return obj;
  }

  public void clearInstanceMap()
  {
    instanceMap_ = new HashMap(13);
  }

  protected static void init( PowerSupply obj, int id )
  {
    try
    {
      obj.setHWRevision( "PowerSupply-"+id );

      // For example, id 1 gives 2110008885; from id 37474764 upward the int sum passes
      // Integer.MAX_VALUE and wraps to -2147483648 and below.
      obj.setType( id + 2110008884 );

      obj.setManufacturer( "PowerSupply-"+id );

      Sensor[] _sensors;
      _sensors = new Sensor[1];
      _sensors[0] = (Sensor) SensorTest.newInstance( id );
      obj.setSensors( _sensors );

      obj.setModel( "PowerSupply-"+id );

      obj.setName( "PowerSupply-"+id );

      obj.setFWRevision( "PowerSupply-"+id );

      try
      {
        // getParent is called only to find out whether a parent is already set. When it throws
        // AttributeNotSetException, the package for the same id is attached; otherwise the
        // existing parent is kept.
        obj.getParent();
      }
      catch( AttributeNotSetException ex )
      {
        PhysicalPackage pObj = (PhysicalPackage) PhysicalPackageTest.newInstance( id );
        obj.setParent( pObj );
      }

      obj.setRelativePosition( id + 2110008884 );

      obj.setSerialNumber( "PowerSupply-"+id );

      obj.setSWRevision( "PowerSupply-"+id );

      obj.setManagedSystemName( "PowerSupply-"+id );

      obj.setContextIp( "PowerSupply-"+id );

      obj.setBidiFormat( "PowerSupply-"+id );

      obj.setCDMSource( "PowerSupply-"+id );

      obj.setLabel( "PowerSupply-"+id );

      obj.setBidiFlag( id + 2110008884 );

      obj.setDescription( "PowerSupply-"+id );

      obj.setGuid( null );

      obj.setAdminState( id + 2110008884 );

      obj.setSourceToken( "PowerSupply-"+id );

    }
    catch( Exception ex )
    {
      // Errors are printed and swallowed, so a partly filled supply can remain cached and be
      // returned by later newInstance calls.
      ex.printStackTrace();
    }
  }
}
