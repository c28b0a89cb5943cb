/*
 * Builds and caches AppServerCluster objects for tests, one per integer index. Each is wired to
 * one server, an IP address, a VIP function and a primary owner, each obtained from its own test
 * helper with the same index. newInstance creates and stores an object only when the cache has
 * none, and then init fills it. Scalar values all come from one int base plus the index, and
 * strings from the class name plus the index.
 */
package com.seldelor.topomgr.test.topology.app;

import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.vip.VipFunction;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;
import com.seldelor.topomgr.test.topology.net.IpAddressTest;
import com.seldelor.topomgr.test.topology.net.vip.VipFunctionTest;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Helper class for testing model classes
 */
public class AppServerClusterTest extends JdoTestBase {

    /**
     * A static cache, shared across callers until clearInstanceMap replaces it.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Add an instance to the instance map.
     */
    public static void addInstance(int index, AppServerCluster instance) {
        instanceMap_.put( new Integer(index), instance);
    }

    /**
     * Get an instance from the instance map.
     */
    public static Object getInstance(int index) {
        return instanceMap_.get(new Integer(index));
    }

    /**
     * Create and initialize a new instance.
     */
    public static Object newInstance(int index) {
        Object instance = getInstance(index);
        if (instance == null) {
            instance = ModelFactory.newInstance(AppServerCluster.class);
            // Stored before init, so the cluster is cached even if a dependent helper throws.
            addInstance(index, (AppServerCluster) instance);
            init((AppServerCluster)instance, index);
        }
        return instance;
    }

    /**
     * Clear the instance map.
     */
    public void clearInstanceMap() {
        // Affects every caller, since the map is static.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Initialize the object
     */
    protected static void init(AppServerCluster instance, int index) {

        try {
            
            // A single-element array, so each cluster has exactly one server: the one
            // AppServerTest returns for this index.
            AppServer[] servers = new AppServer[1];
            servers[0] =  (AppServer)AppServerTest.newInstance(index);
            instance.setServers(servers);


            // Status, port and the later numeric attributes share the same sum, e.g. index 1 gives
            // 80515255 for each; overflow starts only above index 2066968393.
            instance.setStatus (80515254 + index);
            // The IP address and, below, the VIP function come from their helpers with this same
            // index.
            instance.setIp (( IpAddress)IpAddressTest.newInstance(index));
            instance.setPort(80515254 + index);
            instance.setVipFunction (( VipFunction)VipFunctionTest.newInstance(index));

            

            // Initialize inherited attributes
            instance.setManagedSystemName("AppServerCluster-"+index);
            instance.setContextIp("AppServerCluster-"+index);
            instance.setBidiFormat("AppServerCluster-"+index);
            instance.setCDMSource("AppServerCluster-"+index);
            instance.setLabel("AppServerCluster-"+index);
            instance.setBidiFlag(80515254 + index);
            instance.setDescription("AppServerCluster-"+index);
            instance.setGuid(null);
            instance.setAdminState(80515254 + index);
            instance.setSourceToken("AppServerCluster-"+index);
            instance.setLastLifecycleStateTime(80515254 + index);
            instance.setLastAuditTime(80515254 + index);
            instance.setLifecycleState(80515254 + index);
            // The owner is requested the same way as in the site helper, from
            // OrganizationalEntityTest with this index.
            instance.setPrimaryOwner (( OrganizationalEntity)OrganizationalEntityTest.newInstance(index));
            instance.setAssetID("AppServerCluster-"+index);
            instance.setAssetTag("AppServerCluster-"+index);
            instance.setCICategory("AppServerCluster-"+index);
            instance.setLastAuditState(80515254 + index);
            
            

        } catch (Exception e) {
            // A failure skips the later attributes, while the cluster stays cached.
            e.printStackTrace();
        }

    }

}
