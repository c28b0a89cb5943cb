/*
 * Builds and caches one populated ApacheWebContainer per integer key for tests. newInstance looks
 * the key up first and, only on a miss, creates the object through ModelFactory, registers it here
 * and in WebContainerTest's map, then fills every attribute from the key. Related objects such as
 * SSL settings, virtual hosts, directives, bind addresses and the parent are obtained from their
 * own test classes with the same key, so one key yields one consistent object graph.
 */
package com.seldelor.topomgr.test.topology.app.web.apache;

import com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.app.AppServerTest;
import com.seldelor.topomgr.test.topology.app.web.WebContainerTest;
import com.seldelor.topomgr.test.topology.app.web.WebServerConfigDirectiveTest;
import com.seldelor.topomgr.test.topology.app.web.WebVirtualHostTest;
import com.seldelor.topomgr.test.topology.net.BindAddressTest;

import java.util.HashMap;
import java.util.Map;

/** 
 * Test class for ApacheWebContainer instances.
 */
public class ApacheWebContainerTest extends WebContainerTest {
    /**
     * Maps a boxed instance number to its container; static, so every caller in the JVM shares it
     * until clearInstanceMap replaces it.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Adds an instance to the global map instance.
     * @param i defines the instance number to map.
     * @param instance the object instance to be mapped.
     */
    public static void addInstance(int i, ApacheWebContainer instance) {
        instanceMap_.put(new Integer(i), instance);

        // Also registering with the superclass lets a WebContainerTest lookup for the same number
        // find this container.
        WebContainerTest.addInstance(i, instance);
    }

    /**
     * Retrieves an instance from the global map instance.
     * @param i defines the instance number to retrieve.
     */
    public static Object getInstance(int i) {
        // Returns null when nothing is registered for i, which is the signal newInstance uses to
        // create one.
        return (instanceMap_.get(new Integer(i)));
    }

    /**
     * Creates a new ApacheWebContainer instance.
     */
    public static Object newInstance(int i){
        Object obj = getInstance(i);

        // A second call with the same i returns the cached object unchanged, without running init
        // again.
        if (obj == null) {
            obj = ModelFactory.newInstance(ApacheWebContainer.class);
            // Registering before init means that any nested newInstance(i) call reaching back to
            // this class during init gets this object instead of creating a second one.
            addInstance(i, (ApacheWebContainer) obj);
            init((ApacheWebContainer) obj, i);
        }

        return (obj);
    }

    /**
     * Clears the contents of the instance Map.
     */
    @Override
    public void clearInstanceMap(){
        // Only this class's map is replaced; entries already added to WebContainerTest's map are
        // not removed here.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Initializes the java bean end points.
     */
    protected static void init(ApacheWebContainer obj, int i) {
        try {
            // i - 2047827941 is computed in int arithmetic before the setter sees it; for example
            // i = 1 gives -2047827940, and any i below -99655707 wraps around past
            // Integer.MIN_VALUE.
            obj.setKeepAliveTimeout(i - 2047827941);
            obj.setMaxClients(i - 2047827941);
            obj.setListenBacklog(i - 2047827941);
            obj.setTimeout(i - 2047827941);
            //String.
            obj.setLockFile(("ApacheWebContainer-" + i));
            //String.
            obj.setServerType(("ApacheWebContainer-" + i));
            obj.setMinSpareServers(i - 2047827941);
            obj.setMaxSpareServers(i - 2047827941);
            //String.
            obj.setCoreDumpDirectory(("ApacheWebContainer-" + i));
            obj.setLimitRequestBody(i - 2047827941);
            obj.setLimitRequestFieldSize(i - 2047827941);
            // <code>com.seldelor.platform.model.topology.app.web.apache.ApacheGlobalSSLSettings.</code>.
            obj.setSslSettings((com.seldelor.platform.model.topology.app.web.apache.ApacheGlobalSSLSettings) ApacheGlobalSSLSettingsTest.newInstance(i));
            obj.setLimitRequestLine(i - 2047827941);
            obj.setMaxKeepAliveRequests(i - 2047827941);
            //String.
            obj.setAcceptMutex(("ApacheWebContainer-" + i));
            obj.setLimitRequestFields(i - 2047827941);
            obj.setKeepAlive(i - 2047827941);
            //String.
            obj.setScoreBoardFile(("ApacheWebContainer-" + i));
            obj.setStartServers(i - 2047827941);
            //String.
            obj.setPidFile(("ApacheWebContainer-" + i));
            obj.setSendBufferSize(i - 2047827941);
            //String.
            obj.setUser(("ApacheWebContainer-" + i));
            // Array of <code>com.seldelor.platform.model.topology.app.web.WebVirtualHost</code>.
            com.seldelor.platform.model.topology.app.web.WebVirtualHost[] _virtualHosts = new com.seldelor.platform.model.topology.app.web.WebVirtualHost[1];
            // Each array holds exactly one element, built by the related test class from the same
            // i.
            _virtualHosts[0] = (com.seldelor.platform.model.topology.app.web.WebVirtualHost) WebVirtualHostTest.newInstance(i);
            obj.setVirtualHosts(_virtualHosts);
            //String.
            obj.setServerRoot(("ApacheWebContainer-" + i));
            // Array of <code>com.seldelor.platform.model.topology.app.web.WebServerConfigDirective</code>.
            com.seldelor.platform.model.topology.app.web.WebServerConfigDirective[] _directives = new com.seldelor.platform.model.topology.app.web.WebServerConfigDirective[1];
            _directives[0] = (com.seldelor.platform.model.topology.app.web.WebServerConfigDirective) WebServerConfigDirectiveTest.newInstance(i);
            obj.setDirectives(_directives);
            obj.setStatus(i - 2047827941);
            // Array of <code>com.seldelor.platform.model.topology.net.BindAddress</code>.
            com.seldelor.platform.model.topology.net.BindAddress[] _bindAddresses = new com.seldelor.platform.model.topology.net.BindAddress[1];
            _bindAddresses[0] = (com.seldelor.platform.model.topology.net.BindAddress) BindAddressTest.newInstance(i);
            obj.setBindAddresses(_bindAddresses);
            //String.
            obj.setName(("ApacheWebContainer-" + i));
            // <code>com.seldelor.platform.model.topology.app.AppServer</code>.
            try {
                // getParent throws AttributeNotSetException when no parent is set; only then is an
                // AppServer for the same i created and attached, so an existing parent is kept.
                obj.getParent();
            } catch (com.seldelor.platform.model.AttributeNotSetException ex1) {
                com.seldelor.platform.model.topology.app.AppServer pObj = (com.seldelor.platform.model.topology.app.AppServer) AppServerTest.newInstance(i);
                obj.setParent(pObj);
            }
            //String.
            obj.setManagedSystemName(("ApacheWebContainer-" + i));
            //String.
            obj.setContextIp(("ApacheWebContainer-" + i));
            //String.
            obj.setBidiFormat(("ApacheWebContainer-" + i));
            //String.
            obj.setCDMSource(("ApacheWebContainer-" + i));
            //String.
            obj.setLabel(("ApacheWebContainer-" + i));
            //int.
            obj.setBidiFlag(i - 2047827941);
            //String.
            obj.setDescription(("ApacheWebContainer-" + i));
            //Guid.
            obj.setGuid(null);
            obj.setAdminState(i - 2047827941);
            //String.
            obj.setSourceToken(("ApacheWebContainer-" + i));
        } catch (Exception e) {
            // Any exception stops the remaining setters, yet the object stays cached and
            // newInstance still returns it partly initialized.
            e.printStackTrace();
        }
    }
}
