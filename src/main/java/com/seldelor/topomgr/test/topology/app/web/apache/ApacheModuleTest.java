/*
 * Builds and caches one ApacheModule test fixture per integer offset and links it to fixtures of
 * related types for the same offset. newInstance checks this class's static map, and on a miss
 * creates the object via ModelFactory, registers it here and with WebModuleTest, then runs init.
 * init fills scalar attributes from the offset and fetches each related object through the
 * matching test class's newInstance with the same offset, so fixtures sharing an offset form one
 * linked graph. Any exception inside init is printed and stops the remaining setters.
 */
package com.seldelor.topomgr.test.topology.app.web.apache;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.web.WebConnection;
import com.seldelor.platform.model.topology.app.web.apache.ApacheModule;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.model.topology.process.Interface;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.app.AppServerTest;
import com.seldelor.topomgr.test.topology.app.web.WebConnectionTest;
import com.seldelor.topomgr.test.topology.app.web.WebModuleTest;
import com.seldelor.topomgr.test.topology.process.ActivityTest;
import com.seldelor.topomgr.test.topology.process.InterfaceTest;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;
import com.seldelor.topomgr.test.topology.sys.DataFileTest;
import com.seldelor.topomgr.test.topology.sys.ServiceAccessPointTest;

import java.util.HashMap;
import java.util.Map;

public class ApacheModuleTest extends WebModuleTest
{

  /**
   * Maps a boxed offset to the ApacheModule built for it; clearInstanceMap replaces it wholesale.
   */
  private static Map instanceMap_ = new HashMap(13);

  public static void addInstance(int offset,
                                 ApacheModule instance)
  {
    instanceMap_.put(new Integer(offset),instance);
    // The same object is also handed to WebModuleTest.addInstance under the same offset.
    WebModuleTest.addInstance(offset,instance);
  }

  public static Object getInstance(int offset)
  {
    return instanceMap_.get(new Integer(offset));
  }

  public static Object newInstance(int offset)
  {
    Object obj = getInstance(offset);
    if (obj == null) {
      obj = ModelFactory.newInstance(ApacheModule.class);
      addInstance(offset,(ApacheModule)obj);
      // Caching before init means a call chain that comes back to this class for the same offset
      // gets this object rather than starting a second one.
      init((ApacheModule)obj,offset);
    }
    return obj;
  }

  public void clearInstanceMap()
  {
    // Though an instance method, it swaps the static map used by every caller, and it does not
    // remove anything passed to WebModuleTest.addInstance.
    instanceMap_ = new HashMap(13);
  }

  protected static void init(ApacheModule obj,
                             int offset)
  {
    try {
      WebConnection[] _connections = new WebConnection[1];
      // Each array attribute holds exactly one element, the related fixture for the same offset.
      _connections[0] = (WebConnection)WebConnectionTest.newInstance(offset);
      obj.setConnections(_connections);
      obj.setFileName( "ApacheModule-" + offset );
      obj.setName( "ApacheModule-" + offset );

      // only assign a parent when none has been set yet
      try {
        obj.getParent();
      } catch (AttributeNotSetException ex) {
        AppServer pObj = (AppServer)AppServerTest.newInstance(offset);
        obj.setParent(pObj);
      }

      // The backing file is the DataFile fixture for this offset, fetched the same way as the
      // other references.
      obj.setFile((DataFile)DataFileTest.newInstance(offset));
      obj.setManagedSystemName( "ApacheModule-" + offset );
      obj.setContextIp( "ApacheModule-" + offset );
      obj.setBidiFormat( "ApacheModule-" + offset );
      obj.setCDMSource( "ApacheModule-" + offset );
      obj.setLabel( "ApacheModule-" + offset );
      // Numeric setters share offset + -1703663238 in int arithmetic, e.g. offset 0 gives
      // -1703663238 and offset 10 gives -1703663228; offsets below -443820410 wrap past
      // Integer.MIN_VALUE.
      obj.setBidiFlag(offset + -1703663238);
      obj.setDescription( "ApacheModule-" + offset );
      // Guid is set to null explicitly rather than derived from the offset.
      obj.setGuid( null );
      obj.setAdminState(offset + -1703663238);
      obj.setSourceToken( "ApacheModule-" + offset );
      Interface[] _advertisedInterfaces = new Interface[1];
      _advertisedInterfaces[0] = (Interface)InterfaceTest.newInstance(offset);
      obj.setAdvertisedInterfaces(_advertisedInterfaces);
      ServiceAccessPoint[] _SAPs = new ServiceAccessPoint[1];
      _SAPs[0] = (ServiceAccessPoint)ServiceAccessPointTest.newInstance(offset);
      obj.setSAPs(_SAPs);
      Activity[] _activities = new Activity[1];
      _activities[0] = (Activity)ActivityTest.newInstance(offset);
      obj.setActivities(_activities);
      obj.setLastLifecycleStateTime(offset + -1703663238);
      obj.setLastAuditTime(offset + -1703663238);
      obj.setLifecycleState(offset + -1703663238);
      // The primary owner is the OrganizationalEntity fixture for the same offset, so modules and
      // servers built with one offset share an owner only if that test class caches per offset.
      obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(offset));
      obj.setAssetID( "ApacheModule-" + offset );
      obj.setAssetTag( "ApacheModule-" + offset );
      obj.setCICategory( "ApacheModule-" + offset );
      obj.setLastAuditState(offset + -1703663238);

    } catch (Exception ex) {
      // The partly initialized module stays cached after a failure and newInstance still returns
      // it.
      ex.printStackTrace();
    }
  }

}
