/*
 * Builds and caches one ApacheAllowCONNECTPort test fixture per integer offset and fills its
 * attributes from that offset. newInstance checks the static map, and only on a miss creates the
 * object through ModelFactory, caches it and then runs init. Caching first matters because init
 * may build a proxy server that asks this class for the port at the same offset, and that server
 * must receive this very port.
 */
package com.seldelor.topomgr.test.topology.app.web.apache;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.web.apache.ApacheAllowCONNECTPort;
import com.seldelor.platform.model.topology.app.web.apache.ApacheProxyServer;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

public class ApacheAllowCONNECTPortTest extends JdoTestBase
{

  /**
   * Keyed by the boxed offset, so there is one port per offset, shared by every caller until
   * clearInstanceMap swaps in a fresh map.
   */
  private static Map instanceMap_ = new HashMap(13);

  public static void addInstance(int offset,
                                 ApacheAllowCONNECTPort instance)
  {
    instanceMap_.put(new Integer(offset),instance);
  }

  public static Object getInstance(int offset)
  {
    return instanceMap_.get(new Integer(offset));
  }

  public static Object newInstance(int offset)
  {
    Object obj = getInstance(offset);
    if (obj == null) {
      obj = ModelFactory.newInstance(ApacheAllowCONNECTPort.class);
      addInstance(offset,(ApacheAllowCONNECTPort)obj);
      init((ApacheAllowCONNECTPort)obj,offset);
    }
    return obj;
  }

  public void clearInstanceMap()
  {
    instanceMap_ = new HashMap(13);
  }

  protected static void init(ApacheAllowCONNECTPort obj,
                             int offset)
  {
    try {
      // Int setters get offset + 68143888, e.g. offset 2 gives 68143890; string setters get the
      // class name and offset, e.g. ApacheAllowCONNECTPort-2.
      obj.setPort(offset + 68143888);

      // only assign a parent when none has been set yet
      try {
        obj.getParent();
      } catch (AttributeNotSetException ex) {
        // The fallback parent is the ApacheProxyServer for the same offset, which may be one still
        // inside its own init.
        ApacheProxyServer pObj = (ApacheProxyServer)ApacheProxyServerTest.newInstance(offset);
        obj.setParent(pObj);
      }

      obj.setManagedSystemName( "ApacheAllowCONNECTPort-" + offset );
      obj.setContextIp( "ApacheAllowCONNECTPort-" + offset );
      obj.setBidiFormat( "ApacheAllowCONNECTPort-" + offset );
      obj.setCDMSource( "ApacheAllowCONNECTPort-" + offset );
      obj.setLabel( "ApacheAllowCONNECTPort-" + offset );
      obj.setBidiFlag(offset + 68143888);
      obj.setDescription( "ApacheAllowCONNECTPort-" + offset );
      obj.setGuid( null );
      obj.setAdminState(offset + 68143888);
      obj.setSourceToken( "ApacheAllowCONNECTPort-" + offset );

    } catch (Exception ex) {
      // Any exception ends init early and is only printed, while the partly set port stays cached
      // and is still returned by newInstance.
      ex.printStackTrace();
    }
  }

}
