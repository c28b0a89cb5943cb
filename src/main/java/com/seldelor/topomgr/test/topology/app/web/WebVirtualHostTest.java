package com.seldelor.topomgr.test.topology.app.web;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.web.ServerAlias;
import com.seldelor.platform.model.topology.app.web.WebContainer;
import com.seldelor.platform.model.topology.app.web.WebProxyServer;
import com.seldelor.platform.model.topology.app.web.WebVirtualHost;
import com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;
import com.seldelor.topomgr.test.topology.net.BindAddressTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Fixture factory for WebVirtualHost. It sits in a cycle with the proxy server and directive
 * fixtures, which name it as their parent.
 */
public class WebVirtualHostTest extends JdoTestBase
{
    private static Map<Integer, Object> instanceMap_ = new HashMap<Integer, Object>(13);

    /**
     * Adds a WebVirtualHost instance
     
     * @param seed key of the instance
     * @param instance the WebVirtualHost instance to be added
     */
    public static void addInstance(int seed, WebVirtualHost instance)
    {
        instanceMap_.put(new Integer(seed), instance);
    }

    /**
     * Gets a WebVirtualHost instance
     
     * @param seed object lookup key
     * @return instance, looked up by the seed, or null
     */
    public static Object getInstance(int seed)
    {
        return instanceMap_.get(new Integer(seed));
    }

    /**
     * Gets the WebVirtualHost instance for the seed, creating it if needed
     * 
     * @param seed key to find the instance
     * @return existing or newly created WebVirtualHost instance
     */
    public static Object newInstance(int seed)
    {
        Object obj = getInstance(seed);

        if (obj == null)
        {
            obj = ModelFactory.newInstance(WebVirtualHost.class);
            // Caching before init is what ends that cycle. WebProxyServerTest and
            // WebVirtualHostConfigDirectiveTest call back here for the same seed during the init
            // below, and they get this object, not a new one.
            addInstance(seed, (WebVirtualHost) obj);
            init((WebVirtualHost) obj, seed);
        }

        return obj;
    }

    /**
     * Clears the Instance Map.
     */
    @Override
    public void clearInstanceMap()
    {
        // Replaces only this map. Proxy servers and directives cached in their own maps keep
        // pointing at hosts made before.
        instanceMap_ = new HashMap<Integer, Object>(13);
    }

    /**
     * Initializes the object using a seed.
     * 
     * @param obj WebVirtualHost object to be initialized
     * @param seed unique key to find the instance.
     */
    protected static void init(WebVirtualHost obj, int seed)
    {
        try
        {
            obj.setDocumentRoot("WebVirtualHost-" + seed);
			obj.setDefaultWebServer(true);
			obj.setPrimarySAP((BindAddress) BindAddressTest
                    .newInstance(seed));
            obj.setServerName("WebVirtualHost-" + seed);
            // The proxy server's own init finds this host in the map and takes it as parent when
            // none is set.
            obj.setProxyServer((WebProxyServer) WebProxyServerTest
                    .newInstance(seed));
            BindAddress[] _bindAddresses = new BindAddress[1];
            _bindAddresses[0] = (BindAddress) BindAddressTest
                    .newInstance(seed);
            obj.setBindAddresses(_bindAddresses);
            WebVirtualHostConfigDirective[] _directives = new WebVirtualHostConfigDirective[1];
            _directives[0] = (WebVirtualHostConfigDirective) WebVirtualHostConfigDirectiveTest
                    .newInstance(seed);
            obj.setDirectives(_directives);
            ServerAlias[] _serverAliases = new ServerAlias[1];
            _serverAliases[0] = (ServerAlias) ServerAliasTest
                    .newInstance(seed);
            obj.setServerAliases(_serverAliases);
            // The parent is checked only after the children are built. A parent that is already
            // set is kept.
            try
            {
                obj.getParent();
            }
            catch (AttributeNotSetException e)
            {
                WebContainer pObj = (WebContainer) WebContainerTest
                        .newInstance(seed);
                obj.setParent(pObj);
            }
            obj.setManagedSystemName("WebVirtualHost-" + seed);
            obj.setContextIp("WebVirtualHost-" + seed);
            obj.setBidiFormat("WebVirtualHost-" + seed);
            obj.setCDMSource("WebVirtualHost-" + seed);
            obj.setLabel("WebVirtualHost-" + seed);
            // Seed 7 gives 7 - 161802369 = -161802362.
            obj.setBidiFlag(seed - 161802369);
            obj.setDescription("WebVirtualHost-" + seed);
            obj.setGuid(null);
            obj.setAdminState(seed - 161802369);
            obj.setSourceToken("WebVirtualHost-" + seed);
        }
        catch (Exception e)
        {
            // Errors are only printed. A failure in a child fixture leaves the later attributes,
            // parent included, unset on the cached host.
            e.printStackTrace();
        }
    }
}
