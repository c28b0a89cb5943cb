/*
 * Builds and caches one ApacheVirtualHost test fixture per integer offset, and also registers it
 * with WebVirtualHostTest. newInstance returns the cached host, or creates it through
 * ModelFactory, caches it and then runs init. init sets directive-style strings and limits from
 * the offset. It links SSL settings, bind addresses, directives, aliases and a proxy server
 * fetched for the same offset. It attaches a WebContainer parent only when none is set yet.
 * Exceptions in init are printed and end the remaining setters.
 */
package com.seldelor.topomgr.test.topology.app.web.apache;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.web.ServerAlias;
import com.seldelor.platform.model.topology.app.web.WebContainer;
import com.seldelor.platform.model.topology.app.web.WebProxyServer;
import com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective;
import com.seldelor.platform.model.topology.app.web.apache.ApacheSSLSettings;
import com.seldelor.platform.model.topology.app.web.apache.ApacheVirtualHost;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.app.web.ServerAliasTest;
import com.seldelor.topomgr.test.topology.app.web.WebContainerTest;
import com.seldelor.topomgr.test.topology.app.web.WebProxyServerTest;
import com.seldelor.topomgr.test.topology.app.web.WebVirtualHostConfigDirectiveTest;
import com.seldelor.topomgr.test.topology.app.web.WebVirtualHostTest;
import com.seldelor.topomgr.test.topology.net.BindAddressTest;

import java.util.HashMap;
import java.util.Map;

public class ApacheVirtualHostTest extends WebVirtualHostTest
{

  private static Map instanceMap_ = new HashMap(13);

  public static void addInstance(int offset,
                                 ApacheVirtualHost instance)
  {
    instanceMap_.put(new Integer(offset),instance);
    // Also hands the host to WebVirtualHostTest.addInstance for the same offset.
    WebVirtualHostTest.addInstance(offset,instance);
  }

  public static Object getInstance(int offset)
  {
    return instanceMap_.get(new Integer(offset));
  }

  public static Object newInstance(int offset)
  {
    Object obj = getInstance(offset);
    if (obj == null) {
      obj = ModelFactory.newInstance(ApacheVirtualHost.class);
      addInstance(offset,(ApacheVirtualHost)obj);
      // init runs after caching, so a related fixture whose init asks back for the host at this
      // offset gets this object.
      init((ApacheVirtualHost)obj,offset);
    }
    return obj;
  }

  public void clearInstanceMap()
  {
    // Only this class's static map is replaced; registrations passed to WebVirtualHostTest stay as
    // they are.
    instanceMap_ = new HashMap(13);
  }

  protected static void init(ApacheVirtualHost obj,
                             int offset)
  {
    try {
      obj.setLogLevel( "ApacheVirtualHost-" + offset );
      obj.setGroup( "ApacheVirtualHost-" + offset );
      obj.setUser( "ApacheVirtualHost-" + offset );
      obj.setResourceConfig( "ApacheVirtualHost-" + offset );
      // Limit attributes use offset + -1502330619, e.g. offset 1 gives -1502330618; offsets below
      // -645153029 wrap past Integer.MIN_VALUE.
      obj.setRLimitCPU(offset + -1502330619);
      obj.setRLimitMEM(offset + -1502330619);
      obj.setAccessConfig( "ApacheVirtualHost-" + offset );
      obj.setServerPath( "ApacheVirtualHost-" + offset );
      obj.setLimitRequestBody(offset + -1502330619);
      obj.setSslSettings((ApacheSSLSettings)ApacheSSLSettingsTest.newInstance(offset));
      obj.setRLimitNPROC(offset + -1502330619);
      obj.setServerAdmin( "ApacheVirtualHost-" + offset );
      obj.setErrorLog( "ApacheVirtualHost-" + offset );
      obj.setDocumentRoot( "ApacheVirtualHost-" + offset );
      // DefaultWebServer is fixed at true for every offset.
      obj.setDefaultWebServer(true);
      // BindAddressTest.newInstance is called twice with the same offset, once for the primary SAP
      // and once for the bind-address array.
      obj.setPrimarySAP((BindAddress)BindAddressTest.newInstance(offset));
      obj.setServerName( "ApacheVirtualHost-" + offset );
      // The proxy server is requested from WebProxyServerTest rather than ApacheProxyServerTest,
      // so its concrete type is whatever that class returns for this offset.
      obj.setProxyServer((WebProxyServer)WebProxyServerTest.newInstance(offset));
      BindAddress[] _bindAddresses = new BindAddress[1];
      _bindAddresses[0] = (BindAddress)BindAddressTest.newInstance(offset);
      obj.setBindAddresses(_bindAddresses);
      WebVirtualHostConfigDirective[] _directives = new WebVirtualHostConfigDirective[1];
      _directives[0] = (WebVirtualHostConfigDirective)WebVirtualHostConfigDirectiveTest.newInstance(offset);
      obj.setDirectives(_directives);
      ServerAlias[] _serverAliases = new ServerAlias[1];
      _serverAliases[0] = (ServerAlias)ServerAliasTest.newInstance(offset);
      obj.setServerAliases(_serverAliases);

      // only assign a parent when none has been set yet
      try {
        obj.getParent();
      } catch (AttributeNotSetException ex) {
        // The fallback parent is the WebContainer fixture for the same offset.
        WebContainer pObj = (WebContainer)WebContainerTest.newInstance(offset);
        obj.setParent(pObj);
      }

      obj.setManagedSystemName( "ApacheVirtualHost-" + offset );
      obj.setContextIp( "ApacheVirtualHost-" + offset );
      obj.setBidiFormat( "ApacheVirtualHost-" + offset );
      obj.setCDMSource( "ApacheVirtualHost-" + offset );
      obj.setLabel( "ApacheVirtualHost-" + offset );
      obj.setBidiFlag(offset + -1502330619);
      obj.setDescription( "ApacheVirtualHost-" + offset );
      obj.setGuid( null );
      obj.setAdminState(offset + -1502330619);
      obj.setSourceToken( "ApacheVirtualHost-" + offset );

    } catch (Exception ex) {
      // A failure stops the remaining setters and is only printed; the partly set host stays
      // cached and is still returned.
      ex.printStackTrace();
    }
  }

}
