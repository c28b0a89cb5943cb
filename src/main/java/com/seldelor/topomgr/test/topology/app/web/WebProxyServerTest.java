package com.seldelor.topomgr.test.topology.app.web;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.web.WebProxyServer;
import com.seldelor.platform.model.topology.app.web.WebVirtualHost;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture factory that builds one WebProxyServer per seed and hands back that same object for
 * every later request with the seed.
 */
public class WebProxyServerTest extends JdoTestBase
{
    /**
     * Keyed by seed, with one cached instance per seed until clearInstanceMap replaces the map. 13
     * is only the starting capacity, not a limit.
     */
    private static Map<Integer, Object> instanceMap_ = new HashMap<Integer, Object>(13);

    /**
     * Adds a WebProxyServer instance
     
     * @param seed key of the instance
     * @param instance the WebProxyServer instance to be added
     */
    public static void addInstance(int seed, WebProxyServer instance)
    {
        instanceMap_.put(new Integer(seed), instance);
    }

    /**
     * Gets a WebProxyServer instance
     
     * @param seed object lookup key
     * @return instance, looked up by the seed, or null
     */
    public static Object getInstance(int seed)
    {
        return instanceMap_.get(new Integer(seed));
    }

    /**
     * Gets the WebProxyServer instance for the seed, creating it if needed
     * 
     * @param seed key to find the instance
     * @return existing or newly created WebProxyServer instance
     */
    public static Object newInstance(int seed)
    {
        Object obj = getInstance(seed);

        if (obj == null)
        {
            obj = ModelFactory.newInstance(WebProxyServer.class);
            // Registering before init matters. WebVirtualHostTest.init asks for the proxy server
            // of the same seed, and this init asks for that virtual host as parent. The second
            // lookup finds the object already in the map instead of recursing without end, so it
            // may be returned before all its fields are set.
            addInstance(seed, (WebProxyServer) obj);
            init((WebProxyServer) obj, seed);
        }

        return obj;
    }

    /**
     * Clears the Instance Map.
     */
    @Override
    public void clearInstanceMap()
    {
        instanceMap_ = new HashMap<Integer, Object>(13);
    }

    /**
     * Initializes the object using a seed.
     * 
     * @param obj WebProxyServer object to be initialized
     * @param seed unique key to find the instance.
     */
    protected static void init(WebProxyServer obj, int seed)
    {
        try
        {
            try
            {
                // Only probes whether a parent is set. AttributeNotSetException means there is
                // none; an existing parent is kept.
                obj.getParent();
            }
            catch (AttributeNotSetException e)
            {
                WebVirtualHost pObj = (WebVirtualHost) WebVirtualHostTest.newInstance(seed);
                obj.setParent(pObj);
            }
            obj.setManagedSystemName("WebProxyServer-" + seed);
            obj.setContextIp("WebProxyServer-" + seed);
            obj.setBidiFormat("WebProxyServer-" + seed);
            obj.setCDMSource("WebProxyServer-" + seed);
            obj.setLabel("WebProxyServer-" + seed);
            // The per-type offset keeps numeric attributes distinct between types; seed 7 gives 7
            // - 1380915331 = -1380915324. Very negative seeds wrap around silently.
            obj.setBidiFlag(seed - 1380915331);
            obj.setDescription("WebProxyServer-" + seed);
            obj.setGuid(null);
            obj.setAdminState(seed - 1380915331);
            obj.setSourceToken("WebProxyServer-" + seed);
            obj.setLastLifecycleStateTime(seed - 1380915331);
            obj.setLastAuditTime(seed - 1380915331);
            obj.setLifecycleState(seed - 1380915331);
            obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(seed));
            obj.setAssetID("WebProxyServer-" + seed);
            obj.setAssetTag("WebProxyServer-" + seed);
            obj.setCICategory("WebProxyServer-" + seed);
            obj.setLastAuditState(seed - 1380915331);
        }
        catch (Exception e)
        {
            // Any failure skips the remaining setters, but the object stays cached, half
            // initialized.
            e.printStackTrace();
        }
    }
}
