/*
 * Builds and caches one ApacheProxyServer test fixture per integer offset, and also registers it
 * with WebProxyServerTest. newInstance returns the cached object, or creates one with
 * ModelFactory, caches it and only then calls init. init sets scalar attributes from the offset
 * and fetches related fixtures for the same offset. The server and its CONNECT port refer to each
 * other: init asks ApacheAllowCONNECTPortTest for the port at this offset, whose own init, finding
 * no parent, asks back here and receives this already cached server instead of recursing forever.
 */
package com.seldelor.topomgr.test.topology.app.web.apache;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.web.WebVirtualHost;
import com.seldelor.platform.model.topology.app.web.apache.ApacheAllowCONNECTPort;
import com.seldelor.platform.model.topology.app.web.apache.ApacheProxyServer;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.app.web.WebProxyServerTest;
import com.seldelor.topomgr.test.topology.app.web.WebVirtualHostTest;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;

import java.util.HashMap;
import java.util.Map;

public class ApacheProxyServerTest extends WebProxyServerTest
{

  private static Map instanceMap_ = new HashMap(13);

  public static void addInstance(int offset,
                                 ApacheProxyServer instance)
  {
    instanceMap_.put(new Integer(offset),instance);
    // Passes the same server to WebProxyServerTest.addInstance under the same offset.
    WebProxyServerTest.addInstance(offset,instance);
  }

  public static Object getInstance(int offset)
  {
    return instanceMap_.get(new Integer(offset));
  }

  public static Object newInstance(int offset)
  {
    Object obj = getInstance(offset);
    if (obj == null) {
      obj = ModelFactory.newInstance(ApacheProxyServer.class);
      addInstance(offset,(ApacheProxyServer)obj);
      // This must follow addInstance, because the port created inside init looks this server up by
      // offset to use as its parent.
      init((ApacheProxyServer)obj,offset);
    }
    return obj;
  }

  public void clearInstanceMap()
  {
    // Replaces only this class's static map, for all callers; entries passed to WebProxyServerTest
    // remain.
    instanceMap_ = new HashMap(13);
  }

  protected static void init(ApacheProxyServer obj,
                             int offset)
  {
    try {
      ApacheAllowCONNECTPort[] _allowCONNECTPorts = new ApacheAllowCONNECTPort[1];
      _allowCONNECTPorts[0] = (ApacheAllowCONNECTPort)ApacheAllowCONNECTPortTest.newInstance(offset);
      obj.setAllowCONNECTPorts(_allowCONNECTPorts);
      // Int attributes all get offset + 1573523715; offset 3 gives 1573523718, and any offset
      // above 573959932 overflows to a negative value.
      obj.setCacheDirLevels(offset + 1573523715);
      // The float factor is offset times 1000, e.g. offset 3 gives 3000.0f.
      obj.setCacheLastModifiedFactor(offset * 1000.0f);
      obj.setProxyDomain( "ApacheProxyServer-" + offset );
      obj.setCacheDirLength(offset + 1573523715);
      obj.setCacheRoot( "ApacheProxyServer-" + offset );
      obj.setCacheForceCompletion(offset + 1573523715);
      obj.setCacheSize(offset + 1573523715);
      obj.setCacheMaxExpire(offset + 1573523715);
      obj.setCacheDefaultExpire(offset + 1573523715);
      obj.setProxyReceiveBufferSize(offset + 1573523715);
      obj.setProxyVia(offset + 1573523715);
      obj.setCacheGcInterval(offset + 1573523715);

      // only assign a parent when none has been set yet
      try {
        // Even when this server was reached from a port's init, nothing has set this server's
        // parent, so a WebVirtualHost for the same offset is attached here.
        obj.getParent();
      } catch (AttributeNotSetException ex) {
        WebVirtualHost pObj = (WebVirtualHost)WebVirtualHostTest.newInstance(offset);
        obj.setParent(pObj);
      }

      obj.setManagedSystemName( "ApacheProxyServer-" + offset );
      obj.setContextIp( "ApacheProxyServer-" + offset );
      obj.setBidiFormat( "ApacheProxyServer-" + offset );
      obj.setCDMSource( "ApacheProxyServer-" + offset );
      obj.setLabel( "ApacheProxyServer-" + offset );
      obj.setBidiFlag(offset + 1573523715);
      obj.setDescription( "ApacheProxyServer-" + offset );
      obj.setGuid( null );
      obj.setAdminState(offset + 1573523715);
      obj.setSourceToken( "ApacheProxyServer-" + offset );
      obj.setLastLifecycleStateTime(offset + 1573523715);
      obj.setLastAuditTime(offset + 1573523715);
      obj.setLifecycleState(offset + 1573523715);
      obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(offset));
      obj.setAssetID( "ApacheProxyServer-" + offset );
      obj.setAssetTag( "ApacheProxyServer-" + offset );
      obj.setCICategory( "ApacheProxyServer-" + offset );
      obj.setLastAuditState(offset + 1573523715);

    } catch (Exception ex) {
      // Errors stop the remaining setters and are only printed; the partly filled server stays
      // cached and is returned.
      ex.printStackTrace();
    }
  }

}
