/*
 * Builds and caches one Sensor per integer id for persistence tests. newInstance registers a fresh
 * ModelFactory object before init fills its attributes, lists the sensor as its own child, and
 * links it to the parent package for the same id.
 */
package com.seldelor.topomgr.test.topology.phys.physpkg;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.Sensor;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/**
 * Test class for Sensor.
 */
public class SensorTest extends JdoTestBase
{
  private static Map instanceMap_ = new HashMap(13);

  public static void addInstance( int id, Sensor instance )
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
      obj = ModelFactory.newInstance( Sensor.class );
      addInstance( id, (Sensor)obj );

      SensorTest.init( (Sensor)obj, id );
    }
    return obj;
  }

  public void clearInstanceMap()
  {
    instanceMap_ = new HashMap(13);
  }

  protected static void init( Sensor obj, int id )
  {
    try
    {
      obj.setHWRevision( "Sensor-"+id );

      // For example, id 1 gives -1822081061; ids below -325402586 wrap past Integer.MIN_VALUE.
      obj.setType( id - 1822081062 );

      obj.setManufacturer( "Sensor-"+id );

      Sensor[] _sensors;
      _sensors = new Sensor[1];
      // newInstance finds the sensor being initialised already in the cache, so the sensors array
      // holds this very sensor. The early registration in newInstance is what stops this call from
      // recursing without end.
      _sensors[0] = (Sensor) newInstance( id );
      obj.setSensors( _sensors );

      obj.setModel( "Sensor-"+id );

      obj.setName( "Sensor-"+id );

      obj.setFWRevision( "Sensor-"+id );

      try
      {
        obj.getParent();
      }
      catch( AttributeNotSetException ex )
      {
        // If the package for this id is new, its init asks this class for a sensor and receives
        // this cached object. If the package is already being built higher up the call chain, it
        // is returned partly filled.
        PhysicalPackage pObj = (PhysicalPackage) PhysicalPackageTest.newInstance( id );
        obj.setParent( pObj );
      }

      obj.setRelativePosition( id - 1822081062 );

      obj.setSerialNumber( "Sensor-"+id );

      obj.setSWRevision( "Sensor-"+id );

      obj.setManagedSystemName( "Sensor-"+id );

      obj.setContextIp( "Sensor-"+id );

      obj.setBidiFormat( "Sensor-"+id );

      obj.setCDMSource( "Sensor-"+id );

      obj.setLabel( "Sensor-"+id );

      obj.setBidiFlag( id - 1822081062 );

      obj.setDescription( "Sensor-"+id );

      obj.setGuid( null );

      obj.setAdminState( id - 1822081062 );

      obj.setSourceToken( "Sensor-"+id );

    }
    catch( Exception ex )
    {
      ex.printStackTrace();
    }
  }
}
