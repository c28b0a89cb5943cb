/*
 * Builds and caches sample J2EEWebContainer objects for tests, one per integer id, in a static map
 * that newInstance checks before creating through ModelFactory. init sets attributes, virtual
 * hosts, directives and bind addresses from the helpers of those types with the same id. It
 * attaches an AppServer parent only if none is set. Instances are also registered with
 * WebContainerTest.
 */
package com.seldelor.topomgr.test.topology.app.j2ee;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer;
import com.seldelor.platform.model.topology.app.web.WebServerConfigDirective;
import com.seldelor.platform.model.topology.app.web.WebVirtualHost;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.app.AppServerTest;
import com.seldelor.topomgr.test.topology.app.web.WebContainerTest;
import com.seldelor.topomgr.test.topology.app.web.WebServerConfigDirectiveTest;
import com.seldelor.topomgr.test.topology.app.web.WebVirtualHostTest;
import com.seldelor.topomgr.test.topology.net.BindAddressTest;

import java.util.HashMap;
import java.util.Map;

public class J2EEWebContainerTest
        extends WebContainerTest
{
   private static Map instanceMap_ = new HashMap(13);

   /** Add the J2EEWebContainer with id to the map of known J2EEWebContainer instances.
       The J2EEWebContainer is also added to the map of known
       WebContainer instances.
     */
    public static void addInstance(int id, J2EEWebContainer instance)
    {
        instanceMap_.put(new Integer(id), instance);
        // Also stored in WebContainerTest's map, which this class's clearInstanceMap leaves alone.
        WebContainerTest.addInstance(id, instance);
    }

    /** Retrieve the known J2EEWebContainer with the given id.
     */
    public static Object getInstance(int id)
    {
        return instanceMap_.get(new Integer(id));
    }

    /** Obtain a J2EEWebContainer with some sample data.
        @param id  The J2EEWebContainer instance id.
     */
    public static Object newInstance(int id)
    {
        // Returns the cached object when present, so init runs at most once per id while the map
        // holds it.
        Object obj = getInstance(id);
        if (obj == null)
        {
            obj = ModelFactory.newInstance(J2EEWebContainer.class);
            // Registered before init, so a re-entrant request for this id during init receives
            // this same object.
            addInstance(id, (J2EEWebContainer) obj);
            init((J2EEWebContainer)obj, id);
        }
        return obj;
    }

    /** Clear the static map holding on to instances of this class.
     */
    @Override
    public void clearInstanceMap()
    {
       // Only this class's map is replaced; entries in WebContainerTest's map remain.
       instanceMap_ = new HashMap(13);
    }

    /**
     * Any exception stops the remaining setters and is printed, not rethrown.
     */
    protected static void init(J2EEWebContainer obj, int id) {
        try
        {

            obj.setUser("J2EEWebContainer-"+id);




        // One-element array, filled by WebVirtualHostTest for the same id.
        WebVirtualHost[] _virtualHosts = new WebVirtualHost[1];
        _virtualHosts[0] = (WebVirtualHost)
            WebVirtualHostTest.newInstance(id);
        obj.setVirtualHosts(_virtualHosts);

            obj.setServerRoot("J2EEWebContainer-"+id);

            // WebServerConfigDirective


        WebServerConfigDirective[] _directives = new WebServerConfigDirective[1];
        _directives[0] = (WebServerConfigDirective)
            WebServerConfigDirectiveTest.newInstance(id);
        obj.setDirectives(_directives);

            // int sum with 700936053, for example id 3 gives 700936056; ids above 1446547594 wrap
            // to negative values.
            obj.setStatus(id+700936053);

        // BindAddress


            BindAddress[] _bindAddresses = new BindAddress[1];
            _bindAddresses[0] = (BindAddress)
                BindAddressTest.newInstance(id);
            obj.setBindAddresses(_bindAddresses);

            obj.setName("J2EEWebContainer-"+id);


            // The parent is set only when getParent throws AttributeNotSetException; the fallback
            // is whatever AppServerTest.newInstance returns for the same id.
            try
            {
              obj.getParent();
            }
            catch (AttributeNotSetException cpf)
            {
                AppServer pObj = (AppServer)
                    AppServerTest.newInstance(id);
                obj.setParent(pObj);
            }

            obj.setManagedSystemName("J2EEWebContainer-"+id);

            obj.setContextIp("J2EEWebContainer-"+id);

            obj.setBidiFormat("J2EEWebContainer-"+id);

            obj.setCDMSource("J2EEWebContainer-"+id);

            obj.setLabel("J2EEWebContainer-"+id);
            obj.setBidiFlag(id+700936053);

            obj.setDescription("J2EEWebContainer-"+id);

            obj.setGuid( null);

            obj.setAdminState(id+700936053);

            obj.setSourceToken("J2EEWebContainer-"+id);
        }
        catch (Exception e) {e.printStackTrace();}
    }

}
