package com.seldelor.topomgr.test.topology.app.web;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.web.WebContainer;
import com.seldelor.platform.model.topology.app.web.WebModule;
import com.seldelor.platform.model.topology.app.web.WebServerConfigDirective;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/**
 * Fixture factory that caches one WebServerConfigDirective per seed.
 */
public class WebServerConfigDirectiveTest extends JdoTestBase
{
    private static Map<Integer, Object> instanceMap_ = new HashMap<Integer, Object>(13);

    /**
     * Adds a WebServerConfigDirective instance
     
     * @param seed key of the instance
     * @param instance the WebServerConfigDirective instance to be added
     */
    public static void addInstance(int seed, WebServerConfigDirective instance)
    {
        instanceMap_.put(new Integer(seed), instance);
    }

    /**
     * Gets a WebServerConfigDirective instance
     
     * @param seed object lookup key
     * @return instance, looked up by the seed, or null
     */
    public static Object getInstance(int seed)
    {
        return instanceMap_.get(new Integer(seed));
    }

    /**
     * Gets the WebServerConfigDirective instance for the seed, creating it if needed
     * 
     * @param seed key to find the instance
     * @return existing or newly created WebServerConfigDirective instance
     */
    public static Object newInstance(int seed)
    {
        Object obj = getInstance(seed);

        if (obj == null)
        {
            obj = ModelFactory.newInstance(WebServerConfigDirective.class);
            // Cached before init, so any fixture reached from init that asks for this type and
            // seed gets this object back rather than building another.
            addInstance(seed, (WebServerConfigDirective) obj);
            init((WebServerConfigDirective) obj, seed);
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
     * @param obj WebServerConfigDirective object to be initialized
     * @param seed unique key to find the instance.
     */
    protected static void init(WebServerConfigDirective obj, int seed)
    {
        try
        {
            try
            {
                // Probes for an existing parent. Only when AttributeNotSetException is thrown is a
                // WebContainer of the same seed attached.
                obj.getParent();
            }
            catch (AttributeNotSetException e)
            {
                WebContainer pObj = (WebContainer) WebContainerTest.newInstance(seed);
                obj.setParent(pObj);
            }
            obj.setName("WebServerConfigDirective-" + seed);
            // The module comes from WebModuleTest with the same seed, so fixtures built with that
            // seed and module ask for the same key.
            obj.setModule((WebModule) WebModuleTest.newInstance(seed));
            obj.setValue("WebServerConfigDirective-" + seed);
            obj.setManagedSystemName("WebServerConfigDirective-" + seed);
            obj.setContextIp("WebServerConfigDirective-" + seed);
            obj.setBidiFormat("WebServerConfigDirective-" + seed);
            obj.setCDMSource("WebServerConfigDirective-" + seed);
            obj.setLabel("WebServerConfigDirective-" + seed);
            // The seed is offset per type; seed 7 gives 7 - 219500906 = -219500899. Int arithmetic
            // wraps on overflow.
            obj.setBidiFlag(seed - 219500906);
            obj.setDescription("WebServerConfigDirective-" + seed);
            obj.setGuid(null);
            obj.setAdminState(seed - 219500906);
            obj.setSourceToken("WebServerConfigDirective-" + seed);
        }
        catch (Exception e)
        {
            // Exceptions are only printed. The setters after the failing one are skipped, and the
            // partly filled object stays in the map.
            e.printStackTrace();
        }
    }
}
