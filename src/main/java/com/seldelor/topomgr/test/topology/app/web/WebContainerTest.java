/*
 * Builds one WebContainer per integer index, caches it in a static map and also passes it to
 * SoftwareContainerTest.addInstance. newInstance creates and registers the object before init, so
 * index-i lookups made through this class during init find it. init gives the container one
 * virtual host, one directive and one bind address, each taken from its test class for the same
 * index. It sets an AppServer parent when none is set and fills the other attributes from the
 * index.
 */
package com.seldelor.topomgr.test.topology.app.web;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.web.WebContainer;
import com.seldelor.platform.model.topology.app.web.WebServerConfigDirective;
import com.seldelor.platform.model.topology.app.web.WebVirtualHost;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.app.AppServerTest;
import com.seldelor.topomgr.test.topology.app.SoftwareContainerTest;
import com.seldelor.topomgr.test.topology.net.BindAddressTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Test WebContainer objects.
 */

public class WebContainerTest extends SoftwareContainerTest
{
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int i, WebContainer instance) {
        instanceMap_.put(new Integer(i), instance);

        // The same container is also handed to SoftwareContainerTest.addInstance under index i.
        SoftwareContainerTest.addInstance(i, instance);
    }

    public static Object getInstance(int i) {
        return instanceMap_.get(new Integer(i));
    }

    
    public static Object newInstance(int i) {
        Object obj = getInstance(i);

        if (obj == null) {
            obj = ModelFactory.newInstance(WebContainer.class);
            addInstance(i, (WebContainer) obj);
            init((WebContainer)obj, i);
        } 

        return obj;
    }

    @Override
    public void clearInstanceMap()
    {
        // Only this map is reset; what was passed to SoftwareContainerTest.addInstance is not
        // touched here.
        instanceMap_ = new HashMap(13);
    }

    protected static void init(WebContainer obj, int i)
    {
        // Any exception is printed and ends init early, and the object remains cached in its
        // partly set state.
        try {
                obj.setUser( "WebContainer-"+String.valueOf(i));

    WebVirtualHost[] _virtualHosts = new WebVirtualHost[1];
    _virtualHosts[0] = (WebVirtualHost)WebVirtualHostTest.newInstance(i);
    obj.setVirtualHosts(_virtualHosts);
                obj.setServerRoot( "WebContainer-"+String.valueOf(i));

    WebServerConfigDirective[] _directives = new WebServerConfigDirective[1];
    _directives[0] = (WebServerConfigDirective)WebServerConfigDirectiveTest.newInstance(i);
    obj.setDirectives(_directives);
                // This is int addition, so for i above 1096125522 the sum wraps to a negative
                // value.
                obj.setStatus( i+1051358125);
    BindAddress[] _bindAddresses = new BindAddress[1];
    _bindAddresses[0] = (BindAddress)BindAddressTest.newInstance(i);
    obj.setBindAddresses(_bindAddresses);
                obj.setName( "WebContainer-"+String.valueOf(i));

            try {
                // getParent signals an unset parent with AttributeNotSetException, and only then
                // is the AppServer for index i attached.
                obj.getParent();
            } catch (AttributeNotSetException ex) {
                AppServer pObj = (AppServer)AppServerTest.newInstance(i);
                obj.setParent(pObj);
            }
                obj.setManagedSystemName( "WebContainer-"+String.valueOf(i));

                obj.setContextIp( "WebContainer-"+String.valueOf(i));

                obj.setBidiFormat( "WebContainer-"+String.valueOf(i));

                obj.setCDMSource( "WebContainer-"+String.valueOf(i));

                obj.setLabel( "WebContainer-"+String.valueOf(i));

                obj.setBidiFlag( i+1051358125);
                obj.setDescription( "WebContainer-"+String.valueOf(i));

                // The guid is set to null rather than derived from the index.
                obj.setGuid( null);
                obj.setAdminState( i+1051358125);
                obj.setSourceToken( "WebContainer-"+String.valueOf(i));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
