package com.seldelor.topomgr.test.topology.app.web;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.web.WebModule;
import com.seldelor.platform.model.topology.app.web.WebVirtualHost;
import com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/**
 * Fixture factory that caches one WebVirtualHostConfigDirective per seed.
 */
public class WebVirtualHostConfigDirectiveTest extends JdoTestBase
{
    private static Map<Integer, Object> instanceMap_ = new HashMap<Integer, Object>(13);

    /**
     * Adds a WebVirtualHostConfigDirective instance
     
     * @param seed key of the instance
     * @param instance the WebVirtualHostConfigDirective instance to be added
     */
    public static void addInstance(int seed, WebVirtualHostConfigDirective instance)
    {
        instanceMap_.put(new Integer(seed), instance);
    }

    /**
     * Gets a WebVirtualHostConfigDirective instance
     
     * @param seed object lookup key
     * @return instance, looked up by the seed, or null
     */
    public static Object getInstance(int seed)
    {
        return instanceMap_.get(new Integer(seed));
    }

    /**
     * Gets the WebVirtualHostConfigDirective instance for the seed, creating it if needed
     * 
     * @param seed key to find the instance
     * @return existing or newly created WebVirtualHostConfigDirective instance
     */
    public static Object newInstance(int seed)
    {
        Object obj = getInstance(seed);

        if (obj == null)
        {
            obj = ModelFactory.newInstance(WebVirtualHostConfigDirective.class);
            // Must come before init. WebVirtualHostTest.init requests this directive, and this
            // init requests that virtual host as parent. Caching first lets both lookups end on
            // objects already in the maps.
            addInstance(seed, (WebVirtualHostConfigDirective) obj);
            init((WebVirtualHostConfigDirective) obj, seed);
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
     * @param obj WebVirtualHostConfigDirective object to be initialized
     * @param seed unique key to find the instance.
     */
    protected static void init(WebVirtualHostConfigDirective obj, int seed)
    {
        try
        {
            try
            {
                // Probes for a parent. AttributeNotSetException means there is none, and only then
                // is the virtual host of the same seed attached.
                obj.getParent();
            }
            catch (AttributeNotSetException e)
            {
                WebVirtualHost pObj = (WebVirtualHost) WebVirtualHostTest.newInstance(seed);
                obj.setParent(pObj);
            }
            obj.setName("WebVirtualHostConfigDirective-" + seed);
            // The module is taken from WebModuleTest with the same seed.
            obj.setModule((WebModule) WebModuleTest.newInstance(seed));
            obj.setValue("WebVirtualHostConfigDirective-" + seed);
            obj.setManagedSystemName("WebVirtualHostConfigDirective-" + seed);
            obj.setContextIp("WebVirtualHostConfigDirective-" + seed);
            obj.setBidiFormat("WebVirtualHostConfigDirective-" + seed);
            obj.setCDMSource("WebVirtualHostConfigDirective-" + seed);
            obj.setLabel("WebVirtualHostConfigDirective-" + seed);
            // Seed 7 gives 7 - 995556946 = -995556939; int arithmetic wraps for very negative
            // seeds.
            obj.setBidiFlag(seed - 995556946);
            obj.setDescription("WebVirtualHostConfigDirective-" + seed);
            obj.setGuid(null);
            obj.setAdminState(seed - 995556946);
            obj.setSourceToken("WebVirtualHostConfigDirective-" + seed);
        }
        catch (Exception e)
        {
            // Exceptions are printed and swallowed, leaving the cached directive partly
            // initialized.
            e.printStackTrace();
        }
    }
}
