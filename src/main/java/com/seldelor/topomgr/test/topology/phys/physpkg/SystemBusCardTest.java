/*
 * Builds and caches one SystemBusCard per integer id for persistence tests, and addInstance
 * records each card in both this class's map and the CardTest map. newInstance returns the cached
 * card, or creates one through ModelFactory, registers it, and then calls init. init sets only the
 * attributes listed there and links the sensor, connector, other package and parent package made
 * for the same id. Any exception inside init is printed and swallowed, so a partly filled card can
 * stay cached.
 */
package com.seldelor.topomgr.test.topology.phys.physpkg;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector;
import com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.Sensor;
import com.seldelor.platform.model.topology.phys.physpkg.SystemBusCard;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.phys.physconn.PhysicalConnectorTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Test class for SystemBusCard.
 */
public class SystemBusCardTest extends CardTest
{
  private static Map instanceMap_ = new HashMap(13);

  public static void addInstance( int id, SystemBusCard instance )
  {
    instanceMap_.put( new Integer( id ), instance );

    //Add this test instance to the super-class's hash table
    //for retrieval later on using the Id
    CardTest.addInstance(id, instance);
  }

  public static Object getInstance( int id )
  {
    // Reads only this class's map, so a card registered for this id only through CardTest is not
    // found here, and newInstance then builds a SystemBusCard.
    return instanceMap_.get( new Integer( id ) );
  }


  public static Object newInstance( int id )
  {
    Object obj = getInstance( id );
    if( obj == null )
    {
      obj = ModelFactory.newInstance( SystemBusCard.class );
      addInstance( id, (SystemBusCard)obj );

      // The init used here is this class's own, and nothing in it calls a CardTest initialiser, so
      // only the attributes listed below are set on this path.
      SystemBusCardTest.init( (SystemBusCard)obj, id );
    }
    return obj;
  }

  public void clearInstanceMap()
  {
    // Only this class's map is replaced; cards already passed to CardTest.addInstance are not
    // removed here.
    instanceMap_ = new HashMap(13);
  }

  protected static void init( SystemBusCard obj, int id )
  {
    try
    {
      // For example, id 1 gives -1228111774; ids below -919371873 wrap past Integer.MIN_VALUE.
      obj.setType( id - 1228111775 );

      obj.setManufacturer( "SystemBusCard-"+id );

      Sensor[] _sensors;
      _sensors = new Sensor[1];
      _sensors[0] = (Sensor) SensorTest.newInstance( id );
      obj.setSensors( _sensors );

      PhysicalConnector[] _physicalConnectors;
      _physicalConnectors = new PhysicalConnector[1];
      _physicalConnectors[0] = (PhysicalConnector) PhysicalConnectorTest.newInstance( id );
      obj.setPhysicalConnectors( _physicalConnectors );

      obj.setRelativePosition( id - 1228111775 );

      obj.setSWRevision( "SystemBusCard-"+id );

      obj.setHWRevision( "SystemBusCard-"+id );

      obj.setModel( "SystemBusCard-"+id );

      obj.setName( "SystemBusCard-"+id );

      obj.setFWRevision( "SystemBusCard-"+id );

      OtherPhysicalPackage[] _otherPhysicalPackages;
      _otherPhysicalPackages = new OtherPhysicalPackage[1];
      _otherPhysicalPackages[0] = (OtherPhysicalPackage) OtherPhysicalPackageTest.newInstance( id );
      obj.setOtherPhysicalPackages( _otherPhysicalPackages );

      try
      {
        // A parent that is already set is kept; only an AttributeNotSetException from getParent
        // leads to the package for the same id being attached.
        obj.getParent();
      }
      catch( AttributeNotSetException ex )
      {
        PhysicalPackage pObj = (PhysicalPackage) PhysicalPackageTest.newInstance( id );
        obj.setParent( pObj );
      }

      obj.setSerialNumber( "SystemBusCard-"+id );

      obj.setManagedSystemName( "SystemBusCard-"+id );

      obj.setContextIp( "SystemBusCard-"+id );

      obj.setBidiFormat( "SystemBusCard-"+id );

      obj.setCDMSource( "SystemBusCard-"+id );

      obj.setLabel( "SystemBusCard-"+id );

      obj.setBidiFlag( id - 1228111775 );

      obj.setDescription( "SystemBusCard-"+id );

      obj.setGuid( null );

      obj.setAdminState( id - 1228111775 );

      obj.setSourceToken( "SystemBusCard-"+id );

    }
    catch( Exception ex )
    {
      // The failure is only printed, and the card stays cached with the attributes set before the
      // exception.
      ex.printStackTrace();
    }
  }
}
